/*
 * Wires StartActivity's four view fields to the views in its layout and sends clicks on the skip
 * text and the advert area to onViewClicked. The two clickable views are also kept here so unbind
 * can detach their listeners and clear every field it set.
 */
package com.dorlaria.easyhiretong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View tvSplashSkipView;

  private View btnTiaozhuanView;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", ImageView.class);
    // findRequiredView fails at bind time if the id is absent; the description names both the
    // field and the method for that message.
    view = Utils.findRequiredView(source, R.id.tv_splash_skip, "field 'tvSplashSkip' and method 'onViewClicked'");
    target.tvSplashSkip = Utils.castView(view, R.id.tv_splash_skip, "field 'tvSplashSkip'", TextView.class);
    tvSplashSkipView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.start2 = Utils.findRequiredViewAsType(source, R.id.start2, "field 'start2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_tiaozhuan, "field 'btnTiaozhuan' and method 'onViewClicked'");
    target.btnTiaozhuan = Utils.castView(view, R.id.btn_tiaozhuan, "field 'btnTiaozhuan'", LinearLayout.class);
    btnTiaozhuanView = view;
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
    StartActivity target = this.target;
    // A second unbind call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start = null;
    target.tvSplashSkip = null;
    target.start2 = null;
    target.btnTiaozhuan = null;

    tvSplashSkipView.setOnClickListener(null);
    tvSplashSkipView = null;
    btnTiaozhuanView.setOnClickListener(null);
    btnTiaozhuanView = null;
  }
}
