package com.dorlaria.easyhiretong.activity.login;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.utils.UtilBox;

/**
 * A banner's own page: its "title" in the title bar and its "content" (HTML) below.
 */
public class StartWeb1Activity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int setBaseView() {
        return R.layout.activity_start_web1;
    }

    @Override
    public String setTitleText() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UtilBox.showInfo(tvContent, getIntent().getStringExtra("content"));
    }
}
