/*
 * Looks up a promotion row's head image, title, content and container by id and stores them in an
 * AllStartuProjectTuiGuangAdapter.ViewHolder. unbind sets the four fields back to null and can run
 * only once per binding. There is only a two-argument constructor, so the caller always provides
 * the row view to search.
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
 * Fills the ViewHolder fields from the row view by id, and clears them in unbind().
 */
public class AllStartuProjectTuiGuangAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a repeated unbind throws the IllegalStateException below.
   */
  private AllStartuProjectTuiGuangAdapter.ViewHolder target;

  @UiThread
  public AllStartuProjectTuiGuangAdapter$ViewHolder_ViewBinding(AllStartuProjectTuiGuangAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if iv_head is missing under source or is not an ImageView; the lookups that follow
    // fail the same way for their own ids and types.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllStartuProjectTuiGuangAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check catches any second call.
    this.target = null;

    target.ivHead = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.llItem = null;
  }
}
