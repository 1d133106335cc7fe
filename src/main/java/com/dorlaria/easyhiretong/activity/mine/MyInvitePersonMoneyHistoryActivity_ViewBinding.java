/*
 * Connects MyInvitePersonMoneyHistoryActivity's annotated fields to the views in its layout and
 * routes clicks on both date buttons to its onViewClicked, using ButterKnife's helpers. The
 * constructor looks up every required view and fails if one is missing or has the wrong type.
 * unbind nulls those fields and removes both click listeners, so it must be called only once after
 * binding.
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

public class MyInvitePersonMoneyHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private MyInvitePersonMoneyHistoryActivity target;

  /**
   * Kept so unbind can remove the click listener it set on this view.
   */
  private View btnStartTimeView;
  private View btnEndTimeView;

  @UiThread
  public MyInvitePersonMoneyHistoryActivity_ViewBinding(MyInvitePersonMoneyHistoryActivity target) {
    // With no root given, views are looked up in the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvitePersonMoneyHistoryActivity_ViewBinding(final MyInvitePersonMoneyHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the view is missing or is not a
    // TextView.
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_time, "field 'btnStartTime' and method 'onViewClicked'");
    target.btnStartTime = Utils.castView(view, R.id.btn_start_time, "field 'btnStartTime'", TextView.class);
    btnStartTimeView = view;
    // The debouncing listener ignores taps that arrive too close together, so one quick double tap
    // does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_time, "field 'btnEndTime' and method 'onViewClicked'");
    target.btnEndTime = Utils.castView(view, R.id.btn_end_time, "field 'btnEndTime'", TextView.class);
    btnEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvitePersonMoneyHistoryActivity target = this.target;
    // Guards against unbinding twice, which would otherwise fail on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllMoney = null;
    target.btnStartTime = null;
    target.btnEndTime = null;
    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;

    // Removing the listeners drops their references to the target activity.
    btnStartTimeView.setOnClickListener(null);
    btnStartTimeView = null;
    btnEndTimeView.setOnClickListener(null);
    btnEndTimeView = null;
  }
}
