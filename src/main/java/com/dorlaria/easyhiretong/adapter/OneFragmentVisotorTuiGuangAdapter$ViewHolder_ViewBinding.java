/*
 * Created by the ButterKnife.bind call in the partner holder's constructor, which locates this
 * class from the holder's class name. It keeps the holder in target from construction until
 * unbind().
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

/**
 * Binds the partner's logo, name and tap area; unbind clears them.
 */
public class OneFragmentVisotorTuiGuangAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OneFragmentVisotorTuiGuangAdapter.ViewHolder target;

  @UiThread
  public OneFragmentVisotorTuiGuangAdapter$ViewHolder_ViewBinding(
      OneFragmentVisotorTuiGuangAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks the id or the view there is not an
    // ImageView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneFragmentVisotorTuiGuangAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind() is caught by the check above.
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.llItem = null;
  }
}
