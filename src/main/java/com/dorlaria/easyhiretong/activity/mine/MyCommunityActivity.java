/*
 * Serves as a hub screen with three entries for the user's community activity. Two of the buttons
 * open the same list screen, which is told apart only by a type extra. The third button opens the
 * list of the user's own posts.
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

public class MyCommunityActivity extends BaseActivity {

    @BindView(R.id.btn_send)
    LinearLayout btnSend;
    @BindView(R.id.btn_dianzan)
    LinearLayout btnDianzan;
    @BindView(R.id.btn_canyu)
    LinearLayout btnCanyu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_my_community;
    }

    /**
     * One handler serves all three buttons and branches on the clicked view's id.
     */
    @OnClick({R.id.btn_canyu, R.id.btn_dianzan, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_canyu:
                // btn_canyu sends type "2" and btn_dianzan sends type "1" to the same activity, so
                // the receiving screen relies on this string to decide what it shows.
                startActivity(new Intent(mContext, MyCommunityZanOrJoinActivity.class).putExtra("type", "2"));
                break;
            case R.id.btn_dianzan:
                startActivity(new Intent(mContext, MyCommunityZanOrJoinActivity.class).putExtra("type", "1"));
                break;
            case R.id.btn_send:
                // Opens MyCommunityListActivity with no extras.
                startActivity(new Intent(mContext, MyCommunityListActivity.class));
                break;
        }
    }

    @Override
    public String setTitleText() {
        return "我的社区";
    }
}
