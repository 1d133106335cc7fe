/*
 * Created by ButterKnife.bind in CommunityMessageAdapter.ViewHolder, which locates it by the
 * holder's binary name with _ViewBinding appended. The constructor assigns the seven views of an
 * item_community_message row to the holder. unbind() nulls them and may run only once.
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
 * Fills the seven ViewHolder fields from the row view by id, and clears them in unbind().
 */
public class CommunityMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and unbind(). Null afterwards, which the guard in
   * unbind() checks.
   */
  private CommunityMessageAdapter.ViewHolder target;

  @UiThread
  public CommunityMessageAdapter$ViewHolder_ViewBinding(CommunityMessageAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw IllegalStateException, with the
    // quoted field name in the message, before onBindViewHolder ever reads the field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvArticle = Utils.findRequiredViewAsType(source, R.id.tv_article, "field 'tvArticle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityMessageAdapter.ViewHolder target = this.target;
    // A second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound, so the holder no longer references any row
    // view.
    target.ivHead = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvArticle = null;
    target.tvTime = null;
    target.tvState = null;
    target.llItem = null;
  }
}
