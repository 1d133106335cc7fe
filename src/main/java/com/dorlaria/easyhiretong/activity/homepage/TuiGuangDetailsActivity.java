/*
 * Shows a promotion detail page. onCreate reads the id extra, starts loading the promotersDetails
 * page for that id in the WebView, and then posts the id with the saved login token to
 * extensionInfo to fetch the item's title. The page and the title arrive independently, so the
 * fixed header text can show before the fetched title replaces it. The response code chooses
 * between setting the title, prompting a new login, and showing the server's message.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.bean.WebDetailsActivityBean;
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
 * A promotion partner (extra id): its page (promotersDetails) under its name (extensionInfo).
 */
public class TuiGuangDetailsActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Id from the Intent; used both in the page URL and in the request body.
     */
    private String id;

    @Override
    public int setBaseView() {
        return R.layout.home_web_page;
    }

    @Override
    public String setTitleText() {
        return "推广详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(MyUrl.promotersDetails + "?id=" + id);
        // Runs after loadUrl has begun, so page content and header title are fetched separately.
        initDate();
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("id", id);
        OkgoUtils.postRequest(MyUrl.extensionInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("推广详情", response.body());
                WebDetailsActivityBean bean = new Gson().fromJson(response.body(), WebDetailsActivityBean.class);
                // Three outcomes: the success code sets the centre title, the second code sends
                // the user to log in again, and any other code shows the server's msg.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    setTitleCenter(bean.getData().getTitle());
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network failure the header keeps the fixed title, and a generic error
                // string is shown after the dialog is dismissed.
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
