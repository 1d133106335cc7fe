/*
 * Fragment that asks the server for a list of matches and shows it in a RecyclerView, with an
 * empty-state image when the list comes back empty. onAttach resets the page counter and requests
 * the user's info so the login type is saved in shared preferences. onCreateView then binds the
 * views, builds the adapter over mList and requests the list. The match button calls a second
 * endpoint first, and the button on its success dialog runs the list request again. Other server
 * codes lead to re-login, to dialogs that open other screens, or to a toast, and tapping a row
 * opens a details screen for that row's user id.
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
import com.dorlaria.easyhiretong.activity.mine.AuthenticationTeacherActivity2;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity2;
import com.dorlaria.easyhiretong.adapter.JingPiTeacherToSchoolListAdapter;
import com.dorlaria.easyhiretong.bean.FourFragmentBean;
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

/**
 * 精准匹配界面
 */
public class TwoFragment_Teacher_pi extends Fragment {

    /**
     * Assigned in onAttach and never cleared here, so the network callbacks use it for intents,
     * dialogs and resource lookups.
     */
    Context mContext;
    /**
     * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView.
     */
    private Unbinder unbinder;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    @BindView(R.id.tl_title)
    Toolbar tlTitle;
    @BindView(R.id.ctl_title)
    CollapsingToolbarLayout ctlTitle;
    @BindView(R.id.abl_title)
    AppBarLayout ablTitle;
    @BindView(R.id.cl_main)
    CoordinatorLayout clMain;
    @BindView(R.id.btn_pipei)
    TextView btnPipei;
    /**
     * 0 means no "page" parameter is sent. After each successful list response it becomes the
     * server's page + 1, so a response with page 1 makes the next request send "2".
     */
    private int page = 0;//页码
    private JingPiTeacherToSchoolListAdapter mAdapter;
    /**
     * Given to the adapter, and row clicks index into it. It is only cleared and refilled in
     * place, never reassigned.
     */
    private List<JingPiTeacherListActivityBean.DataBean> mList = new ArrayList<>();
    /**
     * True while the accurateMatchSchoolMore request is in flight, so repeated taps on the match
     * button start no second request. Both callbacks reset it.
     */
    private boolean isclick;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout._fragment_jing_pi_teacher_list, null, false);
        // Must run before initViews, which reads the bound recycleView.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        // Runs after initViews so mAdapter exists when the response arrives. The callback still
        // null-checks views because unbind clears them.
        initDate();
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Each attach starts again from page 0, so the next list request omits the page parameter
        // and shows no success toast.
        page = 0;
        // onAttach comes before onCreateView, so this user-info request is sent before the list
        // request.
        initUserState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, including ivNodate, which is why the list callback checks
        // ivNodate for null.
        unbinder.unbind();
    }

    private void initViews() {


        mAdapter = new JingPiTeacherToSchoolListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);
        // The position is used directly as an index into mList, so it must match the list the
        // adapter last drew.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class).putExtra("type", "2").putExtra("id", mList.get(position).getUser_id()));
            }
        });


    }

    /**
     * Both ids go through here; the binding wraps each in a debouncing listener.
     */
    @OnClick({R.id.btn_pipei, R.id.btn_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pipei:
                initJiasubao();
                break;
            case R.id.btn_fabu:
                // Reads the type that initUserState stored. Any value other than "1", including
                // nothing stored yet, sends "from" = 1.
                if ("1".equals(SharedPreferenceUtil.getStringData(Contans.LOGIN_TYPE))) {
                    startActivity(new Intent(mContext, AuthenticationTeacherActivity2.class).putExtra("from", 0));
                } else {
                    startActivity(new Intent(mContext, AuthenticationTeacherActivity2.class).putExtra("from", 1));
                }

                break;


        }
    }

    /***
     * 精准匹配数据接口
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", "2");
        // On the first load no page is sent, so the server picks the page.
        if (page != 0) {
            map.put("page", page + "");
        }
        // Only the key names are logged, so the token value stays out of the log.
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.accurateMatchSchool, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("精准匹配-老师匹配学校", response.body());
                JingPiTeacherListActivityBean bean = new Gson().fromJson(response.body(), JingPiTeacherListActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Clears before adding, so each response replaces the shown rows rather than
                    // appending to them.
                    mList.clear();
                    // Checked before page is updated, so the toast appears only on loads after a
                    // successful one, such as the refresh started from the match dialog.
                    if (page != 0) {
                        ToastUtils.showToast(bean.getMsg());
                    }
                    // For example, a response with page 3 makes the next call send "4".
                    page = bean.getPage() + 1;
                    mList.addAll(bean.getData());
                    // Decided after addAll, so the image reflects the new list only.
                    if (mList.size() == 0) {
                        if (ivNodate != null) {
                            ivNodate.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (ivNodate != null) {
                            ivNodate.setVisibility(View.GONE);
                        }
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }

                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {//登录失效
                    UtilBox.anewLogin(mContext);
                } else if (101 == bean.getCode()) {//未开通加速包
                    // Code 101 builds a dialog whose button opens InviteAcceleratePackageActivity
                    // with "from" = 1.
                    DialogRenzhengHint dialogRenzhengHint = new DialogRenzhengHint(mContext, bean.getMsg(), "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 1));
                        }
                    });

                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The list, page and adapter stay as they were; only the progress dialog is
                // dismissed and a generic error toast is shown.
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /***
     * 精准匹配老师匹配学校点击更多时的接口
     */
    private void initJiasubao() {
        // Drops taps while a previous request is still pending.
        if (isclick) {
            return;
        }
        isclick = true;
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.accurateMatchSchoolMore, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("精准匹配-老师匹配学校—点击更多时判断加速包", response.body());
                // Cleared before parsing, so a body that fails to parse below still leaves the
                // button usable.
                isclick = false;
                JingPiTeacherListActivityBean bean = new Gson().fromJson(response.body(), JingPiTeacherListActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {//已开通+提醒
                    // The button calls initDate with the current page. After a first load that
                    // returned page 1, it asks for page 2 and shows the server message as a toast.
                    DialogRenzhengHint dialogRenzhengHint = new DialogRenzhengHint(mContext, bean.getMsg(), "确定", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {//刷新数据
                            initDate();
                        }
                    });
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {//登录失效
                    UtilBox.anewLogin(mContext);
                } else if (101 == bean.getCode()) {//未开通  去开通
                    DialogRenzhengHint dialogRenzhengHint = new DialogRenzhengHint(mContext, bean.getMsg(), "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 1));
                        }
                    });
                } else if (102 == bean.getCode()) {
                    DialogRenzhengHint dialogRenzhengHint = new DialogRenzhengHint(mContext, bean.getMsg(), "去查看", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity2.class).putExtra("from", 1));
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
                // Reset here as well, or a failed request would block the button for the life of
                // the fragment.
                isclick = false;
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /***
     * 获取用户的登录类型：老师/学校
     */
    private void initUserState() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.userInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());
                // Only a malformed JSON body is caught; it is logged, and the stored login type
                // keeps its previous value.
                try {
                    FourFragmentBean bean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        // Saves the user type that the btn_fabu click reads later.
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_TYPE, bean.getData().getUser_info().getUser_type());
                    } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                        UtilBox.anewLogin(mContext);
                    } else {
                        ToastUtils.showToast(bean.getMsg());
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
