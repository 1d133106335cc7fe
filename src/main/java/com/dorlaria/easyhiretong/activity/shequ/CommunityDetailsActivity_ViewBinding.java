/*
 * Binds the views of the community detail screen into fields of CommunityDetailsActivity and sends
 * taps on four button views to its onViewClicked(View). The one-argument constructor searches the
 * window's decor view, while the two-argument one searches the given source view. Each id is
 * looked up under that root and cast before its field is assigned, so a missing id or a wrong view
 * type makes binding throw. unbind() reverses all of this: it nulls every field and removes the
 * listeners. It may run only once, because a second call throws.
 */
package com.dorlaria.easyhiretong.activity.shequ;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

public class CommunityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it; a null value marks bindings as already cleared and makes a later
   * unbind throw.
   */
  private CommunityDetailsActivity target;

  /**
   * Clickable views are also kept here, so unbind can still remove their listeners after it has
   * nulled the target's fields.
   */
  private View btnDianzanView;

  private View btnMsgView;

  private View btnFenxiangView;

  private View btnSendView;

  @UiThread
  public CommunityDetailsActivity_ViewBinding(CommunityDetailsActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityDetailsActivity_ViewBinding(final CommunityDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or if the view is not of the
    // given class; the quoted text names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.recycleViewPic = Utils.findRequiredViewAsType(source, R.id.recycleView_pic, "field 'recycleViewPic'", NoScrollRecycleView.class);
    target.recycleViewBiaoqian = Utils.findRequiredViewAsType(source, R.id.recycleView_biaoqian, "field 'recycleViewBiaoqian'", NoScrollRecycleView.class);
    target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
    target.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
    // A clickable view is found as a plain View first and then cast, so the same object can fill
    // the field and also receive a listener; the message names both the field and the method for a
    // failed lookup.
    view = Utils.findRequiredView(source, R.id.btn_dianzan, "field 'btnDianzan' and method 'onViewClicked'");
    target.btnDianzan = Utils.castView(view, R.id.btn_dianzan, "field 'btnDianzan'", LinearLayout.class);
    btnDianzanView = view;
    // The debouncing listener ignores a further click until its reset is posted to the main
    // thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons share this handler, so the activity must tell them apart by the id of
        // p0.
        target.onViewClicked(p0);
      }
    });
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.tvDianzanmsg = Utils.findRequiredViewAsType(source, R.id.tv_dianzanmsg, "field 'tvDianzanmsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onViewClicked'");
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", LinearLayout.class);
    btnMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fenxiang, "field 'btnFenxiang' and method 'onViewClicked'");
    target.btnFenxiang = Utils.castView(view, R.id.btn_fenxiang, "field 'btnFenxiang'", LinearLayout.class);
    btnFenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recycleViewPinglun = Utils.findRequiredViewAsType(source, R.id.recycleView_pinglun, "field 'recycleViewPinglun'", NoScrollRecycleView.class);
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    btnSendView = view;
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
    CommunityDetailsActivity target = this.target;
    // Guard against a second unbind, and against a call after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvContext = null;
    target.recycleViewPic = null;
    target.recycleViewBiaoqian = null;
    target.ivDianzan = null;
    target.tvDianzan = null;
    target.btnDianzan = null;
    target.ivMsg = null;
    target.tvDianzanmsg = null;
    target.btnMsg = null;
    target.ivFenxiang = null;
    target.tvFenxiang = null;
    target.btnFenxiang = null;
    target.llItem = null;
    target.tvNum = null;
    target.recycleViewPinglun = null;
    target.etContext = null;
    target.btnSend = null;

    // Detaching the listeners removes the anonymous classes that hold target. These four fields
    // are set only by a constructor that ran to the end.
    btnDianzanView.setOnClickListener(null);
    btnDianzanView = null;
    btnMsgView.setOnClickListener(null);
    btnMsgView = null;
    btnFenxiangView.setOnClickListener(null);
    btnFenxiangView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
