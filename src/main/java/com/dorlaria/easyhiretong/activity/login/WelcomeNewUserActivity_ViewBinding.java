package com.dorlaria.easyhiretong.activity.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

/**
 * Binds the reward text and sends the button's click to onViewClicked.
 */
public class WelcomeNewUserActivity_ViewBinding implements Unbinder {
  private WelcomeNewUserActivity target;

  private View btnComitView;

  @UiThread
  public WelcomeNewUserActivity_ViewBinding(WelcomeNewUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeNewUserActivity_ViewBinding(final WelcomeNewUserActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_comit, "method 'onViewClicked'");
    btnComitView = view;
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
    WelcomeNewUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;

    btnComitView.setOnClickListener(null);
    btnComitView = null;
  }
}
