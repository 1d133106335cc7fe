/*
 * Shows and edits the signed-in user's profile. On creation it posts the stored token to the
 * user-info endpoint and fills the avatar, nickname and phone views from the reply. The title-bar
 * action first switches the screen from read-only to edit mode, which unlocks the name field and
 * avatar taps. Each later press sends the nickname, together with the avatar URL held in urlhead,
 * to the profile endpoint. Tapping the avatar opens a single-image picker, uploads the chosen file
 * and stores the returned full URL in urlhead, so the next submit carries the new avatar. The
 * address and pay-password rows just open their own screens.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.bean.FourFragmentBean;
import com.dorlaria.easyhiretong.bean.PicUpLoadBean;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Glide.GlideEngine;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalInformationActivity extends BaseActivity {


    @BindView(R.id.btn_touxiang)
    ImageView btnTouxiang;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_address)
    TextView btnAddress;
    /**
     * Both the label shown on the title-bar action and the mode flag. "编辑" means read-only; once
     * it becomes "提交" it is never set back, so every later press submits.
     */
    private String mType = "编辑";
    /**
     * Avatar URL sent by profileDate. initDate seeds it from the loaded profile and a successful
     * upload replaces it; it stays null until one of them succeeds.
     */
    private String urlhead;
    /**
     * In-flight guard for profileDate, set before the request and cleared in both of its
     * callbacks.
     */
    private boolean isclick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The action label is set only when the stored login type equals "1".
        if ("1".equals(SharedPreferenceUtil.getStringData(Contans.LOGIN_TYPE))) {
            setMoreText(mType);
        }
        // Start read-only: the name can't take focus and the avatar ignores taps until
        // moretextListener unlocks them.
        etName.setFocusable(false);
        btnTouxiang.setClickable(false);
        initDate();
    }

    @Override
    public void moretextListener() {
        // First press enters edit mode. setFocusable(true) alone does not restore touch focus on
        // an EditText after setFocusable(false), hence the extra setFocusableInTouchMode(true).
        if ("编辑".equals(mType)) {
            mType = "提交";
            btnTouxiang.setClickable(true);
            etName.setFocusable(true);//可以获取焦点
            etName.setFocusableInTouchMode(true);
        } else {
            // In submit mode each press calls profileDate, whose isclick guard drops repeats while
            // a request is pending.
            profileDate();
        }
        setMoreText(mType);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_personal_information;
    }


    @Override
    public String setTitleText() {
        return "个人资料";
    }

    @OnClick({R.id.btn_touxiang, R.id.btn_address, R.id.btn_pay_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_touxiang:
                // Hide the keyboard first so it does not stay over the gallery when the name field
                // has focus.
                UtilBox.hintKeyboard(this);
                // Opens the gallery for one image with free-form crop and compression. The pick
                // comes back in onActivityResult under request code 188, which must match the
                // check there.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .enableCrop(true)
                        .freeStyleCropEnabled(true)
                        .compress(true)//是否压缩
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.btn_pay_password:
               startActivity(new Intent(mContext, SetPayPassWordActivity.class));
                break;

            case R.id.btn_address:
                startActivity(new Intent(mContext, AddressListActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under the same request code is handled; a cancelled pick leaves
        // urlhead and the avatar unchanged.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Path choice runs in order: the compressed file if its path is non-empty; otherwise
            // the path from getAndroidQToPath on API levels above 28; otherwise the raw path. For
            // example, an empty compress path on SDK 29 uploads getAndroidQToPath().
            if (!TextUtils.isEmpty(selectList.get(0).getCompressPath())) {
                upFile(selectList.get(0).getCompressPath());
            } else {
                if (Build.VERSION.SDK_INT > 28) {
                    upFile(selectList.get(0).getAndroidQToPath());
                } else {
                    upFile(selectList.get(0).getPath());
                }
            }
        }
    }

    /**
     * Uploads the image as multipart field "file" under a progress dialog. On a success code it
     * keeps the returned full URL in urlhead and shows it cropped to a circle; profileDate later
     * sends that URL.
     */
    private void upFile(String imgpath) {
        UtilBox.showDialog(mContext, "");
        OkgoUtils.upFile(MyUrl.upload, mContext, "file", new File(imgpath), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("上传图片", response.body());
                try {
                    PicUpLoadBean base = new Gson().fromJson(response.body(), PicUpLoadBean.class);
                    if (Contans.LOGIN_CODE1 == base.getCode()) {
                        urlhead = base.getData().getFullurl();
                        GlideUtil.ShowCircleImg(mContext, urlhead, btnTouxiang);
                    } else {
                        ToastUtils.showToast(base.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("上传失败");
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

    /*
        获取资料，
     */
    private void initDate() {
        // Only the token is sent. The avatar from the reply seeds urlhead, so submitting without a
        // new upload resends the current avatar.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.userInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());
                FourFragmentBean base = new Gson().fromJson(response.body(), FourFragmentBean.class);
                if (Contans.LOGIN_CODE1 == base.getCode()) {
                    urlhead = base.getData().getUser_info().getAvatar();
                    GlideUtil.ShowCircleImg(mContext, urlhead, btnTouxiang);
                    etName.setText(base.getData().getUser_info().getNickname());
                    tvPhone.setText(base.getData().getUser_info().getMobile());
                } else if (Contans.LOGIN_CODE2 == base.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(base.getMsg());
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

    /*
    提交个人信息
 */
    private void profileDate() {
        // Drops a press while an earlier submit is still pending.
        if (isclick) return;
        isclick = true;
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // The nickname is sent exactly as typed, next to the token and the current urlhead.
        map.put("nickname", etName.getText().toString());
        map.put("avatar", urlhead);
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.Userprofile, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("提交我的数据", response.body());
                // Cleared before parsing, so the guard reopens whatever code the server returns.
                isclick = false;
                FourFragmentBean base = new Gson().fromJson(response.body(), FourFragmentBean.class);
                if (Contans.LOGIN_CODE1 == base.getCode()) {
                    // On success, posts to the "updateFourFragment" channel so any observer there
                    // can refresh, then closes this screen.
                    LiveEventBus.get("updateFourFragment").post("");
                    ToastUtils.showToast(base.getMsg());
                    finish();
                } else if (Contans.LOGIN_CODE2 == base.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(base.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                isclick = false;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
