/*
 * Binds the views of the community list screen into fields of CommunityScrollActivity: a header
 * avatar, type labels, three text buttons, a list, an empty-state image, a refresh layout and an
 * image button. Every id is looked up under the given source, or under the window's decor view in
 * the one-argument constructor, and is cast to the declared type. Any missing or mistyped view
 * throws. All four clickable views forward to the same onViewClicked(View). unbind() clears the
 * fields and listeners and throws on a second call.
 */
package com.dorlaria.easyhiretong.activity.shequ;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;
import com.dorlaria.easyhiretong.view.RoundImageView;

public class CommunityScrollActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then finds it null and throws.
   */
  private CommunityScrollActivity target;

  private View btnZuixinView;

  private View btnZuireView;

  private View btnAddressView;

  private View btnFeijiView;

  @UiThread
  public CommunityScrollActivity_ViewBinding(CommunityScrollActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityScrollActivity_ViewBinding(final CommunityScrollActivity target, View source) {
    this.target = target;

    View view;
    // The avatar must be a RoundImageView in the layout; a plain ImageView under this id fails the
    // cast.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTypeDes = Utils.findRequiredViewAsType(source, R.id.tv_type_des, "field 'tvTypeDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_zuixin, "field 'btnZuixin' and method 'onViewClicked'");
    target.btnZuixin = Utils.castView(view, R.id.btn_zuixin, "field 'btnZuixin'", TextView.class);
    btnZuixinView = view;
    // The debouncing listener lets a fast double tap through only once. btnZuixin, btnZuire,
    // btnAddress and btnFeiji all reach the same handler, which must branch on the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zuire, "field 'btnZuire' and method 'onViewClicked'");
    target.btnZuire = Utils.castView(view, R.id.btn_zuire, "field 'btnZuire'", TextView.class);
    btnZuireView = view;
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
    // The list, the empty-state image and the refresh layout are only bound here; none of them
    // gets a listener.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", NoScrollRecycleView.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
    target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
    // This clickable view is cast to ImageView, unlike the three TextView buttons above, and
    // castView throws if the layout disagrees.
    view = Utils.findRequiredView(source, R.id.btn_feiji, "field 'btnFeiji' and method 'onViewClicked'");
    target.btnFeiji = Utils.castView(view, R.id.btn_feiji, "field 'btnFeiji'", ImageView.class);
    btnFeijiView = view;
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
    CommunityScrollActivity target = this.target;
    // Guard: bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvType = null;
    target.tvTypeDes = null;
    target.btnZuixin = null;
    target.btnZuire = null;
    target.btnAddress = null;
    target.recycleView = null;
    target.ivNodate = null;
    target.freshlayout = null;
    target.btnFeiji = null;

    // Removing each listener drops its reference to target; these fields are set only when the
    // constructor ran to the end.
    btnZuixinView.setOnClickListener(null);
    btnZuixinView = null;
    btnZuireView.setOnClickListener(null);
    btnZuireView = null;
    btnAddressView.setOnClickListener(null);
    btnAddressView = null;
    btnFeijiView.setOnClickListener(null);
    btnFeijiView = null;
  }
}
