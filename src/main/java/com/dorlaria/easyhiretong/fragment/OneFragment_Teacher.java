/*
 * Builds the teacher home screen: a category grid, a row of section tabs, five content sections in
 * a scroll view, two banner carousels, a news marquee and an accelerator-package button.
 * onCreateView binds the views, initView attaches adapters and click handlers to empty lists, and
 * initDate then fills the static lists and sends one POST per section. Each callback parses the
 * JSON with Gson, clears and refills its list in place, and notifies that list's adapter. The tab
 * row and the scroll position drive each other: tapping a tab scrolls to its section, and
 * scrolling checks the tab of the first visible section. The user-info reply stores is_jiasu,
 * which picks both the button image and the screen the button opens.
 */
package com.dorlaria.easyhiretong.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.sunfusheng.marqueeview.IMarqueeItem;
import com.sunfusheng.marqueeview.MarqueeView;
import com.dorlaria.easyhiretong.MyApplication;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.homepage.ActionDetailsActivity;
import com.dorlaria.easyhiretong.activity.homepage.AllActivitysListActivity;
import com.dorlaria.easyhiretong.activity.homepage.AllStartupProjectListActivity;
import com.dorlaria.easyhiretong.activity.homepage.AllupdateNewsSchoolListActivity;
import com.dorlaria.easyhiretong.activity.homepage.BannerDetailsActivity;
import com.dorlaria.easyhiretong.activity.homepage.JingPiTeacherListActivity;
import com.dorlaria.easyhiretong.activity.homepage.LookInformationActivity;
import com.dorlaria.easyhiretong.activity.homepage.SearchSchoolActivity;
import com.dorlaria.easyhiretong.activity.homepage.SearchTeacherActivity;
import com.dorlaria.easyhiretong.activity.homepage.TeacherOrSchoolDetailsActivity;
import com.dorlaria.easyhiretong.activity.homepage.TuiGuangDetailsActivity;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity2;
import com.dorlaria.easyhiretong.activity.mine.InviteFriendActivity;
import com.dorlaria.easyhiretong.adapter.AllModuleSubAdapter;
import com.dorlaria.easyhiretong.adapter.OneFragmentTeacherJingPiAdapter;
import com.dorlaria.easyhiretong.adapter.OneFragmentTeacherNewsAdapter;
import com.dorlaria.easyhiretong.adapter.OneFragmentVisotorActivitysAdapter;
import com.dorlaria.easyhiretong.adapter.OneFragmentVisotorDuiJieAdapter;
import com.dorlaria.easyhiretong.adapter.OneFragmentVisotorFenLeiAdapter;
import com.dorlaria.easyhiretong.adapter.OneFragmentVisotorTuiGuangAdapter;
import com.dorlaria.easyhiretong.bean.BannerBean;
import com.dorlaria.easyhiretong.bean.DateBaseBean;
import com.dorlaria.easyhiretong.bean.FourFragmentBean;
import com.dorlaria.easyhiretong.bean.OneFragmentModuleSubBean;
import com.dorlaria.easyhiretong.bean.OneFragment_TeacherBean;
import com.dorlaria.easyhiretong.bean.OneFragment_visitorBean;
import com.dorlaria.easyhiretong.bean.OneFragment_visitorBean3;
import com.dorlaria.easyhiretong.bean.OneFragment_visitorBean4;
import com.dorlaria.easyhiretong.bean.StartActivityBean2;
import com.dorlaria.easyhiretong.dialog.DialogtankuangHint;
import com.dorlaria.easyhiretong.utils.BannerHolder;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Desc老师端广场
 */

public class OneFragment_Teacher extends Fragment {
    /**
     * Shows the news titles from the platform-news request. Its flipping is started in onStart and
     * stopped in onStop.
     */
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.recycle_fenlei)
    RecyclerView recycleFenlei;
    /**
     * Horizontal tab row backed by mList2. Each tab index from 0 to 4 stands for one of the five
     * section containers below.
     */
    @BindView(R.id.recycleView_dingwei)
    RecyclerView recycleViewDingwei;
    /**
     * This and the other four ll* section containers are both the scroll targets for tab taps and
     * the views the scroll listener tests for visibility.
     */
    @BindView(R.id.ll_jingzhuipipei)
    LinearLayout llJingzhuipipei;
    @BindView(R.id.recycle_school_pi)
    NoScrollRecycleView recycleSchoolPi;
    @BindView(R.id.btn_look_all_shool_pi)
    TextView btnLookAllShoolPi;
    @BindView(R.id.ll_zuixinxuexiao)
    LinearLayout llZuixinxuexiao;
    @BindView(R.id.recycle_school_new)
    NoScrollRecycleView recycleSchoolNew;
    @BindView(R.id.btn_look_all_shool_new)
    TextView btnLookAllShoolNew;
    @BindView(R.id.ll_huodongzhanshi)
    LinearLayout llHuodongzhanshi;
    @BindView(R.id.recycle_activity)
    NoScrollRecycleView recycleActivity;
    @BindView(R.id.btn_look_all_activity)
    TextView btnLookAllActivity;
    @BindView(R.id.ll_chenggongduijie)
    LinearLayout llChenggongduijie;
    @BindView(R.id.recycle_duijie)
    NoScrollRecycleView recycleDuijie;
    @BindView(R.id.ll_chuangyetuiguang)
    LinearLayout llChuangyetuiguang;
    @BindView(R.id.recycle_chuangye)
    NoScrollRecycleView recycleChuangye;
    @BindView(R.id.btn_look_all_chuangye)
    TextView btnLookAllChuangye;
    /**
     * The scroll view that holds all sections. Its scroll events keep the checked tab in mList2 in
     * step with what is on screen.
     */
    @BindView(R.id.scroll_views)
    NestedScrollView scrollViews;
    /**
     * Its image is swapped by the user-info callback, and onViewClicked routes its taps, both
     * using the same is_jiasu test.
     */
    @BindView(R.id.btn_kaitong)
    ImageView btnKaitong;
    /**
     * Bottom carousel, filled from banners2, which holds the list_bottom entries of the banner
     * reply.
     */
    @BindView(R.id.banner2)
    ConvenientBanner banner2;
    /**
     * Top carousel, filled from banners, which holds the list_home entries of the banner reply.
     */
    @BindView(R.id.banner)
    ConvenientBanner banner;
    /**
     * Used only as a null check before the button image is loaded, so no image is loaded once the
     * views are unbound.
     */
    @BindView(R.id.ll_item_jiasu)
    RelativeLayout llItemJiasu;
    @BindView(R.id.btn_tv_1)
    TextView btnTv1;

    private Unbinder unbinder;
    /**
     * Set in onAttach, which runs before onCreateView, so it is already set when initView hands it
     * to the adapters.
     */
    Context mContext;
    /**
     * Pages of the top carousel. The banner callback clears and refills it, and the click handler
     * reads it by page position.
     */
    private List<BannerBean> banners = new ArrayList<>();
    /**
     * Pages of the bottom carousel. It is filled and read the same way as banners.
     */
    private List<BannerBean> banners2 = new ArrayList<>();
    /**
     * Splash-ad entries from the openAdvertise reply. They are handed to the dialog built in
     * initDate9.
     */
    private List<StartActivityBean2.DataBean> bannersKai = new ArrayList<>();
    /**
     * Stays null until user info arrives. Null, empty or "0" all count as having no package, both
     * for the image and for the click target.
     */
    private String is_jiasu;//加速包
    /**
     * Marquee items, cleared and rebuilt on each platform-news reply.
     */
    List<CustomModel> messages = new ArrayList<>();
    /**
     * Each numbered list backs the adapter with the same number. The lists are only cleared and
     * refilled, never reassigned, and the adapter is notified after every change.
     */
    private List<DateBaseBean> mList1 = new ArrayList<>();
    /**
     * Five tab beans, and their order must match the 0 to 4 cases in the tab click handler and in
     * the scroll listener. At most one is checked at a time.
     */
    private List<OneFragmentModuleSubBean> mList2 = new ArrayList<>();
    /**
     * Precise-match results, a different bean type from the other four sections. Its items open
     * details by getUser_id.
     */
    private List<OneFragment_TeacherBean.DataBean> mList3 = new ArrayList<>();
    private List<OneFragment_visitorBean3.DataBean> mList4 = new ArrayList<>();
    private List<OneFragment_visitorBean3.DataBean> mList5 = new ArrayList<>();
    private List<OneFragment_visitorBean3.DataBean> mList6 = new ArrayList<>();
    private List<OneFragment_visitorBean3.DataBean> mList7 = new ArrayList<>();
    private OneFragmentVisotorFenLeiAdapter mAdapter1;
    private AllModuleSubAdapter mAdapter2;
    private OneFragmentTeacherJingPiAdapter mAdapter3;
    private OneFragmentTeacherNewsAdapter mAdapter4;
    private OneFragmentVisotorActivitysAdapter mAdapter5;
    private OneFragmentVisotorDuiJieAdapter mAdapter6;
    private OneFragmentVisotorTuiGuangAdapter mAdapter7;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, and the resulting view becomes this fragment's
        // root view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_one_teacher, null, false);
        // Binding has to come first, because initView and initDate use the bound views straight
        // away.
        unbinder = ButterKnife.bind(this, view);
        // initView must run before initDate, because initDate calls notifyDataSetChanged on the
        // adapters that initView creates.
        initView();
        initDate();
        //收到更新通知时刷新用户信息
        LiveEventBus.get("updateOneFragment_Teacher", String.class).observe(OneFragment_Teacher.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any value posted on this key re-runs only the user-info request, so the button
                // image and is_jiasu are refreshed. The posted string itself is ignored.
                initAuthentication();
            }
        });
        return view;
    }


    /**
     * With show and hide transactions the view is not recreated. Becoming visible again therefore
     * repeats the whole initDate reload, including the counter step that governs the splash ad.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initDate();
        }
    }

    /**
     * Wires the seven lists to their adapters, sets the layout managers and adds the click
     * handlers. No data is loaded here.
     */
    private void initView() {
        //分类
        mAdapter1 = new OneFragmentVisotorFenLeiAdapter(mList1, mContext);
        // Four columns, so the four category entries added in initDate fill a single row.
        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 4);
        recycleFenlei.setLayoutManager(layoutManager1);
        recycleFenlei.setAdapter(mAdapter1);
        mAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dispatch is by the item's title text, so the titles set in initDate must match
                // these case strings exactly. A title with no matching case does nothing.
                switch (mList1.get(position).getTitle()) {
                    case "找老师":
                        startActivity(new Intent(mContext, SearchTeacherActivity.class));
                        break;
                    case "找学校":
                        startActivity(new Intent(mContext, SearchSchoolActivity.class));
                        break;
                    case "艺术资讯":
                        startActivity(new Intent(mContext, LookInformationActivity.class));
                        break;
                    case "红包来了":
                        startActivity(new Intent(mContext, InviteFriendActivity.class));
                        break;
                    case "艺术活动":
                        startActivity(new Intent(mContext, AllActivitysListActivity.class));
                        break;
                    case "艺术商城":
                        // These three categories only show a toast and open no screen.
                        ToastUtils.showToast("暂未开放");
                        break;
                    case "教学视频":
                        ToastUtils.showToast("暂未开放");
                        break;
                    case "音乐大全":
                        ToastUtils.showToast("暂未开放");
                        break;
                }

            }
        });

        //定位模块项
        mAdapter2 = new AllModuleSubAdapter(mList2, mContext);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        // Horizontal orientation lays the tabs out in a single scrolling row.
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleViewDingwei.setLayoutManager(layoutManager2);
        recycleViewDingwei.setNestedScrollingEnabled(true);
        recycleViewDingwei.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // All checks are cleared before the tapped tab is set, so exactly one tab ends up
                // checked.
                for (OneFragmentModuleSubBean bean : mList2) {
                    bean.setCheck(false);
                }
                mList2.get(position).setCheck(true);
                mAdapter2.notifyDataSetChanged();
                // smoothScrollTo animates, and the scroll events it causes also reach the listener
                // below, which may re-check a tab based on which section becomes visible first. A
                // position beyond 4 only changes the check.
                switch (position) {
                    case 0:
                        scrollViews.smoothScrollTo(0, llJingzhuipipei.getTop());
                        break;
                    case 1:
                        scrollViews.smoothScrollTo(0, llZuixinxuexiao.getTop());
                        break;
                    case 2:
                        scrollViews.smoothScrollTo(0, llHuodongzhanshi.getTop());
                        break;
                    case 3:
                        scrollViews.smoothScrollTo(0, llChenggongduijie.getTop());
                        break;
                    case 4:
                        scrollViews.smoothScrollTo(0, llChuangyetuiguang.getTop());
                        break;
                }
            }
        });

        //监听滑动 定位模块项
        scrollViews.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getLocalVisibleRect writes into rect and returns whether any part of that
                // section is on screen. The boolean result is the only thing the branches use.
                Rect rect = new Rect();
                scrollViews.getHitRect(rect);
                // The sections are tested top-down, so when two are partly visible the earlier one
                // wins. For example, with the end of 精准匹配 and the start of 最新学校 both on screen,
                // tab 0 is checked.
                if (llJingzhuipipei.getLocalVisibleRect(rect)) {
                    // Scrolls the tab row so the chosen tab stays in view.
                    recycleViewDingwei.scrollToPosition(0);
                    for (OneFragmentModuleSubBean bean : mList2) {
                        bean.setCheck(false);
                    }
                    // mList2 is filled synchronously in initDate during onCreateView, so indexes 0
                    // to 4 exist before any scroll event. The whole row is re-notified on every
                    // scroll event.
                    mList2.get(0).setCheck(true);
                    mAdapter2.notifyDataSetChanged();
                } else if (llZuixinxuexiao.getLocalVisibleRect(rect)) {
                    recycleViewDingwei.scrollToPosition(1);
                    for (OneFragmentModuleSubBean bean : mList2) {
                        bean.setCheck(false);
                    }
                    mList2.get(1).setCheck(true);
                    mAdapter2.notifyDataSetChanged();
                } else if (llHuodongzhanshi.getLocalVisibleRect(rect)) {
                    recycleViewDingwei.scrollToPosition(2);
                    for (OneFragmentModuleSubBean bean : mList2) {
                        bean.setCheck(false);
                    }
                    mList2.get(2).setCheck(true);
                    mAdapter2.notifyDataSetChanged();
                } else if (llChenggongduijie.getLocalVisibleRect(rect)) {
                    recycleViewDingwei.scrollToPosition(3);
                    for (OneFragmentModuleSubBean bean : mList2) {
                        bean.setCheck(false);
                    }
                    mList2.get(3).setCheck(true);
                    mAdapter2.notifyDataSetChanged();
                } else if (llChuangyetuiguang.getLocalVisibleRect(rect)) {
                    recycleViewDingwei.scrollToPosition(4);
                    for (OneFragmentModuleSubBean bean : mList2) {
                        bean.setCheck(false);
                    }
                    mList2.get(4).setCheck(true);
                    mAdapter2.notifyDataSetChanged();
                }
            }
        });

        //精准匹配
        mAdapter3 = new OneFragmentTeacherJingPiAdapter(mList3, mContext);
        // Two-column grid. This section and the activity and docking sections use the same layout.
        GridLayoutManager layoutManager3 = new GridLayoutManager(mContext, 2);
        recycleSchoolPi.setLayoutManager(layoutManager3);
        recycleSchoolPi.setNestedScrollingEnabled(true);
        recycleSchoolPi.setAdapter(mAdapter3);
        mAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens a detail screen with type "2". This section passes getUser_id as the id,
                // while the newest-school section passes getId and the docking section passes
                // getSchool_id.
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class).putExtra("type", "2").putExtra("id", mList3.get(position).getUser_id()));
            }
        });
        //最新学校
        mAdapter4 = new OneFragmentTeacherNewsAdapter(mList4, mContext);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(mContext);
        recycleSchoolNew.setLayoutManager(layoutManager4);
        recycleSchoolNew.setNestedScrollingEnabled(true);
        recycleSchoolNew.setAdapter(mAdapter4);
        mAdapter4.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The newest-school item id comes from getId on the shared visitorBean3 item type.
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class).putExtra("type", "2").putExtra("id", mList4.get(position).getId()));
            }
        });
        //活动展示
        mAdapter5 = new OneFragmentVisotorActivitysAdapter(mList5, mContext);
        GridLayoutManager layoutManager5 = new GridLayoutManager(mContext, 2);
        recycleActivity.setLayoutManager(layoutManager5);
        recycleActivity.setNestedScrollingEnabled(true);
        recycleActivity.setAdapter(mAdapter5);
        mAdapter5.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Activity items open the activity detail screen with only the item id.
                startActivity(new Intent(mContext, ActionDetailsActivity.class).putExtra("id", mList5.get(position).getId()));
            }
        });
        //对接
        mAdapter6 = new OneFragmentVisotorDuiJieAdapter(mList6, mContext);
        GridLayoutManager layoutManager6 = new GridLayoutManager(mContext, 2);
        recycleDuijie.setLayoutManager(layoutManager6);
        recycleDuijie.setNestedScrollingEnabled(true);
        recycleDuijie.setAdapter(mAdapter6);
        mAdapter6.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Docking items reuse the visitorBean3 type but identify the school by
                // getSchool_id.
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class).putExtra("type", "2").putExtra("id", mList6.get(position).getSchool_id()));
            }
        });

        //创业推广
        mAdapter7 = new OneFragmentVisotorTuiGuangAdapter(mList7, mContext);
        // Four columns for the startup-promotion items. Each item opens its promotion detail by
        // id.
        GridLayoutManager layoutManager7 = new GridLayoutManager(mContext, 4);
        recycleChuangye.setLayoutManager(layoutManager7);
        recycleChuangye.setNestedScrollingEnabled(true);
        recycleChuangye.setAdapter(mAdapter7);
        mAdapter7.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(mContext, TuiGuangDetailsActivity.class).putExtra("id", mList7.get(position).getId()));
            }
        });
    }

    //加载数据
    private void initDate() {
        // The counter is raised before the test, so if it starts at 0 the first call sees 1 and
        // requests the splash ad, and every later call sees 2 or more and skips it. The stored
        // firstAuto flag must also be true.
        MyApplication.index++;
        if (SharedPreferenceUtil.getBooleanData("firstAuto") && MyApplication.index < 2) {
            //初始化 开屏广告图片
            initDate9(1);
        }
        // The user-info request runs on every reload, so the button image and is_jiasu follow any
        // change on the server.
        initAuthentication();
        //初始化 轮播图图片
        initDate1();
        //平台动态
        initDate12();
        //分类
        mList1.clear();
        mList1.add(new DateBaseBean(R.mipmap.xuexiao, "找学校"));
        mList1.add(new DateBaseBean(R.mipmap.yyhd, "艺术活动"));
        mList1.add(new DateBaseBean(R.mipmap.zx, "艺术资讯"));
        mList1.add(new DateBaseBean(R.mipmap.zuanshilaile, "红包来了"));
        mAdapter1.notifyDataSetChanged();

        //模块定位项
        mList2.clear();
        // A reload always resets the check to the first tab, whatever the current scroll position.
        // The next scroll event corrects it.
        mList2.add(new OneFragmentModuleSubBean("精准匹配",true));
        mList2.add(new OneFragmentModuleSubBean("最新学校",false));
        mList2.add(new OneFragmentModuleSubBean("活动展示",false));
        mList2.add(new OneFragmentModuleSubBean("成功对接",false));
        mList2.add(new OneFragmentModuleSubBean("创业推广",false));
        mAdapter2.notifyDataSetChanged();

        //精准匹配
        initDate2();
        //最新学校
        initDate3();
        //活动展示
        initDate4();
        //成功对接
        initDate5();
        //创业推广
        initDate6();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is kept for the fragment's lifetime. Adapters, intents, Glide and the error
        // toasts in the network callbacks all read it.
        mContext = context;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Ties the marquee animation to the fragment being started. It flips only while the
        // fragment is visible to the user.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields. The null checks on marqueeView and llItemJiasu
        // in the callbacks guard against replies that arrive after this.
        unbinder.unbind();
    }

    /**
     * Routes the four "see all" buttons to their list screens and the accelerator button to one of
     * two package screens.
     */
    @OnClick({R.id.btn_look_all_shool_pi, R.id.btn_look_all_shool_new, R.id.btn_look_all_activity, R.id.btn_look_all_chuangye, R.id.btn_kaitong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_look_all_shool_pi:
                startActivity(new Intent(mContext, JingPiTeacherListActivity.class));
                break;
            case R.id.btn_look_all_shool_new:
                startActivity(new Intent(mContext, AllupdateNewsSchoolListActivity.class));
                break;
            case R.id.btn_look_all_activity:
                startActivity(new Intent(mContext, AllActivitysListActivity.class));
                break;
            case R.id.btn_look_all_chuangye:
                startActivity(new Intent(mContext, AllStartupProjectListActivity.class));
                break;
            case R.id.btn_kaitong://加速包
                // Uses the same test as the image choice in initAuthentication, so the screen that
                // opens matches the image shown. Before user info arrives, is_jiasu is null and
                // the first screen opens.
                if (TextUtils.isEmpty(is_jiasu) || "0".equals(is_jiasu)) {
                    startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 1));
                } else {
                    startActivity(new Intent(mContext, InviteAcceleratePackageActivity2.class).putExtra("from", 1));
                }
                break;
        }
    }

    //轮播图图片
    private void initBanner() {
        //初始化轮播图
        try {
            // Each page is drawn by a new BannerHolder from the banners list. Every call rebuilds
            // the carousel from the list's current contents.
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new BannerHolder();
                }
            }, banners).setPointViewVisible(false)
                    .setPageIndicator(new int[]{R.drawable.banner_dot, R.drawable.banner_theme}) //设置两个点圈作为翻页指示器
                    .startTurning(3000)        //设置自动切换（同时设置了切换时间间隔）
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL) //设置指示器的位置（左、中、右）
                    .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Type "1" sends fixed title and description text, and type "2" sends
                            // the banner's own title. Both pass type "1" to the detail screen, and
                            // any other type does nothing.
                            switch (banners.get(position).getType()) {
                                case "1":
                                    startActivity(new Intent(mContext, BannerDetailsActivity.class).putExtra("type", "1").putExtra("title", "这个是标题").putExtra("des", "这个是内容描述").putExtra("id", banners.get(position).getId()));
                                    break;
                                case "2":
                                    // The description is cut to its first 10 characters. For
                                    // example, a 25-character content sends characters 0 to 9,
                                    // while an 8-character content is sent whole.
                                    startActivity(new Intent(mContext, BannerDetailsActivity.class).putExtra("type", "1").putExtra("title", banners.get(position).getTitle()).putExtra("des", banners.get(position).getContent().length() > 10 ? banners.get(position).getContent().substring(0, 10) : banners.get(position).getContent()).putExtra("id", banners.get(position).getId()));
                                    break;
                            }
                        }
                    }).setCanLoop(banners.size() != 1);
        } catch (Exception e) {
            // Any exception while setting up the carousel is printed and swallowed, leaving the
            // carousel as far as setup got.
            e.printStackTrace();
        }
    }

    //轮播图图片2
    private void initBanner2() {
        //初始化轮播图
        try {
            // Same setup as initBanner but fed from banners2. Clicks read banners2 by the same
            // position rules.
            banner2.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new BannerHolder();
                }
            }, banners2).setPointViewVisible(false)
                    .setPageIndicator(new int[]{R.drawable.banner_dot, R.drawable.banner_theme}) //设置两个点圈作为翻页指示器
                    .startTurning(3000)        //设置自动切换（同时设置了切换时间间隔）
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL) //设置指示器的位置（左、中、右）
                    .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            switch (banners2.get(position).getType()) {
                                case "1":
                                    startActivity(new Intent(mContext, BannerDetailsActivity.class).putExtra("type", "1").putExtra("title", "这个是标题").putExtra("des", "这个是内容描述").putExtra("id", banners2.get(position).getId()));
                                    break;
                                case "2":
                                    // Uses the same 10-character cut for the description as the
                                    // top carousel.
                                    startActivity(new Intent(mContext, BannerDetailsActivity.class).putExtra("type", "1").putExtra("title", banners2.get(position).getTitle()).putExtra("des", banners2.get(position).getContent().length() > 10 ? banners2.get(position).getContent().substring(0, 10) : banners2.get(position).getContent()).putExtra("id", banners2.get(position).getId()));
                                    break;
                            }
                        }
                    }).setCanLoop(banners2.size() != 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //平台动态
    public class CustomModel implements IMarqueeItem {

        public String id, content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * initDate12 passes the news title in as content, and the id is kept alongside it.
         */
        public CustomModel(String id, String content) {
            this.id = id;
            this.content = content;
        }

        @Override
        public CharSequence marqueeMessage() {
            return content;
        }
    }

    //初始化 轮播图图片
    private void initDate1() {
        // Every request in this class sends only the stored login token, plus a fixed type in the
        // precise-match request.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // Only the key names are logged, so the token value does not reach the log.
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.bannerList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("轮播图", response.body());
                try {
                    OneFragment_visitorBean4 bean = new Gson().fromJson(response.body(), OneFragment_visitorBean4.class);
                    // LOGIN_CODE1 means success, LOGIN_CODE2 sends the user to log in again
                    // through UtilBox, and any other code shows the server message.
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        // Both banner lists are cleared before refilling, and both carousels are
                        // rebuilt, so an empty list drops the pages shown before.
                        banners.clear();
                        banners2.clear();
                        // Entries are copied in reply order, so page positions match list_home
                        // indexes for the click handler.
                        if (bean.getData().getList_home().size() > 0) {
                            for (int i = 0; i < bean.getData().getList_home().size(); i++) {
                                banners.add(new BannerBean(bean.getData().getList_home().get(i).getId(), bean.getData().getList_home().get(i).getImage(), bean.getData().getList_home().get(i).getBanner_type(), bean.getData().getList_home().get(i).getLink_url(), bean.getData().getList_home().get(i).getTitle(), bean.getData().getList_home().get(i).getContent()));
                            }
                        }
                        // The top carousel is rebuilt even when list_home is empty, which removes
                        // the pages shown before.
                        initBanner();
                        if (bean.getData().getList_bottom().size() > 0) {
                            for (int i = 0; i < bean.getData().getList_bottom().size(); i++) {
                                banners2.add(new BannerBean(bean.getData().getList_bottom().get(i).getId(), bean.getData().getList_bottom().get(i).getImage(), bean.getData().getList_bottom().get(i).getBanner_type(), bean.getData().getList_bottom().get(i).getLink_url(), bean.getData().getList_bottom().get(i).getTitle(), bean.getData().getList_bottom().get(i).getContent()));
                            }
                        }
                        // The bottom carousel is rebuilt only after banners2 has been refilled, so
                        // its pages reflect this reply.
                        initBanner2();
                    } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                        UtilBox.anewLogin(mContext);
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    // A malformed reply only prints the stack trace, and the carousels keep their
                    // old pages.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // This dismisses any loading dialog UtilBox is showing and shows the generic
                // network error, read through the context kept from onAttach, so the callback may
                // run after the fragment has been detached.
                UtilBox.dismissDialog();
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    //平台动态
    private void initDate12() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.platformNews, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("平台动态", response.body());
                try {
                    OneFragment_visitorBean bean = new Gson().fromJson(response.body(), OneFragment_visitorBean.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        // The list is cleared on every successful reply, before its size is
                        // checked.
                        messages.clear();
                        // When the reply has no items, startWithList is not called again, so the
                        // marquee keeps showing its previous messages even though the list is now
                        // empty.
                        if (bean.getData().size() > 0) {
                            for (int i = 0; i < bean.getData().size(); i++) {
                                messages.add(new CustomModel(bean.getData().get(i).getId(), bean.getData().get(i).getTitle()));
                            }
                            // Guards against the view having been unbound before the reply
                            // arrived.
                            if (marqueeView != null) {
                                marqueeView.startWithList(messages);
                            }
                        }
                    } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                        UtilBox.anewLogin(mContext);
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // This and every other onError in the class show the same generic network message
                // through mContext.
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    //精准匹配
    private void initDate2() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // Fixed type "1" in the request. Its meaning to the server is not shown here.
        map.put("type", "1");
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.accurateMatchSchool, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("老师精准匹配学校", response.body());
                try {
                    OneFragment_TeacherBean bean = new Gson().fromJson(response.body(), OneFragment_TeacherBean.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        // The list is cleared before the size check, so an empty success reply
                        // blanks the section, while an error reply leaves it unchanged.
                        mList3.clear();
                        if (bean.getData().size() > 0) {
                            // addAll keeps the list reference that mAdapter3 was built with.
                            mList3.addAll(bean.getData());
                        }
                        mAdapter3.notifyDataSetChanged();
                    } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                        UtilBox.anewLogin(mContext);
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    //最新学校
    private void initDate3() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.recentUpdatesSchool, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("首页最新学校", response.body());
                try {
                    OneFragment_visitorBean3 bean = new Gson().fromJson(response.body(), OneFragment_visitorBean3.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        // Same clear-then-refill pattern as the other sections, and the adapter is
                        // notified even when no data came back.
                        mList4.clear();
                        if (bean.getData().size() > 0) {
                            mList4.addAll(bean.getData());
                        }
                        mAdapter4.notifyDataSetChanged();
                    } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                        UtilBox.anewLogin(mContext);
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    //活动展示
    private void initDate4() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.activityDisplay, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("活动展示", response.body());
                try {
                    OneFragment_visitorBean3 bean = new Gson().fromJson(response.body(), OneFragment_visitorBean3.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        // An empty reply empties the activity section and its grid.
                        mList5.clear();
                        if (bean.getData().size() > 0) {
                            mList5.addAll(bean.getData());
                        }
                        mAdapter5.notifyDataSetChanged();
                    } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                        UtilBox.anewLogin(mContext);
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    //成功对接
    private void initDate5() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.successAbutment, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("成功对接", response.body());
                try {
                    OneFragment_visitorBean3 bean = new Gson().fromJson(response.body(), OneFragment_visitorBean3.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        // Docking results replace the old ones completely rather than being
                        // appended.
                        mList6.clear();
                        if (bean.getData().size() > 0) {
                            mList6.addAll(bean.getData());
                        }
                        mAdapter6.notifyDataSetChanged();
                    } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                        UtilBox.anewLogin(mContext);
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    //创业推广
    private void initDate6() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.venturePartners, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("创业合伙人", response.body());
                try {
                    OneFragment_visitorBean3 bean = new Gson().fromJson(response.body(), OneFragment_visitorBean3.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        // Startup-promotion results fully replace mList7 on each successful reply.
                        mList7.clear();
                        if (bean.getData().size() > 0) {
                            mList7.addAll(bean.getData());
                        }
                        mAdapter7.notifyDataSetChanged();
                    } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                        UtilBox.anewLogin(mContext);
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    //获取用户信息
    private void initAuthentication() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.userInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());
                try {
                    FourFragmentBean bean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        // is_jiasu is stored before the view check, so onViewClicked gets the
                        // fresh value even if the image cannot be updated.
                        is_jiasu = bean.getData().getUser_info().getIs_jiasu();
                        // The container is checked for null, but the image is loaded into
                        // btnKaitong, which is bound and unbound together with it.
                        if (null != llItemJiasu) {
                            if (TextUtils.isEmpty(is_jiasu) || "0".equals(is_jiasu)) {
                                // Without a package the kaitong drawable is shown, and otherwise
                                // kaitong_chakan.
                                Glide.with(mContext).asBitmap().load(R.drawable.kaitong).into(btnKaitong);
                            } else {
                                Glide.with(mContext).asBitmap().load(R.mipmap.kaitong_chakan).into(btnKaitong);
                            }
                        }
                    } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                        UtilBox.anewLogin(mContext);
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    //初始化 开屏广告图片   type为1时弹窗显示
    private void initDate9(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.openAdvertise, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("开屏广告", response.body());
                // This callback parses the reply without a JsonSyntaxException handler, unlike the
                // other callbacks in this class.
                StartActivityBean2 bean = new Gson().fromJson(response.body(), StartActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    bannersKai.clear();
                    // The ad list is replaced with the reply's entries before the dialog is built
                    // from it.
                    bannersKai.addAll(bean.getData());
                    if (1 == type) {
                        //显示开屏广告
                        new DialogtankuangHint(mContext, bannersKai, new DialogtankuangHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Fails the same way as the other requests: any loading dialog is dismissed and
                // the generic network message is shown.
                UtilBox.dismissDialog();
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }
}
