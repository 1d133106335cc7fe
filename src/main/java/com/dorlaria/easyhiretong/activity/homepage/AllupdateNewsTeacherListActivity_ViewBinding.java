/*
 * Sets AllupdateNewsTeacherListActivity's list, refresh layout and no-data image fields from the
 * view tree and nulls them in unbind. The activity's network callbacks check freshlayout for null,
 * which is the value a response arriving after unbind will find.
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

/**
 * Binds AllupdateNewsTeacherListActivity's views, and clears them again in unbind.
 */
public class AllupdateNewsTeacherListActivity_ViewBinding implements Unbinder {
  private AllupdateNewsTeacherListActivity target;

  @UiThread
  public AllupdateNewsTeacherListActivity_ViewBinding(AllupdateNewsTeacherListActivity target) {
    // Searches the window's decor view, which holds the home_refresh_list content once
    // BaseActivity.onCreate has inflated it into the content frame.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllupdateNewsTeacherListActivity_ViewBinding(final AllupdateNewsTeacherListActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view has another type, and the
    // message names the field.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllupdateNewsTeacherListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;
  }
}
