/*
 * Shows a school's list of matched teachers in a RecyclerView and handles two header buttons.
 * onAttach resets the page counter and starts a user-info request that stores the login type.
 * onCreateView then binds the views, builds the adapter and fetches a list page. A btn_pipei click
 * goes through initJiasubao, whose success dialog calls initDate again to load another page. A
 * btn_fabu click opens the school authentication screen, chosen by the stored login type. All
 * three requests share one shape: LOGIN_CODE1 updates state, LOGIN_CODE2 forces a fresh login, and
 * other codes lead to dialogs or toasts.
 */
package com.dorlaria.easyhiretong.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.homepage.TeacherOrSchoolDetailsActivity;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationSchoolActivity2;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity2;
import com.dorlaria.easyhiretong.adapter.JingPiSchoolToTeacherListAdapter;
import com.dorlaria.easyhiretong.bean.FourFragmentBean;
import com.dorlaria.easyhiretong.bean.JingPiSchoolListActivityBean;
import com.dorlaria.easyhiretong.bean.JingPiTeacherListActivityBean;
import com.dorlaria.easyhiretong.dialog.DialogRenzhengHint;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TwoFragment_School_pi extends Fragment{
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view fields
     * are only valid between those two calls.
     */
    private Unbinder unbinder;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;

    Context mContext;
    /**
     * A value of 0 means initDate sends no page parameter; after each successful list load it
     * holds the server's page plus one.
     */
    private int page = 0;// 页数
    /**
     * Cleared and refilled on each successful list load, so it holds only the latest page; the
     * item click reads user ids from it by adapter position.
     */
    private List<JingPiSchoolListActivityBean.DataBean> mList = new ArrayList<>();
    private JingPiSchoolToTeacherListAdapter mAdapter;

    @BindView(R.id.tl_title)
    Toolbar tlTitle;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.ctl_title)
    CollapsingToolbarLayout ctlTitle;
    @BindView(R.id.btn_pipei)
    TextView btnPipei;
    @BindView(R.id.abl_title)
    AppBarLayout ablTitle;
    @BindView(R.id.cl_main)
    CoordinatorLayout clMain;
    /**
     * True while an initJiasubao request is in flight, so repeated btn_pipei taps send no second
     * request; both callbacks reset it.
     */
    private boolean isclick;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout._fragment_jing_pi_school_list, null, false);
        unbinder = ButterKnife.bind(this, view);
        // initViews must run before initDate so that mAdapter exists when the response arrives;
        // the callback still null-checks mAdapter and ivNodate.
        initViews();
        initDate();
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
        // onAttach runs before onCreateView, so every reattach restarts paging from the first
        // page; initUserState refreshes the stored login type read by the btn_fabu click.
        page = 0;
        initUserState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null; a late list response then finds ivNodate null,
        // which its callback checks for.
        unbinder.unbind();
    }

    private void initViews() {

        mAdapter = new JingPiSchoolToTeacherListAdapter(mList, mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens the details screen with type "1" and the tapped row's user id.
                TwoFragment_School_pi.this.startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class)
                        .putExtra("type", "1")
                        .putExtra("id", mList.get(position).getUser_id()));
            }
        });

    }

    @OnClick({R.id.btn_pipei, R.id.btn_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_fabu:
                // LOGIN_TYPE is written by initUserState; a stored "1" opens the authentication
                // screen with from=0, and any other value opens it with from=1.
                if ("1".equals(SharedPreferenceUtil.getStringData(Contans.LOGIN_TYPE))) {
                    this.startActivity(new Intent(mContext, AuthenticationSchoolActivity2.class).putExtra("from", 0));
                } else {
                    this.startActivity(new Intent(mContext, AuthenticationSchoolActivity2.class).putExtra("from", 1));
                }

                break;
            case R.id.btn_pipei:
                initJiasubao();
                break;
        }
    }

    /**
     * 调用精派老师列表页接口
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", "2");

        // The first request (page 0) leaves page out; if the server then answers page 1, page
        // becomes 2 and the next call sends page=2.
        if (page != 0)
            map.put("page", "" + page);

        // only the parameter names are logged, the token stays out of the log
        Logger.d("map", map.keySet().toString());

        OkgoUtils.postRequest(MyUrl.accurateMatchTeacher, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("精准匹配-学校匹配老师", response.body());
                JingPiSchoolListActivityBean bean = new Gson().fromJson(response.body(), JingPiSchoolListActivityBean.class);
                // On success the list is replaced by this response's data, and the server message
                // is toasted only for calls that sent a page, i.e. every call after the first.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    mList.clear();
                    if(page!=0){
                        ToastUtils.showToast(bean.getMsg());
                    }
                    page=bean.getPage();
                    page++;
                    mList.addAll(bean.getData());
                    // The empty-state image shows only when the returned data is empty; the null
                    // checks cover responses that arrive after onDestroyView.
                    if (mList.size() == 0) {
                        if (ivNodate != null)
                            ivNodate.setVisibility(View.VISIBLE);
                    }else {
                        if (ivNodate != null)
                            ivNodate.setVisibility(View.GONE);
                    }
                    if(mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                } else {
                    if (Contans.LOGIN_CODE2 == bean.getCode()) {
                        // LOGIN_CODE2 sends the user through UtilBox.anewLogin instead of touching
                        // the list.
                        UtilBox.anewLogin(mContext);
                    } else if (101 == bean.getCode()) {
                        // A code of 101 creates a DialogRenzhengHint whose "去开通" button starts
                        // InviteAcceleratePackageActivity with from=0.
                        new DialogRenzhengHint(mContext, bean.getMsg(), "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                TwoFragment_School_pi.this.startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from",0));
                            }
                        });
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Any UtilBox dialog is dismissed before the generic network error text is
                // toasted.
                UtilBox.dismissDialog();
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 调用精准匹配老师是否加速包接口
     */
    private void initJiasubao() {
        if(isclick)
            return;
        isclick=true;
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));

        // only the parameter names are logged, the token stays out of the log
        Logger.d("map", map.keySet().toString());

        OkgoUtils.postRequest(MyUrl.accurateMatchTeacherMore, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("精准匹配-学校精准匹配老师—点击更多时判断加速包", response.body());
                // The flag is cleared before the body is parsed, so the button is usable again
                // however the rest of this callback ends.
                isclick=false;
                JingPiTeacherListActivityBean bean = new Gson().fromJson(response.body(), JingPiTeacherListActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // On success, confirming the dialog reloads through initDate, which sends the
                    // current page value and so fetches the page after the last one loaded.
                    new DialogRenzhengHint(mContext, bean.getMsg(), "确定", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            initDate();
                        }
                    });
                } else {
                    if (Contans.LOGIN_CODE2 == bean.getCode()) {
                        UtilBox.anewLogin(mContext);
                    }  else if (101 == bean.getCode()) {
                        new DialogRenzhengHint(mContext, bean.getMsg(), "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                TwoFragment_School_pi.this.startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from",0));
                            }
                        });
                    } else if (102 == bean.getCode()) {
                        // Code 102 leads instead to InviteAcceleratePackageActivity2 with from=0.
                        new DialogRenzhengHint(mContext, bean.getMsg(), "去查看", new DialogRenzhengHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                TwoFragment_School_pi.this.startActivity(new Intent(mContext, InviteAcceleratePackageActivity2.class).putExtra("from",0));
                            }
                        });
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // Without this reset a failed request would leave btn_pipei ignoring every later
                // tap.
                isclick=false;
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }


    /**
     * Fetches the user's info and caches its user_type under LOGIN_TYPE; it runs from onAttach,
     * and only later btn_fabu clicks read the result.
     */
    private void initUserState() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));

        // only the parameter names are logged, the token stays out of the log
        Logger.d("map", map.keySet().toString());

        OkgoUtils.postRequest(MyUrl.userInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());
                // Unlike the two list requests, malformed JSON here is caught and only printed, so
                // the cached login type keeps its previous value.
                try {
                    FourFragmentBean bean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_TYPE, bean.getData().getUser_info().getUser_type());
                    } else {
                        if (Contans.LOGIN_CODE2 == bean.getCode()) {
                            UtilBox.anewLogin(mContext);
                        }  else {
                            ToastUtils.showToast(bean.getMsg());
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }
}
