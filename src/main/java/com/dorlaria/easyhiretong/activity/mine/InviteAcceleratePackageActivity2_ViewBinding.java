/*
 * Connects InviteAcceleratePackageActivity2 to its layout. The constructor looks up each required
 * view by resource id and stores it in the activity's field of the same name. Six clickable views
 * also get a debounced listener that passes every click to the activity's single onViewClicked
 * method, which must tell the buttons apart by the view it receives. Those six views are kept here
 * so unbind can detach their listeners after nulling the activity's fields. Binding runs on the UI
 * thread after the layout is set, and unbind may run only once.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.dorlaria.easyhiretong.R;

public class InviteAcceleratePackageActivity2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private InviteAcceleratePackageActivity2 target;

  /**
   * This field and the View fields after it hold only the clickable views, because unbind still
   * needs them to remove listeners after the activity's own fields are nulled.
   */
  private View btnXufeiView;

  private View btnJiasubao1View;

  private View btnJiasubao2View;

  private View btnJiasubao3View;

  private View tvKaitongView;

  private View btnLlTopView;

  @UiThread
  public InviteAcceleratePackageActivity2_ViewBinding(InviteAcceleratePackageActivity2 target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteAcceleratePackageActivity2_ViewBinding(final InviteAcceleratePackageActivity2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent, and castView then throws if the view is not a TextView, so a layout change shows up
    // at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btn_xufei, "field 'btnXufei' and method 'onViewClicked'");
    target.btnXufei = Utils.castView(view, R.id.btn_xufei, "field 'btnXufei'", TextView.class);
    btnXufeiView = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jiasubao1, "field 'btnJiasubao1' and method 'onViewClicked'");
    target.btnJiasubao1 = Utils.castView(view, R.id.btn_jiasubao1, "field 'btnJiasubao1'", TextView.class);
    btnJiasubao1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jiasubao2, "field 'btnJiasubao2' and method 'onViewClicked'");
    target.btnJiasubao2 = Utils.castView(view, R.id.btn_jiasubao2, "field 'btnJiasubao2'", TextView.class);
    btnJiasubao2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jiasubao3, "field 'btnJiasubao3' and method 'onViewClicked'");
    target.btnJiasubao3 = Utils.castView(view, R.id.btn_jiasubao3, "field 'btnJiasubao3'", TextView.class);
    btnJiasubao3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kaitong, "field 'tvKaitong' and method 'onViewClicked'");
    target.tvKaitong = Utils.castView(view, R.id.tv_kaitong, "field 'tvKaitong'", TextView.class);
    tvKaitongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ll_top, "field 'btnLlTop' and method 'onViewClicked'");
    target.btnLlTop = Utils.castView(view, R.id.btn_ll_top, "field 'btnLlTop'", LinearLayout.class);
    btnLlTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiasubao = Utils.findRequiredViewAsType(source, R.id.tv_jiasubao, "field 'tvJiasubao'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // ivBg2 is bound as a SubsamplingScaleImageView, so the layout element with this id must be of
    // that type or the cast check throws.
    target.ivBg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg2, "field 'ivBg2'", SubsamplingScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteAcceleratePackageActivity2 target = this.target;
    // A second unbind call fails fast here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnXufei = null;
    target.tvEndTime = null;
    target.btnJiasubao1 = null;
    target.btnJiasubao2 = null;
    target.btnJiasubao3 = null;
    target.tvPrice = null;
    target.tvKaitong = null;
    target.llBottom = null;
    target.btnLlTop = null;
    target.tvJiasubao = null;
    target.ivBg = null;
    target.ivBg2 = null;

    // Each anonymous listener captured the activity as target, so leaving them attached would keep
    // the activity reachable from its views.
    btnXufeiView.setOnClickListener(null);
    btnXufeiView = null;
    btnJiasubao1View.setOnClickListener(null);
    btnJiasubao1View = null;
    btnJiasubao2View.setOnClickListener(null);
    btnJiasubao2View = null;
    btnJiasubao3View.setOnClickListener(null);
    btnJiasubao3View = null;
    tvKaitongView.setOnClickListener(null);
    tvKaitongView = null;
    btnLlTopView.setOnClickListener(null);
    btnLlTopView = null;
  }
}
