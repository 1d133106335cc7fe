/*
 * Shows one community comment (avatar, name and text taken from the intent) with its replies, and
 * posts new replies to it. onCreate reads the intent extras, binds the views, wires the adapter
 * over mList and then loads the replies for comment_id and community_article_id. Tapping a reply
 * or a nested reply prefills the input with "@nickname:" and records pid, plus top_id for a nested
 * one. onViewClicked picks the parent id from that prefix. addCommunityComment posts the reply,
 * broadcasts refresh events to other screens and reloads the list.
 */
package com.dorlaria.easyhiretong.activity.shequ;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.adapter.CommunityDetailAnswerAdapter1;
import com.dorlaria.easyhiretong.bean.CommunityDetailsActivityBean;
import com.dorlaria.easyhiretong.bean.CommunityDetailsAnswerActivityBean;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.OnItemClickListener2;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityDetailsAnswerActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.recycleView)
    NoScrollRecycleView recycleView;
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.btn_send)
    TextView btnSend;

    /**
     * Filled from intent extras in onCreate; an absent extra leaves null, which is shown or sent
     * as it is.
     */
    private String headUrl;
    private String name;
    private String title;
    private String comment_id;
    private String community_article_id;
    private CommunityDetailAnswerAdapter1 mAdapter;
    /**
     * The adapter gets this same list instance, so updates must clear and refill it rather than
     * replace it.
     */
    private List<CommunityDetailsAnswerActivityBean.DataBean> mList = new ArrayList<>();
    private String pid; //父级ID
    /**
     * A value of 1 makes addCommunityComment also send top_id with a reply to pid. It changes only
     * on a tap in the list, never after sending.
     */
    private int index = 0;//回复评论为0，回复子评论为1
    /**
     * Set only by a tap on a nested reply, to the id of the top-level reply that contains it. A
     * later tap on a top-level reply leaves it unchanged, but index 0 then keeps it from being
     * sent.
     */
    private String top_id;

    @Override
    public int setBaseView() {
        return R.layout.activity_community_details_answer;
    }

    @Override
    public String setTitleText() {
        return "回复详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call, so the Glide and setText lines below
        // depend on it.
        ButterKnife.bind(this);
        comment_id = getIntent().getStringExtra("comment_id");
        community_article_id = getIntent().getStringExtra("community_article_id");
        headUrl = getIntent().getStringExtra("headUrl");
        title = getIntent().getStringExtra("title");
        name = getIntent().getStringExtra("name");
        GlideUtil.ShowCircleImg(mContext, headUrl, ivHead);
        tvName.setText(name);
        tvContext.setText(title);
        // initViews runs first so that mAdapter exists before the request callback calls
        // notifyDataSetChanged.
        initViews();

        initDate();
    }

    /**
     * 发送
     */
    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        String context = etContext.getText().toString().trim();
        // A leading "@" means the text was prefilled by tapping a reply target. "@Tom:hello"
        // splits at its first ":" to ["@Tom", "hello"], and "hello" is sent with pid as parent, so
        // "@Tom:at 9:30" sends "at 9:30". "@Tom:" splits to ["@Tom", ""], which fails the check below.
        if (context.startsWith("@")) {
            String[] sp = context.split(":", 2);
            if (sp.length < 2 || TextUtils.isEmpty(sp[1])) {
                ToastUtils.showToast("请输入评论内容");
                return;
            }
            // pid is the id of whichever reply was tapped most recently, so the reply goes to the
            // target named in the prefix.
            addCommunityComment(sp[1], pid);
        } else {
            if (TextUtils.isEmpty(context)) {
                ToastUtils.showToast("请输入评论内容");
                return;
            }
            // Text without the "@" prefix is a direct reply to the comment shown at the top, so
            // comment_id is its parent.
            addCommunityComment(context, comment_id);
        }

    }

    private void initViews() {
        mAdapter = new CommunityDetailAnswerAdapter1(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) { //评论点击 回复
                // Resetting to 0 keeps a top_id from an earlier nested-reply tap out of this
                // reply.
                index = 0;
                etContext.setText("@" + mList.get(position).getComment_nickname() + ":");
                etContext.requestFocus();
                // Places the cursor after the prefix: "@Tom:" has length 5, so the selection is
                // set to 5.
                etContext.setSelection(etContext.getText().toString().length());
                pid = mList.get(position).getId();
            }
        });
        mAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int position2) { //子评论点击 回复
                index = 1;
                // position picks the top-level reply and position2 its child within getChildren().
                etContext.setText("@" + mList.get(position).getChildren().get(position2).getComment_nickname() + ":");
                etContext.requestFocus();
                etContext.setSelection(etContext.getText().toString().length());
                pid = mList.get(position).getChildren().get(position2).getId();
                top_id = mList.get(position).getId();
            }
        });
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("community_article_id", community_article_id);
        map.put("comment_id", comment_id);
        Logger.d("map", map.toString());
        // Asks the server for the replies under comment_id in this article, sending the stored
        // login token.
        OkgoUtils.postRequest(MyUrl.communityCommentDetail, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("社区获取评论下级", response.body());
                CommunityDetailsAnswerActivityBean bean = new Gson().fromJson(response.body(), CommunityDetailsAnswerActivityBean.class);
                // LOGIN_CODE1 replaces the list, LOGIN_CODE2 sends the user to log in again, and
                // any other code shows the server's message.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Clearing before addAll replaces the whole list, so a reload after a send
                    // adds no duplicate rows.
                    mList.clear();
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
                // Closes any dialog left open through UtilBox before the network error toast is
                // shown.
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 社区评论
     *
     * @param content   内容
     * @param pid_or_id 父级ID
     */
    private void addCommunityComment(String content, String pid_or_id) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("community_article_id", community_article_id);
        map.put("content", content);
        // Example: a tap on child "Tom" (id 42) under top-level reply 7 sets index 1, pid 42 and
        // top_id 7. Sending "@Tom:hi" then posts pid 42 with top_id 7. Plain text posts pid =
        // comment_id, which differs from pid, so no top_id is sent.
        map.put("pid", pid_or_id);
        // top_id goes only with index 1, that is, when the last tapped target was a child reply,
        // and only when this reply is sent to that target.
        if (1 == index && TextUtils.equals(pid_or_id, pid)) { //针对子评论，填写第一级ID
            map.put("top_id", top_id);
        }
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.addCommunityComment, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("发表评论", response.body());
                CommunityDetailsActivityBean bean = new Gson().fromJson(response.body(), CommunityDetailsActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Posts empty payloads under three keys so that other screens observing them
                    // can refresh their counts and lists.
                    LiveEventBus.get("updateCommunityActivity").post("");
                    LiveEventBus.get("updateTwoFragment").post("");
                    LiveEventBus.get("updateCommunityDetailsActivity").post("");
                    UtilBox.hintKeyboard(CommunityDetailsAnswerActivity.this);
                    // Only the input is cleared; pid, top_id and index keep their values until the
                    // next tap. initDate then reloads the list to show the new reply.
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


}
