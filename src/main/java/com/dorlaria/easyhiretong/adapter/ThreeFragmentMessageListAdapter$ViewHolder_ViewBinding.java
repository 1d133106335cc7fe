/*
 * ButterKnife.bind creates this from ThreeFragmentMessageListAdapter.ViewHolder's constructor. It
 * finds six views in the row by id (two ImageViews, three TextViews and one LinearLayout) and
 * stores them in the holder. It keeps the holder as target until unbind() nulls all six fields.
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
 * Binds a conversation row's avatar, name, latest message, time, unread dot and tap area; unbind clears them.
 */
public class ThreeFragmentMessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ThreeFragmentMessageListAdapter.ViewHolder target;

  @UiThread
  public ThreeFragmentMessageListAdapter$ViewHolder_ViewBinding(
      ThreeFragmentMessageListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view's class does not match, so all six ids have to exist in the row.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeFragmentMessageListAdapter.ViewHolder target = this.target;
    // target is nulled first, so a repeated unbind() stops here with an exception instead of
    // clearing a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.ivState = null;
    target.llItem = null;
  }
}
