/*
 * Connects SearchSchoolActivity2's search box, result list, refresh layout and five buttons to the
 * views in its layout. Every button click goes to the activity's single onViewClicked handler,
 * which must tell the buttons apart by view id. Construction runs on the UI thread and needs the
 * layout already in place, because each lookup throws when its view is absent. unbind reverses the
 * work, clearing the fields and detaching the listeners so the views no longer reach the activity.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.view.View;
import android.widget.EditText;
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

/**
 * Binds SearchSchoolActivity2's views and the clicks of its buttons, and clears them again in
 * unbind.
 */
public class SearchSchoolActivity2_ViewBinding implements Unbinder {
  private SearchSchoolActivity2 target;

  /**
   * Each button view is kept separately from the activity's field, so unbind can still detach its
   * listener after that field is nulled.
   */
  private View btnBackClickView;
  private View btnSearchClickView;
  private View btnAddressClickView;
  private View btnSexClickView;
  private View btnZhuanyeClickView;

  @UiThread
  public SearchSchoolActivity2_ViewBinding(SearchSchoolActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSchoolActivity2_ViewBinding(final SearchSchoolActivity2 target, View source) {
    // target is stored first, and unbind uses its null state to detect a repeated call.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not the declared class.
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // Buttons are found as plain Views first, so one reference serves the field cast, the stored
    // click view and the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread runs its posted
    // re-enable, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    btnSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onViewClicked'");
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", TextView.class);
    btnAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sex, "field 'btnSex' and method 'onViewClicked'");
    target.btnSex = Utils.castView(view, R.id.btn_sex, "field 'btnSex'", TextView.class);
    btnSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhuanye, "field 'btnZhuanye' and method 'onViewClicked'");
    target.btnZhuanye = Utils.castView(view, R.id.btn_zhuanye, "field 'btnZhuanye'", TextView.class);
    btnZhuanyeClickView = view;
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
    SearchSchoolActivity2 target = this.target;
    // Throws on a second call, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.etContext = null;
    target.btnSearch = null;
    target.ivNodate = null;
    target.btnAddress = null;
    target.btnSex = null;
    target.btnZhuanye = null;
    target.freshlayout = null;
    target.recycleView = null;

    // Setting the listener to null drops the view's reference to the anonymous listener, which
    // holds the activity through target.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    btnSearchClickView.setOnClickListener(null);
    btnSearchClickView = null;
    btnAddressClickView.setOnClickListener(null);
    btnAddressClickView = null;
    btnSexClickView.setOnClickListener(null);
    btnSexClickView = null;
    btnZhuanyeClickView.setOnClickListener(null);
    btnZhuanyeClickView = null;
  }
}
