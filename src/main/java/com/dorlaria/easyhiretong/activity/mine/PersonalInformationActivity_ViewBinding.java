/*
 * Wires the personal-information layout to its activity. It looks up the avatar, name, phone and
 * address views by id into the activity's fields. Clicks on the avatar, address and pay-password
 * rows go to onViewClicked through debouncing listeners. The one-argument constructor searches the
 * window's decor view, so it needs the content view to be set already. unbind clears fields and
 * listeners once and throws if called again.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a null value there is what marks the bindings as already cleared.
   */
  private PersonalInformationActivity target;

  private View touxiangView;

  private View addressView;

  /**
   * The pay-password row has no field in the activity, so this reference is the only way unbind
   * can reach its listener.
   */
  private View payPasswordView;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this description, if the id is absent, so a layout missing
    // any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_touxiang, "field 'btnTouxiang' and method 'onViewClicked'");
    target.btnTouxiang = Utils.castView(view, R.id.btn_touxiang, "field 'btnTouxiang'", ImageView.class);
    touxiangView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, which
    // damps rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onViewClicked'");
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_password, "method 'onViewClicked'");
    payPasswordView = view;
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
    PersonalInformationActivity target = this.target;
    // A second unbind fails fast rather than silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTouxiang = null;
    target.etName = null;
    target.tvPhone = null;
    target.btnAddress = null;

    // Removing the listeners stops the views from holding callbacks that reach the activity after
    // unbind.
    touxiangView.setOnClickListener(null);
    touxiangView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    payPasswordView.setOnClickListener(null);
    payPasswordView = null;
  }
}
