/*
 * Finds the two choice views in the activity's window, stores them into its fields and routes
 * their clicks to onViewClicked, keeping each clicked view so unbind can detach its listener
 * later. Unbind undoes both steps and may run only once.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

/**
 * Binds AuthenticationSubActivity's two choices to onViewClicked(View).
 */
public class AuthenticationSubActivity_ViewBinding implements Unbinder {
  private AuthenticationSubActivity target;

  private View btnTeacherClickView;
  private View btnSchoolClickView;

  @UiThread
  public AuthenticationSubActivity_ViewBinding(AuthenticationSubActivity target) {
    // Searching from the decor view means the layout must already be set on the window, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationSubActivity_ViewBinding(final AuthenticationSubActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the id is missing from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_teacher, "field 'btnTeacher' and method 'onViewClicked'");
    target.btnTeacher = Utils.castView(view, R.id.btn_teacher, "field 'btnTeacher'", TextView.class);
    btnTeacherClickView = view;
    // ButterKnife's debouncing listener drops a click that follows another before the first has
    // been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_school, "field 'btnSchool' and method 'onViewClicked'");
    target.btnSchool = Utils.castView(view, R.id.btn_school, "field 'btnSchool'", TextView.class);
    btnSchoolClickView = view;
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
    AuthenticationSubActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of working on
    // fields already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTeacher = null;
    target.btnSchool = null;

    btnTeacherClickView.setOnClickListener(null);
    btnTeacherClickView = null;
    btnSchoolClickView.setOnClickListener(null);
    btnSchoolClickView = null;
  }
}
