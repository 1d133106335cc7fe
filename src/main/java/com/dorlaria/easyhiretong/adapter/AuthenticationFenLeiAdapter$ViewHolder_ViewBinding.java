/*
 * Looks up the single name cell by id and stores it in an AuthenticationFenLeiAdapter.ViewHolder,
 * then sets it back to null when unbind is called. A second unbind throws.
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
 * Fills the ViewHolder's name cell from the row view by id, and clears it in unbind().
 */
public class AuthenticationFenLeiAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what the second-call check tests.
   */
  private AuthenticationFenLeiAdapter.ViewHolder target;

  @UiThread
  public AuthenticationFenLeiAdapter$ViewHolder_ViewBinding(AuthenticationFenLeiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if tv_name is missing under source or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationFenLeiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
