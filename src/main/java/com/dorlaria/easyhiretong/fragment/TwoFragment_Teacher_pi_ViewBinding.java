/*
 * Binds the view fields of TwoFragment_Teacher_pi to the views with the matching ids in the
 * inflated layout. It also routes clicks on btn_pipei and btn_fabu to onViewClicked through
 * debouncing listeners. The constructor does every lookup at once and throws if a required id is
 * missing or has the wrong type. unbind undoes this by nulling each field and removing both
 * listeners, and it may run only once.
 */
package com.dorlaria.easyhiretong.fragment;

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

public class TwoFragment_Teacher_pi_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the binding as cleared.
   */
  private TwoFragment_Teacher_pi target;

  /**
   * Kept so unbind can remove the listener after the target's field has been nulled.
   */
  private View btnPipeiView;

  /**
   * btn_fabu has no field on the target, so this is the only reference that unbind uses to detach
   * its listener.
   */
  private View btnFabuView;

  @UiThread
  public TwoFragment_Teacher_pi_ViewBinding(final TwoFragment_Teacher_pi target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    target.ctlTitle = Utils.findRequiredViewAsType(source, R.id.ctl_title, "field 'ctlTitle'", CollapsingToolbarLayout.class);
    target.ablTitle = Utils.findRequiredViewAsType(source, R.id.abl_title, "field 'ablTitle'", AppBarLayout.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", CoordinatorLayout.class);
    // The description string is only used in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.btn_pipei, "field 'btnPipei' and method 'onViewClicked'");
    target.btnPipei = Utils.castView(view, R.id.btn_pipei, "field 'btnPipei'", TextView.class);
    btnPipeiView = view;
    // ButterKnife's debouncing listener ignores a repeated click until the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fabu, "method 'onViewClicked'");
    btnFabuView = view;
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
    TwoFragment_Teacher_pi target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.recycleView = null;
    target.ivNodate = null;
    target.tlTitle = null;
    target.ctlTitle = null;
    target.ablTitle = null;
    target.clMain = null;
    target.btnPipei = null;

    // Removing the listeners drops their references to the fragment.
    btnPipeiView.setOnClickListener(null);
    btnPipeiView = null;
    btnFabuView.setOnClickListener(null);
    btnFabuView = null;
  }
}
