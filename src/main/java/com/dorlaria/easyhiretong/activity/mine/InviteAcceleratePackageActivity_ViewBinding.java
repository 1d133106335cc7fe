/*
 * Connects InviteAcceleratePackageActivity to its layout by finding each required view by id,
 * checking its type and writing it into the activity's fields. Three option rows, tvKaitong and
 * btnWxKefu are clickable. Each gets a debounced listener that sends the clicked view to the one
 * onViewClicked method. This object keeps those five views so unbind can detach their listeners.
 * Binding runs on the UI thread once the layout is inflated, and unbind is allowed only once.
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

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.dorlaria.easyhiretong.R;

public class InviteAcceleratePackageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind and null afterwards, which is how a repeated unbind is
   * detected.
   */
  private InviteAcceleratePackageActivity target;

  /**
   * These five View fields mirror only the clickable controls; non-clickable views need no cleanup
   * beyond nulling the activity fields.
   */
  private View btnJiasubao1View;

  private View btnJiasubao2View;

  private View btnJiasubao3View;

  private View tvKaitongView;

  private View btnWxKefuView;

  @UiThread
  public InviteAcceleratePackageActivity_ViewBinding(InviteAcceleratePackageActivity target) {
    // Uses the decor view as the lookup root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteAcceleratePackageActivity_ViewBinding(
      final InviteAcceleratePackageActivity target, View source) {
    this.target = target;

    View view;
    // Each option is bound as three views in sequence (a TextView, an ImageView and a clickable
    // LinearLayout), and the same pattern repeats for suffixes 2 and 3.
    target.tvJiasubao1 = Utils.findRequiredViewAsType(source, R.id.tv_jiasubao1, "field 'tvJiasubao1'", TextView.class);
    target.ivSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_select_1, "field 'ivSelect1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_jiasubao1, "field 'btnJiasubao1' and method 'onViewClicked'");
    // Here the clickable element is cast to LinearLayout, unlike the TextView buttons in the other
    // binding class, so this id must resolve to a LinearLayout in this layout.
    target.btnJiasubao1 = Utils.castView(view, R.id.btn_jiasubao1, "field 'btnJiasubao1'", LinearLayout.class);
    btnJiasubao1View = view;
    // Every listener calls the same onViewClicked with the clicked view, so the activity must
    // branch on its id. Debouncing drops a repeat click until the listener re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiasubao2 = Utils.findRequiredViewAsType(source, R.id.tv_jiasubao2, "field 'tvJiasubao2'", TextView.class);
    target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select_2, "field 'ivSelect2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_jiasubao2, "field 'btnJiasubao2' and method 'onViewClicked'");
    target.btnJiasubao2 = Utils.castView(view, R.id.btn_jiasubao2, "field 'btnJiasubao2'", LinearLayout.class);
    btnJiasubao2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiasubao3 = Utils.findRequiredViewAsType(source, R.id.tv_jiasubao3, "field 'tvJiasubao3'", TextView.class);
    target.ivSelect3 = Utils.findRequiredViewAsType(source, R.id.iv_select_3, "field 'ivSelect3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_jiasubao3, "field 'btnJiasubao3' and method 'onViewClicked'");
    target.btnJiasubao3 = Utils.castView(view, R.id.btn_jiasubao3, "field 'btnJiasubao3'", LinearLayout.class);
    btnJiasubao3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kaitong, "field 'tvKaitong' and method 'onViewClicked'");
    target.tvKaitong = Utils.castView(view, R.id.tv_kaitong, "field 'tvKaitong'", TextView.class);
    tvKaitongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wx_kefu, "field 'btnWxKefu' and method 'onViewClicked'");
    // btnWxKefu is an ImageView but still takes a click listener, since any View accepts one.
    target.btnWxKefu = Utils.castView(view, R.id.btn_wx_kefu, "field 'btnWxKefu'", ImageView.class);
    btnWxKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivBg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg2, "field 'ivBg2'", SubsamplingScaleImageView.class);
    // These lookups run last. A missing id here still throws during construction, after the
    // earlier fields have already been assigned.
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteAcceleratePackageActivity target = this.target;
    // Throws if the bindings were already cleared, so lifecycle code must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJiasubao1 = null;
    target.ivSelect1 = null;
    target.btnJiasubao1 = null;
    target.tvJiasubao2 = null;
    target.ivSelect2 = null;
    target.btnJiasubao2 = null;
    target.tvJiasubao3 = null;
    target.ivSelect3 = null;
    target.btnJiasubao3 = null;
    target.tvPrice = null;
    target.tvKaitong = null;
    target.btnWxKefu = null;
    target.ivBg = null;
    target.ivBg2 = null;
    target.tvPrice2 = null;
    target.tvPrice3 = null;

    // The listeners captured the activity, so removing them breaks the reference from each view
    // back to it.
    btnJiasubao1View.setOnClickListener(null);
    btnJiasubao1View = null;
    btnJiasubao2View.setOnClickListener(null);
    btnJiasubao2View = null;
    btnJiasubao3View.setOnClickListener(null);
    btnJiasubao3View = null;
    tvKaitongView.setOnClickListener(null);
    tvKaitongView = null;
    btnWxKefuView.setOnClickListener(null);
    btnWxKefuView = null;
  }
}
