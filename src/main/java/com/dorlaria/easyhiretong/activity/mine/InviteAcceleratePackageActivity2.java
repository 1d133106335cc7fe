/*
 * Shows the user's current accelerate package and offers the packages that can be bought. initDate
 * posts the login token to MyUrl.packageList, shows the active package's name, end time and image
 * when the server returns one, and refills mList. Three slot buttons copy the price and id of
 * entries 0–2 into tvPrice and ids, and tv_kaitong sends ids to PayActivity. btn_xufei opens
 * InviteAcceleratePackageActivity in renewal mode with the same from value. Two LiveEventBus keys
 * either close the screen or reload the data, so initDate can run more than once.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Intent;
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
import com.dorlaria.easyhiretong.bean.InviteAcceleratePackageActivity2Bean;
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
public class InviteAcceleratePackageActivity2 extends BaseActivity {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_bg2)
    SubsamplingScaleImageView ivBg2;
    @BindView(R.id.btn_xufei)
    TextView btnXufei;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_jiasubao)
    TextView tvJiasubao;
    @BindView(R.id.btn_jiasubao1)
    TextView btnJiasubao1;
    @BindView(R.id.btn_jiasubao2)
    TextView btnJiasubao2;
    @BindView(R.id.btn_jiasubao3)
    TextView btnJiasubao3;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_kaitong)
    TextView tvKaitong;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_ll_top)
    LinearLayout btnLlTop;
    /**
     * Server packages in response order, replaced on each initDate; slot buttons 1–3 read indices
     * 0–2.
     */
    private List<InviteAcceleratePackageActivity2Bean.DataBean.ListBean> mList = new ArrayList<>();//列表

    /**
     * Stays empty until a slot is tapped, because initDate selects nothing, so tv_kaitong sends an
     * empty id before any choice.
     */
    private String ids = "";//套餐id
    private int from = 0;//0：招聘加速包   1：求职加速包

    @Override
    public int setBaseView() {
        return R.layout.activity_invite_accelerate_package2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // Defaults to 0. Here only the title depends on it, and it is passed unchanged to the
        // renewal screen.
        from = getIntent().getIntExtra("from", 0);

        if (1 == from) {
            setTitle("求职加速包");
        }
        // Shows the more-text action; moretextListener handles it by opening the purchase history.
        setMoreText("开通记录");

        initDate();

        //关闭页面
        LiveEventBus
                .get("closeInviteAcceleratePackageActivity2", String.class)
                .observe(this, new Observer<String>() {
                    // Any value posted to this key finishes the screen; the observer is tied to
                    // this activity's lifecycle.
                    @Override
                    public void onChanged(String s) {
                        finish();
                    }
                });

        //重新请求加速包数据
        LiveEventBus
                .get("updateInviteAcceleratePackageActivity2", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // Any posted value reloads the data. The highlighted slot, tvPrice and ids
                        // from before the reload keep their old values.
                        initDate();
                    }
                });
    }

    @Override
    public String setTitleText() {
        return "招聘加速包";
    }

    @Override
    public void moretextListener() {
        startActivity(new Intent(mContext, InviteBuyHistoryActivity.class));
    }

    @OnClick({R.id.btn_xufei, R.id.btn_jiasubao1, R.id.btn_jiasubao2, R.id.btn_jiasubao3, R.id.tv_kaitong, R.id.btn_ll_top})
    public void onViewClicked(View view) {
        // Slot buttons are ignored until mList is loaded; btn_xufei, tv_kaitong and btn_ll_top
        // work at any time.
        if (mList.isEmpty() && view.getId() != R.id.btn_xufei && view.getId() != R.id.tv_kaitong && view.getId() != R.id.btn_ll_top) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_xufei:
                // state 1 makes InviteAcceleratePackageActivity tag its payment with this screen's
                // name, and from keeps the recruiting or job-seeking choice.
                startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("state", 1).putExtra("from", from));
                break;
            // Each slot case highlights its own button, dims the other two, then shows that
            // entry's money without a unit and stores its id. Example: tapping slot 3 when entry 2
            // has money 299 shows "299" and sets ids to entry 2's id.
            case R.id.btn_jiasubao1:
                btnJiasubao1.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_shen_border_5));
                btnJiasubao2.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_border_5));
                btnJiasubao3.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_border_5));

                btnJiasubao1.setTextColor(getResources().getColor(R.color.colorshenhuang));
                btnJiasubao2.setTextColor(getResources().getColor(R.color.color99));
                btnJiasubao3.setTextColor(getResources().getColor(R.color.color99));

                tvPrice.setText(mList.get(0).getMoney());
                ids = mList.get(0).getId();
                break;
            case R.id.btn_jiasubao2:
                btnJiasubao1.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_border_5));
                btnJiasubao2.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_shen_border_5));
                btnJiasubao3.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_border_5));

                btnJiasubao1.setTextColor(getResources().getColor(R.color.color99));
                btnJiasubao2.setTextColor(getResources().getColor(R.color.colorshenhuang));
                btnJiasubao3.setTextColor(getResources().getColor(R.color.color99));

                tvPrice.setText(mList.get(1).getMoney());
                ids = mList.get(1).getId();
                break;
            case R.id.btn_jiasubao3:
                btnJiasubao1.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_border_5));
                btnJiasubao2.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_border_5));
                btnJiasubao3.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_shen_border_5));

                btnJiasubao1.setTextColor(getResources().getColor(R.color.color99));
                btnJiasubao2.setTextColor(getResources().getColor(R.color.color99));
                btnJiasubao3.setTextColor(getResources().getColor(R.color.colorshenhuang));

                tvPrice.setText(mList.get(2).getMoney());
                ids = mList.get(2).getId();
                break;
            case R.id.tv_kaitong:
                startActivity(new Intent(mContext, PayActivity.class).putExtra("from", "InviteAcceleratePackageActivity2").putExtra("id", ids));
                break;
            case R.id.btn_ll_top:
                // Only hides llBottom; nothing in this class shows it again.
                llBottom.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 获取加速包列表
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.postRequest(MyUrl.packageList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("招聘加速包表列表", response.body());
                InviteAcceleratePackageActivity2Bean bean = new Gson().fromJson(response.body(), InviteAcceleratePackageActivity2Bean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    //已经开通过
                    if (null != bean.getData().getPackage_info()) {
                        tvJiasubao.setText(bean.getData().getPackage_info().getPackage_name());
                        tvEndTime.setText("到期时间：" + bean.getData().getPackage_info().getEndtime());
                        // loadImage receives both ivBg and ivBg2, unlike the single-view
                        // loadImage2 used by the purchase screen.
                        GlideEngine.createGlideEngine().loadImage(mContext, bean.getData().getPackage_info().getImage(), ivBg, ivBg2);
                    }

                    //刷新时去掉旧的列表
                    mList.clear();
                    // Because the list was cleared first, indices 0–2 always refer to the latest
                    // response rather than to entries appended after an earlier load.
                    mList.addAll(bean.getData().getList());

                    // Labels read indices 0–2, so the response is expected to list at least three
                    // packages.
                    btnJiasubao1.setText(mList.get(0).getName());
                    btnJiasubao2.setText(mList.get(1).getName());
                    btnJiasubao3.setText(mList.get(2).getName());
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On failure, dismissDialog runs before the generic network-error toast from
                // R.string.errintent.
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
