/*
 * Receives the WeChat SDK's answers and closes itself at once. onCreate and onNewIntent hand the
 * incoming intent to the IWXAPI, which calls onResp with the response. A successful share fires
 * the event key kept in MyApplication, and that key is cleared after every response. A successful
 * auth passes its code to wechatLogin. wechatLogin posts the code to the server and, by the
 * answer, shows the server's message, sends the user to bind a phone, or saves the login and opens
 * the next screen.
 */
package com.dorlaria.easyhiretong.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorlaria.easyhiretong.MainActivity;
import com.dorlaria.easyhiretong.MyApplication;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.login.BangPhoneActivity;
import com.dorlaria.easyhiretong.activity.login.WelcomeNewUserActivity;
import com.dorlaria.easyhiretong.bean.LoginActivityBean;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * WeChat hands the result of a share back here. A completed share posts the LiveEventBus key the
 * sharing screen stored with MyApplication.setFrom, so that screen counts the share. A WeChat login
 * (LoginActivity) comes back with an auth code: wechatLogin logs in with it, and an account with no
 * phone yet goes on to BangPhoneActivity with its token.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate; onNewIntent reuses it, so it relies on onCreate having run first on
     * this instance.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.handleIntent(getIntent(), this);
        // The screen closes right after the response is handled; a login request started from
        // onResp keeps running, which is why wechatLogin works with the application context.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return the newest intent rather than the one that first created the
        // screen.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        //分享成功：通知发起分享的页面计数
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX && baseResp.errCode == BaseResp.ErrCode.ERR_OK
                && MyApplication.getApp().getFrom() != null) {
            // The payload is an empty string: listeners on this key only need the event itself.
            LiveEventBus.get(MyApplication.getApp().getFrom()).post("");
        }
        // the key belongs to this share only: a later share from a screen that sets none counts nowhere
        MyApplication.getApp().setFrom(null);
        // A share's response has a different type, so only an auth response reaches the cast on
        // the next line.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            wechatLogin(((SendAuth.Resp) baseResp).code);
        }
    }

    /**
     * 微信登录: this screen closes at once, so the next one starts from the application
     */
    private void wechatLogin(String code) {
        // Taken once here because this activity has finished by the time the callback runs;
        // starting activities from a non-activity context is why every start below adds
        // FLAG_ACTIVITY_NEW_TASK.
        final Context context = getApplicationContext();
        Map<String, String> map = new HashMap<String, String>();
        map.put("code", code);
        OkgoUtils.postRequest(MyUrl.wechatLogin, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("微信登录", response.body());
                LoginActivityBean bean = new Gson().fromJson(response.body(), LoginActivityBean.class);
                // Any code other than Contans.LOGIN_CODE1 is a failure: the server's message is
                // shown, nothing is saved and getData is never read.
                if (Contans.LOGIN_CODE1 != bean.getCode()) {
                    ToastUtils.showToast(bean.getMsg());
                } else if (TextUtils.isEmpty(bean.getData().getUser_info().getMobile())) {
                    context.startActivity(new Intent(context, BangPhoneActivity.class).putExtra("token", bean.getData().getToken())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    // The id, token and type are saved before any screen starts, so the next
                    // screen already finds them.
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, bean.getData().getId());
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, bean.getData().getToken());
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_TYPE, bean.getData().getUser_type());
                    // Only the exact string "1" from getIs_first opens WelcomeNewUserActivity,
                    // with getNew_user_diamond as extra "jiangli"; any other value, null included,
                    // goes to MainActivity.
                    Intent next = "1".equals(bean.getData().getIs_first())
                            ? new Intent(context, WelcomeNewUserActivity.class).putExtra("jiangli", bean.getData().getNew_user_diamond())
                            : new Intent(context, MainActivity.class);
                    context.startActivity(next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    // Fired after the next screen has started, so both login screens close behind
                    // it.
                    LiveEventBus.get("closeLoginActivity").post("");
                    LiveEventBus.get("closeFastLoginActivity").post("");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request shows the generic network error string; the server's own
                // message is not available here.
                ToastUtils.showToast(context.getString(R.string.errintent));
            }
        });
    }
}
