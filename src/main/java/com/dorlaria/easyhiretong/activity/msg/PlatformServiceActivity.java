/*
 * Reads an optional phone extra, sets a header action text only when that extra is non-empty, and
 * loads the platformChat page with the stored login token in its query. Tapping the action opens a
 * confirmation dialog whose listener hands the number to the dialer.
 */
package com.dorlaria.easyhiretong.activity.msg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.dialog.DialogHint;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;

/**
 * 平台客服: the platformChat H5 page, and a call to the platform's phone (extra "phone", null until
 * the messages summary has loaded; without it there is nothing to call).
 */
public class PlatformServiceActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    private String phone;

    @Override
    public int setBaseView() {
        return R.layout.activity_platform_service;
    }

    @Override
    public String setTitleText() {
        return "平台客服";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The header text is set only when the extra is non-empty; with a null extra the action
        // label stays unset.
        phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            setMoreText("电话客服");
        }
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are both switched on for the chat page; links it opens stay
        // in this WebView because the client returns false.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // 所有链接都在当前 WebView 内加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        webView.loadUrl(MyUrl.platformChat + "?token=" + SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
    }

    @Override
    public void moretextListener() {
        new DialogHint(mContext, "呼叫", "是否拨打平台客服电话 " + phone + "？", new DialogHint.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
    }
}
