/*
 * Looks up the gold label, the price label and the outer layout of one top-up row and stores them
 * on the holder; unbind() then nulls the three fields again.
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
public class BuyGoldListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyGoldListAdapter.ViewHolder target;

  @UiThread
  public BuyGoldListAdapter$ViewHolder_ViewBinding(BuyGoldListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // llItem is the view that gets the frame background and the tap handler in the adapter.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoldListAdapter.ViewHolder target = this.target;
    // target is nulled right after this check, so a repeat unbind() throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGold = null;
    target.tvMoney = null;
    target.llItem = null;
  }
}
