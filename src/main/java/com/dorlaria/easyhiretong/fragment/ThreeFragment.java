/*
 * Shows the message tab: a summary of platform service, notice, community and chat messages from
 * one endpoint and, only for login types "2" and "3", a list of conversations from another. The
 * stored login type in mType decides which requests run on creation, on pull to refresh and load
 * more, when the fragment is shown again, and when an "updateThreeFragment" event arrives. Each
 * response is parsed with Gson: LOGIN_CODE1 updates the views, LOGIN_CODE2 leads to a new login,
 * and any other code shows the server message. Tapping a conversation first checks the user's
 * authentication and then either opens a chat or prompts to authenticate, while a long press
 * offers to delete that row.
 */
package com.dorlaria.easyhiretong.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationSchoolActivity;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationTeacherActivity;
import com.dorlaria.easyhiretong.activity.msg.ChatActivity;
import com.dorlaria.easyhiretong.activity.msg.ChatMessageActivity;
import com.dorlaria.easyhiretong.activity.msg.CommunityMessageActivity;
import com.dorlaria.easyhiretong.activity.msg.PlatformServiceActivity;
import com.dorlaria.easyhiretong.activity.msg.SystemMessageActivity;
import com.dorlaria.easyhiretong.adapter.ThreeFragmentMessageListAdapter;
import com.dorlaria.easyhiretong.bean.FourFragmentBean;
import com.dorlaria.easyhiretong.bean.ThreeFragmentBean;
import com.dorlaria.easyhiretong.bean.ThreeFragmentBean2;
import com.dorlaria.easyhiretong.dialog.DialogHint;
import com.dorlaria.easyhiretong.dialog.DialogRenzhengHint;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.OnItemLongClickListener;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息fragment
 */
public class ThreeFragment extends Fragment {


    /**
     * Set once in onCreateView: hidden for login type "1" and shown for "2" and "3"; any other
     * type leaves it as the layout defines.
     */
    @BindView(R.id.ll_item_msg)
    LinearLayout llItemMsg;
    /**
     * Pull container whose refresh and load-more callbacks start the requests; the requests'
     * callbacks stop its indicators.
     */
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    /**
     * Shows mList through mAdapter; it is filled only for login types "2" and "3".
     */
    @BindView(R.id.recycleView_message)
    NoScrollRecycleView recycleViewMessage;
    @BindView(R.id.btn_kefu)
    LinearLayout btnKefu;
    @BindView(R.id.btn_tongzhi)
    LinearLayout btnTongzhi;
    @BindView(R.id.btn_chat_message)
    LinearLayout btnChatMessage;
    @BindView(R.id.btn_shequmsg)
    LinearLayout btnShequmsg;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_kefu_type)
    ImageView tvKefuType;
    @BindView(R.id.tv_tongzhi)
    TextView tvTongzhi;
    @BindView(R.id.tv_tongzhi_type)
    ImageView tvTongzhiType;
    @BindView(R.id.tv_sehqumsg)
    TextView tvSehqumsg;
    @BindView(R.id.tv_shequ_type)
    ImageView tvShequType;
    @BindView(R.id.iv_chatmsg)
    ImageView ivChatmsg;
    @BindView(R.id.tv_chatmsg)
    TextView tvChatmsg;
    @BindView(R.id.tv_chat_type)
    ImageView tvChatType;
    @BindView(R.id.iv_tongzhi)
    ImageView ivTongzhi;
    @BindView(R.id.iv_shequmsg)
    ImageView ivShequmsg;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    /**
     * Kept from ButterKnife.bind and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Assigned in onAttach, which runs before onCreateView, so initViews and every request
     * callback can use it.
     */
    Context mContext;
    //用户类型
    private String mType;
    //消息列表信息
    private ThreeFragmentMessageListAdapter mAdapter;
    /**
     * Platform service phone from the latest successful summary response; it stays null until one
     * arrives and is passed as is to PlatformServiceActivity.
     */
    private String phone;
    //默认页码
    private int page = 1;
    //消息列表集合
    private List<ThreeFragmentBean.DataBean> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout parameters from fragment_three are
        // not resolved against the container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_three, null, false);
        // Binding must come before initViews, which touches freshlayout and recycleViewMessage.
        unbinder = ButterKnife.bind(this, view);

        // initViews runs before mType is read, but its listeners read mType only when a gesture
        // fires, by which time it is set.
        initViews();
        mType = SharedPreferenceUtil.getStringData(Contans.LOGIN_TYPE);
        // mType must not be null here, because a switch on a null String throws a
        // NullPointerException. Types "2" and "3" reset page to 1 before loading the list so that
        // the first load starts from page 1.
        switch (mType) {
            case "1":
                llItemMsg.setVisibility(View.GONE);
                break;
            case "2":
                llItemMsg.setVisibility(View.VISIBLE);
                page = 1;
                initDate();
                break;
            case "3":
                llItemMsg.setVisibility(View.VISIBLE);
                page = 1;
                initDate();
                break;
        }
        // The summary is loaded for every type in mode 1, since no refresh gesture is running
        // whose indicators would need stopping.
        initData(1);
        // The observer is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed. Each event reloads the same data as onHiddenChanged does when the fragment is
        // shown again.
        LiveEventBus
                .get("updateThreeFragment", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        // Forwards the update on a second channel with an empty payload before
                        // reloading.
                        LiveEventBus.get("updateThreeFragmentIcon").post("");
                        initData(1);
                        switch (mType) {
                            case "1":
                                break;
                            case "2":
                                page = 1;
                                initDate();
                                break;
                            case "3":
                                page = 1;
                                initDate();
                                break;
                        }
                    }
                });
        return view;
    }

    /**
     * Configures the pull layout and the list; it needs the bound views and mContext, so it runs
     * after binding and after onAttach.
     */
    private void initViews() {
        //设置刷新图标
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        freshlayout.setBottomView(new LoadingView(mContext));
        freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Type "1" has no list, so the summary runs in mode 0 and its response stops the
                // indicators. Types "2" and "3" leave that to initDate, which stops them on any
                // response, and run the summary in mode 1.
                switch (mType) {
                    case "1":
                        initData(0);
                        break;
                    case "2":
                        page = 1;
                        initDate();
                        initData(1);
                        break;
                    case "3":
                        page = 1;
                        initDate();
                        initData(1);
                        break;
                }
                // Sent after the requests are started, not after they finish.
                LiveEventBus.get("updateThreeFragmentIcon").post("");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                switch (mType) {
                    case "1":
                        initData(0);

                        break;
                    case "2":
                        // page is increased before the requests, and only initData sends it;
                        // starting from a fresh refresh, two load-mores make page 3.
                        page += 1;
                        initDate();
                        initData(1);
                        break;
                    case "3":
                        page += 1;
                        initDate();
                        initData(1);
                        break;
                }
                LiveEventBus.get("updateThreeFragmentIcon").post("");
            }
        });
        // The adapter is given mList itself, and later loads mutate that same list in place, so
        // mList must not be reassigned.
        mAdapter = new ThreeFragmentMessageListAdapter(mList, mContext);
        recycleViewMessage.setLayoutManager(new LinearLayoutManager(mContext));
        recycleViewMessage.setFocusable(false);
        recycleViewMessage.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList; the row's to_user_id and nickname are kept until the
                // authentication check decides whether to open the chat.
                initAuthentication(mList.get(position).getTo_user_id(), mList.get(position).getNickname());
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Deletion runs only from the confirm listener, so dismissing the dialog leaves
                // the row untouched.
                new DialogHint(mContext, "确认", "是否确认删除此条记录？", new DialogHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the position captured at the long press; delMessageListDate reads
                        // the row at that index when the request is built.
                        delMessageListDate(position);
                    }
                });
            }
        });

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for building views and intents in code that runs before or outside getContext
        // calls.
        mContext = context;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing the fragment again triggers reloads: the summary for every type, and for
        // "2" and "3" the list from page 1.
        if (!hidden) {
            initData(1);
            switch (mType) {
                case "1":
                    break;
                case "2":
                    page = 1;
                    initDate();
                    break;
                case "3":
                    page = 1;
                    initDate();
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is why request callbacks check them
        // before use.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_tongzhi, R.id.btn_shequmsg, R.id.btn_chat_message, R.id.btn_kefu})
    public void onViewClicked(View view) {
        // Each button opens a separate screen; only the platform service screen receives data,
        // namely the phone.
        switch (view.getId()) {
            case R.id.btn_tongzhi://通知
                startActivity(new Intent(mContext, SystemMessageActivity.class));
                break;
            case R.id.btn_shequmsg://社区消息
                startActivity(new Intent(mContext, CommunityMessageActivity.class));
                break;
            case R.id.btn_chat_message:
                startActivity(new Intent(mContext, ChatMessageActivity.class));
                break;
            //平台客服
            case R.id.btn_kefu:
                // phone is null if no summary response has succeeded yet.
                startActivity(new Intent(mContext, PlatformServiceActivity.class).putExtra("phone", phone));
                break;
        }
    }

    /**
     * 消息首页
     *
     * @param loadingMode 加载模式(0 = 上啦/下拉刷新   ,1 = 不上啦/下拉刷新)
     */
    private void initData(int loadingMode) {
        // The request body holds the login token and the current page as text, for example "1".
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.Messageindex, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("消息首页", response.body());
                // In mode 0 (refresh gestures for type "1") the response stops both indicators; in
                // mode 1 they are left running for initDate or were never started.
                if (loadingMode == 0) {
                    //判断刷新布局是否存在，不在则停止
                    if (freshlayout != null) {
                        freshlayout.finishRefreshing();
                        freshlayout.finishLoadmore();
                    }
                }
                try {
                    ThreeFragmentBean2 bean = new Gson().fromJson(response.body(), ThreeFragmentBean2.class);
                    // Each of the four sections below falls back to a placeholder text when its
                    // content is empty or null, and shows its indicator icon only when its state
                    // is exactly "0".
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        //平台客服
                        phone = bean.getData().getChat_record().getPlatform_phone();
                        //平台客服信息内容
                        if (tvDes != null) {
                            tvDes.setText(TextUtils.isEmpty(bean.getData().getChat_record().getContent()) ? "暂无信息" : bean.getData().getChat_record().getContent());
                        }
                        //平台客服消息状态  0 :有消息 不为0无消息
                        if (tvKefuType != null) {
                            if ("0".equals(bean.getData().getChat_record().getState())) {
                                tvKefuType.setVisibility(View.VISIBLE);
                            } else {
                                tvKefuType.setVisibility(View.INVISIBLE);
                            }
                        }
                        //消息
                        if (tvTongzhi != null) {
                            tvTongzhi.setText(TextUtils.isEmpty(bean.getData().getMessage().getContent()) ? "暂无信息" : bean.getData().getMessage().getContent());
                        }
                        //消息状态  0 :有消息 不为0无消息
                        if (tvTongzhiType != null) {
                            if ("0".equals(bean.getData().getMessage().getState())) {
                                tvTongzhiType.setVisibility(View.VISIBLE);
                            } else {
                                tvTongzhiType.setVisibility(View.INVISIBLE);
                            }
                        }
                        //社区消息
                        if (tvSehqumsg != null) {
                            tvSehqumsg.setText(TextUtils.isEmpty(bean.getData().getComment().getContent()) ? "暂无社区消息" : bean.getData().getComment().getContent());
                        }
                        //社区消息消息状态  0 :有消息 不为0无消息
                        if (tvShequType != null) {
                            if ("0".equals(bean.getData().getComment().getState())) {
                                tvShequType.setVisibility(View.VISIBLE);
                            } else {
                                tvShequType.setVisibility(View.INVISIBLE);
                            }
                        }
                        // Type "1" users do not get the chat section updated; any other type does.
                        if (!"1".equals(mType)) {
                            //聊天信息
                            if (tvChatmsg != null) {
                                tvChatmsg.setText(TextUtils.isEmpty(bean.getData().getExchange_msg().getContent()) ? "暂无聊天消息" : bean.getData().getExchange_msg().getContent());
                            }
                            //聊天消息状态  0 :有消息 不为0无消息
                            if (tvChatType != null) {
                                if ("0".equals(bean.getData().getExchange_msg().getState())) {
                                    tvChatType.setVisibility(View.VISIBLE);
                                } else {
                                    tvChatType.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                        // On LOGIN_CODE2 none of the views are touched before the new login is
                        // started.
                        UtilBox.anewLogin(mContext);
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    // A malformed body only prints the stack trace, so the views keep their
                    // previous text.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Stopping indicators only in mode 0 matches onSuccess, so a failed mode 1 call
                // leaves any list refresh to initDate.
                UtilBox.dismissDialog();
                if (loadingMode == 0) {
                    //判断刷新布局是否存在，不在则停止
                    if (freshlayout != null) {
                        freshlayout.finishRefreshing();
                        freshlayout.finishLoadmore();
                    }
                }
                // The string is read through the context kept from onAttach.
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 消息列表
     */
    private void initDate() {

        // Only the token is sent, so the list request does not carry page.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.userMsgList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("消息列表", response.body());
                //判断刷新布局是否存在，不在则停止
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                try {
                    ThreeFragmentBean bean = new Gson().fromJson(response.body(), ThreeFragmentBean.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        // The list is replaced, not appended: a response with three rows leaves
                        // mList with exactly those three, whatever it held before.
                        mList.clear();
                        mList.addAll(bean.getData());
                        mAdapter.notifyDataSetChanged();
                    } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                        UtilBox.anewLogin(mContext);
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    // On a parse failure mList and the adapter keep their previous rows.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                //判断刷新布局是否存在，不在则停止
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    // Both indicators are stopped here too, so a failed list load still ends the
                    // gesture.
                    freshlayout.finishLoadmore();
                }
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));

            }
        });
    }

    /**
     * 消息列表删除
     *
     * @param position 位置
     */
    private void delMessageListDate(int position) {

        // Sends the token and the to_user_id of the row chosen by the long press.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // The row object is taken now, before the request, so the id sent and the row removed on
        // success come from the same entry.
        final ThreeFragmentBean.DataBean item = mList.get(position);
        map.put("to_user_id", item.getTo_user_id());
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.deleteUserMsgList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("消息列表删除", response.body());

                // The body is parsed with ThreeFragmentBean, which is used only for its code and
                // msg here.
                ThreeFragmentBean bean = new Gson().fromJson(response.body(), ThreeFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Removes the same row that was sent, then redraws the whole list.
                    mList.remove(item);
                    mAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    // On LOGIN_CODE2 the row stays in the list.
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }

            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                //判断刷新布局是否存在，不在则停止
                if (freshlayout != null) {
                    // Stops the pull indicators on a failed delete as well, even though deletion
                    // does not start them.
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));

            }
        });
    }

    /**
     * 判断用户是否验证
     */
    private void initAuthentication(String stringId, String toNickname) {
        // User info is fetched again on every tap, so the check reflects the current
        // authentication state on the server.
        Map<String, String> params = new HashMap<>();
        params.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", params.toString());
        OkgoUtils.postRequest(MyUrl.userInfo, this, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());
                FourFragmentBean bean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // The state is read from the user_info of a successful response; the branches
                    // below compare it as text.
                    String is_authentication = bean.getData().getUser_info().getIs_authentication();
                    // An is_authentication of 0 or 3 counts as not authenticated. Schools (type 3)
                    // are sent to school authentication, teachers to teacher authentication.
                    if ("0".equals(is_authentication) || "3".equals(is_authentication)) {
                        if ("3".equals(mType)) {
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
                        // Login type "2" opens the chat with type "2" and login type "3" with type
                        // "1"; the row's id and nickname go in as id and title, and any other type
                        // opens nothing.
                        switch (mType) {
                            case "2":
                                startActivity(new Intent(mContext, ChatActivity.class).putExtra("id", stringId).putExtra("type", "2").putExtra("title", toNickname));
                                break;
                            case "3":
                                startActivity(new Intent(mContext, ChatActivity.class).putExtra("id", stringId).putExtra("type", "1").putExtra("title", toNickname));
                                break;
                        }
                    }
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    // The new login is started from mContext without opening a chat or dialog.
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // Unlike the list requests, a failed check touches no refresh indicators, since a
                // tap does not start them.
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));

            }
        });
    }
}
