/*
 * Connects the tv_title and ll_item views of an AllModuleSubAdapter row to its ViewHolder's fields
 * when the holder is built. unbind sets those fields back to null.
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

public class AllModuleSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllModuleSubAdapter.ViewHolder target;

  @UiThread
  public AllModuleSubAdapter$ViewHolder_ViewBinding(AllModuleSubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllModuleSubAdapter.ViewHolder target = this.target;
    // Nulling this.target before clearing the views means a repeated unbind finds nothing to clear
    // and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llItem = null;
  }
}
