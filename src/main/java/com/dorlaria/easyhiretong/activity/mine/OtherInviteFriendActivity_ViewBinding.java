/*
 * Connects OtherInviteFriendActivity's fields to the views in its layout and sends clicks on the
 * start and end time buttons to its onViewClicked. The constructor looks up each required view by
 * id, and the two clickable views are also kept here so that unbind can detach their listeners.
 * unbind may run only once and sets every bound field on the activity to null.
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

public class OtherInviteFriendActivity_ViewBinding implements Unbinder {
  private OtherInviteFriendActivity target;

  /**
   * Held only so that unbind can remove the start time button's listener.
   */
  private View view7f0a00e0;

  /**
   * Held only so that unbind can remove the end time button's listener.
   */
  private View view7f0a0095;

  @UiThread
  public OtherInviteFriendActivity_ViewBinding(OtherInviteFriendActivity target) {
    // Views are searched under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherInviteFriendActivity_ViewBinding(final OtherInviteFriendActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    // Looked up untyped first because the view is both the field and the click target; castView
    // then checks its type.
    view = Utils.findRequiredView(source, R.id.btn_start_time, "field 'btnStartTime' and method 'onViewClicked'");
    target.btnStartTime = Utils.castView(view, R.id.btn_start_time, "field 'btnStartTime'", TextView.class);
    view7f0a00e0 = view;
    // Debouncing drops clicks in quick succession, so a double tap opens the date picker only
    // once.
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
    OtherInviteFriendActivity target = this.target;
    // A repeated call throws, since target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllMoney = null;
    target.btnStartTime = null;
    target.btnEndTime = null;
    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;

    // Removing the listeners releases their references to the activity.
    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
  }
}
