/*
 * Connects the back button, title bar, list, empty-state image and refresh layout of an
 * AllTeacherListActivity screen to the activity's fields, and routes back-button clicks to its
 * onViewClicked. The constructor looks up each view by id under a source view, which defaults to
 * the window's decor view. unbind then nulls those fields and detaches the listener. It may run
 * only once, because a second call finds target already null and throws IllegalStateException.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

public class AllTeacherListActivity_ViewBinding implements Unbinder {
  private AllTeacherListActivity target;

  /**
   * Keeps the back button so unbind can remove its listener after target.btnBack2 has been
   * cleared.
   */
  private View btnBack2View;

  @UiThread
  public AllTeacherListActivity_ViewBinding(AllTeacherListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTeacherListActivity_ViewBinding(final AllTeacherListActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, ButterKnife fails here, and the message names both the
    // field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_back_2, "field 'btnBack2' and method 'onViewClicked'");
    target.btnBack2 = Utils.castView(view, R.id.btn_back_2, "field 'btnBack2'", ImageView.class);
    btnBack2View = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tlTitle2 = Utils.findRequiredViewAsType(source, R.id.tl_title_2, "field 'tlTitle2'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", NoScrollRecycleView.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTeacherListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack2 = null;
    target.tlTitle2 = null;
    target.recycleView = null;
    target.ivNodate = null;
    target.freshlayout = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener captured as target.
    btnBack2View.setOnClickListener(null);
    btnBack2View = null;
  }
}
