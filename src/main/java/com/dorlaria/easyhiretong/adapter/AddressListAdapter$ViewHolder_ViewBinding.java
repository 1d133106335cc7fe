/*
 * Looks up an address row's name, phone, address, default-mark, edit and container views by id and
 * stores them in an AddressListAdapter.ViewHolder. unbind nulls all of them and throws if it is
 * called a second time. There is only a two-argument constructor, so the caller always supplies
 * the row view.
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
 * Fills the six ViewHolder fields from the row view by id, and clears them in unbind().
 */
public class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, and that is what the second-call check tests.
   */
  private AddressListAdapter.ViewHolder target;

  @UiThread
  public AddressListAdapter$ViewHolder_ViewBinding(AddressListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if tv_name is missing under source or is not a TextView, with the field name in the
    // message; the lookups below behave the same way.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    // The edit control is bound as a TextView, so the layout's btn_bianji view must be a TextView
    // or one of its subclasses.
    target.btnBianji = Utils.findRequiredViewAsType(source, R.id.btn_bianji, "field 'btnBianji'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails fast at the check above.
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvDefault = null;
    target.btnBianji = null;
    target.llItem = null;
  }
}
