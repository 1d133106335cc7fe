/*
 * Connects PersonageInfoActivity's fields to views found under a root view and sends clicks on the
 * submit text and the head image to the activity's onViewClicked. The constructor fills every
 * field and attaches both listeners, and unbind later undoes all of it in one pass.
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
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

public class PersonageInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null, a second unbind call is rejected.
   */
  private PersonageInfoActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the
   * activity's own fields are cleared.
   */
  private View btnComitView;
  private View btnIvHeadView;

  @UiThread
  public PersonageInfoActivity_ViewBinding(PersonageInfoActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonageInfoActivity_ViewBinding(final PersonageInfoActivity target, View source) {
    this.target = target;

    View view;
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", NoScrollRecycleView.class);
    // findRequiredView fails with the quoted description if the id is missing, so a layout without
    // btn_comit stops binding at this step.
    view = Utils.findRequiredView(source, R.id.btn_comit, "field 'btnComit' and method 'onViewClicked'");
    target.btnComit = Utils.castView(view, R.id.btn_comit, "field 'btnComit'", TextView.class);
    btnComitView = view;
    // The debouncing listener drops rapid repeat taps before they reach the shared onViewClicked,
    // which tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_iv_head, "field 'btnIvHead' and method 'onViewClicked'");
    target.btnIvHead = Utils.castView(view, R.id.btn_iv_head, "field 'btnIvHead'", ImageView.class);
    btnIvHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonageInfoActivity target = this.target;
    // Makes unbind valid only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContext = null;
    target.recycleView = null;
    target.btnComit = null;
    target.btnIvHead = null;
    target.etName = null;

    // Listeners are removed so the detached views no longer call back into the activity.
    btnComitView.setOnClickListener(null);
    btnComitView = null;
    btnIvHeadView.setOnClickListener(null);
    btnIvHeadView = null;
  }
}
