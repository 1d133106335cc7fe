/*
 * Shows a paged, pull-to-refresh list of records fetched from MyUrl.packageLogList. The page field
 * is shared state: a pull-down refresh resets it to 1 and a pull-up load increments it. initDate
 * then posts the login token and current page. On success it replaces the list for page 1 or
 * appends to it for later pages. On failure the page is stepped back so the same page is requested
 * next time, and both refresh animations are stopped whenever a response arrives.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.adapter.InviteBuyHistoryAdapter;
import com.dorlaria.easyhiretong.bean.InviteBuyHistoryActivityBean;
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
 * 开通记录
 */
public class InviteBuyHistoryActivity extends BaseActivity {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    private InviteBuyHistoryAdapter mAdapter;
    /**
     * Starts at 1; the refresh listener sets or increments it and the error handler rolls it back.
     */
    private int page = 1;
    /**
     * Holds all rows loaded so far; it is cleared only when a page-1 request succeeds.
     */
    private List<InviteBuyHistoryActivityBean.DataBean> mList = new ArrayList<>();
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;

    @Override
    public int setBaseView() {
        return R.layout.activity_invite_buy_history;
    }

    @Override
    public String setTitleText() {
        return "开通记录";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which dereferences the bound freshlayout and recycleView.
        ButterKnife.bind(this);
        initViews();
        // Loads page 1 only after the adapter exists, because the response handler notifies
        // mAdapter.
        initDate();
    }

    private void initViews() {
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
                // Incremented before the request. If the request fails, onError decrements it
                // again: for example, a failure on page 3 returns it to 2, so the next pull-up
                // asks for 3 again.
                page++;
                initDate();
            }
        });
        mAdapter = new InviteBuyHistoryAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // Sent as a decimal string because the request map carries only strings.
        map.put("page", page + "");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.packageLogList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("加速包充值记录", response.body());
                // Both finishers are called because the same callback serves refresh and
                // load-more, and either may be in progress.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                InviteBuyHistoryActivityBean bean = new Gson().fromJson(response.body(), InviteBuyHistoryActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // The list is cleared only after a successful page-1 response, so a failed
                    // refresh leaves the previous rows visible.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    // The empty-state image depends on the accumulated list, not just this page,
                    // so it shows only when nothing has been loaded at all.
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
                // Never drops below 1, so a failed first-page request retries page 1.
                if (page > 1) {
                    page--;
                }
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
