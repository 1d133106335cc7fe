package com.dorlaria.easyhiretong.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.wxapi.WXPayEntryActivity;

import java.util.Map;

/**
 * Hands an order string made by the server to the Alipay client and reports its answer. Only
 * resultStatus "9000" is a payment; it is announced as WeChat pay's is.
 */
public class AlipayUtils {

    private final Context context;

    public AlipayUtils(Context context) {
        this.context = context;
    }

    public void pay(final String orderInfo) {
        // The client blocks while its cashier is shown, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask((Activity) context).payV2(orderInfo, true);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        String status = result.get("resultStatus");
                        if ("9000".equals(status)) {
                            ToastUtils.showToast("支付成功");
                            WXPayEntryActivity.paid();
                        } else if ("6001".equals(status)) {
                            ToastUtils.showToast("支付已取消");
                        } else {
                            ToastUtils.showToast("支付失败");
                        }
                    }
                });
            }
        }).start();
    }
}
