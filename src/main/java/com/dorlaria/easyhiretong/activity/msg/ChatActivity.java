package com.dorlaria.easyhiretong.activity.msg;

import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;

/**
 * 私信聊天: the chat H5 page with another user. Extras: "id" the other user, "type" what the other
 * user is ("1" teacher: teacherChat, "2" school: schoolChat), "title" their nickname.
 */
public class ChatActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int setBaseView() {
        return R.layout.activity_chat;
    }

    @Override
    public String setTitleText() {
        // The nickname may not have loaded yet; an empty title still keeps the bar and its back button.
        String title = getIntent().getStringExtra("title");
        return title == null ? "" : title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // 所有链接都在当前 WebView 内加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        String page = "1".equals(getIntent().getStringExtra("type")) ? MyUrl.teacherChat : MyUrl.schoolChat;
        webView.loadUrl(page + "?user_id=" + getIntent().getStringExtra("id")
                + "&token=" + SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
    }
}
