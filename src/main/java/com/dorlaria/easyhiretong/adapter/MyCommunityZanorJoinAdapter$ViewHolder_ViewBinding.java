/*
 * Created by ButterKnife.bind in MyCommunityZanorJoinAdapter.ViewHolder, found by the holder's
 * binary name with _ViewBinding appended. The constructor assigns the head image, title, time and
 * text views and the outer layout of a _my_community_zan_item row to the holder. unbind() clears
 * all five, only once.
 */
package com.dorlaria.easyhiretong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

/**
 * Fills the five ViewHolder fields from the post row by id, and clears them in unbind().
 */
public class MyCommunityZanorJoinAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Null afterwards marks the binding as released.
   */
  private MyCommunityZanorJoinAdapter.ViewHolder target;

  @UiThread
  public MyCommunityZanorJoinAdapter$ViewHolder_ViewBinding(
      MyCommunityZanorJoinAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the quoted field, if the row lacks the id or the view
    // has a different type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommunityZanorJoinAdapter.ViewHolder target = this.target;
    // A repeated unbind() fails here, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the holder's references to the row views.
    target.ivHead = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContext = null;
    target.llItem = null;
  }
}
