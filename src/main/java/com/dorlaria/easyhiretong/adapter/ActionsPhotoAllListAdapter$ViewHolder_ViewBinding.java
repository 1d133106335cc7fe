/*
 * Looks up a photo row's cover image and clickable container by id and stores them in an
 * ActionsPhotoAllListAdapter.ViewHolder. Both are set back to null when unbind is called. There is
 * only a two-argument constructor, so the caller always supplies the row view to search.
 */
package com.dorlaria.easyhiretong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

/**
 * Fills the ViewHolder fields from the row view by id, and clears them in unbind().
 */
public class ActionsPhotoAllListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws instead of clearing twice.
   */
  private ActionsPhotoAllListAdapter.ViewHolder target;

  @UiThread
  public ActionsPhotoAllListAdapter$ViewHolder_ViewBinding(ActionsPhotoAllListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if iv_cover is missing under source or the view there is not an ImageView; the quoted
    // field name goes into the error message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionsPhotoAllListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.llItem = null;
  }
}
