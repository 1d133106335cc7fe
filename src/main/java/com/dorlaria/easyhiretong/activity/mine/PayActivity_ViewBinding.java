/*
 * Wires a PayActivity to the views of its layout: each annotated field is looked up by id under a
 * root view and cast to its declared type. The six clickable views get debounced click listeners
 * that all forward to target.onViewClicked. unbind is the reverse step: it nulls every bound field
 * on the activity, detaches each listener, and can run only once. Create the binding after the
 * activity's content view is set, because a required view that is not found makes the lookup fail.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are active; unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private PayActivity target;

  /**
   * Each stored click view keeps a reference to a view that has a listener, so unbind can detach
   * it even after the activity field is nulled.
   */
  private View cheakClickView;

  private View payClickView;

  private View payTangdouClickView;

  private View payZhifubaoClickView;

  private View payWxClickView;

  private View lookClickView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // The window's decor view is used as the search root, so the layout must already be inflated
    // into the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view has the wrong type.
    target.tvPayTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_total_money, "field 'tvPayTotalMoney'", TextView.class);
    target.tvPayZuan = Utils.findRequiredViewAsType(source, R.id.tv_pay_zuan_, "field 'tvPayZuan'", TextView.class);
    // The same local view is first found as a plain View, then cast into the typed field, then
    // saved for unbind, so the field and the saved view are one object.
    view = Utils.findRequiredView(source, R.id.btn_cheak, "field 'btnCheak' and method 'onViewClicked'");
    target.btnCheak = Utils.castView(view, R.id.btn_cheak, "field 'btnCheak'", ImageView.class);
    cheakClickView = view;
    // A debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked method, so the activity must tell the
        // buttons apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvPayEnd = Utils.findRequiredViewAsType(source, R.id.tv_pay_end, "field 'tvPayEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llJifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
    target.ivPayBgTd = Utils.findRequiredViewAsType(source, R.id.iv_pay_bg_td, "field 'ivPayBgTd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_tangdou, "field 'btnPayTangdou' and method 'onViewClicked'");
    target.btnPayTangdou = Utils.castView(view, R.id.btn_pay_tangdou, "field 'btnPayTangdou'", LinearLayout.class);
    payTangdouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPayBgZfb = Utils.findRequiredViewAsType(source, R.id.iv_pay_bg_zfb, "field 'ivPayBgZfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_zhifubao, "field 'btnPayZhifubao' and method 'onViewClicked'");
    target.btnPayZhifubao = Utils.castView(view, R.id.btn_pay_zhifubao, "field 'btnPayZhifubao'", LinearLayout.class);
    payZhifubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPayBgWx = Utils.findRequiredViewAsType(source, R.id.iv_pay_bg_wx, "field 'ivPayBgWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_wx, "field 'btnPayWx' and method 'onViewClicked'");
    target.btnPayWx = Utils.castView(view, R.id.btn_pay_wx, "field 'btnPayWx'", LinearLayout.class);
    payWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayZuanShi = Utils.findRequiredViewAsType(source, R.id.tv_pay_zuan_shi, "field 'tvPayZuanShi'", TextView.class);
    target.tvPayZuanDikouMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_zuan_dikou_money, "field 'tvPayZuanDikouMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onViewClicked'");
    target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", ImageView.class);
    lookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated call stops at the check above.
    this.target = null;

    target.tvPayTotalMoney = null;
    target.tvPayZuan = null;
    target.btnCheak = null;
    target.tvPayEnd = null;
    target.btnPay = null;
    target.llJifen = null;
    target.ivPayBgTd = null;
    target.btnPayTangdou = null;
    target.ivPayBgZfb = null;
    target.btnPayZhifubao = null;
    target.ivPayBgWx = null;
    target.btnPayWx = null;
    target.tvPayZuanShi = null;
    target.tvPayZuanDikouMoney = null;
    target.btnLook = null;

    // Removing the listeners drops the anonymous listeners that capture target, so the views no
    // longer hold the activity after unbind.
    cheakClickView.setOnClickListener(null);
    cheakClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    payTangdouClickView.setOnClickListener(null);
    payTangdouClickView = null;
    payZhifubaoClickView.setOnClickListener(null);
    payZhifubaoClickView = null;
    payWxClickView.setOnClickListener(null);
    payWxClickView = null;
    lookClickView.setOnClickListener(null);
    lookClickView = null;
  }
}
