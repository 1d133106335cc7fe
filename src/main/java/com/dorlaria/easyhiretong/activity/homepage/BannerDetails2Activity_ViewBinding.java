/*
 * Sets BannerDetails2Activity's title and content text views from the view tree and nulls both in
 * unbind. Binding fails if either id is missing or is not a TextView.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

/**
 * Binds BannerDetails2Activity's text views.
 */
public class BannerDetails2Activity_ViewBinding implements Unbinder {
  private BannerDetails2Activity target;

  @UiThread
  public BannerDetails2Activity_ViewBinding(BannerDetails2Activity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerDetails2Activity_ViewBinding(BannerDetails2Activity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerDetails2Activity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
  }
}
