/*
 * Binds six views of the reply detail screen into fields of CommunityDetailsAnswerActivity and
 * sends taps on the send button to its no-argument onViewClicked(). Lookups run under source, or
 * under the window's decor view when only the activity is given. A missing id or a wrong view type
 * throws. unbind() nulls the fields and detaches the single listener, and it throws if called a
 * second time.
 */
package com.dorlaria.easyhiretong.activity.shequ;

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

public class CommunityDetailsAnswerActivity_ViewBinding implements Unbinder {
  private CommunityDetailsAnswerActivity target;

  private View btnSendView;

  @UiThread
  public CommunityDetailsAnswerActivity_ViewBinding(CommunityDetailsAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityDetailsAnswerActivity_ViewBinding(final CommunityDetailsAnswerActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", NoScrollRecycleView.class);
    // The EditText is the input whose "@nickname:" prefix onViewClicked parses.
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's handler takes no argument, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityDetailsAnswerActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvContext = null;
    target.recycleView = null;
    target.etContext = null;
    target.btnSend = null;

    // Removes the listener that holds target; btnSendView is set only when the constructor ran to
    // the end.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
