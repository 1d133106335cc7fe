/*
 * Connects a ChuangyeJoinActivity to the views under a root view: it looks up ten required views
 * by id, checks their types and stores them in the activity's fields. Eight of them also get a
 * debounced click listener that forwards the clicked view to target.onViewClicked. btnMoney and
 * tvState are only located. The raw clickable views are also kept here, so that unbind can null
 * the activity's fields and then detach every listener. ButterKnife.bind on the activity creates
 * this object through the two-argument constructor, and unbind may run only once after that.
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

public class ChuangyeJoinActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private ChuangyeJoinActivity target;

  /**
   * Each View field below holds one clickable view, so unbind can still detach its listener after
   * the activity's own field has been cleared.
   */
  private View btnBackView;

  private View btnLookView;

  private View btnTixianView;

  private View btnGerenjianjieView;

  private View btnShouzhimingxiView;

  private View btnWodeyaoqingView;

  private View btnTixianmimaView;

  private View btnTixianyinhangView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set, or
   * every required lookup below fails.
   */
  @UiThread
  public ChuangyeJoinActivity_ViewBinding(ChuangyeJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuangyeJoinActivity_ViewBinding(final ChuangyeJoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException with the quoted description if the id is
    // not in the layout, and castView throws if the view is not an ImageView; the strings are used
    // only in those messages.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has
    // handled the previous one, and that flag is shared by every such listener, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClicked with the clicked view, leaving the
        // activity to tell the buttons apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onViewClicked'");
    target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", TextView.class);
    btnLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnMoney gets no listener, so it is looked up and typed in one call and no raw view is kept
    // for it; tvState below is handled the same way.
    target.btnMoney = Utils.findRequiredViewAsType(source, R.id.btn_money, "field 'btnMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tixian, "field 'btnTixian' and method 'onViewClicked'");
    target.btnTixian = Utils.castView(view, R.id.btn_tixian, "field 'btnTixian'", TextView.class);
    btnTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gerenjianjie, "field 'btnGerenjianjie' and method 'onViewClicked'");
    target.btnGerenjianjie = Utils.castView(view, R.id.btn_gerenjianjie, "field 'btnGerenjianjie'", LinearLayout.class);
    btnGerenjianjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shouzhimingxi, "field 'btnShouzhimingxi' and method 'onViewClicked'");
    target.btnShouzhimingxi = Utils.castView(view, R.id.btn_shouzhimingxi, "field 'btnShouzhimingxi'", TextView.class);
    btnShouzhimingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wodeyaoqing, "field 'btnWodeyaoqing' and method 'onViewClicked'");
    target.btnWodeyaoqing = Utils.castView(view, R.id.btn_wodeyaoqing, "field 'btnWodeyaoqing'", TextView.class);
    btnWodeyaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tixianmima, "field 'btnTixianmima' and method 'onViewClicked'");
    target.btnTixianmima = Utils.castView(view, R.id.btn_tixianmima, "field 'btnTixianmima'", TextView.class);
    btnTixianmimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tixianyinhang, "field 'btnTixianyinhang' and method 'onViewClicked'");
    target.btnTixianyinhang = Utils.castView(view, R.id.btn_tixianyinhang, "field 'btnTixianyinhang'", TextView.class);
    btnTixianyinhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuangyeJoinActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all ten views, including the two that had no listener.
    target.btnBack = null;
    target.btnLook = null;
    target.btnMoney = null;
    target.btnTixian = null;
    target.btnGerenjianjie = null;
    target.btnShouzhimingxi = null;
    target.btnWodeyaoqing = null;
    target.btnTixianmima = null;
    target.btnTixianyinhang = null;
    target.tvState = null;

    // Each anonymous listener holds the activity, so it is removed before the reference is
    // dropped; otherwise the view tree would keep the activity reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnLookView.setOnClickListener(null);
    btnLookView = null;
    btnTixianView.setOnClickListener(null);
    btnTixianView = null;
    btnGerenjianjieView.setOnClickListener(null);
    btnGerenjianjieView = null;
    btnShouzhimingxiView.setOnClickListener(null);
    btnShouzhimingxiView = null;
    btnWodeyaoqingView.setOnClickListener(null);
    btnWodeyaoqingView = null;
    btnTixianmimaView.setOnClickListener(null);
    btnTixianmimaView = null;
    btnTixianyinhangView.setOnClickListener(null);
    btnTixianyinhangView = null;
  }
}
