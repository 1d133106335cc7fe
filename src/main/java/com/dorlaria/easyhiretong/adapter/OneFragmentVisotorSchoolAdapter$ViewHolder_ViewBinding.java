/*
 * Connects the eight view fields of an OneFragmentVisotorSchoolAdapter row holder to the views of
 * its inflated row. The constructor looks each one up by id, and unbind sets them all back to
 * null. ButterKnife.bind in the holder's constructor finds this class by the holder's class name
 * followed by _ViewBinding.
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

public class OneFragmentVisotorSchoolAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OneFragmentVisotorSchoolAdapter.ViewHolder target;

  @UiThread
  public OneFragmentVisotorSchoolAdapter$ViewHolder_ViewBinding(OneFragmentVisotorSchoolAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row layout or the view there has a
    // different type. Any edit to that layout must keep these eight ids and their view types.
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
    OneFragmentVisotorSchoolAdapter.ViewHolder target = this.target;
    // The target reference is dropped first, so a repeated unbind call throws rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
