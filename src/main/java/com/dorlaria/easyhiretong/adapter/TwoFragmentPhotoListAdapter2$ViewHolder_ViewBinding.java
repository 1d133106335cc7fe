/*
 * Assigns the single picture view of a TwoFragmentPhotoListAdapter2 holder by id and clears it on
 * unbind. A missing iv_photo, or a view that is not a RoundImageView, makes the lookup throw.
 */
package com.dorlaria.easyhiretong.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.view.RoundImageView;

public class TwoFragmentPhotoListAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private TwoFragmentPhotoListAdapter2.ViewHolder target;

  @UiThread
  public TwoFragmentPhotoListAdapter2$ViewHolder_ViewBinding(
      TwoFragmentPhotoListAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoFragmentPhotoListAdapter2.ViewHolder target = this.target;
    // A second unbind throws here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
  }
}
