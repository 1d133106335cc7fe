/*
 * Shows the user's chat messages as a paged list loaded from the server, and lets the user mark
 * one message or all messages as read. The page field drives each load. Pull-to-refresh and
 * onResume set it to 1, and load-more increments it. initDate posts the page with the stored login
 * token, then replaces the rows for page 1 or appends them for later pages. A successful mark-read
 * request reloads from page 1. When the screen is destroyed, it posts an event on the
 * updateThreeFragment channel.
 */
package com.dorlaria.easyhiretong.activity.msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.adapter.ChatMessageAdapter;
import com.dorlaria.easyhiretong.bean.ChatMessageActivityBean;
import com.dorlaria.easyhiretong.bean.ThreeFragmentBean2;
import com.dorlaria.easyhiretong.dialog.DialogHint;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.OnItemLongClickListener;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天消息列表
 */

public class ChatMessageActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;

    /**
     * The 1-based page number sent with each list request. A failed load-more request moves it
     * back to the page it came from.
     */
    private int page = 1;

    private ChatMessageAdapter mAdapter;

    /**
     * The rows handed to mAdapter. initDate clears or extends this same list and then calls
     * notifyDataSetChanged, so the variable is never reassigned.
     */
    private List<ChatMessageActivityBean.DataBean> mList = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_chat_message;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initViews, which dereferences freshlayout and recycleView.
        // Without it, those fields would still be null.
        ButterKnife.bind(this);
        setMoreText("全部已读");
        initViews();
        initDate();
    }


    @Override
    public void moretextListener() {
        new DialogHint(mContext, "确定", "是否确认标记所有消息已读？", new DialogHint.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
                msgRead("");
            }
        });
    }

    private void initViews() {
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        freshlayout.setBottomView(new LoadingView(mContext));
        freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Going back to page 1 makes the next successful response replace the list instead
                // of appending to it.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request is sent. initDate's onError steps it
                // back if that same request fails.
                page++;
                initDate();
            }

        });

        mAdapter = new ChatMessageAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                new DialogHint(mContext, "确认", "是否标记已读？", new DialogHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is resolved against mList when the user confirms the
                        // dialog, not when the item was tapped.
                        msgRead(mList.get(position).getId());
                    }
                });
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // A long press copies the message's content text through UtilBox.copyString.
                UtilBox.copyString(mContext, mList.get(position).getContent());
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads the first page, so the list reflects read state
        // changed elsewhere.
        page = 1;
        initDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts an empty payload on updateThreeFragment so that any observer of that channel hears
        // when this screen closes.
        LiveEventBus.get("updateThreeFragment").post("");
    }

    /**
     * Requests one page of messages and merges it into mList. The server code decides the outcome:
     * LOGIN_CODE1 updates the rows, LOGIN_CODE2 calls UtilBox.anewLogin, and any other code shows
     * the server's message.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        // Captures the page this request is for, so onError can tell whether page has changed
        // since. For example, load-more moves page from 1 to 2 and the request fails: page still
        // equals requestPage (2), so it goes back to 1. If a refresh had set page to 1 in the
        // meantime, the two no longer match and page is left alone.
        final int requestPage = page;
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.exchangeMsgList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("聊天消息列表", response.body());
                // Either a refresh or a load-more may have started this request, so both
                // indicators are stopped. The null check covers views already cleared by unbind.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                ChatMessageActivityBean bean = new Gson().fromJson(response.body(), ChatMessageActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // This compares the current page, not requestPage. A first-page response
                    // therefore wipes the old rows before adding the new ones.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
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
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                // The first page is never stepped back, so page stays at 1 or above.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    @Override
    public String setTitleText() {
        return "聊天消息";
    }

    /**
     * 标记消息为已读
     */
    private void msgRead(String ids) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        if (!TextUtils.isEmpty(ids)) {
            map.put("id", ids);
        }
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.exchangeMsgRead, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("消息标记已读", response.body());
                ThreeFragmentBean2 bean2 = new Gson().fromJson(response.body(), ThreeFragmentBean2.class);

                if (Contans.LOGIN_CODE1 == bean2.getCode()) {
                    page=1;
                    initDate();
                    ToastUtils.showToast(bean2.getMsg());
                } else if (Contans.LOGIN_CODE2 == bean2.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean2.getMsg());
                }
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // Unlike initDate, this error path leaves page unchanged because it never moved
                // it.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
