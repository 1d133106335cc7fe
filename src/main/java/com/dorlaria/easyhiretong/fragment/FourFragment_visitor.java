/*
 * Builds the signed-in user's profile page and routes taps on its entries to other screens.
 * onCreateView binds the layout, asks the server for user info and for the platform service phone,
 * and listens on the event bus so that any "updateFourFragment" message fetches the user info
 * again, as does showing the fragment after it was hidden. The success callback of initDate fills
 * the avatar, name and labels and caches status strings in fields. onViewClicked later reads those
 * fields to pick a target screen, so each choice reflects the latest successful response, or null
 * before the first one.
 */
package com.dorlaria.easyhiretong.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.mine.AboutUsActivity;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationSchoolActivity;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationSubActivity;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationTeacherActivity;
import com.dorlaria.easyhiretong.activity.mine.BuyGoldActivity;
import com.dorlaria.easyhiretong.activity.mine.ChuangyeJoinActivity;
import com.dorlaria.easyhiretong.activity.mine.ChuangyeWeiActivity;
import com.dorlaria.easyhiretong.activity.mine.CollectListActivity;
import com.dorlaria.easyhiretong.activity.mine.FeedbackActivity;
import com.dorlaria.easyhiretong.activity.mine.HelpListActivity;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity2;
import com.dorlaria.easyhiretong.activity.mine.InviteFriendActivity;
import com.dorlaria.easyhiretong.activity.mine.MyCommunityActivity;
import com.dorlaria.easyhiretong.activity.mine.MyZuanActivity;
import com.dorlaria.easyhiretong.activity.mine.PersonalInformationActivity;
import com.dorlaria.easyhiretong.activity.mine.SettingActivity;
import com.dorlaria.easyhiretong.activity.mine.SignInActivity;
import com.dorlaria.easyhiretong.activity.msg.PlatformServiceActivity;
import com.dorlaria.easyhiretong.bean.FourFragmentBean;
import com.dorlaria.easyhiretong.bean.ThreeFragmentBean2;
import com.dorlaria.easyhiretong.dialog.DialogRenzhengHint;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the views bound by ButterKnife and the status strings copied from the last user-info
 * response; the bound view fields are usable only between bind in onCreateView and unbind in
 * onDestroyView.
 */
public class FourFragment_visitor extends Fragment {


    @BindView(R.id.btn_iv_head)
    ImageView btnIvHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_yaoqing)
    LinearLayout btnYaoqing;
    @BindView(R.id.tv_yaoqinghaoyou)
    TextView tvYaoqinghaoyou;
    @BindView(R.id.btn_qiandao)
    LinearLayout btnQiandao;
    @BindView(R.id.tv_qiandaoyouli)
    TextView tvQiandaoyouli;
    @BindView(R.id.btn_collect)
    TextView btnCollect;
    @BindView(R.id.btn_iv_set)
    ImageView btnIvSet;
    @BindView(R.id.btn_jiasubao)
    TextView btnJiasubao;
    @BindView(R.id.btn_bi)
    TextView btnBi;
    @BindView(R.id.btn_zuanshi)
    TextView btnZuanshi;
    @BindView(R.id.btn_vip)
    TextView btnVip;
    @BindView(R.id.btn_chuangye)
    TextView btnChuangye;
    @BindView(R.id.btn_shequ)
    TextView btnShequ;
    @BindView(R.id.btn_bangzhu)
    TextView btnBangzhu;
    @BindView(R.id.btn_guanyu)
    TextView btnGuanyu;
    @BindView(R.id.btn_fankun)
    TextView btnFankun;
    @BindView(R.id.ll_bottom_1)
    LinearLayout llBottom1;
    @BindView(R.id.btn_renzheng)
    TextView btnRenzheng;
    @BindView(R.id.ll_persion_name)
    LinearLayout llPersionName;
    @BindView(R.id.ll_persion)
    RelativeLayout llPersion;
    @BindView(R.id.ll_tuiguang)
    LinearLayout llTuiguang;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    private Unbinder unbinder;
    @BindView(R.id.re_item)
    RelativeLayout reItem;
    @BindView(R.id.btn_renzheng2)
    TextView btnRenzheng2;
    /**
     * Set in onAttach and used for every Intent, image load, toast, resource lookup and re-login
     * call, including those made from network callbacks.
     */
    Context mContext;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.btn_join_look)
    TextView btnJoinLook;
    /**
     * Status strings filled by initDate's success path and read by onViewClicked; each stays null
     * until a response with the success code has been parsed.
     */
    private String is_authentication;
    private String user_type;
    private String is_jiasu;
    private String extension_status;
    private String user_type_checking;
    private String phone;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, and ButterKnife then binds every annotated
        // field to a view in it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_four_visitor, null, false);
        unbinder = ButterKnife.bind(this, view);
        initDate();
        initkeFuPhone();
        // The posted String is ignored; any message on this key only triggers a new user-info
        // request. The fragment is the lifecycle owner, so delivery follows its lifecycle.
        LiveEventBus.get("updateFourFragment", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                initDate();
            }
        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged runs when the fragment is shown or hidden through a transaction, so the
        // profile is refreshed each time it becomes visible again.
        if (!hidden) {

            initDate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, ButterKnife has cleared the bound view fields, so no view may be touched
        // through them after this point.
        unbinder.unbind();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps the host context for the intents and callbacks below.
        this.mContext = context;
    }

    /**
     * One handler serves every id in this list; a view whose id is missing from it never reaches
     * the switch.
     */
    @OnClick({R.id.btn_vip, R.id.btn_qiandao, R.id.btn_zuanshi, R.id.btn_jiasubao, R.id.ll_persion, R.id.btn_bi, R.id.btn_collect, R.id.btn_iv_set, R.id.btn_fankun, R.id.btn_guanyu, R.id.btn_bangzhu, R.id.btn_shequ, R.id.btn_chuangye, R.id.btn_renzheng2, R.id.ll_persion_name, R.id.btn_join_look, R.id.btn_yaoqing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_vip:
                ToastUtils.showToast("暂未开放");
                break;
            case R.id.btn_join_look:
                // Only the exact string "0" opens ChuangyeWeiActivity. Before any response,
                // extension_status is null, which fails the test, so ChuangyeJoinActivity opens;
                // after a response, empty values have already been turned into "0".
                if ("0".equals(extension_status)) {
                    startActivity(new Intent(mContext, ChuangyeWeiActivity.class));
                } else {
                    startActivity(new Intent(mContext, ChuangyeJoinActivity.class));
                }
                break;
            case R.id.btn_renzheng2:
                // user info may not be loaded yet; fall through to the default page
                switch (user_type_checking == null ? "" : user_type_checking) {
                    // The value "1" and any unlisted value, null included, both open
                    // AuthenticationSubActivity. Only "2" and "3" open other pages.
                    case "1":
                        startActivity(new Intent(mContext, AuthenticationSubActivity.class));
                        break;
                    case "2":
                        // The teacher and school pages get a "from" extra of 1; the sub page is
                        // started without extras.
                        startActivity(new Intent(mContext, AuthenticationTeacherActivity.class).putExtra("from", 1));
                        break;
                    case "3":
                        startActivity(new Intent(mContext, AuthenticationSchoolActivity.class).putExtra("from", 1));
                        break;
                    default:
                        startActivity(new Intent(mContext, AuthenticationSubActivity.class));
                        break;
                }
                break;
            case R.id.ll_persion_name:
                startActivity(new Intent(mContext, PersonalInformationActivity.class));
                break;
            case R.id.btn_qiandao:
                startActivity(new Intent(mContext, SignInActivity.class));
                break;
            case R.id.btn_jiasubao:
                // A user_type of "1" gets a hint dialog whose button opens
                // AuthenticationSubActivity instead of any package page. Any other user_type, null
                // included, picks a package page from is_jiasu.
                if ("1".equals(user_type)) {
                    new DialogRenzhengHint(mContext, "亲，认证老师/学校后才可以开通招聘加速包呦", "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(mContext, AuthenticationSubActivity.class));
                        }
                    });
                } else {
                    // A null, empty or "0" is_jiasu opens the first package page. Any other value,
                    // such as "1", opens InviteAcceleratePackageActivity2.
                    if (TextUtils.isEmpty(is_jiasu)|| "0".equals(is_jiasu)) {
                        startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class));
                    } else {
                        startActivity(new Intent(mContext, InviteAcceleratePackageActivity2.class));
                    }
                }
                break;
            case R.id.btn_zuanshi:
                startActivity(new Intent(mContext, MyZuanActivity.class));
                break;
            case R.id.ll_persion:
                startActivity(new Intent(mContext, PersonalInformationActivity.class));
                break;
            case R.id.btn_bi:
                startActivity(new Intent(mContext, BuyGoldActivity.class));
                break;
            case R.id.btn_yaoqing:
                startActivity(new Intent(mContext, InviteFriendActivity.class));
                break;
            case R.id.btn_collect:
                startActivity(new Intent(mContext, CollectListActivity.class));
                break;
            case R.id.btn_iv_set:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.btn_chuangye:
                // Same test as the btn_join_look case, so both entries always lead to the same
                // screen.
                if ("0".equals(extension_status)) {
                    startActivity(new Intent(mContext, ChuangyeWeiActivity.class));
                } else {
                    startActivity(new Intent(mContext, ChuangyeJoinActivity.class));
                }

                break;
            //反馈
            case R.id.btn_fankun:
                startActivity(new Intent(mContext, FeedbackActivity.class));

                break;
            //社区
            case R.id.btn_shequ:
                startActivity(new Intent(mContext, MyCommunityActivity.class));

                break;
            //关于
            case R.id.btn_guanyu:
                startActivity(new Intent(mContext, AboutUsActivity.class));

                break;
            //帮助
            case R.id.btn_bangzhu:
                startActivity(new Intent(mContext, HelpListActivity.class));
                break;
        }
    }


    /**
     * :获取用户信息
     */
    private void initDate() {
        // The only parameter is the login token kept in shared preferences.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.userInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                Logger.d("取出我的数据", response.body());
                FourFragmentBean fourFragmentBean = null;
                try {

                    Gson gson = new Gson();
                    // A malformed body throws JsonSyntaxException, which is caught below and only
                    // printed, so the views and cached fields keep their previous values.
                    fourFragmentBean = gson.fromJson(response.body(), FourFragmentBean.class);

                    // The success code fills the page. LOGIN_CODE2 sends the user to log in again,
                    // and any other code shows the server's message.
                    if (Contans.LOGIN_CODE1 == fourFragmentBean.getCode()) {
                        GlideUtil.ShowCircleImg(mContext, fourFragmentBean.getData().getUser_info().getAvatar(), btnIvHead, R.mipmap.morentouxiang);
                        tvName.setText(fourFragmentBean.getData().getUser_info().getNickname());

                        is_authentication = fourFragmentBean.getData().getUser_info().getIs_authentication();
                        // user_type is also saved under LOGIN_TYPE, so the value persists beyond
                        // this fragment.
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_TYPE, fourFragmentBean.getData().getUser_info().getUser_type());
                        user_type = fourFragmentBean.getData().getUser_info().getUser_type();
                        user_type_checking = fourFragmentBean.getData().getUser_info().getUser_type_checking();
                        is_jiasu = fourFragmentBean.getData().getUser_info().getIs_jiasu();
                        extension_status = fourFragmentBean.getData().getUser_info().getExtension_status();
                        // A null or empty status is stored as "0". For example, an absent
                        // extension_status makes both the label and the click target use the "0"
                        // branch.
                        if (TextUtils.isEmpty(extension_status)) {
                            extension_status = "0";
                        }
                        // The button label follows the same "0" test that onViewClicked uses for
                        // navigation.
                        if ("0".equals(extension_status)) {
                            btnJoinLook.setText("立即加入");
                        } else {
                            btnJoinLook.setText("立即查看");
                        }
                        // Codes "0" and "1" share the same label. For "2" the label depends on
                        // user_type, where "2" means teacher and anything else means school.
                        // Unlisted codes, a missing one included, leave the previous text
                        // unchanged.
                        switch (String.valueOf(is_authentication)) {

                            case "0":
                                btnRenzheng.setText("完善个人资料");

                                break;
                            case "1":
                                btnRenzheng.setText("完善个人资料");
                                break;
                            case "2":
                                // Here user_type "2" selects the teacher label; any other value,
                                // null included, selects the school label.
                                if ("2".equals(user_type)) {
                                    btnRenzheng.setText("已认证老师");
                                } else {
                                    btnRenzheng.setText("已认证学校");
                                }

                                break;
                            case "3":
                                btnRenzheng.setText("成为认证用户");

                                break;
                        }
                    } else if (Contans.LOGIN_CODE2 == fourFragmentBean.getCode()) {
                        // Same handling as in the other request: this code sends the user to log
                        // in again instead of showing data.
                        UtilBox.anewLogin(mContext);
                    } else {
                        ToastUtils.showToast(fourFragmentBean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On network failure, any dialog shown through UtilBox is dismissed and a generic
                // error string is shown; the fields and views stay unchanged.
                UtilBox.dismissDialog();
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }
    /**
     * :获取客服电话
     */
    private void initkeFuPhone() {
        // Requests the first page of the message index with the login token. Only the platform
        // phone is taken from the reply.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", "1");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.Messageindex, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("消息首页", response.body());
                // The body is parsed into the same bean used for the message index response.
                ThreeFragmentBean2 threeFragmentBean = new Gson().fromJson(response.body(), ThreeFragmentBean2.class);
                if (Contans.LOGIN_CODE1 == threeFragmentBean.getCode()) {
                   // The phone number is stored in a field only; this fragment does not display
                   // it.
                   phone=threeFragmentBean.getData().getChat_record().getPlatform_phone();
                } else if (Contans.LOGIN_CODE2 == threeFragmentBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(threeFragmentBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // Same failure handling as the user-info request: the dialog is dismissed and the
                // generic network error string is shown.
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

}
