/*
 * Logs a user in with a phone number and an SMS code. onCreate lays the window out edge to edge,
 * closes the screen when a closeFastLoginActivity event arrives, and stops the scroll view from
 * scrolling by touch. onViewClicked validates input and calls getCode or fastLogin, which share
 * the isclick flag so only one request runs at a time. A successful login stores the returned user
 * id, token and type, sends the user to the new-user welcome screen or MainActivity, and finishes
 * this screen. Other taps open LoginActivity or one of the two agreement screens.
 */
package com.dorlaria.easyhiretong.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
public class FastLoginActivity extends AppCompatActivity {

    @BindView(R.id.scroll_views)
    ScrollView scrollViews;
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
     * Agreement tick state. It starts true, and fastLogin is only reached while it is true.
     */
    private boolean ischecked = true;
    /**
     * Set while a getCode or fastLogin request is outstanding and cleared in both callbacks of
     * that request. Either method returns silently while it is set.
     */
    private boolean isclick;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_login);
        ButterKnife.bind(this);
        //设置 Activity 要显示的界面为全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Content is drawn under the status and navigation bars, and both bars are made
            // transparent. The block is guarded for API 21 because the color setters start at
            // Lollipop.
            View decorView = getWindow().getDecorView();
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
        StatusBarCompat.setStatusBar(this, false, false);
        mContext = this;
        // The observer is tied to this activity's lifecycle, so it stops receiving events once the
        // activity is destroyed. Any posted string, an empty one included, triggers finish.
        LiveEventBus
                .get("closeFastLoginActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        finish();
                    }
                });
        // Returning true consumes every touch that reaches the ScrollView's own handling, so its
        // onTouchEvent never runs and the user cannot drag it to scroll.
        scrollViews.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return true;
            }
        });
    }

    @OnClick({R.id.btn_other_login, R.id.btn_getcode, R.id.btn_comit, R.id.btn_select_iv, R.id.btn_fuwu, R.id.btn_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_other_login:
                // LoginActivity is started without finishing this screen, so this screen stays in
                // the back stack beneath it.
                startActivity(new Intent(mContext, LoginActivity.class));
                break;
            case R.id.btn_getcode:
                // Only emptiness is checked before the SMS request; any non-empty text is sent as
                // the mobile number.
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                getCode(phone);
                break;
            case R.id.btn_comit:
                // Both fields must be non-empty and the agreement ticked; only emptiness is checked
                // on the fields before the request is sent.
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
                // Checks run in the order phone, code, agreement, and only the first failing one
                // is reported.
                if (!ischecked) {
                    ToastUtils.showToast("请先阅读并同意服务协议和隐私政策");
                    return;
                }
                fastLogin(phone1, code);
                break;
            case R.id.btn_select_iv:
                // Flips the flag and shows the ticked or unticked image to match.
                ischecked = !ischecked;
                if (ischecked) {
                    btnSelectIv.setImageResource(R.mipmap.icon_xuanzhong);
                } else {
                    btnSelectIv.setImageResource(R.mipmap.icon_weixuanzhong);
                }
                break;

            case R.id.btn_fuwu:
                // The type extra picks the agreement text: "1" for btn_fuwu and "2" for btn_yinsi.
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
        // Drops the tap if a code or login request from this screen is still outstanding.
        if (isclick) {
            return;
        }
        isclick = true;
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", phone);
        // "mobilelogin" asks for a login code, where the bind screen sends "bindmobile" for the
        // same endpoint.
        map.put("event", "mobilelogin");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.sendSms, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isclick = false;
                UtilBox.dismissDialog();
                Logger.d("获取验证码", response.body());
                LoginGetCodeBean mLoginGetCodeBean = new Gson().fromJson(response.body(), LoginGetCodeBean.class);
                if (Contans.LOGIN_CODE1 == mLoginGetCodeBean.getCode()) {
                    // A reply code equal to Contans.LOGIN_CODE1 starts a TimeCount of 60000 ms in
                    // 1000 ms steps on the get-code button. Any other code shows the server's msg.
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
     * 快速登录
     */
    private void fastLogin(String phone, String code) {
        if (isclick) {
            return;
        }
        isclick = true;
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<String, String>();
        // Only the mobile number and captcha are sent; unlike the bind request, no token goes with
        // them.
        map.put("mobile", phone);
        map.put("captcha", code);
        // The whole map, code included, is written to the debug log.
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.mobilelogin, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Flag and dialog are reset first, so they are released for both accepted and
                // rejected logins.
                isclick = false;
                UtilBox.dismissDialog();
                Logger.d("登录", response.body());
                LoginActivityBean mLoginActivityBean = new Gson().fromJson(response.body(), LoginActivityBean.class);
                if (Contans.LOGIN_CODE1 == mLoginActivityBean.getCode()) {
                    // The id, token and user type saved here are the session later screens read.
                    // They are stored before any screen is started.
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, mLoginActivityBean.getData().getId());
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, mLoginActivityBean.getData().getToken());
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_TYPE, mLoginActivityBean.getData().getUser_type());
                    // A null is_first compares false and leads to MainActivity. On a first login,
                    // an empty or null new_user_diamond becomes jiangli "0" for the welcome
                    // screen.
                    if ("1".equals(mLoginActivityBean.getData().getIs_first())) {
                        String jiangli = mLoginActivityBean.getData().getNew_user_diamond();
                        if (TextUtils.isEmpty(jiangli)) {
                            jiangli = "0";
                        }
                        startActivity(new Intent(mContext, WelcomeNewUserActivity.class).putExtra("jiangli", jiangli));
                    } else {
                        startActivity(new Intent(mContext, MainActivity.class));
                    }
                    // No close event is posted here; only this activity finishes after starting
                    // the next screen.
                    finish();
                } else {
                    ToastUtils.showToast(mLoginActivityBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network failure clears the flag and dialog, so the user can retry, then shows
                // the errintent message.
                super.onError(response);
                UtilBox.dismissDialog();
                isclick = false;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
