/*
 * Shows a checkout screen and starts a payment against one of three server endpoints, picking the
 * endpoint from the "from" intent extra. On creation the amount either comes straight from the
 * "money" extra or is fetched by initDate, which also fills the deduction figures and the
 * bean-balance values. Tapping a payment method or the deduction switch updates the shared fields
 * payState, ischeck and money and redraws the final amount. The pay button then calls pay, pay2 or
 * pay3. Each posts a JSON request and, on success, hands the returned data to Alipay or the WeChat
 * open SDK, or, for bean balance in pay2, finishes locally and broadcasts refresh events.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.alipay.AlipayUtils;
import com.dorlaria.easyhiretong.bean.PayActivityBean;
import com.dorlaria.easyhiretong.bean.ZhiFuBaoBean;
import com.dorlaria.easyhiretong.dialog.DialogPassWordHint;
import com.dorlaria.easyhiretong.dialog.DialogRenzhengHint;
import com.dorlaria.easyhiretong.utils.ArithmeticUtils;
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

/**
 * 支付页面
 */
public class PayActivity extends BaseActivity {

    @BindView(R.id.tv_pay_end)
    TextView tvPayEnd;
    @BindView(R.id.tv_pay_total_money)
    TextView tvPayTotalMoney;
    @BindView(R.id.tv_pay_zuan_)
    TextView tvPayZuan;
    @BindView(R.id.tv_pay_zuan_shi)
    TextView tvPayZuanShi;
    @BindView(R.id.tv_pay_zuan_dikou_money)
    TextView tvPayZuanDikouMoney;
    @BindView(R.id.btn_cheak)
    ImageView btnCheak;
    @BindView(R.id.btn_look)
    ImageView btnLook;
    @BindView(R.id.iv_pay_bg_td)
    ImageView ivPayBgTd;
    @BindView(R.id.btn_pay_tangdou)
    LinearLayout btnPayTangdou;
    @BindView(R.id.iv_pay_bg_zfb)
    ImageView ivPayBgZfb;
    @BindView(R.id.btn_pay_zhifubao)
    LinearLayout btnPayZhifubao;
    @BindView(R.id.iv_pay_bg_wx)
    ImageView ivPayBgWx;
    @BindView(R.id.btn_pay_wx)
    LinearLayout btnPayWx;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.ll_jifen)
    LinearLayout llJifen;


    /**
     * Whether the deduction is applied. It starts true, so the first computed amount already
     * subtracts oldDikou, and pay2 sends it as is_di "1" or "0".
     */
    private boolean ischeck = true;
    /**
     * Final amount shown in tvPayEnd and handed to the password dialog; the request maps built in
     * pay, pay2 and pay3 never include it.
     */
    private String money;
    /**
     * Selected payment method. "0" is bean balance (password dialog, completed in pay2) and "1" is
     * Alipay. Any other value, including the default "2", takes the WeChat branch of the success
     * handlers.
     */
    private String payState = "2";
    private String from;
    private String id;
    /**
     * Base price and deduction kept unchanged, so each method or switch tap recomputes money from
     * them rather than from the last displayed value. On the package path both stay null until
     * initDate's response arrives.
     */
    private String oldMoney;
    private String oldDikou;
    /**
     * Balance figures from the package response that are only passed into DialogPassWordHint; on
     * the BuyGoldActivity and ChuangyeWeiActivity paths they stay null.
     */
    private String yueDou;
    private String douBi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler, and must run before any bound field is
        // touched below.
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.themeColor));
        setTitleBackground(R.color.themeColor);
        goinLine(true);
        setBackImg(R.mipmap.fanhui3);

        // from selects both the layout variant here and which request the pay button fires. id is
        // sent as "id" by pay and as "pack_id" by pay2 and initDate; pay3 does not use it.
        this.from = getIntent().getStringExtra("from");
        this.id = getIntent().getStringExtra("id");

        // On these two paths the deduction row and the bean-balance option are hidden and oldDikou
        // is fixed at "0". Toggling the switch therefore leaves the amount unchanged, and payState
        // can only become "1" or "2".
        if ("BuyGoldActivity".equals(from) || "ChuangyeWeiActivity".equals(from)) {//从购买糖豆或者支付创业卫进入本页面
            llJifen.setVisibility(View.GONE);
            btnPayTangdou.setVisibility(View.GONE);
            money = getIntent().getStringExtra("money");
            tvPayTotalMoney.setText("¥" + money);
            // The total label is set before this replacement. An incoming "0.00" therefore shows
            // ¥0.00 as the total but ¥0.01 as the final amount, and oldMoney keeps 0.01 for later
            // recomputation.
            if("0.00".equals(money)){
                money = "0.01";
            }
            oldMoney = money;
            oldDikou = "0";
            tvPayEnd.setText("¥" + money);
        } else {
            llJifen.setVisibility(View.VISIBLE);
            btnPayTangdou.setVisibility(View.VISIBLE);
            // Amounts arrive asynchronously; until the response is handled, money, oldMoney and
            // oldDikou are null.
            initDate();
        }

        // Any post on "closePayActivity" finishes this page. The observer is registered with this
        // activity as lifecycle owner, so delivery follows the activity's lifecycle.
        LiveEventBus.get("closePayActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                PayActivity.this.finish();
            }
        });
    }

    /**
     * One handler serves the pay button, the deduction switch, the recharge link and the three
     * method options, dispatched by view id.
     */
    @OnClick({R.id.btn_pay, R.id.btn_cheak, R.id.btn_look, R.id.btn_pay_tangdou, R.id.btn_pay_wx, R.id.btn_pay_zhifubao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // Bean-balance payments first collect a password in DialogPassWordHint; only pay2
                // receives the entered text, while pay and pay3 ignore it. Other methods send the
                // request at once, and pay2 gets an empty password, which it leaves out of the
                // map. A from value matching none of the branches makes the tap do nothing.
                if ("0".equals(payState)) {
                    new DialogPassWordHint(mContext, money, douBi, yueDou, new DialogPassWordHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(String cont) {
                            if ("BuyGoldActivity".equals(from)) {
                                pay();
                            } else if ("ChuangyeWeiActivity".equals(from)) {
                                pay3();
                            } else if ("InviteAcceleratePackageActivity2".equals(from) || "InviteAcceleratePackageActivity".equals(from)) {
                                pay2(cont);
                            }
                        }
                    });
                } else {
                    if ("BuyGoldActivity".equals(from)) {
                        pay();
                    } else if ("ChuangyeWeiActivity".equals(from)) {
                        pay3();
                    } else if ("InviteAcceleratePackageActivity2".equals(from) || "InviteAcceleratePackageActivity".equals(from)) {
                        pay2("");
                    }
                }
                break;
            case R.id.btn_cheak: {//勾选
                // Each tap flips the deduction and recomputes money from the stored base values.
                ischeck = !ischeck;
                if (ischeck) {
                    btnCheak.setImageResource(R.mipmap.annn);
                    money = ArithmeticUtils.sub(oldMoney, oldDikou, 2);
                    // Worked case: oldMoney "30.00" minus oldDikou "30.00" gives "0.00". With bean
                    // balance selected that value is kept, while with Alipay or WeChat it is
                    // raised to "0.01".
                    if ("0.00".equals(money)) {
                        if("0".equals(payState)){
                            money = ArithmeticUtils.sub(oldMoney, oldDikou, 2);
                        } else {
                            money = "0.01";
                        }
                    }
                    tvPayEnd.setText("¥" + money);
                } else {
                    btnCheak.setImageResource(R.mipmap.anniuguan);
                    // Without the deduction the amount is the base price; subtracting "0" keeps
                    // the same two-decimal result as the other branch. This branch has no 0.01
                    // floor.
                    money = ArithmeticUtils.sub(oldMoney, "0", 2);
                    tvPayEnd.setText("¥" + money);
                }
                break;
            }
            case R.id.btn_look:
                // Opens the bean purchase screen without closing this one.
                startActivity(new Intent(mContext, BuyGoldActivity.class));
                break;
            case R.id.btn_pay_tangdou:
                // Bean balance keeps a 0.00 result as is, unlike the two wallet options below,
                // which raise it to 0.01.
                payState = "0";
                if (ischeck) {
                    money = ArithmeticUtils.sub(oldMoney, oldDikou, 2);
                } else {
                    money = ArithmeticUtils.sub(oldMoney, "0", 2);
                }
                tvPayEnd.setText("¥" + money);

                // Only the selected method's indicator gets the xuanzhong image, and the other two
                // are reset.
                ivPayBgTd.setImageResource(R.mipmap.xuanzhong);
                ivPayBgZfb.setImageResource(R.mipmap.weixuanzhong);
                ivPayBgWx.setImageResource(R.mipmap.weixuanzhong);
                break;
            case R.id.btn_pay_wx:
                payState = "2";
                if (ischeck) {
                    money = ArithmeticUtils.sub(oldMoney, oldDikou, 2);
                } else {
                    money = ArithmeticUtils.sub(oldMoney, "0", 2);
                }
                if("0.00".equals(money)){
                    money = "0.01";
                }
                tvPayEnd.setText("¥" + money);

                ivPayBgTd.setImageResource(R.mipmap.weixuanzhong);
                ivPayBgZfb.setImageResource(R.mipmap.weixuanzhong);
                ivPayBgWx.setImageResource(R.mipmap.xuanzhong);
                break;
            case R.id.btn_pay_zhifubao:
                // Same recomputation as the WeChat case, but payState "1" makes the success
                // handlers route to AlipayUtils.
                payState = "1";
                if (ischeck) {
                    money = ArithmeticUtils.sub(oldMoney, oldDikou, 2);
                } else {
                    money = ArithmeticUtils.sub(oldMoney, "0", 2);
                }
                if("0.00".equals(money)){
                    money = "0.01";
                }
                tvPayEnd.setText("¥" + money);

                ivPayBgTd.setImageResource(R.mipmap.weixuanzhong);
                ivPayBgZfb.setImageResource(R.mipmap.xuanzhong);
                ivPayBgWx.setImageResource(R.mipmap.weixuanzhong);

                break;
            default:
                break;
        }
    }

    /**
     * Creates a recharge order on rechargeMoney with the chosen method and the id extra, then
     * launches the matching wallet. A progress dialog is shown here and dismissed in both
     * callbacks.
     */
    private void pay() {
        UtilBox.showDialog(mContext, "请稍后...");
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", payState);
        map.put("id", id);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.rechargeMoney, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("支付", response.body());
                ZhiFuBaoBean zhifubaoBean = new Gson().fromJson(response.body(), ZhiFuBaoBean.class);
                // Only LOGIN_CODE1 counts as success, and any other code shows the server message.
                // Every payState other than "1" falls into the WeChat branch.
                if (Contans.LOGIN_CODE1 == zhifubaoBean.getCode()) {//操作成功
                    if ("1".equals(payState)) {
                        AlipayUtils alipayUtils = new AlipayUtils(mContext);
                        alipayUtils.pay(zhifubaoBean.getData().getRestult());
                    } else {
                        // The app id comes from the response, so the SDK is created and registered
                        // with it on every payment before sendReq. The timestamp is appended to ""
                        // because PayReq holds it as a string, and packageValue is the fixed
                        // "Sign=WXPay" used for app payments.
                        IWXAPI api = WXAPIFactory.createWXAPI(PayActivity.this, zhifubaoBean.getData().getAppid(), true);
                        api.registerApp(zhifubaoBean.getData().getAppid());

                        PayReq request = new PayReq();
                        request.appId = zhifubaoBean.getData().getAppid();
                        request.partnerId = zhifubaoBean.getData().getPartnerid();
                        request.prepayId = zhifubaoBean.getData().getPrepayid();
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = zhifubaoBean.getData().getNoncestr();
                        request.timeStamp = zhifubaoBean.getData().getTimestamp() + "";
                        request.sign = zhifubaoBean.getData().getSign();

                        // After the hand-off this page stays open; nothing in this method reacts
                        // to the payment result.
                        api.sendReq(request);
                    }
                } else {
                    ToastUtils.showToast(zhifubaoBean.getMsg());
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
     * Buys the package identified by id through MyUrl.pay. It sends whether the deduction is
     * applied and, only for bean balance, the dialog's password. Unlike pay and pay3, it completes
     * bean-balance payments itself and treats code 3 as insufficient balance.
     */
    private void pay2(String password) {
        UtilBox.showDialog(mContext, "请稍后...");
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("pay_type", payState);
        map.put("pack_id", id);
        // is_di reflects the switch at the moment of sending, so it matches the deduction in the
        // displayed amount.
        map.put("is_di", ischeck ? "1" : "0");
        if("0".equals(payState)){
            map.put("pay_password", password);
        }
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.pay, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("支付", response.body());
                ZhiFuBaoBean zhifubaoBean = new Gson().fromJson(response.body(), ZhiFuBaoBean.class);
                if (Contans.LOGIN_CODE1 == zhifubaoBean.getCode()) {//操作成功
                    // Bean balance needs no wallet hand-off, so success here refreshes the
                    // listening screens and closes this page. The extra home-screen refresh
                    // depends on the stored LOGIN_TYPE, "2" or "3".
                    if("0".equals(payState)){
                        ToastUtils.showToast("支付成功");
                        LiveEventBus.get("updateFourFragment").post("");
                        LiveEventBus.get("updateInviteAcceleratePackageActivity2").post("");
                        LiveEventBus.get("closeInviteAcceleratePackageActivity").post("");
                        if("2".equals(SharedPreferenceUtil.getStringData(Contans.LOGIN_TYPE))){//通知教师首页需要更新
                            LiveEventBus.get("updateOneFragment_Teacher").post("");
                        }
                        if("3".equals(SharedPreferenceUtil.getStringData(Contans.LOGIN_TYPE))){//通知学校首页需要更新
                            LiveEventBus.get("updateOneFragment_School").post("");
                        }
                        finish();
                    } else if ("1".equals(payState)) {
                        AlipayUtils alipayUtils = new AlipayUtils(mContext);
                        alipayUtils.pay(zhifubaoBean.getData().getRestult());
                    } else {
                        IWXAPI api = WXAPIFactory.createWXAPI(PayActivity.this, zhifubaoBean.getData().getAppid(), true);
                        api.registerApp(zhifubaoBean.getData().getAppid());

                        PayReq request = new PayReq();
                        request.appId = zhifubaoBean.getData().getAppid();
                        request.partnerId = zhifubaoBean.getData().getPartnerid();
                        request.prepayId = zhifubaoBean.getData().getPrepayid();
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = zhifubaoBean.getData().getNoncestr();
                        request.timeStamp = zhifubaoBean.getData().getTimestamp() + "";
                        request.sign = zhifubaoBean.getData().getSign();

                        api.sendReq(request);
                    }
                } else if (3 == zhifubaoBean.getCode()) {//余额不足
                    new DialogRenzhengHint(mContext, "您的糖豆余额不足，请充值后再来购买", "去充值", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, BuyGoldActivity.class));
                            finish();
                        }
                    });
                } else {
                    ToastUtils.showToast(zhifubaoBean.getMsg());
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
     * Same flow and response handling as pay, but against payBusiness with only token and type, so
     * no item id is sent.
     */
    private void pay3() {
        UtilBox.showDialog(mContext, "请稍后...");
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", payState);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.payBusiness, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("支付", response.body());
                ZhiFuBaoBean zhifubaoBean = new Gson().fromJson(response.body(), ZhiFuBaoBean.class);
                if (Contans.LOGIN_CODE1 == zhifubaoBean.getCode()) {//操作成功
                    if ("1".equals(payState)) {
                        AlipayUtils alipayUtils = new AlipayUtils(mContext);
                        alipayUtils.pay(zhifubaoBean.getData().getRestult());
                    } else {
                        IWXAPI api = WXAPIFactory.createWXAPI(PayActivity.this, zhifubaoBean.getData().getAppid(), true);
                        api.registerApp(zhifubaoBean.getData().getAppid());

                        PayReq request = new PayReq();
                        request.appId = zhifubaoBean.getData().getAppid();
                        request.partnerId = zhifubaoBean.getData().getPartnerid();
                        request.prepayId = zhifubaoBean.getData().getPrepayid();
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = zhifubaoBean.getData().getNoncestr();
                        request.timeStamp = zhifubaoBean.getData().getTimestamp() + "";
                        request.sign = zhifubaoBean.getData().getSign();

                        api.sendReq(request);
                    }
                } else {
                    ToastUtils.showToast(zhifubaoBean.getMsg());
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
     * Loads the package price and deduction figures for id into the fields that the switch and
     * method handlers recompute from. The initial amount always subtracts the deduction, matching
     * ischeck's default of true. It is raised to 0.01 when it comes to 0.00, whatever payState is.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("pack_id", id);
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.packagePay, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("packagePay", response.body());
                PayActivityBean bean = new Gson().fromJson(response.body(), PayActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // oldMoney and oldDikou are stored as the raw response strings, the inputs to
                    // every later ArithmeticUtils.sub in the click handler.
                    oldMoney = bean.getData().getPack_info().getMoney();
                    oldDikou = bean.getData().getPound_money();
                    yueDou = bean.getData().getMoney();
                    douBi = bean.getData().getMoney_pound();

                    tvPayTotalMoney.setText("¥" + bean.getData().getPack_info().getMoney());
                    tvPayZuan.setText("现有" + bean.getData().getScore() + "元红包");
                    tvPayZuanShi.setText("可消耗" + bean.getData().getPound_score() + "元红包抵扣");
                    tvPayZuanDikouMoney.setText("¥" + bean.getData().getPound_money());

                    money = ArithmeticUtils.sub(bean.getData().getPack_info().getMoney(), bean.getData().getPound_money(), 2);
                    if ("0.00".equals(money)) {
                        money = "0.01";
                    }
                    tvPayEnd.setText("¥" + money);
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {//重新登录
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
     * Layout resource for this screen, supplied to BaseActivity.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_pay;
    }

    @Override
    public String setTitleText() {
        return "  ";
    }

}
