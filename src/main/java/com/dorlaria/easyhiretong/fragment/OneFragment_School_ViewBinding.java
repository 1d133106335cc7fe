/*
 * Binds the OneFragment_School layout to the fragment's fields. The constructor finds each
 * required view under source by id and stores it, type-checked, in a fragment field. For five of
 * these views it also installs a debouncing listener that forwards to the fragment's
 * onViewClicked. Those five views are also kept in this object's own fields so unbind can detach
 * their listeners after nulling the 24 fragment fields. Construction must come before unbind, and
 * unbind runs once per instance.
 */
package com.dorlaria.easyhiretong.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sunfusheng.marqueeview.MarqueeView;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

/**
 * One instance binds one fragment to one view tree. The Unbinder interface is the handle through
 * which unbind is reached.
 */
public class OneFragment_School_ViewBinding implements Unbinder {
    private OneFragment_School target;

    /**
     * These fields exist only for unbind. They keep the clickable views reachable after the
     * matching fragment fields have been nulled.
     */
    private View btnKaitongClick;
    private View btnLookAllShoolPiClick;
    private View btnLookAllShoolNewClick;
    private View btnLookAllActivityClick;
    private View btnLookAllChuangyeClick;

    /**
     * The constructor runs on the main thread. A missing id, or a view of the wrong class, makes a
     * Utils call throw partway through. Fields assigned before that point stay set, and later ones
     * are never assigned.
     */
    @UiThread
    public OneFragment_School_ViewBinding(final OneFragment_School target, View source) {
        this.target = target;

        View view;
        // The banners, the marquee and the recycler views are bound as plain fields with no
        // listener. The quoted text appears only in the failure message.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
        target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", ConvenientBanner.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        target.recycleFenlei = Utils.findRequiredViewAsType(source, R.id.recycle_fenlei, "field 'recycleFenlei'", RecyclerView.class);
        target.btnTv1 = Utils.findRequiredViewAsType(source, R.id.btn_tv_1, "field 'btnTv1'", TextView.class);
        // btn_kaitong must be an ImageView. Its click goes to the same onViewClicked as the four
        // look-all views, so the handler must tell them apart from the view it receives.
        view = Utils.findRequiredView(source, R.id.btn_kaitong, "field 'btnKaitong' and method 'onViewClicked'");
        target.btnKaitong = Utils.castView(view, R.id.btn_kaitong, "field 'btnKaitong'", ImageView.class);
        btnKaitongClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.recycleViewDingwei = Utils.findRequiredViewAsType(source, R.id.recycleView_dingwei, "field 'recycleViewDingwei'", RecyclerView.class);
        // These lists must be NoScrollRecycleView in the layout, or castView fails. recycle_fenlei
        // and recycleView_dingwei above accept any RecyclerView or subclass.
        target.recycleSchoolPi = Utils.findRequiredViewAsType(source, R.id.recycle_school_pi, "field 'recycleSchoolPi'", NoScrollRecycleView.class);
        view = Utils.findRequiredView(source, R.id.btn_look_all_shool_pi, "field 'btnLookAllShoolPi' and method 'onViewClicked'");
        target.btnLookAllShoolPi = Utils.castView(view, R.id.btn_look_all_shool_pi, "field 'btnLookAllShoolPi'", TextView.class);
        btnLookAllShoolPiClick = view;
        // The anonymous listener captures target, which is why unbind has to remove the listener
        // rather than only dropping the field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llJingzhuipipei = Utils.findRequiredViewAsType(source, R.id.ll_jingzhuipipei, "field 'llJingzhuipipei'", LinearLayout.class);
        target.recycleSchoolNew = Utils.findRequiredViewAsType(source, R.id.recycle_school_new, "field 'recycleSchoolNew'", NoScrollRecycleView.class);
        view = Utils.findRequiredView(source, R.id.btn_look_all_shool_new, "field 'btnLookAllShoolNew' and method 'onViewClicked'");
        target.btnLookAllShoolNew = Utils.castView(view, R.id.btn_look_all_shool_new, "field 'btnLookAllShoolNew'", TextView.class);
        btnLookAllShoolNewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llZuixinxuexiao = Utils.findRequiredViewAsType(source, R.id.ll_zuixinxuexiao, "field 'llZuixinxuexiao'", LinearLayout.class);
        target.recycleActivity = Utils.findRequiredViewAsType(source, R.id.recycle_activity, "field 'recycleActivity'", NoScrollRecycleView.class);
        view = Utils.findRequiredView(source, R.id.btn_look_all_activity, "field 'btnLookAllActivity' and method 'onViewClicked'");
        target.btnLookAllActivity = Utils.castView(view, R.id.btn_look_all_activity, "field 'btnLookAllActivity'", TextView.class);
        btnLookAllActivityClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llHuodongzhanshi = Utils.findRequiredViewAsType(source, R.id.ll_huodongzhanshi, "field 'llHuodongzhanshi'", LinearLayout.class);
        target.recycleDuijie = Utils.findRequiredViewAsType(source, R.id.recycle_duijie, "field 'recycleDuijie'", NoScrollRecycleView.class);
        target.llChenggongduijie = Utils.findRequiredViewAsType(source, R.id.ll_chenggongduijie, "field 'llChenggongduijie'", LinearLayout.class);
        target.recycleChuangye = Utils.findRequiredViewAsType(source, R.id.recycle_chuangye, "field 'recycleChuangye'", NoScrollRecycleView.class);
        view = Utils.findRequiredView(source, R.id.btn_look_all_chuangye, "field 'btnLookAllChuangye' and method 'onViewClicked'");
        target.btnLookAllChuangye = Utils.castView(view, R.id.btn_look_all_chuangye, "field 'btnLookAllChuangye'", TextView.class);
        btnLookAllChuangyeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llChuangyetuiguang = Utils.findRequiredViewAsType(source, R.id.ll_chuangyetuiguang, "field 'llChuangyetuiguang'", LinearLayout.class);
        // The scroll container and the two item layouts are also bound without listeners.
        target.scrollViews = Utils.findRequiredViewAsType(source, R.id.scroll_views, "field 'scrollViews'", NestedScrollView.class);
        target.llItemJiasu = Utils.findRequiredViewAsType(source, R.id.ll_item_jiasu, "field 'llItemJiasu'", RelativeLayout.class);
        target.llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item_2, "field 'llItem2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OneFragment_School target = this.target;
        // A null target is the only record that the bindings were cleared, so a second unbind
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the fragment from holding the old view tree. Fragment
        // code that reads them afterwards gets null.
        target.banner = null;
        target.banner2 = null;
        target.marqueeView = null;
        target.recycleFenlei = null;
        target.btnTv1 = null;
        target.btnKaitong = null;
        target.recycleViewDingwei = null;
        target.recycleSchoolPi = null;
        target.btnLookAllShoolPi = null;
        target.llJingzhuipipei = null;
        target.recycleSchoolNew = null;
        target.btnLookAllShoolNew = null;
        target.llZuixinxuexiao = null;
        target.recycleActivity = null;
        target.btnLookAllActivity = null;
        target.llHuodongzhanshi = null;
        target.recycleDuijie = null;
        target.llChenggongduijie = null;
        target.recycleChuangye = null;
        target.btnLookAllChuangye = null;
        target.llChuangyetuiguang = null;
        target.scrollViews = null;
        target.llItemJiasu = null;
        target.llItem2 = null;

        // Listener removal goes through the kept fields because the fragment's own fields are
        // already null. After this, none of the views holds a listener that references the
        // fragment.
        btnKaitongClick.setOnClickListener(null);
        btnKaitongClick = null;
        btnLookAllShoolPiClick.setOnClickListener(null);
        btnLookAllShoolPiClick = null;
        btnLookAllShoolNewClick.setOnClickListener(null);
        btnLookAllShoolNewClick = null;
        btnLookAllActivityClick.setOnClickListener(null);
        btnLookAllActivityClick = null;
        btnLookAllChuangyeClick.setOnClickListener(null);
        btnLookAllChuangyeClick = null;
    }
}
