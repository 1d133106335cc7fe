/*
 * Connects CommunityActivity's fifteen view fields to views found by id under a root view, and
 * wires five of those views to the activity's click handler. The back button calls the handler
 * with no arguments, and the other four pass the clicked view so the activity can tell them apart.
 * Each clickable view is also kept in a field of this class so unbind can remove its listener.
 * unbind clears every field and listener and throws if it is called again.
 */
package com.dorlaria.easyhiretong.activity.shequ;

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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.view.RoundImageView;

public class CommunityActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private CommunityActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View view7f0a007e;

  /**
   * Kept only so unbind can detach the btn_zuixin listener.
   */
  private View view7f0a00fb;

  /**
   * Kept only so unbind can detach the btn_zuire listener.
   */
  private View view7f0a00fa;

  /**
   * Kept only so unbind can detach the btn_address listener.
   */
  private View view7f0a0079;

  /**
   * Kept only so unbind can detach the btn_feiji listener.
   */
  private View view7f0a0098;

  @UiThread
  public CommunityActivity_ViewBinding(CommunityActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityActivity_ViewBinding(final CommunityActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the typed field, stored for
    // unbind, then given a listener.
    View view;
    // Each required lookup throws if the layout lacks the id or the view has a different type, so
    // a changed layout fails on screen start rather than later.
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    target.ctlTitle = Utils.findRequiredViewAsType(source, R.id.ctl_title, "field 'ctlTitle'", CollapsingToolbarLayout.class);
    target.ablTitle = Utils.findRequiredViewAsType(source, R.id.abl_title, "field 'ablTitle'", AppBarLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", CoordinatorLayout.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    // findRequiredView is followed by castView so the uncast view can be stored for unbind while
    // the typed field still gets the button.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0a007e = view;
    // The debouncing listener drops further clicks that arrive before it re-enables on the main
    // thread, so a quick double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button uses the no-argument onViewClicked, unlike the other four buttons.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zuixin, "field 'btnZuixin' and method 'onViewClicked'");
    target.btnZuixin = Utils.castView(view, R.id.btn_zuixin, "field 'btnZuixin'", TextView.class);
    view7f0a00fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the shared onViewClicked(View) can branch on its id;
        // btn_zuire, btn_address and btn_feiji are wired the same way below.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zuire, "field 'btnZuire' and method 'onViewClicked'");
    target.btnZuire = Utils.castView(view, R.id.btn_zuire, "field 'btnZuire'", TextView.class);
    view7f0a00fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onViewClicked'");
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", TextView.class);
    view7f0a0079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two text views are plain fields with no click handling.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTypeDes = Utils.findRequiredViewAsType(source, R.id.tv_type_des, "field 'tvTypeDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_feiji, "field 'btnFeiji' and method 'onViewClicked'");
    target.btnFeiji = Utils.castView(view, R.id.btn_feiji, "field 'btnFeiji'", ImageView.class);
    view7f0a0098 = view;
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
    CommunityActivity target = this.target;
    // target is read and then nulled first, so a repeated unbind throws before it touches
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.ctlTitle = null;
    target.ablTitle = null;
    target.recycleView = null;
    target.clMain = null;
    target.freshlayout = null;
    target.ivNodate = null;
    target.ivHead = null;
    target.btnBack = null;
    target.btnZuixin = null;
    target.btnZuire = null;
    target.btnAddress = null;
    target.tvType = null;
    target.tvTypeDes = null;
    target.btnFeiji = null;

    // Removing each listener drops the reference that the anonymous listener holds to the
    // activity. Each stored view is then set to null.
    view7f0a007e.setOnClickListener(null);
    view7f0a007e = null;
    view7f0a00fb.setOnClickListener(null);
    view7f0a00fb = null;
    view7f0a00fa.setOnClickListener(null);
    view7f0a00fa = null;
    view7f0a0079.setOnClickListener(null);
    view7f0a0079 = null;
    view7f0a0098.setOnClickListener(null);
    view7f0a0098 = null;
  }
}
