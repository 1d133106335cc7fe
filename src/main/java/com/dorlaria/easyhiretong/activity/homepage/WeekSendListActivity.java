/*
 * Shows a list of school entries loaded from MyUrl.thisweekSchoolList, with two toggle buttons
 * choosing the "style" value sent with the request. onCreate binds the views, sets up the refresh
 * layout, adapter and item click, then makes the first request. A toggle click, a pull-to-refresh
 * and a load-more each call initDate. On success the shared mList is refilled from the response
 * and the adapter redrawn. LOGIN_CODE2 is passed to UtilBox.anewLogin, and any other non-success
 * code shows the server's message.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.adapter.WeekSendListSchoolAdapter;
import com.dorlaria.easyhiretong.bean.WeekSendListActivityBean;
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

public class WeekSendListActivity extends BaseActivity {


    @BindView(R.id.btn_zuixin)
    TextView btnZuixin;
    @BindView(R.id.btn_zuire)
    TextView btnZuire;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    private WeekSendListSchoolAdapter mAdapter;

    /**
     * Sent as "style" in every request; starts at the value the btn_zuixin case sets, so the first
     * load matches that button's selected look.
     */
    private String mType = "2";

    /**
     * Reset to 1 by pull-to-refresh and increased by one on each load-more, before initDate runs.
     */
    private int page = 1;
    /**
     * The adapter is built from this same list object and the item-click handler reads from it by
     * position, so responses refill it in place instead of replacing it.
     */
    private List<WeekSendListActivityBean.DataBean> mList = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_week_send_list;
    }

    @Override
    public String setTitleText() {
        return "本周发布";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, which uses freshlayout and recycleView and would get null
        // fields otherwise.
        ButterKnife.bind(this);
        initViews();
        initDate();
    }


    @OnClick({R.id.btn_zuixin, R.id.btn_zuire})
    public void onViewClicked(View view) {
        // Each case restyles both buttons so only one looks selected, sets mType, then reloads
        // with the new style.
        switch (view.getId()) {
            case R.id.btn_zuixin:
                mType = "2";
                btnZuixin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                btnZuire.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btnZuixin.setTextColor(getResources().getColor(R.color.white));
                btnZuire.setTextColor(getResources().getColor(R.color.color99));
                btnZuixin.setBackground(getResources().getDrawable(R.drawable.bg_theme_cor_left_5));
                btnZuire.setBackground(getResources().getDrawable(R.drawable.bg_white_cor_border_right_5));
                initDate();
                break;
            case R.id.btn_zuire:
                mType = "1";
                btnZuixin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btnZuire.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                btnZuixin.setTextColor(getResources().getColor(R.color.color99));
                btnZuire.setTextColor(getResources().getColor(R.color.white));
                btnZuixin.setBackground(getResources().getDrawable(R.drawable.bg_white_cor_border_left_5));
                btnZuire.setBackground(getResources().getDrawable(R.drawable.bg_theme_cor_right_5));
                initDate();
                break;
        }
    }

    private void initViews() {
        ProgressLayout headerProgressView = new ProgressLayout(mContext);
        // The progress header is shown while pulling down and the loading view at the bottom while
        // loading more.
        freshlayout.setHeaderView(headerProgressView);

        LoadingView loadingView = new LoadingView(mContext) {
        };
        freshlayout.setBottomView(loadingView);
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
                page++;
                initDate();
            }
        });
        mAdapter = new WeekSendListSchoolAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the details screen with type "2" and the id of the entry at the clicked
                // position in mList.
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class)
                        .putExtra("type","2")
                        .putExtra("id", mList.get(position).getId()));
            }
        });
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        // The stored login token and the current mType are posted as form values.
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("style", mType + "");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.thisweekSchoolList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("本周发布列表", response.body());
                // The view fields can be null if the views were unbound before the reply arrives.
                // Both finish calls run because the same callback serves refresh, load-more and
                // toggle requests.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                WeekSendListActivityBean bean = new Gson().fromJson(response.body(), WeekSendListActivityBean.class);
                int code = bean.getCode();
                if (Contans.LOGIN_CODE1 == code) {
                    // Each reply replaces the whole list. For example, a reply with 0 entries
                    // empties mList and shows ivNodate; one with 5 entries hides it and shows
                    // those 5.
                    mList.clear();
                    mList.addAll(bean.getData());

                    if (mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);
                    }

                    mAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE2 == code) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request dismisses the dialog, stops both refresh indicators and shows
                // the errintent string.
                UtilBox.dismissDialog();
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });

    }
}
