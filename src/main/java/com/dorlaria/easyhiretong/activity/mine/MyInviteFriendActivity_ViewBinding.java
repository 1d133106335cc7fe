/*
 * Wires MyInviteFriendActivity's annotated fields to views found under a root view, and forwards
 * clicks on the two date labels to onViewClicked; unbind clears those fields and listeners.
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

public class MyInviteFriendActivity_ViewBinding implements Unbinder {
  private MyInviteFriendActivity target;

  /**
   * Kept so unbind can remove the start-date label's click listener.
   */
  private View view7f0a00e0;

  /**
   * Kept so unbind can remove the end-date label's click listener.
   */
  private View view7f0a0095;

  @UiThread
  public MyInviteFriendActivity_ViewBinding(MyInviteFriendActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteFriendActivity_ViewBinding(final MyInviteFriendActivity target, View source) {
    this.target = target;

    View view;
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    // Required lookup: it fails when the id is absent from the layout, and the message names the
    // field and method bound to it.
    view = Utils.findRequiredView(source, R.id.btn_start_time, "field 'btnStartTime' and method 'onViewClicked'");
    target.btnStartTime = Utils.castView(view, R.id.btn_start_time, "field 'btnStartTime'", TextView.class);
    view7f0a00e0 = view;
    // DebouncingOnClickListener filters repeated clicks in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_time, "field 'btnEndTime' and method 'onViewClicked'");
    target.btnEndTime = Utils.castView(view, R.id.btn_end_time, "field 'btnEndTime'", TextView.class);
    view7f0a0095 = view;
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
    MyInviteFriendActivity target = this.target;
    // Clearing target first means a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllMoney = null;
    target.btnStartTime = null;
    target.btnEndTime = null;
    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;

    // Removing the listeners drops the anonymous listeners that hold a reference to the activity.
    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
  }
}
