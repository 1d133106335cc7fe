/*
 * ButterKnife view binding for HelpListActivity. It finds the four required help rows under the
 * root view, stores them in the activity's fields and sends each row's click to onViewClicked. It
 * keeps every clicked view so unbind can detach its listener and clear the fields.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

public class HelpListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private HelpListActivity target;

  /**
   * One saved view per clickable row, used only by unbind to remove its listener.
   */
  private View shiyongshuomingClickView;

  private View changjianwentiClickView;

  private View fuwuxieyiClickView;

  private View yinsizhengceClickView;

  @UiThread
  public HelpListActivity_ViewBinding(HelpListActivity target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpListActivity_ViewBinding(final HelpListActivity target, View source) {
    this.target = target;

    View view;
    // Each row is looked up as a required view, so a layout missing the id fails at once with a
    // message naming the field and method.
    view = Utils.findRequiredView(source, R.id.btn_shiyongshuoming, "field 'btnShiyongshuoming' and method 'onViewClicked'");
    target.btnShiyongshuoming = Utils.castView(view, R.id.btn_shiyongshuoming, "field 'btnShiyongshuoming'", LinearLayout.class);
    shiyongshuomingClickView = view;
    // The same debounced forwarding is repeated for every row; onViewClicked tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_changjianwenti, "field 'btnChangjianwenti' and method 'onViewClicked'");
    target.btnChangjianwenti = Utils.castView(view, R.id.btn_changjianwenti, "field 'btnChangjianwenti'", LinearLayout.class);
    changjianwentiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fuwuxieyi, "field 'btnFuwuxieyi' and method 'onViewClicked'");
    target.btnFuwuxieyi = Utils.castView(view, R.id.btn_fuwuxieyi, "field 'btnFuwuxieyi'", LinearLayout.class);
    fuwuxieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yinsizhengce, "field 'btnYinsizhengce' and method 'onViewClicked'");
    target.btnYinsizhengce = Utils.castView(view, R.id.btn_yinsizhengce, "field 'btnYinsizhengce'", LinearLayout.class);
    yinsizhengceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpListActivity target = this.target;
    // Fails fast on a second call, since the click views below were already set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnShiyongshuoming = null;
    target.btnChangjianwenti = null;
    target.btnFuwuxieyi = null;
    target.btnYinsizhengce = null;

    // Detaching each listener releases the captured activity reference before the saved view is
    // dropped.
    shiyongshuomingClickView.setOnClickListener(null);
    shiyongshuomingClickView = null;
    changjianwentiClickView.setOnClickListener(null);
    changjianwentiClickView = null;
    fuwuxieyiClickView.setOnClickListener(null);
    fuwuxieyiClickView = null;
    yinsizhengceClickView.setOnClickListener(null);
    yinsizhengceClickView = null;
  }
}
