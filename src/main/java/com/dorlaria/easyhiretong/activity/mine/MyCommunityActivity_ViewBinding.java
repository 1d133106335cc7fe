/*
 * Connects MyCommunityActivity's three button fields to their layout views and sends a tap on any
 * of them to the single onViewClicked handler. For each button, the constructor looks up the view,
 * casts it into the field, keeps a private reference to it and attaches a debouncing click
 * listener. unbind nulls the activity's fields first, then detaches and drops each kept view
 * reference. It can succeed only once.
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

public class MyCommunityActivity_ViewBinding implements Unbinder {
  private MyCommunityActivity target;

  /**
   * These private references exist so unbind can detach listeners after the target's fields are
   * cleared.
   */
  private View btnSendView;

  private View btnDianzanView;

  private View btnCanyuView;

  @UiThread
  public MyCommunityActivity_ViewBinding(MyCommunityActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommunityActivity_ViewBinding(final MyCommunityActivity target, View source) {
    this.target = target;

    View view;
    // Throws if btn_send is missing; the cast on the next line throws if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", LinearLayout.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so the switch in onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dianzan, "field 'btnDianzan' and method 'onViewClicked'");
    target.btnDianzan = Utils.castView(view, R.id.btn_dianzan, "field 'btnDianzan'", LinearLayout.class);
    btnDianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_canyu, "field 'btnCanyu' and method 'onViewClicked'");
    target.btnCanyu = Utils.castView(view, R.id.btn_canyu, "field 'btnCanyu'", LinearLayout.class);
    btnCanyuView = view;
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
    MyCommunityActivity target = this.target;
    // A repeated unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSend = null;
    target.btnDianzan = null;
    target.btnCanyu = null;

    // Removing each listener stops taps from reaching the activity once the binding is cleared.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnDianzanView.setOnClickListener(null);
    btnDianzanView = null;
    btnCanyuView.setOnClickListener(null);
    btnCanyuView = null;
  }
}
