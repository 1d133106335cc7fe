/*
 * ButterKnife.bind creates this when a myCommunityListAdapter.ViewHolder is built. It finds six
 * TextViews and one LinearLayout in the row, writes them into the holder and keeps the holder as
 * target. unbind() releases the holder, nulls the same seven fields, and may be called only once.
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
 * Fills the seven ViewHolder fields from the row view by id, and clears them in unbind().
 */
public class myCommunityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private myCommunityListAdapter.ViewHolder target;

  @UiThread
  public myCommunityListAdapter$ViewHolder_ViewBinding(myCommunityListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws IllegalStateException with the quoted field name if the id is missing or
    // the view is of another class, so the row must keep all seven ids with these types.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.tvFuzhi = Utils.findRequiredViewAsType(source, R.id.tv_fuzhi, "field 'tvFuzhi'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    myCommunityListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so a second unbind() hits the check above and throws.
    this.target = null;

    target.tvType = null;
    target.tvTime = null;
    target.tvContext = null;
    target.tvNum = null;
    target.tvBianji = null;
    target.tvFuzhi = null;
    target.llItem = null;
  }
}
