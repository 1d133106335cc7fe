package com.dorlaria.easyhiretong.activity.login;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.bean.AboutUsActivityBean;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

/**
 * The service agreement ("type" "1") or the privacy policy ("2"), readable before logging in.
 */
public class XieYiActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initDate();
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        String url = "1".equals(getIntent().getStringExtra("type")) ? MyUrl.serviceAgreement : MyUrl.privacyPolicy;
        OkgoUtils.postRequest(url, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("协议", response.body());
                AboutUsActivityBean bean = new Gson().fromJson(response.body(), AboutUsActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    UtilBox.showInfo(tvContent, bean.getData().getContent());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_xie_yi;
    }

    @Override
    public String setTitleText() {
        return "1".equals(getIntent().getStringExtra("type")) ? "服务协议" : "隐私政策";
    }
}
