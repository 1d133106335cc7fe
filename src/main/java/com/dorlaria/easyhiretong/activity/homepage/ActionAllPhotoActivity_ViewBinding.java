/*
 * Binds ActionAllPhotoActivity's grid, refresh layout and empty-state image from its layout, and
 * unbind clears the same three fields. No click listeners are attached here.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.easyhiretong.R;

public class ActionAllPhotoActivity_ViewBinding implements Unbinder {
  private ActionAllPhotoActivity target;

  @UiThread
  public ActionAllPhotoActivity_ViewBinding(ActionAllPhotoActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionAllPhotoActivity_ViewBinding(ActionAllPhotoActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionAllPhotoActivity target = this.target;
    // Throws on a second call because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;
  }
}
