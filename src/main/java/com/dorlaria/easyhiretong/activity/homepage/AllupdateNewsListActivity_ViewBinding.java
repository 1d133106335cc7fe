/*
 * Connects the list, refresh layout and empty-state image of AllupdateNewsListActivity to its
 * fields by id under a source view, which defaults to the window's decor view. unbind sets those
 * fields back to null and may run only once.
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

public class AllupdateNewsListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private AllupdateNewsListActivity target;

  @UiThread
  public AllupdateNewsListActivity_ViewBinding(AllupdateNewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllupdateNewsListActivity_ViewBinding(AllupdateNewsListActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has
    // another type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllupdateNewsListActivity target = this.target;
    // A second unbind call fails loudly here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity's callbacks must null-check a view before using it, as
    // onSuccess does for freshlayout.
    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;
  }
}
