/*
 * Binds FeedbackActivity's view fields by id and sends taps on the send button to onViewClicked.
 * Unbinding undoes both.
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
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field has been set to
   * null.
   */
  private View btnSendView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    target.recycleViewType = Utils.findRequiredViewAsType(source, R.id.recycleView_type, "field 'recycleViewType'", NoScrollRecycleView.class);
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    target.recycleViewPic = Utils.findRequiredViewAsType(source, R.id.recycleView_pic, "field 'recycleViewPic'", NoScrollRecycleView.class);
    View view;
    // The button is first looked up as a plain view so the same reference can take the listener
    // and also be cast into the typed field.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    btnSendView = view;
    // The debouncing listener ignores further taps until the current one has been handled, then
    // calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewType = null;
    target.etContext = null;
    target.recycleViewPic = null;
    target.btnSend = null;

    // Removing the listener stops later taps from calling into the released activity.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
