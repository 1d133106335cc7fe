/*
 * Shows a teacher's or a school's detail page in a WebView and adds native actions for collecting,
 * sharing and private messaging; the "type" extra picks the branch, with "1" meaning teacher and
 * anything else school. onCreate loads the page URL with state=1, sets up the WeChat API and calls
 * initDate, whose response supplies the nickname used as share and chat title and sets the collect
 * icon. Collect posts to the server and then reruns initDate, so the icon follows the server's
 * state rather than a local toggle. Messaging is a chain of requests: initAuthentication checks
 * the current user's verification, initChatNumDate1 queries the message allowance and
 * initChatNumDate2 confirms it before ChatActivity opens.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationSchoolActivity;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationTeacherActivity;
import com.dorlaria.easyhiretong.activity.mine.InvitationCardActivity;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity;
import com.dorlaria.easyhiretong.activity.mine.InviteFriendActivity;
import com.dorlaria.easyhiretong.activity.msg.ChatActivity;
import com.dorlaria.easyhiretong.bean.FourFragmentBean;
import com.dorlaria.easyhiretong.bean.InvitationCardActivityBean;
import com.dorlaria.easyhiretong.bean.TeacherDetailsActivityBean;
import com.dorlaria.easyhiretong.dialog.DialogRenzhengHint;
import com.dorlaria.easyhiretong.dialog.DialogShareHint;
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
 * The id and type read from the launching intent drive every URL, request and label below, so both
 * must be set in onCreate before anything else uses them.
 */
public class TeacherOrSchoolDetailsActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_collect)
    ImageView btnCollect;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.btn_sixin)
    TextView btnSixin;
    /**
     * The viewed user's id: sent as user_id in page URLs, as "id" to the info and collect
     * requests, and as "toid" to the private message requests.
     */
    private String id;
    /**
     * "1" selects the teacher URLs, labels and endpoints; any other value selects the school ones,
     * although the collect-list refresh only reacts to "1" and "2".
     */
    private String type;
    /**
     * Nickname from the detail response; it stays null until initDate succeeds and is then read by
     * both share branches and by the ChatActivity intent.
     */
    private String title;
    /**
     * Share description, fixed in onCreate by the same branch that picks the page URL.
     */
    private String des;

    /**
     * Created and registered once in onCreate and reused by both WeChat share branches.
     */
    private IWXAPI api;

    @Override
    public int setBaseView() {
        return R.layout.activity_teacher_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call, so every view access below depends on it
        // running first.
        ButterKnife.bind(this);
        // A missing extra leaves the field null; a null type falls to the school branch because
        // "1".equals(null) is false, and a null id is concatenated into URLs as the text "null".
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        WebSettings webSettings = webView.getSettings();
        // 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);

        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        // Without a custom client, link taps could leave the app for an external browser; this one
        // keeps navigation inside the WebView so the back key handling below can walk its history.
        webView.setWebViewClient(new WebViewClient() {

            // 所有链接都在当前 WebView 内加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });

        // Same branch rule as everywhere else: "1" loads the teacher page and sets the teacher
        // button label and description, any other value loads the school page.
        if ("1".equals(type)) {
            webView.loadUrl(MyUrl.teacherDetails + "?user_id=" + id + "&state=1");
            btnSixin.setText("私信老师");
            des = "请查看艺术老师求职信息";
        } else {
            webView.loadUrl(MyUrl.schoolDetails+"?user_id=" + id + "&state=1");
            btnSixin.setText("私信学校");
            des = "请查看艺术学校招聘信息";
        }


        // The last argument turns on the SDK's signature check; registerApp runs here so the api
        // is ready before the share dialog calls sendReq.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Runs only after type is set, since type decides which info endpoint it posts to.
        initDate();

    }

    // 点击返回上一页面而不是退出浏览器

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only when there is no earlier page does it fall
        // through to the default handling, which closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The order matters: the content is blanked and history cleared, the view is detached
            // from its parent before destroy, and the field is nulled so the check above skips a
            // second teardown.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.setTag(null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * 构造一个用于请求的唯一标识
     *
     * @param type 标识前缀，如 webpage
     * @return 前缀加当前时间戳
     */
    private String buildTransaction(final String type) {

        // With type "webpage" and a current time of 12345 ms the result is "webpage12345"; a null
        // type yields just the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();

    }

    /**
     * Back closes the page, collect posts a toggle, share opens the share dialog, and the message
     * button starts the verification-then-allowance chain.
     */
    @OnClick({R.id.btn_back, R.id.btn_collect, R.id.btn_share, R.id.btn_sixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_collect:
                updatecollectDate();
                break;
            case R.id.btn_share:
                // Each share option rebuilds the page URL with state=2 instead of the state=1 used
                // for the in-app WebView.
                new DialogShareHint(mContext, new DialogShareHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.ll_pyq_share://分享到朋友圈
                                // Both WeChat options check that WeChat is installed first and
                                // only show a toast asking the user to install it otherwise.
                                if (UtilBox.isWeixinAvilible(mContext)) {
                                    WXWebpageObject webpage = new WXWebpageObject();
                                    if ("1".equals(type)) {
                                        webpage.webpageUrl = MyUrl.teacherDetails + "?user_id=" + id + "&state=2";
                                    } else {
                                        webpage.webpageUrl = MyUrl.schoolDetails + "?user_id=" + id + "&state=2";
                                    }
                                    WXMediaMessage msg = new WXMediaMessage(webpage);
                                    msg.title = title + "";
                                    msg.description = des;
                                    // The app logo is decoded and converted to bytes for the
                                    // message thumbnail.
                                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                                    msg.thumbData = UtilBox.bmpToByteArray(thumb, true);
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.transaction = buildTransaction("webpage");
                                    req.message = msg;
                                    // Timeline scene posts to WeChat Moments; the friend branch
                                    // below differs only in using the Session scene and in passing
                                    // title without the string concatenation.
                                    req.scene = SendMessageToWX.Req.WXSceneTimeline;

                                    req.userOpenId = "YOUR_WECHAT_APP_ID";

                                    api.sendReq(req);
                                } else {
                                    ToastUtils.showToast("请先安装微信");
                                }
                                break;
                            case R.id.ll_wxhy_share://分享给好友
                                if (UtilBox.isWeixinAvilible(mContext)) {
                                    WXWebpageObject webpage = new WXWebpageObject();
                                    if ("1".equals(type)) {
                                        webpage.webpageUrl = MyUrl.teacherDetails + "?user_id=" + id + "&state=2";
                                    } else {
                                        webpage.webpageUrl = MyUrl.schoolDetails + "?user_id=" + id + "&state=2";
                                    }
                                    WXMediaMessage msg = new WXMediaMessage(webpage);
                                    msg.title = title;
                                    msg.description = des;
                                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                                    msg.thumbData = UtilBox.bmpToByteArray(thumb, true);
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.transaction = buildTransaction("webpage");
                                    req.message = msg;
                                    req.scene = SendMessageToWX.Req.WXSceneSession;
                                    req.userOpenId = "YOUR_WECHAT_APP_ID";

                                    api.sendReq(req);
                                } else {
                                    ToastUtils.showToast("请先安装微信");
                                }
                                break;
                            case R.id.ll_yqk_share://生成邀请卡

                                // The invitation card receives the same state=2 URL as the WeChat
                                // shares.
                                String url = "";
                                if ("1".equals(type)) {
                                    url=MyUrl.teacherDetails + "?user_id=" + id + "&state=2";
                                } else {
                                    url=MyUrl.schoolDetails + "?user_id=" + id + "&state=2";
                                }

                                // The type passed on is swapped: "2" when viewing a teacher and
                                // "1" otherwise, so InvitationCardActivity's own type codes are
                                // not the same as this activity's.
                                startActivity(new Intent(mContext, InvitationCardActivity.class)
                                        .putExtra("url", url)
                                        .putExtra("type", "1".equals(type) ? "2" : "1")
                                );

                                break;
                        }

                    }
                });
                break;
            case R.id.btn_sixin:
                initAuthentication();
                break;
        }
    }

    /**
     * Fetches the viewed user's details; on success it stores the nickname in title and sets the
     * collect icon, and it is called again after every successful collect request.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Logger.d("map", map.toString());
        // The token is added after logging, so the logged map never contains it; the later request
        // builders keep the same order.
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));

        // Teacher info for type "1", school info otherwise.
        OkgoUtils.postRequest("1".equals(type) ? MyUrl.teacherInfo : MyUrl.schoolInfo, TeacherOrSchoolDetailsActivity.this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("老师或学校详情", response.body());

                TeacherDetailsActivityBean bean = new Gson().fromJson(response.body(), TeacherDetailsActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    title = bean.getData().getNickname();//老师或学校昵称

                    // A collect_id of "0" shows collect_1; any other value, including a non-zero
                    // id, shows collect_2.
                    if ("0".equals(bean.getData().getCollect_id()))//0 = 未收藏，其他 = 已收藏
                        btnCollect.setImageResource(R.mipmap.collect_1);
                    else
                        btnCollect.setImageResource(R.mipmap.collect_2);


                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    // LOGIN_CODE2 sends the user back to login; any other code shows the server's
                    // message.
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On network failure any progress dialog is dismissed and a generic error string
                // is shown.
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });

    }


    /**
     * Asks the server to toggle the collect state; the icon is not changed here but refreshed
     * through initDate once the server answers.
     */
    private void updatecollectDate() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The raw type is sent as it stands, so a value other than "1" or "2" reaches the server
        // unchanged.
        map.put("type", type);//1 = 老师，2 = 学校
        Logger.d("map", map.toString());
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));

        OkgoUtils.postRequest(MyUrl.collectSchool, TeacherOrSchoolDetailsActivity.this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("收藏", response.body());

                TeacherDetailsActivityBean bean = new Gson().fromJson(response.body(), TeacherDetailsActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Tells the matching collected-list screen to reload; a type outside "1" and
                    // "2" posts no event.
                    if ("1".equals(type))//刷新收藏的老师列表
                        LiveEventBus.get("updateCollectTeacherFragment").post("");
                    else if ("2".equals(type))//刷新收藏的学校列表
                        LiveEventBus.get("updateCollectSchoolFragment").post("");
                    // Reloads the details so the collect icon reflects the new server state.
                    initDate();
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
     * First step of messaging: loads the current user's own profile with only the token and checks
     * their verification state before any allowance query.
     */
    private void initAuthentication() {
        Map<String, String> map = new HashMap<>();
        Logger.d("map", map.toString());
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));

        OkgoUtils.postRequest(MyUrl.userInfo, TeacherOrSchoolDetailsActivity.this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());

                FourFragmentBean bean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Appending "" turns the value, whatever its type, into a String so it can be
                    // compared with "0" and "3".
                    String state = bean.getData().getUser_info().getIs_authentication() + "";
                    //状态为 0 或 3 时需先去认证
                    if ("0".equals(state) || "3".equals(state)) {
                        // The user must verify as the opposite role: a school when viewing a
                        // teacher, a teacher when viewing a school.
                        if ("1".equals(type)) {
                            new DialogRenzhengHint(mContext, "亲，基于老师的信息安全及信赖，通过平台认证的学校方可联系老师，请注册成为认证学校", "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(mContext, AuthenticationSchoolActivity.class));
                                }
                            });
                        } else {
                            new DialogRenzhengHint(mContext, "亲，基于学校的信息安全及信赖，通过平台认证的老师方可联系学校，请注册成为认证老师", "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(mContext, AuthenticationTeacherActivity.class));
                                }
                            });
                        }
                    } else {
                        // Any other state counts as verified and moves on to the allowance query
                        // for the viewed user.
                        initChatNumDate1(id);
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


    /**
     * Sends type "1" to the private message endpoint as the first step; a 101 response asks the
     * user to confirm before the type "2" request in initChatNumDate2 is sent.
     */
    private void initChatNumDate1(String toUserId) {
        Map<String, String> map = new HashMap<>();
        map.put("toid", toUserId);
        map.put("type", "1");
        Logger.d("map", map.toString());
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.postRequest(MyUrl.privateMessage, TeacherOrSchoolDetailsActivity.this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("点击私信调取接口查询", response.body());

                InvitationCardActivityBean bean = new Gson().fromJson(response.body(), InvitationCardActivityBean.class);
                if (101 == bean.getCode()) {
                    // This local title shadows the field and only labels the confirm button; the
                    // field still holds the nickname used later for the chat.
                    String title = "1".equals(type) ? "精准找老师" : "精准找学校";
                    new DialogRenzhengHint(mContext, bean.getMsg(), title, new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The confirm button passes the same target id on to the second
                            // request.
                            initChatNumDate2(toUserId);
                        }
                    });
                } else if (bean.getCode() == 0 || 102 == bean.getCode()) {
                    new DialogRenzhengHint(mContext, bean.getMsg(), "去了解", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            if ("1".equals(type))
                                startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class)
                                        .putExtra("from", 0));
                            else
                                startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class)
                                        .putExtra("from", 1));
                        }
                    });
                } else if (103 == bean.getCode()) {
                    new DialogRenzhengHint(mContext, bean.getMsg(), "去了解", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, InviteFriendActivity.class));
                        }
                    });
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
     * Second step, reached only through the 101 dialog; it sends type "2" for the same target and
     * handles codes 0, 102, 103 and LOGIN_CODE2 like the first step.
     */
    private void initChatNumDate2(String toUserId) {
        Map<String, String> map = new HashMap<>();
        map.put("toid", toUserId);
        map.put("type", "2");
        Logger.d("map", map.toString());
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.postRequest(MyUrl.privateMessage, TeacherOrSchoolDetailsActivity.this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("点击私信调取接口", response.body());

                InvitationCardActivityBean bean = new Gson().fromJson(response.body(), InvitationCardActivityBean.class);
                // Success opens the chat with the viewed user's id, the page type and the nickname
                // stored by initDate, which is still null if that request never succeeded.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    startActivity(new Intent(mContext, ChatActivity.class)
                            .putExtra("id", id)
                            .putExtra("type", type)
                            .putExtra("title", title)
                    );
                } else if (bean.getCode() == 0 || 102 == bean.getCode()) {
                    new DialogRenzhengHint(mContext, bean.getMsg(), "去了解", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            if ("1".equals(type))
                                startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class)
                                        .putExtra("from", 0));
                            else
                                startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class)
                                        .putExtra("from", 1));
                        }
                    });
                } else if (103 == bean.getCode()) {
                    new DialogRenzhengHint(mContext, bean.getMsg(), "去了解", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, InviteFriendActivity.class));
                        }
                    });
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
     * Supplies no title text to the base class hook.
     */
    @Override
    public String setTitleText() {
        return null;
    }


}
