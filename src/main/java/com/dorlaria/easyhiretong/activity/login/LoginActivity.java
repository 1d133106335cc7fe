package com.dorlaria.easyhiretong.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.MainActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.bean.LoginActivityBean;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.StatusBarCompat;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Other login methods: the phone and password, or WeChat (its answer comes back to
 * WXEntryActivity). Closes on "closeLoginActivity"; a login here closes the SMS login too.
 */
public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_comit)
    TextView btnComit;
    @BindView(R.id.btn_wx_login)
    LinearLayout btnWxLogin;

    private Context mContext;
    private boolean isclick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        StatusBarCompat.setStatusBar(this, false, false);
        mContext = this;
        LiveEventBus
                .get("closeLoginActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        finish();
                    }
                });
    }

    @OnClick({R.id.btn_back, R.id.btn_comit, R.id.btn_wx_login, R.id.btn_fast_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_comit:
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                String password = etPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast("请输入密码");
                    return;
                }
                login(phone, password);
                break;
            case R.id.btn_wx_login:
                if (!UtilBox.isWeixinAvilible(mContext)) {
                    ToastUtils.showToast("您还未安装微信客户端");
                    return;
                }
                // WeChat answers with an auth code in WXEntryActivity, which logs in with it
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", true);
                api.registerApp("YOUR_WX_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "easyhiretong_login";
                api.sendReq(req);
                break;
            case R.id.btn_fast_login:
                startActivity(new Intent(mContext, FastLoginActivity.class));
                finish();
                break;
        }
    }

    /**
     * 密码登录
     */
    private void login(String phone, String password) {
        if (isclick) {
            return;
        }
        isclick = true;
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", phone);
        map.put("password", password);
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.login, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isclick = false;
                UtilBox.dismissDialog();
                Logger.d("密码登录", response.body());
                LoginActivityBean mLoginActivityBean = new Gson().fromJson(response.body(), LoginActivityBean.class);
                if (Contans.LOGIN_CODE1 == mLoginActivityBean.getCode()) {
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, mLoginActivityBean.getData().getId());
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, mLoginActivityBean.getData().getToken());
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_TYPE, mLoginActivityBean.getData().getUser_type());
                    if ("1".equals(mLoginActivityBean.getData().getIs_first())) {
                        String jiangli = mLoginActivityBean.getData().getNew_user_diamond();
                        if (TextUtils.isEmpty(jiangli)) {
                            jiangli = "0";
                        }
                        startActivity(new Intent(mContext, WelcomeNewUserActivity.class).putExtra("jiangli", jiangli));
                    } else {
                        startActivity(new Intent(mContext, MainActivity.class));
                    }
                    LiveEventBus.get("closeFastLoginActivity").post("");
                    finish();
                } else {
                    ToastUtils.showToast(mLoginActivityBean.getMsg());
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
