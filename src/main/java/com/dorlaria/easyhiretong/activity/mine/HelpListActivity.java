/*
 * Help menu screen with four rows, each opening a detail screen. Two rows go to
 * CommonProblemActivity and two to XieYiActivity, each with a string extra "type" of "1" or "2"
 * that tells the destination which content to show.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.login.XieYiActivity;

public class HelpListActivity extends BaseActivity {

    @BindView(R.id.btn_shiyongshuoming)
    LinearLayout btnShiyongshuoming;
    @BindView(R.id.btn_changjianwenti)
    LinearLayout btnChangjianwenti;
    @BindView(R.id.btn_fuwuxieyi)
    LinearLayout btnFuwuxieyi;
    @BindView(R.id.btn_yinsizhengce)
    LinearLayout btnYinsizhengce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here wires the four rows' clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * Each pair of rows shares a destination and differs only in the type extra, so adding a row
     * means adding its id to this list and a case below.
     */
    @OnClick({R.id.btn_shiyongshuoming, R.id.btn_changjianwenti, R.id.btn_fuwuxieyi, R.id.btn_yinsizhengce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_shiyongshuoming:
                //使用说明
                startActivity(new Intent(mContext, CommonProblemActivity.class).putExtra("type", "1"));
                break;
            case R.id.btn_changjianwenti:
                //常见问题
                startActivity(new Intent(mContext, CommonProblemActivity.class).putExtra("type", "2"));
                break;
            case R.id.btn_fuwuxieyi:
                //服务协议
                startActivity(new Intent(mContext, XieYiActivity.class).putExtra("type", "1"));
                break;
            case R.id.btn_yinsizhengce:
                //隐私政策
                startActivity(new Intent(mContext, XieYiActivity.class).putExtra("type", "2"));
                break;
        }
    }

    /**
     * Layout and title used for this screen by the BaseActivity overrides.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_help_list;
    }

    @Override
    public String setTitleText() {
        return "帮助";
    }

}
