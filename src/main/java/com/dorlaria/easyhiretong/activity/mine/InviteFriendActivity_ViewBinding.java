/*
 * Connects InviteFriendActivity's annotated fields to views in its layout and routes taps on the
 * invite button to onViewClicked. The constructor fills all five fields and attaches one click
 * listener. unbind later reverses exactly these steps, so it can be called only once.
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

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.dorlaria.easyhiretong.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  /**
   * Holds the button separately so unbind can remove its listener after the target's field has
   * been cleared.
   */
  private View btnYaoqingView;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yaoqing, "field 'btnYaoqing' and method 'onViewClicked'");
    target.btnYaoqing = Utils.castView(view, R.id.btn_yaoqing, "field 'btnYaoqing'", TextView.class);
    btnYaoqingView = view;
    // The debouncing listener suppresses rapid repeat taps before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivBg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg2, "field 'ivBg2'", SubsamplingScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvDes = null;
    target.btnYaoqing = null;
    target.llBottom = null;
    target.ivBg2 = null;

    // Removing the listener stops the button from calling the activity after it is unbound.
    btnYaoqingView.setOnClickListener(null);
    btnYaoqingView = null;
  }
}
