/*
 * ButterKnife binding for InvitationCardActivity that looks up the background image, the QR image
 * and the card container as required views and stores them in the activity's fields. There are no
 * click handlers, so unbind only clears those fields.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

public class InvitationCardActivity_ViewBinding implements Unbinder {
  private InvitationCardActivity target;

  @UiThread
  public InvitationCardActivity_ViewBinding(InvitationCardActivity target) {
    // Uses the decor view as the root so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCardActivity_ViewBinding(InvitationCardActivity target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    target.reItem = Utils.findRequiredViewAsType(source, R.id.re_item, "field 'reItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationCardActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivErweima = null;
    target.reItem = null;
  }
}
