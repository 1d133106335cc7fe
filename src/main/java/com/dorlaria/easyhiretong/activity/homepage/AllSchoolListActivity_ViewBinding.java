/*
 * Connects AllSchoolListActivity's annotated fields to the views in its layout and sends
 * back-button clicks to onViewClicked. The constructor looks up each id under a root view and
 * assigns the typed view to the target. unbind reverses this by nulling every field and removing
 * the click listener.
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

public class AllSchoolListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private AllSchoolListActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View btnBack2View;

  @UiThread
  public AllSchoolListActivity_ViewBinding(AllSchoolListActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSchoolListActivity_ViewBinding(final AllSchoolListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error ButterKnife raises when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_back_2, "field 'btnBack2' and method 'onViewClicked'");
    target.btnBack2 = Utils.castView(view, R.id.btn_back_2, "field 'btnBack2'", ImageView.class);
    btnBack2View = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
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
    AllSchoolListActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack2 = null;
    target.tlTitle2 = null;
    target.recycleView = null;
    target.ivNodate = null;
    target.freshlayout = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    btnBack2View.setOnClickListener(null);
    btnBack2View = null;
  }
}
