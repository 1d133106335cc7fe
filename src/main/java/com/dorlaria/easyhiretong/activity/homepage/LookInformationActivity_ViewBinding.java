/*
 * Assigns LookInformationActivity's recycleView, freshlayout and ivNodate from views found by id
 * as required under a root view, which is the window's decor view when only the activity is given,
 * and sets them back to null in unbind.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.easyhiretong.R;

public class LookInformationActivity_ViewBinding implements Unbinder {
  private LookInformationActivity target;

  @UiThread
  public LookInformationActivity_ViewBinding(LookInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookInformationActivity_ViewBinding(LookInformationActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookInformationActivity target = this.target;
    // A second unbind throws, because the first call clears target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;
  }
}
