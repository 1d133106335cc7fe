/*
 * ButterKnife view binding for GoldHistoryListActivity. It looks up the two date buttons, the
 * list, the refresh layout and the empty image under the given root view, writes them into the
 * activity's fields, and routes both button clicks to onViewClicked. unbind reverses this and may
 * run only once.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.easyhiretong.R;

public class GoldHistoryListActivity_ViewBinding implements Unbinder {
  private GoldHistoryListActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View startTimeClickView;

  private View endTimeClickView;

  @UiThread
  public GoldHistoryListActivity_ViewBinding(GoldHistoryListActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldHistoryListActivity_ViewBinding(final GoldHistoryListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with the description naming the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_start_time, "field 'btnStartTime' and method 'onViewClicked'");
    target.btnStartTime = Utils.castView(view, R.id.btn_start_time, "field 'btnStartTime'", TextView.class);
    startTimeClickView = view;
    // The debouncing listener forwards the click to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_time, "field 'btnEndTime' and method 'onViewClicked'");
    target.btnEndTime = Utils.castView(view, R.id.btn_end_time, "field 'btnEndTime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldHistoryListActivity target = this.target;
    // A second unbind call fails here because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStartTime = null;
    target.btnEndTime = null;
    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
  }
}
