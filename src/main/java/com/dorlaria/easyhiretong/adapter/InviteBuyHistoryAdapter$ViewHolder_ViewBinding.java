/*
 * Created by ButterKnife.bind in InviteBuyHistoryAdapter.ViewHolder, which finds it by the
 * holder's binary name plus _ViewBinding. The constructor stores the five views of an
 * item_invite_buy_history row in the holder, and unbind() nulls them and may run only once.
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
 * Fills the ViewHolder fields from the row view by id, and clears them in unbind().
 */
public class InviteBuyHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind(), then null.
   */
  private InviteBuyHistoryAdapter.ViewHolder target;

  @UiThread
  public InviteBuyHistoryAdapter$ViewHolder_ViewBinding(InviteBuyHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the row lacks the id
    // or the view is of another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // The row's outer layout is what InviteBuyHistoryAdapter puts the click listener on.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteBuyHistoryAdapter.ViewHolder target = this.target;
    // Checked before clearing, so a second unbind() throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvEndTime = null;
    target.llItem = null;
  }
}
