/*
 * Connects MyCommunityCreateActivity's fields to the views in its layout and sends clicks on three
 * buttons to the activity's onViewClicked(View), following ButterKnife's Unbinder contract. The
 * constructor has to run after the layout is in place, because each lookup throws if its id is
 * missing. unbind reverses every field assignment, detaches the three listeners, and may run only
 * once.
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

public class MyCommunityCreateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private MyCommunityCreateActivity target;

  /**
   * Each button view is kept so unbind can detach its listener without looking it up again.
   */
  private View btnTypeView;
  private View btnAddressView;
  private View btnCreatView;

  @UiThread
  public MyCommunityCreateActivity_ViewBinding(MyCommunityCreateActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommunityCreateActivity_ViewBinding(final MyCommunityCreateActivity target, View source) {
    this.target = target;

    View view;
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", NoScrollRecycleView.class);
    // The view is fetched untyped because it supplies both the typed field and the click listener;
    // the description string is used in the exception raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_type, "field 'btnType' and method 'onViewClicked'");
    target.btnType = Utils.castView(view, R.id.btn_type, "field 'btnType'", TextView.class);
    btnTypeView = view;
    // All three buttons share one handler on the activity, which tells them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onViewClicked'");
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", TextView.class);
    btnAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_creat, "field 'btnCreat' and method 'onViewClicked'");
    target.btnCreat = Utils.castView(view, R.id.btn_creat, "field 'btnCreat'", TextView.class);
    btnCreatView = view;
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
    MyCommunityCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContext = null;
    target.recycleView = null;
    target.btnType = null;
    target.btnAddress = null;
    target.btnCreat = null;

    btnTypeView.setOnClickListener(null);
    btnTypeView = null;
    btnAddressView.setOnClickListener(null);
    btnAddressView = null;
    btnCreatView.setOnClickListener(null);
    btnCreatView = null;
  }
}
