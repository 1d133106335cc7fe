/*
 * Binds views in a FourFragment layout to the fragment's fields and sends clicks from seventeen
 * views to the fragment's single onViewClicked method. The constructor takes the inflated view
 * tree as source, finds each view by resource id, casts it, and stores it on the target. It also
 * attaches a debounced click listener to each clickable view and keeps that view in a private
 * field. unbind undoes both steps. Call it at most once, because a second call throws.
 */
package com.dorlaria.easyhiretong.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

/**
 * Holds the only links between one fragment instance and its views. The fragment keeps the
 * returned Unbinder and calls unbind when its view tree is no longer used.
 */
public class FourFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. Its null value marks that the bindings are
   * already cleared.
   */
  private FourFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener. This works even where the
   * fragment has no field for the view.
   */
  private View btnIvSetView;
  private View btnRenzheng2View;
  private View btnBiView;
  private View btnZuanshiView;
  private View btnCollectView;
  private View btnQiandaoView;
  private View btnYaoqingView;
  private View btnShequView;
  private View btnBangzhuView;
  private View btnFankunView;
  private View btnGuanyuView;
  private View btnJiasubaoView;
  private View btnVipView;
  private View btnChuangyeView;
  private View btnJoinLookView;
  private View llPersionNameView;
  private View llPersionView;

  @UiThread
  public FourFragment_ViewBinding(final FourFragment target, View source) {
    this.target = target;

    // Views that only need a field and no click handler are found and cast in one call.
    target.btnIvHead = Utils.findRequiredViewAsType(source, R.id.btn_iv_head, "field 'btnIvHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnRenzheng = Utils.findRequiredViewAsType(source, R.id.btn_renzheng, "field 'btnRenzheng'", TextView.class);
    // This variable is reused for each clickable view in turn. It holds the uncast View so the
    // same reference can go into both the typed fragment field and the private listener field.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_iv_set, "field 'btnIvSet' and method 'onViewClicked'");
    target.btnIvSet = Utils.castView(view, R.id.btn_iv_set, "field 'btnIvSet'", ImageView.class);
    btnIvSetView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across instances. After one
    // click is handled, further clicks on any bound view are ignored until the main thread runs
    // the posted re-enable. A double tap or near-simultaneous taps on two buttons therefore run
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view to the same method, so the fragment must branch
        // on v.getId(). A new clickable id needs a case there as well as a binding here.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_renzheng2, "field 'btnRenzheng2' and method 'onViewClicked'");
    target.btnRenzheng2 = Utils.castView(view, R.id.btn_renzheng2, "field 'btnRenzheng2'", TextView.class);
    btnRenzheng2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bi, "field 'btnBi' and method 'onViewClicked'");
    target.btnBi = Utils.castView(view, R.id.btn_bi, "field 'btnBi'", TextView.class);
    btnBiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zuanshi, "field 'btnZuanshi' and method 'onViewClicked'");
    target.btnZuanshi = Utils.castView(view, R.id.btn_zuanshi, "field 'btnZuanshi'", TextView.class);
    btnZuanshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", TextView.class);
    btnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvQiandaoyouli is found before btnQiandao with no listener. Clicks inside the row reach the
    // handler only through btnQiandao.
    target.tvQiandaoyouli = Utils.findRequiredViewAsType(source, R.id.tv_qiandaoyouli, "field 'tvQiandaoyouli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_qiandao, "field 'btnQiandao' and method 'onViewClicked'");
    // Unlike most buttons here, this view and btnYaoqing are cast to LinearLayout. The field type,
    // this class argument and the layout element must all agree, or castView fails at bind time.
    target.btnQiandao = Utils.castView(view, R.id.btn_qiandao, "field 'btnQiandao'", LinearLayout.class);
    btnQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYaoqinghaoyou = Utils.findRequiredViewAsType(source, R.id.tv_yaoqinghaoyou, "field 'tvYaoqinghaoyou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yaoqing, "field 'btnYaoqing' and method 'onViewClicked'");
    target.btnYaoqing = Utils.castView(view, R.id.btn_yaoqing, "field 'btnYaoqing'", LinearLayout.class);
    btnYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shequ, "field 'btnShequ' and method 'onViewClicked'");
    target.btnShequ = Utils.castView(view, R.id.btn_shequ, "field 'btnShequ'", TextView.class);
    btnShequView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bangzhu, "field 'btnBangzhu' and method 'onViewClicked'");
    target.btnBangzhu = Utils.castView(view, R.id.btn_bangzhu, "field 'btnBangzhu'", TextView.class);
    btnBangzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fankun, "field 'btnFankun' and method 'onViewClicked'");
    target.btnFankun = Utils.castView(view, R.id.btn_fankun, "field 'btnFankun'", TextView.class);
    btnFankunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guanyu, "field 'btnGuanyu' and method 'onViewClicked'");
    target.btnGuanyu = Utils.castView(view, R.id.btn_guanyu, "field 'btnGuanyu'", TextView.class);
    btnGuanyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jiasubao, "field 'btnJiasubao' and method 'onViewClicked'");
    target.btnJiasubao = Utils.castView(view, R.id.btn_jiasubao, "field 'btnJiasubao'", TextView.class);
    btnJiasubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vip, "field 'btnVip' and method 'onViewClicked'");
    target.btnVip = Utils.castView(view, R.id.btn_vip, "field 'btnVip'", TextView.class);
    btnVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chuangye, "field 'btnChuangye' and method 'onViewClicked'");
    target.btnChuangye = Utils.castView(view, R.id.btn_chuangye, "field 'btnChuangye'", TextView.class);
    btnChuangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join_look, "field 'btnJoinLook' and method 'onViewClicked'");
    target.btnJoinLook = Utils.castView(view, R.id.btn_join_look, "field 'btnJoinLook'", TextView.class);
    btnJoinLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four containers and the state icon get fields only. The fragment can show, hide or
    // fill them, but tapping them fires no handler from this binding.
    target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_1, "field 'llBottom1'", LinearLayout.class);
    target.reItem = Utils.findRequiredViewAsType(source, R.id.re_item, "field 'reItem'", RelativeLayout.class);
    target.llTuiguang = Utils.findRequiredViewAsType(source, R.id.ll_tuiguang, "field 'llTuiguang'", LinearLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    // ll_persion_name and ll_persion have no fragment field, which is why the description mentions
    // only the method. Their sole reference is the private View field, which unbind needs to
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_persion_name, "method 'onViewClicked'");
    llPersionNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_persion, "method 'onViewClicked'");
    llPersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A repeated
    // call then fails fast on the null check instead of writing into a fragment that was already
    // unbound.
    FourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the old view tree, so it can be
    // collected while the fragment lives on. After this, any fragment code that reads these fields
    // gets null until a new binding is made.
    target.btnIvHead = null;
    target.tvName = null;
    target.btnRenzheng = null;
    target.btnIvSet = null;
    target.btnRenzheng2 = null;
    target.btnBi = null;
    target.btnZuanshi = null;
    target.btnCollect = null;
    target.tvQiandaoyouli = null;
    target.btnQiandao = null;
    target.tvYaoqinghaoyou = null;
    target.btnYaoqing = null;
    target.btnShequ = null;
    target.btnBangzhu = null;
    target.btnFankun = null;
    target.btnGuanyu = null;
    target.btnJiasubao = null;
    target.btnVip = null;
    target.btnChuangye = null;
    target.btnJoinLook = null;
    target.llBottom1 = null;
    target.reItem = null;
    target.llTuiguang = null;
    target.ivState = null;

    // Each listener is an anonymous class that captures target. Removing it stops the views from
    // holding the fragment and stops late clicks from reaching a fragment whose fields are now
    // null.
    btnIvSetView.setOnClickListener(null);
    btnIvSetView = null;
    btnRenzheng2View.setOnClickListener(null);
    btnRenzheng2View = null;
    btnBiView.setOnClickListener(null);
    btnBiView = null;
    btnZuanshiView.setOnClickListener(null);
    btnZuanshiView = null;
    btnCollectView.setOnClickListener(null);
    btnCollectView = null;
    btnQiandaoView.setOnClickListener(null);
    btnQiandaoView = null;
    btnYaoqingView.setOnClickListener(null);
    btnYaoqingView = null;
    btnShequView.setOnClickListener(null);
    btnShequView = null;
    btnBangzhuView.setOnClickListener(null);
    btnBangzhuView = null;
    btnFankunView.setOnClickListener(null);
    btnFankunView = null;
    btnGuanyuView.setOnClickListener(null);
    btnGuanyuView = null;
    btnJiasubaoView.setOnClickListener(null);
    btnJiasubaoView = null;
    btnVipView.setOnClickListener(null);
    btnVipView = null;
    btnChuangyeView.setOnClickListener(null);
    btnChuangyeView = null;
    btnJoinLookView.setOnClickListener(null);
    btnJoinLookView = null;
    // The two row containers are cleared like the buttons. Their private fields were the only
    // place this class kept them, so without this their listeners would outlive the binding.
    llPersionNameView.setOnClickListener(null);
    llPersionNameView = null;
    llPersionView.setOnClickListener(null);
    llPersionView = null;
  }
}
