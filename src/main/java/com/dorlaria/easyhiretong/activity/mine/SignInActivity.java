/*
 * Sign-in screen that shows a sideways list of award entries with the current streak count, a
 * paged history of past sign-ins, and a button that performs the sign-in. onCreate binds the views
 * and tints the status bar. It then sets up both RecyclerViews and the refresh layout, and sends
 * two separate POST requests: one for awards and streak, one for a history page. Each request
 * sends the stored login token and parses the body with Gson. Contans.LOGIN_CODE1 counts as
 * success, Contans.LOGIN_CODE2 calls UtilBox.anewLogin, and any other code toasts the server
 * message.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.dorlaria.easyhiretong.adapter.SignInTotalAdapter;
import com.dorlaria.easyhiretong.adapter.SignInTotalHistoryAdapter;
import com.dorlaria.easyhiretong.bean.FourFragmentBean;
import com.dorlaria.easyhiretong.bean.SignInActivityBean;
import com.dorlaria.easyhiretong.bean.SignInActivityBean2;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.StatusBarCompat;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignInActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.recycleView_1)
    RecyclerView recycleView1;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.btn_sign)
    TextView btnSign;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    /**
     * mList1 is only cleared and refilled in place, never reassigned, before notifyDataSetChanged
     * is called on mAdapter1.
     */
    private SignInTotalAdapter mAdapter1;
    private List<SignInActivityBean2.DataBean.ListBean> mList1 = new ArrayList<>();

    /**
     * mList2 grows across pages, so its size is the total number of rows loaded, not the size of
     * one page.
     */
    private SignInTotalHistoryAdapter mAdapter2;
    private List<SignInActivityBean.DataBean> mList2 = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_sign_in;
    }

    @Override
    public String setTitleText() {
        // No title text is returned. The layout has its own back button, btn_back, which finishes
        // the activity.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(SignInActivity.this, ContextCompat.getColor(SignInActivity.this, R.color.themeColor));
        initViews();
        // The two similar names hit different endpoints: initDates posts to MyUrl.mySignAward and
        // initDate posts to MyUrl.mySignRecord.
        initDates();
        initDate();
    }

    private void initViews() {
        mAdapter1 = new SignInTotalAdapter(mList1, mContext);
        LinearLayoutManager linearl = new LinearLayoutManager(mContext);
        // The award list scrolls sideways, unlike the vertical history list set up below.
        linearl.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleView1.setLayoutManager(linearl);
        recycleView1.setAdapter(mAdapter1);

        freshlayout.setHeaderView(new ProgressLayout(mContext));
        freshlayout.setBottomView(new LoadingView(mContext) {
        });
        freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-to-refresh goes back to page 1 and load-more asks for the next page. Page 1
                // replaces mList2 and later pages append to it.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The counter moves before the request is sent, and if the request fails, onError
                // in initDate steps it back.
                page++;
                initDate();
            }
        });

        mAdapter2 = new SignInTotalHistoryAdapter(mList2, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(SignInActivity.this));
        recycleView.setAdapter(mAdapter2);
    }

    /**
     * True while a sign-in request is in flight. mySign ignores taps until either callback clears
     * it.
     */
    private boolean isclick;

    @OnClick({R.id.btn_back, R.id.btn_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_sign:
                mySign();
                break;
        }
    }

    private void initDates() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.postRequest(MyUrl.mySignAward, SignInActivity.this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("签到奖励", response.body());
                SignInActivityBean2 bean = new Gson().fromJson(response.body(), SignInActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    mList1.clear();
                    mList1.addAll(bean.getData().getList());
                    mAdapter1.notifyDataSetChanged();

                    // TextUtils.isEmpty is also true for null, so a missing or empty streak is
                    // shown as 0.
                    if (TextUtils.isEmpty(bean.getData().getContinuous_day())) {
                        tvDay.setText("0");
                    } else {
                        tvDay.setText(bean.getData().getContinuous_day());
                    }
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

    /**
     * Current history page, starting at 1. The refresh listener, mySign and initDate all share it,
     * and initDate sends it as the page parameter.
     */
    private int page = 1;

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        OkgoUtils.postRequest(MyUrl.mySignRecord, SignInActivity.this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("签到历史", response.body());
                // Both finish calls run because this callback cannot tell whether a refresh or a
                // load-more started it. The null check covers the field having been cleared by
                // unbind.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                SignInActivityBean bean = new Gson().fromJson(response.body(), SignInActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    if (page == 1) mList2.clear();
                    // A later page with no rows leaves the list as it was, while page stays
                    // advanced. For example, if page 3 comes back empty, the next load-more asks
                    // for page 4.
                    mList2.addAll(bean.getData());
                    // An empty list shows the ivNodate placeholder instead of the list.
                    if (mList2.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);
                    }
                    mAdapter2.notifyDataSetChanged();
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
                // Stepping back makes the next load-more retry the failed page. Load-more moves
                // page from 2 to 3, the request fails, page returns to 2, and the next load-more
                // asks for 3 again. Page 1 is never lowered.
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

    private void mySign() {
        // Stops a second tap from starting another sign-in before the first one returns.
        if (isclick) {
            return;
        }
        isclick = true;
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.postRequest(MyUrl.mySign, SignInActivity.this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                isclick = false;
                Logger.d("签到操作", response.body());
                FourFragmentBean bean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                // On success, page goes back to 1 so the history reload replaces the list, and
                // initDates refreshes the streak and awards.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    ToastUtils.showToast(bean.getMsg());
                    page = 1;
                    initDate();
                    initDates();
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
                isclick = false;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
