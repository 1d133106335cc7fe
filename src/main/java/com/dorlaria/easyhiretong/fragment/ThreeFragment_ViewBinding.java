/*
 * Binds ThreeFragment's widget fields to views found under a root view, and sends clicks on four
 * row containers to the fragment's single onViewClicked handler. The constructor looks up each id
 * in source, casts it and assigns it to the matching target field. For each clickable row it also
 * keeps the view in its own field, so unbind can detach that row's listener later. unbind undoes
 * all of this and may run only once per instance.
 */
package com.dorlaria.easyhiretong.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

public class ThreeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private ThreeFragment target;

  /**
   * Keeps a clickable row so unbind can remove its listener without looking it up again; the next
   * three fields do the same for the other rows.
   */
  private View view7f0a00b0;

  private View view7f0a00e6;

  private View view7f0a0088;

  private View view7f0a00da;

  @UiThread
  public ThreeFragment_ViewBinding(final ThreeFragment target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // The row is first fetched as a plain View because the same reference is cast into the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onViewClicked'");
    target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", LinearLayout.class);
    view7f0a00b0 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows call the same method with the clicked view, so the fragment must tell them
        // apart by that view's id.
        target.onViewClicked(p0);
      }
    });
    target.ivTongzhi = Utils.findRequiredViewAsType(source, R.id.iv_tongzhi, "field 'ivTongzhi'", ImageView.class);
    target.tvTongzhi = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi, "field 'tvTongzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tongzhi, "field 'btnTongzhi' and method 'onViewClicked'");
    target.btnTongzhi = Utils.castView(view, R.id.btn_tongzhi, "field 'btnTongzhi'", LinearLayout.class);
    view7f0a00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShequmsg = Utils.findRequiredViewAsType(source, R.id.iv_shequmsg, "field 'ivShequmsg'", ImageView.class);
    target.tvSehqumsg = Utils.findRequiredViewAsType(source, R.id.tv_sehqumsg, "field 'tvSehqumsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shequmsg, "field 'btnShequmsg' and method 'onViewClicked'");
    target.btnShequmsg = Utils.castView(view, R.id.btn_shequmsg, "field 'btnShequmsg'", LinearLayout.class);
    view7f0a00da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields are bound as ImageView despite their tv prefix, so the layout must declare them
    // as ImageView or the cast throws.
    target.tvKefuType = Utils.findRequiredViewAsType(source, R.id.tv_kefu_type, "field 'tvKefuType'", ImageView.class);
    target.tvTongzhiType = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_type, "field 'tvTongzhiType'", ImageView.class);
    target.tvShequType = Utils.findRequiredViewAsType(source, R.id.tv_shequ_type, "field 'tvShequType'", ImageView.class);
    target.ivChatmsg = Utils.findRequiredViewAsType(source, R.id.iv_chatmsg, "field 'ivChatmsg'", ImageView.class);
    target.tvChatType = Utils.findRequiredViewAsType(source, R.id.tv_chat_type, "field 'tvChatType'", ImageView.class);
    target.tvChatmsg = Utils.findRequiredViewAsType(source, R.id.tv_chatmsg, "field 'tvChatmsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_chat_message, "field 'btnChatMessage' and method 'onViewClicked'");
    target.btnChatMessage = Utils.castView(view, R.id.btn_chat_message, "field 'btnChatMessage'", LinearLayout.class);
    view7f0a0088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llItemMsg = Utils.findRequiredViewAsType(source, R.id.ll_item_msg, "field 'llItemMsg'", LinearLayout.class);
    target.recycleViewMessage = Utils.findRequiredViewAsType(source, R.id.recycleView_message, "field 'recycleViewMessage'", NoScrollRecycleView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeFragment target = this.target;
    // A second call throws instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view hierarchy be freed while the fragment object stays alive.
    target.ivHead = null;
    target.tvDes = null;
    target.btnKefu = null;
    target.ivTongzhi = null;
    target.tvTongzhi = null;
    target.btnTongzhi = null;
    target.ivShequmsg = null;
    target.tvSehqumsg = null;
    target.btnShequmsg = null;
    target.tvKefuType = null;
    target.tvTongzhiType = null;
    target.tvShequType = null;
    target.ivChatmsg = null;
    target.tvChatType = null;
    target.tvChatmsg = null;
    target.btnChatMessage = null;
    target.llItemMsg = null;
    target.recycleViewMessage = null;
    target.freshlayout = null;

    // The listeners capture target, so removing them drops the last link from these views back to
    // the fragment.
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;
    view7f0a00da.setOnClickListener(null);
    view7f0a00da = null;
    view7f0a0088.setOnClickListener(null);
    view7f0a0088 = null;
  }
}
