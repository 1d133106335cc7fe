/*
 * Shows the signed-in user's invitation records as a paged list with a total, optionally filtered
 * by a start and end date picked in date pickers. initDate posts the token, the page and, when
 * both dates are set, the date range; its callback either replaces (page 1) or appends to mList,
 * which the adapter renders. Pull-to-refresh resets page to 1, load-more increments it, and a
 * failed request steps it back. startTime and endTime are shared between the picker callback and
 * initDate, and picking an accepted pair also resets to page 1 and reloads.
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
import com.dorlaria.easyhiretong.adapter.MyInviteFriendHistoryListAdapter;
import com.dorlaria.easyhiretong.bean.MyInviteFriendActivityBean;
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
 * 我的邀请
 */
public class MyInviteFriendActivity extends BaseActivity {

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
     * Both stay null until a date is picked; initDate sends the range only when both are
     * non-empty.
     */
    private String endTime;//结束时间
    private String startTime;//开始时间
    private MyInviteFriendHistoryListAdapter mAdapter;
    /**
     * 1-based page number sent with each request; page 1 means the list is replaced rather than
     * appended.
     */
    private int page = 1;
    /**
     * The adapter is built with this same instance, so rows are changed in place here and then
     * shown through notifyDataSetChanged.
     */
    private List<MyInviteFriendActivityBean.DataBean.ListBean> mList = new ArrayList<>();
    @Override
    public int setBaseView() {
        return R.layout.activity_my_invite_friend;
    }

    @Override
    public String setTitleText() {
        return "我的邀请";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before initViews, since it fills the view fields used there.
        ButterKnife.bind(this);
        initViews();
        // First load asks for page 1 with no date range, because both date fields are still null.
        initDate();
    }

    @OnClick({R.id.btn_start_time, R.id.btn_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_start_time:
                // Hides the keyboard before the picker opens; the int passed to checkTime tells
                // the pick callback which date is being set, 1 for start and 2 for end.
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
        /**
         *  刷新控制
         */
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        freshlayout.setBottomView(new LoadingView(mContext) {
        });
        freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh restarts from page 1 so onSuccess clears mList before adding.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request; onError decrements it again so a failed
                // load-more retries the same page next time.
                page++;
                initDate();
            }
        });
        mAdapter = new MyInviteFriendHistoryListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
               // Builds the dialog from the tapped row's avatar, nickname, invite date, diamond
               // and id; the adapter shows mList itself, so the position indexes it directly.
               new DialogChuanyeHint(mContext, mList.get(position).getAvatar(),
                       mList.get(position).getNickname(), mList.get(position).getInvite_time_date(),
                       mList.get(position).getDiamond(), mList.get(position).getId(), new DialogChuanyeHint.setOnDialogClickListener() {
                   @Override
                   public void onClick(String i) {
                       // Opens the history screen, passing the string the dialog hands back as the
                       // "id" extra.
                       startActivity(new Intent(mContext,MyInvitePersonMoneyHistoryActivity.class).putExtra("id",i));
                   }
               });
                
            }
        });

    }

    /**
     * 选择时间
     */
    private void checkTime(TextView view, int i) {
        Calendar startDate = Calendar.getInstance();
        // The (long) cast makes the product a long; 800*1000*1000*1000 ms is 8×10^11 ms, about 25
        // years before now, which becomes the earliest selectable day, with now as the latest.
        startDate.setTime(new Date(System.currentTimeMillis()- (long)800 * 1000 *1000* 1000));
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date(System.currentTimeMillis()));
        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String s = UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd");
                // Both fields are first reloaded from the labels, so the date not being picked
                // keeps whatever text is currently shown.
                startTime = btnStartTime.getText().toString();
                endTime = btnEndTime.getText().toString();
                if (i == 1) {
                    startTime = s;
                } else {
                    endTime = s;
                }
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    // Example: a start on the 10th and an end picked on the 1st of the same month
                    // gives 1, so the pick is rejected; equal days give 2 and a later end gives 3,
                    // and both are accepted.
                    int n = timeCompare(mContext, startTime, endTime);
                    if (1 == n) {

                        ToastUtils.showToast("结束时间不能小于开始时间");
                        // On rejection the fields go back to the label values and the label keeps
                        // its old text, so no request is made.
                        startTime = btnStartTime.getText().toString();
                        endTime = btnEndTime.getText().toString();

                    } else {
                        view.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                        page = 1;
                        // An accepted range restarts paging so the filtered results replace the
                        // list.
                        initDate();
                    }
                } else {
                    // With only one date known, the label is updated but nothing is requested,
                    // since initDate needs both to filter.
                    view.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));

                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setCancelColor(Color.parseColor("#333333"))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setBgColor(-1)
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .build();

        pvTime.show();

    }

    /**
     * Parses both strings as yyyy-MM-dd and returns 1 if end is before start, 2 if they are equal,
     * 3 if end is after; 0 stays when parsing throws, after a toast.
     */
    public static int timeCompare(Context context, String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        int i = 0;
        try {
            dt1 = sdf.parse(startTime);
            dt2 = sdf.parse(endTime);
            if (dt2.getTime() < dt1.getTime()) {
                i = 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                i = 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                i = 3;
            }
        } catch (Exception e) {

            Toast.makeText(context, "失败了", Toast.LENGTH_SHORT).show();
        }

        return i;
    }



    /**
     * Posts token and page to MyUrl.myInvitation, adding start_time and end_time only when both
     * are set.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            map.put("start_time", startTime + "");
            map.put("end_time", endTime + "");
        }
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.myInvitation, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("我的邀请", response.body());
                // The refresh layout is stopped on every response, whatever its code; the null
                // check covers the field having been cleared by the binding's unbind.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                MyInviteFriendActivityBean inviteFriendActivityBean = new Gson().fromJson(response.body(), MyInviteFriendActivityBean.class);
                if (Contans.LOGIN_CODE1 == inviteFriendActivityBean.getCode()) {
                    // Page 1 replaces the list; later pages append to it.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(inviteFriendActivityBean.getData().getList());
                    // The empty image shows only when the combined list has no rows, so an empty
                    // later page after earlier rows leaves it hidden.
                    if (mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);

                    }

                    mAdapter.notifyDataSetChanged();

                    // The total is taken from each successful response and overwrites the previous
                    // value.
                    tvAllMoney.setText(inviteFriendActivityBean.getData().getTotal_diamond());
                } else if (Contans.LOGIN_CODE2 == inviteFriendActivityBean.getCode()) {
                    //需要重新登录
                    UtilBox.anewLogin(mContext);
                } else {
                    // Any other code shows the server's message and leaves the list unchanged.
                    ToastUtils.showToast(inviteFriendActivityBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // Undoes the load-more increment; page never goes below 1.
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
