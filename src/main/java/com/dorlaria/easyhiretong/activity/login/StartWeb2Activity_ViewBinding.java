package com.dorlaria.easyhiretong.activity.login;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

/**
 * Binds the page's WebView.
 */
public class StartWeb2Activity_ViewBinding implements Unbinder {
  private StartWeb2Activity target;

  @UiThread
  public StartWeb2Activity_ViewBinding(StartWeb2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartWeb2Activity_ViewBinding(final StartWeb2Activity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartWeb2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
