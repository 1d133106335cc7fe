/*
 * Connects TwoFragment_School_pi to its inflated layout. The constructor finds each required view
 * by id, casts it into the fragment's matching field, and routes clicks on btn_pipei and btn_fabu
 * to onViewClicked through a DebouncingOnClickListener. unbind reverses this once, nulling the
 * fields and detaching both listeners.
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

public class TwoFragment_School_pi_ViewBinding implements Unbinder {
  private TwoFragment_School_pi target;

  /**
   * Kept only so unbind can remove the listeners; btn_fabu has no field on the fragment, so
   * btnFabuView is the only reference to it.
   */
  private View btnPipeiView;
  private View btnFabuView;

  @UiThread
  public TwoFragment_School_pi_ViewBinding(final TwoFragment_School_pi target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    target.ctlTitle = Utils.findRequiredViewAsType(source, R.id.ctl_title, "field 'ctlTitle'", CollapsingToolbarLayout.class);
    target.ablTitle = Utils.findRequiredViewAsType(source, R.id.abl_title, "field 'ablTitle'", AppBarLayout.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", CoordinatorLayout.class);
    // The description string names the field and the method, so a missing or wrongly typed view
    // fails with a readable message instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.btn_pipei, "field 'btnPipei' and method 'onViewClicked'");
    target.btnPipei = Utils.castView(view, R.id.btn_pipei, "field 'btnPipei'", TextView.class);
    btnPipeiView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, in addition to the isclick
    // guard inside initJiasubao.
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
    TwoFragment_School_pi target = this.target;
    // A second unbind throws, because the first one cleared target; the fragment calls it once in
    // each onDestroyView.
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

    btnPipeiView.setOnClickListener(null);
    btnPipeiView = null;
    btnFabuView.setOnClickListener(null);
    btnFabuView = null;
  }
}
