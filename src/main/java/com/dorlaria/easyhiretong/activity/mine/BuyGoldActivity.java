/*
 * Shows the user's balance and a two-column grid of purchasable currency packages, and passes the
 * chosen package's price and id to PayActivity. initDate posts the login token, refills the shared
 * mList from the response, preselects the first package and writes its price onto the pay button.
 * Tapping a grid item later overwrites the same money and id fields. The pay click reads those
 * fields, so it sends whichever package was last loaded or tapped, and a LiveEventBus message
 * named updateBuyGoldActivity reruns the load.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.adapter.BuyGoldListAdapter;
import com.dorlaria.easyhiretong.bean.BuyGoldActivityBean;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyGoldActivity extends BaseActivity {

    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place so the adapter keeps
     * the same reference and only needs notifyDataSetChanged.
     */
    private List<BuyGoldActivityBean.DataBean.CurrencyListBean> mList = new ArrayList<>();
    private BuyGoldListAdapter mAdapter;
    @BindView(R.id.tv_money_b)
    TextView tvMoneyB;
    @BindView(R.id.recycleView)
    NoScrollRecycleView recycleView;
    @BindView(R.id.tv_des)
    WebView tvDes;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    /**
     * Price and id of the selected package, sent to PayActivity; both stay null until a load
     * returns at least one package or an item is tapped.
     */
    private String money, id;

    @Override
    public int setBaseView() {
        return R.layout.activity_buy_gold;
    }

    @Override
    public String setTitleText() {
        return "糖豆";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The title bar's right-hand text opens the transaction history through moretextListener.
        setMoreText("交易记录");
        initViews();
        initDate();
        // The observer is bound to this activity as lifecycle owner; the posted value is ignored
        // and only triggers a fresh load, which preselects the first package again.
        LiveEventBus.get("updateBuyGoldActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                initDate();
            }
        });
    }

    @Override
    public void moretextListener() {
        startActivity(new Intent(mContext, GoldHistoryListActivity.class));
    }

    private void initViews() {
        mAdapter = new BuyGoldListAdapter(mList, mContext);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recycleView.setLayoutManager(manager);
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single selection: every check flag is cleared before the tapped one is set, then
                // the whole grid is redrawn to show the change.
                for (BuyGoldActivityBean.DataBean.CurrencyListBean bean:mList){
                    bean.setCheck(false);
                }
                mList.get(position).setCheck(true);

                // The tapped price goes onto the button as received, without the .00 trimming that
                // initDate applies.
                money = mList.get(position).getMoney();
                id = mList.get(position).getId();
                btnPay.setText("确认支付¥" + money);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.btn_pay)
    public void onViewClicked() {
        // Sends whatever money and id currently hold; the from extra names this screen as the
        // caller.
        startActivity(new Intent(mContext, PayActivity.class).putExtra("from", "BuyGoldActivity").putExtra("money", money).putExtra("id", id));
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        // Only the response code decides the branch: LOGIN_CODE1 fills the screen, LOGIN_CODE2
        // sends the user to log in again, and any other code shows the server message.
        OkgoUtils.postRequest(MyUrl.getMoney, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("币列表", response.body());
                BuyGoldActivityBean bean = new Gson().fromJson(response.body(), BuyGoldActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    String b = bean.getData().getMoney();
                    if (!TextUtils.isEmpty(b)) {
                        // Drops a trailing .00 for display, e.g. 128.00 becomes 128 while 128.50
                        // stays as is; an empty or null balance skips the check.
                        if (b.endsWith(".00")) {
                            b = b.substring(0, b.length() - 3);
                        }
                    }
                    tvMoneyB.setText(b);
                    mList.clear();
                    mList.addAll(bean.getData().getCurrency_list());
                    // With an empty package list nothing is preselected, and the previous money
                    // and id are kept.
                    if (mList.size() > 0) {
                        mList.get(0).setCheck(true);//默认第一个
                        money = mList.get(0).getMoney();

                        if (!TextUtils.isEmpty(money)) {
                            // The preselected price gets the same trimming, so the stored money
                            // later sent to PayActivity is also the trimmed form, e.g. 6 instead
                            // of 6.00.
                            if (money.endsWith(".00")) {
                                money = money.substring(0, money.length() - 3);
                            }
                        }
                        btnPay.setText("确认支付  ¥" + money);
                        id = mList.get(0).getId();
                    }
                    mAdapter.notifyDataSetChanged();
                    UtilBox.showInfo(tvDes, bean.getData().getInfo());
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure closes any progress dialog shown through UtilBox and shows the
                // generic error string; the screen keeps its previous data.
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
