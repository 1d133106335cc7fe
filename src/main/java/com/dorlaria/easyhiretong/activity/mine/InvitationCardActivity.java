/*
 * Shows an invitation card made of a background image fetched from the server and a QR code built
 * on the device from the url extra. onCreate reads the type and url extras, then initDate posts
 * the type with the login token. Only a success code fills the two images. moretextListener draws
 * reItem to a bitmap and saves it to the gallery.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.bean.InvitationCardActivityBean;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Glide.GlideEngine;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.HashMap;
import java.util.Map;

public class InvitationCardActivity extends BaseActivity {


    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.re_item)
    RelativeLayout reItem;
    /**
     * type is sent unchanged as the request's type parameter; url is used only as the QR code
     * content.
     */
    private String type, url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The extra title-bar text set here is paired with the moretextListener override below.
        setMoreText("保存");
        type = getIntent().getStringExtra("type");
        url = getIntent().getStringExtra("url");
        initDate(type);
    }

    @Override
    public void moretextListener() {
        // This captures reItem as it is currently drawn, so the saved picture holds whatever
        // images have loaded by then.
        UtilBox.saveImageToGallery(mContext, UtilBox.view2Bitmap(reItem));
    }

    private void initDate(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", type);
        //日志中不输出token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        OkgoUtils.postRequest(MyUrl.msgshare, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出分享背景", response.body());
                Gson gson = new Gson();
                InvitationCardActivityBean Bean = gson.fromJson(response.body(), InvitationCardActivityBean.class);
                if (Contans.LOGIN_CODE1 == Bean.getCode()) {
                    // The background comes from the response; the QR code is generated on the
                    // device from url at 300 by 300 pixels, with the logo bitmap passed to
                    // CodeCreator.
                    GlideEngine.createGlideEngine().loadImage(mContext, Bean.getData().getImage(), ivBg);
                    Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                    Bitmap qrCode = CodeCreator.createQRCode(url, 300, 300, mBitmap);
                    ivErweima.setImageBitmap(qrCode);
                } else if (Contans.LOGIN_CODE2 == Bean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(Bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Dismisses the shared loading dialog before the network error toast.
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_invitation_card;
    }

    @Override
    public String setTitleText() {
        return "邀请卡";
    }

}
