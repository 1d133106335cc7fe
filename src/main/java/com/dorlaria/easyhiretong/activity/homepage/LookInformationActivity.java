/*
 * Shows a paged news list that can be refreshed by pulling or extended by loading more, and opens
 * a detail screen for a tapped item. page and mList are shared by the refresh listener, the item
 * click handler and the initDate callback. Refresh resets page to 1 and load-more increments it.
 * initDate then posts the token and page, and clears mList only when page is 1 before adding the
 * reply's data. A failed request steps page back so that the same page is asked for again.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.content.Intent;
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
import com.dorlaria.easyhiretong.adapter.LookInformationAdapter;
import com.dorlaria.easyhiretong.bean.LookInformationActivityBean;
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
 * 查看资讯列表界面
 */
public class LookInformationActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;


    private LookInformationAdapter mAdapter;
    private List<LookInformationActivityBean.DataBean> mList = new ArrayList<>();
    /**
     * One-based page number that is both sent to the server and used in onSuccess to decide
     * between replacing (1) and appending (above 1).
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Views and the adapter must exist before initDate, whose callback fills mList and
        // notifies mAdapter.
        initViews();
        initDate();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_look_information;
    }

    @Override
    public String setTitleText() {
        return "艺术资讯";
    }

    private void initViews() {
        //初始化刷新时的头部和底部
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        // An anonymous LoadingView subclass with no overrides serves as the load-more footer.
        freshlayout.setBottomView(new LoadingView(mContext) {
        });
        freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes the next success clear mList before adding, which drops
                // rows from earlier pages.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request is sent; onError undoes the step if that page
                // fails to load.
                page++;
                initDate();

            }
        });
        mAdapter = new LookInformationAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the item's news id and title, a fixed des text and type "2" to
                // BannerDetailsActivity.
                startActivity(new Intent(mContext, BannerDetailsActivity.class).
                        putExtra("id", mList.get(position).getNews_id()).
                        putExtra("title", mList.get(position).getTitle()).
                        putExtra("des", "简介介绍").
                        putExtra("type", "2")
                );
            }
        });
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        //传token
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        Logger.d("map", map.toString());

        OkgoUtils.postRequest(MyUrl.newsList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("首页看资讯列表", response.body());
                // Both indicators are stopped whichever gesture started the request. The null
                // check skips this when unbind has already cleared freshlayout.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                LookInformationActivityBean bean = new Gson().fromJson(response.body(), LookInformationActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Example: a refresh loads page 1 and replaces the list; a following load-more
                    // loads page 2 and appends after those rows.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                    // The empty image shows only when no rows are held at all, so an empty later
                    // page leaves the earlier rows visible.
                    if (mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);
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
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                // Example: if loading page 3 fails, page drops back to 2, so the next load-more
                // requests 3 again; page never falls below 1.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
