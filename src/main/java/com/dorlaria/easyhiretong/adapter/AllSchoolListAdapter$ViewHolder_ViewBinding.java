/*
 * Connects the eight views of an AllSchoolListAdapter row to its ViewHolder: head and state
 * images, name, work, price, kemu and address texts, and the ll_item container. The constructor
 * looks each view up by id in the row and assigns it to the matching holder field. unbind nulls
 * all eight so the holder stops referring to the row's views.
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

public class AllSchoolListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllSchoolListAdapter.ViewHolder target;

  @UiThread
  public AllSchoolListAdapter$ViewHolder_ViewBinding(AllSchoolListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The field
    // description string names the field in that error, so a layout without any one of these ids
    // fails as soon as a holder is created.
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
    AllSchoolListAdapter.ViewHolder target = this.target;
    // The bindings can be cleared only once. After this.target is nulled, any later call throws
    // here.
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
