/*
 * Shows a paged list of records for one lower-level user, whose "id" intent extra is sent as
 * lower_user_id, with a total amount above the list. onCreate binds the views and sets up the
 * refresh layout and adapter, then calls initDate for the first page. Pull-to-refresh, load-more
 * and a confirmed date-range change each adjust page and call initDate again. initDate posts the
 * token, the user id, the page and the optional range, and merges the reply into mList. startTime,
 * endTime and page are fields shared by the picker callback and the request, so a later refresh or
 * load-more keeps the chosen range.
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
import com.dorlaria.easyhiretong.adapter.MyInvitePersonZuanHistoryAdapter;
import com.dorlaria.easyhiretong.bean.MyInvitePersonZuanHistoryActivityBean;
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
 *  我的邀请-用户返钻明细
 */

public class MyInvitePersonZuanHistoryActivity extends BaseActivity {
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
     * Adapter over mList; every change onSuccess makes to mList is followed by
     * notifyDataSetChanged.
     */
    private MyInvitePersonZuanHistoryAdapter mAdapter;
    /**
     * Only cleared and appended to, never reassigned, so the instance handed to the adapter stays
     * the one being changed.
     */
    private List<MyInvitePersonZuanHistoryActivityBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Value of the "id" extra, sent as lower_user_id on every request; getStringExtra gives null
     * if the extra is absent.
     */
    private String id;
    /**
     * Range bounds in yyyy-MM-dd form, set by the picker callback; initDate sends them only when
     * both are non-empty.
     */
    private String startTime;
    private String endTime;
    /**
     * Page number for the next request, starting at 1; reset to 1 by refresh or a new range,
     * raised by load-more and stepped back on error.
     */
    private int page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        id=getIntent().getStringExtra("id");
        // initViews must run before initDate, because the request callback uses freshlayout, mList
        // and mAdapter.
        initViews();
        initDate();
        
    }

    @OnClick({R.id.btn_start_time, R.id.btn_end_time})
    public void onViewClicked(View view) {
        // The type argument tells checkTime which bound the picked day replaces: 1 for start, 2
        // for end.
        switch (view.getId()) {
            case R.id.btn_start_time:
                UtilBox.hintKeyboard(MyInvitePersonZuanHistoryActivity.this);
                checkTime(btnStartTime,1);
                break;
            case R.id.btn_end_time:
                UtilBox.hintKeyboard(MyInvitePersonZuanHistoryActivity.this);
                checkTime(btnEndTime,2);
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
                // Refresh restarts at page 1 so that onSuccess clears mList before adding the
                // reply.
                page = 1;
                initDate();
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more asks for the next page; onSuccess appends it, and onError steps page
                // back if the request fails.
                page++;
                initDate();
            }
        });
        mAdapter = new MyInvitePersonZuanHistoryAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_my_invite_person_zuan_history;
    }

    @Override
    public String setTitleText() {
        return "金额记录";
    }

    /**
     * 选择时间
     */
    private void checkTime(TextView textView,int type) {
        // The picker range runs from 800000000000 ms before now up to now, with now preselected,
        // so no future day can be picked.
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date(System.currentTimeMillis() - 800000000000L));
        // 设置时间周期
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date(System.currentTimeMillis()));
        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Both bounds are rebuilt from what the two buttons show, and then the picked day
                // replaces one of them; the button text changes only once the range passes the
                // check.
                String strDate = UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd");
                startTime=btnStartTime.getText().toString();
                endTime=btnEndTime.getText().toString();
                if(type == 1){
                    startTime=strDate;
                }else{
                    endTime=strDate;
                }
                // With only one bound set, the day is just displayed and no request is made, since
                // initDate needs both bounds.
                if(!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime)){
                    // timeCompare returns 1 when the end day is before the start day; such a pick
                    // is refused and both fields go back to the shown texts, which may still be
                    // empty. Equal days (2) pass, and so does a parse failure (0).
                    if (1 == timeCompare(mContext,startTime, endTime)) {
                        ToastUtils.showToast("结束时间不能小于开始时间");
                        startTime=btnStartTime.getText().toString();
                        endTime=btnEndTime.getText().toString();
                        return;
                    }
                    // A valid range restarts paging at 1 and reloads, so the list is replaced
                    // rather than appended.
                    textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                    page = 1;
                    initDate();
                }else{
                    textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setCancelColor(Color.parseColor("#333333"))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false) // 是否循环滚动
                .setBgColor(Color.WHITE)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(endDate)// 如果不设置的话，默认是系统时间
                .build();
        pvTime.show();
    }

    //时间比较大小
    public static int timeCompare(Context context, String startTime, String endTime){
        //    注意：SimpleDateFormat构造函数的样式与strDate的样式必须相符
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The result stays 0 if either string fails to parse; otherwise it is 1, 2 or 3 for end
        // before, equal to or after start. For example, start and end on the same day parse to the
        // same instant and give 2.
        int flag = 0;
        try
        {
            //    必须捕获异常
            Date startDate = simpleDateFormat.parse(startTime);
            Date endDate = simpleDateFormat.parse(endTime);
            if (endDate.getTime() < startDate.getTime()){
                flag=1;
            }else if (endDate.getTime() == startDate.getTime()){
                flag=2;
            }else if (endDate.getTime() > startDate.getTime()){
                flag=3;
            }
        }
        catch (Exception e) {
            //    日期型字符串格式错误
            Toast.makeText(context, "失败了", Toast.LENGTH_SHORT).show();
        }
        return flag;
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        // The token is sent with every request, along with lower_user_id and the page as a string,
        // e.g. "3" for the third page.
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("lower_user_id", id);
        map.put("page", "" + page);
        // The range filter is added only when both bounds are non-empty, so a half-chosen range
        // loads unfiltered.
        if(!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime)){
            map.put("start_time", startTime+"");
            map.put("end_time", endTime+"");
        }
        // 日志中不输出 token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map",logMap.toString());
        OkgoUtils.postRequest(MyUrl.extensionMyinviteLowerScoreRe, MyInvitePersonZuanHistoryActivity.this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("我的邀请详情-下级返金额记录" , response.body());
                // The field is checked for null first because the binding's unbind sets it to
                // null.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                MyInvitePersonZuanHistoryActivityBean bean = new Gson().fromJson(response.body(), MyInvitePersonZuanHistoryActivityBean.class);
                    // LOGIN_CODE1 is the path that fills the list; LOGIN_CODE2 calls
                    // UtilBox.anewLogin; any other code shows the server's msg.
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        // Page 1 replaces the list, and later pages append to it.
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(bean.getData().getList());
                        // The no-data image depends on the whole accumulated list, so an empty
                        // later page leaves it hidden.
                        if (mList.size() == 0) {
                            ivNodate.setVisibility(View.VISIBLE);
                        } else {
                            ivNodate.setVisibility(View.GONE);
                        }
                        mAdapter.notifyDataSetChanged();
                        // The total is rewritten from every successful reply, including load-more
                        // pages.
                        tvAllMoney.setText(bean.getData().getTotal_money());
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
                // On failure the list is left as it was, a load-more page is stepped back and the
                // refresh indicators are stopped.
                if (page > 1) {
                    // Example: a failed load of page 3 sets page back to 2, so the next load-more
                    // asks for page 3 again; a failed page 1 stays at 1.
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
