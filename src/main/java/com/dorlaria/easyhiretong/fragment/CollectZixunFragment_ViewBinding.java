/*
 * Wires a CollectZixunFragment's recycleView, freshlayout and ivNodate fields to the views with
 * matching ids inside the given root view, and clears them again on unbind. Each lookup is a
 * required one that also checks the view's type, so the constructor fails if an id is missing from
 * the layout.
 */
package com.dorlaria.easyhiretong.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.easyhiretong.R;

public class CollectZixunFragment_ViewBinding implements Unbinder {
  private CollectZixunFragment target;

  @UiThread
  public CollectZixunFragment_ViewBinding(CollectZixunFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectZixunFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws. The target reference is
    // dropped before the fields are cleared, so the binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;
  }
}
