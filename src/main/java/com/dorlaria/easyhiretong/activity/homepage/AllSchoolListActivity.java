/*
 * Shows a list of schools on a pull-to-refresh screen. onCreate binds the views, initViews sets up
 * the refresh layout, adapter and row clicks, and initDate posts the saved login token to
 * MyUrl.IndextwohotSchool. The callback parses the JSON with Gson. On Contans.LOGIN_CODE1 it
 * refills mList, which the adapter also holds, so notifyDataSetChanged redraws from the new
 * contents. Every success or error response stops both the refresh and the load-more indicators,
 * and tapping a row opens TeacherOrSchoolDetailsActivity for that school.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.dorlaria.easyhiretong.adapter.AllSchoolListAdapter;
import com.dorlaria.easyhiretong.bean.AllSchoolListActivityBean;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.StatusBarCompat;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学校列表
 */
public class AllSchoolListActivity extends BaseActivity {


    /**
     * Clicks on this view are routed to onViewClicked, which closes the screen.
     */
    @BindView(R.id.btn_back_2)
    ImageView btnBack2;
    @BindView(R.id.tl_title_2)
    LinearLayout tlTitle2;
    @BindView(R.id.recycleView)
    NoScrollRecycleView recycleView;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;


    /**
     * Refresh sets this to 1 and load-more increments it, but initDate sends only the token, so
     * both gestures fetch the same list.
     */
    private int page = 1;
    /**
     * The adapter is built around this same list object, so it must be changed in place with
     * clear/addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<AllSchoolListActivityBean.DataBean> mList = new ArrayList<>();
    private AllSchoolListAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which dereferences freshlayout and recycleView; unbound
        // fields would be null there.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.themeColor));
        initViews();
        // Called after initViews because the response callback uses mAdapter and ivNodate, which
        // must already exist.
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
                // Pull-down resets paging and reloads.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Pull-up advances the counter and reloads; with the current request this returns
                // the same rows again.
                page++;
                initDate();
            }
        });

        // Gets the same mList reference that initDate fills, so the adapter renders whatever the
        // last response put there.
        mAdapter = new AllSchoolListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(AllSchoolListActivity.this));
        recycleView.setFocusable(false); // 获取了焦点。导致页面跳到改控件的位置
        recycleView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList, which is the list the adapter draws, so the id matches
                // the tapped row; type "2" tells the details screen this is a school.
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class)
                        .putExtra("type","2")
                        .putExtra("id",mList.get(position).getId()));
            }
        });

    }


    @Override
    public int setBaseView() {
        return R.layout.activity_all_school_list;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    /**
     * Bound to the back button; finishing the activity returns to the previous screen.
     */
    @OnClick({R.id.btn_back_2})
    public void onViewClicked() {
        finish();
    }



    private void initDate() {

        Map<String, String> map = new HashMap<>();
        // The only request parameter is the stored login token.
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.IndextwohotSchool, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("金牌老师", response.body());
                // The binding's unbind() sets this field to null, so a response arriving after
                // that must not call into it.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                // Parsing happens before the code check, so the bean's code decides which of the
                // three branches runs.
                AllSchoolListActivityBean bean = new Gson().fromJson(response.body(), AllSchoolListActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Clearing before addAll makes each response replace the whole list instead of
                    // appending to it.
                    mList.clear();
                    mList.addAll(bean.getData());
                    // An empty result shows the no-data image, and any rows hide it again.
                    if (mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    // A LOGIN_CODE2 response hands off to UtilBox.anewLogin and leaves the list
                    // unchanged.
                    UtilBox.anewLogin(mContext);
                } else {
                    // Any other code shows the server's message and keeps the current rows.
                    ToastUtils.showToast(bean.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network failure dismisses any dialog shown through UtilBox before stopping the
                // indicators.
                UtilBox.dismissDialog();
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                // Shows the generic network-error string from resources and leaves the list as it
                // was.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

}
