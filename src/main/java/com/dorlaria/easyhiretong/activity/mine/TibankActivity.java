/*
 * Lets the user view and change the bank card used for withdrawals. onCreate fires two independent
 * requests with the stored token. One fills the bank name and card number with the saved values,
 * and the other collects the selectable bank names into mList2. Tapping the bank name builds a
 * fresh one-level picker over mList2 and writes the chosen name back into that field. Submitting
 * checks the fields and posts both texts, closing the screen on success.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.bean.CardBean;
import com.dorlaria.easyhiretong.bean.TibankActivityBean;
import com.dorlaria.easyhiretong.bean.TibankActivityBean2;
import com.dorlaria.easyhiretong.utils.Contans;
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
 * 提现银行卡设置
 */
public class TibankActivity extends BaseActivity {

    @BindView(R.id.et_bank_name)
    TextView etBankName;
    @BindView(R.id.et_bank_code)
    EditText etBankCode;
    @BindView(R.id.btn_comit)
    TextView btnComit;
    private OptionsPickerView pvOptions;
    /**
     * Filled once by initDate2's callback. Until that response arrives, the picker opens over an
     * empty list.
     */
    private List<CardBean> mList2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The two responses may arrive in either order. Each one touches only its own views or
        // list, so neither depends on the other.
        initDate();
        initDate2();
    }

    /**
     * 获取银行卡信息
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.extensionWithdrawalBank, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取银行卡信息", response.body());
                TibankActivityBean bean = new Gson().fromJson(response.body(), TibankActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Because the fields are prefilled, a submit without edits sends the saved
                    // name and number back unchanged.
                    etBankName.setText(bean.getData().getBank_name());
                    etBankCode.setText(bean.getData().getBank_card_no());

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
     * 获取银行名称列表
     */
    private void initDate2() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.banklist, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("银行名称列表", response.body());
                TibankActivityBean2 bean = new Gson().fromJson(response.body(), TibankActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // An empty list adds nothing. Each entry becomes a CardBean of its id and
                    // bankname, appended in server order, which is the order the picker shows.
                    if (bean.getData().getList().size()>0) {
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            mList2.add(new CardBean(bean.getData().getList().get(i).getId(), bean.getData().getList().get(i).getBankname()));
                        }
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

    @Override
    public int setBaseView() {
        return R.layout.activity_tibank;
    }

    @Override
    public String setTitleText() {
        return "提现银行";
    }

    /**
     * Sends the displayed bank name and card number along with the token. The name sent is the
     * picker's text, not the bank's id.
     */
    private void comitDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("bank_name", etBankName.getText().toString());
        map.put("bank_card_no", etBankCode.getText().toString());
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.extensionWithdrawalBankSubmit, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("更新银行卡信息", response.body());
                TibankActivityBean bean = new Gson().fromJson(response.body(), TibankActivityBean.class);
                // The screen closes only on the first known code. The second code triggers
                // UtilBox.anewLogin, and any other code keeps the user here with the server
                // message.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    ToastUtils.showToast(bean.getMsg());
                    finish();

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

    @OnClick({R.id.et_bank_name, R.id.btn_comit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_bank_name:
                //银行卡名称
                UtilBox.hintKeyboard(this);
                // The picker is rebuilt on every tap and bound to mList2 at that moment, so banks
                // that loaded after an earlier tap still appear.
                initOptionPicker(mList2, etBankName);
                pvOptions.show();

                break;
            case R.id.btn_comit:
                // Validation runs in order: the name, then the number, then a minimum length of
                // sixteen characters.
                String bankname = etBankName.getText().toString();
                String bankcode = etBankCode.getText().toString();
                if (TextUtils.isEmpty(bankname)) {
                    ToastUtils.showToast("请选择银行卡名称");
                    return;
                }
                if (TextUtils.isEmpty(bankcode)) {
                    ToastUtils.showToast("请输入银行卡号");
                    return;
                }
                // Only a lower bound is checked. A fifteen-character number is rejected, while
                // sixteen or nineteen characters pass.
                if (bankcode.length() < 16) {
                    ToastUtils.showToast("银行卡号最低16位");
                    return;
                }
                comitDate();
                break;
        }
    }

    /**
     * 银行名称选择器
     */
    private void initOptionPicker(List<CardBean> cardItem, TextView textView) {//条件选择器初始化

        // Replaces pvOptions on each call. The listener captures cardItem and textView and writes
        // the chosen entry's picker text into the field.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = cardItem.get(options1).getPickerViewText();
                textView.setText(tx);

            }
        })
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20) //滚轮文字大小
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();

        // Passing a single list gives a one-column picker.
        pvOptions.setPicker(cardItem);//条件选择器
    }
}
