/*
 * Sets ActionWebBaoMingActivity's webView field from the view tree and nulls it again in unbind.
 * Binding throws if the id is missing or the view is not a WebView.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

/**
 * Binds ActionWebBaoMingActivity's views, and clears them again in unbind.
 */
public class ActionWebBaoMingActivity_ViewBinding implements Unbinder {
  private ActionWebBaoMingActivity target;

  @UiThread
  public ActionWebBaoMingActivity_ViewBinding(ActionWebBaoMingActivity target) {
    // The decor view holds the content only after setContentView, which BaseActivity.onCreate has
    // already called before ButterKnife.bind runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionWebBaoMingActivity_ViewBinding(final ActionWebBaoMingActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionWebBaoMingActivity target = this.target;
    // Throws on a second unbind, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
