/*
 * Shows the signed-in user's invitation list with a total amount, paged through a pull-to-refresh
 * layout and optionally filtered by a start and end date. initDate posts the token, the current
 * page and, when both dates are set, the date range, then merges the parsed list into mList, which
 * the adapter displays. Pulling down resets page to 1 and pulling up increments it before each
 * request, and a failed request rolls that increment back. Picking a date through checkTime
 * validates the range with timeCompare and restarts from page 1. Tapping a row calls initDate2 to
 * fetch that invitee's details into a dialog with links to two further screens.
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
import com.dorlaria.easyhiretong.adapter.MyInviteHistoryListAdapter;
import com.dorlaria.easyhiretong.bean.MyInviteActivityBean;
import com.dorlaria.easyhiretong.bean.MyInviteActivityBean2;
import com.dorlaria.easyhiretong.dialog.DialogInviteFriendDesHint;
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

/**
 * 描述: 我的邀请界面
 */
public class MyInviteActivity extends BaseActivity {


    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.btn_start_time)
    TextView btnStartTime;
    @BindView(R.id.btn_end_time)
    TextView btnEndTime;


    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    private MyInviteHistoryListAdapter mAdapter;
    /**
     * Next page to request, 1-based; page 1 replaces mList and later pages append to it.
     */
    private int page = 1;
    /**
     * Passed to the adapter once; the code changes it in place and calls notifyDataSetChanged
     * rather than assigning a new list.
     */
    private List<MyInviteActivityBean.DataBean.ListBean> mList = new ArrayList<>();
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    /**
     * Date filters as yyyy-MM-dd strings; they stay null until a date is picked and are sent only
     * when both are non-empty.
     */
    private String startTime;
    private String endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews, which configures freshlayout and recycleView.
        ButterKnife.bind(this);
        initViews();
        // First load requests page 1 with no date filter, since startTime and endTime are still
        // null.
        initDate();

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_my_invite;
    }

    @Override
    public String setTitleText() {
        return "我的邀请";
    }

    @OnClick({R.id.btn_start_time, R.id.btn_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_start_time:
                // The keyboard is hidden first so it does not cover the picker; type 1 marks the
                // pick as the start date, any other type as the end date.
                UtilBox.hintKeyboard(MyInviteActivity.this);
                checkTime(btnStartTime, 1);
                break;
            case R.id.btn_end_time:
                UtilBox.hintKeyboard(MyInviteActivity.this);
                checkTime(btnEndTime, 2);
                break;
        }
    }


    private void initViews() {
        freshlayout.setHeaderView(new ProgressLayout(mContext));//header
        freshlayout.setBottomView(new LoadingView(mContext) {
        });//footer

        freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh discards loaded pages; onSuccess clears mList when page is 1.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advanced before the request; onError steps it back so the next pull retries the
                // same page.
                page = page + 1;
                initDate();

            }
        });


        mAdapter = new MyInviteHistoryListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(MyInviteActivity.this));

        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked row's invited_user_id keys the detail request.
                initDate2(mList.get(position).getInvited_user_id());
            }
        });
    }


    //点击选择时间
    private void checkTime(TextView textView, int type) {
        // The picker's earliest selectable date is a fixed offset before now, and its latest is
        // now, which is also the date it opens on.
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date(System.currentTimeMillis() - 800000000000L));
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date(System.currentTimeMillis()));

        TimePickerView timerPickerView = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formatted with the same yyyy-MM-dd pattern that timeCompare parses.
                String timeStr = UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd");

                // Both fields are reloaded from the labels first, so a rejected pick can be undone
                // by reading the labels again; labels change only after the range passes.
                startTime = btnStartTime.getText().toString();
                endTime = btnEndTime.getText().toString();

                if (type == 1) {
                    startTime = timeStr;
                } else {
                    endTime = timeStr;
                }

                // With only one side set there is nothing to compare, so the label is updated but
                // no request is made.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    //比较两个时间先后
                    int ret = timeCompare(mContext, startTime, endTime);
                    // 1 means the end is before the start: a start on the 10th and an end picked
                    // on the 1st of the same month give dt2 < dt1, so the pick is rejected, the
                    // fields are restored and the label keeps its old text. Equal days return 2
                    // and are accepted.
                    if (1 == ret) {
                        startTime = btnStartTime.getText().toString();
                        endTime = btnEndTime.getText().toString();
                        ToastUtils.showToast("结束时间不能小于开始时间");
                    } else {
                        textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                        // 初始化
                        page = 1;
                        // A new range invalidates loaded pages, so paging restarts at 1 before
                        // reloading.
                        initDate();
                    }
                } else {
                    textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));

                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消").setSubmitText("确定").setCancelColor(Color.parseColor("#333333")).setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .setOutSideCancelable(true).isCyclic(false).setBgColor(Color.WHITE).setRangDate(startDate, endDate)
                .setDate(endDate).build();
        timerPickerView.show();
    }


    /**
     * Compares two yyyy-MM-dd strings by parsed time: 1 when d2 is earlier, 2 when equal, 3 when
     * later. If either string fails to parse, a toast is shown and 0 is returned, which checkTime
     * treats like an accepted range.
     */
    public static int timeCompare(Context mContext, String d1, String d2) {

        int flag = 0;
        String timeZone = "yyyy-MM-dd";
        SimpleDateFormat ft = new SimpleDateFormat(timeZone);
        try {
            Date dt1 = ft.parse(d1);
            Date dt2 = ft.parse(d2);

            if (dt2.getTime() < dt1.getTime()) {
                flag = 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                flag = 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                flag = 3;
            }

        } catch (Exception e) {
            Toast.makeText(mContext, "失败了", Toast.LENGTH_SHORT).show();
        }
        return flag;
    }

    /**
     * Requests the current page of the invitation list; the first load, refresh, load-more and
     * date changes all share this callback and differ only in the value of page.
     */
    private void initDate() {


        Map<String, String> map = new HashMap();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", "" + page);

        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            map.put("start_time", "" + startTime);
            map.put("end_time", "" + endTime);
        }

        // keep the login token out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        OkgoUtils.postRequest(MyUrl.extensionMyinvite, this, map,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.d("创业计划我的邀请列表", response.body());

                        // The null check covers views cleared by the binding's unbind; both finish
                        // calls are made because either gesture may have started the request.
                        if (freshlayout != null) {
                            freshlayout.finishRefreshing();
                            freshlayout.finishLoadmore();
                        }
                        MyInviteActivityBean mMyInviteActivityBean = new Gson().fromJson(response.body(), MyInviteActivityBean.class);

                        // Matching LOGIN_CODE1 is the success branch; LOGIN_CODE2 sends the user
                        // to UtilBox.anewLogin, and any other code shows the server's message.
                        if (Contans.LOGIN_CODE1 == mMyInviteActivityBean.getCode()) {

                            // Page 1 replaces the list and later pages append, so a refresh does
                            // not duplicate rows.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(mMyInviteActivityBean.getData().getList());
                            // The empty image follows the combined list, so an empty later page
                            // leaves it hidden.
                            if (mList.size() == 0) {
                                ivNodate.setVisibility(View.VISIBLE);
                            } else {
                                ivNodate.setVisibility(View.GONE);
                            }

                            mAdapter.notifyDataSetChanged();

                            // The total is taken from the latest response, whichever page it was.
                            tvAllMoney.setText(mMyInviteActivityBean.getData().getTotal_money());
                        } else if (Contans.LOGIN_CODE2 == mMyInviteActivityBean.getCode()) {
                            UtilBox.anewLogin(mContext);
                        } else {
                            ToastUtils.showToast(mMyInviteActivityBean.getMsg());
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UtilBox.dismissDialog();
                        // Undoes the load-more increment so the next pull asks for the same page
                        // again; page 1 is not decremented.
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
     * Fetches one invitee's details and, on success, builds a DialogInviteFriendDesHint from them;
     * the loading dialog shown first is dismissed in both callbacks.
     */
    private void initDate2(String invited_user_id) {
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("invited_user_id", invited_user_id);

        // keep the login token out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        OkgoUtils.postRequest(MyUrl.extensionMyinviteInfo, this, map,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.d("创业计划我的邀请列表-弹框", response.body());
                        // Dismissed before parsing so the loading dialog closes whatever the
                        // response code.
                        UtilBox.dismissDialog();
                        MyInviteActivityBean2 mMyInviteActivityBean2 = new Gson().fromJson(response.body(), MyInviteActivityBean2.class);

                        if (Contans.LOGIN_CODE1 == mMyInviteActivityBean2.getCode()) {

                            // The dialog's listener handles its two history buttons; each opens a
                            // screen for the same invitee, passing invited_user_id as the "id"
                            // extra.
                            new DialogInviteFriendDesHint(mContext, mMyInviteActivityBean2.getData().getAvatar(),
                                    mMyInviteActivityBean2.getData().getNickname(), mMyInviteActivityBean2.getData().getInvite_time_date(),
                                    mMyInviteActivityBean2.getData().getReturn_money(), mMyInviteActivityBean2.getData().getLow_return_money(),
                                    mMyInviteActivityBean2.getData().getTotal_money(),
                                    new DialogInviteFriendDesHint.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            switch (v.getId()) {
                                                case R.id.btn_person_history:
                                                    //他人邀请过的好友
                                                    startActivity(new Intent(mContext, OtherInviteFriendActivity.class).putExtra("id", invited_user_id));

                                                    break;
                                                case R.id.btn_zuan_history:
                                                    //他人邀请好友钻石明细
                                                    startActivity(new Intent(mContext, MyInvitePersonZuanHistoryActivity.class).putExtra("id", invited_user_id));

                                                    break;
                                            }
                                        }
                                    });


                        } else if (Contans.LOGIN_CODE2 == mMyInviteActivityBean2.getCode()) {
                            UtilBox.anewLogin(mContext);
                        } else {
                            ToastUtils.showToast(mMyInviteActivityBean2.getMsg());
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UtilBox.dismissDialog();
                        // Only the refresh layout is finished; page is left alone because this
                        // request does not page.
                        if (freshlayout != null) {
                            freshlayout.finishRefreshing();
                            freshlayout.finishLoadmore();
                        }
                        ToastUtils.showToast(getResources().getString(R.string.errintent));
                    }
                });

    }
}
