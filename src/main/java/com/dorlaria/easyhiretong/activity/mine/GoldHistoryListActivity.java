/*
 * Shows a paged list of transaction records from the server, optionally limited to a date range
 * the user picks. Pull-to-refresh, load-more and an accepted date choice all set the shared page
 * counter and then call initDate. initDate posts the token and page, plus the range when both
 * dates are set. The response callback writes into mList, the same list the adapter was built on,
 * so clearing or appending to it and then notifying the adapter is how the screen updates. Page 1
 * replaces the list, later pages append, and the empty-state image follows the result.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.adapter.GoldHistoryListAdapter;
import com.dorlaria.easyhiretong.bean.GoldHistoryListActivityBean;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoldHistoryListActivity extends BaseActivity {

    @BindView(R.id.btn_start_time)
    TextView btnStartTime;
    @BindView(R.id.btn_end_time)
    TextView btnEndTime;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;

    /**
     * 1-based page index sent with each request; page 1 means the response replaces the list, any
     * higher value means it is appended.
     */
    private int page = 1;
    private GoldHistoryListAdapter mAdapter;
    /**
     * Backing list handed to the adapter by reference, so after notifyDataSetChanged the adapter
     * shows whatever this list holds.
     */
    private List<GoldHistoryListActivityBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Date filter as yyyy-MM-dd strings; null until a picker is confirmed, and sent to the server
     * only when both are non-empty.
     */
    private String startTime, endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews, which uses the bound refresh layout and
        // RecyclerView; the first fetch then runs with no date range.
        ButterKnife.bind(this);
        initViews();
        initDate();
    }

    @OnClick({R.id.btn_end_time, R.id.btn_start_time})
    public void onViewClicked(View view) {
        // Both buttons open the same picker; the type argument 1 or 2 tells the callback whether
        // the chosen day is the start or the end.
        switch (view.getId()) {
            case R.id.btn_end_time:
                //结束时间
                UtilBox.hintKeyboard(GoldHistoryListActivity.this);
                checkTime(btnEndTime, 2);
                break;
            case R.id.btn_start_time:
                //开始时间
                UtilBox.hintKeyboard(GoldHistoryListActivity.this);
                checkTime(btnStartTime, 1);
                break;
        }
    }

    private void initViews() {
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        freshlayout.setBottomView(new LoadingView(mContext) {
        });
        freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh goes back to the first page so the response replaces the list rather
                // than appending to it.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page advances before the request, and a failed load-more steps it back again.
                page = page + 1;
                initDate();
            }
        });
        // The adapter keeps this mList instance, so later changes to mList are what it displays.
        mAdapter = new GoldHistoryListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
    }

    //日期弹框
    private void checkTime(TextView btnStartTime, int type) {
        Calendar startDate = Calendar.getInstance();
        // The picker range runs from 800,000,000,000 ms (about 9,259 days, roughly 25 years)
        // before now up to now, so future days cannot be chosen.
        startDate.setTime(new Date(System.currentTimeMillis() - 8000_0000_0000L));
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date(System.currentTimeMillis()));
        // The builder shows only the first three columns (the true setType flags), matching the
        // day-level yyyy-MM-dd strings; it opens on today and limits choices to the startDate to
        // endDate range.
        TimePickerView pvCustomTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                String selectTime = UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd");
                // Both values are first reloaded from the button texts, then only the side being
                // edited is overwritten, so the comparison uses the other side's currently shown
                // date.
                startTime = GoldHistoryListActivity.this.btnStartTime.getText().toString();
                endTime = btnEndTime.getText().toString();
                if (type == 1) {
                    startTime = selectTime;
                } else {
                    endTime = selectTime;
                }
                // With one side still blank there is nothing to compare: the date is shown on the
                // tapped button but no request is made, and initDate would leave out the range
                // anyway.
                if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                    btnStartTime.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                    return;
                }
                // timeCompare returns 1 when the end is before the start, for example a start
                // picked one day after the shown end; that choice is rejected and both fields are
                // restored from the unchanged button texts.
                int timeCompare = timeCompare(mContext, startTime, endTime);
                if (1 == timeCompare) {
                    ToastUtils.showToast("结束时间不能小于开始时间");
                    startTime = GoldHistoryListActivity.this.btnStartTime.getText().toString();
                    endTime = btnEndTime.getText().toString();
                } else {
                    // Any other result (2 for equal days, 3 for a later end, or 0 when parsing
                    // fails) is accepted, shown on the tapped button and reloaded from page 1.
                    btnStartTime.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                    page = 1;
                    initDate();
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setCancelColor(Color.parseColor("#333333")) //取消按钮颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor)) //确认文字的颜色
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setBgColor(Color.WHITE)
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .build();
        pvCustomTime.show();
    }

    //比较开始时间与结束时间
    public static int timeCompare(Context context, String startTime, String endTime) {
        int flag = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date s = sdf.parse(startTime);
            Date e = sdf.parse(endTime);
            if (e.getTime() < s.getTime()) {
                flag = 1;//结束时间小于开始时间
            } else if (e.getTime() == s.getTime()) {
                flag = 2;//结束时间等于开始时间
            } else if (e.getTime() > s.getTime()) {
                flag = 3;//结束时间大于开始时间
            }
        } catch (Exception e) {
            Toast.makeText(context, "失败了", Toast.LENGTH_SHORT).show();
        }
        return flag;
    }

    /**
     * Builds the request from the current page and filter state. The same callback serves refresh,
     * load-more and date changes, so it reads page to decide between replacing and appending.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", "" + page);
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            map.put("begin", "" + startTime);
            map.put("end", "" + endTime);
        }
        //日志中不输出token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        OkgoUtils.postRequest(MyUrl.moneyList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出币消费记录", response.body());
                // Both finish calls are made because this callback cannot tell whether a refresh
                // or a load-more started it; the null check guards against the bound field having
                // been cleared.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                Gson gson = new Gson();
                GoldHistoryListActivityBean Bean = gson.fromJson(response.body(), GoldHistoryListActivityBean.class);
                if (Contans.LOGIN_CODE1 == Bean.getCode()) {
                    if (Bean.getData() == null) {
                        // No data on the first page means an empty result, so the list is cleared
                        // and the empty image shown; on later pages the earlier rows stay and the
                        // image is hidden.
                        if (1 == page) {
                            ivNodate.setVisibility(View.VISIBLE);
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ivNodate.setVisibility(View.GONE);
                        }
                    } else {
                        // Page 1 replaces the list and later pages append; for example, if each
                        // page returned 10 rows, two pages would leave 20 in mList.
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(Bean.getData().getList());
                        // The empty image depends on the whole accumulated list, not just this
                        // page's rows.
                        if (mList.size() == 0) {
                            ivNodate.setVisibility(View.VISIBLE);
                        } else {
                            ivNodate.setVisibility(View.GONE);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (Contans.LOGIN_CODE2 == Bean.getCode()) {
                    // The second code sends the user to log in again; any other code shows the
                    // server message.
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(Bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // The lower bound keeps a failed refresh or date reload at page 1; a failed load
                // of page 3 leaves page at 2, so the next load-more asks for 3 again.
                if (page > 1) {
                    page = page - 1;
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
        return R.layout.activity_gold_history_list;
    }

    @Override
    public String setTitleText() {
        return "交易记录";
    }

}
