/*
 * Lets a logged-in user reset the withdrawal password after confirming a texted code. On creation,
 * initDate fetches the user's profile with the stored login token and writes the mobile number
 * into tvPhone after the four-character label "手机号：". Both buttons read the number back from that
 * label by cutting off its first four characters, so the label text is the only place the number
 * is kept. getCode and resetPaypwd share the isclick flag. Each one sets the flag before posting
 * and clears it in both callbacks, so while either request is pending, every further tap on either
 * button is ignored.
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

/**
 * 忘记交易密码
 */
public class TiPassWordActivity extends BaseActivity {

    /**
     * Holds the label plus the mobile number. Its text is parsed again on every click, so changing
     * the label's prefix length breaks the substring(4) calls below.
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_getcode)
    TextView btnGetcode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_bank_code)
    EditText etBankCode;
    @BindView(R.id.btn_comit)
    TextView btnComit;
    /**
     * True while an SMS or reset request is pending. Both senders return at once when it is set,
     * and both callbacks clear it whether the request succeeded or failed.
     */
    private boolean isclick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Binding must happen before initDate, because its success callback writes into tvPhone.
        initDate();
    }

    /**
     * 获取手机号
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.userInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());
                FourFragmentBean bean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                // The first known code fills the label, the second hands off to UtilBox.anewLogin,
                // and any other code just shows the server message.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    tvPhone.setText("手机号：" + bean.getData().getUser_info().getMobile());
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
                // On a network failure only a generic error string is shown, and the label keeps
                // the text it already had.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_ti_pass_word;
    }

    @Override
    public String setTitleText() {
        return "提现密码";
    }

    /**
     * Asks the server to text a code to phone with event "notice". A repeat call while isclick is
     * set returns before any dialog is shown.
     */
    private void getCode(String phone) {
        if (isclick) {
            return;
        }
        isclick = true;
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("event", "notice");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.sendSms, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The flag is cleared first, so a new request can still start even if parsing the
                // body below throws.
                isclick = false;
                UtilBox.dismissDialog();
                Logger.d("获取验证码", response.body());
                LoginGetCodeBean bean = new Gson().fromJson(response.body(), LoginGetCodeBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // On the success code, a TimeCount of 60000 ms in total with 1000 ms ticks is
                    // started on the get-code button, which gives sixty one-second ticks. The
                    // server message is shown whether or not the code was sent.
                    TimeCount timeCount = new TimeCount(60000, 1000, btnGetcode);
                    timeCount.start();
                }
                ToastUtils.showToast(bean.getMsg());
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

    @OnClick({R.id.btn_comit, R.id.btn_getcode})
    public void onViewClicked(View view) {
        // The text is read once for both branches. With a loaded label it looks like
        // "手机号：13800000000", which is fifteen characters, and substring(4) yields the eleven-digit
        // number.
        String phone = tvPhone.getText().toString();
        switch (view.getId()) {
            case R.id.btn_comit:
                //修改密码
                String code = etCode.getText().toString();
                String code2 = etBankCode.getText().toString();
                // The checks run in order and stop at the first failure: an empty SMS code, then
                // an empty password, then a password whose length is not exactly six (a five- or
                // seven-character entry is rejected).
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(code2)) {
                    ToastUtils.showToast("请输入提现密码");
                    return;
                }
                if (6 != code2.length()) {
                    ToastUtils.showToast("请输入6位提现密码");
                    return;
                }

                // If the label holds only the prefix or less, there is no number to cut out, so
                // submission stops without a message.
                if (phone.length() <= 4) {
                    return;
                }
                // The password typed into etBankCode is passed as resetPaypwd's second argument,
                // and the SMS code from etCode as its third.
                resetPaypwd(phone.substring(4), code2, code);
                break;
            case R.id.btn_getcode:
                //获取验证码
                if (15 == phone.length()) {
                    getCode(phone.substring(4));
                }

                break;
        }
    }

    /**
     * 修改密码
     */
    private void resetPaypwd(String phone, String code, String photoCode) {
        // This is the same isclick guard as in getCode, so a reset cannot start while a code
        // request is pending, and a code request cannot start during a reset.
        if (isclick) {
            return;
        }
        isclick = true;
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // Parameter code carries the new password, sent as withdraw_pwd. Parameter photoCode
        // carries the SMS code, sent as captcha.
        map.put("mobile", phone);
        map.put("withdraw_pwd", code);
        map.put("captcha", photoCode);
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.extensionWithdrawalPassword, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isclick = false;
                UtilBox.dismissDialog();
                Logger.d("修改提现密码", response.body());
                LoginActivityBean bean = new Gson().fromJson(response.body(), LoginActivityBean.class);
                ToastUtils.showToast(bean.getMsg());
                // The message is shown in every case. The screen closes only on the first known
                // code; otherwise the inputs stay filled for another try.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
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
