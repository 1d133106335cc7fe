/*
 * Fills the eight view fields of a school search-result row holder from the row's view, and clears
 * them on unbind. All lookups happen in the constructor, so a layout missing any id, or holding
 * one as another widget type, fails immediately. Unbind works once; a second call throws.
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

public class SearchSchoolAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a later unbind call checks for that null.
   */
  private SearchSchoolAdapter.ViewHolder target;

  @UiThread
  public SearchSchoolAdapter$ViewHolder_ViewBinding(SearchSchoolAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text is used only in the exception message when the view cannot be found or cast.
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
    SearchSchoolAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that repeated unbind calls are rejected by the check above.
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
