/*
 * Sets a 6-digit payment password that is confirmed by an SMS code. On creation it fetches the
 * profile and shows the phone as "手机号：" plus the number. Both buttons later recover the bare
 * number by cutting that 4-character prefix off the label, so the label format and the
 * substring(4) calls must change together. The code button requests an SMS and starts a 60-second
 * countdown on itself. The submit button checks the input and posts token, phone, password and
 * code, closing the screen on success.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.bean.FourFragmentBean;
import com.dorlaria.easyhiretong.bean.LoginActivityBean;
import com.dorlaria.easyhiretong.bean.LoginGetCodeBean;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.TimeCount;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

public class SetPayPassWordActivity extends BaseActivity {


    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_getcode)
    TextView btnGetcode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_comit)
    TextView btnComit;
    /**
     * Shared by getCode and resetPaypwd, so while either request is pending, presses on both
     * buttons are ignored.
     */
    private boolean isclick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initDate();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_set_pay_pass_word;
    }

    @Override
    public String setTitleText() {
        return "支付密码";
    }

    @OnClick({R.id.btn_comit, R.id.btn_getcode})
    public void onViewClicked(View view) {
        // Read for both branches; until initDate fills it, it holds whatever text the layout
        // gives.
        String phone = tvPhone.getText().toString();
        switch (view.getId()) {
            case R.id.btn_comit:
                String code = etCode.getText().toString();
                String pwd = etPassword.getText().toString();
                // Checks run in order: code present, password present, exactly 6 characters. For
                // example, "12345" stops at the 6-digit toast. Only the length is checked, not
                // which characters are used.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                } else if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showToast("请输入支付密码");
                } else if (6 != pwd.length()) {
                    ToastUtils.showToast("请输入6位支付密码");
                } else {
                    // substring(4) drops the 4-character "手机号：" prefix written by initDate.
                    resetPaypwd(phone.substring(4), pwd, code);
                }
                break;
            case R.id.btn_getcode:
                // 15 is the 4-character prefix plus an 11-character number, so a code is requested
                // only after the profile has filled the label. A label of "手机号：" plus 11 digits
                // passes; a shorter label sends nothing.
                if (15 == phone.length()) {
                    getCode(phone.substring(4));
                }
                break;
        }

    }

    /*
    获取资料，
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.userInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());
                FourFragmentBean base = new Gson().fromJson(response.body(), FourFragmentBean.class);
                if (Contans.LOGIN_CODE1 == base.getCode()) {
                    // This prefix is what onViewClicked cuts off with substring(4) and what makes
                    // the length check expect 15.
                    tvPhone.setText("手机号：" + base.getData().getUser_info().getMobile());
                } else if (Contans.LOGIN_CODE2 == base.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(base.getMsg());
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

    /*
  获取验证码
  */
    private void getCode(String mobile) {
        if (isclick) return;
        isclick = true;
        // The dialog is dismissed in both callbacks, together with clearing isclick.
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("event", "notice");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.sendSms, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isclick = false;
                UtilBox.dismissDialog();
                Logger.d("获取验证码", response.body());
                LoginGetCodeBean base = new Gson().fromJson(response.body(), LoginGetCodeBean.class);
                // Only a success code starts the countdown, 60000 ms ticking every 1000 ms on
                // btnGetcode; the server message is toasted in every case.
                if (Contans.LOGIN_CODE1 == base.getCode()) {
                    TimeCount timer = new TimeCount(60000, 1000, btnGetcode);
                    timer.start();
                }
                ToastUtils.showToast(base.getMsg());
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

    /*
   重置支付密码
    */
    private void resetPaypwd(String mobile, String pawoaaword, String code) {
        // Shares the isclick guard with getCode; a press during either request is ignored.
        if (isclick) return;
        isclick = true;
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("mobile", mobile);
        map.put("pay_password", pawoaaword);
        map.put("captcha", code);
        OkgoUtils.postRequest(MyUrl.setPayPassword, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isclick = false;
                UtilBox.dismissDialog();
                Logger.d("修改支付密码", response.body());
                LoginActivityBean base = new Gson().fromJson(response.body(), LoginActivityBean.class);
                // The message is shown for every code, and only a success code closes the screen;
                // unlike initDate there is no re-login branch.
                ToastUtils.showToast(base.getMsg());
                if (Contans.LOGIN_CODE1 == base.getCode()) {
                    finish();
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
