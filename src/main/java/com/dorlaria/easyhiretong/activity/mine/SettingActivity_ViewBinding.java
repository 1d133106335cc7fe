/*
 * Connects SettingActivity's six annotated fields to the views with their ids in a source view,
 * and routes clicks on four of them to onViewClicked. The one-argument constructor searches the
 * window's decor view, so the layout must already be set. unbind reverses all of this and may run
 * only once.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here is how a second unbind call is detected.
   */
  private SettingActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners. The matching fields on
   * target are cleared separately.
   */
  private View btnKaiguanView;
  private View btnClearPicView;
  private View btnClearTxtView;
  private View btnOutLoginView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the text passed in names the
    // field and method for that error. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_kaiguan, "field 'btnKaiguan' and method 'onViewClicked'");
    target.btnKaiguan = Utils.castView(view, R.id.btn_kaiguan, "field 'btnKaiguan'", ImageView.class);
    btnKaiguanView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick. All four listeners
    // call the same onViewClicked, which tells them apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_pic, "field 'btnClearPic' and method 'onViewClicked'");
    target.btnClearPic = Utils.castView(view, R.id.btn_clear_pic, "field 'btnClearPic'", LinearLayout.class);
    btnClearPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_txt, "field 'btnClearTxt' and method 'onViewClicked'");
    target.btnClearTxt = Utils.castView(view, R.id.btn_clear_txt, "field 'btnClearTxt'", LinearLayout.class);
    btnClearTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvImg and tvFile get no listener, so no view is kept for them.
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", TextView.class);
    target.tvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tvFile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_out_login, "field 'btnOutLogin' and method 'onViewClicked'");
    target.btnOutLogin = Utils.castView(view, R.id.btn_out_login, "field 'btnOutLogin'", TextView.class);
    btnOutLoginView = view;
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
    SettingActivity target = this.target;
    // target is read and nulled before anything else is cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnKaiguan = null;
    target.btnClearPic = null;
    target.btnClearTxt = null;
    target.tvImg = null;
    target.tvFile = null;
    target.btnOutLogin = null;

    btnKaiguanView.setOnClickListener(null);
    btnKaiguanView = null;
    btnClearPicView.setOnClickListener(null);
    btnClearPicView = null;
    btnClearTxtView.setOnClickListener(null);
    btnClearTxtView = null;
    btnOutLoginView.setOnClickListener(null);
    btnOutLoginView = null;
  }
}
