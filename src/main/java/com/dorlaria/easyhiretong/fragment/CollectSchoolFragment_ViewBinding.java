/*
 * Connects CollectSchoolFragment's three view fields to views in the inflated layout by id, and
 * clears them again. The constructor looks up each required view in source and casts it to the
 * field's type. unbind sets the same fields to null and drops its target, so calling it a second
 * time throws IllegalStateException.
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

public class CollectSchoolFragment_ViewBinding implements Unbinder {
  private CollectSchoolFragment target;

  @UiThread
  public CollectSchoolFragment_ViewBinding(CollectSchoolFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectSchoolFragment target = this.target;
    // A null target marks a binding that has already been cleared; the fragment calls unbind once,
    // from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what the fragment's callbacks test to detect that the view is gone.
    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;
  }
}
