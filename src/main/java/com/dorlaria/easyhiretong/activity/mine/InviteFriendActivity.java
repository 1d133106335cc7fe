/*
 * Loads the user's invitation data from the server and lets the user share the returned link.
 * onCreate binds the views, registers with the WeChat SDK and then posts the login token to the
 * invitation endpoint. A successful reply stores the invite link in url, loads the invitation
 * image into both image views and fills the description text. Tapping the invite button opens a
 * share dialog with three choices: open an invitation card screen, send a webpage message to a
 * WeChat chat, or send it to the WeChat timeline. The url field is the shared state between these
 * steps, and sharing is refused while it is still empty.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.bean.InviteFriendActivityBean;
import com.dorlaria.easyhiretong.dialog.DialogShareHint;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Glide.GlideEngine;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

public class InviteFriendActivity extends BaseActivity {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.btn_yaoqing)
    TextView btnYaoqing;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_bg2)
    SubsamplingScaleImageView ivBg2;
    /**
     * Starts empty and is only set by a successful invitation response, so an empty value means
     * the link has not arrived yet.
     */
    private String url = "";
    /**
     * Fixed title and description, used unchanged by both WeChat share branches.
     */
    private String title = "找学校、找老师来【艺聘通APP】，帮您快速信息对接~";
    private String des = "艺术圈都在用的【求职招聘信息对接服务平台】";
    /**
     * Created in onCreate and used by both share branches to send requests.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setMoreText("我的邀请");
        // The app is registered with the same id right after creation, before any sendReq call.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Runs after ButterKnife.bind, so tvDes, ivBg and ivBg2 are already set when the response
        // callback fills them.
        initDate();
    }

    /**
     * Opens MyInviteFriendActivity with no extras.
     */
    @Override
    public void moretextListener() {
        startActivity(new Intent(mContext, MyInviteFriendActivity.class));
    }

    private void initDate() {
        Map<String, String> perms = new HashMap<>();
        perms.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // Logs only the key names, not the token value.
        Logger.d("map", perms.keySet().toString());
        OkgoUtils.postRequest(MyUrl.invitation, this, perms, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("邀请好友", response.body());
                InviteFriendActivityBean bean = new Gson().fromJson(response.body(), InviteFriendActivityBean.class);
                // Branches on the response code: LOGIN_CODE1 fills the screen, LOGIN_CODE2 sends
                // the user to log in again, and any other code shows the server message.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    url = bean.getData().getInvite_link();
                    // The same image address is loaded into both the plain ImageView and the
                    // SubsamplingScaleImageView.
                    GlideEngine.createGlideEngine().loadImage(mContext, bean.getData().getInvitation_img(), ivBg, ivBg2);
                    // The reward amount is placed into the sentence; for example, a value of 5
                    // gives "邀请好友赠送5元红包，你和你的好友都有奖励哟".
                    tvDes.setText("邀请好友赠送" + bean.getData().getInvite_friends_diamond() + "元红包，你和你的好友都有奖励哟");
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a network failure, url stays empty, so later taps on the invite button stop
                // at the empty-link toast.
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_invite_friend;
    }

    @OnClick(R.id.btn_yaoqing)
    public void onViewClicked() {
        // Blocks sharing until a successful response has supplied the link.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast("分享地址不能为空");
            return;
        }
        new DialogShareHint(mContext, new DialogShareHint.setOnDialogClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_yqk_share:
                        // The invitation card screen receives the link and the type "5".
                        startActivity(new Intent(mContext, InvitationCardActivity.class).putExtra("url", url).putExtra("type", "5"));
                        break;
                    case R.id.ll_wxhy_share:
                        // The request is built only when WeChat is available; otherwise the user
                        // is asked to install it.
                        if (UtilBox.isWeixinAvilible(mContext)) {
                            //初始化一个WXWebpageObject :
                            WXWebpageObject textObj = new WXWebpageObject();
                            textObj.webpageUrl = url;

                            //用textObj 初始化个WXMediaMessage对象
                            WXMediaMessage msg = new WXMediaMessage(textObj);
                            msg.title = title;
                            msg.description = des;

                            //构造SendMessageToWX.Req。
                            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                            // The app logo bitmap becomes the thumbnail bytes of the shared card.
                            msg.thumbData = UtilBox.bmpToByteArray(icon, true);

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // Gives each request a unique transaction id, such as "webpage"
                            // followed by the current milliseconds, for example "webpage123456".
                            req.transaction = buildTransaction("webpage");
                            req.message = msg;
                            // This scene value is the only difference from the timeline branch
                            // below, which is otherwise identical.
                            req.scene = SendMessageToWX.Req.WXSceneSession;//分享到聊天界面
                            req.userOpenId = "YOUR_WECHAT_APP_ID";

                            //发送消息
                            api.sendReq(req);
                        } else {
                            ToastUtils.showToast("请先安装微信");
                        }
                        break;
                    case R.id.ll_pyq_share:
                        if (UtilBox.isWeixinAvilible(mContext)) {
                            //初始化一个WXWebpageObject :
                            WXWebpageObject textObj = new WXWebpageObject();
                            textObj.webpageUrl = url;

                            //用textObj 初始化个WXMediaMessage对象
                            WXMediaMessage msg = new WXMediaMessage(textObj);
                            msg.title = title;
                            msg.description = des;

                            //构造SendMessageToWX.Req
                            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                            msg.thumbData = UtilBox.bmpToByteArray(icon, true);

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("webpage");
                            req.message = msg;
                            // Same message as the chat branch, sent to the timeline scene instead.
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;//分享到朋友圈
                            req.userOpenId = "YOUR_WECHAT_APP_ID";
                            //发送消息
                            api.sendReq(req);
                        } else {
                            ToastUtils.showToast("请先安装微信");
                        }
                        break;
                }
            }
        });

    }

    /**
     * Appends the current time in milliseconds to the type; a null type yields only the
     * millisecond digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public String setTitleText() {
        return "邀请好友";
    }
}
