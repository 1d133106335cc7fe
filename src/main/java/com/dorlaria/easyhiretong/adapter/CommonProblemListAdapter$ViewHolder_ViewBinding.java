/*
 * Stores the outer layout and the title label of a help-question row on the holder after looking
 * them up by id; unbind() nulls both.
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
 * Fills the ViewHolder fields from the help article row by id, and clears them in unbind().
 */
public class CommonProblemListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonProblemListAdapter.ViewHolder target;

  @UiThread
  public CommonProblemListAdapter$ViewHolder_ViewBinding(CommonProblemListAdapter.ViewHolder target, View source) {
    this.target = target;

    // llItem is the tap target in CommonProblemListAdapter; tvTitle carries the question title.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonProblemListAdapter.ViewHolder target = this.target;
    // Throws on a second call, since target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvTitle = null;
  }
}
