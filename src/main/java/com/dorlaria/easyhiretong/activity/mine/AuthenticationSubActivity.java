/*
 * Runs one userInfo request on creation and keeps a single field from its answer. The click
 * handler reads that field later, so what a tap does depends on whether the response has arrived
 * yet. The bus observer is registered before the request and is tied to this activity's lifecycle,
 * so a form opened from here can finish this screen for as long as it is alive.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.dorlaria.easyhiretong.bean.FourFragmentBean;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

/**
 * Lets the user choose to certify as a teacher or as a school. The chosen form opens with from=1
 * when the user already submitted that kind (userInfo's user_type_checking), else empty. A form
 * that submits posts "closeAuthenticationSubActivity", and this screen closes on it.
 */
public class AuthenticationSubActivity extends BaseActivity {

    @BindView(R.id.btn_teacher)
    TextView btnTeacher;
    @BindView(R.id.btn_school)
    TextView btnSchool;

    /**
     * Stays null until a successful userInfo answer arrives; a tap before then opens either form
     * without the from extra.
     */
    private String user_type_checking;//已提交认证的身份 2老师 3学校

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered with this activity as lifecycle owner, so the observer stops with the
        // activity; the posted string value is ignored and any post just finishes the screen.
        LiveEventBus.get("closeAuthenticationSubActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
        // Started after the observer is in place; the request is asynchronous, so onCreate returns
        // before user_type_checking is set.
        initDate();
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        // The stored login token is the only parameter; userInfo answers with the whole profile,
        // of which only one field is kept here.
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.postRequest(MyUrl.userInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());
                FourFragmentBean bean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                // Three outcomes: a code equal to LOGIN_CODE1 stores the submitted kind,
                // LOGIN_CODE2 hands over to UtilBox.anewLogin, and any other code shows the
                // server's msg; only the first changes the field.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    user_type_checking = bean.getData().getUser_info().getUser_type_checking();
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On network failure the field keeps its earlier value, null on first load, so
                // both forms then open without from.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    @OnClick({R.id.btn_teacher, R.id.btn_school})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_teacher:
                Intent teacher = new Intent(mContext, AuthenticationTeacherActivity.class);
                // Example: with user_type_checking "2" a teacher tap adds from=1 while a school
                // tap opens the school form plain; with "3" it is the reverse; any other value,
                // null included, adds the extra to neither.
                if ("2".equals(user_type_checking)) {
                    teacher.putExtra("from", 1);
                }
                startActivity(teacher);
                break;
            case R.id.btn_school:
                Intent school = new Intent(mContext, AuthenticationSchoolActivity.class);
                if ("3".equals(user_type_checking)) {
                    school.putExtra("from", 1);
                }
                startActivity(school);
                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_authentication_sub;
    }

    @Override
    public String setTitleText() {
        return "身份认证";
    }
}
