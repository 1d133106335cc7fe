/*
 * Looks up the activity's WebView by id and stores it in the webView field, then nulls that field
 * in unbind. The one-argument constructor searches the whole window, while the two-argument one
 * searches only under the given source view.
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
 * Binds BannerDetailsActivity's WebView.
 */
public class BannerDetailsActivity_ViewBinding implements Unbinder {
  private BannerDetailsActivity target;

  @UiThread
  public BannerDetailsActivity_ViewBinding(BannerDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerDetailsActivity_ViewBinding(BannerDetailsActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerDetailsActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
