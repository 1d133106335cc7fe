package com.dorlaria.easyhiretong.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorlaria.easyhiretong.utils.ToastUtils;

/**
 * WeChat pay's answer comes back here. It is reported; only a paid one closes the pay screen and
 * the screens that led to it, and refreshes those that show balances and packages.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtils.showToast("支付成功");
                paid();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showToast("支付已取消");
            } else {
                ToastUtils.showToast("支付失败");
            }
        }
        finish();
    }

    /** A payment went through: PayActivity and the promotion sign-up close, balances reload. */
    public static void paid() {
        LiveEventBus.get("closePayActivity").post("");
        LiveEventBus.get("closePersonageInfoActivity").post("");
        LiveEventBus.get("closeChuangyeWeiActivity").post("");
        LiveEventBus.get("updateBuyGoldActivity").post("");
        LiveEventBus.get("updateInviteAcceleratePackageActivity2").post("");
        LiveEventBus.get("updateFourFragment").post("");
    }
}
