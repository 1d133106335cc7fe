/*
 * Shows a paged, pull-to-refresh list of community posts for one category, chosen by the "state"
 * intent extra, and lets the user sort by newest or hottest, filter by province and city, like
 * posts and share them to WeChat. Every list load goes through initDate, which posts the shared
 * fields page, mState, mType, city_id and province_id and then merges the reply into mList, which
 * the adapter renders. The refresh layout, the sort buttons, the region picker and two
 * LiveEventBus keys each change those fields and then call initDate again. Sharing stores the post
 * id in a field so that a later "updateShareCommunityScrollActivity" event can report the share
 * count for that post.
 */
package com.dorlaria.easyhiretong.activity.shequ;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.MyApplication;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.mine.InvitationCardActivity;
import com.dorlaria.easyhiretong.activity.mine.MyCommunityCreateActivity;
import com.dorlaria.easyhiretong.adapter.TwoFragmentAdapter;
import com.dorlaria.easyhiretong.bean.AddressBean2;
import com.dorlaria.easyhiretong.bean.CommunityDetailsActivityBean;
import com.dorlaria.easyhiretong.bean.TwoFragmentBean;
import com.dorlaria.easyhiretong.dialog.DialogShareHint;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.StatusBarCompat;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;
import com.dorlaria.easyhiretong.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 各个圈子列表页面
 */
public class CommunityScrollActivity extends BaseActivity {

    /**
     * Only town is assigned, in the region picker callback; province and city are not set anywhere
     * in the shown code.
     */
    String province, city, town;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_type_des)
    TextView tvTypeDes;
    @BindView(R.id.btn_zuixin)
    TextView btnZuixin;
    @BindView(R.id.btn_zuire)
    TextView btnZuire;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    @BindView(R.id.recycleView)
    NoScrollRecycleView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.btn_address)
    TextView btnAddress;
    @BindView(R.id.btn_feiji)
    ImageView btnFeiji;
    /**
     * Page number sent with the next list request; it is reset to 1 whenever the list must be
     * rebuilt and incremented by load-more.
     */
    private int page = 1;
    /**
     * This same list instance is handed to the adapter, so it is changed in place and then
     * announced with notifyDataSetChanged rather than replaced.
     */
    private List<TwoFragmentBean.DataBean> mList = new ArrayList<>();
    private TwoFragmentAdapter mAdapter;
    private String mType = "1";         // 1最新  2 最热
    private String mState = "";        //  type 1  工作闲谈  2招聘应聘   3官方发布
    /**
     * Both start as "0", the id that the picker's "全部" entries carry, so the first load is sent
     * with the same ids as choosing "全部".
     */
    private String city_id = "0", province_id = "0";
    private String address, address2;
    /**
     * Sent as the title and description of every WeChat share, whichever post is being shared.
     */
    private String title = "这个是标题", des = "这个是简介";
    /**
     * These three lists are parallel by province index: options2Items.get(i) holds the cities of
     * options1Items.get(i), and index 0 of options1Items is the synthetic "全部" entry.
     */
    private ArrayList<AddressBean2.DataBean.ListBean> options1Items = new ArrayList<>();//保存省
    private ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX>> options2Items = new ArrayList<>();//保存市
    private ArrayList<ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>>> options3Items = new ArrayList<>();//保存区
    /**
     * Id of the post whose share button was pressed last; communityShareNum reads it later, when
     * the share event arrives.
     */
    private String id;
    //微信分享
    private IWXAPI api;

    @Override
    public int setBaseView() {
        return R.layout.activity_community_scroll;
    }

    @Override
    public String setTitleText() {
        return "工作闲谈";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));

        // The intent must carry "state", because the switch below throws a NullPointerException on
        // a null String; any value other than "1", "2" or "3" leaves the header with its layout
        // defaults.
        mState = getIntent().getStringExtra("state");
        // initViews must run before initDate, because the response handler uses the adapter and
        // the refresh layout that it creates.
        initViews();
        initDate();

        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        // Other screens, and communityPraise in this class, post on this key to force a reload
        // from page 1; the observer is tied to this activity's lifecycle.
        LiveEventBus
                .get("updateCommunityActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        page = 1;
                        initDate();
                    }
                });
        // This key matches the value given to MyApplication.setFrom when a share dialog opens, so
        // an event posted on it makes this screen report the share for the stored id.
        LiveEventBus
                .get("updateShareCommunityScrollActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        communityShareNum();
                    }
                });
        // Only the official category "3" hides the region filter and the new-post button;
        // categories "1" and "2" show both.
        switch (mState) {
            case "1":
                GlideUtil.ShowImage(mContext, R.mipmap.gzxt, ivHead);
                setTitle("工作闲谈");
                tvType.setText("工作闲谈");
                tvTypeDes.setText("在这个圈子里可随便聊聊吧 \n注意招聘应聘的话请转到【招聘应聘】");
                btnAddress.setVisibility(View.VISIBLE);
                btnFeiji.setVisibility(View.VISIBLE);
                break;
            case "2":
                GlideUtil.ShowImage(mContext, R.mipmap.ggbbnjj, ivHead);
                setTitle("招聘应聘");
                tvType.setText("招聘应聘");
                tvTypeDes.setText("在这里发布您的【招聘信息】与【 \n应聘信息】吧");
                btnAddress.setVisibility(View.VISIBLE);
                btnFeiji.setVisibility(View.VISIBLE);
                break;
            case "3":
                GlideUtil.ShowImage(mContext, R.mipmap.sddff, ivHead);
                setTitle("官方发布");
                tvType.setText("官方发布");
                tvTypeDes.setText("平台在这里发布最新消息\n有问题及时和我们留言");
                btnAddress.setVisibility(View.GONE);
                btnFeiji.setVisibility(View.GONE);
                break;

        }
    }

    private void initViews() {
        //上下拉刷新
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        freshlayout.setBottomView(new LoadingView(mContext) {
        });
        freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down restarts at page 1, so the success handler clears mList before
                // adding the first page.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more raises the page first; if that request fails, onError in initDate
                // lowers it again.
                page++;
                initDate();
            }
        });

        mAdapter = new TwoFragmentAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);

        // One listener handles every clickable child of a row, and the clicked view's id decides
        // the action; ids not listed here do nothing.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item:
                    case R.id.btn_msg:
                        startActivity(new Intent(mContext, CommunityDetailsActivity.class).putExtra("id", mList.get(position).getId()));
                        break;
                    case R.id.btn_fenxiang:
                        // The id is saved before the dialog opens because the share-count request
                        // runs later, from the LiveEventBus observer, and not inside this
                        // callback.
                        id = mList.get(position).getId();
                        MyApplication.getApp().setFrom("updateShareCommunityScrollActivity");
                        new DialogShareHint(mContext, new DialogShareHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.ll_wxhy_share:
                                        if (UtilBox.isWeixinAvilible(mContext)) {
                                            WXWebpageObject webpage = new WXWebpageObject();
                                            // The shared link is the community details URL with
                                            // the post id as the "id" query parameter, and it is
                                            // built the same way for chat, Moments and the
                                            // invitation card.
                                            webpage.webpageUrl = MyUrl.communityDetails + "?id=" + mList.get(position).getId();
                                            WXMediaMessage msg = new WXMediaMessage(webpage);
                                            msg.title = title;
                                            msg.description = des;
                                            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                                            msg.thumbData = UtilBox.bmpToByteArray(thumb, true);
                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            req.transaction = buildTransaction("webpage");
                                            req.message = msg;
                                            // WXSceneSession sends the link to a single WeChat
                                            // chat; the Moments branch below differs only in using
                                            // WXSceneTimeline.
                                            req.scene = SendMessageToWX.Req.WXSceneSession;
                                            req.userOpenId = "YOUR_WX_APP_ID";
                                            api.sendReq(req);
                                        } else {
                                            ToastUtils.showToast("请先安装微信");
                                        }
                                        break;
                                    case R.id.ll_pyq_share:
                                        if (UtilBox.isWeixinAvilible(mContext)) {
                                            WXWebpageObject webpage = new WXWebpageObject();
                                            webpage.webpageUrl = MyUrl.communityDetails + "?id=" + mList.get(position).getId();
                                            WXMediaMessage msg = new WXMediaMessage(webpage);
                                            msg.title = title;
                                            msg.description = des;
                                            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                                            msg.thumbData = UtilBox.bmpToByteArray(thumb, true);
                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            req.transaction = buildTransaction("webpage");
                                            req.message = msg;
                                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                            req.userOpenId = "YOUR_WX_APP_ID";
                                            api.sendReq(req);
                                        } else {
                                            ToastUtils.showToast("请先安装微信");
                                        }
                                        break;
                                    case R.id.ll_yqk_share:
                                        // Instead of sharing directly, this opens the invitation
                                        // card screen with the same post link and the fixed type
                                        // "7".
                                        startActivity(new Intent(mContext, InvitationCardActivity.class).putExtra("url", MyUrl.communityDetails + "?id=" + mList.get(position).getId()).putExtra("type", "7"));
                                        break;
                                }
                            }
                        });
                        break;
                    case R.id.btn_dianzan:
                        // Sends "2" when the post's examine_status is "1" and "1" in every other
                        // case, including null, so each tap asks the server for the opposite of
                        // the state the row currently holds.
                        communityPraise(mList.get(position).getId(), "1".equals(mList.get(position).getExamine_status()) ? "2" : "1");
                        break;

                }
            }
        });
    }

    @OnClick({R.id.btn_feiji, R.id.btn_zuixin, R.id.btn_zuire, R.id.btn_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_feiji:
                // The new-post screen always receives type "1", whatever category this screen is
                // showing.
                startActivity(new Intent(mContext, MyCommunityCreateActivity.class).putExtra("type", "1"));
                break;
            case R.id.btn_address:
                // The region list is fetched from the server again on every tap, and the picker
                // opens only after that request succeeds.
                getCityList();
                break;
            case R.id.btn_zuixin:
                mType = "1";
                // The two sort buttons swap bold text, colours and backgrounds so that only the
                // active one looks selected; the "hottest" branch mirrors this with the values
                // reversed.
                btnZuixin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                btnZuire.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btnZuixin.setTextColor(getResources().getColor(R.color.white));
                btnZuire.setTextColor(getResources().getColor(R.color.color99));
                btnZuixin.setBackground(getResources().getDrawable(R.drawable.bg_theme_cor_left_5));
                btnZuire.setBackground(getResources().getDrawable(R.drawable.bg_white_cor_border_right_5));
                page = 1;
                initDate();
                break;
            case R.id.btn_zuire:
                mType = "2";
                btnZuixin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btnZuire.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                btnZuixin.setTextColor(getResources().getColor(R.color.color99));
                btnZuire.setTextColor(getResources().getColor(R.color.white));
                btnZuixin.setBackground(getResources().getDrawable(R.drawable.bg_white_cor_border_left_5));
                btnZuire.setBackground(getResources().getDrawable(R.drawable.bg_theme_cor_right_5));
                page = 1;
                initDate();
                break;
        }
    }

    private String buildTransaction(String type) {
        // The transaction tag is the type followed by the current time in milliseconds, or the
        // bare time in milliseconds when type is null, so each request gets a different tag.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 日志用的参数，不含token
     */
    private static String mapForLog(Map<String, String> map) {
        // The copy lets the token be dropped from the log text while the map that is actually sent
        // keeps it.
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        return logMap.toString();
    }

    /**
     * 初始化TwoFragmentBean
     * 列表数据
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        // The page is captured here because the field can change before the reply arrives, for
        // example when a refresh resets it to 1.
        final int requestPage = page;
        map.put("type", mState + "");
        map.put("city_id", city_id + "");
        map.put("province_id", province_id + "");
        map.put("sort_order", mType + "");
        // The logged map lacks only the token; the request below sends the full map.
        Logger.d("map", mapForLog(map));
        OkgoUtils.postRequest(MyUrl.communityArticle, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("社区列表", response.body());
                // Both finish calls run on every reply, so whichever of the refresh or load-more
                // indicators is spinning stops, whatever gesture started the request.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                TwoFragmentBean bean = new Gson().fromJson(response.body(), TwoFragmentBean.class);
                // All four requests here use the same status handling: LOGIN_CODE1 means success,
                // LOGIN_CODE2 starts the re-login flow, and any other code shows the server
                // message.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {

                    // Pages after the first are appended to the loaded rows; only a reply to page
                    // 1 replaces them.
                    if (requestPage == 1) mList.clear();
                    mList.addAll(bean.getData());
                    // The empty-state image depends on the whole accumulated list, so an empty
                    // later page still leaves the earlier rows visible.
                    if (mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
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
                // This undoes a failed load-more only when no newer request has moved the page
                // since. For example, if page goes from 2 to 3 and page 3 fails, page returns to 2
                // so the next pull asks for 3 again. A failure of page 1 changes nothing.
                if (requestPage > 1 && page == requestPage) page = requestPage - 1;
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 获取地区
     */
    private void getCityList() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", mapForLog(map));
        OkgoUtils.postRequest(MyUrl.getCity, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("省市区", response.body());
                AddressBean2 bean = new Gson().fromJson(response.body(), AddressBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    initJsonData(bean);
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
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 初始化省市区数据
     */
    private void initJsonData(AddressBean2 mBean) {
        // The lists are cleared first so that opening the picker a second time does not stack a
        // second copy of the regions.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        // This synthetic "全部" province has id "0" and an empty city list, so the loop below gives
        // it only the "全部" city and one blank city with id "0".
        AddressBean2.DataBean.ListBean bean = new AddressBean2.DataBean.ListBean();
        bean.setCode("0");
        bean.setId("0");
        bean.setName("全部");
        bean.setPid("0");
        ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> citylist = new ArrayList<>();
        AddressBean2.DataBean.ListBean.InfoBeanX cBean = new AddressBean2.DataBean.ListBean.InfoBeanX();
        cBean.setCode("0");
        cBean.setId("0");
        cBean.setName("全部");
        cBean.setInfo(new ArrayList<>());
        bean.setInfo(citylist);

        options1Items.add(bean);
        // Server provinces follow the synthetic entry, so picker index n maps to server province
        // n-1.
        options1Items.addAll(mBean.getData().getList());

        // Each province gets a city list that begins with "全部" (id "0"), followed by its real
        // cities or by one blank city with id "0" if it has none.
        for (int i = 0; i < options1Items.size(); i++) {
            //存城市的数据
            ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> cityList = new ArrayList<>();
            //存地区的数据
            ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>> options3Items0 = new ArrayList<>();
            //第一级第一个默认全部
            AddressBean2.DataBean.ListBean.InfoBeanX c2Bean = new AddressBean2.DataBean.ListBean.InfoBeanX();
            String cName2 = "全部";
            String cId2 = "0";

            c2Bean.setName(cName2);
            c2Bean.setId(cId2);
            List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> sposList = new ArrayList<>();
            AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean wBean = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
            sposList.add(wBean);
            c2Bean.setInfo(sposList);
            cityList.add(c2Bean);

            if (options1Items.get(i).getInfo() != null && options1Items.get(i).getInfo().size() != 0) {
                for (int k = 0; k < options1Items.get(i).getInfo().size(); k++) {
                    AddressBean2.DataBean.ListBean.InfoBeanX cBean2 = new AddressBean2.DataBean.ListBean.InfoBeanX();
                    String cName = options1Items.get(i).getInfo().get(k).getName();
                    String cId = options1Items.get(i).getInfo().get(k).getId();
                    cBean2.setName(cName);
                    cBean2.setId(cId);
                    cityList.add(cBean2);

                    //第三级
                    ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> citylist2 = new ArrayList<>();
                    // A city without districts gets a single blank district with id "0", so its
                    // district list is never empty.
                    if (options1Items.get(i).getInfo().get(k).getInfo() != null && options1Items.get(i).getInfo().get(k).getInfo().size() != 0) {
                        for (int m = 0; m < options1Items.get(i).getInfo().get(k).getInfo().size(); m++) {
                            String ccName = options1Items.get(i).getInfo().get(k).getInfo().get(m).getName();
                            String ccId = options1Items.get(i).getInfo().get(k).getInfo().get(m).getId();
                            AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean cBean3 = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                            cBean3.setId(ccId);
                            cBean3.setName(ccName);

                            citylist2.add(cBean3);
                        }
                    } else {
                        AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean cBean3 = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                        String ccName = "";
                        String ccId = "0";
                        cBean3.setName(ccName);
                        cBean3.setId(ccId);
                        citylist2.add(cBean3);
                    }
                    options3Items0.add(citylist2);
                }
            } else {
                AddressBean2.DataBean.ListBean.InfoBeanX cBean2 = new AddressBean2.DataBean.ListBean.InfoBeanX();
                String cName = "";
                String cId = "0";
                cBean2.setName(cName);
                cBean2.setId(cId);
                List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> sList = new ArrayList<>();
                AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean wBean2 = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                sList.add(wBean2);
                cBean2.setInfo(sList);
                cityList.add(cBean2);

            }

            // Both lists are added once per province in the same pass, which keeps them aligned by
            // index with options1Items.
            options2Items.add(cityList);
            options3Items.add(options3Items0);


        }

        unitPicker();
    }

    /**
     * 地区选择器
     */
    private void unitPicker() {
        OptionsPickerView mPvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker returns indexes, which are looked up in the parallel lists. For
                // example, choosing (0, 0) gives "全部全部", city_id "0" and province_id "0".
                address = options1Items.get(options1).getName() + options2Items.get(options1).get(option2).getName();
                city_id = options2Items.get(options1).get(option2).getId();//城市id
                province_id = options1Items.get(options1).getId();//省市id
                town = options2Items.get(options1).get(option2).getName();
                //区域
                if (town != null && town.length() > 5) {
                    btnAddress.setText(town.substring(0, 4) + "...");
                } else {
                    btnAddress.setText(town);
                }
                // A new region restarts the list at page 1, keeping the current sort and category.
                page = 1;
                initDate();
            }
        })
                .setSubCalSize(15)//确定和取消文字大小
                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.color99))
                .build();

        // Only two levels are passed, so the picker offers province and city; the district lists
        // built above are not given to it.
        mPvOptions.setPicker(options1Items, options2Items, null);
        mPvOptions.show();

    }

    /**
     * 点赞
     */
    private void communityPraise(String id, String statusPraise) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("community_article_id", id);
        map.put("status_praise", statusPraise);
        Logger.d("map", mapForLog(map));
        OkgoUtils.postRequest(MyUrl.communityPraise, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("社区帖子点赞、取消点赞", response.body());
                CommunityDetailsActivityBean bean = new Gson().fromJson(response.body(), CommunityDetailsActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // This key is also observed by this activity, so besides the direct initDate
                    // call below, the event reloads the list from page 1 here as well.
                    LiveEventBus.get("updateCommunityActivity").post("");
                    LiveEventBus.get("updateTwoFragment").post("");
                    // This call uses the current page field, so after several load-mores it
                    // requests only that page, and the rows from earlier pages stay as they were.
                    initDate();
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
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 分享统计
     */
    private void communityShareNum() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // id is whatever the last share tap stored, so the count goes to that post even if the
        // list has been reloaded since.
        map.put("community_article_id", id);
        Logger.d("map", mapForLog(map));
        OkgoUtils.postRequest(MyUrl.communityShareNum, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("分享计数", response.body());
                CommunityDetailsActivityBean bean = new Gson().fromJson(response.body(), CommunityDetailsActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    LiveEventBus.get("updateCommunityActivity").post("");
                    LiveEventBus.get("updateTwoFragment").post("");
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
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
