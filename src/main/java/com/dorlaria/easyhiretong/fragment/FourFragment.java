/*
 * Shows the signed-in user's profile page. It fetches the user info with the stored login token,
 * fills in the avatar, nickname, verification label and accelerator-package badge, and turns taps
 * on the page's buttons into activity launches. Each load copies the user type, verification
 * status, package purchase flag and promotion status into fields, and the click handler branches
 * on those fields, so a tap made before the first reply sees null values. The profile is reloaded
 * when the view is created, when the fragment is shown again, and whenever a String is posted on
 * the "updateFourFragment" event key. A second request fetches the platform service phone into a
 * field.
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

public class FourFragment extends Fragment {

    /**
     * Set in onAttach; the network callbacks and the click handler use it to start activities,
     * show dialogs and read string resources.
     */
    Context mContext;
    private Unbinder unbinder;
    @BindView(R.id.btn_iv_head)
    ImageView btnIvHead;
    @BindView(R.id.btn_iv_set)
    ImageView btnIvSet;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_collect)
    TextView btnCollect;
    @BindView(R.id.btn_vip)
    TextView btnVip;
    @BindView(R.id.btn_zuanshi)
    TextView btnZuanshi;
    @BindView(R.id.btn_bi)
    TextView btnBi;
    @BindView(R.id.btn_qiandao)
    LinearLayout btnQiandao;
    @BindView(R.id.re_item)
    RelativeLayout reItem;
    @BindView(R.id.btn_renzheng)
    TextView btnRenzheng;
    @BindView(R.id.btn_chuangye)
    TextView btnChuangye;
    @BindView(R.id.btn_yaoqing)
    LinearLayout btnYaoqing;
    @BindView(R.id.btn_bangzhu)
    TextView btnBangzhu;
    @BindView(R.id.btn_shequ)
    TextView btnShequ;
    @BindView(R.id.btn_fankun)
    TextView btnFankun;
    @BindView(R.id.btn_guanyu)
    TextView btnGuanyu;
    @BindView(R.id.btn_join_look)
    TextView btnJoinLook;
    @BindView(R.id.btn_jiasubao)
    TextView btnJiasubao;
    @BindView(R.id.btn_renzheng2)
    TextView btnRenzheng2;
    @BindView(R.id.ll_bottom_1)
    LinearLayout llBottom1;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.ll_tuiguang)
    LinearLayout llTuiguang;
    @BindView(R.id.tv_qiandaoyouli)
    TextView tvQiandaoyouli;
    @BindView(R.id.tv_yaoqinghaoyou)
    TextView tvYaoqinghaoyou;
    private String is_authentication;//是否已经过认证    2已认证
    private String user_type;//用户类型    2老师  3学校
    private String is_jiasu;//是否已经购买加速包      0否
    private String extension_status;//推广的状态(0默认)
    /**
     * The platform service phone number that initkeFuPhone fills in; it stays null until that
     * request succeeds with LOGIN_CODE1.
     */
    private String phone;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so its root gets no layout params from a
        // container; the fragment framework adds the returned view to the container itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_four, null, false);
        // Binding sets every @BindView field and hooks up the @OnClick listeners; onDestroyView
        // undoes this by nulling the fields through the unbinder.
        unbinder = ButterKnife.bind(this, view);
        // On first creation user_type is still null, so neither label applies. When the view is
        // recreated while this fragment instance lives on, the type from an earlier load restores
        // the button label before the new reply arrives.
        if (ivState != null) {
            if ("2".equals(user_type)) {
                btnJiasubao.setText("求职加速包");
            } else if ("3".equals(user_type)) {
                btnJiasubao.setText("招聘加速包");
            }
        }

        // The two requests run independently and their replies fill separate fields, so the order
        // in which they finish does not change the result.
        initDate();
        initkeFuPhone();

        // The fragment is passed as the lifecycle owner, so delivery follows its lifecycle. Any
        // String posted on this key triggers a full reload, and the posted value itself is
        // ignored.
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
        // Showing or hiding through a transaction does not recreate the view, so this reload is
        // what refreshes the page each time it becomes visible again.
        if (!hidden) {
            initDate();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every bound field is null. A reply can still arrive later, which is why
        // the callbacks below test views for null before touching them.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_persion_name, R.id.ll_persion, R.id.btn_iv_set, R.id.btn_zuanshi, R.id.btn_renzheng2, R.id.btn_qiandao, R.id.btn_yaoqing, R.id.btn_bangzhu, R.id.btn_fankun, R.id.btn_guanyu, R.id.btn_collect, R.id.btn_bi, R.id.btn_shequ, R.id.btn_join_look, R.id.btn_chuangye, R.id.btn_vip, R.id.btn_jiasubao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the name row and the profile row open the personal information screen.
            case R.id.ll_persion_name:
            case R.id.ll_persion:
                startActivity(new Intent(mContext, PersonalInformationActivity.class));
                break;
            case R.id.btn_iv_set://设置
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.btn_zuanshi://我的钻石
                startActivity(new Intent(mContext, MyZuanActivity.class));
                break;
            case R.id.btn_renzheng2://认证
                // Only "0" goes to the generic verification screen with from 0. Any other value,
                // null before the first load included, picks the teacher or school screen by
                // user_type with from 1. A user type other than "2" or "3" makes the tap do
                // nothing.
                if ("0".equals(is_authentication)) {//是否已经过认证    2已认证 0未
                    startActivity(new Intent(mContext, AuthenticationSubActivity.class).putExtra("from", 0));
                } else {
                    if ("2".equals(user_type)) {
                        startActivity(new Intent(mContext, AuthenticationTeacherActivity.class).putExtra("from", 1));
                    } else if ("3".equals(user_type)) {
                        startActivity(new Intent(mContext, AuthenticationSchoolActivity.class).putExtra("from", 1));
                    }
                }
                break;
            case R.id.btn_qiandao://签到
                startActivity(new Intent(mContext, SignInActivity.class));
                break;
            case R.id.btn_yaoqing:
                startActivity(new Intent(mContext, InviteFriendActivity.class));
                break;
            case R.id.btn_vip:
                // This button shows a fixed toast and opens no screen.
                ToastUtils.showToast("暂未开放");
                break;
            case R.id.btn_chuangye://创业
                // An empty status is turned into "0" on load. Before the first reply the field is
                // still null, which is not "0", so a tap then opens ChuangyeJoinActivity.
                if ("0".equals(extension_status)) {
                    startActivity(new Intent(mContext, ChuangyeWeiActivity.class));
                } else {
                    startActivity(new Intent(mContext, ChuangyeJoinActivity.class));
                }
                break;
            case R.id.btn_collect:
                startActivity(new Intent(mContext, CollectListActivity.class));
                break;
            case R.id.btn_bangzhu:
                startActivity(new Intent(mContext, HelpListActivity.class));
                break;
            case R.id.btn_fankun:
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
            case R.id.btn_shequ:
                startActivity(new Intent(mContext, MyCommunityActivity.class));
                break;
            case R.id.btn_bi:
                startActivity(new Intent(mContext, BuyGoldActivity.class));
                break;
            case R.id.btn_guanyu:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.btn_join_look:
                // Same branch as btn_chuangye, so both buttons always lead to the same screen.
                if ("0".equals(extension_status)) {
                    startActivity(new Intent(mContext, ChuangyeWeiActivity.class));
                } else {
                    startActivity(new Intent(mContext, ChuangyeJoinActivity.class));
                }
                break;
            case R.id.btn_jiasubao:
                // Status "0" or "3" blocks the purchase and prompts for verification. Status "2",
                // any other value, and null before the first load all fall through to the purchase
                // branch.
                if (("0".equals(is_authentication)) || "3".equals(is_authentication)) {
                    // The dialog is built with a prompt and a button label; its button opens
                    // AuthenticationSubActivity with no from extra, unlike the btn_renzheng2 path,
                    // which passes from 0.
                    new DialogRenzhengHint(mContext,
                            "亲，认证老师/学校后才可以开通招聘加速包呦",
                            "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, AuthenticationSubActivity.class));
                        }
                    });
                } else {
                    // An empty or null is_jiasu counts as not bought and opens
                    // InviteAcceleratePackageActivity, and any other value opens
                    // InviteAcceleratePackageActivity2. In both cases from is 1 for type "2" and 0
                    // for type "3"; type "1" or null opens nothing.
                    if (TextUtils.isEmpty(is_jiasu) || "0".equals(is_jiasu)) {//是否已经购买加速包      0否
                        if ("2".equals(user_type)) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 1));
                        } else if ("3".equals(user_type)) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 0));
                        }
                    } else {
                        if ("2".equals(user_type)) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity2.class).putExtra("from", 1));
                        } else if ("3".equals(user_type)) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity2.class).putExtra("from", 0));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads the user's profile and refreshes both the cached state fields and the bound views. It
     * is called from onCreateView, from onHiddenChanged when the fragment is shown, and from the
     * event-bus observer.
     */
    private void initDate() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // Only the parameter names are logged, so the token value itself does not appear in the
        // log.
        Logger.d("map", params.keySet().toString());

        OkgoUtils.postRequest(MyUrl.userInfo, this, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());
                // Gson maps the whole body onto FourFragmentBean; every value used below is read
                // from data.user_info.
                FourFragmentBean fourFragmentBean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                // LOGIN_CODE1 applies the data, LOGIN_CODE2 sends the user to log in again, and
                // any other code shows the server's msg as a toast while the fields keep their old
                // values.
                if (Contans.LOGIN_CODE1 == fourFragmentBean.getCode()) {
                    // Each view gets its own null check, because the reply may land after
                    // onDestroyView has nulled the bindings.
                    if (btnIvHead != null) {
                        GlideUtil.ShowCircleImg(mContext, fourFragmentBean.getData().getUser_info().getAvatar(),
                                btnIvHead, R.mipmap.morentouxiang);
                    }
                    if (tvName != null) {
                        tvName.setText(fourFragmentBean.getData().getUser_info().getNickname());
                    }

                    is_authentication = fourFragmentBean.getData().getUser_info().getIs_authentication();//是否已经过认证    2已认证
                    // The user type is also written to shared preferences under LOGIN_TYPE, so it
                    // outlives this fragment's field.
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_TYPE, fourFragmentBean.getData().getUser_info().getUser_type());//用户类型    2老师  3学校
                    user_type = fourFragmentBean.getData().getUser_info().getUser_type();
                    is_jiasu = fourFragmentBean.getData().getUser_info().getIs_jiasu();//是否已经购买加速包      0否
                    //推广的状态(0默认)
                    extension_status = fourFragmentBean.getData().getUser_info().getExtension_status();
                    // An empty or null status becomes "0", so after a load both promotion buttons
                    // open ChuangyeWeiActivity unless the server sent another value.
                    if (TextUtils.isEmpty(extension_status)) {
                        extension_status = "0";
                    }

                    // btnJiasubao has no check of its own, because unbind nulls it together with
                    // ivState, so this single check covers both views.
                    if (ivState != null) {
                        // Type "1" hides the badge and leaves the accelerator button's text
                        // unchanged. A type outside "1" to "3" touches neither view.
                        if ("1".equals(user_type)) {
                            if (ivState != null) {
                                ivState.setVisibility(View.GONE);
                            }
                        } else if ("2".equals(user_type)) {
                            btnJiasubao.setText("求职加速包");
                            if (ivState != null) {
                                // Package type "0" hides the badge, and "1" to "3" show one of
                                // three teacher badge images. Any other value leaves the badge as
                                // an earlier load set it.
                                switch (fourFragmentBean.getData().getUser_info().getPackage_type()) {
                                    case "0"://无
                                        ivState.setVisibility(View.GONE);
                                        break;
                                    case "1"://加速
                                        ivState.setVisibility(View.VISIBLE);
                                        ivState.setImageResource(R.mipmap.laoshijiasu);
                                        break;
                                    case "2"://高速
                                        ivState.setVisibility(View.VISIBLE);
                                        ivState.setImageResource(R.mipmap.laoshigaosu);
                                        break;
                                    case "3"://极速
                                        ivState.setVisibility(View.VISIBLE);
                                        ivState.setImageResource(R.mipmap.laoshijisu);
                                        break;
                                }
                            }
                        } else if ("3".equals(user_type)) {
                            btnJiasubao.setText("招聘加速包");
                            if (ivState != null) {
                                // Same mapping as the teacher branch, but using the school badge
                                // images.
                                switch (fourFragmentBean.getData().getUser_info().getPackage_type()) {
                                    case "0"://无
                                        ivState.setVisibility(View.GONE);
                                        break;
                                    case "1"://加速
                                        ivState.setVisibility(View.VISIBLE);
                                        ivState.setImageResource(R.mipmap.xuexiaojiasu);
                                        break;
                                    case "2"://高速
                                        ivState.setVisibility(View.VISIBLE);
                                        ivState.setImageResource(R.mipmap.xuexiaogaosu);
                                        break;
                                    case "3"://极速
                                        ivState.setVisibility(View.VISIBLE);
                                        ivState.setImageResource(R.mipmap.xuexiaojisu);
                                        break;
                                }
                            }
                        }
                    }

                    if (btnRenzheng != null) {
                        // Only "2" counts as verified. Any user type other than "2" then gets the
                        // school label. "3" and every other value show the same prompt to get
                        // verified, a missing value included.
                        switch (String.valueOf(is_authentication)) {
                            case "2":
                                if ("2".equals(user_type)) {
                                    btnRenzheng.setText("已认证老师");
                                } else {
                                    btnRenzheng.setText("已认证学校");
                                }
                                break;
                            case "3":
                                btnRenzheng.setText("成为认证用户");
                                break;
                            default:
                                btnRenzheng.setText("成为认证用户");
                                break;
                        }
                    }

                } else if (Contans.LOGIN_CODE2 == fourFragmentBean.getCode()) {
                    //重新登录
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(fourFragmentBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Closes any loading dialog and shows the generic network error string; the state
                // fields keep whatever the last successful load stored.
                UtilBox.dismissDialog();//意外关闭动画
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 获取客服
     */
    private void initkeFuPhone() {
        // Requests page 1 of the message index only to read the platform service phone from its
        // chat_record; the rest of the reply is not used here.
        Map<String, String> params = new HashMap<>();
        params.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        params.put("page", "1");
        Logger.d("map", params.keySet().toString());

        OkgoUtils.postRequest(MyUrl.Messageindex, this, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("消息首页", response.body());
                ThreeFragmentBean2 threeFragment2Bean = new Gson().fromJson(response.body(), ThreeFragmentBean2.class);
                if (Contans.LOGIN_CODE1 == threeFragment2Bean.getCode()) {
                    // On any other code, or on a network error, phone keeps its previous value.
                    phone = threeFragment2Bean.getData().getChat_record().getPlatform_phone();
                } else if (Contans.LOGIN_CODE2 == threeFragment2Bean.getCode()) {
                    //重新登录
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(threeFragment2Bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Same error handling as initDate: the dialog is closed, the generic error toast
                // is shown, and no field changes.
                UtilBox.dismissDialog();//意外关闭动画
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }


}
