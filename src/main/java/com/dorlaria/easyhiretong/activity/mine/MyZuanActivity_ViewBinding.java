/*
 * Connects MyZuanActivity's fields to the views in its layout and sends clicks on the start and
 * end time buttons to its onViewClicked. The constructor looks up each required view by id and
 * assigns it to the activity. The two clickable views are also kept here, so that unbind can
 * detach their listeners. unbind may run only once, and afterwards every bound field on the
 * activity is null.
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

public class MyZuanActivity_ViewBinding implements Unbinder {
  private MyZuanActivity target;

  /**
   * Held only so that unbind can remove the click listener set on the start time button.
   */
  private View view7f0a00e0;

  /**
   * Held only so that unbind can remove the click listener set on the end time button.
   */
  private View view7f0a0095;

  @UiThread
  public MyZuanActivity_ViewBinding(MyZuanActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZuanActivity_ViewBinding(final MyZuanActivity target, View source) {
    this.target = target;

    View view;
    target.tvTextView1 = Utils.findRequiredViewAsType(source, R.id.tv_textView1, "field 'tvTextView1'", TextView.class);
    target.tvZuanMun = Utils.findRequiredViewAsType(source, R.id.tv_zuan_mun, "field 'tvZuanMun'", TextView.class);
    target.tvZongShou = Utils.findRequiredViewAsType(source, R.id.tv_zong_shou, "field 'tvZongShou'", TextView.class);
    target.tvZongChu = Utils.findRequiredViewAsType(source, R.id.tv_zong_chu, "field 'tvZongChu'", TextView.class);
    // The view is fetched untyped because it serves as both the field and the click target;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_start_time, "field 'btnStartTime' and method 'onViewClicked'");
    target.btnStartTime = Utils.castView(view, R.id.btn_start_time, "field 'btnStartTime'", TextView.class);
    view7f0a00e0 = view;
    // A DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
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
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", NoScrollRecycleView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZuanActivity target = this.target;
    // A second call finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTextView1 = null;
    target.tvZuanMun = null;
    target.tvZongShou = null;
    target.tvZongChu = null;
    target.btnStartTime = null;
    target.btnEndTime = null;
    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the activity.
    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
  }
}
