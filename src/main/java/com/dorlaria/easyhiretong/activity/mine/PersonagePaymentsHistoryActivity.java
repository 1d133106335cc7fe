/*
 * Shows the signed-in user's income and expense records as a paged list, together with overall
 * income and expense totals. onCreate binds the views, sets up the refresh layout and adapter,
 * then starts two requests: the first page of records and the totals. Pull-to-refresh resets the
 * page to 1 and load-more moves to the next page; both reload through initDate, which also sends a
 * date range once start and end dates are both set. The date pickers update startTime and endTime,
 * reject an end date earlier than the start, and reload from page 1. All of these paths share
 * page, mList, startTime and endTime.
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
import com.dorlaria.easyhiretong.adapter.PersonagePaymentsHistoryListAdapter;
import com.dorlaria.easyhiretong.bean.PersonagePaymentsHistoryActivityBean;
import com.dorlaria.easyhiretong.bean.PersonagePaymentsHistoryActivityBean2;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收支明细
 */
public class PersonagePaymentsHistoryActivity extends BaseActivity {
    @BindView(R.id.tv_zong_shou)
    TextView tvZongShou;
    @BindView(R.id.tv_zong_chu)
    TextView tvZongChu;
    @BindView(R.id.btn_start_time)
    TextView btnStartTime;
    @BindView(R.id.btn_end_time)
    TextView btnEndTime;
    @BindView(R.id.recycleView)
    NoScrollRecycleView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;

    private PersonagePaymentsHistoryListAdapter mAdapter;
    /**
     * One-based page sent to the server: refresh resets it to 1, load-more adds 1, and a failed
     * request steps it back down when above 1.
     */
    private int page = 1;
    /**
     * Collects the records from every loaded page; it is handed to the adapter, and
     * notifyDataSetChanged follows each change to it.
     */
    private List<PersonagePaymentsHistoryActivityBean.DataBean> mList = new ArrayList<>();
    /**
     * startTime and endTime are sent as a filter only when both are non-empty; the picker callback
     * writes them in yyyy-MM-dd form.
     */
    private String startTime;
    private String endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews, which immediately uses freshlayout and recycleView.
        ButterKnife.bind(this);
        initViews();
        // Both startTime and endTime are still null here, so the first page is requested without a
        // date filter.
        initDate();
        // The totals are fetched only from onCreate, so refreshing or changing dates reloads the
        // list but not the totals.
        initDate2();
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_personage_payments_history;
    }

    @Override
    public String setTitleText() {
        return "收支明细";
    }

    @OnClick({R.id.btn_start_time, R.id.btn_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_start_time:
                UtilBox.hintKeyboard(this);
                checkTime(btnStartTime, 1);
                break;
            case R.id.btn_end_time:
                UtilBox.hintKeyboard(this);
                checkTime(btnEndTime, 2);
                break;
            default:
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
                // With page back at 1, a successful response replaces mList instead of appending
                // to it.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // If this request fails, onError undoes the increment, so the next load-more asks
                // for the same page again.
                page = page + 1;
                initDate();
            }
        });
        mAdapter = new PersonagePaymentsHistoryListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setNestedScrollingEnabled(true);
        recycleView.setAdapter(mAdapter);
    }

    /**
     * A type of 1 edits the start date and any other value edits the end date; tvTime is the label
     * updated after the choice is accepted.
     */
    private void checkTime(TextView tvTime, int type) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // The earliest selectable day is a fixed offset before now and the latest is today; the
        // picker opens on today.
        selectedDate.setTime(new Date(System.currentTimeMillis() - 800000000000L));
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date(System.currentTimeMillis()));//当前时间
        //时间选择器
        TimePickerView pvCustomTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String mNowTime = UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd");
                // Both values are first reloaded from the displayed labels, so the bound not being
                // edited keeps its shown value.
                startTime = btnStartTime.getText().toString();
                endTime = btnEndTime.getText().toString();
                if (type == 1) {
                    startTime = mNowTime;
                } else {
                    endTime = mNowTime;
                }
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    // timeCompare returns 1 only when the end comes before the start, so equal
                    // days and unparsable dates both pass this check.
                    int result = timeCompare(mContext, startTime, endTime);
                    if (1 == result) {
                        // On rejection, for example an end date picked earlier than the displayed
                        // start, the fields go back to the label values and the label stays
                        // unchanged.
                        startTime = btnStartTime.getText().toString();
                        endTime = btnEndTime.getText().toString();
                        ToastUtils.showToast("结束时间不能小于开始时间");
                    } else {
                        // Only an accepted range updates the label and reloads from the first page
                        // with the new filter.
                        tvTime.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                        page = 1;
                        initDate();
                    }
                } else {
                    // While the other bound is still empty, the choice is only shown; initDate
                    // sends no filter because one of the two values is empty.
                    tvTime.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setCancelColor(Color.parseColor("#333333"))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setBgColor(0xffffffff)
                .setRangDate(selectedDate, endDate)
                .setDate(endDate)
                .build();
        pvCustomTime.show();
    }

    /**
     * Parses both strings as yyyy-MM-dd and returns 1 when the end is earlier, 2 when the days
     * match, and 3 when the end is later. A parse failure shows a toast and returns the initial 0.
     */
    public static int timeCompare(Context context, String startTime, String endTime) {
        int i = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式yyyy-MM-dd
        try {
            Date d1 = df.parse(startTime);
            Date d2 = df.parse(endTime);
            if (d2.getTime() < d1.getTime()) {
                i = 1;//小于
            } else if (d2.getTime() == d1.getTime()) {
                i = 2;//相等
            } else if (d2.getTime() > d1.getTime()) {
                i = 3;//大于
            }
        } catch (Exception e) {
            Toast.makeText(context, "失败了", Toast.LENGTH_SHORT).show();
        }
        return i;
    }

    /**
     * Posts the token, the current page and, when both are set, the date range; the JSON reply
     * either replaces or extends mList.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", "" + page);
        // A range with only one side set is left out completely instead of being sent half-filled.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            map.put("start_time", "" + startTime);
            map.put("end_time", "" + endTime);
        }
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.extensionPaymentDetails, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("收支明细", response.body());
                // Whichever indicator is running, refresh or load-more, is stopped; the null check
                // covers a binding already cleared by unbind.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                Gson gson = new Gson();
                PersonagePaymentsHistoryActivityBean bean = gson.fromJson(response.body(), PersonagePaymentsHistoryActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Page 1 replaces the list; any later page is appended after the rows already
                    // shown.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    // The empty-state image depends on the whole accumulated list, so an empty
                    // later page keeps it hidden.
                    if (mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    // A session code other than success triggers the re-login flow instead of
                    // showing the message.
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // Rolls back the load-more increment so the page counter matches the data actually
                // shown.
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

    /**
     * Requests the overall income and expense totals with only the token, ignoring the selected
     * date range.
     */
    private void initDate2() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.extensionPaymentTotal, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("收支明细-总收入总支出", response.body());
                Gson gson = new Gson();
                PersonagePaymentsHistoryActivityBean2 bean = gson.fromJson(response.body(), PersonagePaymentsHistoryActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // The total income and total expense strings are shown as received from the
                    // server.
                    tvZongShou.setText(bean.getData().getTotal_in());
                    tvZongChu.setText(bean.getData().getTotal_out());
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
