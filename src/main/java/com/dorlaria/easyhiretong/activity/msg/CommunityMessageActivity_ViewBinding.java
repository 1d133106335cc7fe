/*
 * Assigns the three views of CommunityMessageActivity, found by id under a root view, to the
 * activity's fields. Each lookup throws if the view is absent or of another type. unbind nulls the
 * fields again and releases the activity, and it may be called only once.
 */
package com.dorlaria.easyhiretong.activity.msg;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.easyhiretong.R;

public class CommunityMessageActivity_ViewBinding implements Unbinder {
  private CommunityMessageActivity target;

  @UiThread
  public CommunityMessageActivity_ViewBinding(CommunityMessageActivity target) {
    // The one-argument form searches the window's decor view, so it needs the content view to be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityMessageActivity_ViewBinding(CommunityMessageActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityMessageActivity target = this.target;
    // A second unbind call reaches here with target already null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, freshlayout is null, which the activity's network callbacks check before
    // finishing the refresh or load-more indicators.
    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;
  }
}
