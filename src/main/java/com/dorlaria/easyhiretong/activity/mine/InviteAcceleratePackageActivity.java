/*
 * Shows the accelerate-package purchase screen. initDate posts the stored login token to
 * MyUrl.packageList, fills mList and shows entry 0 as the default package. onViewClicked lets the
 * user switch among three fixed package slots, and each switch copies that entry's price, old
 * price, period, image and id into the views and ids. Opening a package sends ids to PayActivity,
 * with a "from" tag chosen by the state extra so that renewal and first purchase are told apart.
 * The customer-service button fetches a contact id from MyUrl.aboutUs and shows it in
 * DialogAddWxHint, and a LiveEventBus key closes the screen.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dorlaria.easyhiretong.bean.AboutUsActivityBean;
import com.dorlaria.easyhiretong.bean.InviteAcceleratePackageActivity2Bean;
import com.dorlaria.easyhiretong.dialog.DialogAddWxHint;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Glide.GlideEngine;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：招聘加速包
 */
public class InviteAcceleratePackageActivity extends BaseActivity {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_bg2)
    SubsamplingScaleImageView ivBg2;
    @BindView(R.id.btn_jiasubao1)
    LinearLayout btnJiasubao1;
    @BindView(R.id.iv_select_1)
    ImageView ivSelect1;
    @BindView(R.id.tv_jiasubao1)
    TextView tvJiasubao1;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_jiasubao2)
    LinearLayout btnJiasubao2;
    @BindView(R.id.iv_select_2)
    ImageView ivSelect2;
    @BindView(R.id.tv_jiasubao2)
    TextView tvJiasubao2;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.btn_jiasubao3)
    LinearLayout btnJiasubao3;
    @BindView(R.id.iv_select_3)
    ImageView ivSelect3;
    @BindView(R.id.tv_jiasubao3)
    TextView tvJiasubao3;
    @BindView(R.id.tv_price3)
    TextView tvPrice3;
    @BindView(R.id.tv_kaitong)
    TextView tvKaitong;
    @BindView(R.id.btn_wx_kefu)
    ImageView btnWxKefu;
    /**
     * Packages from the server in response order; slots 1–3 read indices 0–2. It stays empty until
     * initDate succeeds, and onViewClicked uses that to ignore package taps before loading.
     */
    private List<InviteAcceleratePackageActivity2Bean.DataBean.ListBean> mList = new ArrayList<>();//列表

    /**
     * Set while an aboutUs request is in flight so repeated taps on btn_wx_kefu do not start
     * parallel requests; both callbacks reset it.
     */
    private boolean isclick;
    /**
     * Id of the selected package, sent to PayActivity as "id"; it stays empty until initDate
     * succeeds, so paying before then sends an empty id.
     */
    private String ids = "";//套餐id;
    private int from = 0;//0：招聘加速包   1：求职加速包
    private int state = 0;//0：开通加速包  1：续费
    private String wxChat = "";//微信号

    @Override
    public int setBaseView() {
        return R.layout.activity_invite_accelerate_package;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are bound here, so every @BindView field is null before this line; binding must
        // come before the from-based icon change below.
        ButterKnife.bind(this);

        // Both extras default to 0 when the caller omits them; InviteAcceleratePackageActivity2
        // passes state 1 and its own from value.
        from = getIntent().getIntExtra("from", 0);
        state = getIntent().getIntExtra("state", 0);

        // For from == 1 the title from setTitleText is replaced and the customer-service icon is
        // swapped; initWXKF later uses the same flag to pick which contact id to show.
        if (1 == from) {
            setTitle("求职加速包");
            btnWxKefu.setImageResource(R.mipmap.weixinqiuzhi);
        }
        // Strikes through the old-price view, so getOld_money appears as the crossed-out figure
        // next to tvPrice.
        tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        initDate();

        //关闭页面
        LiveEventBus
                .get("closeInviteAcceleratePackageActivity", String.class)
                .observe(this, new Observer<String>() {
                    // The observer is tied to this activity's lifecycle through observe(this, …);
                    // any value posted to the key finishes the screen, and the string itself is
                    // ignored.
                    @Override
                    public void onChanged(String s) {
                        finish();
                    }
                });
    }

    @Override
    public String setTitleText() {
        return "招聘加速包";
    }

    /**
     * Opens InviteBuyHistoryActivity when BaseActivity's more-text action fires.
     */
    @Override
    public void moretextListener() {
        startActivity(new Intent(mContext, InviteBuyHistoryActivity.class));
    }

    @OnClick({R.id.btn_jiasubao1, R.id.btn_jiasubao2, R.id.btn_jiasubao3, R.id.tv_kaitong, R.id.btn_wx_kefu})
    public void onViewClicked(View view) {
        // Until mList is loaded, only tv_kaitong and btn_wx_kefu go on; the three package slots
        // return early because they index into mList.
        if (mList.isEmpty() && view.getId() != R.id.tv_kaitong && view.getId() != R.id.btn_wx_kefu) {
            return;
        }
        switch (view.getId()) {
            // Each slot case highlights its own box, text and tick, resets the other two, then
            // copies the entry at the same index into the price views and ids. Example: tapping
            // slot 2 when entry 1 has money 99, old_money 199 and month 3 shows "99元", a
            // struck-through "199元" and "/3", and sets ids to entry 1's id.
            case R.id.btn_jiasubao1:
                btnJiasubao1.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_shen_border_5));
                btnJiasubao2.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_border_5));
                btnJiasubao3.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_border_5));

                tvJiasubao1.setTextColor(getResources().getColor(R.color.colorshenhuang));
                ivSelect1.setImageResource(R.mipmap.xuanzhonga);
                tvJiasubao2.setTextColor(getResources().getColor(R.color.color99));
                ivSelect2.setImageResource(R.mipmap.weixuanzhonga);
                tvJiasubao3.setTextColor(getResources().getColor(R.color.color99));
                ivSelect3.setImageResource(R.mipmap.weixuanzhonga);

                tvPrice.setText(mList.get(0).getMoney() + "元");
                tvPrice2.setText(mList.get(0).getOld_money() + "元");
                tvPrice3.setText("/" + mList.get(0).getMonth());
                ids = mList.get(0).getId();

                // The background image follows the selected package and replaces the one loaded
                // for entry 0 in initDate.
                GlideEngine.createGlideEngine().loadImage2(mContext, mList.get(0).getImage(), ivBg);
                break;
            case R.id.btn_jiasubao2:
                btnJiasubao1.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_border_5));
                btnJiasubao2.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_shen_border_5));
                btnJiasubao3.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_border_5));

                tvJiasubao1.setTextColor(getResources().getColor(R.color.color99));
                ivSelect1.setImageResource(R.mipmap.weixuanzhonga);
                tvJiasubao2.setTextColor(getResources().getColor(R.color.colorshenhuang));
                ivSelect2.setImageResource(R.mipmap.xuanzhonga);
                tvJiasubao3.setTextColor(getResources().getColor(R.color.color99));
                ivSelect3.setImageResource(R.mipmap.weixuanzhonga);

                tvPrice.setText(mList.get(1).getMoney() + "元");
                tvPrice2.setText(mList.get(1).getOld_money() + "元");
                tvPrice3.setText("/" + mList.get(1).getMonth());
                ids = mList.get(1).getId();

                GlideEngine.createGlideEngine().loadImage2(mContext, mList.get(1).getImage(), ivBg);
                break;
            case R.id.btn_jiasubao3:
                btnJiasubao1.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_border_5));
                btnJiasubao2.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_border_5));
                btnJiasubao3.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_shen_border_5));

                tvJiasubao1.setTextColor(getResources().getColor(R.color.color99));
                ivSelect1.setImageResource(R.mipmap.weixuanzhonga);
                tvJiasubao2.setTextColor(getResources().getColor(R.color.color99));
                ivSelect2.setImageResource(R.mipmap.weixuanzhonga);
                tvJiasubao3.setTextColor(getResources().getColor(R.color.colorshenhuang));
                ivSelect3.setImageResource(R.mipmap.xuanzhonga);

                tvPrice.setText(mList.get(2).getMoney() + "元");
                tvPrice2.setText(mList.get(2).getOld_money() + "元");
                tvPrice3.setText("/" + mList.get(2).getMonth());

                ids = mList.get(2).getId();

                GlideEngine.createGlideEngine().loadImage2(mContext, mList.get(2).getImage(), ivBg);
                break;
            case R.id.tv_kaitong:
                // Renewal (state 1) tags the payment with InviteAcceleratePackageActivity2's name,
                // and any other state uses this screen's name; the selected ids is sent either
                // way.
                if (1 == state) {
                    startActivity(new Intent(mContext, PayActivity.class).putExtra("from", "InviteAcceleratePackageActivity2").putExtra("id", ids));

                } else {
                    startActivity(new Intent(mContext, PayActivity.class).putExtra("from", "InviteAcceleratePackageActivity").putExtra("id", ids));
                }
                break;
            case R.id.btn_wx_kefu:
                initWXKF();
                break;
        }
    }

    /**
     * 获取加速包列表
     */
    private void initDate() {
        // The login token is the only parameter. The response is parsed with Gson into
        // InviteAcceleratePackageActivity2Bean, the same bean the renewal screen uses.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.postRequest(MyUrl.packageList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("招聘加速包表列表", response.body());
                InviteAcceleratePackageActivity2Bean bean = new Gson().fromJson(response.body(), InviteAcceleratePackageActivity2Bean.class);
                // LOGIN_CODE1 loads the list and shows entry 0, applying the same data updates as
                // a slot-1 tap but leaving the highlight styles alone. LOGIN_CODE2 calls
                // UtilBox.anewLogin, and any other code shows the server's msg as a toast.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // initDate runs only from onCreate here, so mList is empty before this addAll.
                    mList.addAll(bean.getData().getList());
                    GlideEngine.createGlideEngine().loadImage2(mContext, mList.get(0).getImage(), ivBg);
                    tvPrice.setText(mList.get(0).getMoney() + "元");
                    tvPrice2.setText(mList.get(0).getOld_money() + "元");
                    tvPrice3.setText("/" + mList.get(0).getMonth());
                    ids = mList.get(0).getId();

                    // Slot labels come from indices 0–2, so the response is expected to list at
                    // least three packages.
                    tvJiasubao1.setText(mList.get(0).getName());
                    tvJiasubao2.setText(mList.get(1).getName());
                    tvJiasubao3.setText(mList.get(2).getName());
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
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

    /**
     * 微信在线客服
     */
    private void initWXKF() {
        // Ignores taps while an earlier request is still pending.
        if(isclick){
            return;
        }
        isclick = true;

        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.postRequest(MyUrl.aboutUs, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("帮助-使用说明、常见问题详情", response.body());
                // Cleared before parsing, so a later tap can retry whatever response code came
                // back.
                isclick = false;
                AboutUsActivityBean bean = new Gson().fromJson(response.body(), AboutUsActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    //招聘方：0 ； 求职方：1
                    if (1 == from) {
                        // from == 1 shows getTeacher_weixin and any other value shows
                        // getSchool_weixin; the result is kept in wxChat for the dialog's click
                        // handler.
                        wxChat = bean.getData().getTeacher_weixin();
                    } else {
                        wxChat = bean.getData().getSchool_weixin();
                    }

                    // The dialog opens only on LOGIN_CODE1. Its click copies wxChat to the
                    // clipboard, then starts the launcher activity of the package named in the
                    // ComponentName as a new task, so the user can paste the id there.
                    new DialogAddWxHint(mContext, wxChat, new DialogAddWxHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(CLIPBOARD_SERVICE);
                            clipboard.setText(wxChat);

                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        }
                    });
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // Also reset on failure, otherwise one network error would leave the button
                // ignoring every later tap.
                isclick = false;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
