/*
 * Connects TibankActivity's annotated fields to the views of its layout and sends clicks on the
 * bank-name field and the submit button to onViewClicked. The bank-name view is cast to TextView
 * and given a click listener here, which is how tapping it opens the picker. unbind clears the
 * fields and listeners and may run only once.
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

public class TibankActivity_ViewBinding implements Unbinder {
  private TibankActivity target;

  /**
   * Kept only so that unbind can detach the two click listeners.
   */
  private View etBankNameView;
  private View btnComitView;

  @UiThread
  public TibankActivity_ViewBinding(TibankActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TibankActivity_ViewBinding(final TibankActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.et_bank_name, "field 'etBankName' and method 'onViewClicked'");
    target.etBankName = Utils.castView(view, R.id.et_bank_name, "field 'etBankName'", TextView.class);
    etBankNameView = view;
    // Debounced like the submit button. Both clicks land in the same switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card-number field is bound without a listener, so typing there involves no click
    // handling.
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
    TibankActivity target = this.target;
    // Target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBankName = null;
    target.etBankCode = null;
    target.btnComit = null;

    // Detaching the listeners ends the views' references to the activity.
    etBankNameView.setOnClickListener(null);
    etBankNameView = null;
    btnComitView.setOnClickListener(null);
    btnComitView = null;
  }
}
