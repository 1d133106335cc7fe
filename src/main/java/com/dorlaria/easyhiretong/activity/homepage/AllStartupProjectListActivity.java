/*
 * Shows a four-column grid of promotion entries with pull-to-refresh and paged load-more. initDate
 * posts the token and the current page to MyUrl.extensionList. On Contans.LOGIN_CODE1, page 1
 * replaces mList and later pages are appended, and the adapter, which shares mList, is told to
 * redraw. page is the only paging state: refresh sets it to 1, load-more increments it before the
 * request, and a failed request steps it back. Tapping a cell opens TuiGuangDetailsActivity with
 * that item's extension id.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.dorlaria.easyhiretong.adapter.AllStartuProjectTuiGuangAdapter;
import com.dorlaria.easyhiretong.bean.AllStartupProjectListActivityBean;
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
 * 合伙人列表
 */
public class AllStartupProjectListActivity extends BaseActivity {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    /**
     * The page number the next request will ask for; it starts at 1 and is kept consistent with
     * what is shown by the error handler's rollback.
     */
    private int page = 1;
    /**
     * Shared by reference with the adapter, so it is only ever changed in place.
     */
    private List<AllStartupProjectListActivityBean.DataBean> mList = new ArrayList<>();
    private AllStartuProjectTuiGuangAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initViews uses freshlayout and recycleView.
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
                // Resetting to 1 makes the next successful response clear the grid instead of
                // appending.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request so initDate sends the next page; for example,
                // with page 2 shown, this asks for page 3.
                page++;
                initDate();
            }
        });

        mAdapter = new AllStartuProjectTuiGuangAdapter(mList, mContext);
        // Four items per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recycleView.setLayoutManager(manager);
        recycleView.setFocusable(false); // 获取了焦点。导致页面跳到改控件的位置
        recycleView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList, the adapter's own list, so the extension id belongs to
                // the tapped cell.
                startActivity(new Intent(mContext, TuiGuangDetailsActivity.class)
                        .putExtra("id",mList.get(position).getExtension_id()));
            }
        });

    }

    private void initDate() {

        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // The page counter is sent as a string parameter alongside the token.
        map.put("page", page + "");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.extensionList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("创业推广人", response.body());
                // unbind() nulls this field, so callbacks after that skip it.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                AllStartupProjectListActivityBean bean = new Gson().fromJson(response.body(), AllStartupProjectListActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Only the first page clears. Later pages append, so after pages 1 and 2 of 10
                    // rows each the grid holds 20.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());

                    // The no-data image appears only when the combined list is empty, so an empty
                    // later page keeps the earlier rows visible.
                    if (mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    // LOGIN_CODE2 hands off to UtilBox.anewLogin without touching the list.
                    UtilBox.anewLogin(mContext);
                } else {
                    // Other codes show the server's message. page keeps its incremented value in
                    // this case.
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
                // Undoes the increment from a failed load-more so the same page is retried. For
                // example, page 3 fails, page becomes 2, and the next pull asks for 3 again. Page
                // 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_all_startup_project_list;
    }

    @Override
    public String setTitleText() {
        // Title text returned to BaseActivity for this screen.
        return "联合创始人";
    }
}
