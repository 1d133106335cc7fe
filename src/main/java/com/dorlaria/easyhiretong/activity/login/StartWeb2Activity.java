package com.dorlaria.easyhiretong.activity.login;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;

/**
 * A banner's link: the page at "link_url" in a WebView, titled with the page's own title.
 */
public class StartWeb2Activity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;

    @Override
    public int setBaseView() {
        return R.layout.activity_start_web2;
    }

    @Override
    public String setTitleText() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitleCenter(title);
            }
        });
        webview.loadUrl(getIntent().getStringExtra("link_url"));
    }
}
