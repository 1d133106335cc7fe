package com.dorlaria.easyhiretong.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.MainActivity;
import com.dorlaria.easyhiretong.R;

/**
 * Welcomes a user after the first login with the new-user red packet ("jiangli"), then opens the
 * main screen.
 */
public class WelcomeNewUserActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    public int setBaseView() {
        return R.layout.activity_welcome_new_user;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tvMoney.setText("¥" + getIntent().getStringExtra("jiangli"));
    }

    @OnClick(R.id.btn_comit)
    public void onViewClicked() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }
}
