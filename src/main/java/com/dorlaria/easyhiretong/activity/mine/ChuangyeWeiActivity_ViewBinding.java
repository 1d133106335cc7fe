/*
 * Connects ChuangyeWeiActivity's three bound fields to views found under the given root and sends
 * debounced clicks on btn_join to onViewClicked; unbind reverses this and may run only once.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.dorlaria.easyhiretong.R;

public class ChuangyeWeiActivity_ViewBinding implements Unbinder {
  private ChuangyeWeiActivity target;

  /**
   * Kept so unbind can detach the join listener; the two image views get no listener and are not
   * kept.
   */
  private View btnJoinView;

  @UiThread
  public ChuangyeWeiActivity_ViewBinding(ChuangyeWeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuangyeWeiActivity_ViewBinding(final ChuangyeWeiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'btnJoin' and method 'onViewClicked'");
    target.btnJoin = Utils.castView(view, R.id.btn_join, "field 'btnJoin'", TextView.class);
    btnJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity's no-argument onViewClicked, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivBg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg2, "field 'ivBg2'", SubsamplingScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuangyeWeiActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnJoin = null;
    target.ivBg = null;
    target.ivBg2 = null;

    btnJoinView.setOnClickListener(null);
    btnJoinView = null;
  }
}
