/*
 * Shows one activity's detail page. onCreate binds the views and sets up three lists over
 * field-held lists: a horizontal video strip, a two-column photo grid and a vertical news list. It
 * then sends two POST requests keyed by the intent's "id". The detail response fills the header
 * text, the promo video fields and the three lists. The introduction response fills title and des,
 * which the share dialog reads when it builds its message. Taps go through onViewClicked to
 * sibling screens, and the top-right image opens a dialog that shares a web page through the
 * WeChat SDK or opens an invitation card.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.mine.InvitationCardActivity;
import com.dorlaria.easyhiretong.adapter.ActionsPhotoListAdapter;
import com.dorlaria.easyhiretong.adapter.ActionsVideoListAdapter;
import com.dorlaria.easyhiretong.adapter.ActionsZiXunListAdapter;
import com.dorlaria.easyhiretong.bean.ActionDetailsActivityBean;
import com.dorlaria.easyhiretong.bean.WebDetailsActivityBean;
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
import com.dorlaria.easyhiretong.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_cover)
    RoundImageView ivCover;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_des)
    TextView btnDes;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_xuanchuanpian)
    RoundImageView ivXuanchuanpian;
    @BindView(R.id.btn_all_video)
    TextView btnAllVideo;
    @BindView(R.id.recycleView_video)
    RecyclerView recycleViewVideo;
    @BindView(R.id.btn_all_photo)
    TextView btnAllPhoto;
    @BindView(R.id.recycleView_photo)
    NoScrollRecycleView recycleViewPhoto;
    @BindView(R.id.btn_all_zixun)
    TextView btnAllZixun;
    @BindView(R.id.recycleView_zixun)
    NoScrollRecycleView recycleViewZixun;
    /**
     * Taken from the launching intent's "id" extra, then sent as activity_id in both requests,
     * forwarded to every sub-screen and put into the share URL.
     */
    private String id;
    private ActionsVideoListAdapter mAdapterVideo;
    /**
     * Shared by reference with mAdapterVideo: the detail callback appends to it before notifying
     * the adapter, and item clicks read it back by position.
     */
    private List<ActionDetailsActivityBean.DataBean.ActivityVideoBean> mListVideo = new ArrayList<>();
    private ActionsPhotoListAdapter mAdapterPhoto;
    private List<ActionDetailsActivityBean.DataBean.ActivityImgBean> mListPhoto = new ArrayList<>();
    /**
     * Image URLs copied from mListPhoto in the same order, so a grid position picks the matching
     * URL for ImageZoom, which also receives the whole list.
     */
    private List<String> mListPhotoLin = new ArrayList<>();
    private ActionsZiXunListAdapter mAdapterZiXun;
    private List<ActionDetailsActivityBean.DataBean.ActivityNewsBean> mListZiXun = new ArrayList<>();
    /**
     * Set only by the detail response and null before it arrives; btn_pay passes video_url on as
     * is, while btn_baoming checks link_url before using it.
     */
    private String video_url, link_url;
    private String video_bgPic;
    private String video_name;
    private IWXAPI api;
    /**
     * Share title and description, set by the introduction response and read by both WeChat share
     * branches in moreImgListener.
     */
    private String title;
    private String des;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setMoreImg(R.mipmap.fenxiang);
        // A missing extra leaves id null, and that null still goes into the request maps, the
        // intents and the share URL.
        id = getIntent().getStringExtra("id");
        initViews();
        initDate();
        initDes();
        // Creates and registers the SDK handle that moreImgListener later uses for api.sendReq,
        // passing the same app id string to both calls.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }


    @OnClick({R.id.btn_des, R.id.btn_all_video, R.id.btn_pay, R.id.btn_all_photo, R.id.btn_all_zixun, R.id.btn_baoming})
    public void onViewClicked(View view) {
        // Every case but btn_baoming starts another screen directly; btn_baoming first checks that
        // the detail response has supplied a sign-up link.
        switch (view.getId()) {
            case R.id.btn_des:
                // Opens BannerDetailsActivity in its type "3" mode with a fixed title and
                // description, not with values from either response.
                startActivity(new Intent(mContext, BannerDetailsActivity.class).putExtra("id", id).putExtra("type", "3").putExtra("title", "赛事简介").putExtra("des", "这个是活动赛事简介"));
                break;
            case R.id.btn_all_video:
                startActivity(new Intent(mContext, ActionAllVideoActivity.class).putExtra("id", id));
                break;
            case R.id.btn_all_photo:
                startActivity(new Intent(mContext, ActionAllPhotoActivity.class).putExtra("id", id));
                break;
            case R.id.btn_all_zixun:
                startActivity(new Intent(mContext, ActionAllZiXunActivity.class).putExtra("id", id));
                break;
            case R.id.btn_pay:
                // Sends the promo video fields from the detail response, so a tap before that
                // response arrives passes null extras.
                startActivity(new Intent(mContext, VideoPlayerActivity.class).putExtra("title", video_name).putExtra("url", video_url).putExtra("bgPic", video_bgPic));
                break;
            case R.id.btn_baoming:
                // TextUtils.isEmpty catches both a null link (no response yet) and an empty one
                // from the server, and shows a toast asking the user to refresh instead of opening
                // the page.
                if (TextUtils.isEmpty(link_url)) {
                    ToastUtils.showToast("报名地址不能为空，请刷新页面从新请求");
                } else {
                    startActivity(new Intent(mContext, ActionWebBaoMingActivity.class).putExtra("url", link_url));
                }

                break;
            default:
                break;
        }
    }

    /**
     * Appends the current time in milliseconds to type, so "webpage" at 123 ms gives "webpage123";
     * a null type gives just the digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void moreImgListener() {
        // The two WeChat branches differ only in req.scene: WXSceneSession sends to a chat and
        // WXSceneTimeline posts to the timeline. Each checks that the app is installed and shows a
        // toast otherwise.
        new DialogShareHint(mContext, new DialogShareHint.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ll_wxhy_share:
                        if (UtilBox.isWeixinAvilible(mContext)) {
                            // The synopsis page with type=3, this id and state=2; the
                            // invitation-card branch passes the same URL.
                            String url = MyUrl.synopsis + "?type=3&id=" + id + "&state=2";
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = url;
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = title;
                            msg.description = des;
                            // The thumbnail is the R.mipmap.logo resource, decoded and turned into
                            // bytes by UtilBox.bmpToByteArray.
                            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                            msg.thumbData = UtilBox.bmpToByteArray(thumb, true);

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
                    case R.id.ll_pyq_share:
                        if (UtilBox.isWeixinAvilible(mContext)) {
                            String url = MyUrl.synopsis + "?type=3&id=" + id + "&state=2";
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = url;
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = title;
                            msg.description = des;
                            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                            msg.thumbData = UtilBox.bmpToByteArray(thumb, true);

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("webpage");
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            req.userOpenId = "YOUR_WX_APP_ID";
                            api.sendReq(req);
                        } else {
                            ToastUtils.showToast("请先安装微信");
                        }
                        break;
                    // Instead of sharing directly, hands the same synopsis URL and type "6" to
                    // InvitationCardActivity.
                    case R.id.ll_yqk_share:
                        startActivity(new Intent(mContext, InvitationCardActivity.class).putExtra("url",
                                MyUrl.synopsis + "?type=3&id=" + id + "&state=2").putExtra("type", "6"));
                        break;
                }
            }
        });
    }

    /**
     * Each adapter wraps the field list itself, so initDate only has to append and notify for rows
     * to appear. The click handlers index the same lists by position.
     */
    private void initViews() {
        /*视频*/
        mAdapterVideo = new ActionsVideoListAdapter(mListVideo, mContext);
        // Horizontal orientation lays the video items out as one sideways-scrolling row.
        LinearLayoutManager m = new LinearLayoutManager(mContext);
        m.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleViewVideo.setLayoutManager(m);
        recycleViewVideo.setAdapter(mAdapterVideo);
        //点击监听事件
        mAdapterVideo.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                startActivity(new Intent(mContext, VideoPlayerActivity.class)
                        .putExtra("title", mListVideo.get(pos).getName())
                        .putExtra("url", mListVideo.get(pos).getVideo_url())
                        .putExtra("bgPic", mListVideo.get(pos).getCover_image()));
            }
        });

        /*照片*/
        mAdapterPhoto = new ActionsPhotoListAdapter(mListPhoto, mContext);
        // Two columns, so photos fill rows of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recycleViewPhoto.setLayoutManager(gridLayoutManager);
        recycleViewPhoto.setAdapter(mAdapterPhoto);
        //点击监听事件
        mAdapterPhoto.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Opens the zoom view on the tapped URL along with the full URL list.
                ImageZoom.show(ActionDetailsActivity.this, mListPhotoLin.get(pos), mListPhotoLin);
            }
        });

        /*资讯*/
        mAdapterZiXun = new ActionsZiXunListAdapter(mListZiXun, mContext);
        recycleViewZixun.setLayoutManager(new LinearLayoutManager(mContext));
        recycleViewZixun.setAdapter(mAdapterZiXun);
        //点击监听事件
        mAdapterZiXun.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Each news row opens WebDetailsActivity with its news_id and type "4".
                startActivity(new Intent(mContext, WebDetailsActivity.class).putExtra("id", mListZiXun.get(pos).getNews_id()).putExtra("type", "4"));
            }
        });


    }

    /*
     * 获取数据
     * */
    private void initDate() {
        // Both requests send the saved login token and activity_id; with no saved token, whatever
        // getStringData returns is sent.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("activity_id", id);
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.activityInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("活动详情", response.body());
                ActionDetailsActivityBean bean = new Gson().fromJson(response.body(), ActionDetailsActivityBean.class);
                // LOGIN_CODE1 fills the page, LOGIN_CODE2 sends the user to log in again through
                // UtilBox.anewLogin, and any other code shows the server's msg.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    GlideUtil.ShowImage(mContext, bean.getData().getActivity_info().getImage(), ivCover);
                    tvTitle.setText(bean.getData().getActivity_info().getName());
                    tvTime.setText("时间：" + bean.getData().getActivity_info().getActivity_time());
                    tvAddress.setText("地点：" + bean.getData().getActivity_info().getAddress());
                    tvEndTime.setText("报名截止时间：" + bean.getData().getActivity_info().getEnd_time());
                    tvType.setText(bean.getData().getActivity_info().getActivity_status());
                    video_url = bean.getData().getActivity_info().getPropagate_video();
                    link_url = bean.getData().getActivity_info().getLink_url();
                    video_bgPic = bean.getData().getActivity_info().getPropagate_image();
                    video_name = bean.getData().getActivity_info().getName();
                    GlideUtil.ShowImage(mContext, bean.getData().getActivity_info().getPropagate_image(), ivXuanchuanpian);

                    /*视频专区*/
                    mListVideo.addAll(bean.getData().getActivity_video());
                    mAdapterVideo.notifyDataSetChanged();
                    /*照片数据*/
                    mListPhoto.addAll(bean.getData().getActivity_img());
                    mAdapterPhoto.notifyDataSetChanged();
                    // The size check only skips an empty loop. mListPhotoLin is built from
                    // mListPhoto in order, so the two line up by grid position.
                    if (mListPhoto.size() > 0) {
                        for (ActionDetailsActivityBean.DataBean.ActivityImgBean dataBean : mListPhoto) {
                            mListPhotoLin.add(dataBean.getImage_url());
                        }
                    }
                    /*资讯专区*/
                    mListZiXun.addAll(bean.getData().getActivity_news());
                    mAdapterZiXun.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request dismisses any progress dialog and shows the generic network
                // error string; no view or field is changed.
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /*
     * 获取赛事简介
     * */
    private void initDes() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("activity_id", id);
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.activityIntroduction, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("赛事简介", response.body());
                WebDetailsActivityBean bean = new Gson().fromJson(response.body(), WebDetailsActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Only the title comes from the server; des is always set to a fixed
                    // introduction label.
                    title = bean.getData().getTitle();
                    des = "赛事简介";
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
    public int setBaseView() {
        // The base activity inflates this layout, which must contain every id that ButterKnife
        // binds.
        return R.layout.activity_action_details;
    }


    @Override
    public String setTitleText() {
        // The fixed header title for this screen.
        return "艺术活动";
    }
}
