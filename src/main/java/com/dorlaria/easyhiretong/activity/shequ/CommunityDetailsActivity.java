/*
 * Shows one community post: it loads the post by the "id" extra, fills the header, photo grid, tag
 * grid and comment list, and lets the user like it, comment on it or share it. Every action is a
 * POST to the server that carries the saved login token and the post id. A result whose code
 * equals LOGIN_CODE1 counts as success, and each success ends by calling initDate again, so the
 * screen is always redrawn from a fresh server copy rather than patched locally. Two LiveEventBus
 * keys connect it to other screens: one reloads the post, and one records a share and then
 * reloads.
 */
package com.dorlaria.easyhiretong.activity.shequ;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.dorlaria.easyhiretong.MyApplication;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.mine.InvitationCardActivity;
import com.dorlaria.easyhiretong.adapter.CommunityDetailBiaoqianAdapter;
import com.dorlaria.easyhiretong.adapter.CommunityDetailPhotoListAdapter;
import com.dorlaria.easyhiretong.adapter.CommunityDetailPinglunAdapter;
import com.dorlaria.easyhiretong.bean.CommunityDetailsActivityBean;
import com.dorlaria.easyhiretong.dialog.DialogShareHint;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.ImageZoom;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 社区帖子详情
 */
public class CommunityDetailsActivity extends BaseActivity {

    /**
     * Header views for the author and the post body, bound by ButterKnife when onCreate calls
     * bind.
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.recycleView_pic)
    NoScrollRecycleView recycleViewPic;
    @BindView(R.id.recycleView_biaoqian)
    NoScrollRecycleView recycleViewBiaoqian;
    @BindView(R.id.recycleView_pinglun)
    NoScrollRecycleView recycleViewPinglun;
    /**
     * The three action buttons. Their counters and the like icon are rewritten on every load.
     */
    @BindView(R.id.btn_dianzan)
    LinearLayout btnDianzan;
    @BindView(R.id.btn_msg)
    LinearLayout btnMsg;
    @BindView(R.id.btn_fenxiang)
    LinearLayout btnFenxiang;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    /**
     * Comment input and send button used by addCommunityComment.
     */
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_dianzan)
    TextView tvDianzan;
    @BindView(R.id.tv_dianzanmsg)
    TextView tvDianzanmsg;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;


    /**
     * Adapters for the photo grid, the tag grid and the comment list, each built over the matching
     * list below.
     */
    CommunityDetailPhotoListAdapter mAdapter1;
    CommunityDetailBiaoqianAdapter mAdapter2;
    CommunityDetailPinglunAdapter mAdapter3;

    /**
     * Photo URLs, tag names and comment beans. initDate clears and refills these lists in place
     * rather than replacing them, then calls notifyDataSetChanged on each adapter.
     */
    List<String> mList1 = new ArrayList<>();
    List<String> mList2 = new ArrayList<>();
    List<CommunityDetailsActivityBean.DataBean.CommentBean> mList3 = new ArrayList<>();

    /**
     * Post id taken from the launching Intent. It goes into every request, the share link and the
     * comment reply screen.
     */
    private String id;
    /**
     * Like state as the server reported it on the last load. "1" means liked; any other value,
     * including null before the first load, counts as not liked.
     */
    private String status_praise;

    /**
     * Title and description for WeChat share messages. Both are filled only after a successful
     * load.
     */
    private String title;
    private String des;
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initViews, because that method attaches adapters to the
        // bound RecyclerViews.
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");

        initViews();
        // Starts the asynchronous load. Views stay empty until the response arrives.
        initDate();

        // The WeChat API object is created here, before any click can reach the share dialog that
        // uses it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");

        // Other screens post to this key to make this one reload. The observer is tied to this
        // activity's lifecycle.
        LiveEventBus.get("updateCommunityDetailsActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                initDate();
            }
        });

        // This key is the same string the share button passes to setFrom, and it triggers the
        // share-count request.
        LiveEventBus.get("updateShareCommunityDetailsActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                communityShareNum();
            }
        });
    }

    /**
     * Wires the three lists to their RecyclerViews. Photos use 3 columns, tags use 4 columns, and
     * comments use a vertical list.
     */
    private void initViews() {
        mAdapter1 = new CommunityDetailPhotoListAdapter(mList1, mContext);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recycleViewPic.setLayoutManager(manager);
        recycleViewPic.setAdapter(mAdapter1);
        mAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the zoom viewer on the tapped photo, with the whole photo list so the user
                // can page through it.
                ImageZoom.show(CommunityDetailsActivity.this, position, mList1);
            }
        });

        mAdapter2 = new CommunityDetailBiaoqianAdapter(mList2, mContext);
        GridLayoutManager manager2 = new GridLayoutManager(mContext, 4);
        recycleViewBiaoqian.setLayoutManager(manager2);
        recycleViewBiaoqian.setAdapter(mAdapter2);

        mAdapter3 = new CommunityDetailPinglunAdapter(mList3, mContext);
        recycleViewPinglun.setLayoutManager(new LinearLayoutManager(mContext));
        recycleViewPinglun.setAdapter(mAdapter3);
        mAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the reply screen for the tapped comment. It passes that comment's avatar,
                // text, nickname and id, plus this post's id.
                startActivity(new Intent(mContext, CommunityDetailsAnswerActivity.class)
                        .putExtra("headUrl", mList3.get(position).getComment_avatar())
                        .putExtra("title", mList3.get(position).getComment_content())
                        .putExtra("name", mList3.get(position).getComment_nickname())
                        .putExtra("comment_id", mList3.get(position).getId())
                        .putExtra("community_article_id", id));
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_community_details;
    }

    /**
     * One click handler for the like, share and send buttons. btn_msg is bound here but has no
     * case, so tapping it does nothing.
     */
    @OnClick({R.id.btn_dianzan, R.id.btn_msg, R.id.btn_fenxiang, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_dianzan:
                // Sends the opposite of the current like state. For example, status_praise "1"
                // sends "2" (remove like), and "2" or null sends "1".
                communityPraise("1".equals(status_praise) ? "2" : "1");
                break;
            case R.id.btn_fenxiang:
                // Records which event key should follow a share, before the share dialog opens.
                MyApplication.getApp().setFrom("updateShareCommunityDetailsActivity");
                new DialogShareHint(mContext, new DialogShareHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            // Moments share: a webpage message pointing at the post URL with the
                            // id as a query parameter, shown with the app logo as thumbnail. It
                            // uses WXSceneTimeline, while the next case is identical except for
                            // WXSceneSession, which sends to a chat.
                            case R.id.ll_pyq_share:
                                if (UtilBox.isWeixinAvilible(mContext)) {
                                    WXWebpageObject webpageObject = new WXWebpageObject();
                                    webpageObject.webpageUrl = MyUrl.communityDetails + "?id=" + id;
                                    WXMediaMessage msg = new WXMediaMessage(webpageObject);
                                    msg.title = title;
                                    msg.description = des;
                                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                                    msg.thumbData = UtilBox.bmpToByteArray(bmp, true);
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    // Each request gets a unique transaction string: the type plus
                                    // the current millisecond time, for example "webpage" followed
                                    // by the millis.
                                    req.transaction = buildTransaction("webpage");
                                    req.message = msg;
                                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                    req.userOpenId = "YOUR_WX_APP_ID";
                                    api.sendReq(req);
                                } else {
                                    // Shown when the device has no WeChat installed, so no request
                                    // is sent.
                                    ToastUtils.showToast("请先安装微信");
                                }
                                break;
                            case R.id.ll_wxhy_share:
                                if (UtilBox.isWeixinAvilible(mContext)) {
                                    WXWebpageObject webpageObject = new WXWebpageObject();
                                    webpageObject.webpageUrl = MyUrl.communityDetails + "?id=" + id;
                                    WXMediaMessage msg = new WXMediaMessage(webpageObject);
                                    msg.title = title;
                                    msg.description = des;
                                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                                    msg.thumbData = UtilBox.bmpToByteArray(bmp, true);
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.transaction = buildTransaction("webpage");
                                    req.message = msg;
                                    req.scene = SendMessageToWX.Req.WXSceneSession;
                                    req.userOpenId = "YOUR_WX_APP_ID";
                                    api.sendReq(req);
                                } else {
                                    ToastUtils.showToast("请先安装微信");
                                }
                                break;
                            case R.id.ll_yqk_share:
                                // Invitation-card share hands the same post URL to
                                // InvitationCardActivity with type "7".
                                startActivity(new Intent(mContext, InvitationCardActivity.class).putExtra("url", MyUrl.communityDetails + "?id=" + id).putExtra("type", "7"));
                                break;
                        }
                    }
                });
                break;

            case R.id.btn_send:
                // The text is trimmed first, so input made only of spaces counts as empty and
                // sends nothing.
                String context = etContext.getText().toString().trim();
                if (TextUtils.isEmpty(context)) {
                    ToastUtils.showToast("请输入评论内容");
                    return;
                }
                addCommunityComment(context);
                break;
        }
    }


    private IWXAPI api;

    /**
     * A null type yields just the millisecond time as a string. Any other type is prefixed to it.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Loads the post and rebuilds the whole screen from the response. The like, comment and share
     * flows all end by calling this method again.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("community_article_id", id);

        // the login token is kept out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());

        OkgoUtils.postRequest(MyUrl.communityDetail, this, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("社区帖子详情", response.body());
                CommunityDetailsActivityBean bean = new Gson().fromJson(response.body(), CommunityDetailsActivityBean.class);
                // Any code other than LOGIN_CODE1 or LOGIN_CODE2 shows the server's message and
                // leaves the current views as they were.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    GlideUtil.ShowCircleImg(mContext, bean.getData().getAvatar(), ivHead);
                    // The share title is the author's nickname, and the share description is fixed
                    // text.
                    title = bean.getData().getNickname();
                    des = "帖子简述";
                    tvTitle.setText(bean.getData().getNickname());
                    tvTime.setText(bean.getData().getCreatetime());
                    tvAddress.setText(bean.getData().getCity_name());
                    tvContext.setText(bean.getData().getContnet());
                    // Counters are shown exactly as the server sends them, as strings.
                    tvDianzan.setText(bean.getData().getSupport_num());
                    tvDianzanmsg.setText(bean.getData().getComment_num());
                    tvFenxiang.setText(bean.getData().getShare_num());
                    status_praise = bean.getData().getIs_praise();
                    // The like icon follows status_praise, which also decides the next toggle
                    // value in onViewClicked.
                    if ("1".equals(status_praise)) {
                        ivDianzan.setImageResource(R.mipmap.dzzaaa);
                    } else {
                        ivDianzan.setImageResource(R.mipmap.dz);
                    }
                    // All three lists are cleared before refilling, so a repeat load replaces the
                    // content instead of adding to it.
                    mList1.clear();
                    mList2.clear();
                    mList3.clear();

                    // Images arrive as one comma-separated string. For example, "a.jpg,b.jpg"
                    // gives two photos, and an empty string gives none.
                    if (!TextUtils.isEmpty(bean.getData().getImages())) {
                        String[] str = bean.getData().getImages().split(",");
                        for (int i = 0; i < str.length; i++) {
                            mList1.add(str[i]);
                        }
                    }

                    mAdapter1.notifyDataSetChanged();
                    mList2.addAll(bean.getData().getMajor_names());
                    mAdapter2.notifyDataSetChanged();

                    mList3.addAll(bean.getData().getComment());
                    mAdapter3.notifyDataSetChanged();

                    // The bracketed number is the count of comments actually loaded. For three
                    // comments it reads "(3)", whatever comment_num says.
                    tvNum.setText("(" + mList3.size() + ")");

                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network failure closes any progress dialog and shows the generic network-error
                // text.
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }


    /**
     * Sets or clears the like ("1" or "2"). On success it notifies the community list and the
     * second tab to refresh, then reloads this post to pick up the new count and icon.
     */
    private void communityPraise(String status) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("community_article_id", id);
        map.put("status_praise", status);

        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());

        OkgoUtils.postRequest(MyUrl.communityPraise, this, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("社区帖子点赞、取消点赞", response.body());
                CommunityDetailsActivityBean bean = new Gson().fromJson(response.body(), CommunityDetailsActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    LiveEventBus.get("updateCommunityActivity").post("");
                    LiveEventBus.get("updateTwoFragment").post("");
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
     * Posts a top-level comment, sending pid "0". On success it tells the list screens to refresh,
     * hides the keyboard, empties the input box and reloads the post so the new comment appears.
     */
    private void addCommunityComment(String content) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("community_article_id", id);
        map.put("content", content);
        map.put("pid", "0");

        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());

        OkgoUtils.postRequest(MyUrl.addCommunityComment, this, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("发表评论", response.body());
                CommunityDetailsActivityBean bean = new Gson().fromJson(response.body(), CommunityDetailsActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    LiveEventBus.get("updateCommunityActivity").post("");
                    LiveEventBus.get("updateTwoFragment").post("");
                    UtilBox.hintKeyboard(CommunityDetailsActivity.this);
                    etContext.setText("");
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
     * Reports one share to the server. On success it also posts updateCommunityDetailsActivity,
     * which this activity observes itself, so the post ends up loaded twice: once from that event
     * and once from the direct initDate call.
     */
    private void communityShareNum() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("community_article_id", id);

        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());

        OkgoUtils.postRequest(MyUrl.communityShareNum, this, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("分享计数", response.body());
                CommunityDetailsActivityBean bean = new Gson().fromJson(response.body(), CommunityDetailsActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    LiveEventBus.get("updateCommunityActivity").post("");
                    LiveEventBus.get("updateTwoFragment").post("");
                    LiveEventBus.get("updateCommunityDetailsActivity").post("");
                    UtilBox.hintKeyboard(CommunityDetailsActivity.this);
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

    @Override
    public String setTitleText() {
        return "动态详情";
    }
}
