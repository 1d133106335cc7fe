/*
 * Connects the three @BindView fields of ActionAllZiXunActivity to views in its layout, and clears
 * them again. The one-argument constructor looks them up in the activity's decor view. unbind sets
 * its own target to null first, so a second call throws IllegalStateException.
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

public class ActionAllZiXunActivity_ViewBinding implements Unbinder {
  private ActionAllZiXunActivity target;

  @UiThread
  public ActionAllZiXunActivity_ViewBinding(ActionAllZiXunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionAllZiXunActivity_ViewBinding(ActionAllZiXunActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the quoted field in the message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionAllZiXunActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that may already belong to
    // a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;
  }
}
