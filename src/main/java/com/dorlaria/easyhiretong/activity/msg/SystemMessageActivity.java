/*
 * Shows the signed-in user's system messages as a paged list and lets them open one message or
 * mark all of them read. Each list request is a POST of the stored login token and the current
 * page number. A response for page 1 replaces the shared list, and a response for a later page is
 * appended to it. Pull-to-refresh, resume and a successful mark-all-read each restart at page 1,
 * while load-more moves to the next page. Tapping a message opens BannerDetailsActivity with that
 * message's fields. Leaving the screen posts an event on the "updateThreeFragment" key.
 */
package com.dorlaria.easyhiretong.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.homepage.BannerDetailsActivity;
import com.dorlaria.easyhiretong.adapter.SystemMessageAdapter;
import com.dorlaria.easyhiretong.bean.SystemMessageActivityBean;
import com.dorlaria.easyhiretong.bean.ThreeFragmentBean2;
import com.dorlaria.easyhiretong.dialog.DialogHint;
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
 * The base class supplies mContext, the title bar and its right-hand "more" action, which this
 * screen uses for marking everything read.
 */
public class SystemMessageActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    /**
     * One-based page number sent with the next list request. Refresh sets it to 1, load-more adds
     * 1, and a failed load-more puts it back.
     */
    private int page = 1;

    private SystemMessageAdapter mAdapter;
    /**
     * The adapter holds this same list object, so every change is followed by
     * notifyDataSetChanged. The click handler also reads it by adapter position.
     */
    private List<SystemMessageActivityBean.DataBean> mList = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_system_message;
    }

    @Override
    public String setTitleText() {
        return "系统消息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Turns on the title bar's right-hand action; tapping it reaches moretextListener below.
        setMoreText("全部已读");
        initViews();
        initDate();
    }

    @Override
    public void moretextListener() {
        // msgRead runs only from the dialog's confirm click, so closing the dialog any other way
        // sends nothing.
        new DialogHint(mContext, "确定", "是否确认标记所有消息已读？", new DialogHint.setOnDialogClickListener() {
            @Override
            public void onClick(View v) {
                msgRead();
            }
        });
    }

    private void initViews() {
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        freshlayout.setBottomView(new LoadingView(mContext) {
        });
        freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Going back to page 1 makes the success handler clear the list instead of
                // appending to it.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page moves forward before the request is sent. If the request fails, onError
                // moves it back so the next load-more asks for the same page again.
                page = page + 1;
                initDate();
            }
        });
        // The adapter gets mList itself, so later clear and addAll calls on mList are what it
        // displays.
        mAdapter = new SystemMessageAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes mList directly, which lines up because the adapter draws
                // that list. The message body from getContnet goes out under the "des" key, and
                // the type is always "9".
                startActivity(new Intent(mContext, BannerDetailsActivity.class).putExtra("id", mList.get(position).getId()).putExtra("title", mList.get(position).getTitle()).putExtra("des", mList.get(position).getContnet()).putExtra("type", "9"));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from the first page, the first resume after onCreate included, so
        // returning from a message detail shows fresh data.
        page = 1;
        initDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends an empty string on the "updateThreeFragment" key each time this screen is
        // destroyed, for whatever observes that key.
        LiveEventBus.get("updateThreeFragment").post("");
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        // Snapshot of the page this request is for. The page field can change before the reply
        // arrives, for example when a refresh starts during a load-more. The callbacks therefore
        // use this copy to choose between clearing and appending, and to decide on a rollback.
        final int requestPage = page;
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.msgList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("系统通知列表", response.body());
                // Both spinners are stopped because the same method serves refresh and load-more,
                // and the callback cannot tell which gesture started it.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                SystemMessageActivityBean bean = new Gson().fromJson(response.body(), SystemMessageActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Only a reply for page 1 clears the list. For example, a page-3 reply appends
                    // its rows after the rows already loaded from pages 1 and 2.
                    if (requestPage == 1)
                        mList.clear();
                    mList.addAll(bean.getData());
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
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                // Rolls back only a load-more that still matches the current page. For example,
                // page 2 goes to 3 and the request fails, so page returns to 2. If a refresh had
                // already set page to 1, the condition is false and page stays 1.
                if (requestPage > 1 && page == requestPage)
                    page = requestPage - 1;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Marks every message read for the stored token. On success it reloads from page 1 so the list
     * shows the new read state, then shows the server's message.
     */
    private void msgRead() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.msgRead, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("消息标记已读", response.body());
                ThreeFragmentBean2 bean = new Gson().fromJson(response.body(), ThreeFragmentBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    page = 1;
                    initDate();
                    ToastUtils.showToast(bean.getMsg());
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
