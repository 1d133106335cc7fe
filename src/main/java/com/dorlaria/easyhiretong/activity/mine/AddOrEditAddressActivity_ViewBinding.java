/*
 * Binds the views of the address form layout to the activity's fields and sends clicks on the
 * default toggle, the submit button and the region label to onViewClicked. unbind reverses all of
 * this: it clears the fields, detaches the listeners and drops the activity reference.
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

public class AddOrEditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind fail.
   */
  private AddOrEditAddressActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View ivSelectView;

  private View btnTvComitView;

  private View tvAddrssView;

  @UiThread
  public AddOrEditAddressActivity_ViewBinding(AddOrEditAddressActivity target) {
    // Uses the window's decor view as the root, so views are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditAddressActivity_ViewBinding(final AddOrEditAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still being handled, which limits rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddrss = Utils.findRequiredViewAsType(source, R.id.et_addrss, "field 'etAddrss'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_tv_comit, "field 'btnTvComit' and method 'onViewClicked'");
    target.btnTvComit = Utils.castView(view, R.id.btn_tv_comit, "field 'btnTvComit'", TextView.class);
    btnTvComitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addrss, "field 'tvAddrss' and method 'onViewClicked'");
    target.tvAddrss = Utils.castView(view, R.id.tv_addrss, "field 'tvAddrss'", TextView.class);
    tvAddrssView = view;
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
    AddOrEditAddressActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddrss = null;
    target.btnTvComit = null;
    target.tvAddrss = null;

    // Listeners are detached before the view references are dropped, so the views no longer call
    // into the activity.
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    btnTvComitView.setOnClickListener(null);
    btnTvComitView = null;
    tvAddrssView.setOnClickListener(null);
    tvAddrssView = null;
  }
}
