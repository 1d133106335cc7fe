/*
 * Connects the list, refresh layout and empty-state image of AllupdateNewsSchoolListActivity to
 * its fields by id, using the window's decor view unless another source is given. unbind nulls
 * those fields again and throws if called a second time.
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

public class AllupdateNewsSchoolListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private AllupdateNewsSchoolListActivity target;

  @UiThread
  public AllupdateNewsSchoolListActivity_ViewBinding(AllupdateNewsSchoolListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllupdateNewsSchoolListActivity_ViewBinding(AllupdateNewsSchoolListActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail with a message naming the
    // field.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllupdateNewsSchoolListActivity target = this.target;
    // Guards against double release by throwing IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any callback that uses these fields has to null-check them first.
    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;
  }
}
