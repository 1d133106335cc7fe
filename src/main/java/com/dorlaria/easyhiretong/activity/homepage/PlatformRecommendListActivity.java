/*
 * Shows a paged list of recommended schools fetched by POST, with page 1 replacing the rows and
 * later pages appending. Pull-to-refresh and load-more set page and call initDate. The callback
 * parses the JSON into mList, the list the adapter was built with, and closes both refresh
 * indicators. Any reply whose code is not LOGIN_CODE1, and any network error, rolls a load-more
 * page back by one.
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
import com.dorlaria.easyhiretong.adapter.AllSchoolListAdapter;
import com.dorlaria.easyhiretong.bean.AllSchoolListActivityBean;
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
 * Lists the schools the platform recommends, from MyUrl.platformRecommendSchool, with
 * pull-to-refresh and load-more. Rows open TeacherOrSchoolDetailsActivity with type "2".
 */
public class PlatformRecommendListActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;

    /**
     * 1-based page sent with each request. Refresh sets it to 1, and load-more increments it
     * before sending.
     */
    private int page = 1;

    private AllSchoolListAdapter mAdapter;
    /**
     * Given to the adapter at construction and never reassigned, so the instance handed over is
     * the one cleared and filled here.
     */
    private List<AllSchoolListActivityBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after super.onCreate, where BaseActivity inflates home_refresh_list
        // into its content frame.
        ButterKnife.bind(this);
        initViews();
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
                // Restarting at page 1 makes the success handler clear mList before adding the new
                // rows.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // For example, with pages 1 and 2 shown, load-more requests page 3. A failed reply
                // sets page back to 2, so the next gesture retries page 3.
                page++;
                initDate();
            }
        });
        mAdapter = new AllSchoolListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This screen passes type "2", while the teacher list passes "1"; id is the tapped
                // row's id.
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class)
                        .putExtra("type", "2").putExtra("id", mList.get(position).getId()));
            }
        });
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        // Only the key names are logged, so the token value stays out of the log.
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.platformRecommendSchool, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("平台推荐", response.body());
                // Both indicators are stopped because the request may come from either gesture, or
                // from onCreate with neither gesture active.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                AllSchoolListActivityBean bean = new Gson().fromJson(response.body(), AllSchoolListActivityBean.class);
                // Rollback for a non-success reply. If page 3 was requested and an error code
                // comes back, page returns to 2; page 1 is never lowered.
                if (Contans.LOGIN_CODE1 != bean.getCode() && page > 1) {
                    page--;
                }
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Page 1 replaces the list, and later pages append.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    // The empty image shows only when no rows are held at all; an empty later page
                    // leaves earlier rows visible.
                    if (mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    // A LOGIN_CODE2 reply leaves the list as it was and hands off to
                    // UtilBox.anewLogin.
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // This is the same rollback as for a non-success reply, so a network failure does
                // not skip a page.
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

    @Override
    public int setBaseView() {
        return R.layout.home_refresh_list;
    }

    @Override
    public String setTitleText() {
        return "平台推荐";
    }
}
