/*
 * Lists the news items of one activity, named by the "id" intent extra, in a vertical list that is
 * paged from the server. It follows the same flow as the video screen. initViews wires refresh and
 * load-more to change page and call initDate, which posts token, activity_id and page to
 * MyUrl.activityNews and on a success code replaces or extends mList. Responses are parsed with
 * ActionAllVideoActivityBean. Tapping a row opens WebDetailsActivity with the item's id and type
 * "4".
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
import com.dorlaria.easyhiretong.adapter.ActionsZiXunAllListAdapter;
import com.dorlaria.easyhiretong.bean.ActionAllVideoActivityBean;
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

/***
 * 活动资讯
 */
public class ActionAllZiXunActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    /**
     * Page number for the next request; refresh sets it to 1, load-more raises it, and each
     * failure path lowers it again while it is above 1.
     */
    private int page = 1;
    private String activity_id;
    private ActionsZiXunAllListAdapter mAdapter;
    /**
     * Holds the rows shown in the list; it is cleared only for page 1 and appended to otherwise,
     * and the click handler reads items from it by position.
     */
    private List<ActionAllVideoActivityBean.DataBean> mList = new ArrayList<>();
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initViews, which uses freshlayout and recycleView straight
        // away.
        ButterKnife.bind(this);
        activity_id = getIntent().getStringExtra("id");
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
                // With page at 1, a successful response clears mList before adding, so a refresh
                // replaces the list instead of extending it.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The increment happens before the request; for example, if page 2 then fails, a
                // failure branch puts page back to 1 so the next load-more asks for 2 again.
                page++;
                initDate();
            }
        });
        mAdapter = new ActionsZiXunAllListAdapter(mList,mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(mContext, WebDetailsActivity.class)
                        .putExtra("id", mList.get(position).getId())
                        .putExtra("type","4"));
            }
        });
    }

    private void initDate() {
        Map<String,String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("activity_id",activity_id);
        map.put("page",page+"");
        // log the request parameters without the login token
        Map<String,String> logMap = new HashMap<>(map);
        // Only the logged copy loses the token; map, which is posted, keeps it.
        logMap.remove("token");
        Logger.d("map",logMap.toString());
        OkgoUtils.postRequest(MyUrl.activityNews, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("活动资讯",response.body());
                // Both indicators are finished whichever gesture started the request; the null
                // check covers unbind having cleared the field first.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                ActionAllVideoActivityBean bean = new Gson().fromJson(response.body(), ActionAllVideoActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Example: 10 items on page 1, then 10 on page 2, give 20 rows; a refresh
                    // clears the list back to page 1's 10.
                    if (page==1)
                        mList.clear();
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                    // An empty later page still leaves earlier rows, so the placeholder shows only
                    // when the merged list is empty.
                    if(mList.size() == 0){
                        ivNodate.setVisibility(View.VISIBLE);
                    }else {
                        ivNodate.setVisibility(View.GONE);
                    }
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    // Each failure branch rolls the page back before leaving the screen state, so
                    // a retry requests the same page.
                    if (page > 1)
                        page--;
                    UtilBox.anewLogin(mContext);
                } else {
                    if (page > 1)
                        page--;
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network failures roll back the same way; page 1 is never lowered.
                if (page > 1)
                    page--;
                UtilBox.dismissDialog();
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
        return R.layout.activity_action_all_zi_xun;
    }

    @Override
    public String setTitleText() {
        return "活动资讯";
    }
}
