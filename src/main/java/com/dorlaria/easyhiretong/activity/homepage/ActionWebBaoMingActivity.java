/*
 * Loads the page URL passed in the url extra into a WebView with Javascript enabled, under a fixed
 * sign-up title. The back key steps back through the page's history before it leaves the screen.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;

/**
 * An activity's sign-up page (extra url, the activity's link_url), shown in a WebView.
 */
public class ActionWebBaoMingActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int setBaseView() {
        return R.layout.home_web_page;
    }

    @Override
    public String setTitleText() {
        return "活动报名";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // 报名表单的链接都在当前 WebView 内打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while the WebView has history. On the first page it falls
        // through to the default handling, which finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
