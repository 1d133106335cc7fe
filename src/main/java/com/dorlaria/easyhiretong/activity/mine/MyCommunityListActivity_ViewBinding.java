/*
 * Binds MyCommunityListActivity's four annotated view fields to its layout and sends taps on
 * btn_creat to the no-argument onViewClicked(). unbind clears those fields and the listener, and
 * throws if it is called a second time.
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

public class MyCommunityListActivity_ViewBinding implements Unbinder {
  private MyCommunityListActivity target;

  /**
   * Retained only so unbind can remove its listener.
   */
  private View btnCreatView;

  @UiThread
  public MyCommunityListActivity_ViewBinding(MyCommunityListActivity target) {
    // Searches the whole window from the decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommunityListActivity_ViewBinding(final MyCommunityListActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
    // Fetched untyped because the same view supplies both the TextView field and the click
    // listener; the description appears in the exception if btn_creat is absent.
    view = Utils.findRequiredView(source, R.id.btn_creat, "field 'btnCreat' and method 'onViewClicked'");
    target.btnCreat = Utils.castView(view, R.id.btn_creat, "field 'btnCreat'", TextView.class);
    btnCreatView = view;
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
    MyCommunityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.freshlayout = null;
    target.ivNodate = null;
    target.btnCreat = null;

    // Detaching the listener stops the button from calling into the activity after unbinding.
    btnCreatView.setOnClickListener(null);
    btnCreatView = null;
  }
}
