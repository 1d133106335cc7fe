/*
 * Created by ButterKnife.bind in FeedbackTypeAdapter.ViewHolder, found by the holder's binary name
 * plus _ViewBinding. The constructor copies the four views of an item_feedback_type row into the
 * holder, and unbind() clears them exactly once.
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
 * Fills the ViewHolder fields from the feedback type row by id, and clears them in unbind().
 */
public class FeedbackTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind(). A null value means the binding is
   * released.
   */
  private FeedbackTypeAdapter.ViewHolder target;

  @UiThread
  public FeedbackTypeAdapter$ViewHolder_ViewBinding(FeedbackTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // IllegalStateException, naming the quoted field, if the id is absent from the row or the view
    // is not of the requested type.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackTypeAdapter.ViewHolder target = this.target;
    // Guards against a second unbind(), which would otherwise null fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvName = null;
    target.tvDes = null;
    target.ivCheck = null;
  }
}
