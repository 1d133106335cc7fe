/*
 * Copies the invite-history row's views into its ViewHolder. The holder's ButterKnife.bind call
 * creates this object, and the constructor finds each view by id under the row and assigns it.
 * unbind() later nulls the same fields, and between the two calls the binding holds its one
 * holder.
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
public class MyInviteHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyInviteHistoryListAdapter.ViewHolder target;

  @UiThread
  public MyInviteHistoryListAdapter$ViewHolder_ViewBinding(MyInviteHistoryListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the row has no view with that id
    // or the view is of another type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteHistoryListAdapter.ViewHolder target = this.target;
    // Calling unbind() twice fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.llItem = null;
  }
}
