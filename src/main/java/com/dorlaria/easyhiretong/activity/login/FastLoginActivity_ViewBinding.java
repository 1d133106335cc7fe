/*
 * Finds FastLoginActivity's scroll view, back area, phone and code fields and five buttons in a
 * view tree and assigns them to the activity's fields. It also attaches a click listener to
 * btn_other_login, which has no field of its own. All six listeners call onViewClicked with the
 * clicked view, so the activity branches on its id. unbind nulls the nine fields, then removes the
 * six listeners, and throws if repeated.
 */
package com.dorlaria.easyhiretong.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

/**
 * Binds FastLoginActivity's views and routes each click to onViewClicked.
 */
public class FastLoginActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind detects this and throws.
   */
  private FastLoginActivity target;

  /**
   * btnOtherLoginView exists only so unbind can detach its listener, since the activity has no
   * field for that view.
   */
  private View btnOtherLoginView;
  private View btnGetcodeView;
  private View btnComitView;
  private View btnSelectIvView;
  private View btnFuwuView;
  private View btnYinsiView;

  @UiThread
  public FastLoginActivity_ViewBinding(FastLoginActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastLoginActivity_ViewBinding(final FastLoginActivity target, View source) {
    this.target = target;

    View view;
    // These four views get no listener here, btnBack included; it is bound as a LinearLayout only.
    target.scrollViews = Utils.findRequiredViewAsType(source, R.id.scroll_views, "field 'scrollViews'", ScrollView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // Found once, cast into the activity's field, and kept for its listener; a missing id or wrong
    // class throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'onViewClicked'");
    target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", TextView.class);
    btnGetcodeView = view;
    // Debouncing drops a second click that arrives before the first has been handled, for example
    // a double tap on the code button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comit, "field 'btnComit' and method 'onViewClicked'");
    target.btnComit = Utils.castView(view, R.id.btn_comit, "field 'btnComit'", TextView.class);
    btnComitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_iv, "field 'btnSelectIv' and method 'onViewClicked'");
    target.btnSelectIv = Utils.castView(view, R.id.btn_select_iv, "field 'btnSelectIv'", ImageView.class);
    btnSelectIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fuwu, "field 'btnFuwu' and method 'onViewClicked'");
    target.btnFuwu = Utils.castView(view, R.id.btn_fuwu, "field 'btnFuwu'", TextView.class);
    btnFuwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yinsi, "field 'btnYinsi' and method 'onViewClicked'");
    target.btnYinsi = Utils.castView(view, R.id.btn_yinsi, "field 'btnYinsi'", TextView.class);
    btnYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because this view is bound for its click and is never
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_other_login, "method 'onViewClicked'");
    btnOtherLoginView = view;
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
    FastLoginActivity target = this.target;
    // Checking target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the nine bound fields; the listener holders are cleared below.
    target.scrollViews = null;
    target.btnBack = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnGetcode = null;
    target.btnComit = null;
    target.btnSelectIv = null;
    target.btnFuwu = null;
    target.btnYinsi = null;

    // Each listener captures the activity; clearing it drops that reference from the view.
    btnOtherLoginView.setOnClickListener(null);
    btnOtherLoginView = null;
    btnGetcodeView.setOnClickListener(null);
    btnGetcodeView = null;
    btnComitView.setOnClickListener(null);
    btnComitView = null;
    btnSelectIvView.setOnClickListener(null);
    btnSelectIvView = null;
    btnFuwuView.setOnClickListener(null);
    btnFuwuView = null;
    btnYinsiView.setOnClickListener(null);
    btnYinsiView = null;
  }
}
