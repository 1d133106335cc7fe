/*
 * Shows a list for the signed-in user, fetched from MyUrl.accurateMatchSchool, and opens a detail
 * screen for a tapped row. initDate posts the token, type "2" and an optional page number, then
 * replaces the whole of mList with the reply's data. The reply page plus one is stored in page for
 * the next call. The btn_pipei button first asks MyUrl.accurateMatchSchoolMore whether another
 * load is allowed. Only after the user confirms the resulting dialog does it call initDate again.
 * Reply codes other than success lead to a re-login, to dialogs opening
 * InviteAcceleratePackageActivity or InviteAcceleratePackageActivity2, or to a toast of the server
 * message.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity2;
import com.dorlaria.easyhiretong.adapter.JingPiTeacherToSchoolListAdapter;
import com.dorlaria.easyhiretong.bean.JingPiTeacherListActivityBean;
import com.dorlaria.easyhiretong.dialog.DialogRenzhengHint;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.StatusBarCompat;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JingPiTeacherListActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    @BindView(R.id.ctl_title)
    CollapsingToolbarLayout ctlTitle;
    @BindView(R.id.tl_title)
    Toolbar tlTitle;
    @BindView(R.id.abl_title)
    AppBarLayout ablTitle;
    @BindView(R.id.cl_main)
    CoordinatorLayout clMain;
    @BindView(R.id.btn_pipei)
    TextView btnPipei;

    /**
     * Next page to request. It is 0 until the first successful load, so that load sends no page
     * field. Each later success sets it to the reply's page plus one.
     */
    private int page = 0;
    /**
     * The adapter is built on this same list object, so initDate edits it in place and then
     * notifies the adapter rather than replacing it.
     */
    private List<JingPiTeacherListActivityBean.DataBean> mList = new ArrayList<>();
    private JingPiTeacherToSchoolListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.themeColor));
        // initViews must run before initDate, because the request callback fills mList and calls
        // notifyDataSetChanged on mAdapter, which initViews creates.
        initViews();
        initDate();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_jing_pi_teacher_list;
    }

    @Override
    public String setTitleText() {
        // No title text is handed to the base class for this screen.
        return null;
    }

    private void initViews() {
        mAdapter = new JingPiTeacherToSchoolListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList directly, which holds because the adapter shows this same
                // list; the detail screen receives type "2" and the row's user id.
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class).
                        putExtra("type", "2").
                        putExtra("id", mList.get(position).getUser_id()));
            }
        });
    }

    @OnClick({R.id.btn_back_2, R.id.btn_pipei, R.id.btn_back})
    public void onViewClicked(View view) {
        // Both back buttons simply close the screen; btn_pipei starts the check in initJiasubao
        // instead of loading directly.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_back_2:
                finish();
                break;
            case R.id.btn_pipei:
                initJiasubao();
                break;
        }
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        //传token
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", "2");
        // Example: the first call has page 0 and sends no page; if that reply says page 1, page
        // becomes 2 and the next call sends "2".
        if (page != 0) {
            map.put("page", page + "");
        }
        Logger.d("map", map.toString());

        OkgoUtils.postRequest(MyUrl.accurateMatchSchool, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("精准匹配-老师匹配学校", response.body());
                JingPiTeacherListActivityBean bean = new Gson().fromJson(response.body(), JingPiTeacherListActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Every success replaces the list rather than appending to it, so only the
                    // most recent page is ever shown.
                    mList.clear();
                    // Tested before page is updated below, so the server message is toasted on
                    // every load after the first successful one but not on the first.
                    if (page != 0) {
                        ToastUtils.showToast(bean.getMsg());
                    }
                    //更新页数
                    page = bean.getPage() + 1;
                    mList.addAll(bean.getData());
                    // The empty-state image tracks the list after replacement, so a later empty
                    // page shows it again.
                    if (mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else if (101 == bean.getCode()) {
                    new DialogRenzhengHint(mContext, bean.getMsg(), "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).
                                    putExtra("from", 1));
                        }
                    });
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
     * True while an initJiasubao request is pending, so repeated taps on btn_pipei send no second
     * request; both callbacks reset it.
     */
    private boolean isclick;

    private void initJiasubao() {
        if (isclick){
            return;
        }
        isclick = true;
        Map<String, String> map = new HashMap<>();
        //传token
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());

        OkgoUtils.postRequest(MyUrl.accurateMatchSchoolMore, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("精准匹配-老师匹配学校—点击更多时判断加速包", response.body());
                isclick = false;
                JingPiTeacherListActivityBean bean = new Gson().fromJson(response.body(), JingPiTeacherListActivityBean.class);
                // Success does not load anything by itself: it shows the server message, and only
                // the dialog's button calls initDate to fetch the page stored in page.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    new DialogRenzhengHint(mContext, bean.getMsg(), "确定", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            //直接触发请求
                            initDate();
                        }
                    });
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else if (101 == bean.getCode()) {
                    new DialogRenzhengHint(mContext, bean.getMsg(), "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).
                                    putExtra("from", 1));
                        }
                    });
                } else if (102 == bean.getCode()) {
                    new DialogRenzhengHint(mContext, bean.getMsg(), "去查看", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity2.class).
                                    putExtra("from", 1));
                        }
                    });
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // Reset on failure as well; without it the btn_pipei button would ignore every
                // later tap.
                isclick = false;
                ToastUtils.showToast(getResources().getString(R.string.errintent));

            }
        });
    }
}
