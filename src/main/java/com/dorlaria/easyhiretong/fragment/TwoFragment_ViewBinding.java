/*
 * Binds TwoFragment's view fields to the views with the matching ids. Clicks on btn_xiantan,
 * btn_yingpin, btn_guanfang and btn_feiji all go to a single onViewClicked through debouncing
 * listeners. recycleView, freshlayout and ivNodate are only looked up and cast. unbind nulls all
 * seven fields, detaches the four listeners and throws if called twice.
 */
package com.dorlaria.easyhiretong.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.easyhiretong.R;

public class TwoFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the binding as cleared.
   */
  private TwoFragment target;

  /**
   * This and the next three fields keep the clickable views so unbind can remove their listeners
   * after the target's fields are nulled.
   */
  private View btnXiantanView;

  private View btnYingpinView;

  private View btnGuanfangView;

  private View btnFeijiView;

  @UiThread
  public TwoFragment_ViewBinding(final TwoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if btn_xiantan is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_xiantan, "field 'btnXiantan' and method 'onViewClicked'");
    // castView checks that the view found is a LinearLayout before assigning it.
    target.btnXiantan = Utils.castView(view, R.id.btn_xiantan, "field 'btnXiantan'", LinearLayout.class);
    btnXiantanView = view;
    // Each button gets its own listener, but every one calls the same onViewClicked, which must
    // tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yingpin, "field 'btnYingpin' and method 'onViewClicked'");
    target.btnYingpin = Utils.castView(view, R.id.btn_yingpin, "field 'btnYingpin'", LinearLayout.class);
    btnYingpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guanfang, "field 'btnGuanfang' and method 'onViewClicked'");
    target.btnGuanfang = Utils.castView(view, R.id.btn_guanfang, "field 'btnGuanfang'", LinearLayout.class);
    btnGuanfangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so no listener reference is kept for them.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_feiji, "field 'btnFeiji' and method 'onViewClicked'");
    // Unlike the other three buttons, btn_feiji must be an ImageView.
    target.btnFeiji = Utils.castView(view, R.id.btn_feiji, "field 'btnFeiji'", ImageView.class);
    btnFeijiView = view;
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
    TwoFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment outlive its view without keeping the views alive.
    target.btnXiantan = null;
    target.btnYingpin = null;
    target.btnGuanfang = null;
    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;
    target.btnFeiji = null;

    // Detaches each listener so the views no longer hold the fragment.
    btnXiantanView.setOnClickListener(null);
    btnXiantanView = null;
    btnYingpinView.setOnClickListener(null);
    btnYingpinView = null;
    btnGuanfangView.setOnClickListener(null);
    btnGuanfangView = null;
    btnFeijiView.setOnClickListener(null);
    btnFeijiView = null;
  }
}
