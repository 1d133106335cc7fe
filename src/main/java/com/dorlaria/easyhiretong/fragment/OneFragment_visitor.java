/*
 * Builds the home screen shown to visitors: a top and a bottom image carousel, a featured-school
 * carousel, a scrolling news ticker, a fixed four-entry category grid and six server-filled lists,
 * plus a bottom prompt that leads into account verification. onCreateView binds the views,
 * initView wires each list to its adapter and click handler, and initDate then sends one POST per
 * section carrying the saved login token. Each reply is parsed with Gson, and the callback then
 * replaces its own backing list in place and refreshes that section's adapter or carousel. Most
 * callbacks read the reply code against Contans: LOGIN_CODE1 fills the section, LOGIN_CODE2 sends
 * the user to log in again, and any other code shows the server message. initDate runs again
 * whenever the fragment is unhidden, so every section is fetched again each time it reappears.
 */
package com.dorlaria.easyhiretong.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.sunfusheng.marqueeview.IMarqueeItem;
import com.sunfusheng.marqueeview.MarqueeView;
import com.dorlaria.easyhiretong.MyApplication;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.homepage.ActionDetailsActivity;
import com.dorlaria.easyhiretong.activity.homepage.AllActivitysListActivity;
import com.dorlaria.easyhiretong.activity.homepage.AllSchoolListActivity;
import com.dorlaria.easyhiretong.activity.homepage.AllStartupProjectListActivity;
import com.dorlaria.easyhiretong.activity.homepage.AllTeacherListActivity;
import com.dorlaria.easyhiretong.activity.homepage.AllupdateNewsListActivity;
import com.dorlaria.easyhiretong.activity.homepage.BannerDetailsActivity;
import com.dorlaria.easyhiretong.activity.homepage.LookInformationActivity;
import com.dorlaria.easyhiretong.activity.homepage.PlatformRecommendListActivity;
import com.dorlaria.easyhiretong.activity.homepage.SearchSchoolActivity;
import com.dorlaria.easyhiretong.activity.homepage.SearchTeacherActivity;
import com.dorlaria.easyhiretong.activity.homepage.TeacherOrSchoolDetailsActivity;
import com.dorlaria.easyhiretong.activity.homepage.TuiGuangDetailsActivity;
import com.dorlaria.easyhiretong.activity.homepage.WeekSendListActivity;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationSchoolActivity;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationSubActivity;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationTeacherActivity;
import com.dorlaria.easyhiretong.adapter.OneFragmentVisotorActivitysAdapter;
import com.dorlaria.easyhiretong.adapter.OneFragmentVisotorDuiJieAdapter;
import com.dorlaria.easyhiretong.adapter.OneFragmentVisotorFenLeiAdapter;
import com.dorlaria.easyhiretong.adapter.OneFragmentVisotorNewsAdapter;
import com.dorlaria.easyhiretong.adapter.OneFragmentVisotorSchoolAdapter;
import com.dorlaria.easyhiretong.adapter.OneFragmentVisotorTeacherAdapter;
import com.dorlaria.easyhiretong.adapter.OneFragmentVisotorTuiGuangAdapter;
import com.dorlaria.easyhiretong.bean.BannerBean;
import com.dorlaria.easyhiretong.bean.DateBaseBean;
import com.dorlaria.easyhiretong.bean.FourFragmentBean;
import com.dorlaria.easyhiretong.bean.OneFragment_visitorBean;
import com.dorlaria.easyhiretong.bean.OneFragment_visitorBean2;
import com.dorlaria.easyhiretong.bean.OneFragment_visitorBean3;
import com.dorlaria.easyhiretong.bean.OneFragment_visitorBean4;
import com.dorlaria.easyhiretong.bean.StartActivityBean2;
import com.dorlaria.easyhiretong.dialog.DialogMengCengHint;
import com.dorlaria.easyhiretong.dialog.DialogtankuangHint;
import com.dorlaria.easyhiretong.utils.BannerHolder;
import com.dorlaria.easyhiretong.utils.BannerSchoolHolder;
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
 * 游客登陆首页
 */

public class OneFragment_visitor extends Fragment {


    /**
     * Top carousel, filled from banners by initBanner and turned automatically every 3000 ms.
     */
    @BindView(R.id.banner)
    ConvenientBanner banner;
    /**
     * Featured-school carousel, built from mList2 by initSchoolBanner; unlike the other two
     * carousels it shows its page dots and turns every 6000 ms.
     */
    @BindView(R.id.banner_school)
    ConvenientBanner bannerSchool;
    /**
     * Four-column grid of category shortcuts, backed by the locally built mList1.
     */
    @BindView(R.id.recycle_fenlei)
    RecyclerView recycleFenlei;
    @BindView(R.id.recycle_school)
    NoScrollRecycleView recycleSchool;
    @BindView(R.id.recycle_teacher)
    NoScrollRecycleView recycleTeacher;
    @BindView(R.id.recycle_update)
    NoScrollRecycleView recycleUpdate;
    @BindView(R.id.recycle_activity)
    NoScrollRecycleView recycleActivity;
    @BindView(R.id.ll_item_1)
    LinearLayout llItem1;
    /**
     * Second carousel, filled from banners2 (the list_bottom entries of the banner reply) by
     * initBanner2.
     */
    @BindView(R.id.banner2)
    ConvenientBanner banner2;
    @BindView(R.id.btn_look_all_teacher)
    TextView btnLookAllTeacher;
    @BindView(R.id.btn_look_all_school)
    TextView btnLookAllSchool;
    @BindView(R.id.btn_look_all_update)
    TextView btnLookAllUpdate;
    @BindView(R.id.btn_look_all_activity)
    TextView btnLookAllActivity;
    @BindView(R.id.btn_look_all_chuangye)
    TextView btnLookAllChuangye;
    @BindView(R.id.recycle_chuangye)
    NoScrollRecycleView recycleChuangye;
    @BindView(R.id.btn_pingtai_tuijian)
    LinearLayout btnPingtaiTuijian;
    /**
     * Bottom verification prompt. onCreateView sets its visibility from the "renzheng" preference,
     * and tapping pw_dialog_cancel stores true there, so once closed it stays hidden when the view
     * is created again.
     */
    @BindView(R.id.ll_bottom_renzheng)
    LinearLayout llBottomRenzheng;
    @BindView(R.id.pw_dialog_cancel)
    ImageView pwDialogCancel;
    @BindView(R.id.pw_dialog_renzheng)
    TextView pwDialogRenzheng;
    /**
     * Ticker that shows the CustomModel items in messages. It flips from onStart and on unhide,
     * and stops in onStop and on hide.
     */
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.btn_benzhou_fabu)
    LinearLayout btnBenzhouFabu;
    @BindView(R.id.tv_new_fabu)
    TextView tvNewFabu;
    @BindView(R.id.recycle_duijie)
    NoScrollRecycleView recycleDuijie;

    @BindView(R.id.scroll_views)
    NestedScrollView scrollViews;

    private Unbinder unbinder;
    /**
     * Each adapter wraps the exact list instance it was built with in initView. Callbacks must
     * therefore clear and refill that same list, not assign a new one, before calling
     * notifyDataSetChanged, or the adapter keeps showing the old data.
     */
    private OneFragmentVisotorFenLeiAdapter mAdapter1;
    private OneFragmentVisotorTeacherAdapter mAdapter3;
    private OneFragmentVisotorSchoolAdapter mAdapter4;
    private OneFragmentVisotorNewsAdapter mAdapter5;
    private OneFragmentVisotorActivitysAdapter mAdapter6;
    private OneFragmentVisotorDuiJieAdapter mAdapter7;
    private OneFragmentVisotorTuiGuangAdapter mAdapter8;

    /**
     * Top carousel entries copied from list_home of the banner reply; cleared and refilled on
     * every successful reply.
     */
    private List<BannerBean> banners = new ArrayList<>();
    /**
     * Bottom carousel entries copied from list_bottom of the same reply.
     */
    private List<BannerBean> banners2 = new ArrayList<>();
    /**
     * Filled by initDate9 and handed to DialogtankuangHint, both from initDate9 itself and from
     * the first-run dialog chain in initDate1.
     */
    private List<StartActivityBean2.DataBean> bannersKai = new ArrayList<>();//广告
    List<CustomModel> messages = new ArrayList<>();//平台动态列表
    /**
     * Category grid entries. They are built locally in initDate and never fetched, and the click
     * handler matches on their titles.
     */
    private List<DateBaseBean> mList1 = new ArrayList<>();
    /**
     * Featured schools backing bannerSchool; the carousel reads this list and its tap handler
     * looks up ids in it.
     */
    private List<OneFragment_visitorBean2.DataBean> mList2 = new ArrayList<>();
    private List<OneFragment_visitorBean3.DataBean> mList3 = new ArrayList<>();//金牌教师列表
    /**
     * mList4 to mList8 hold the hot-school, recent-update, activity, matched-pair and promotion
     * sections. All of them use the element type parsed from OneFragment_visitorBean3, which the
     * five request methods share.
     */
    private List<OneFragment_visitorBean3.DataBean> mList4 = new ArrayList<>();
    private List<OneFragment_visitorBean3.DataBean> mList5 = new ArrayList<>();
    private List<OneFragment_visitorBean3.DataBean> mList6 = new ArrayList<>();
    private List<OneFragment_visitorBean3.DataBean> mList7 = new ArrayList<>();
    private List<OneFragment_visitorBean3.DataBean> mList8 = new ArrayList<>();
    /**
     * Set in onAttach, which runs before onCreateView, so the adapters and layout managers created
     * in initView receive a non-null context.
     */
    Context mContext;
    private String userType = "1";
    private boolean isCilck = false;//是否被点击了 防重复点击
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout_ attributes on the root of fragment_one_visitor
        // are not applied; the fragment container supplies the sizing.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_one_visitor, null, false);
        unbinder = ButterKnife.bind(this, view);
        //请求数据
        initView();
        // initDate must come after initView: it calls mAdapter1.notifyDataSetChanged right away,
        // and its network callbacks refresh mAdapter3 to mAdapter8, all of which initView creates.
        // Swapping the two calls would leave those adapters null.
        initDate();

        // A stored true, written only when the prompt's close button is tapped, keeps the prompt
        // hidden. Any other result shows it.
        boolean renzheng = SharedPreferenceUtil.getBooleanData("renzheng");//底部认证提示的开关
        if (renzheng) {
            llBottomRenzheng.setVisibility(View.GONE);
        } else {
            llBottomRenzheng.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view restarts the ticker and reruns initDate, which also bumps
        // MyApplication.index again. Hiding only stops the ticker, so it does not keep flipping
        // while out of sight.
        if (!hidden) {
            marqueeView.startFlipping();
            initDate();
        }else{
            marqueeView.stopFlipping();
        }
    }

    /**
     * Creates one adapter per section around its backing list and attaches a layout manager and a
     * click handler to each. The handlers read the list at the tapped position when the tap
     * happens, so the ids they pass come from whatever the most recent reply loaded.
     */
    private void initView() {
        //分类
        mAdapter1 = new OneFragmentVisotorFenLeiAdapter(mList1, mContext);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recycleFenlei.setLayoutManager(manager);
        recycleFenlei.setAdapter(mAdapter1);
        mAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dispatch compares the tapped entry's title text with the literals below. A title
                // changed in initDate must be changed here too, or tapping that entry does
                // nothing, since an unmatched title falls through the switch.
                switch (mList1.get(position).getTitle()) {
                    case "找学校":
                        startActivity(new Intent(mContext, SearchSchoolActivity.class));
                        break;
                    case "找老师":
                        startActivity(new Intent(mContext, SearchTeacherActivity.class));
                        break;
                    case "艺术资讯":
                        startActivity(new Intent(mContext, LookInformationActivity.class));
                        break;
                    case "音乐大全":
                        ToastUtils.showToast("暂未开放");
                        break;
                    case "艺术活动":
                        startActivity(new Intent(mContext, AllActivitysListActivity.class));
                        break;
                    case "教学视频":
                        ToastUtils.showToast("暂未开放");
                        break;
                    case "商城":
                        ToastUtils.showToast("暂未开放");
                        break;
                }
            }
        });
        //金牌老师
        mAdapter3 = new OneFragmentVisotorTeacherAdapter(mList3, mContext);
        // Single-column list placed inside the page's scroll view, with nested scrolling turned
        // on.
        recycleTeacher.setLayoutManager(new LinearLayoutManager(mContext));
        recycleTeacher.setNestedScrollingEnabled(true);
        recycleTeacher.setAdapter(mAdapter3);
        mAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Of all the TeacherOrSchoolDetailsActivity launches in this class, only this
                // gold-teacher list passes type "1"; every school-related launch passes "2". The
                // id comes from the tapped mList3 entry.
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class).putExtra("type", "1")
                        .putExtra("id", mList3.get(position).getId()));
            }
        });
        //热门学校
        mAdapter4 = new OneFragmentVisotorSchoolAdapter(mList4, mContext);
        recycleSchool.setLayoutManager(new LinearLayoutManager(mContext));
        recycleSchool.setNestedScrollingEnabled(true);
        recycleSchool.setAdapter(mAdapter4);
        mAdapter4.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Hot-school entries open the details page with type "2" and the entry's own id.
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class).putExtra("type", "2")
                        .putExtra("id", mList4.get(position).getId()));
            }
        });
        //最近更新
        mAdapter5 = new OneFragmentVisotorNewsAdapter(mList5, mContext);
        recycleUpdate.setLayoutManager(new LinearLayoutManager(mContext));
        recycleUpdate.setNestedScrollingEnabled(true);
        recycleUpdate.setAdapter(mAdapter5);
        mAdapter5.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Recent-update entries open the same school details page as hot schools, also
                // with type "2" and the entry id.
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class).putExtra("type", "2")
                        .putExtra("id", mList5.get(position).getId()));
            }
        });
        //活动
        mAdapter6 = new OneFragmentVisotorActivitysAdapter(mList6, mContext);
        // Activities are laid out two per row, and a tap opens ActionDetailsActivity with the
        // activity id.
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 2);
        recycleActivity.setLayoutManager(manager1);
        recycleActivity.setNestedScrollingEnabled(true);
        recycleActivity.setAdapter(mAdapter6);
        mAdapter6.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(mContext, ActionDetailsActivity.class).putExtra("id", mList6.get(position).getId()));
            }
        });
        //对接
        mAdapter7 = new OneFragmentVisotorDuiJieAdapter(mList7, mContext);
        GridLayoutManager manager2 = new GridLayoutManager(mContext, 2);
        recycleDuijie.setLayoutManager(manager2);
        recycleDuijie.setNestedScrollingEnabled(true);
        recycleDuijie.setAdapter(mAdapter7);
        mAdapter7.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This section passes getSchool_id, not getId, so the details page opens for the
                // school linked to the tapped entry and not for the entry's own record.
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class).putExtra("type", "2")
                        .putExtra("id", mList7.get(position).getSchool_id()));
            }
        });
        //创业项目
        mAdapter8 = new OneFragmentVisotorTuiGuangAdapter(mList8, mContext);
        // Promotion entries sit four per row, and a tap opens TuiGuangDetailsActivity with the
        // entry id.
        GridLayoutManager manager3 = new GridLayoutManager(mContext, 4);
        recycleChuangye.setLayoutManager(manager3);
        recycleChuangye.setNestedScrollingEnabled(true);
        recycleChuangye.setAdapter(mAdapter8);
        mAdapter8.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(mContext, TuiGuangDetailsActivity.class).putExtra("id", mList8.get(position).getId()));
            }
        });

    }
    @Override
    public void onStart() {
        // Starts the ticker before super.onStart; onStop stops it again, so the ticker only flips
        // while the fragment is started.
        marqueeView.startFlipping();
        super.onStart();
    }

    @Override
    public void onStop() {
        marqueeView.stopFlipping();
        Logger.d("运行","onStop");
        super.onStop();
    }
    private void initDate() {
        // Shared counter held in MyApplication. This class only ever adds one to it, once per
        // initDate pass, and the ad-dialog branch below depends on its value.
        MyApplication.index++;

        initDate1();
        // When firstAuto is already true, the ads are fetched with i=1, which opens the ad dialog
        // straight from the reply, but only while the counter is below 2. For example, if index
        // was 0 before this pass it is now 1 and the request goes out; on the next pass it becomes
        // 2, 2>2 is false, and no request is sent. When firstAuto is not yet true, i=0 only fills
        // bannersKai for the first-run dialogs opened in initDate1.
        boolean firstAuto = SharedPreferenceUtil.getBooleanData("firstAuto");
        if (firstAuto){
            if (2>MyApplication.index){
                initDate9(1);
            }
        } else {
            initDate9(0);
        }
        // Fetches the ticker texts. The requests below are all asynchronous, so their replies can
        // arrive in any order; each callback touches only its own list and view.
        initDate12();

        // Clearing first keeps repeated passes from piling up copies: without it, each unhide
        // would add another four entries to the grid.
        mList1.clear();
        mList1.add(new DateBaseBean(R.mipmap.xuexiao, "找学校"));
        mList1.add(new DateBaseBean(R.mipmap.ls, "找老师"));
        mList1.add(new DateBaseBean(R.mipmap.yyhd, "艺术活动"));
        mList1.add(new DateBaseBean(R.mipmap.zx, "艺术资讯"));
        mAdapter1.notifyDataSetChanged();
        // The category row is made visible only after the grid has entries to show.
        llItem1.setVisibility(View.VISIBLE);

        // The six list sections are requested one after another; each request method clears and
        // refills only its own list.
        initDate2();
        initDate3();
        initDate4();
        initDate5();
        initDate6();
        initDate7();
        initDate8();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for adapters, intents, toasts and dialogs. It is set here because onAttach comes
        // first in the fragment lifecycle, ahead of view creation.
        mContext = context;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife resets the bound view fields here. Replies that arrive later can therefore
        // find a view field null, which is why initDate12 checks marqueeView before using it.
        unbinder.unbind();

    }
    /**
     * Ticker item built from the platform-news reply: id holds the item's id and content holds its
     * title. As an inner class, each instance keeps a reference to this fragment.
     */
    public class CustomModel implements IMarqueeItem {
        public String id;
        public String content;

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

        public CustomModel(String id, String content) {
            this.id = id;
            this.content = content;
        }

        @Override
        public CharSequence marqueeMessage() {
            return content;
        }
    }

    @OnClick({R.id.btn_benzhou_fabu, R.id.btn_look_all_activity, R.id.btn_look_all_chuangye, R.id.btn_look_all_school,  R.id.btn_look_all_teacher, R.id.btn_look_all_update,
            R.id.btn_pingtai_tuijian, R.id.pw_dialog_cancel, R.id.pw_dialog_renzheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_benzhou_fabu://本周精品
                startActivity(new Intent(mContext, WeekSendListActivity.class));
                break;
            case R.id.btn_look_all_activity://查看全部活动
                startActivity(new Intent(mContext, AllActivitysListActivity.class));
                break;
            case R.id.btn_look_all_chuangye://查看全部推广
                startActivity(new Intent(mContext, AllStartupProjectListActivity.class));
                break;
            case R.id.btn_look_all_school://查看全部学校
                startActivity(new Intent(mContext, AllSchoolListActivity.class));
                break;
            case R.id.btn_look_all_teacher://查看全部老师
                startActivity(new Intent(mContext, AllTeacherListActivity.class));
                break;
            case R.id.btn_look_all_update://查看全部更新记录
                startActivity(new Intent(mContext, AllupdateNewsListActivity.class));
                break;
            case R.id.btn_pingtai_tuijian://平台推荐
                startActivity(new Intent(mContext, PlatformRecommendListActivity.class));
                break;
            case R.id.pw_dialog_cancel:
                // Persisted, so onCreateView reads true next time and keeps the prompt hidden from
                // then on.
                SharedPreferenceUtil.SaveData("renzheng", true);//底部认证提示的开关
                llBottomRenzheng.setVisibility(View.GONE);
                break;
            case R.id.pw_dialog_renzheng://前往认证
                // initDate10 ignores taps while an earlier profile request is still pending.
                initDate10();
                break;
        }
    }

    //首页顶部轮播图
    private void initBanner() {
        // The whole setup is inside a try; any exception is printed and the carousel is left as it
        // was. Looping is turned off only when banners holds exactly one page, and the dot
        // indicator is hidden.
        try {
            // Each page is drawn by a new BannerHolder over the matching BannerBean, and the
            // carousel turns every 3000 ms.
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new BannerHolder();
                }
            }, banners).setPointViewVisible(false)
                    .setPageIndicator(new int[]{R.drawable.banner_dot, R.drawable.banner_theme}).startTurning(3000)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The entry's type decides what the details page receives. With "1" it
                            // gets fixed title and description strings plus the id; with "2" it
                            // gets the entry's own title and a shortened content. Any other type
                            // value does nothing.
                            String type = banners.get(position).getType();
                            switch (type) {
                                case "1":
                                    startActivity(new Intent(mContext, BannerDetailsActivity.class).putExtra("type", "1")
                                            .putExtra("title","这个是标题").putExtra("des",
                                                    "这个是内容描述")
                                            .putExtra("id",banners.get(position).getId()));
                                    break;
                                case "2":
                                    // Content longer than 10 characters is cut to its first 10.
                                    // For example, a 14-character content gives 14>10, so
                                    // substring(0,10) keeps characters 0 to 9; an 8-character
                                    // content is passed whole. Both branches send type "1".
                                    startActivity(new Intent(mContext, BannerDetailsActivity.class).putExtra("type", "1")
                                            .putExtra("title",banners.get(position).getTitle()).putExtra("des",
                                                    banners.get(position).getContent().length()>10?
                                                            banners.get(position).getContent().substring(0,10)
                                                            :banners.get(position).getContent())
                                            .putExtra("id",banners.get(position).getId()));
                                    break;
                            }
                        }
                    }).setCanLoop(banners.size()!=1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same setup and click rules as initBanner, but built on banner2 and banners2.
     */
    private void initBanner2() {
        try {
            banner2.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new BannerHolder();
                }
            }, banners2).setPointViewVisible(false)
                    .setPageIndicator(new int[]{R.drawable.banner_dot, R.drawable.banner_theme}).startTurning(3000)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The type is read from banners2, so taps on the bottom carousel open
                            // details for bottom entries only.
                            String type = banners2.get(position).getType();
                            switch (type) {
                                case "1":
                                    startActivity(new Intent(mContext, BannerDetailsActivity.class).putExtra("type", "1")
                                            .putExtra("title","这个是标题").putExtra("des",
                                                    "这个是内容描述")
                                            .putExtra("id",banners2.get(position).getId()));
                                    break;
                                case "2":
                                    startActivity(new Intent(mContext, BannerDetailsActivity.class).putExtra("type", "1")
                                            .putExtra("title",banners2.get(position).getTitle()).putExtra("des",
                                                    banners2.get(position).getContent().length()>10?
                                                            banners2.get(position).getContent().substring(0,10)
                                                            :banners2.get(position).getContent())
                                            .putExtra("id",banners2.get(position).getId()));
                                    break;
                            }
                        }
                    }).setCanLoop(banners2.size()!=1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //精品学校轮播图
    private void initSchoolBanner() {
        try {
            // Pages are drawn by BannerSchoolHolder over mList2. A tap opens
            // TeacherOrSchoolDetailsActivity with type "2" and the school's id, and looping is
            // disabled when exactly one school is present.
            bannerSchool.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new BannerSchoolHolder();
                }
            }, mList2).setPointViewVisible(true)
                    .setPageIndicator(new int[]{R.drawable.banner_dot, R.drawable.banner_theme}).startTurning(6000)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class).putExtra("type", "2")
                                    .putExtra("id", mList2.get(position).getId()));
                        }
                    }).setCanLoop(mList2.size()!=1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 轮播图
     */
    private void initDate1() {
        // Requests both carousels at once. The reply parsed as OneFragment_visitorBean4 carries
        // list_home for the top carousel and list_bottom for the bottom one.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.bannerList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("轮播图", response.body());
                try {
                    // Malformed JSON is caught below and only printed, which leaves both banner
                    // lists and both carousels as they were.
                    OneFragment_visitorBean4 bean = new Gson().fromJson(response.body(), OneFragment_visitorBean4.class);
                    if (Contans.LOGIN_CODE1 == (bean.getCode())) {
                        banners.clear();
                        banners2.clear();
                        // Both banner lists are cleared before their sizes are checked. When a
                        // list comes back empty, initBanner or initBanner2 is still called, so that
                        // banner view drops the pages it showed before.
                        if (bean.getData().getList_home().size()>0){
                            for (int i = 0; i < bean.getData().getList_home().size(); i++) {
                                // Each home entry is copied into a BannerBean field by field: id,
                                // image, banner_type, link_url, title, content. getType in the
                                // click handlers therefore returns the banner_type value.
                                banners.add(new BannerBean(bean.getData().getList_home().get(i).getId(),
                                        bean.getData().getList_home().get(i).getImage(), bean.getData().getList_home().get(i).getBanner_type(), bean.getData().getList_home().get(i).getLink_url(),
                                        bean.getData().getList_home().get(i).getTitle(), bean.getData().getList_home().get(i).getContent()));
                            }
                            initBanner();
                            // First-run chain: if firstAuto is not yet true, it is stored true and
                            // DialogMengCengHint is shown; tapping that dialog opens
                            // DialogtankuangHint over bannersKai. This runs only when list_home is
                            // non-empty, and because the flag is saved here, later initDate passes
                            // take the firstAuto branch.
                            boolean firstAuto = SharedPreferenceUtil.getBooleanData("firstAuto");
                            if (!firstAuto){
                                SharedPreferenceUtil.SaveData("firstAuto",true);
                                new DialogMengCengHint(mContext, new DialogMengCengHint.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new DialogtankuangHint(mContext, bannersKai, new DialogtankuangHint.setOnDialogClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                            }
                                        });
                                    }
                                });
                            }
                        } else {
                            initBanner();
                        }
                        if (bean.getData().getList_bottom().size()>0){
                            for (int i = 0; i < bean.getData().getList_bottom().size(); i++) {
                                banners2.add(new BannerBean(bean.getData().getList_bottom().get(i).getId(),
                                        bean.getData().getList_bottom().get(i).getImage(), bean.getData().getList_bottom().get(i).getBanner_type(), bean.getData().getList_bottom().get(i).getLink_url(),
                                        bean.getData().getList_bottom().get(i).getTitle(), bean.getData().getList_bottom().get(i).getContent()));
                            }

                        }
                        // The bottom carousel is rebuilt after every successful reply, whether or
                        // not list_bottom had entries.
                        initBanner2();

                    } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                        // LOGIN_CODE2 hands the user to UtilBox.anewLogin; any other code shows
                        // the server's message as a toast.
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
                // On a network failure the shared progress dialog is dismissed and the errintent
                // string is toasted; the lists keep their previous contents.
                UtilBox.dismissDialog();
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }


    /**
     * 平台动态循环展示
     */
    private void initDate12() {
        // Fetches platform news and turns each item into a CustomModel whose content is the item's
        // title.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.platformNews, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("平台动态", response.body());
                try {
                    OneFragment_visitorBean bean = new Gson().fromJson(response.body(), OneFragment_visitorBean.class);
                    if (Contans.LOGIN_CODE1 == (bean.getCode())) {
                        // messages is replaced only when the reply has items, so an empty reply
                        // keeps the ticker showing its previous texts, unlike the sections that
                        // clear unconditionally.
                        if (bean.getData().size() > 0) {
                            messages.clear();
                            for (int i = 0; i < bean.getData().size(); i++) {
                                messages.add(new CustomModel(bean.getData().get(i).getId(),
                                        bean.getData().get(i).getTitle()));
                            }
                            // The reply can arrive after onDestroyView has reset the bound fields,
                            // in which case the ticker update is skipped.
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
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 精品学校轮播图
     */
    private void initDate2() {
        // Fills mList2 from the featured-school endpoint and rebuilds bannerSchool from it.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.boutiqueSchoolList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("精品学校", response.body());
                try {
                    OneFragment_visitorBean2 bean = new Gson().fromJson(response.body(), OneFragment_visitorBean2.class);
                    if (Contans.LOGIN_CODE1 == (bean.getCode())) {
                        // mList2 is emptied on every successful reply. initSchoolBanner runs on
                        // every successful reply, so the banner matches the list.
                        mList2.clear();
                        if (bean.getData().size() > 0) {
                            mList2.addAll(bean.getData());
                        }
                        initSchoolBanner();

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
     * 金牌教师
     */
    private void initDate3() {
        // Loads the gold-teacher section into mList3. The list is cleared before the size check,
        // so an empty successful reply empties the section on screen.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.goldMedalTeacher, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("金牌教师", response.body());
                try {
                    // Parsed with OneFragment_visitorBean3, the same reply type that initDate4 to
                    // initDate8 use.
                    OneFragment_visitorBean3 bean = new Gson().fromJson(response.body(), OneFragment_visitorBean3.class);
                    if (Contans.LOGIN_CODE1 == (bean.getCode())) {
                        mList3.clear();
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
     * 首页热门学校
     */
    private void initDate4() {
        // Loads hot schools into mList4 for the single-column school list; an empty successful
        // reply leaves the section empty.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.hotSchool, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("首页热门学校", response.body());
                try {
                    OneFragment_visitorBean3 bean = new Gson().fromJson(response.body(), OneFragment_visitorBean3.class);
                    if (Contans.LOGIN_CODE1 == (bean.getCode())) {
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
     * 首页最近更新学校
     */
    private void initDate5() {
        // Loads recently updated schools into mList5 for recycleUpdate; clearing comes first, as
        // in the other sections.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.recentUpdatesSchool, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("首页最近更新学校", response.body());
                try {
                    OneFragment_visitorBean3 bean = new Gson().fromJson(response.body(), OneFragment_visitorBean3.class);
                    if (Contans.LOGIN_CODE1 == (bean.getCode())) {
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
     * 活动展示
     */
    private void initDate6() {
        // Loads activities into mList6 for the two-column activity grid.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.activityDisplay, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("活动展示", response.body());
                try {
                    OneFragment_visitorBean3 bean = new Gson().fromJson(response.body(), OneFragment_visitorBean3.class);
                    if (Contans.LOGIN_CODE1 == (bean.getCode())) {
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
     * 成功对接
     */
    private void initDate7() {
        // Loads matched pairs into mList7. Their getSchool_id values are what the grid's tap
        // handler opens.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.successAbutment, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("成功对接", response.body());
                try {
                    OneFragment_visitorBean3 bean = new Gson().fromJson(response.body(), OneFragment_visitorBean3.class);
                    if (Contans.LOGIN_CODE1 == (bean.getCode())) {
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
     * 创业合伙人
     */
    private void initDate8() {
        // Loads promotion entries into mList8 for the four-column grid.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.venturePartners, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("创业合伙人", response.body());
                try {
                    OneFragment_visitorBean3 bean = new Gson().fromJson(response.body(), OneFragment_visitorBean3.class);
                    if (Contans.LOGIN_CODE1 == (bean.getCode())) {
                        mList8.clear();
                        if (bean.getData().size() > 0) {
                            mList8.addAll(bean.getData());
                        }
                        mAdapter8.notifyDataSetChanged();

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
    //开屏广告，i为1时直接弹出广告框
    private void initDate9(final int i) {
        // With i=1 the ad dialog opens straight from the reply; with i=0 the list is only stored
        // for later use. Unlike the other requests there is no relogin branch, so any non-success
        // code just toasts its message.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.openAdvertise, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("开屏广告", response.body());
                try {
                    StartActivityBean2 bean = new Gson().fromJson(response.body(), StartActivityBean2.class);
                    if (Contans.LOGIN_CODE1 == (bean.getCode())) {
                        bannersKai.clear();
                        // The reply's items replace bannersKai in place. This is the same list
                        // instance that initDate1's first-run chain passes to DialogtankuangHint.
                        bannersKai.addAll(bean.getData());
                        if (1==i){
                            new DialogtankuangHint(mContext, bannersKai, new DialogtankuangHint.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                        }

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
     * 取出我的数据
     */
    private void initDate10() {
        // While a profile request is pending, further taps return here at once. Both callbacks
        // reset the flag, so the verify button works again after any reply or failure.
        if (isCilck) {
            return;
        }
        isCilck = true;
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.userInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());
                isCilck = false;//重新赋值
                FourFragmentBean bean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                if (Contans.LOGIN_CODE1 == (bean.getCode())) {
                    // The returned user type is stored under Contans.LOGIN_TYPE on every
                    // successful reply, before any branching.
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_TYPE, bean.getData().getUser_info().getUser_type());
                    // Only user_type "1" leads to a screen. Within it, user_type_checking "2"
                    // opens teacher verification and "3" opens school verification, both with
                    // from=1; any other value opens AuthenticationSubActivity. For example, type
                    // "1" with checking "3" opens AuthenticationSchoolActivity, while type "2"
                    // opens nothing.
                    if ("1".equals(bean.getData().getUser_info().getUser_type())) {
                        if ("2".equals(bean.getData().getUser_info().getUser_type_checking())) {
                            startActivity(new Intent(mContext, AuthenticationTeacherActivity.class).putExtra("from", 1));
                        } else if ("3".equals(bean.getData().getUser_info().getUser_type_checking())) {
                            startActivity(new Intent(mContext, AuthenticationSchoolActivity.class).putExtra("from", 1));
                        } else {
                            startActivity(new Intent(mContext, AuthenticationSubActivity.class));
                        }

                    }


                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // Also cleared on failure, or a network error would leave the verify button
                // ignoring every later tap.
                isCilck = false;//重新赋值
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }
}
