/*
 * Binds a phone number to the account whose token arrives in the launching Intent, using an SMS
 * code. onCreate reads the token and lays the window out edge to edge. onViewClicked checks the
 * inputs and calls getCode or bangPhoneLogin; both post form data through OkgoUtils and share the
 * isclick flag, so only one request from this screen is outstanding at a time. A successful bind
 * stores the returned user id, token and type, opens either the new-user welcome screen or
 * MainActivity, posts closeLoginActivity on LiveEventBus, and finishes.
 */
package com.dorlaria.easyhiretong.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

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
import com.dorlaria.easyhiretong.bean.LoginGetCodeBean;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.StatusBarCompat;
import com.dorlaria.easyhiretong.utils.TimeCount;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.HashMap;
import java.util.Map;

@EnableDragToClose()
public class BangPhoneActivity extends AppCompatActivity {
    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_getcode)
    TextView btnGetcode;
    @BindView(R.id.btn_comit)
    TextView btnComit;
    @BindView(R.id.btn_select_iv)
    ImageView btnSelectIv;
    @BindView(R.id.btn_fuwu)
    TextView btnFuwu;
    @BindView(R.id.btn_yinsi)
    TextView btnYinsi;

    private Context mContext;
    /**
     * Agreement tick state. It starts true, so the user can submit without touching the checkbox,
     * and btn_comit refuses to submit while it is false.
     */
    private boolean ischecked = true;
    /**
     * Read once in onCreate from the "token" extra and sent unchanged as the token parameter of
     * the bind request.
     */
    private String token;
    /**
     * Set when getCode or bangPhoneLogin starts a request and cleared in both its success and
     * error callbacks. While it is set, either method returns at once, so a second tap during any
     * request is dropped with no message.
     */
    private boolean isclick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bang_phone);
        ButterKnife.bind(this);
        token = getIntent().getStringExtra("token");
        //设置 Activity 要显示的界面为全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // These flags let the content draw under the status and navigation bars while the bars
            // stay shown, and the two bars are made transparent just below. The block is guarded
            // for API 21 because the bar color setters only exist from Lollipop.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        //隐藏ActionBar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        StatusBarCompat.setStatusBar(this,false,false);
        // mContext is only read by click handlers and network callbacks, which all run after
        // onCreate returns.
        mContext = this;
    }

    @OnClick({R.id.btn_back, R.id.btn_getcode, R.id.btn_comit, R.id.btn_select_iv, R.id.btn_fuwu, R.id.btn_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_getcode:
                // Only emptiness is checked, so any non-empty text, for example "123", is sent to
                // the server as the mobile number.
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                getCode(phone);
                break;
            case R.id.btn_comit:
                String phone1 = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone1)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                // Checks run in the order phone, code, agreement, so only the first failing one is
                // shown as a toast.
                if (!ischecked) {
                    ToastUtils.showToast("请先阅读并同意服务协议和隐私政策");
                    return;
                }
                bangPhoneLogin(phone1, code);
                break;
            case R.id.btn_select_iv:
                // Each tap flips the flag and swaps the checkbox image to match, so the image and
                // ischecked stay in step.
                ischecked = !ischecked;
                if (ischecked) {
                    btnSelectIv.setImageResource(R.mipmap.icon_xuanzhong);
                } else {
                    btnSelectIv.setImageResource(R.mipmap.icon_weixuanzhong);
                }
                break;

            case R.id.btn_fuwu:
                // The agreement screen is told which text to show by the type extra: "1" from
                // btn_fuwu, "2" from btn_yinsi.
                startActivity(new Intent(mContext, XieYiActivity.class).putExtra("type", "1"));
                break;
            case R.id.btn_yinsi:
                startActivity(new Intent(mContext, XieYiActivity.class).putExtra("type", "2"));
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode(String phone) {
        // Returns silently if any request from this screen is already outstanding, a bind request
        // included.
        if (isclick) {
            return;
        }
        isclick = true;
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", phone);
        // event tells the SMS endpoint which flow the code is for. This screen asks for
        // "bindmobile"; the fast login screen asks for "mobilelogin".
        map.put("event", "bindmobile");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.sendSms, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The flag and dialog are reset before the body is parsed, so they are released
                // whatever code the server returns.
                isclick = false;
                UtilBox.dismissDialog();
                Logger.d("获取验证码", response.body());
                LoginGetCodeBean mLoginGetCodeBean = new Gson().fromJson(response.body(), LoginGetCodeBean.class);
                if (Contans.LOGIN_CODE1 == mLoginGetCodeBean.getCode()) {
                    // Only a reply whose code equals Contans.LOGIN_CODE1 starts a TimeCount on the
                    // get-code button, with 60000 ms in total and a 1000 ms step. Any other code
                    // shows the server's msg instead.
                    TimeCount mTimeCount = new TimeCount(60000, 1000, btnGetcode);
                    mTimeCount.start();
                } else {
                    ToastUtils.showToast(mLoginGetCodeBean.getMsg());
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

    /**
     * 绑定手机
     */
    private void bangPhoneLogin(String phone, String code) {
        if (isclick) {
            return;
        }
        isclick = true;
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", token);
        map.put("mobile", phone);
        map.put("captcha", code);
        // only the parameter names are logged, the token stays out of the log
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.bindMobile, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isclick = false;
                UtilBox.dismissDialog();
                Logger.d("绑定手机号-登录", response.body());
                LoginActivityBean mLoginActivityBean = new Gson().fromJson(response.body(), LoginActivityBean.class);
                if (Contans.LOGIN_CODE1 == mLoginActivityBean.getCode()) {
                    // These three saved values hold the logged-in session. They are written before
                    // either screen is started.
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, mLoginActivityBean.getData().getId());
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, mLoginActivityBean.getData().getToken());
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_TYPE, mLoginActivityBean.getData().getUser_type());
                    // "1".equals is false when is_first is null, so a missing flag sends the user
                    // to MainActivity. On a first login, a null or empty new_user_diamond is
                    // passed as jiangli "0"; a value of "50" is passed as "50".
                    if ("1".equals(mLoginActivityBean.getData().getIs_first())) {
                        String jiangli = mLoginActivityBean.getData().getNew_user_diamond();
                        if (TextUtils.isEmpty(jiangli)) {
                            jiangli = "0";
                        }
                        startActivity(new Intent(mContext, WelcomeNewUserActivity.class).putExtra("jiangli", jiangli));
                    } else {
                        startActivity(new Intent(mContext, MainActivity.class));
                    }
                    // Posted before finish so that a screen observing closeLoginActivity closes as
                    // well. The empty string payload carries no data.
                    LiveEventBus.get("closeLoginActivity").post("");
                    finish();
                } else {
                    ToastUtils.showToast(mLoginActivityBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network failure resets the same flag and dialog as success, so the user can tap
                // again, and then shows the generic errintent text.
                super.onError(response);
                UtilBox.dismissDialog();
                isclick = false;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
