/*
 * Finds TeacherOrSchoolDetailsActivity's WebView, top bar and four buttons in a view tree and
 * assigns them to the activity's fields. All four buttons send their clicks to onViewClicked,
 * passing the clicked view so the activity can branch on its id. unbind nulls the six fields, then
 * removes the listeners, and works only once.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

/**
 * Binds TeacherOrSchoolDetailsActivity's views and the clicks of its buttons, and clears them
 * again in unbind.
 */
public class TeacherOrSchoolDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which the next unbind checks.
   */
  private TeacherOrSchoolDetailsActivity target;

  /**
   * Holders for the four clickable views, needed by unbind after the matching activity fields are
   * cleared.
   */
  private View btnBackClickView;
  private View btnCollectClickView;
  private View btnShareClickView;
  private View btnSixinClickView;

  @UiThread
  public TeacherOrSchoolDetailsActivity_ViewBinding(TeacherOrSchoolDetailsActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherOrSchoolDetailsActivity_ViewBinding(final TeacherOrSchoolDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or not of the expected
    // class.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    // Three buttons are ImageViews and btnSixin is a TextView; castView checks the class per
    // button.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClickView = view;
    // The debouncing wrapper swallows a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", ImageView.class);
    btnCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    btnShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sixin, "field 'btnSixin' and method 'onViewClicked'");
    target.btnSixin = Utils.castView(view, R.id.btn_sixin, "field 'btnSixin'", TextView.class);
    btnSixinClickView = view;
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
    TeacherOrSchoolDetailsActivity target = this.target;
    // Guards against a double unbind by checking the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnCollect = null;
    target.btnShare = null;
    target.webView = null;
    target.llTop = null;
    target.btnSixin = null;

    // Removing the listeners drops their captured reference to the activity.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    btnCollectClickView.setOnClickListener(null);
    btnCollectClickView = null;
    btnShareClickView.setOnClickListener(null);
    btnShareClickView = null;
    btnSixinClickView.setOnClickListener(null);
    btnSixinClickView = null;
  }
}
