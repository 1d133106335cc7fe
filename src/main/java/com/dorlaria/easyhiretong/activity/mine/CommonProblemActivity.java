/*
 * Shows a paged list of help entries fetched from the server. The list kind comes from the "type"
 * intent extra, "1" or "2": it chooses the title, is sent with every request and decides what a
 * tapped row does. Pull-to-refresh sets the page counter to 1 and load-more advances it, and both
 * then call initDate. Its callback replaces the list on page 1 and appends to it on later pages. A
 * failed load moves the shared page counter back, so the next load-more asks for the same page
 * again.
 */
package com.dorlaria.easyhiretong.activity.mine;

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
import com.dorlaria.easyhiretong.activity.homepage.BannerDetails2Activity;
import com.dorlaria.easyhiretong.adapter.CommonProblemListAdapter;
import com.dorlaria.easyhiretong.bean.CommonProblemActivityBean;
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

public class CommonProblemActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    /**
     * Page to request next. It starts at 1, the refresh listener changes it before calling
     * initDate, and a failed load decrements it again.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter. It is only changed in the request callback, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<CommonProblemActivityBean.DataBean> mList = new ArrayList<>();
    private CommonProblemListAdapter mAdapter;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // For any value other than "1" or "2", including a missing extra, neither branch runs and
        // setTitle is not called here.
        mType = getIntent().getStringExtra("type");
        if("1".equals(mType)){

            setTitle("使用说明");

        }else if("2".equals(mType)){
            setTitle("常见问题");
        }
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
                // Refresh always restarts from page 1, so the callback clears the old rows before
                // adding the new ones.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The counter is incremented before the request so the next page is asked for. A
                // failure undoes it, e.g. 2 becomes 3 and falls back to 2 on error.
                page++;
                initDate();
            }
        });
        mAdapter = new CommonProblemListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both types open the same detail screen, keyed by the tapped entry's id. Any
                // other type value does nothing.
                switch (mType){
                    case "1":

                        startActivity(new Intent(mContext, BannerDetails2Activity.class).putExtra("id",mList.get(position).getId()));

                        break;
                    case "2":


                        startActivity(new Intent(mContext, BannerDetails2Activity.class).putExtra("id",mList.get(position).getId()));

                        break;
                }
            }
        });
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", mType);
        // The page number is sent as a string, e.g. "3".
        map.put("page", "" + page);
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.helpList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("帮助-使用说明、常见问题列表", response.body());
                // Unbinding sets the bound views to null, so a response that arrives after that
                // skips the layout calls.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                CommonProblemActivityBean bean = new Gson().fromJson(response.body(), CommonProblemActivityBean.class);
                // On a non-success code for a later page, the counter steps back so the same page
                // is retried next time. Page 1 is never decremented.
                if (Contans.LOGIN_CODE1 != bean.getCode() && page > 1) {
                    page--;
                }
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Page 1 replaces the contents and later pages append.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    // The empty-state image depends on the whole list, so a later page that comes
                    // back empty still leaves the earlier rows showing.
                    if(mList.size()==0){
                        ivNodate.setVisibility(View.VISIBLE);
                    }else {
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
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                // A network error rolls the page back in the same way, so load-more retries the
                // page that failed.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_common_problem;
    }

    @Override
    public String setTitleText() {
        return "常见问题";
    }

}
