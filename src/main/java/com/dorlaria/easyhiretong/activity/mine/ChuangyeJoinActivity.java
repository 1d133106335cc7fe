/*
 * Screen showing a promotion balance, the user's application status and withdrawal actions. On
 * create it loads the balance into btnMoney and the profile status into tvState. A withdrawal
 * takes three steps: the withdraw button fetches the bank card details, a DialogTiXianHint is
 * built from the displayed balance and that card, and the dialog's callback posts the amount and
 * withdrawal password. After a successful withdrawal the dialog is dismissed and the balance is
 * reloaded. The other buttons open related screens, and an updateChuangyeJoinActivity event
 * reloads only the status.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.homepage.BannerDetailsActivity;
import com.dorlaria.easyhiretong.bean.ChuangyeJoinActivityBean;
import com.dorlaria.easyhiretong.bean.PersonageInfoActivityBean;
import com.dorlaria.easyhiretong.bean.TibankActivityBean;
import com.dorlaria.easyhiretong.dialog.DialogTiXianHint;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.StatusBarCompat;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

public class ChuangyeJoinActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.btn_look)
    TextView btnLook;
    @BindView(R.id.btn_money)
    TextView btnMoney;
    @BindView(R.id.btn_gerenjianjie)
    LinearLayout btnGerenjianjie;
    @BindView(R.id.btn_shouzhimingxi)
    TextView btnShouzhimingxi;
    @BindView(R.id.btn_wodeyaoqing)
    TextView btnWodeyaoqing;
    @BindView(R.id.btn_tixian)
    TextView btnTixian;
    @BindView(R.id.btn_tixianyinhang)
    TextView btnTixianyinhang;
    @BindView(R.id.btn_tixianmima)
    TextView btnTixianmima;

    /**
     * A new dialog is built on every successful bank-details lookup and dismissed after a
     * successful withdrawal; comitTixianDate depends on initDate2 having set it first.
     */
    DialogTiXianHint mDialog;

    @Override
    public int setBaseView() {
        return R.layout.activity_chuangye_join;
    }

    @Override
    public String setTitleText() {
        // No title is supplied; the layout has its own back button, which onViewClicked handles.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(ChuangyeJoinActivity.this, ContextCompat.getColor(ChuangyeJoinActivity.this, R.color.themeColor));
        // The balance and status requests run side by side, and each callback updates only its own
        // view, so the order they finish in does not matter.
        initDate();
        initDate3();
        // This event reloads only the status; the balance is refreshed after a successful
        // withdrawal instead.
        LiveEventBus.get("updateChuangyeJoinActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                initDate3();
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_gerenjianjie, R.id.btn_shouzhimingxi, R.id.btn_wodeyaoqing, R.id.btn_tixian, R.id.btn_tixianyinhang, R.id.btn_tixianmima, R.id.btn_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_look:
                // Opens BannerDetailsActivity with type 5 and the stored user id as its id extra,
                // plus fixed title and description texts.
                startActivity(new Intent(mContext, BannerDetailsActivity.class).putExtra("title", "特权介绍").putExtra("des", "特权介绍简介").putExtra("type", "5").putExtra("id", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID)));
                break;
            case R.id.btn_gerenjianjie:
                startActivity(new Intent(mContext, PersonageInfoActivity.class));
                break;
            case R.id.btn_shouzhimingxi:
                startActivity(new Intent(mContext, PersonagePaymentsHistoryActivity.class));
                break;
            case R.id.btn_wodeyaoqing:
                startActivity(new Intent(mContext, MyInviteActivity.class));
                break;
            case R.id.btn_tixian:
                // Withdraw does not open a screen directly; it first requests the bank card so the
                // dialog can show it.
                initDate2();
                break;
            case R.id.btn_tixianyinhang:
                startActivity(new Intent(mContext, TibankActivity.class));
                break;
            case R.id.btn_tixianmima:
                startActivity(new Intent(mContext, TiPassWordActivity.class));
                break;
        }
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.businessProjectHavejoin, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("创业推广计划(已加入状态)", response.body());
                ChuangyeJoinActivityBean bean = new Gson().fromJson(response.body(), ChuangyeJoinActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // extension_money goes into btnMoney without reformatting, and initDate2 later
                    // reads that text back as the balance shown in the withdrawal dialog.
                    btnMoney.setText(bean.getData().getExtension_money());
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
                // All four requests share this failure handling: close any UtilBox progress dialog
                // and show the generic error string.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    private void initDate2() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.extensionWithdrawalBank, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取银行卡信息", response.body());
                TibankActivityBean bean = new Gson().fromJson(response.body(), TibankActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    String bank_name = bean.getData().getBank_name();
                    String bank_card_no = bean.getData().getBank_card_no();
                    // The dialog receives btnMoney's current text, so if the balance request has
                    // not returned yet it gets whatever that view shows at the time. Its callback
                    // passes two strings, which comitTixianDate sends as the amount and the
                    // withdrawal password.
                    mDialog = new DialogTiXianHint(mContext, btnMoney.getText().toString(), bank_card_no, bank_name, new DialogTiXianHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(String data, String data1) {
                            comitTixianDate(data, data1);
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
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Posts the withdrawal with a fixed remark; data becomes money and data1 becomes withdraw_pwd.
     */
    private void comitTixianDate(String data, String data1) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("money", data);
        map.put("withdraw_pwd", data1);
        map.put("remark", "提现");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.extensionWithdrawal, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("提现", response.body());
                TibankActivityBean bean = new Gson().fromJson(response.body(), TibankActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Only a success closes the dialog and re-fetches the balance; for any other
                    // code the dialog is left as is and only the server message is shown.
                    mDialog.dismiss();
                    ToastUtils.showToast(bean.getMsg());
                    initDate();
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // UtilBox.dismissDialog is separate from mDialog, which stays open after a network
                // failure.
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    private void initDate3() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.extensionPersonalProfile, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("创业推广人个人简介", response.body());
                PersonageInfoActivityBean bean = new Gson().fromJson(response.body(), PersonageInfoActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Only statuses 2 and 3 change tvState; any other value leaves the text from
                    // the layout or from an earlier load.
                    if ("2".equals(bean.getData().getExtension_status())) {
                        tvState.setText("待审核");
                    } else if ("3".equals(bean.getData().getExtension_status())) {
                        tvState.setText("已拒绝");
                    }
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

}
