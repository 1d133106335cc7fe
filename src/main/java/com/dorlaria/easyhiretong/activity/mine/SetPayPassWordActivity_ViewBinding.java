/*
 * Wires the pay-password layout to its activity. It looks up the phone label, code and password
 * inputs, and both buttons by id into the activity's fields. Clicks on the get-code and submit
 * buttons are routed to onViewClicked through debouncing listeners. The one-argument constructor
 * searches the window's decor view, so the content view must already be set. unbind nulls every
 * field, removes both listeners, and throws if it runs a second time.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

public class SetPayPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a null value there is the already-cleared marker.
   */
  private SetPayPassWordActivity target;

  /**
   * Button references are kept separately so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View getCodeView;

  private View comitView;

  @UiThread
  public SetPayPassWordActivity_ViewBinding(SetPayPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPassWordActivity_ViewBinding(SetPayPassWordActivity target, View source) {
    this.target = target;

    View view;
    // The phone label is only looked up, with no listener, and a missing id throws here at bind
    // time.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'onViewClicked'");
    target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", TextView.class);
    getCodeView = view;
    // Both buttons share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_comit, "field 'btnComit' and method 'onViewClicked'");
    target.btnComit = Utils.castView(view, R.id.btn_comit, "field 'btnComit'", TextView.class);
    comitView = view;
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
    SetPayPassWordActivity target = this.target;
    // A second unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.btnGetcode = null;
    target.etCode = null;
    target.etPassword = null;
    target.btnComit = null;

    // Removing the listeners stops the buttons from holding callbacks that reach the activity
    // after unbind.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    comitView.setOnClickListener(null);
    comitView = null;
  }
}
