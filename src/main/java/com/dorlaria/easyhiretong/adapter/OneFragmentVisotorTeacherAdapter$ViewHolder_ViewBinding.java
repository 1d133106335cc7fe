/*
 * Fills the ten view fields of a teacher-list row holder by looking up each id in the row's view,
 * and sets them back to null on unbind. The constructor does every lookup at once. A row layout
 * that lacks any of the ids, or holds one as a different widget type, therefore fails as soon as
 * the holder is built. The holder's ButterKnife.bind call reaches this class, and unbind can
 * succeed only once per instance.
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

public class OneFragmentVisotorTeacherAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind, and that null is what marks the
   * bindings as cleared.
   */
  private OneFragmentVisotorTeacherAdapter.ViewHolder target;

  @UiThread
  public OneFragmentVisotorTeacherAdapter$ViewHolder_ViewBinding(
      OneFragmentVisotorTeacherAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception thrown when the id is missing or the
    // view has the wrong type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvSchoolWork = Utils.findRequiredViewAsType(source, R.id.tv_school_work, "field 'tvSchoolWork'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvKemu = Utils.findRequiredViewAsType(source, R.id.tv_kemu, "field 'tvKemu'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneFragmentVisotorTeacherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a second unbind call hits the check above instead of
    // touching the holder again.
    this.target = null;

    target.ivHead = null;
    target.tvTeacherName = null;
    target.tvSchoolWork = null;
    target.ivState = null;
    target.ivSex = null;
    target.tvPrice = null;
    target.tvKemu = null;
    target.tvSchoolName = null;
    target.tvAddress = null;
    target.llItem = null;
  }
}
