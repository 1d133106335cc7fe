/*
 * Binds the visitor home fragment's layout to its fields and click handling, and releases both in
 * unbind. The constructor finds each view in the source hierarchy by id, casts it to the field's
 * type and stores it on the target fragment. Nine tappable views (two LinearLayouts, one ImageView
 * and six TextViews) get a debouncing listener that forwards to the fragment's single
 * onViewClicked method. Those nine views are also kept in this binding's fields so their listeners
 * can be detached after the fragment's references are nulled. The constructor must run on the UI
 * thread before the fragment uses its views, and unbind may run at most once afterwards.
 */
package com.dorlaria.easyhiretong.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class OneFragment_visitor_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private OneFragment_visitor target;

  /**
   * Holds the view found under R.id.btn_benzhou_fabu, the same view stored in the fragment's
   * btnBenzhouFabu field, so unbind can detach its listener.
   */
  private View btnBenzhouFaduClickView;

  private View btnPingtaiTuijianClickView;

  private View btnLookAllTeacherClickView;

  private View btnLookAllSchoolClickView;

  private View btnLookAllUpdateClickView;

  private View btnLookAllActivityClickView;

  private View btnLookAllChuangyeClickView;

  /**
   * Both pw_dialog views are looked up under the same source as the page content, so they must be
   * descendants of this fragment's layout for the constructor to succeed.
   */
  private View pwDialogCancelClickView;

  private View pwDialogRenzhengClickView;

  /**
   * Any id absent from source, or a view of a class other than the field's type, throws during
   * construction, so the layout and these fields must change together; the quoted strings only
   * name the field in that error.
   */
  @UiThread
  public OneFragment_visitor_ViewBinding(final OneFragment_visitor target, View source) {
    this.target = target;

    // Reused for each clickable view so that one lookup result can be cast into the fragment
    // field, kept here and given the listener.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", ConvenientBanner.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.recycleFenlei = Utils.findRequiredViewAsType(source, R.id.recycle_fenlei, "field 'recycleFenlei'", RecyclerView.class);
    target.tvNewFabu = Utils.findRequiredViewAsType(source, R.id.tv_new_fabu, "field 'tvNewFabu'", TextView.class);
    // This target is a LinearLayout, so the listener covers the whole container: a tap inside it
    // reaches onViewClicked with the container as argument unless a clickable child takes the tap
    // first.
    view = Utils.findRequiredView(source, R.id.btn_benzhou_fabu, "field 'btnBenzhouFabu' and method 'onViewClicked'");
    target.btnBenzhouFabu = Utils.castView(view, R.id.btn_benzhou_fabu, "field 'btnBenzhouFabu'", LinearLayout.class);
    btnBenzhouFaduClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener ignores clicks that arrive while an earlier one is still
        // pending, so a quick double tap runs onViewClicked once.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pingtai_tuijian, "field 'btnPingtaiTuijian' and method 'onViewClicked'");
    target.btnPingtaiTuijian = Utils.castView(view, R.id.btn_pingtai_tuijian, "field 'btnPingtaiTuijian'", LinearLayout.class);
    btnPingtaiTuijianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so taps on this banner are not routed to onViewClicked.
    target.bannerSchool = Utils.findRequiredViewAsType(source, R.id.banner_school, "field 'bannerSchool'", ConvenientBanner.class);
    target.recycleTeacher = Utils.findRequiredViewAsType(source, R.id.recycle_teacher, "field 'recycleTeacher'", NoScrollRecycleView.class);
    view = Utils.findRequiredView(source, R.id.btn_look_all_teacher, "field 'btnLookAllTeacher' and method 'onViewClicked'");
    target.btnLookAllTeacher = Utils.castView(view, R.id.btn_look_all_teacher, "field 'btnLookAllTeacher'", TextView.class);
    btnLookAllTeacherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleSchool = Utils.findRequiredViewAsType(source, R.id.recycle_school, "field 'recycleSchool'", NoScrollRecycleView.class);
    view = Utils.findRequiredView(source, R.id.btn_look_all_school, "field 'btnLookAllSchool' and method 'onViewClicked'");
    target.btnLookAllSchool = Utils.castView(view, R.id.btn_look_all_school, "field 'btnLookAllSchool'", TextView.class);
    btnLookAllSchoolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleUpdate = Utils.findRequiredViewAsType(source, R.id.recycle_update, "field 'recycleUpdate'", NoScrollRecycleView.class);
    view = Utils.findRequiredView(source, R.id.btn_look_all_update, "field 'btnLookAllUpdate' and method 'onViewClicked'");
    target.btnLookAllUpdate = Utils.castView(view, R.id.btn_look_all_update, "field 'btnLookAllUpdate'", TextView.class);
    btnLookAllUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item_1, "field 'llItem1'", LinearLayout.class);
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
    target.recycleDuijie = Utils.findRequiredViewAsType(source, R.id.recycle_duijie, "field 'recycleDuijie'", NoScrollRecycleView.class);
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
    target.scrollViews = Utils.findRequiredViewAsType(source, R.id.scroll_views, "field 'scrollViews'", NestedScrollView.class);
    // If the layout declares pw_dialog_cancel as anything but an ImageView, castView throws here,
    // after the seven listeners above are already attached.
    view = Utils.findRequiredView(source, R.id.pw_dialog_cancel, "field 'pwDialogCancel' and method 'onViewClicked'");
    target.pwDialogCancel = Utils.castView(view, R.id.pw_dialog_cancel, "field 'pwDialogCancel'", ImageView.class);
    pwDialogCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pw_dialog_renzheng, "field 'pwDialogRenzheng' and method 'onViewClicked'");
    target.pwDialogRenzheng = Utils.castView(view, R.id.pw_dialog_renzheng, "field 'pwDialogRenzheng'", TextView.class);
    pwDialogRenzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method, so the fragment must branch on the view's id; a
        // tap on pw_dialog_renzheng arrives with getId() equal to R.id.pw_dialog_renzheng.
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no listener; the fragment can change it, but taps on it are not
    // routed here.
    target.llBottomRenzheng = Utils.findRequiredViewAsType(source, R.id.ll_bottom_renzheng, "field 'llBottomRenzheng'", LinearLayout.class);
  }

  /**
   * Undoes the constructor so the fragment stops pointing at views from a layout that is going
   * away.
   */
  @Override
  @CallSuper
  public void unbind() {
    OneFragment_visitor target = this.target;
    // Clearing this.target before the rest makes a repeated call throw IllegalStateException
    // instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that runs late sees null rather than a detached view and must
    // check for it.
    target.banner = null;
    target.banner2 = null;
    target.marqueeView = null;
    target.recycleFenlei = null;
    target.tvNewFabu = null;
    target.btnBenzhouFabu = null;
    target.btnPingtaiTuijian = null;
    target.bannerSchool = null;
    target.recycleTeacher = null;
    target.btnLookAllTeacher = null;
    target.recycleSchool = null;
    target.btnLookAllSchool = null;
    target.recycleUpdate = null;
    target.btnLookAllUpdate = null;
    target.llItem1 = null;
    target.recycleActivity = null;
    target.btnLookAllActivity = null;
    target.recycleDuijie = null;
    target.recycleChuangye = null;
    target.btnLookAllChuangye = null;
    target.scrollViews = null;
    target.pwDialogCancel = null;
    target.pwDialogRenzheng = null;
    target.llBottomRenzheng = null;

    // Listeners are removed through this binding's own references, because the fragment's fields
    // are already null; each listener captures the fragment, so one left attached would keep the
    // fragment reachable from its view.
    btnBenzhouFaduClickView.setOnClickListener(null);
    btnBenzhouFaduClickView = null;
    btnPingtaiTuijianClickView.setOnClickListener(null);
    btnPingtaiTuijianClickView = null;
    btnLookAllTeacherClickView.setOnClickListener(null);
    btnLookAllTeacherClickView = null;
    btnLookAllSchoolClickView.setOnClickListener(null);
    btnLookAllSchoolClickView = null;
    btnLookAllUpdateClickView.setOnClickListener(null);
    btnLookAllUpdateClickView = null;
    btnLookAllActivityClickView.setOnClickListener(null);
    btnLookAllActivityClickView = null;
    btnLookAllChuangyeClickView.setOnClickListener(null);
    btnLookAllChuangyeClickView = null;
    pwDialogCancelClickView.setOnClickListener(null);
    pwDialogCancelClickView = null;
    pwDialogRenzhengClickView.setOnClickListener(null);
    pwDialogRenzhengClickView = null;
  }
}
