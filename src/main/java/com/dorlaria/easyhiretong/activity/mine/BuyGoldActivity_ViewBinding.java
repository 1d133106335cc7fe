/*
 * Connects BuyGoldActivity's annotated fields and its pay click to the views of its layout, and
 * undoes that on unbind. The one-argument constructor searches the window's decor view, and each
 * lookup throws if the id is missing or the view has another type.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

public class BuyGoldActivity_ViewBinding implements Unbinder {
  private BuyGoldActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View btnPayClickView;

  @UiThread
  public BuyGoldActivity_ViewBinding(BuyGoldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyGoldActivity_ViewBinding(final BuyGoldActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoneyB = Utils.findRequiredViewAsType(source, R.id.tv_money_b, "field 'tvMoneyB'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", NoScrollRecycleView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayClickView = view;
    // DebouncingOnClickListener ignores further clicks right after one is handled, so a quick
    // double tap opens the payment screen only once.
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
    BuyGoldActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneyB = null;
    target.recycleView = null;
    target.tvDes = null;
    target.btnPay = null;

    btnPayClickView.setOnClickListener(null);
    btnPayClickView = null;
  }
}
