/*
 * Finds the cover image, title, time and outer layout of a collected-news row by id and stores
 * them on the holder; unbind() drops the holder and sets those four fields back to null.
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
 * Fills the ViewHolder fields from the row view by id, and clears them in unbind().
 */
public class CollectZixunAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectZixunAdapter.ViewHolder target;

  @UiThread
  public CollectZixunAdapter$ViewHolder_ViewBinding(CollectZixunAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws from ButterKnife if the id is missing or the view has another type,
    // naming the field in the message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectZixunAdapter.ViewHolder target = this.target;
    // Only one unbind per binding: a second call sees target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.llItem = null;
  }
}
