/*
 * Fills GuideActivity's pager and start-button fields from the view tree and forwards button
 * clicks to onViewClicked. unbind undoes both.
 */
package com.dorlaria.easyhiretong;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the intro pager and sends the start button's click to onViewClicked.
 */
public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View btnStartView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Searches the window's decor view, so this only works after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", TextView.class);
    // Kept so that unbind can remove the click listener after the field is cleared.
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGuide = null;
    target.btnStart = null;

    // Dropping the listener removes the button's reference to the activity, which the anonymous
    // listener holds.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
