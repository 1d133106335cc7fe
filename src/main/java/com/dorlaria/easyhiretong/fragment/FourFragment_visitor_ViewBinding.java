/*
 * Connects the FourFragment_visitor layout to the fragment's fields and click handling, and later
 * takes that link down. The constructor finds each required view under the given root by resource
 * id and stores it, type-checked, in a fragment field. For seventeen of these views it also
 * installs a debouncing click listener that forwards to the fragment's onViewClicked. Those
 * seventeen views are also kept in this object's own fields so that unbind can detach their
 * listeners. The constructor must run first; unbind then clears the fragment fields and listeners,
 * and it may run only once per instance.
 */
package com.dorlaria.easyhiretong.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

/**
 * Implementing Unbinder gives the owner a handle for calling unbind. Each instance serves exactly
 * one fragment and one view tree, both fixed by the constructor.
 */
public class FourFragment_visitor_ViewBinding implements Unbinder {
    /**
     * This is the fragment whose fields get filled. unbind sets it to null, and that null is also
     * the marker that the bindings were already cleared.
     */
    private FourFragment_visitor target;

    /**
     * Each View field from here down holds a clickable view whose listener this object installed.
     * They are needed only so unbind can reach the view again to remove the listener, because
     * unbind nulls the fragment field for the same view first.
     */
    private View btnIvSetClick;
    private View btnRenzheng2Click;
    private View btnBiClick;
    private View btnZuanshiClick;
    private View btnCollectClick;
    private View btnQiandaoClick;
    private View btnYaoqingClick;
    private View btnShequClick;
    private View btnBangzhuClick;
    private View btnFankunClick;
    private View btnGuanyuClick;
    private View btnJiasubaoClick;
    private View btnVipClick;
    private View btnChuangyeClick;
    private View btnJoinLookClick;
    private View llPersionClick;
    private View llPersionNameClick;

    /**
     * The constructor must run on the main thread, since it touches views and sets listeners.
     * Every lookup is required. If an id is absent from source, or the view there is not of the
     * expected class, the Utils call throws and binding stops partway, leaving earlier fields
     * assigned.
     */
    @UiThread
    public FourFragment_visitor_ViewBinding(final FourFragment_visitor target, View source) {
        this.target = target;

        // This scratch variable is reused for each clickable view. It carries the raw lookup
        // result into castView, into the matching Click field and into setOnClickListener.
        View view;
        // Plain lookups like this one bind a view with no listener. The quoted text only shows up
        // in the error message when the lookup fails, for example when btn_iv_head in the layout
        // is not an ImageView.
        target.btnIvHead = Utils.findRequiredViewAsType(source, R.id.btn_iv_head, "field 'btnIvHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.btnRenzheng = Utils.findRequiredViewAsType(source, R.id.btn_renzheng, "field 'btnRenzheng'", TextView.class);
        // Clickable views are fetched untyped first, so the same View can be cast into the
        // fragment field and also kept here for later listener removal.
        view = Utils.findRequiredView(source, R.id.btn_iv_set, "field 'btnIvSet' and method 'onViewClicked'");
        target.btnIvSet = Utils.castView(view, R.id.btn_iv_set, "field 'btnIvSet'", ImageView.class);
        btnIvSetClick = view;
        // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself
        // after a previous one, so a burst of taps does not reach doClick repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view in this class routes to the same onViewClicked and passes
                // the clicked view, so the fragment has to tell the views apart from that
                // argument, for example by id. This anonymous listener captures target, which is
                // why unbind must remove it.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_renzheng2, "field 'btnRenzheng2' and method 'onViewClicked'");
        target.btnRenzheng2 = Utils.castView(view, R.id.btn_renzheng2, "field 'btnRenzheng2'", TextView.class);
        btnRenzheng2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bi, "field 'btnBi' and method 'onViewClicked'");
        target.btnBi = Utils.castView(view, R.id.btn_bi, "field 'btnBi'", TextView.class);
        btnBiClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_zuanshi, "field 'btnZuanshi' and method 'onViewClicked'");
        target.btnZuanshi = Utils.castView(view, R.id.btn_zuanshi, "field 'btnZuanshi'", TextView.class);
        btnZuanshiClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
        target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", TextView.class);
        btnCollectClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvQiandaoyouli = Utils.findRequiredViewAsType(source, R.id.tv_qiandaoyouli, "field 'tvQiandaoyouli'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_qiandao, "field 'btnQiandao' and method 'onViewClicked'");
        // Despite the btn prefix, this view is bound as a LinearLayout. The layout must declare a
        // LinearLayout or a subclass there, otherwise castView throws.
        target.btnQiandao = Utils.castView(view, R.id.btn_qiandao, "field 'btnQiandao'", LinearLayout.class);
        btnQiandaoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvYaoqinghaoyou = Utils.findRequiredViewAsType(source, R.id.tv_yaoqinghaoyou, "field 'tvYaoqinghaoyou'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_yaoqing, "field 'btnYaoqing' and method 'onViewClicked'");
        target.btnYaoqing = Utils.castView(view, R.id.btn_yaoqing, "field 'btnYaoqing'", LinearLayout.class);
        btnYaoqingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_shequ, "field 'btnShequ' and method 'onViewClicked'");
        target.btnShequ = Utils.castView(view, R.id.btn_shequ, "field 'btnShequ'", TextView.class);
        btnShequClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bangzhu, "field 'btnBangzhu' and method 'onViewClicked'");
        target.btnBangzhu = Utils.castView(view, R.id.btn_bangzhu, "field 'btnBangzhu'", TextView.class);
        btnBangzhuClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fankun, "field 'btnFankun' and method 'onViewClicked'");
        target.btnFankun = Utils.castView(view, R.id.btn_fankun, "field 'btnFankun'", TextView.class);
        btnFankunClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_guanyu, "field 'btnGuanyu' and method 'onViewClicked'");
        target.btnGuanyu = Utils.castView(view, R.id.btn_guanyu, "field 'btnGuanyu'", TextView.class);
        btnGuanyuClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_jiasubao, "field 'btnJiasubao' and method 'onViewClicked'");
        target.btnJiasubao = Utils.castView(view, R.id.btn_jiasubao, "field 'btnJiasubao'", TextView.class);
        btnJiasubaoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_vip, "field 'btnVip' and method 'onViewClicked'");
        target.btnVip = Utils.castView(view, R.id.btn_vip, "field 'btnVip'", TextView.class);
        btnVipClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_chuangye, "field 'btnChuangye' and method 'onViewClicked'");
        target.btnChuangye = Utils.castView(view, R.id.btn_chuangye, "field 'btnChuangye'", TextView.class);
        btnChuangyeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_join_look, "field 'btnJoinLook' and method 'onViewClicked'");
        target.btnJoinLook = Utils.castView(view, R.id.btn_join_look, "field 'btnJoinLook'", TextView.class);
        btnJoinLookClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These four views are bound without listeners. They therefore have no Click field, and
        // unbind only nulls them.
        target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_1, "field 'llBottom1'", LinearLayout.class);
        target.reItem = Utils.findRequiredViewAsType(source, R.id.re_item, "field 'reItem'", RelativeLayout.class);
        target.llTuiguang = Utils.findRequiredViewAsType(source, R.id.ll_tuiguang, "field 'llTuiguang'", LinearLayout.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_persion, "field 'llPersion' and method 'onViewClicked'");
        // ll_persion must be a RelativeLayout, while ll_persion_name below must be a LinearLayout.
        // Both forward clicks to the same handler as the buttons.
        target.llPersion = Utils.castView(view, R.id.ll_persion, "field 'llPersion'", RelativeLayout.class);
        llPersionClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_persion_name, "field 'llPersionName' and method 'onViewClicked'");
        target.llPersionName = Utils.castView(view, R.id.ll_persion_name, "field 'llPersionName'", LinearLayout.class);
        llPersionNameClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FourFragment_visitor target = this.target;
        // A second call throws rather than passing silently, because a null target marks an
        // instance that is already unbound. Callers must invoke unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the views, so the instance counts as unbound from this
        // point on even if a later step fails.
        this.target = null;

        // Nulling the fragment's fields means it no longer holds the old view tree. Any fragment
        // code that reads these fields after unbind gets null.
        target.btnIvHead = null;
        target.tvName = null;
        target.btnRenzheng = null;
        target.btnIvSet = null;
        target.btnRenzheng2 = null;
        target.btnBi = null;
        target.btnZuanshi = null;
        target.btnCollect = null;
        target.tvQiandaoyouli = null;
        target.btnQiandao = null;
        target.tvYaoqinghaoyou = null;
        target.btnYaoqing = null;
        target.btnShequ = null;
        target.btnBangzhu = null;
        target.btnFankun = null;
        target.btnGuanyu = null;
        target.btnJiasubao = null;
        target.btnVip = null;
        target.btnChuangye = null;
        target.btnJoinLook = null;
        target.llBottom1 = null;
        target.reItem = null;
        target.llTuiguang = null;
        target.ivState = null;
        target.llPersion = null;
        target.llPersionName = null;

        // Listeners are removed through the kept Click fields because the fragment fields above
        // are already null. Each listener holds target, so leaving it attached would keep the
        // fragment reachable from the views.
        btnIvSetClick.setOnClickListener(null);
        btnIvSetClick = null;
        btnRenzheng2Click.setOnClickListener(null);
        btnRenzheng2Click = null;
        btnBiClick.setOnClickListener(null);
        btnBiClick = null;
        btnZuanshiClick.setOnClickListener(null);
        btnZuanshiClick = null;
        btnCollectClick.setOnClickListener(null);
        btnCollectClick = null;
        btnQiandaoClick.setOnClickListener(null);
        btnQiandaoClick = null;
        btnYaoqingClick.setOnClickListener(null);
        btnYaoqingClick = null;
        btnShequClick.setOnClickListener(null);
        btnShequClick = null;
        btnBangzhuClick.setOnClickListener(null);
        btnBangzhuClick = null;
        btnFankunClick.setOnClickListener(null);
        btnFankunClick = null;
        btnGuanyuClick.setOnClickListener(null);
        btnGuanyuClick = null;
        btnJiasubaoClick.setOnClickListener(null);
        btnJiasubaoClick = null;
        btnVipClick.setOnClickListener(null);
        btnVipClick = null;
        btnChuangyeClick.setOnClickListener(null);
        btnChuangyeClick = null;
        btnJoinLookClick.setOnClickListener(null);
        btnJoinLookClick = null;
        llPersionClick.setOnClickListener(null);
        llPersionClick = null;
        // This last pair ends the teardown. Afterwards the instance holds no references and cannot
        // be reused; binding again needs a new constructor call.
        llPersionNameClick.setOnClickListener(null);
        llPersionNameClick = null;
    }
}
