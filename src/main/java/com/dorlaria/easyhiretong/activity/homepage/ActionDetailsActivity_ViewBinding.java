/*
 * Binds ActionDetailsActivity's fields to views found under a root view and routes six buttons'
 * clicks to onViewClicked, then undoes this in unbind. The one-argument constructor uses the
 * window's decor view as the root. Each button view is kept in its own field so unbind can detach
 * its listener. btn_pay and btn_baoming get only a click route, with no activity field. Every
 * lookup uses a required-view helper, so a layout missing any of these ids fails at bind time.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;
import com.dorlaria.easyhiretong.view.RoundImageView;

public class ActionDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call finds null and throws.
     */
    private ActionDetailsActivity target;

    private View viewBtnDes;
    private View viewBtnAllVideo;
    private View viewBtnAllPhoto;
    private View viewBtnAllZixun;
    private View viewBtnPay;
    private View viewBtnBaoming;

    @UiThread
    public ActionDetailsActivity_ViewBinding(ActionDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActionDetailsActivity_ViewBinding(final ActionDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // Uses findRequiredView and then castView instead of findRequiredViewAsType, because the
        // raw view is also needed for the listener and for viewBtnDes.
        view = Utils.findRequiredView(source, R.id.btn_des, "field 'btnDes' and method 'onViewClicked'");
        target.btnDes = Utils.castView(view, R.id.btn_des, "field 'btnDes'", TextView.class);
        viewBtnDes = view;
        // ButterKnife's debouncing listener ignores a repeat click that lands before it re-enables
        // itself, so a fast double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivXuanchuanpian = Utils.findRequiredViewAsType(source, R.id.iv_xuanchuanpian, "field 'ivXuanchuanpian'", RoundImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_all_video, "field 'btnAllVideo' and method 'onViewClicked'");
        target.btnAllVideo = Utils.castView(view, R.id.btn_all_video, "field 'btnAllVideo'", TextView.class);
        viewBtnAllVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycleViewVideo = Utils.findRequiredViewAsType(source, R.id.recycleView_video, "field 'recycleViewVideo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_all_photo, "field 'btnAllPhoto' and method 'onViewClicked'");
        target.btnAllPhoto = Utils.castView(view, R.id.btn_all_photo, "field 'btnAllPhoto'", TextView.class);
        viewBtnAllPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycleViewPhoto = Utils.findRequiredViewAsType(source, R.id.recycleView_photo, "field 'recycleViewPhoto'", NoScrollRecycleView.class);
        view = Utils.findRequiredView(source, R.id.btn_all_zixun, "field 'btnAllZixun' and method 'onViewClicked'");
        target.btnAllZixun = Utils.castView(view, R.id.btn_all_zixun, "field 'btnAllZixun'", TextView.class);
        viewBtnAllZixun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycleViewZixun = Utils.findRequiredViewAsType(source, R.id.recycleView_zixun, "field 'recycleViewZixun'", NoScrollRecycleView.class);
        // btn_pay has no field in the activity, so only its view is kept here so that unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
        viewBtnPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_baoming, "method 'onViewClicked'");
        viewBtnBaoming = view;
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
        // Copying to a local lets the field be cleared first, so the bindings are torn down at
        // most once.
        ActionDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields drops its references into the old view tree.
        target.ivCover = null;
        target.tvTime = null;
        target.tvAddress = null;
        target.btnDes = null;
        target.tvTitle = null;
        target.tvEndTime = null;
        target.tvType = null;
        target.ivXuanchuanpian = null;
        target.btnAllVideo = null;
        target.recycleViewVideo = null;
        target.btnAllPhoto = null;
        target.recycleViewPhoto = null;
        target.btnAllZixun = null;
        target.recycleViewZixun = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener, and the stored view is then dropped.
        viewBtnDes.setOnClickListener(null);
        viewBtnDes = null;
        viewBtnAllVideo.setOnClickListener(null);
        viewBtnAllVideo = null;
        viewBtnAllPhoto.setOnClickListener(null);
        viewBtnAllPhoto = null;
        viewBtnAllZixun.setOnClickListener(null);
        viewBtnAllZixun = null;
        viewBtnPay.setOnClickListener(null);
        viewBtnPay = null;
        viewBtnBaoming.setOnClickListener(null);
        viewBtnBaoming = null;
    }
}
