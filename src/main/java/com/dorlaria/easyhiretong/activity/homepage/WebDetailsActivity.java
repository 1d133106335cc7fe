/*
 * Shows a news article and lets the user share it. onCreate reads id and type, creates and
 * registers the WeChat API, then posts the id with the login token. On success the title, creation
 * time and content are joined into an HTML string for the WebView, and the title is kept for
 * sharing. The share button opens a dialog whose options send a WeChat web-page message to a chat
 * or to the timeline, or open InvitationCardActivity with the same link. The link is built from
 * type and id alone, so sharing works before the article arrives, but title stays null until then.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.mine.InvitationCardActivity;
import com.dorlaria.easyhiretong.bean.WebDetailsActivityBean;
import com.dorlaria.easyhiretong.dialog.DialogShareHint;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

/**
 * 资讯详情: an activity's news article (extras id, type "4"), read from activityNewsinfo and
 * shown in the WebView; the share button shares its synopsis page.
 */
public class WebDetailsActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_share)
    LinearLayout btnShare;
    /**
     * Id and type from the Intent: both go into the share link, and id is also sent as news_id.
     */
    private String id;
    private String type;
    /**
     * Set from the response and used as the WeChat message title.
     */
    private String title;
    /**
     * WeChat handle created and registered in onCreate, then used by the share dialog's callback.
     */
    private IWXAPI api;

    @Override
    public int setBaseView() {
        return R.layout.activity_web_details;
    }

    @Override
    public String setTitleText() {
        // Returns null as the title text; the article heading is written into the HTML by initDate
        // instead.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // The third argument turns on the SDK's signature check. registerApp must run before any
        // sendReq.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        initDate();
    }

    /**
     * Both buttons land here and are told apart by view id.
     */
    @OnClick({R.id.btn_back, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_share:
                // Example: type "4" and id "17" give synopsis?type=4&id=17&state=2.
                final String url = MyUrl.synopsis + "?type=" + type + "&id=" + id + "&state=2";
                new DialogShareHint(mContext, new DialogShareHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.ll_wxhy_share:
                            // Both WeChat options share one branch; only the target scene differs.
                            case R.id.ll_pyq_share:
                                // Checks that WeChat is installed before building the message.
                                if (UtilBox.isWeixinAvilible(mContext)) {
                                    WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
                                    msg.title = title;
                                    msg.description = "资讯详情";
                                    // The thumbnail is the app logo, decoded and turned into
                                    // bytes.
                                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                                    msg.thumbData = UtilBox.bmpToByteArray(thumb, true);
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    // A time-based transaction string tells this request apart
                                    // when WeChat replies.
                                    req.transaction = "webpage" + System.currentTimeMillis();
                                    req.message = msg;
                                    // The friend option sends to a chat session; the other option
                                    // sends to the timeline.
                                    req.scene = view.getId() == R.id.ll_wxhy_share ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                                    api.sendReq(req);
                                } else {
                                    ToastUtils.showToast("请先安装微信");
                                }
                                break;
                            case R.id.ll_yqk_share:
                                // The invitation card gets the same share link plus the type.
                                startActivity(new Intent(mContext, InvitationCardActivity.class).putExtra("url", url).putExtra("type", type));
                                break;
                        }
                    }
                });
                break;
        }
    }

    /**
     * 获取资讯详情
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("news_id", id);
        OkgoUtils.postRequest(MyUrl.activityNewsinfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("资讯详情", response.body());
                WebDetailsActivityBean bean = new Gson().fromJson(response.body(), WebDetailsActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Saved before the HTML is built, so a later share uses the real title.
                    title = bean.getData().getTitle();
                    // Example: title "A", createtime "B" and content "<p>x</p>" give <h3>A</h3><p
                    // style="color:#999">B</p><p>x</p>.
                    String html = "<h3>" + title + "</h3><p style=\"color:#999\">" + bean.getData().getCreatetime()
                            + "</p>" + bean.getData().getContent();
                    // With a null base URL the page's base is about:blank, so relative links in
                    // the content have nothing to resolve against.
                    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network failure the dialog is dismissed and a generic error string is
                // shown; the WebView stays empty.
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
