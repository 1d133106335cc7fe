/*
 * Looks up the picture button and the delete button of a picture-edit row, stores them in the
 * holder, and clears both on unbind. A missing id or a view that is not an ImageView throws when
 * the holder is built, and a second unbind call throws as well.
 */
package com.dorlaria.easyhiretong.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

public class PicEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PicEditAdapter.ViewHolder target;

  @UiThread
  public PicEditAdapter$ViewHolder_ViewBinding(PicEditAdapter.ViewHolder target, View source) {
    this.target = target;

    target.btnPic = Utils.findRequiredViewAsType(source, R.id.btn_pic, "field 'btnPic'", ImageView.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicEditAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPic = null;
    target.btnDel = null;
  }
}
