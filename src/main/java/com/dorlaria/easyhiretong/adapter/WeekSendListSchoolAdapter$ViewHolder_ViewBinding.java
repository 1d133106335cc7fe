/*
 * Fills the eight view fields of a WeekSendListSchoolAdapter holder from the inflated school row,
 * and nulls them again on unbind. Lookups are required, so a missing id or a view of a different
 * class throws with the field named. ButterKnife.bind finds this class by the holder's binary name
 * plus _ViewBinding.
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

public class WeekSendListSchoolAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private WeekSendListSchoolAdapter.ViewHolder target;

  @UiThread
  public WeekSendListSchoolAdapter$ViewHolder_ViewBinding(
      WeekSendListSchoolAdapter.ViewHolder target, View source) {
    this.target = target;

    // ivHead and llItem use the same ids as the post row, but each lookup searches only this row's
    // own view tree.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvSchoolWork = Utils.findRequiredViewAsType(source, R.id.tv_school_work, "field 'tvSchoolWork'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvKemu = Utils.findRequiredViewAsType(source, R.id.tv_kemu, "field 'tvKemu'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekSendListSchoolAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so calling unbind twice throws instead of silently repeating.
    this.target = null;

    target.ivHead = null;
    target.tvSchoolName = null;
    target.tvSchoolWork = null;
    target.ivState = null;
    target.tvPrice = null;
    target.tvKemu = null;
    target.tvAddress = null;
    target.llItem = null;
  }
}
