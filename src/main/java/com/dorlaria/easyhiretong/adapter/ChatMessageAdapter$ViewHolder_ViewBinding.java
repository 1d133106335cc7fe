/*
 * Looks up the content, time and unread-state labels plus the outer layout of a chat notice row by
 * id and stores them on the holder; unbind() nulls all four after dropping the holder reference.
 */
package com.dorlaria.easyhiretong.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

/**
 * Fills the four ViewHolder fields from the row view by id, and clears them in unbind().
 */
public class ChatMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatMessageAdapter.ViewHolder target;

  @UiThread
  public ChatMessageAdapter$ViewHolder_ViewBinding(ChatMessageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tvState is the unread mark whose visibility ChatMessageAdapter sets from is_read.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMessageAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTime = null;
    target.tvState = null;
    target.llItem = null;
  }
}
