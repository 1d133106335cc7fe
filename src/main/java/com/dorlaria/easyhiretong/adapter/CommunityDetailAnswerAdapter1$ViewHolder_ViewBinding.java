/*
 * Connects the six views of one comment reply row to the holder: the head image, the name, time
 * and content labels, the container for child replies, and the outer row layout. The constructor
 * looks each up by id; unbind() drops the holder and nulls the same six fields.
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
 * Fills the six ViewHolder fields from the reply row by id, and clears them in unbind().
 */
public class CommunityDetailAnswerAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private CommunityDetailAnswerAdapter1.ViewHolder target;

  @UiThread
  public CommunityDetailAnswerAdapter1$ViewHolder_ViewBinding(
      CommunityDetailAnswerAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    // llChildren is the LinearLayout the adapter empties and refills with one TextView per child
    // reply.
    target.llChildren = Utils.findRequiredViewAsType(source, R.id.ll_children, "field 'llChildren'", LinearLayout.class);
    // llItem is the outer layout that carries the reply's own click handler.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityDetailAnswerAdapter1.ViewHolder target = this.target;
    // Unbind is one-shot: once target is nulled, a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContext = null;
    target.llChildren = null;
    target.llItem = null;
  }
}
