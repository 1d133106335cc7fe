/*
 * Wires MyInviteActivity's annotated fields to views in the layout by id, through Utils calls that
 * fail when a view is missing or of another type. The two date buttons get debouncing click
 * listeners that forward to onViewClicked, and both views are kept so unbind can detach them.
 * unbind clears every bound field and listener and may run only once, since a second call throws
 * IllegalStateException.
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

public class MyInviteActivity_ViewBinding implements Unbinder {
  private MyInviteActivity target;

  private View view7f0a00e0;

  private View view7f0a0095;

  @UiThread
  public MyInviteActivity_ViewBinding(MyInviteActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteActivity_ViewBinding(final MyInviteActivity target, View source) {
    this.target = target;

    View view;
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_time, "field 'btnStartTime' and method 'onViewClicked'");
    target.btnStartTime = Utils.castView(view, R.id.btn_start_time, "field 'btnStartTime'", TextView.class);
    view7f0a00e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_time, "field 'btnEndTime' and method 'onViewClicked'");
    target.btnEndTime = Utils.castView(view, R.id.btn_end_time, "field 'btnEndTime'", TextView.class);
    view7f0a0095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteActivity target = this.target;
    // target doubles as the bound flag and is nulled before the fields, so a repeated unbind fails
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllMoney = null;
    target.btnStartTime = null;
    target.btnEndTime = null;
    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;

    // Listeners are removed from the held views so those views no longer reference target after
    // unbinding.
    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
  }
}
