/*
 * Binds the teacher home fragment's layout to its fields and click handling, and later releases
 * both. The constructor finds each view in the source hierarchy by resource id, casts it to the
 * field's type and stores it on the target fragment. Five tappable views also get a debouncing
 * listener that forwards to the fragment's single onViewClicked method. This binding keeps those
 * five views in its own fields, so unbind can remove their listeners after the fragment's
 * references have been nulled. The constructor must run on the UI thread before the fragment
 * touches its views, and unbind may run at most once after that.
 */
package com.dorlaria.easyhiretong.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sunfusheng.marqueeview.MarqueeView;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

public class OneFragment_Teacher_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private OneFragment_Teacher target;

  /**
   * Each *ClickView field keeps the exact view that received a listener, apart from the fragment's
   * own field, so unbind can still reach it after the fragment side is cleared.
   */
  private View btnKaitongClickView;

  private View btnLookAllShoolPiClickView;

  private View btnLookAllShoolNewClickView;

  private View btnLookAllActivityClickView;

  private View btnLookAllChuangyeClickView;

  /**
   * A missing id in source, or a view whose class differs from the field's type, makes the lookup
   * throw at once, so the layout and these fields must change together; the quoted strings only
   * label the field in that error message.
   */
  @UiThread
  public OneFragment_Teacher_ViewBinding(final OneFragment_Teacher target, View source) {
    this.target = target;

    // Reused for every clickable view so that one lookup result can be cast into the fragment
    // field, kept in this binding and given the listener.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", ConvenientBanner.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.recycleFenlei = Utils.findRequiredViewAsType(source, R.id.recycle_fenlei, "field 'recycleFenlei'", RecyclerView.class);
    target.btnTv1 = Utils.findRequiredViewAsType(source, R.id.btn_tv_1, "field 'btnTv1'", TextView.class);
    // Lookup, cast, keep, then attach runs in this order, so a wrong view type fails before any
    // listener is set on that view.
    view = Utils.findRequiredView(source, R.id.btn_kaitong, "field 'btnKaitong' and method 'onViewClicked'");
    target.btnKaitong = Utils.castView(view, R.id.btn_kaitong, "field 'btnKaitong'", ImageView.class);
    btnKaitongClickView = view;
    // The debouncing listener ignores clicks that arrive while an earlier one is still pending, so
    // a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so the fragment must
        // branch on its id; a tap on btn_look_all_shool_pi arrives with getId() equal to
        // R.id.btn_look_all_shool_pi.
        target.onViewClicked(p0);
      }
    });
    target.recycleViewDingwei = Utils.findRequiredViewAsType(source, R.id.recycleView_dingwei, "field 'recycleViewDingwei'", RecyclerView.class);
    target.recycleSchoolPi = Utils.findRequiredViewAsType(source, R.id.recycle_school_pi, "field 'recycleSchoolPi'", NoScrollRecycleView.class);
    view = Utils.findRequiredView(source, R.id.btn_look_all_shool_pi, "field 'btnLookAllShoolPi' and method 'onViewClicked'");
    target.btnLookAllShoolPi = Utils.castView(view, R.id.btn_look_all_shool_pi, "field 'btnLookAllShoolPi'", TextView.class);
    btnLookAllShoolPiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llJingzhuipipei = Utils.findRequiredViewAsType(source, R.id.ll_jingzhuipipei, "field 'llJingzhuipipei'", LinearLayout.class);
    target.recycleSchoolNew = Utils.findRequiredViewAsType(source, R.id.recycle_school_new, "field 'recycleSchoolNew'", NoScrollRecycleView.class);
    view = Utils.findRequiredView(source, R.id.btn_look_all_shool_new, "field 'btnLookAllShoolNew' and method 'onViewClicked'");
    target.btnLookAllShoolNew = Utils.castView(view, R.id.btn_look_all_shool_new, "field 'btnLookAllShoolNew'", TextView.class);
    btnLookAllShoolNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llZuixinxuexiao = Utils.findRequiredViewAsType(source, R.id.ll_zuixinxuexiao, "field 'llZuixinxuexiao'", LinearLayout.class);
    target.recycleActivity = Utils.findRequiredViewAsType(source, R.id.recycle_activity, "field 'recycleActivity'", NoScrollRecycleView.class);
    view = Utils.findRequiredView(source, R.id.btn_look_all_activity, "field 'btnLookAllActivity' and method 'onViewClicked'");
    target.btnLookAllActivity = Utils.castView(view, R.id.btn_look_all_activity, "field 'btnLookAllActivity'", TextView.class);
    btnLookAllActivityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHuodongzhanshi = Utils.findRequiredViewAsType(source, R.id.ll_huodongzhanshi, "field 'llHuodongzhanshi'", LinearLayout.class);
    target.recycleDuijie = Utils.findRequiredViewAsType(source, R.id.recycle_duijie, "field 'recycleDuijie'", NoScrollRecycleView.class);
    target.llChenggongduijie = Utils.findRequiredViewAsType(source, R.id.ll_chenggongduijie, "field 'llChenggongduijie'", LinearLayout.class);
    target.recycleChuangye = Utils.findRequiredViewAsType(source, R.id.recycle_chuangye, "field 'recycleChuangye'", NoScrollRecycleView.class);
    view = Utils.findRequiredView(source, R.id.btn_look_all_chuangye, "field 'btnLookAllChuangye' and method 'onViewClicked'");
    target.btnLookAllChuangye = Utils.castView(view, R.id.btn_look_all_chuangye, "field 'btnLookAllChuangye'", TextView.class);
    btnLookAllChuangyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChuangyetuiguang = Utils.findRequiredViewAsType(source, R.id.ll_chuangyetuiguang, "field 'llChuangyetuiguang'", LinearLayout.class);
    target.scrollViews = Utils.findRequiredViewAsType(source, R.id.scroll_views, "field 'scrollViews'", NestedScrollView.class);
    target.llItemJiasu = Utils.findRequiredViewAsType(source, R.id.ll_item_jiasu, "field 'llItemJiasu'", RelativeLayout.class);
  }

  /**
   * Reverses the constructor so the fragment no longer points at views from a layout that is going
   * away.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and clearing this.target before anything else makes a repeated call
    // fail with IllegalStateException instead of running the cleanup twice.
    OneFragment_Teacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that runs late sees null rather than a detached view and must
    // check for it.
    target.banner = null;
    target.banner2 = null;
    target.marqueeView = null;
    target.recycleFenlei = null;
    target.btnTv1 = null;
    target.btnKaitong = null;
    target.recycleViewDingwei = null;
    target.recycleSchoolPi = null;
    target.btnLookAllShoolPi = null;
    target.llJingzhuipipei = null;
    target.recycleSchoolNew = null;
    target.btnLookAllShoolNew = null;
    target.llZuixinxuexiao = null;
    target.recycleActivity = null;
    target.btnLookAllActivity = null;
    target.llHuodongzhanshi = null;
    target.recycleDuijie = null;
    target.llChenggongduijie = null;
    target.recycleChuangye = null;
    target.btnLookAllChuangye = null;
    target.llChuangyetuiguang = null;
    target.scrollViews = null;
    target.llItemJiasu = null;

    // Listeners are removed through this binding's own references, because the fragment's fields
    // are already null; each listener captures the fragment, so a listener left attached would
    // keep the fragment reachable from the view.
    btnKaitongClickView.setOnClickListener(null);
    btnKaitongClickView = null;
    btnLookAllShoolPiClickView.setOnClickListener(null);
    btnLookAllShoolPiClickView = null;
    btnLookAllShoolNewClickView.setOnClickListener(null);
    btnLookAllShoolNewClickView = null;
    btnLookAllActivityClickView.setOnClickListener(null);
    btnLookAllActivityClickView = null;
    btnLookAllChuangyeClickView.setOnClickListener(null);
    btnLookAllChuangyeClickView = null;
  }
}
