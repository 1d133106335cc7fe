/*
 * Binding for one row of CommunityDetailBiaoqianAdapter: a single required TextView lookup, undone
 * by unbind().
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
 * Assigns tvName from the tag view and clears it in unbind().
 */
public class CommunityDetailBiaoqianAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommunityDetailBiaoqianAdapter.ViewHolder target;

  @UiThread
  public CommunityDetailBiaoqianAdapter$ViewHolder_ViewBinding(
      CommunityDetailBiaoqianAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws from ButterKnife if the row has no TextView with id tv_name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityDetailBiaoqianAdapter.ViewHolder target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
