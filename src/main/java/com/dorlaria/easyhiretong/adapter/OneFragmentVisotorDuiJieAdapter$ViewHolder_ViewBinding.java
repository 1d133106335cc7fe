/*
 * Holds the view lookups for a row holder of OneFragmentVisotorDuiJieAdapter. The constructor
 * fills the holder's five view fields from the inflated row, and unbind sets them back to null.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name with
 * _ViewBinding appended.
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

public class OneFragmentVisotorDuiJieAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OneFragmentVisotorDuiJieAdapter.ViewHolder target;

  @UiThread
  public OneFragmentVisotorDuiJieAdapter$ViewHolder_ViewBinding(OneFragmentVisotorDuiJieAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or if the view there is not of the stated
    // type. A layout change must therefore keep these ids and types.
    target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'ivHead1'", ImageView.class);
    target.ivHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'ivHead2'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneFragmentVisotorDuiJieAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead1 = null;
    target.ivHead2 = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.llItem = null;
  }
}
