/*
 * Binds JingPiSchoolListActivity's view fields and click handlers to views found under a root
 * view, and clears them again in unbind. ButterKnife.bind(this) in the activity uses the
 * one-argument constructor, whose root is the window's decor view. The three clickable views,
 * btn_back, btn_pipei and btn_back_2, all forward to onViewClicked, which tells them apart by id.
 * A second call to unbind throws.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorlaria.easyhiretong.R;

/**
 * Binder for JingPiSchoolListActivity that wires its fields and click handlers to views in its
 * layout. Every view looked up here is required, and a missing one makes construction fail.
 */
public class JingPiSchoolListActivity_ViewBinding implements Unbinder {
  private JingPiSchoolListActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners. btn_back_2 has no field in
   * the activity, so this is its only reference.
   */
  private View btnBackView;

  private View btnPipeiView;

  private View btnBack2View;

  @UiThread
  public JingPiSchoolListActivity_ViewBinding(JingPiSchoolListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JingPiSchoolListActivity_ViewBinding(final JingPiSchoolListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is what the failure message names if the view is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before a runnable it posts to the view
    // has run, so rapid repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step and fails, naming the field, if the
    // view is missing or of another type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    target.ctlTitle = Utils.findRequiredViewAsType(source, R.id.ctl_title, "field 'ctlTitle'", CollapsingToolbarLayout.class);
    target.ablTitle = Utils.findRequiredViewAsType(source, R.id.abl_title, "field 'ablTitle'", AppBarLayout.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pipei, "field 'btnPipei' and method 'onViewClicked'");
    target.btnPipei = Utils.castView(view, R.id.btn_pipei, "field 'btnPipei'", TextView.class);
    btnPipeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_back_2 only needs a click handler, so it is looked up but not cast or stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.btn_back_2, "method 'onViewClicked'");
    btnBack2View = view;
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
    JingPiSchoolListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind hits the check above instead of
    // clearing twice.
    this.target = null;

    target.btnBack = null;
    target.recycleView = null;
    target.ivNodate = null;
    target.tlTitle = null;
    target.ctlTitle = null;
    target.ablTitle = null;
    target.clMain = null;
    target.btnPipei = null;

    // Removing the listeners leaves the views with no handlers that still reference the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnPipeiView.setOnClickListener(null);
    btnPipeiView = null;
    btnBack2View.setOnClickListener(null);
    btnBack2View = null;
  }
}
