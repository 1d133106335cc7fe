/*
 * Connects AddressListActivity's annotated fields to views found under a root view, the window's
 * decor view by default. It routes taps on btn_add_address, through a debounced listener, to
 * onViewClicked(). unbind nulls each field and detaches that listener, and it can run only once
 * per instance.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.easyhiretong.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View btnAddAddressClickView;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Looks up the views from the decor view, so this form can bind only after the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress' and method 'onViewClicked'");
    target.btnAddAddress = Utils.castView(view, R.id.btn_add_address, "field 'btnAddAddress'", TextView.class);
    // Keeps the clicked view in a field so unbind can remove its listener after the target's own
    // field has been cleared.
    btnAddAddressClickView = view;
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
    AddressListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;
    target.btnAddAddress = null;

    btnAddAddressClickView.setOnClickListener(null);
    btnAddAddressClickView = null;
  }
}
