package com.dorlaria.easyhiretong;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationSchoolActivity;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationSubActivity;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationTeacherActivity;
import com.dorlaria.easyhiretong.bean.FourFragmentBean;
import com.dorlaria.easyhiretong.bean.ThreeFragmentBean;
import com.dorlaria.easyhiretong.bean.ThreeFragmentBean2;
import com.dorlaria.easyhiretong.bean.UpdateVersion;
import com.dorlaria.easyhiretong.dialog.DialogRenzhengHint;
import com.dorlaria.easyhiretong.fragment.FourFragment;
import com.dorlaria.easyhiretong.fragment.FourFragment_visitor;
import com.dorlaria.easyhiretong.fragment.OneFragment_School;
import com.dorlaria.easyhiretong.fragment.OneFragment_Teacher;
import com.dorlaria.easyhiretong.fragment.OneFragment_visitor;
import com.dorlaria.easyhiretong.fragment.ThreeFragment;
import com.dorlaria.easyhiretong.fragment.TwoFragment;
import com.dorlaria.easyhiretong.fragment.TwoFragment_School_pi;
import com.dorlaria.easyhiretong.fragment.TwoFragment_Teacher_pi;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.StatusBarCompat;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UpVersion;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.net.URI;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MainActivity extends BaseActivity {
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.ll_top)
    FrameLayout llTop;
    @BindView(R.id.btn_ly1)
    LinearLayout btnLy1;
    @BindView(R.id.btn_ly2)
    LinearLayout btnLy2;
    @BindView(R.id.btn_ly3)
    LinearLayout btnLy3;
    @BindView(R.id.btn_ly4)
    LinearLayout btnLy4;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_dian_msg)
    ImageView tvDianMsg;

    OneFragment_visitor oneFragment1;
    OneFragment_Teacher oneFragment2;
    OneFragment_School oneFragment3;
    TwoFragment twoFragment;
    TwoFragment_Teacher_pi twoFragment1;
    TwoFragment_School_pi twoFragment2;
    ThreeFragment threeFragment;
    FourFragment_visitor fourFragment1;
    FourFragment fourFragment2;

    private WebSocketClient webSocketClient;
    private StringBuilder sb = new StringBuilder();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        MyApplication.index = 0;
        MainActivityPermissionsDispatcher.initPerMissWithPermissionCheck(MainActivity.this);
        switch (SharedPreferenceUtil.getStringData(Contans.LOGIN_TYPE)){
            case "1":
                //访客
                goPage(11);
                break;
            case "2":
                //老师
                goPage(12);
                break;
            case "3":
                //学校
                goPage(13);
                break;
            default:
                break;
        }
        LiveEventBus.get("updateThreeFragmentIcon", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                initData();
            }
        });
        URI uri = URI.create(System.getProperty("easyhiretong.socketUrl", "ws://203.0.113.10:7274"));
        webSocketClient = new WebSocketClient(uri){

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                sb.append("onOpen at time：");
                sb.append(new Date());
                sb.append("服务器状态：");
                sb.append(handshakedata.getHttpStatusMessage());
                sb.append("\n");
                Logger.d("serviveer",sb.toString());
            }

            @Override
            public void onMessage(String message) {
                Message msg = Message.obtain();
                msg.obj = message;
                handler.sendMessage(msg);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                sb.append("onClose at time：");
                sb.append(new Date());
                sb.append("\n");
                sb.append("onClose info:");
                sb.append(code);
                sb.append(reason);
                sb.append(remote);
                sb.append("\n");
                Logger.d("serviveer",sb.toString());
                // a used client connects again only by reconnect(), and not on its own thread
                if (!isDestroyed()) {
                    new Thread(() -> webSocketClient.reconnect()).start();
                }
            }

            @Override
            public void onError(Exception ex) {
                sb.append("onError at time：");
                sb.append(new Date());
                sb.append("\n");
                sb.append(ex);
                sb.append("\n");
                Logger.d("serviveer",sb.toString());
                if (webSocketClient.isClosed()){
                    new Thread(() -> webSocketClient.reconnect()).start();
                }
            }
        };
        webSocketClient.connect();
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            sb.append("服务器返回数据：");
            sb.append(msg.obj.toString());
            sb.append("\n");
            Logger.d("serviveer",sb.toString());
            LiveEventBus.get("updateThreeFragment").post("");
            initData();
            try {
                JSONObject object = new JSONObject(msg.obj.toString());
                if ("login".equals(object.getString("type"))){
                    webSocketClient.send("{\"type\":\"bild\",\"room_id\":"+SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID)+"}");
                    Logger.d("serviveer","运行了");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        }
    });

    /**
     * @param index 11-13首页，2消息，1社区，21-22第二个标签，31-32我的
     */
    private void goPage(int index) {
        switch (index) {
            case 11:
                StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.white));
                showFragment(11);
                showText(0);
                break;
            case 12:
                StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.white));
                showFragment(12);
                showText(0);
                break;
            case 13:
                StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.white));
                showFragment(13);
                showText(0);
                break;
            case 2:
                StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.mainBackground));
                showFragment(2);
                showText(2);
                break;
            case 1:
                StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.white));
                showFragment(1);
                showText(1);
                break;
            case 21:
                StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.themeColor));
                showFragment(21);
                showText(1);
                break;
            case 22:
                StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.themeColor));
                showFragment(22);
                showText(1);
                break;
            case 31:
                StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.themeColor));
                showFragment(31);
                showText(3);
                break;
            case 32:
                StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.themeColor));
                showFragment(32);
                showText(3);
                break;
        }
    }

    private void showText(int index) {
        switch (index) {
            case 0:
                resetTextView();
                img1.setImageResource(R.mipmap.syy);
                tv1.setTextColor(getResources().getColor(R.color.themeColor));
                initData();
                break;
            case 1:
                resetTextView();
                img2.setImageResource(R.mipmap.sqq);
                tv2.setTextColor(getResources().getColor(R.color.themeColor));
                initData();
                break;
            case 2:
                resetTextView();
                img3.setImageResource(R.mipmap.xxx);
                initData();
                tv3.setTextColor(getResources().getColor(R.color.themeColor));
                break;
            case 3:
                resetTextView();
                img4.setImageResource(R.mipmap.wdd);
                tv4.setTextColor(getResources().getColor(R.color.themeColor));
                initData();
                break;
        }
    }

    private void resetTextView() {
        int gray = getResources().getColor(R.color.color444444);
        img1.setImageResource(R.mipmap.sy);
        tv1.setTextColor(gray);

        img2.setImageResource(R.mipmap.sq);
        tv2.setTextColor(gray);

        img3.setImageResource(R.mipmap.xx);
        tv3.setTextColor(gray);

        img4.setImageResource(R.mipmap.wd);
        tv4.setTextColor(gray);
    }

    private void showFragment(int i) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (i) {
            case 11:
                if (oneFragment1 != null) {
                    fragmentTransaction.replace(R.id.ll_top, oneFragment1);
                } else {
                    oneFragment1 = new OneFragment_visitor();
                    fragmentTransaction.replace(R.id.ll_top, oneFragment1);
                }
                break;
            case 12:
                if (oneFragment2 != null) {
                    fragmentTransaction.replace(R.id.ll_top, oneFragment2);
                } else {
                    oneFragment2 = new OneFragment_Teacher();
                    fragmentTransaction.replace(R.id.ll_top, oneFragment2);
                }
                break;
            case 13:
                if (oneFragment3 != null) {
                    fragmentTransaction.replace(R.id.ll_top, oneFragment3);
                } else {
                    oneFragment3 = new OneFragment_School();
                    fragmentTransaction.replace(R.id.ll_top, oneFragment3);
                }
                break;
            case 2:
                if (threeFragment != null) {
                    fragmentTransaction.replace(R.id.ll_top, threeFragment);
                } else {
                    threeFragment = new ThreeFragment();
                    fragmentTransaction.replace(R.id.ll_top, threeFragment);
                }
                break;
            case 1:
                if (twoFragment != null) {
                    fragmentTransaction.replace(R.id.ll_top, twoFragment);
                } else {
                    twoFragment = new TwoFragment();
                    fragmentTransaction.replace(R.id.ll_top, twoFragment);
                }
                break;
            case 21:
                if (twoFragment1 != null) {
                    fragmentTransaction.replace(R.id.ll_top, twoFragment1);
                } else {
                    twoFragment1 = new TwoFragment_Teacher_pi();
                    fragmentTransaction.replace(R.id.ll_top, twoFragment1);
                }
                break;
            case 22:
                if (twoFragment2 != null) {
                    fragmentTransaction.replace(R.id.ll_top, twoFragment2);
                } else {
                    twoFragment2 = new TwoFragment_School_pi();
                    fragmentTransaction.replace(R.id.ll_top, twoFragment2);
                }
                break;
            case 31:
                if (fourFragment1 != null) {
                    fragmentTransaction.replace(R.id.ll_top, fourFragment1);
                } else {
                    fourFragment1 = new FourFragment_visitor();
                    fragmentTransaction.replace(R.id.ll_top, fourFragment1);
                }
                break;
            case 32:
                if (fourFragment2 != null) {
                    fragmentTransaction.replace(R.id.ll_top, fourFragment2);
                } else {
                    fourFragment2 = new FourFragment();
                    fragmentTransaction.replace(R.id.ll_top, fourFragment2);
                }
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * 隐藏Fragment
     */
    public void hideFragments(FragmentTransaction fragmentTransaction) {
        if (oneFragment1 != null) {
            fragmentTransaction.hide(oneFragment1);
        }
        if (oneFragment2 != null) {
            fragmentTransaction.hide(oneFragment2);
        }
        if (oneFragment3 != null) {
            fragmentTransaction.hide(oneFragment3);
        }
        if (twoFragment != null) {
            fragmentTransaction.hide(twoFragment);
        }
        if (threeFragment != null) {
            fragmentTransaction.hide(threeFragment);
        }
        if (fourFragment1 != null) {
            fragmentTransaction.hide(fourFragment1);
        }
        if (fourFragment2 != null) {
            fragmentTransaction.hide(fourFragment2);
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_main;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @OnClick({R.id.btn_ly1, R.id.btn_ly2, R.id.btn_ly3, R.id.btn_ly4})
    public void onViewClicked(View view) {
        if (System.currentTimeMillis() - clickTime > 700) {
            clickTime = System.currentTimeMillis();
            switch (view.getId()) {
                case R.id.btn_ly1:
                    //首页
                    switch (SharedPreferenceUtil.getStringData(Contans.LOGIN_TYPE)){
                        case "1":
                            //访客
                            goPage(11);
                            break;
                        case "2":
                            //老师
                            goPage(12);
                            break;
                        case "3":
                            //学校
                            goPage(13);
                            break;
                        default:
                            break;
                    }
                    break;
                case R.id.btn_ly2:
                    switch (SharedPreferenceUtil.getStringData(Contans.LOGIN_TYPE)){
                        case "1":
                            //访客
                            goPage(1);
                            new DialogRenzhengHint(mContext, "亲，通过平台认证的老师/学校可使用精准匹配功能,请注册成为认证老师/学校", "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initDate2();
                                }
                            });
                            break;
                        case "2":
                            //老师
                            goPage(21);
                            break;
                        case "3":
                            //学校
                            goPage(22);
                            break;
                        default:
                            break;
                    }
                    break;
                case R.id.btn_ly3:
                    //消息
                    goPage(2);
                    break;
                case R.id.btn_ly4:
                    //我的
                    switch (SharedPreferenceUtil.getStringData(Contans.LOGIN_TYPE)){
                        case "1":
                            //访客
                            goPage(31);
                            break;
                        case "2":
                            //老师
                            goPage(32);
                            break;
                        case "3":
                            //学校
                            goPage(32);
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    }

    private long clickTime = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webSocketClient.close();
    }

    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void initPerMiss() {
        initVersion();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        MainActivityPermissionsDispatcher.onRequestPermissionsResult(MainActivity.this, requestCode, grantResults);
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void initPerMissNot() {
        ToastUtils.showToast("请手动开启权限，否则可能导致某些功能不能正常使用");
    }

    /**
     * 版本号
     */
    private void initVersion() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("version", UtilBox.getVersionCode(mContext));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.checkUpdate, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("版本检测", response.body());
                UpdateVersion UpdateVersion = new Gson().fromJson(response.body(), UpdateVersion.class);
                if (Contans.LOGIN_CODE1 == UpdateVersion.getCode()) {
                    String UpdatePath = UpdateVersion.getData().getDownloadurl();
                    String Content = UpdateVersion.getData().getContent();
                    int enforce = UpdateVersion.getData().getEnforce();
                    if (1 == UpdateVersion.getData().getIs_update()) {
                        new UpVersion(MainActivity.this, UpdatePath, Content, enforce).openDailog();
                    }
                } else if (Contans.LOGIN_CODE2 == UpdateVersion.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(UpdateVersion.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 消息首页
     */
    private void initData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.Messageindex, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("消息首页", response.body());
                ThreeFragmentBean2 ThreeFragmentBean2 = new Gson().fromJson(response.body(), ThreeFragmentBean2.class);
                if (Contans.LOGIN_CODE1 == ThreeFragmentBean2.getCode()) {
                    if (!"0".equals(ThreeFragmentBean2.getData().getChat_record().getState())
                            && !"0".equals(ThreeFragmentBean2.getData().getMessage().getState())
                            && !"0".equals(ThreeFragmentBean2.getData().getComment().getState())
                            && !"0".equals(ThreeFragmentBean2.getData().getExchange_msg().getState())) {
                        initDate();
                    } else {
                        tvDianMsg.setVisibility(View.VISIBLE);
                    }
                } else if (Contans.LOGIN_CODE2 == ThreeFragmentBean2.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(ThreeFragmentBean2.getMsg());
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

    private void initDate() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.userMsgList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("消息列表", response.body());
                ThreeFragmentBean threeFragmentBean = new Gson().fromJson(response.body(), ThreeFragmentBean.class);
                if (Contans.LOGIN_CODE1 == threeFragmentBean.getCode()) {
                    if (null != threeFragmentBean.getData() && threeFragmentBean.getData().size() > 0) {
                        boolean isRead = false;
                        for (int i = 0; i < threeFragmentBean.getData().size(); i++) {
                            if ("0".equals(threeFragmentBean.getData().get(i).getState())) {
                                isRead = true;
                                break;
                            }
                        }
                        if (isRead) {
                            tvDianMsg.setVisibility(View.VISIBLE);
                        } else {
                            tvDianMsg.setVisibility(View.GONE);
                        }
                    } else {
                        tvDianMsg.setVisibility(View.GONE);
                    }
                } else if (Contans.LOGIN_CODE2 == threeFragmentBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(threeFragmentBean.getMsg());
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

    private void initDate2() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.userInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());
                try {
                    FourFragmentBean FourFragmentBean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                    if (Contans.LOGIN_CODE1 == FourFragmentBean.getCode()) {
                        switch (FourFragmentBean.getData().getUser_info().getUser_type_checking()) {
                            case "1":
                                //个人身份
                                startActivity(new Intent(mContext, AuthenticationSubActivity.class));
                                break;
                            case "2":
                                //老师
                                startActivity(new Intent(mContext, AuthenticationTeacherActivity.class).putExtra("from",1));
                                break;
                            case "3":
                                //学校
                                startActivity(new Intent(mContext, AuthenticationSchoolActivity.class).putExtra("from",1));
                                break;
                            default:
                                startActivity(new Intent(mContext, AuthenticationSubActivity.class));
                                break;
                        }
                    } else if (Contans.LOGIN_CODE2 == FourFragmentBean.getCode()) {
                        UtilBox.anewLogin(mContext);
                    } else {
                        ToastUtils.showToast(FourFragmentBean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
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
