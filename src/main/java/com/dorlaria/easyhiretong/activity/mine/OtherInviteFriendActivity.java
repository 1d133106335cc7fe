/*
 * Shows the invitation records of one invited user, taken from the "id" intent extra, as a paged
 * list with a total money figure, optionally filtered by a start and end date. onCreate binds the
 * views, sets up pull-to-refresh, load-more and the list adapter, then sends the first request.
 * Refresh, load-more and each accepted date pick all go through initDate. initDate posts the
 * current page and filters and, on success, either replaces the list (page 1) or appends to it.
 * The page counter and the startTime and endTime fields are shared by the picker callback, the
 * refresh listener and the network callbacks.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Context;
import android.content.Intent;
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
import com.dorlaria.easyhiretong.adapter.OtherInviteFriendHistoryListAdapter;
import com.dorlaria.easyhiretong.bean.OtherInviteFriendActivityBean;
import com.dorlaria.easyhiretong.dialog.DialogOtherInviteFriendHint;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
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

public class OtherInviteFriendActivity extends BaseActivity {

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
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;

    /**
     * Date filters in yyyy-MM-dd form. They are sent only when both are non-empty.
     */
    private String startTime;
    private String endTime;
    private String id;
    /**
     * A 1-based page number sent with each request. At 1 the success handler replaces the list
     * instead of appending to it.
     */
    private int page = 1;

    /**
     * The backing list is shared with the adapter, so it is changed in place and the adapter
     * notified, never reassigned.
     */
    private List<OtherInviteFriendActivityBean.DataBean.ListBean> mList = new ArrayList<>();
    private OtherInviteFriendHistoryListAdapter mAdapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_other_invite_friend;
    }

    @Override
    public String setTitleText() {
        return "我的邀请";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initViews uses them, and initViews must create mAdapter
        // before initDate's callback touches it.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initViews();
        initDate();
    }


    @OnClick({R.id.btn_start_time, R.id.btn_end_time})
    public void onViewClicked(View view) {
        // Index 1 edits the start date and index 2 the end date; checkTime uses it to decide which
        // filter the picked date replaces.
        switch (view.getId()) {
            case R.id.btn_start_time:
                UtilBox.hintKeyboard(this);
                checkTime(btnStartTime, 1);
                break;
            case R.id.btn_end_time:
                UtilBox.hintKeyboard(this);
                checkTime(btnEndTime, 2);
                break;
        }
    }

    private void initViews() {
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        freshlayout.setBottomView(new LoadingView(mContext){});
        freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Going back to the first page makes the success handler clear the list, so a
                // refresh replaces the old rows.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request is sent, and a failed request steps it
                // back.
                page++;
                initDate();
            }
        });

        mAdapter = new OtherInviteFriendHistoryListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Builds the detail dialog from the clicked row. Its click callback opens that
                // row's history screen, passing the row's invited user id as the "id" extra.
                new DialogOtherInviteFriendHint(mContext, mList.get(position).getAvatar(), mList.get(position).getNickname(), mList.get(position).getInvite_time_date(), mList.get(position).getMoney(), mList.get(position).getInvited_user_id(), new DialogOtherInviteFriendHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(String string) {
                        startActivity(new Intent(mContext,MyInvitePersonZuanHistoryActivity.class)
                                .putExtra("id",mList.get(position).getInvited_user_id()));
                    }
                });
            }
        });
    }


    /**
     * Opens a day-precision date picker whose range runs from 800000000000 ms before now up to
     * now, with today preselected. The picked date is applied to tv only if the start stays no
     * later than the end.
     */
    private void checkTime(TextView tv, int indext) {
        long currentTmep = System.currentTimeMillis();

        final Calendar selectedDate = Calendar.getInstance();
        // Despite the names, selectedDate is the earliest selectable date, startDate the latest,
        // and endDate the initial selection.
        selectedDate.setTime(new Date(currentTmep - 800000000000L));

        final Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date(currentTmep));

        final Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date(currentTmep));

        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd");

                // The candidate pair starts from what the buttons show, and then one side is
                // replaced by the pick, so the check sees the dates as they would be after this
                // pick.
                startTime = btnStartTime.getText().toString();
                endTime = btnEndTime.getText().toString();

                if (indext == 1) {
                    startTime = time;
                } else {
                    endTime = time;
                }
                // With only one side set there is nothing to compare, so the date is shown without
                // reloading. The list reloads only once both filters are set.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    // timeCompare returns 1 when the end is before the start. Equal days (2) and
                    // later ends (3) are accepted, and so is a parse failure (0).
                    if (1 == timeCompare(mContext, startTime, endTime)) {
                        ToastUtils.showToast("结束时间不能小于开始时间");
                        // 未采用的选择不保留，恢复为界面上显示的日期
                        startTime = btnStartTime.getText().toString();
                        endTime = btnEndTime.getText().toString();
                    } else {
                        tv.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                        // A new date range starts over at the first page, so its results replace
                        // the current list.
                        page = 1;
                        initDate();
                    }
                } else {
                    tv.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))//确定按钮文字颜色
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setBgColor(Color.WHITE)
                .setRangDate(selectedDate, startDate)//起始终止年月日设定
                .setDate(endDate)//默认选中的日期
                .build();
        pvTime.show();
    }

    /**
     * Parses both strings as yyyy-MM-dd and returns 1 if time2 is earlier than time1, 2 for the
     * same day and 3 if time2 is later. It returns 0, after showing a toast through mContext, if
     * either string fails to parse. For example, a start on the 10th and an end on the 5th of the
     * same month gives 1.
     */
    public static int timeCompare(Context mContext, String time1, String time2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        int bScore = 0;
        try {
            Date dt1 = sdf.parse(time1);
            Date dt2 = sdf.parse(time2);
            if (dt2.getTime() < dt1.getTime()) {
                bScore = 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                bScore = 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                bScore = 3;
            }
        } catch (Exception e) {
            Toast.makeText(mContext, "失败了", Toast.LENGTH_SHORT).show();
        }
        return bScore;
    }


    /**
     * Posts the login token, the invited user id, the page and, when both are set, the date range
     * to MyUrl.extensionMyinviteLowerRecord.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("invited_user_id", id);
        map.put("page", page + "");
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            map.put("start_time", startTime + "");
            map.put("end_time", endTime + "");
        }
        // 日志中不输出登录令牌
        Map<String, String> logMap = new HashMap<String, String>(map);
        logMap.put("token", "***");
        Logger.d("map", logMap.toString());
        OkgoUtils.postRequest(MyUrl.extensionMyinviteLowerRecord, this,
                map, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.d("我的邀请-下级邀请列表", response.body());
                        // Both finish calls run whichever action started the request, so either
                        // the refresh header or the loading footer is closed.
                        if (freshlayout != null) {
                            freshlayout.finishRefreshing();
                            freshlayout.finishLoadmore();
                        }
                        OtherInviteFriendActivityBean bean = new Gson().fromJson(response.body(), OtherInviteFriendActivityBean.class);
                        // A non-success code counts as a failure here too, so the next load-more
                        // asks for the same page again.
                        if (Contans.LOGIN_CODE1 != bean.getCode() && page > 1) page--;
                        if (Contans.LOGIN_CODE1 == bean.getCode()) {
                            // Page 1 replaces the list and later pages append to it, so loading
                            // page 3 adds its rows after those of pages 1 and 2.
                            if (page == 1) mList.clear();
                            mList.addAll(bean.getData().getList());
                            // The empty-state image follows the whole list, not just this page, so
                            // an empty later page leaves the existing rows showing.
                            if (mList.size() == 0) {
                                ivNodate.setVisibility(View.VISIBLE);
                            } else {
                                ivNodate.setVisibility(View.GONE);
                            }
                            mAdapter.notifyDataSetChanged();
                            tvAllMoney.setText(bean.getData().getTotal_money());
                        } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                            // A LOGIN_CODE2 response is handed to UtilBox.anewLogin; any other
                            // code shows the server's message.
                            UtilBox.anewLogin(mContext);
                        } else {
                            ToastUtils.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UtilBox.dismissDialog();
                        // The page is never taken below 1, so a failed refresh leaves it at 1.
                        if (page > 1) page--;
                        if (freshlayout != null) {
                            freshlayout.finishRefreshing();
                            freshlayout.finishLoadmore();
                        }
                        ToastUtils.showToast(getResources().getString(R.string.errintent));
                    }
                });
    }

}
