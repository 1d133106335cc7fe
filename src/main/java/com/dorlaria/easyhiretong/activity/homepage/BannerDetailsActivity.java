/*
 * Shows an H5 detail page built from MyUrl.synopsis with the type and id extras, and puts a share
 * icon in the title bar. Tapping the icon opens a share dialog. The choice sends the same page,
 * with state=2 in place of state=1, to a WeChat chat, the WeChat timeline or
 * InvitationCardActivity. The WeChat API object is created and registered once in onCreate and
 * reused by every share.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.mine.InvitationCardActivity;
import com.dorlaria.easyhiretong.dialog.DialogShareHint;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

/**
 * Detail page of a banner, a news item, an activity introduction, the privileges or a system
 * notice: the synopsis H5 page for the "type" (1, 2, 3, 5, 9) and "id" extras. The share icon
 * shares the same page with the "title" and "des" extras.
 */
public class BannerDetailsActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;
    /**
     * The four extras are read once in onCreate and used for both the page URL and the share. A
     * null extra goes into the URL as the text null.
     */
    private String id;
    private String type;
    private String title;
    private String des;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Makes the right-hand image visible. BaseActivity routes its tap to moreImgListener.
        setMoreImg(R.mipmap.fenxiang);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        des = getIntent().getStringExtra("des");
        WebSettings webSettings = webView.getSettings();
        // The page fetches its item with Javascript.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load every link itself instead of handing it to
                // another app.
                return false;
            }
        });
        // state=1 in the app, state=2 in shared links, as on the other H5 pages.
        webView.loadUrl(MyUrl.synopsis + "?type=" + type + "&id=" + id + "&state=1");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // Registers with WeChat once here. shareToWx reuses this api object for each request.
        api.registerApp("YOUR_WX_APP_ID");
    }

    private String buildTransaction(final String type) {
        // Puts the type in front of the current time in milliseconds. At 1234 ms,
        // buildTransaction("webpage") gives "webpage1234". A null type gives just "1234".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /** Sends the shared page to a WeChat chat or to the timeline. */
    private void shareToWx(int scene) {
        // Returns with a toast before building anything when WeChat is not installed.
        if (!UtilBox.isWeixinAvilible(mContext)) {
            ToastUtils.showToast("请先安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = MyUrl.synopsis + "?type=" + type + "&id=" + id + "&state=2";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = des;
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        msg.thumbData = UtilBox.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // scene picks the target: WXSceneSession for a chat or WXSceneTimeline for the timeline,
        // as moreImgListener passes it.
        req.scene = scene;
        req.userOpenId = "YOUR_WX_APP_ID";
        api.sendReq(req);
    }

    @Override
    public void moreImgListener() {
        new DialogShareHint(mContext, new DialogShareHint.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
                // Each share option is identified by the id of the tapped view. Any other id does
                // nothing.
                switch (view.getId()) {
                    case R.id.ll_wxhy_share:
                        shareToWx(SendMessageToWX.Req.WXSceneSession);
                        break;
                    case R.id.ll_pyq_share:
                        shareToWx(SendMessageToWX.Req.WXSceneTimeline);
                        break;
                    case R.id.ll_yqk_share:
                        // The invitation card receives the shared state=2 URL and type "6".
                        startActivity(new Intent(mContext, InvitationCardActivity.class).putExtra("url", MyUrl.synopsis + "?type=" + type + "&id=" + id + "&state=2").putExtra("type", "6"));
                        break;
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_banner_details;
    }

    @Override
    public String setTitleText() {
        // BaseActivity.onCreate calls this before this class has read its extras, so it reads the
        // intent directly. A missing title extra hides the whole title bar, share icon included.
        return getIntent().getStringExtra("title");
    }
}
