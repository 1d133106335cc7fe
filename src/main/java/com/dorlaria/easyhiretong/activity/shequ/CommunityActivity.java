/*
 * Shows a paged list of community posts for one section, chosen by the "state" intent extra, with
 * a latest/hottest sort toggle and a province/city filter built from a server-supplied region
 * list. Each load goes through initDate, which posts the current page, section, sort order and
 * region ids, then replaces or extends mList and redraws the adapter that shares that list.
 * Pull-to-refresh, load-more, the sort buttons, picker choices and LiveEventBus events all set
 * page first and then call initDate. Item actions open the post details, like or unlike the post
 * through communityPraise, or open a share dialog that sends a WeChat webpage request or opens an
 * invitation card. The id of the post last picked for sharing is kept in a field so that
 * communityShareNum, run later on the "updateShareCommunityActivity" event, can report it.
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

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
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
import com.dorlaria.easyhiretong.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_zuixin)
    TextView btnZuixin;
    @BindView(R.id.btn_zuire)
    TextView btnZuire;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.btn_feiji)
    ImageView btnFeiji;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_type_des)
    TextView tvTypeDes;
    @BindView(R.id.btn_address)
    TextView btnAddress;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    @BindView(R.id.abl_title)
    AppBarLayout ablTitle;
    @BindView(R.id.tl_title)
    Toolbar tlTitle;
    @BindView(R.id.ctl_title)
    CollapsingToolbarLayout ctlTitle;
    @BindView(R.id.cl_main)
    CoordinatorLayout clMain;

    /**
     * Built over mList itself, so whatever initDate puts into mList is what the list shows once
     * notifyDataSetChanged runs.
     */
    private TwoFragmentAdapter mAdapter;
    /**
     * One-based page number sent to the server. Every action that replaces the list resets it to
     * 1, load-more increments it, and a failed load steps it back.
     */
    private int page = 1;
    /**
     * Rows from all pages loaded so far. The item click handlers index into it by adapter
     * position, so it must stay in step with the adapter.
     */
    private List<TwoFragmentBean.DataBean> mList = new ArrayList<>();
    /**
     * Sent as sort_order and changed only by the two sort buttons.
     */
    private String mType = "1";//1最新 2 最热

    /**
     * Read from the "state" extra in onCreate, sent as "type" and used to choose the header.
     * Callers must pass this extra, because a switch on a null String throws NullPointerException.
     */
    private String mState = "";
    /**
     * Both start at "0", the same id the picker's inserted "all" entries carry, so picking an
     * "all" entry puts the filter back to its starting values.
     */
    private String city_id = "0";
    private String province_id = "0";
    /**
     * Of these, only town is written, by the picker, where it holds the name of the chosen
     * second-level entry.
     */
    String province, city, town;

    /**
     * Used as the title and description of every WeChat share message, whichever post is being
     * shared.
     */
    private String title = "这个是标题";
    private String des = "这个是简介";
    /**
     * Created and registered in onCreate and used by both WeChat branches of the share dialog.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews and the header switch, because both use the bound views.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        mState = getIntent().getStringExtra("state");
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // initViews attaches the adapter and refresh listeners before the first request is sent.
        initViews();
        initDate();
        // The observer is tied to this activity's lifecycle. Any post of
        // "updateCommunityActivity", including the ones communityPraise and communityShareNum
        // send, reloads page 1 with the current filters.
        LiveEventBus
                .get("updateCommunityActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        page = 1;
                        initDate();
                    }
                });
        // Reports a share for the post whose id the share button last stored. If no share button
        // has been pressed, id is still null when this runs.
        LiveEventBus
                .get("updateShareCommunityActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        communityShareNum();
                    }
                });

        // Only "1", "2" and "3" change the header; any other value leaves the layout defaults.
        // Section "3" hides the new-post and region buttons, so its region filter stays "0".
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
                tvTypeDes.setText("在这里发布您的【招聘信息】与【 \n应聘信息】吧");
                btnAddress.setVisibility(View.GONE);
                btnFeiji.setVisibility(View.GONE);
                break;
        }

    }

    private void initViews() {
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        LoadingView loadingView = new LoadingView(mContext) {};
        freshlayout.setBottomView(loadingView);
        freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Going back to page 1 makes the success handler clear mList instead of appending
                // to it.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // If this load fails, onError takes page back down, so the next load-more asks for
                // the same page again.
                page++;
                initDate();
            }
        });
        mAdapter = new TwoFragmentAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);
        // One listener serves several child views of a row; the clicked view's id chooses the
        // action, and position indexes mList.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.ll_item:
                        startActivity(new Intent(mContext, CommunityDetailsActivity.class)
                                .putExtra("id", mList.get(position).getId()));
                        break;
                    case R.id.btn_fenxiang:
                        // Besides recording the event key on the application object, this branch
                        // stores the post id in the id field, which communityShareNum sends once
                        // the share event arrives.
                        MyApplication.getApp().setFrom("updateShareCommunityActivity");
                        id = mList.get(position).getId();
                        new DialogShareHint(mContext, new DialogShareHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.ll_pyq_share:
                                        // The two WeChat branches are the same except for
                                        // req.scene: WXSceneTimeline here, WXSceneSession below.
                                        // Both link to the details URL with the post id as a query
                                        // parameter.
                                        if (UtilBox.isWeixinAvilible(mContext)) {
                                            WXWebpageObject webpage = new WXWebpageObject();
                                            webpage.webpageUrl = MyUrl.communityDetails + "?id=" + mList.get(position).getId();
                                            WXMediaMessage msg = new WXMediaMessage(webpage);
                                            msg.title = title;
                                            msg.description = des;
                                            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                                            // The app logo resource is decoded on every share and
                                            // turned into the thumbnail bytes.
                                            msg.thumbData = UtilBox.bmpToByteArray(thumb, true);

                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            // Gives each request its own transaction tag:
                                            // "webpage" plus the current milliseconds, so 12345 ms
                                            // yields "webpage12345".
                                            req.transaction = buildTransaction("webpage");
                                            req.message = msg;
                                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                            req.userOpenId = "YOUR_WECHAT_APP_ID";
                                            api.sendReq(req);
                                        } else {
                                            ToastUtils.showToast("请先安装微信");

                                        }
                                        break;
                                    case R.id.ll_wxhy_share:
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
                                            req.scene = SendMessageToWX.Req.WXSceneSession;
                                            req.userOpenId = "YOUR_WECHAT_APP_ID";
                                            api.sendReq(req);
                                        } else {
                                            ToastUtils.showToast("请先安装微信");
                                        }
                                        break;
                                    case R.id.ll_yqk_share:
                                        // The invitation card screen gets the same details URL,
                                        // plus type "7".
                                        startActivity(new Intent(mContext, InvitationCardActivity.class)
                                                .putExtra("url", MyUrl.communityDetails + "?id=" + mList.get(position).getId())
                                                .putExtra("type", "7"));
                                        break;
                                }
                            }
                        });
                        break;
                    case R.id.btn_msg:
                        startActivity(new Intent(mContext, CommunityDetailsActivity.class)
                                .putExtra("id", mList.get(position).getId()));
                        break;
                    case R.id.btn_dianzan:
                        // Sends the opposite of the row's examine_status. A status of "1" sends
                        // "2" (cancel like), and any other value, null included, sends "1" (like).
                        communityPraise(mList.get(position).getId(),
                                "1".equals(mList.get(position).getExamine_status()) ? "2" : "1");
                        break;
                }
            }
        });
    }
    /**
     * A null type returns the bare millisecond string. Otherwise the type is used as a prefix, as
     * in the share requests.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @OnClick({R.id.btn_back})
    public void onViewClicked() {
        finish();
    }


    /**
     * One handler serves the new-post button, both sort buttons and the region button, told apart
     * by view id.
     */
    @OnClick({R.id.btn_feiji, R.id.btn_zuire, R.id.btn_zuixin, R.id.btn_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_feiji:
                // Opens the post editor with type "1", whatever section this screen shows.
                startActivity(new Intent(mContext, MyCommunityCreateActivity.class).putExtra("type", "1"));
                break;
            case R.id.btn_zuire:
                // Switching sort order restyles both buttons so that only the chosen one looks
                // selected, then reloads from page 1 because the old rows were in the other order.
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
            case R.id.btn_zuixin:
                mType = "1";
                btnZuixin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                btnZuire.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btnZuixin.setTextColor(getResources().getColor(R.color.white));
                btnZuire.setTextColor(getResources().getColor(R.color.color99));
                btnZuixin.setBackground(getResources().getDrawable(R.drawable.bg_theme_cor_left_5));
                btnZuire.setBackground(getResources().getDrawable(R.drawable.bg_white_cor_border_right_5));
                page = 1;
                initDate();
                break;
            case R.id.btn_address:
                getCityList();
                break;
        }
    }

    /**
     * Builds the request from the current page, section, region ids and sort fields, plus the
     * stored login token. Callers must set page before calling.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        map.put("type", mState + "");//	1工作闲谈 2招聘应聘
        map.put("city_id", city_id + "");
        map.put("province_id", province_id + "");
        map.put("sort_order", mType + "");//排序类型
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.communityArticle, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("社区列表", response.body());
                // Both refresh and load-more animations are stopped, because the caller could have
                // been either one or neither.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                // The response code picks the path: LOGIN_CODE1 updates the list, LOGIN_CODE2
                // calls UtilBox.anewLogin, and any other code shows the server's message.
                TwoFragmentBean bean = new Gson().fromJson(response.body(), TwoFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Page 1 replaces the rows and later pages append. After page 1 returns 10
                    // rows and page 2 returns 10, mList holds 20.
                    if (page == 1) mList.clear();
                    mList.addAll(bean.getData());
                    // The empty image depends on the whole list, so an empty later page does not
                    // show it while earlier rows remain.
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
                // Rolls back the load-more increment. Page 1 is never lowered, so page stays at
                // least 1.
                if (page > 1) page--;
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Fetches the region tree each time the region button is pressed; only a LOGIN_CODE1 reply
     * builds and shows the picker.
     */
    private void getCityList() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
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
     * Rebuilds the picker's parallel lists. options1Items holds provinces with an "all" entry
     * first, options2Items.get(i) holds the cities of province i, and options3Items.get(i) holds
     * area lists. The picker needs index i to mean the same province in every list.
     */
    private void initJsonData(AddressBean2 bean) {
        // rebuild the picker data from scratch on every load
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // The inserted "all" province has id "0" and an empty info list, so the loop below sends
        // it to the no-city branch.
        AddressBean2.DataBean.ListBean listBean = new AddressBean2.DataBean.ListBean();
        listBean.setCode("0");
        listBean.setId("0");
        listBean.setName("全部");
        listBean.setPid("0");
        ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> added = new ArrayList<>();
        AddressBean2.DataBean.ListBean.InfoBeanX info = new AddressBean2.DataBean.ListBean.InfoBeanX();
        info.setCode("0");
        info.setId("0");
        info.setName("全部");
        info.setInfo(new ArrayList<>());
        listBean.setInfo(added);
        options1Items.add(listBean);
        // Server provinces follow the inserted entry, so server province k sits at index k+1.
        options1Items.addAll(bean.getData().getList());

        /**
         * 添加城市数据
         */
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份数据
            ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> CityList = new ArrayList<>();
            ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>> Province_AreaList = new ArrayList<>();


            AddressBean2.DataBean.ListBean.InfoBeanX infoItem = new AddressBean2.DataBean.ListBean.InfoBeanX();
            infoItem.setName("全部");
            infoItem.setId("0");
            List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> list = new ArrayList<>();
            AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean infoBean = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
            list.add(infoBean);
            infoItem.setInfo(list);
            // Every province's city list starts with an "all" entry of id "0", so picking it sends
            // city_id "0" with that province's id.
            CityList.add(infoItem);

            // For the inserted "all" province this produces the city list ["all", ""], both with
            // id "0".
            if (options1Items.get(i).getInfo() == null || options1Items.get(i).getInfo().size() == 0) {//该省无市区 只添加一个默认数据，不然未处理 后期点无区的省时会造成报错
                AddressBean2.DataBean.ListBean.InfoBeanX info1 = new AddressBean2.DataBean.ListBean.InfoBeanX();
                info1.setName("");
                info1.setId("0");
                List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> listBean2 = new ArrayList<>();
                AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean xx = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                listBean2.add(xx);
                info1.setInfo(listBean2);
                CityList.add(info1);
            } else {

                // Copies only the name and id of each city into new objects, placed after the
                // "all" entry, so source city j lands at index j+1 of CityList.
                for (int j = 0; j < options1Items.get(i).getInfo().size(); j++) {//遍历该省份的所有城市

                    AddressBean2.DataBean.ListBean.InfoBeanX infos = new AddressBean2.DataBean.ListBean.InfoBeanX();

                    String cityName = options1Items.get(i).getInfo().get(j).getName();
                    String cityID = options1Items.get(i).getInfo().get(j).getId();
                    infos.setName(cityName);
                    infos.setId(cityID);
                    CityList.add(infos);

                    /**
                     * 添加区数据
                     */
                    ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> City_AreaList = new ArrayList<>();


                    // A city with no areas gets one blank area with id "0", so its area list is
                    // never empty.
                    if (options1Items.get(i).getInfo().get(j).getInfo() == null || options1Items.get(i).getInfo().get(j).getInfo().size() == 0) {
                        AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean infoBean2 = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                        infoBean2.setName("");
                        infoBean2.setId("0");
                        City_AreaList.add(infoBean2);

                    } else {
                        for (int c = 0; c < options1Items.get(i).getInfo().get(j).getInfo().size(); c++) {//该城市对应地区所有数据
                            String AreaName = options1Items.get(i).getInfo().get(j).getInfo().get(c).getName();//区名称
                            String AreaId = options1Items.get(i).getInfo().get(j).getInfo().get(c).getId();//区ID

                            AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean city_AreaList = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                            city_AreaList.setId(AreaId);
                            city_AreaList.setName(AreaName);
                            City_AreaList.add(city_AreaList);

                        }
                    }
                    Province_AreaList.add(City_AreaList);

                }
            }

            // Both lists are added once per province, in loop order, which keeps options1Items,
            // options2Items and options3Items aligned by index.
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }

        // The picker is shown only after all lists are filled.
        unitPicker();
    }

    /**
     * Shows a two-column picker of province and city from the lists built in initJsonData; the
     * third level is passed as null.
     */
    private void unitPicker() {//条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getName()
                        + options2Items.get(options1).get(options2).getName();
                address = tx;
                // Picking index 0 in both columns gives the "all" province and its "all" city, so
                // both ids go back to "0".
                city_id = options2Items.get(options1).get(options2).getId();
                province_id = options1Items.get(options1).getId();
                town = options2Items.get(options1)
                        .get(options2)
                        .getName();
                // Names longer than 5 characters show their first 4 characters plus "...". A
                // 6-character name shows 4 characters, and a 5-character name is shown in full.
                if (town != null && town.length() > 5) {
                    btnAddress.setText(town.substring(0, 4) + "...");
                } else {
                    btnAddress.setText(town);
                }
                // A new region filter reloads from the first page.
                page = 1;
                initDate();
            }
        })
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.color99))
                .build();
        pvOptions.setPicker(options1Items, options2Items, null);//三级选择器
        pvOptions.show();
    }

    /**
     * Holds the joined province and city name of the last picker choice.
     */
    private String address;
    private String address2;

    /**
     * The picker's data, cleared and refilled by initJsonData on each region fetch.
     */
    private ArrayList<AddressBean2.DataBean.ListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>>> options3Items = new ArrayList<>();

    /**
     * Sends a like or unlike for one post. On success it posts "updateCommunityActivity", which
     * this activity observes to reload from page 1, posts "updateTwoFragment" for other listeners,
     * and also calls initDate directly.
     */
    private void communityPraise(String community_article_id, String status_praise) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("community_article_id", community_article_id);
        map.put("status_praise", status_praise);// 1点赞 2取消点赞
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.communityPraise, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("社区帖子点赞、取消点赞", response.body());
                CommunityDetailsActivityBean bean = new Gson().fromJson(response.body(), CommunityDetailsActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    LiveEventBus.get("updateCommunityActivity").post("");
                    LiveEventBus.get("updateTwoFragment").post("");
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
     * Post id stored by the share button and read by communityShareNum.
     */
    private String id;

    /**
     * Reports a share for the stored post id. On success it posts the same two refresh events as
     * communityPraise, the first of which reloads this list from page 1.
     */
    private void communityShareNum() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("community_article_id", id);
        Logger.d("map", map.toString());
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
    /**
     * Supplies the layout resource for this screen to BaseActivity.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_community;
    }

    /**
     * Returns the same fixed text for every section, while onCreate calls setTitle with the
     * section's own name.
     */
    @Override
    public String setTitleText() {
        return "工作闲谈";
    }
}
