package com.dorlaria.easyhiretong.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorlaria.easyhiretong.MyApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat hands the result of a share back here. A completed share posts the LiveEventBus key the
 * sharing screen stored with MyApplication.setFrom, so that screen counts the share.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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
            LiveEventBus.get(MyApplication.getApp().getFrom()).post("");
        }
        // the key belongs to this share only: a later share from a screen that sets none counts nowhere
        MyApplication.getApp().setFrom(null);
    }
}
