/*
 * Builds a scrolling home screen: a category grid, a horizontal strip of section tabs, two image
 * banners, a text marquee and five server-filled lists, each opening a detail or list screen on
 * click. initView wires the adapters, click handlers and scroll listener, and initDate then
 * refills the fixed local lists and starts one POST request per section. Every request sends the
 * stored login token, and most callbacks share one shape: parse with Gson, refill a list and
 * notify its adapter on the success code, ask for a new login on the second code, or otherwise
 * toast the server message. The tab strip and the scroll listener share the check flags in mList2,
 * while is_jiasu, set from the user-info answer, decides both the image on btnKaitong and which
 * screen its click opens.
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
import com.dorlaria.easyhiretong.activity.homepage.AllupdateNewsTeacherListActivity;
import com.dorlaria.easyhiretong.activity.homepage.BannerDetailsActivity;
import com.dorlaria.easyhiretong.activity.homepage.JingPiSchoolListActivity;
import com.dorlaria.easyhiretong.activity.homepage.LookInformationActivity;
import com.dorlaria.easyhiretong.activity.homepage.SearchSchoolActivity;
import com.dorlaria.easyhiretong.activity.homepage.SearchTeacherActivity;
import com.dorlaria.easyhiretong.activity.homepage.TeacherOrSchoolDetailsActivity;
import com.dorlaria.easyhiretong.activity.homepage.TuiGuangDetailsActivity;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity2;
import com.dorlaria.easyhiretong.activity.mine.InviteFriendActivity;
import com.dorlaria.easyhiretong.adapter.AllModuleSubAdapter;
import com.dorlaria.easyhiretong.adapter.OneFragmentSchoolJingPiAdapter;
import com.dorlaria.easyhiretong.adapter.OneFragmentSchoolToTeacherNewsAdapter;
import com.dorlaria.easyhiretong.adapter.OneFragmentVisotorActivitysAdapter;
import com.dorlaria.easyhiretong.adapter.OneFragmentVisotorDuiJieAdapter;
import com.dorlaria.easyhiretong.adapter.OneFragmentVisotorFenLeiAdapter;
import com.dorlaria.easyhiretong.adapter.OneFragmentVisotorTuiGuangAdapter;
import com.dorlaria.easyhiretong.bean.BannerBean;
import com.dorlaria.easyhiretong.bean.DateBaseBean;
import com.dorlaria.easyhiretong.bean.FourFragmentBean;
import com.dorlaria.easyhiretong.bean.OneFragmentModuleSubBean;
import com.dorlaria.easyhiretong.bean.OneFragment_SchoolBean;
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
 * Fragment whose bound views are valid only between ButterKnife.bind in onCreateView and unbind in
 * onDestroyView; request callbacks can arrive outside that window.
 */
public class OneFragment_School extends Fragment {
    @BindView(R.id.btn_tv_1)
    TextView btnTv1;
    /**
     * Its image is swapped by initAuthentication according to is_jiasu, and its click goes to
     * onViewClicked, which reads the same value.
     */
    @BindView(R.id.btn_kaitong)
    ImageView btnKaitong;
    /**
     * Section containers used as scroll anchors; this one matches tab position 0, followed in
     * order by the newest list, activity display, docking and startup sections at positions 1 to
     * 4.
     */
    @BindView(R.id.ll_jingzhuipipei)
    LinearLayout llJingzhuipipei;
    @BindView(R.id.btn_look_all_shool_pi)
    TextView btnLookAllShoolPi;
    @BindView(R.id.recycle_school_pi)
    NoScrollRecycleView recycleSchoolPi;
    @BindView(R.id.ll_zuixinxuexiao)
    LinearLayout llZuixinxuexiao;
    @BindView(R.id.btn_look_all_shool_new)
    TextView btnLookAllShoolNew;
    @BindView(R.id.recycle_school_new)
    NoScrollRecycleView recycleSchoolNew;
    @BindView(R.id.ll_huodongzhanshi)
    LinearLayout llHuodongzhanshi;
    @BindView(R.id.btn_look_all_activity)
    TextView btnLookAllActivity;
    @BindView(R.id.recycle_activity)
    NoScrollRecycleView recycleActivity;
    @BindView(R.id.ll_chenggongduijie)
    LinearLayout llChenggongduijie;
    @BindView(R.id.recycle_duijie)
    NoScrollRecycleView recycleDuijie;
    @BindView(R.id.ll_chuangyetuiguang)
    LinearLayout llChuangyetuiguang;
    @BindView(R.id.btn_look_all_chuangye)
    TextView btnLookAllChuangye;
    @BindView(R.id.recycle_chuangye)
    NoScrollRecycleView recycleChuangye;
    /**
     * Top banner, filled from the list_home part of the banner answer.
     */
    @BindView(R.id.banner)
    ConvenientBanner banner;
    /**
     * Lower banner, filled from the list_bottom part of the same answer.
     */
    @BindView(R.id.banner2)
    ConvenientBanner banner2;
    /**
     * Set in onAttach, so it is null before attachment; adapters, intents, Glide loads and
     * resource lookups all use it.
     */
    Context mContext;
    // 适配器1
    private OneFragmentVisotorFenLeiAdapter mAdapter1;
    /**
     * Adapter of the horizontal tab strip; its checked item is changed both by taps and by the
     * scroll listener.
     */
    private AllModuleSubAdapter mAdapter2;
    private OneFragmentSchoolJingPiAdapter mAdapter3;
    private OneFragmentSchoolToTeacherNewsAdapter mAdapter4;
    private OneFragmentVisotorActivitysAdapter mAdapter5;
    private OneFragmentVisotorDuiJieAdapter mAdapter6;
    private OneFragmentVisotorTuiGuangAdapter mAdapter7;
    /**
     * Receives the messages list from initDate12; flipping is started in onStart and stopped in
     * onStop.
     */
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    /**
     * Horizontal tab strip backed by mList2 and mAdapter2.
     */
    @BindView(R.id.recycleView_dingwei)
    RecyclerView recycleViewDingwei;
    /**
     * Outer scroll view; tab taps scroll it to a section and its scroll listener selects the
     * matching tab.
     */
    @BindView(R.id.scroll_views)
    NestedScrollView scrollViews;
    /**
     * Not changed here; initAuthentication only checks it for null to tell whether the views are
     * still bound before loading the button image.
     */
    @BindView(R.id.ll_item_jiasu)
    RelativeLayout llItemJiasu;
    @BindView(R.id.ll_item_2)
    LinearLayout llItem2;
    @BindView(R.id.recycle_fenlei)
    RecyclerView recycleFenlei;
    private Unbinder unbinder;
    /**
     * Null until initAuthentication gets a success answer; a null, empty or "0" value selects the
     * first screen and image, any other value the second.
     */
    private String is_jiasu;
    /**
     * Rebuilt by initDate1 before initBanner runs; the banner click handler reads its entries by
     * page position.
     */
    private List<BannerBean> banners = new ArrayList<>();
    /**
     * Same role as banners for banner2.
     */
    private List<BannerBean> banners2 = new ArrayList<>();
    /**
     * Filled by initDate9 and handed to DialogtankuangHint.
     */
    private List<StartActivityBean2.DataBean> bannersKai = new ArrayList<>();
    /**
     * Marquee items rebuilt by initDate12 from the platform news answer.
     */
    List<CustomModel> messages = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the root view's layout_ attributes are not resolved against the
        // container; the fragment manager adds the returned view itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_one_school, null, false);
        // Binding must come before initView, which touches the bound views straight away.
        unbinder = ButterKnife.bind(this, view);
        // initView must run before initDate, because initDate calls notifyDataSetChanged on the
        // adapters that initView creates; in the other order those calls would hit null adapters.
        initView();// 初始化
        initDate();
        // Observed with the fragment as lifecycle owner, so the callback runs only while the
        // fragment is at least started and is removed when it is destroyed; a posted
        // "updateOneFragment_School" event refreshes only the user info, not the lists.
        LiveEventBus.get("updateOneFragment_School", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                initAuthentication();
            }
        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initDate();
        }
    }

    /**
     * 初始化
     */
    private void initView() {

        //分类
        mAdapter1 = new OneFragmentVisotorFenLeiAdapter(mList1, mContext);
        // Four-column grid; mList1 is still empty here and is filled by initDate.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recycleFenlei.setLayoutManager(manager);
        recycleFenlei.setNestedScrollingEnabled(true);
        recycleFenlei.setAdapter(mAdapter1);
        // Dispatch goes by the item's title text, not its position, so reordering mList1 in
        // initDate keeps each title's target; a title that matches no case does nothing.
        mAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A switch on a String compares with equals and throws NullPointerException if the
                // title is null.
                switch (mList1.get(position).getTitle()) {
                    case "找老师":
                        startActivity(new Intent(mContext, SearchTeacherActivity.class));
                        break;
                    case "找学校":
                        startActivity(new Intent(mContext, SearchSchoolActivity.class));
                        break;
                    case "艺术活动":
                        startActivity(new Intent(mContext, AllActivitysListActivity.class));
                        break;
                    case "教学视频":
                        // This title and the two handled the same way below show a toast and open
                        // no screen.
                        ToastUtils.showToast("暂未开放");
                        break;
                    case "艺术资讯":
                        startActivity(new Intent(mContext, LookInformationActivity.class));
                        break;
                    case "艺术商城":
                        ToastUtils.showToast("暂未开放");
                        break;
                    case "红包来了":
                        startActivity(new Intent(mContext, InviteFriendActivity.class));
                        break;
                    case "音乐大全":
                        ToastUtils.showToast("暂未开放");
                        break;
                }
            }
        });

        // 模块适配器
        mAdapter2 = new AllModuleSubAdapter(mList2, mContext);
        // Horizontal layout so the five section tabs sit in one scrollable row.
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleViewDingwei.setLayoutManager(manager1);
        recycleViewDingwei.setAdapter(mAdapter2);
        // A tap unchecks every tab, checks the tapped one, redraws the strip and then
        // smooth-scrolls the page to the matching section.
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 锚点定位
                for (OneFragmentModuleSubBean bean : mList2) {
                    bean.setCheck(false);
                }
                mList2.get(position).setCheck(true);
                mAdapter2.notifyDataSetChanged();
                // Positions 0 to 4 follow the order in which initDate adds the tabs to mList2; any
                // other position changes the check flags but does not scroll.
                switch (position) {
                    case 0:
                        // getTop is measured inside the section's parent, so this offset equals
                        // the section's place in the page only when that parent is the scroll
                        // view's content view.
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
        //滑动监听
        scrollViews.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The rectangle is passed to getLocalVisibleRect, which returns true when any part
                // of the section is on screen and writes that visible part into it.
                Rect scrollBounds = new Rect();
                scrollViews.getHitRect(scrollBounds);
                // Sections are tested from top to bottom and the first visible one wins; for
                // example, if only a thin strip of the matching section is still visible above a
                // screen mostly filled by the newest list, tab 0 stays selected.
                if (llJingzhuipipei.getLocalVisibleRect(scrollBounds)) {
                    // Scrolls the strip so the selected tab is visible in it.
                    recycleViewDingwei.scrollToPosition(0);
                    for (OneFragmentModuleSubBean bean : mList2) {
                        bean.setCheck(false);
                    }
                    // The fixed indexes 0 to 4 rely on initDate having put exactly the five tabs
                    // into mList2 in this order.
                    mList2.get(0).setCheck(true);
                    mAdapter2.notifyDataSetChanged();
                } else if (llZuixinxuexiao.getLocalVisibleRect(scrollBounds)) {
                    recycleViewDingwei.scrollToPosition(1);
                    for (OneFragmentModuleSubBean bean : mList2) {
                        bean.setCheck(false);
                    }
                    mList2.get(1).setCheck(true);
                    mAdapter2.notifyDataSetChanged();
                } else if (llHuodongzhanshi.getLocalVisibleRect(scrollBounds)) {
                    recycleViewDingwei.scrollToPosition(2);
                    for (OneFragmentModuleSubBean bean : mList2) {
                        bean.setCheck(false);
                    }
                    mList2.get(2).setCheck(true);
                    mAdapter2.notifyDataSetChanged();
                } else if (llChenggongduijie.getLocalVisibleRect(scrollBounds)) {
                    recycleViewDingwei.scrollToPosition(3);
                    for (OneFragmentModuleSubBean bean : mList2) {
                        bean.setCheck(false);
                    }
                    mList2.get(3).setCheck(true);
                    mAdapter2.notifyDataSetChanged();
                } else if (llChuangyetuiguang.getLocalVisibleRect(scrollBounds)) {
                    recycleViewDingwei.scrollToPosition(4);
                    for (OneFragmentModuleSubBean bean : mList2) {
                        bean.setCheck(false);
                    }
                    mList2.get(4).setCheck(true);
                    mAdapter2.notifyDataSetChanged();
                }
            }
        });

        // 精准匹配适配器
        mAdapter3 = new OneFragmentSchoolJingPiAdapter(mList3, mContext);
        // Two-column grid for the matching list.
        GridLayoutManager manager2 = new GridLayoutManager(mContext, 2);
        recycleSchoolPi.setLayoutManager(manager2);
        recycleSchoolPi.setNestedScrollingEnabled(true);
        recycleSchoolPi.setAdapter(mAdapter3);
        mAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen with type "1" and the entry's user id as "id".
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class)
                        .putExtra("type", "1")
                        .putExtra("id", mList3.get(position).getUser_id()));
            }
        });

        //最新老师适配器
        mAdapter4 = new OneFragmentSchoolToTeacherNewsAdapter(mList4, mContext);
        // Plain vertical list for the newest entries.
        LinearLayoutManager manager3 = new LinearLayoutManager(mContext);
        recycleSchoolNew.setLayoutManager(manager3);
        recycleSchoolNew.setNestedScrollingEnabled(true);
        recycleSchoolNew.setAdapter(mAdapter4);
        mAdapter4.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same detail screen and type as the matching list, but the id comes from getId
                // instead of getUser_id.
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class)
                        .putExtra("type", "1")
                        .putExtra("id", mList4.get(position).getId()));
            }
        });

        // 活动展示适配器
        mAdapter5 = new OneFragmentVisotorActivitysAdapter(mList5, mContext);
        // Two-column grid for activities.
        GridLayoutManager manager4 = new GridLayoutManager(mContext, 2);
        recycleActivity.setLayoutManager(manager4);
        recycleActivity.setNestedScrollingEnabled(true);
        recycleActivity.setAdapter(mAdapter5);
        mAdapter5.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Activity details need only the id extra.
                startActivity(new Intent(mContext, ActionDetailsActivity.class)
                        .putExtra("id", mList5.get(position).getId()));
            }
        });

        //成功对接适配器
        mAdapter6 = new OneFragmentVisotorDuiJieAdapter(mList6, mContext);
        // Two-column grid for the docking results.
        GridLayoutManager manager5 = new GridLayoutManager(mContext, 2);
        recycleDuijie.setLayoutManager(manager5);
        recycleDuijie.setNestedScrollingEnabled(true);
        recycleDuijie.setAdapter(mAdapter6);
        mAdapter6.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Uses the entry's teacher id, so the detail screen shows the teacher side of the
                // pair.
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class)
                        .putExtra("type", "1")
                        .putExtra("id", mList6.get(position).getTeacher_id()));
            }
        });

        //创业合伙人
        mAdapter7 = new OneFragmentVisotorTuiGuangAdapter(mList7, mContext);
        // Four-column grid for the startup entries.
        GridLayoutManager manager6 = new GridLayoutManager(mContext, 4);
        recycleChuangye.setLayoutManager(manager6);
        recycleChuangye.setNestedScrollingEnabled(true);
        recycleChuangye.setAdapter(mAdapter7);
        mAdapter7.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the promotion details with the entry's id.
                startActivity(new Intent(mContext, TuiGuangDetailsActivity.class)
                        .putExtra("id", mList7.get(position).getId()));
            }
        });
    }

    //分类
    private List<DateBaseBean> mList1 = new ArrayList<>();
    //模块
    private List<OneFragmentModuleSubBean> mList2 = new ArrayList<>();
    //精准匹配
    private List<OneFragment_SchoolBean.DataBean> mList3 = new ArrayList<>();
    //最新老师
    private List<OneFragment_visitorBean3.DataBean> mList4 = new ArrayList<>();
    //活动展示
    private List<OneFragment_visitorBean3.DataBean> mList5 = new ArrayList<>();
    //成功对接
    private List<OneFragment_visitorBean3.DataBean> mList6 = new ArrayList<>();
    //创业合伙人
    private List<OneFragment_visitorBean3.DataBean> mList7 = new ArrayList<>();

    /**
     * Refreshes every part of the screen: the category and tab lists are rebuilt at once, while
     * the banners, marquee, user info and five sections load asynchronously, and their answers can
     * arrive in any order.
     */
    private void initDate() {
        // Shared counter in MyApplication, raised on each call here, from both onCreateView and
        // onHiddenChanged.
        MyApplication.index = MyApplication.index + 1 ;
        // The ad request runs only if the "firstAuto" preference is true and the counter is now
        // below 2, meaning it was 0 or below before this call; for example, from 0 the counter
        // becomes 1 and the request runs, and on the next call it becomes 2 and the request is
        // skipped.
        if (SharedPreferenceUtil.getBooleanData("firstAuto") && 2 > MyApplication.index) {
            initDate9(1);
        }
        // 刷新个人信息
        initAuthentication();
        //更新banner
        initDate1();
        //更新消息轮播
        initDate12();
        //更新分类
        mList1.clear();
        // Four categories; their order sets grid positions, but clicks are resolved by title.
        mList1.add(new DateBaseBean(R.mipmap.ls, "找老师"));
        mList1.add(new DateBaseBean(R.mipmap.yyhd, "艺术活动"));
        mList1.add(new DateBaseBean(R.mipmap.zx, "艺术资讯"));
        mList1.add(new DateBaseBean(R.mipmap.zuanshilaile, "红包来了"));
        // Notify after refilling so the grid drops the cleared items and shows the new ones.
        mAdapter1.notifyDataSetChanged();
        //更新模块
        mList2.clear();
        // Five tabs with the first checked, which also resets the selection to the top section on
        // every refresh; the order must match the positions used by the tab click switch and the
        // scroll listener.
        mList2.add(new OneFragmentModuleSubBean("精准匹配", true));
        mList2.add(new OneFragmentModuleSubBean("最新老师", false));
        mList2.add(new OneFragmentModuleSubBean("活动展示", false));
        mList2.add(new OneFragmentModuleSubBean("成功对接", false));
        mList2.add(new OneFragmentModuleSubBean("创业推广", false));
        mAdapter2.notifyDataSetChanged();
        //更新精准匹配
        initDate2();
        //更新最新老师
        initDate3();
        //更新活动展示
        initDate4();
        //更新成功对接
        initDate5();
        //更新创业合伙人
        initDate6();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null; the marquee and user-info callbacks check for
        // that before touching views.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marquee animates only while the fragment is started, so its flipping stops when the
        // screen is not visible.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The lifecycle runs onAttach before onCreateView, so mContext is set by the time initView
        // builds the adapters.
        mContext = context;
    }

    /**
     * ButterKnife wires these five view ids to this method when bind runs in onCreateView.
     */
    @OnClick({R.id.btn_kaitong, R.id.btn_look_all_shool_pi, R.id.btn_look_all_shool_new,
            R.id.btn_look_all_activity, R.id.btn_look_all_chuangye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_kaitong:
                // 一键加速
                if (TextUtils.isEmpty(is_jiasu) || "0".equals(is_jiasu)) {
                    startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 0));
                } else {
                    startActivity(new Intent(mContext, InviteAcceleratePackageActivity2.class).putExtra("from", 0));
                }
                break;
            case R.id.btn_look_all_shool_pi:
                //查看全部精准
                startActivity(new Intent(mContext, JingPiSchoolListActivity.class));
                break;
            case R.id.btn_look_all_shool_new:
                //查看全部老师
                startActivity(new Intent(mContext, AllupdateNewsTeacherListActivity.class));
                break;
            case R.id.btn_look_all_activity:
                //查看全部活动
                startActivity(new Intent(mContext, AllActivitysListActivity.class));
                break;
            case R.id.btn_look_all_chuangye:
                //创业合伙人
                startActivity(new Intent(mContext, AllStartupProjectListActivity.class));
                break;
        }
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // Called after banners has been refilled; any exception thrown while setting up the banner
        // is caught and only printed, leaving the banner as it was.
        try {
            //初始化banner
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new BannerHolder();
                }
            }, banners).setPointViewVisible(false)
                    .setPageIndicator(new int[]{R.drawable.banner_dot, R.drawable.banner_theme})
                    .startTurning(3000)//翻页间隔
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Only banner types "1" and "2" open a screen; any other type ignores
                            // the tap.
                            switch (banners.get(position).getType()) {
                                case "1":
                                    startActivity(new Intent(mContext, BannerDetailsActivity.class)
                                            .putExtra("type", "1")
                                            .putExtra("title", "这个是标题")
                                            .putExtra("des", "这个是内容描述")
                                            .putExtra("id", banners.get(position).getId()));
                                    break;
                                case "2":
                                    // Type "2" passes the banner's own title and at most the first
                                    // 10 characters of its content; for example, 25 characters of
                                    // content are cut by substring(0, 10) to the first 10, while 8
                                    // characters are passed whole.
                                    startActivity(new Intent(mContext, BannerDetailsActivity.class)
                                            .putExtra("type", "1")
                                            .putExtra("title", banners.get(position).getTitle())
                                            .putExtra("des", banners.get(position).getContent().length() > 10 ? banners.get(position).getContent().substring(0, 10) : banners.get(position).getContent())
                                            .putExtra("id", banners.get(position).getId()));
                                    break;
                            }
                        }
                    })
                    //banner设置方法全部调用完毕时最后调用
                    .setCanLoop(banners.size() == 1 ? false : true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化轮播图2
     */
    private void initBanner2() {
        try {
            //初始化banner
            banner2.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new BannerHolder();
                }
            }, banners2).setPointViewVisible(false)
                    .setPageIndicator(new int[]{R.drawable.banner_dot, R.drawable.banner_theme})
                    .startTurning(3000)//翻页间隔
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            switch (banners2.get(position).getType()) {
                                case "1":
                                    startActivity(new Intent(mContext, BannerDetailsActivity.class)
                                            .putExtra("type", "1")
                                            .putExtra("title", "这个是标题")
                                            .putExtra("des", "这个是内容描述")
                                            .putExtra("id", banners2.get(position).getId()));
                                    break;
                                case "2":
                                    startActivity(new Intent(mContext, BannerDetailsActivity.class)
                                            .putExtra("type", "1")
                                            .putExtra("title", banners2.get(position).getTitle())
                                            .putExtra("des", banners2.get(position).getContent().length() > 10 ? banners2.get(position).getContent().substring(0, 10) : banners2.get(position).getContent())
                                            .putExtra("id", banners2.get(position).getId()));
                                    break;
                            }
                        }
                    })
                    //banner设置方法全部调用完毕时最后调用
                    .setCanLoop(banners2.size() == 1 ? false : true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取首页轮播
     */
    private void initDate1() {
        // One request feeds both banners from the list_home and list_bottom parts of its answer.
        Map<String, String> map = new HashMap();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // Only the key names are logged, not the token value.
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.bannerList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("轮播图", response.body());
                try {
                    // Only malformed JSON is caught here; other exceptions raised while reading
                    // the parsed data are not.
                    OneFragment_visitorBean4 bean = new Gson().fromJson(response.body(), OneFragment_visitorBean4.class);
                    // LOGIN_CODE1 is the success path, LOGIN_CODE2 sends the user to log in again,
                    // and any other code shows the server's message.
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        // Both lists are cleared before refilling so repeated refreshes do not
                        // stack duplicate pages.
                        banners.clear();
                        banners2.clear();
                        // banner
                        if (bean.getData().getList_home().size() > 0) {
                            for (int i = 0; i < bean.getData().getList_home().size(); i++) {
                                // Copies id, image, banner type, link URL, title and content of
                                // each top entry into a BannerBean, in the argument order that
                                // constructor takes.
                                banners.add(new BannerBean(bean.getData().getList_home().get(i).getId(),
                                        bean.getData().getList_home().get(i).getImage(),
                                        bean.getData().getList_home().get(i).getBanner_type(),
                                        bean.getData().getList_home().get(i).getLink_url(),
                                        bean.getData().getList_home().get(i).getTitle(),
                                        bean.getData().getList_home().get(i).getContent()));
                            }
                        }
                        // Runs even when the top list is empty, so the banner is rebuilt from the
                        // current list every time.
                        initBanner();
                        // banner2
                        if (bean.getData().getList_bottom().size() > 0) {
                            for (int i = 0; i < bean.getData().getList_bottom().size(); i++) {
                                banners2.add(new BannerBean(
                                        bean.getData().getList_bottom().get(i).getId(),
                                        bean.getData().getList_bottom().get(i).getImage(),
                                        bean.getData().getList_bottom().get(i).getBanner_type(),
                                        bean.getData().getList_bottom().get(i).getLink_url(),
                                        bean.getData().getList_bottom().get(i).getTitle(),
                                        bean.getData().getList_bottom().get(i).getContent()));
                            }
                        }
                        // Rebuilt the same way for the lower list.
                        initBanner2();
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
                // On network failure any loading dialog is dismissed and a generic error string is
                // shown; the banner lists keep their previous entries.
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 启动广告
     */
    private void initDate9(int i) {
        Map<String, String> map = new HashMap();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.openAdvertise, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("开屏广告", response.body());
                StartActivityBean2 bean = new Gson().fromJson(response.body(), StartActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    bannersKai.clear();
                    // The previous ad entries are replaced by the answer's data.
                    bannersKai.addAll(bean.getData());
                    if (1 == i) {
                        // The dialog receives the ad list and a listener.
                        new DialogtankuangHint(mContext, bannersKai, new DialogtankuangHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                    }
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

    /**
     * 获取首页动态消息
     */
    private void initDate12() {
        // Fetches platform news and turns it into marquee items.
        Map<String, String> map = new HashMap();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.platformNews, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("平台动态", response.body());
                try {
                    OneFragment_visitorBean bean = new Gson().fromJson(response.body(), OneFragment_visitorBean.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        messages.clear();
                        // When the answer is empty the list is cleared but the marquee is not
                        // restarted with it.
                        if (bean.getData().size() > 0) {
                            for (int i = 0; i < bean.getData().size(); i++) {
                                // Each item keeps the news id and uses its title as the scrolling
                                // text.
                                messages.add(new CustomModel(bean.getData().get(i).getId(), bean.getData().get(i).getTitle()));
                            }
                            // The view may already be unbound if the answer arrives after
                            // onDestroyView.
                            if (null != marqueeView) {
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
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 获取精准匹配老师
     */
    private void initDate2() {
        // Same request shape as the other sections, with an extra "type" value of "1" sent to the
        // matching endpoint.
        Map<String, String> map = new HashMap();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", "1");
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.accurateMatchTeacher, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("学校精准匹配老师", response.body());
                try {
                    OneFragment_SchoolBean bean = new Gson().fromJson(response.body(), OneFragment_SchoolBean.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        mList3.clear();
                        // Items are added only when the answer is not empty, and the adapter is
                        // always notified.
                        if (bean.getData().size() > 0) {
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

    /**
     * 获取首页最新老师
     */
    private void initDate3() {
        // Loads the newest list for the vertical section; clearing before the size test means an
        // empty answer empties the section.
        Map<String, String> map = new HashMap();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.lastestTeacherHome, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("首页最新老师", response.body());
                try {
                    OneFragment_visitorBean3 bean = new Gson().fromJson(response.body(), OneFragment_visitorBean3.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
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

    /**
     * 获取活动展示
     */
    private void initDate4() {
        // Loads the activity display grid the same way.
        Map<String, String> map = new HashMap();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.activityDisplay, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("活动展示", response.body());
                try {
                    OneFragment_visitorBean3 bean = new Gson().fromJson(response.body(), OneFragment_visitorBean3.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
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

    /**
     * 成功对接
     */
    private void initDate5() {
        // Loads the docking grid; its items later open the detail screen by teacher id.
        Map<String, String> map = new HashMap();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.successAbutment, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("成功对接", response.body());
                try {
                    OneFragment_visitorBean3 bean = new Gson().fromJson(response.body(), OneFragment_visitorBean3.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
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

    /**
     * 创业合伙人
     */
    private void initDate6() {
        // Loads the startup grid; its items later open the promotion details by id.
        Map<String, String> map = new HashMap();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.venturePartners, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("创业合伙人", response.body());
                try {
                    OneFragment_visitorBean3 bean = new Gson().fromJson(response.body(), OneFragment_visitorBean3.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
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

    /**
     * 更新个人认证信息
     */
    private void initAuthentication() {
        // Called from initDate and from the LiveEventBus event; stores is_jiasu and updates the
        // button image to match.
        Map<String, String> map = new HashMap();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.userInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());
                try {
                    FourFragmentBean bean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        // Shared with onViewClicked, so after this the button opens the screen
                        // that matches the new value.
                        is_jiasu = bean.getData().getUser_info().getIs_jiasu();
                        // Skips the image update when the views have been unbound, while is_jiasu
                        // is still stored.
                        if (null != llItemJiasu) {
                            if (TextUtils.isEmpty(is_jiasu) || "0".equals(is_jiasu)) {
                                // 开通
                                Glide.with(mContext).asBitmap().load(R.drawable.kaitong).into(btnKaitong);
                            } else {
                                // 查看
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

    /**
     * 动态消息
     */
    public class CustomModel implements IMarqueeItem {

        /**
         * Text shown by the marquee, returned from marqueeMessage.
         */
        public String content;
        /**
         * News id copied from the server entry.
         */
        public String id;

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
         * Callers pass the id first and the display text second.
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
}
