/*
 * Connects PersonagePaymentsHistoryActivity's fields to the totals labels, the two date buttons,
 * the record list, the refresh layout and the empty-state image, all looked up under a root view.
 * Taps on either date button go through debouncing listeners to the activity's onViewClicked,
 * which picks the start or end picker by view id. unbind sets every field to null and detaches
 * both listeners, and a second call throws.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

public class PersonagePaymentsHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the activity's network callbacks check freshlayout for null because of this
   * clearing.
   */
  private PersonagePaymentsHistoryActivity target;

  /**
   * The two clickable views are kept so their listeners can be removed after the activity's fields
   * are nulled.
   */
  private View btnStartTimeView;
  private View btnEndTimeView;

  @UiThread
  public PersonagePaymentsHistoryActivity_ViewBinding(PersonagePaymentsHistoryActivity target) {
    // Searches from the window's decor view, so each required id must be present in the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonagePaymentsHistoryActivity_ViewBinding(final PersonagePaymentsHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvZongShou = Utils.findRequiredViewAsType(source, R.id.tv_zong_shou, "field 'tvZongShou'", TextView.class);
    target.tvZongChu = Utils.findRequiredViewAsType(source, R.id.tv_zong_chu, "field 'tvZongChu'", TextView.class);
    // The same onViewClicked handles both buttons, so adding another clickable id means adding a
    // matching switch case in the activity.
    view = Utils.findRequiredView(source, R.id.btn_start_time, "field 'btnStartTime' and method 'onViewClicked'");
    target.btnStartTime = Utils.castView(view, R.id.btn_start_time, "field 'btnStartTime'", TextView.class);
    btnStartTimeView = view;
    // Rapid repeat taps are dropped, which keeps a double tap from opening two pickers at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_time, "field 'btnEndTime' and method 'onViewClicked'");
    target.btnEndTime = Utils.castView(view, R.id.btn_end_time, "field 'btnEndTime'", TextView.class);
    btnEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", NoScrollRecycleView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonagePaymentsHistoryActivity target = this.target;
    // Only the first unbind succeeds; a later call throws instead of failing on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZongShou = null;
    target.tvZongChu = null;
    target.btnStartTime = null;
    target.btnEndTime = null;
    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;

    // Detaching the listeners stops the views from calling onViewClicked on an activity whose
    // fields are now null.
    btnStartTimeView.setOnClickListener(null);
    btnStartTimeView = null;
    btnEndTimeView.setOnClickListener(null);
    btnEndTimeView = null;
  }
}
