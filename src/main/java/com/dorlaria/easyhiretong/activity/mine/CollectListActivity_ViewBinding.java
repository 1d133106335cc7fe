/*
 * Connects CollectListActivity's five view fields to views found under a root view. Debounced
 * clicks on four of them, the three tabs and tv_goods, go to onViewClicked with the clicked view,
 * and the activity switches on that view's id. llBottom, the fragment container, is only located.
 * unbind clears the fields and detaches the listeners, and it can run only once.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

public class CollectListActivity_ViewBinding implements Unbinder {
  private CollectListActivity target;

  private View btnTeacherView;

  private View btnSchoolView;

  private View btnKuaixunView;

  private View tvGoodsView;

  /**
   * Uses the window's decor view as the root, so the layout must already be inflated before this
   * runs.
   */
  @UiThread
  public CollectListActivity_ViewBinding(CollectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectListActivity_ViewBinding(final CollectListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if the id is
    // missing from the layout, and castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_teacher, "field 'btnTeacher' and method 'onViewClicked'");
    target.btnTeacher = Utils.castView(view, R.id.btn_teacher, "field 'btnTeacher'", TextView.class);
    btnTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_school, "field 'btnSchool' and method 'onViewClicked'");
    target.btnSchool = Utils.castView(view, R.id.btn_school, "field 'btnSchool'", TextView.class);
    btnSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kuaixun, "field 'btnKuaixun' and method 'onViewClicked'");
    target.btnKuaixun = Utils.castView(view, R.id.btn_kuaixun, "field 'btnKuaixun'", TextView.class);
    btnKuaixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_goods gets the same kind of listener as the tabs, so its clicks also reach the activity's
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onViewClicked'");
    target.tvGoods = Utils.castView(view, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    tvGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectListActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTeacher = null;
    target.btnSchool = null;
    target.btnKuaixun = null;
    target.tvGoods = null;
    target.llBottom = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that reach the activity.
    btnTeacherView.setOnClickListener(null);
    btnTeacherView = null;
    btnSchoolView.setOnClickListener(null);
    btnSchoolView = null;
    btnKuaixunView.setOnClickListener(null);
    btnKuaixunView = null;
    tvGoodsView.setOnClickListener(null);
    tvGoodsView = null;
  }
}
