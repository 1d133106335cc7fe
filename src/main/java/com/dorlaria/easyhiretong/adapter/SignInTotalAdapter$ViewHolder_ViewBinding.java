/*
 * ButterKnife.bind builds this inside SignInTotalAdapter.ViewHolder's constructor, and it keeps
 * that holder as target until unbind(). unbind() may be called only once.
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
 * Fills the ViewHolder fields from the reward cell by id, and clears them in unbind().
 */
public class SignInTotalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignInTotalAdapter.ViewHolder target;

  @UiThread
  public SignInTotalAdapter$ViewHolder_ViewBinding(SignInTotalAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field when ll_item is missing from the row or
    // is not a LinearLayout; the two TextView lookups below behave the same way.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInTotalAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: target is nulled just below, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvGold = null;
    target.tvLabel = null;
  }
}
