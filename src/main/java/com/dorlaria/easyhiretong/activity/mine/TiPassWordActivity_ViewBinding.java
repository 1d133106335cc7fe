/*
 * Connects TiPassWordActivity's annotated fields to the views of its layout and routes clicks on
 * the get-code and submit buttons to its onViewClicked. The constructor looks up each view by id
 * and keeps the two clickable views so that unbind can detach their listeners later. unbind then
 * clears every field and may be called only once.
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

public class TiPassWordActivity_ViewBinding implements Unbinder {
  private TiPassWordActivity target;

  /**
   * These are held only so that unbind can remove their click listeners.
   */
  private View btnGetcodeView;
  private View btnComitView;

  @UiThread
  public TiPassWordActivity_ViewBinding(TiPassWordActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiPassWordActivity_ViewBinding(final TiPassWordActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the id is absent or the view has
    // another type, rather than leaving the field null.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'onViewClicked'");
    target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", TextView.class);
    btnGetcodeView = view;
    // The debouncing listener swallows further clicks until the first one has been dispatched.
    // Both buttons call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etBankCode = Utils.findRequiredViewAsType(source, R.id.et_bank_code, "field 'etBankCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_comit, "field 'btnComit' and method 'onViewClicked'");
    target.btnComit = Utils.castView(view, R.id.btn_comit, "field 'btnComit'", TextView.class);
    btnComitView = view;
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
    TiPassWordActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.btnGetcode = null;
    target.etCode = null;
    target.etBankCode = null;
    target.btnComit = null;

    // Removing the listeners drops the references from the views back to the activity.
    btnGetcodeView.setOnClickListener(null);
    btnGetcodeView = null;
    btnComitView.setOnClickListener(null);
    btnComitView = null;
  }
}
