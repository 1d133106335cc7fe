/*
 * Shows a paged list of community posts with pull-to-refresh and load-more, plus buttons that open
 * filtered community screens, a job section gated by an account check, and a post composer.
 * initDate sends the shared page counter to the article endpoint; page 1 replaces mList and later
 * pages append to it, then the adapter is notified. A reload at page 1 happens when the view is
 * created, when the fragment is shown again, on pull-down, and on every "updateTwoFragment" bus
 * event. Item clicks open the post details, toggle a like through communityPraise, or open a share
 * dialog that sends a WeChat webpage message. The shared post's id is kept in the id field so that
 * communityShareNum, run on an "updateShareTwoFragment" event, can count that share. Each response
 * is parsed with Gson and branched on LOGIN_CODE1 (data path), LOGIN_CODE2 (re-login) or anything
 * else (toast of the server message).
 */
package com.dorlaria.easyhiretong.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.dorlaria.easyhiretong.MyApplication;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationSubActivity;
import com.dorlaria.easyhiretong.activity.mine.InvitationCardActivity;
import com.dorlaria.easyhiretong.activity.mine.MyCommunityCreateActivity;
import com.dorlaria.easyhiretong.activity.shequ.CommunityDetailsActivity;
import com.dorlaria.easyhiretong.activity.shequ.CommunityScrollActivity;
import com.dorlaria.easyhiretong.adapter.TwoFragmentAdapter;
import com.dorlaria.easyhiretong.bean.CommunityDetailsActivityBean;
import com.dorlaria.easyhiretong.bean.FourFragmentBean;
import com.dorlaria.easyhiretong.bean.TwoFragmentBean;
import com.dorlaria.easyhiretong.dialog.DialogRenzhengHint;
import com.dorlaria.easyhiretong.dialog.DialogShareHint;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Depends on onAttach having run before onCreateView, because initViews, the adapter and the WXAPI
 * instance are all built from mContext.
 */
public class TwoFragment extends Fragment {
    Context mContext;
    private Unbinder unbinder;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    @BindView(R.id.btn_yingpin)
    LinearLayout btnYingpin;
    @BindView(R.id.btn_xiantan)
    LinearLayout btnXiantan;
    @BindView(R.id.btn_guanfang)
    LinearLayout btnGuanfang;
    @BindView(R.id.btn_feiji)
    ImageView btnFeiji;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * One-based page number shared by every initDate call: it is reset to 1 for a full reload,
     * raised before a load-more, and lowered again in onError so a failed load-more asks for the
     * same page next time.
     */
    private int page = 1;
    private TwoFragmentAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is only cleared and appended in
     * place; click handlers index it by adapter position.
     */
    private List<TwoFragmentBean.DataBean> mList = new ArrayList<>();
    private IWXAPI api;
    /**
     * Used as the title and description of every WeChat share, whichever post is shared.
     */
    private String title = "这个是标题", des = "这个是简介";
    /**
     * Blocks overlapping initRenZheng requests: set before the request is sent and cleared in both
     * the success and error callbacks.
     */
    private boolean isclick;
    /**
     * Post id of the most recently opened share dialog; communityShareNum reads it later, when the
     * share event arrives, so opening another dialog first replaces it.
     */
    private String id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout attributes on the root of fragment_two are not
        // resolved against the container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_two, null, false);
        // Binding has to come before initViews, which uses freshlayout and recycleView.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        // Fields outlive the view when it is recreated, so page goes back to 1 to make the first
        // load replace the list instead of appending to it.
        page = 1;
        initDate();

        // Observers are tied to this fragment's lifecycle; any post on this key reloads from page
        // 1.
        LiveEventBus.get("updateTwoFragment", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                page = 1;
                initDate();
            }
        });

        LiveEventBus.get("updateShareTwoFragment", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //分享后调用
                communityShareNum();
            }
        });

        // The API object is created and registered here so the share dialog in initViews can call
        // sendReq on it.
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on show/hide transactions; the list is reloaded from page 1 only when the fragment
        // becomes visible.
        if (!hidden) {
            page = 1;
            initDate();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views are null, which is why the network callbacks check
        // freshlayout and ivNodate before using them.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_yingpin, R.id.btn_xiantan, R.id.btn_guanfang, R.id.btn_feiji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Does not navigate directly; initRenZheng opens CommunityScrollActivity with state
            // "2" only after the account check passes.
            case R.id.btn_yingpin://应聘
                //拉取个人信息判断是否认证
                initRenZheng();
                break;
            case R.id.btn_xiantan://闲谈
                startActivity(new Intent(mContext, CommunityScrollActivity.class).putExtra("state", "1"));
                break;
            case R.id.btn_guanfang://官方
                startActivity(new Intent(mContext, CommunityScrollActivity.class).putExtra("state", "3"));
                break;
            case R.id.btn_feiji://发布
                startActivity(new Intent(mContext, MyCommunityCreateActivity.class).putExtra("type", "1"));
                break;
        }
    }

    private void initViews() {
        // Pull-down uses a progress header and pull-up uses a loading footer; the two listener
        // methods below drive initDate.
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        freshlayout.setBottomView(new LoadingView(mContext) {
        });
        freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Raised before the request; onError undoes this if the load-more fails.
                page++;
                initDate();
            }
        });

        mAdapter = new TwoFragmentAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    // Tapping the item body or its message button both open the details screen for
                    // that post's id.
                    case R.id.ll_item://跳转详情
                    case R.id.btn_msg:
                        startActivity(new Intent(mContext, CommunityDetailsActivity.class).putExtra("id", mList.get(position).getId()));
                        break;
                    case R.id.btn_dianzan://点赞
                        // Toggles the like: when the post's examine status is "1" the request
                        // sends status_praise "2", any other value, null included, sends "1".
                        communityPraise(mList.get(position).getId(), "1".equals(mList.get(position).getExamine_status()) ? "2" : "1");
                        break;
                    case R.id.btn_fenxiang://展示分享
                        // Stores the event key that matches the observer registered in
                        // onCreateView, then records which post is being shared.
                        MyApplication.getApp().setFrom("updateShareTwoFragment");
                        id = mList.get(position).getId();
                        new DialogShareHint(mContext, new DialogShareHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View clickView) {
                                switch (clickView.getId()) {
                                    case R.id.ll_pyq_share://朋友圈
                                        // Builds a webpage message whose link is the details URL
                                        // plus "?id=" and the post id, so id "42" gives
                                        // "<communityDetails>?id=42", with the logo resource as
                                        // thumbnail, and sends it to the timeline scene.
                                        if (UtilBox.isWeixinAvilible(mContext)) {
                                            WXWebpageObject webpage = new WXWebpageObject();
                                            webpage.webpageUrl = MyUrl.communityDetails + "?id=" + mList.get(position).getId();
                                            WXMediaMessage msg = new WXMediaMessage(webpage);
                                            msg.title = title;
                                            msg.description = des;
                                            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                                            msg.thumbData = UtilBox.bmpToByteArray(thumb, true);
                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            // Tag is "webpage" followed by the current millisecond
                                            // count, giving each request its own transaction
                                            // string.
                                            req.transaction = buildTransaction("webpage");
                                            req.message = msg;
                                            req.scene = SendMessageToWX.Req.WXSceneTimeline;//这里分享到朋友圈
                                            req.userOpenId = "YOUR_WECHAT_APP_ID";
                                            api.sendReq(req);
                                        } else {
                                            ToastUtils.showToast("请先安装微信");
                                        }
                                        break;
                                    case R.id.ll_wxhy_share://微信
                                        // Same message as the timeline branch, differing only in
                                        // the session scene.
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
                                            req.scene = SendMessageToWX.Req.WXSceneSession;//这里分享到会话
                                            req.userOpenId = "YOUR_WECHAT_APP_ID";
                                            api.sendReq(req);
                                        } else {
                                            ToastUtils.showToast("请先安装微信");
                                        }
                                        break;
                                    case R.id.ll_yqk_share://邀请卡
                                        // Passes the same details link as the WeChat branches
                                        // together with type "7" to the invitation card screen.
                                        startActivity(new Intent(mContext, InvitationCardActivity.class).putExtra("url", MyUrl.communityDetails + "?id=" + mList.get(position).getId()).putExtra("type", "7"));

                                        break;
                                }
                            }
                        });
                        break;
                }
            }
        });
    }

    private String buildTransaction(final String type) {
        // A null type yields only the millisecond count; otherwise the type is prefixed to it.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        // Every field is sent as a string, so the page number is turned into text, e.g. page 3
        // becomes "3".
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", "3");
        map.put("page", page + "");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.communityArticle, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("社区列表", response.body());
                // Both indicators are finished whichever one started the request, and before
                // parsing, so the spinner stops even if the body has an unexpected code.
                if (null != freshlayout) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                TwoFragmentBean twoFragmentBean = new Gson().fromJson(response.body(), TwoFragmentBean.class);
                if (Contans.LOGIN_CODE1 == twoFragmentBean.getCode()) {
                    // Page 1 replaces the list; a later page appends, e.g. 10 items on page 1 plus
                    // 10 on page 2 gives 20 rows.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(twoFragmentBean.getData());
                    // The empty placeholder depends on the combined list, so an empty later page
                    // leaves it hidden while earlier rows remain.
                    if (null != ivNodate && mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else if (null != ivNodate) {
                        ivNodate.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE2 == twoFragmentBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(twoFragmentBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // Only a load-more is rolled back; a failed page-1 load keeps page at 1.
                if (page > 1) {
                    page--;
                }
                if (null != freshlayout) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });

    }

    /**
     * 应聘时先判断是否已认证
     */
    private void initRenZheng() {
        // A second tap while a check is still pending returns without sending another request.
        if (isclick) {
            return;
        } else {
            isclick = true;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.userInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());
                isclick = false;
                FourFragmentBean fourfragmentbean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                if (Contans.LOGIN_CODE1 == fourfragmentbean.getCode()) {
                    String is_authentication = fourfragmentbean.getData().getUser_info().getIs_authentication();
                    // Authentication values "0" and "3" show a prompt whose button opens
                    // AuthenticationSubActivity; any other value opens the job list with state
                    // "2".
                    if ("0".equals(is_authentication) || "3".equals(is_authentication)) {
                        new DialogRenzhengHint(mContext, "亲，认证老师/学校后才可以查看招聘应聘", "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View clickVie) {
                                startActivity(new Intent(mContext, AuthenticationSubActivity.class));
                            }
                        });
                    } else {
                        //跳转查看招聘应聘
                        startActivity(new Intent(mContext, CommunityScrollActivity.class).putExtra("state", "2"));
                    }
                } else if (Contans.LOGIN_CODE2 == fourfragmentbean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(fourfragmentbean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                isclick = false;
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 点赞，取消点赞接口
     */
    private void communityPraise(String id, String s) {
        // status_praise carries the value chosen in the item click handler; id is the post's id
        // from mList.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("community_article_id", id);
        map.put("status_praise", s);
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.communityPraise, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("社区帖子点赞、取消点赞", response.body());
                CommunityDetailsActivityBean communityDetailsActivityBean = new Gson().fromJson(response.body(), CommunityDetailsActivityBean.class);
                if (Contans.LOGIN_CODE1 == communityDetailsActivityBean.getCode()) {
                    // The "updateTwoFragment" post also reaches this fragment's own observer,
                    // which reloads from page 1, in addition to the initDate call below.
                    LiveEventBus.get("updateCommunityActivity").post("");
                    LiveEventBus.get("updateTwoFragment").post("");
                    //刷新列表
                    initDate();
                } else if (Contans.LOGIN_CODE2 == communityDetailsActivityBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(communityDetailsActivityBean.getMsg());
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
     * 分享计数接口
     */
    private void communityShareNum() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // Uses the id saved when the share dialog was opened, not a parameter.
        map.put("community_article_id", id);
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.communityShareNum, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("分享计数", response.body());
                CommunityDetailsActivityBean communityDetailsActivityBean = new Gson().fromJson(response.body(), CommunityDetailsActivityBean.class);
                if (Contans.LOGIN_CODE1 == communityDetailsActivityBean.getCode()) {
                    // Listeners on both keys refresh, including this fragment's own observer,
                    // which reloads the list from page 1 so the new share count shows.
                    LiveEventBus.get("updateCommunityActivity").post("");
                    LiveEventBus.get("updateTwoFragment").post("");
                } else if (Contans.LOGIN_CODE2 == communityDetailsActivityBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(communityDetailsActivityBean.getMsg());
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
}
