/*
 * ButterKnife.bind creates this when a SignInTotalHistoryAdapter.ViewHolder is built. It keeps
 * that holder as target so that unbind() can later reach the same fields, and it refuses a second
 * unbind().
 */
package com.dorlaria.easyhiretong.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

/**
 * Fills the ViewHolder fields from the history row by id, and clears them in unbind().
 */
public class SignInTotalHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignInTotalHistoryAdapter.ViewHolder target;

  @UiThread
  public SignInTotalHistoryAdapter$ViewHolder_ViewBinding(SignInTotalHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // If tv_title, tv_time or tv_gold is absent from the row or is not a TextView, the lookup
    // throws IllegalStateException naming the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInTotalHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields so that the check above rejects any later unbind.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvGold = null;
  }
}
