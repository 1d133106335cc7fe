/*
 * Shows the not-yet-joined screen. On creation it binds its views and posts the saved login token
 * to MyUrl.businessProjectNotjoin. On a success code it passes the returned image to both image
 * views, stores the returned price and labels the join button. Tapping join opens
 * PersonageInfoActivity with an origin tag and that price. A closeChuangyeWeiActivity event on
 * LiveEventBus finishes the screen, and the observer is tied to this activity's lifecycle.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.bean.ChuangyeWeiActivityBean;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Glide.GlideEngine;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

public class ChuangyeWeiActivity extends BaseActivity {
    /**
     * The price from the last successful response; it stays null until then, so a tap on join
     * before the reply arrives passes a null money extra.
     */
    private String money;

    @Override
    public int setBaseView() {
        return R.layout.activity_chuangye_wei;
    }

    @Override
    public String setTitleText() {
        return "联合创始人";
    }

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_bg2)
    SubsamplingScaleImageView ivBg2;
    @BindView(R.id.btn_join)
    TextView btnJoin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs before initDate, so the fields the response handler writes to are already
        // set when the reply arrives.
        ButterKnife.bind(this);
        initDate();

        // Any screen can close this one by posting on this key; because the observer uses this as
        // its lifecycle owner, it is removed when the activity is destroyed.
        LiveEventBus
                .get("closeChuangyeWeiActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        finish();

                    }
                });
    }


    @OnClick(R.id.btn_join)
    public void onViewClicked() {
        // Sends the origin tag and the stored price as string extras.
        startActivity(new Intent(mContext, PersonageInfoActivity.class).putExtra("from", "ChuangyeWeiActivity").putExtra("money", money));
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.businessProjectNotjoin, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("创业推广计划(未加入状态)", response.body());
                ChuangyeWeiActivityBean responseBean = new Gson().fromJson(response.body(),
                        ChuangyeWeiActivityBean.class);
                // The code is compared with Contans constants: LOGIN_CODE1 counts as success,
                // LOGIN_CODE2 sends the user to log in again through UtilBox.anewLogin, and any
                // other code shows the server's msg.
                if (Contans.LOGIN_CODE1 == responseBean.getCode()) {
                    GlideEngine.createGlideEngine()
                            .loadImage(mContext, responseBean.getData().getBusiness_img(), ivBg, ivBg2);


                    money=responseBean.getData().getBusiness_price();
                    btnJoin.setText("  立即加入");

                } else if (Contans.LOGIN_CODE2 == responseBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(responseBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }


}
