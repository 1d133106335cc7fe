/*
 * Binds MainActivity's bottom tab bar: four icon and label pairs, four clickable tab containers,
 * the top and bottom containers and an image field. Each container's click goes to onViewClicked
 * with the tapped view. unbind clears every field and removes the four listeners.
 */
package com.dorlaria.easyhiretong;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MainActivity's tab bar and routes each tab's click to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The four tab containers are kept here only so that unbind can take their click listeners off
   * again after the target's own fields are nulled.
   */
  private View btnLy1View;
  private View btnLy2View;
  private View btnLy3View;
  private View btnLy4View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, which holds the views only after
    // MainActivity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field. A layout change therefore fails at bind time rather than on first use.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ly1, "field 'btnLy1' and method 'onViewClicked'");
    target.btnLy1 = Utils.castView(view, R.id.btn_ly1, "field 'btnLy1'", LinearLayout.class);
    btnLy1View = view;
    // The debouncing listener drops a repeated tap that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four tabs share onViewClicked. Passing p0, the tapped container, lets MainActivity
        // tell the tabs apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly2, "field 'btnLy2' and method 'onViewClicked'");
    target.btnLy2 = Utils.castView(view, R.id.btn_ly2, "field 'btnLy2'", LinearLayout.class);
    btnLy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly3, "field 'btnLy3' and method 'onViewClicked'");
    target.btnLy3 = Utils.castView(view, R.id.btn_ly3, "field 'btnLy3'", LinearLayout.class);
    btnLy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly4, "field 'btnLy4' and method 'onViewClicked'");
    target.btnLy4 = Utils.castView(view, R.id.btn_ly4, "field 'btnLy4'", LinearLayout.class);
    btnLy4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // tvDianMsg is bound as an ImageView, so the view with id tv_dian_msg must be an ImageView or
    // a subclass of one.
    target.tvDianMsg = Utils.findRequiredViewAsType(source, R.id.tv_dian_msg, "field 'tvDianMsg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img1 = null;
    target.tv1 = null;
    target.img2 = null;
    target.tv2 = null;
    target.img3 = null;
    target.tv3 = null;
    target.img4 = null;
    target.tv4 = null;
    target.llTop = null;
    target.btnLy1 = null;
    target.btnLy2 = null;
    target.btnLy3 = null;
    target.btnLy4 = null;
    target.llBottom = null;
    target.tvDianMsg = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listeners.
    btnLy1View.setOnClickListener(null);
    btnLy1View = null;
    btnLy2View.setOnClickListener(null);
    btnLy2View = null;
    btnLy3View.setOnClickListener(null);
    btnLy3View = null;
    btnLy4View.setOnClickListener(null);
    btnLy4View = null;
  }
}
