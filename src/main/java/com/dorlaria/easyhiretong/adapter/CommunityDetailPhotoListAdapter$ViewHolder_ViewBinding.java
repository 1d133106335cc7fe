/*
 * One required lookup: the cell's image view, typed as RoundImageView, is stored on the holder;
 * unbind() undoes it.
 */
package com.dorlaria.easyhiretong.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.view.RoundImageView;

/**
 * Assigns ivPhoto from the row view and clears it in unbind().
 */
public class CommunityDetailPhotoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommunityDetailPhotoListAdapter.ViewHolder target;

  @UiThread
  public CommunityDetailPhotoListAdapter$ViewHolder_ViewBinding(
      CommunityDetailPhotoListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The view with id iv_photo must be a RoundImageView, or ButterKnife throws when the holder is
    // created.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityDetailPhotoListAdapter.ViewHolder target = this.target;
    // Calling unbind() a second time throws, as target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
  }
}
