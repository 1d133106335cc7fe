/*
 * Connects SearchSchoolActivity's result list, refresh layout, no-data image and five filter and
 * sort buttons to its layout, and sends each button's click to the activity's single onViewClicked
 * method. The constructor fills the fields and attaches debounced listeners. unbind nulls the
 * fields and removes the listeners, and after that the binding cannot be used again.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.easyhiretong.R;

/**
 * Binds SearchSchoolActivity's views and the clicks of its buttons, and clears them again in
 * unbind.
 */
public class SearchSchoolActivity_ViewBinding implements Unbinder {
  private SearchSchoolActivity target;

  /**
   * These click views mirror the button fields but belong to the binding, so unbind can detach
   * each listener independently of the activity's fields.
   */
  private View btnSexClickView;
  private View btnZhuanyeClickView;
  private View btnAddressClickView;
  private View btnZuixinClickView;
  private View btnZuireClickView;

  @UiThread
  public SearchSchoolActivity_ViewBinding(SearchSchoolActivity target) {
    // Passing the decor view makes the lookup cover the entire window rather than one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSchoolActivity_ViewBinding(final SearchSchoolActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws here, so a layout change that drops one of
    // these views fails at bind time rather than later with a null field.
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
    // The description string names both the field and the method, and it appears in the exception
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_sex, "field 'btnSex' and method 'onViewClicked'");
    target.btnSex = Utils.castView(view, R.id.btn_sex, "field 'btnSex'", TextView.class);
    btnSexClickView = view;
    // Each listener forwards the clicked view itself, so onViewClicked receives the button and can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhuanye, "field 'btnZhuanye' and method 'onViewClicked'");
    target.btnZhuanye = Utils.castView(view, R.id.btn_zhuanye, "field 'btnZhuanye'", TextView.class);
    btnZhuanyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onViewClicked'");
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", TextView.class);
    btnAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zuixin, "field 'btnZuixin' and method 'onViewClicked'");
    target.btnZuixin = Utils.castView(view, R.id.btn_zuixin, "field 'btnZuixin'", TextView.class);
    btnZuixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_zuire is bound last, so a failed earlier lookup throws before its listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_zuire, "field 'btnZuire' and method 'onViewClicked'");
    target.btnZuire = Utils.castView(view, R.id.btn_zuire, "field 'btnZuire'", TextView.class);
    btnZuireClickView = view;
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
    SearchSchoolActivity target = this.target;
    // Throws IllegalStateException if unbind was already called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freshlayout = null;
    target.recycleView = null;
    target.ivNodate = null;
    target.btnSex = null;
    target.btnZhuanye = null;
    target.btnAddress = null;
    target.btnZuixin = null;
    target.btnZuire = null;

    // All five stored click views are non-null here, because the constructor either sets every one
    // or throws.
    btnSexClickView.setOnClickListener(null);
    btnSexClickView = null;
    btnZhuanyeClickView.setOnClickListener(null);
    btnZhuanyeClickView = null;
    btnAddressClickView.setOnClickListener(null);
    btnAddressClickView = null;
    btnZuixinClickView.setOnClickListener(null);
    btnZuixinClickView = null;
    btnZuireClickView.setOnClickListener(null);
    btnZuireClickView = null;
  }
}
