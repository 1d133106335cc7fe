/*
 * Shows the diamond reward records earned from one invited user, one page at a time, with the
 * total, and lets the user narrow the list to a date range. onCreate binds the views, reads the
 * user id from the intent, sets up the refresh layout and adapter, then loads page 1 through
 * initDate. Pull-to-refresh, load-more and an accepted date choice all change the shared page,
 * startTime and endTime fields and then call initDate again. Each response either replaces mList
 * (page 1) or appends to it before the adapter is told to redraw.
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
import com.dorlaria.easyhiretong.adapter.MyInvitePersonMoneyHistoryAdapter;
import com.dorlaria.easyhiretong.bean.MyInvitePersonMoneyHistoryActivityBean;
import com.dorlaria.easyhiretong.dialog.DialogChuanyeHint;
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
 *  我的-二级菜单- 我邀请的详情
 */

public class MyInvitePersonMoneyHistoryActivity extends BaseActivity {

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
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;

    /**
     * Read once in onCreate from the "id" extra and sent as invited_user_id on every request; a
     * missing extra leaves it null.
     */
    private String id;//人员id
    /**
     * One-based page sent with each request: refresh resets it to 1, load-more raises it before
     * loading, and a failed request lowers it again so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * The adapter is built over this list, so it must be changed in place (clear/addAll) and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<MyInvitePersonMoneyHistoryActivityBean.DataBean.ListBean> mList = new ArrayList<>();
    private MyInvitePersonMoneyHistoryAdapter mAdapter;
    /**
     * Date filter as "yyyy-MM-dd" text; initDate only sends it when both ends are set.
     */
    private String startTime;
    private String endTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which uses the bound freshlayout and recycleView fields.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initViews();
        initDate();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_my_invite_person_history;
    }

    @Override
    public String setTitleText() {
        return "红包记录";
    }

    @OnClick({R.id.btn_end_time, R.id.btn_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_end_time://结束时间
                UtilBox.hintKeyboard(MyInvitePersonMoneyHistoryActivity.this);
                checkTime(btnEndTime, 2);
                break;
            case R.id.btn_start_time://开始时间
                UtilBox.hintKeyboard(MyInvitePersonMoneyHistoryActivity.this);
                checkTime(btnStartTime, 1);
                break;
        }
    }

    private void initViews() {
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        // The empty anonymous subclass uses the library's default loading footer.
        freshlayout.setBottomView(new LoadingView(mContext) {
        });
        freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Back to the first page so the success handler clears mList instead of appending.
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

        // Shares mList with the adapter; the success handler refreshes it with
        // notifyDataSetChanged after each load.
        mAdapter = new MyInvitePersonMoneyHistoryAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        //item点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Passes the tapped row's avatar, name, time, diamond count and id to the dialog;
                // the click callback given to it does nothing.
                new DialogChuanyeHint(mContext,
                        mList.get(pos).getAvatar(),
                        mList.get(pos).getNickname(), mList.get(pos).getCreatetime(), mList.get(pos).getDiamond(),
                        mList.get(pos).getId(),new DialogChuanyeHint.setOnDialogClickListener(){
                    @Override
                    public void onClick(String str) {
                    }
                });
            }
        });
    }


    /**
     * 自定义时间
     *
     */
    private void checkTime(TextView textView, int type) {// 时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Lowest date the picker allows; the highest is the current moment, so no future date can
        // be chosen.
        startDate.setTime(new Date(System.currentTimeMillis() - 800000000000L));
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date(System.currentTimeMillis()));

        TimePickerView pvCustomTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd");
                // Both bounds are re-read from the button labels, so the new choice is checked
                // against the last range that was accepted.
                startTime = btnStartTime.getText().toString() ;
                endTime = btnEndTime.getText().toString() ;
                if (type==1){
                    startTime = time;
                }else{
                    endTime = time;
                }
                // While only one end is known, the label is filled in but nothing reloads, since
                // initDate needs both ends to filter.
                if (TextUtils.isEmpty(startTime)|| TextUtils.isEmpty(endTime) ){
                    textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                }else{
                    //结束时间  小于开始时间
                    if(1 ==timeCompare(mContext,startTime,endTime)){
                        ToastUtils.showToast("结束时间不能小于开始时间");
                        // Restores both fields from the unchanged labels, so later loads still use
                        // the last accepted range.
                        startTime = btnStartTime.getText().toString();
                        endTime = btnEndTime.getText().toString();
                        return;
                    }
                    textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));

                    // A new range starts again from the first page, replacing the list.
                    page = 1;
                    initDate();
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setCancelColor(Color.parseColor("#333333"))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .setOutSideCancelable(true)//点击外部dismiss
                .isCyclic(false)//是否循环滚动
                .setBgColor(0xffffffff)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build();
        pvCustomTime.show();
    }

    /**
     * 两个时间比较大小
     */
    public static int timeCompare(Context mContext, String startDateString, String endDateString) {
        String startDateStr = startDateString;
        String endDateStr = endDateString;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate;
        Date endDate;
        // Stays 0 when either string fails to parse, which callers do not treat as "end before
        // start".
        int result = 0;
        try {
            startDate = format.parse(startDateStr);
            endDate = format.parse(endDateStr);

            // Dates are parsed at midnight with day precision, so the same calendar day compares
            // equal and gives 2.
            if (endDate.getTime() < startDate.getTime()) {
                result = 1;
            } else if (endDate.getTime() == startDate.getTime()) {
                result = 2;
            } else if (endDate.getTime() > startDate.getTime()) {
                result = 3;
            }
        } catch (Exception e) {
            // A parse failure only shows a toast; the method still returns normally with 0.
            Toast.makeText(mContext, "失败了", Toast.LENGTH_SHORT).show();
        }
        return result;
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        // Token comes from the stored login; a code of LOGIN_CODE2 in the reply sends the user
        // back to log in.
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        map.put("invited_user_id", id);

        // Both bounds are sent together or not at all, so a half-chosen range never filters.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            map.put("start_time", "" + startTime);
            map.put("end_time", "" + endTime);
        }
        Logger.d("map", map.toString());

        OkgoUtils.postRequest(MyUrl.myInvitationDiamondRecord, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("我的邀请", response.body());
                // The views may already be unbound if the reply arrives after the screen closed.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                MyInvitePersonMoneyHistoryActivityBean myInvitePersonActivityBean = new Gson().fromJson(response.body(), MyInvitePersonMoneyHistoryActivityBean.class);
                if (Contans.LOGIN_CODE1 == myInvitePersonActivityBean.getCode()) {
                    // Page 1 replaces the list; later pages append to it.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(myInvitePersonActivityBean.getData().getList());
                    // The empty image shows only when no rows are held at all, not when a later
                    // page comes back empty.
                    if (mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                    // The total comes with every page, so each load overwrites it.
                    tvAllMoney.setText(myInvitePersonActivityBean.getData().getTotal_diamond());
                } else if (Contans.LOGIN_CODE2 == myInvitePersonActivityBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(myInvitePersonActivityBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // Undoes the increment from load-more; page 1 is never lowered.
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

}
