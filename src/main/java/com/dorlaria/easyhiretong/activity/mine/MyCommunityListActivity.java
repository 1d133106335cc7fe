/*
 * Shows the signed-in user's own community posts in a paged list with pull-to-refresh and
 * load-more. Each row can open its details, open the create screen with an id for editing, or be
 * deleted after confirmation. initDate posts the token and current page to the list endpoint and
 * either replaces (page 1) or extends mList. delDate posts a delete and removes the matching row.
 * Refresh, load-more and an external update event each set the shared page counter and then call
 * initDate, and a failed list request steps it back.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.dorlaria.easyhiretong.activity.shequ.CommunityDetailsActivity;
import com.dorlaria.easyhiretong.adapter.myCommunityListAdapter;
import com.dorlaria.easyhiretong.bean.MyCommunityListActivityBean;
import com.dorlaria.easyhiretong.bean.MyCommunityListActivityBean2;
import com.dorlaria.easyhiretong.dialog.DialogHint;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCommunityListActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    @BindView(R.id.btn_creat)
    TextView btnCreat;
    /**
     * Next page to request, starting at 1; page 1 means the list is replaced, and any higher page
     * means results are appended.
     */
    private int page = 1;
    private myCommunityListAdapter mAdapter;
    /**
     * Rows loaded so far, in server order; item clicks and deletes index into it by adapter
     * position.
     */
    private List<MyCommunityListActivityBean.DataBean> mList = new ArrayList<>();
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
        initDate();
        // Another screen can post to this channel to force a fresh first page; the observer is
        // tied to this activity as its lifecycle owner.
        LiveEventBus.get("updateMyCommunityListActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                page = 1;
                initDate();
            }
        });
    }
    @Override
    public int setBaseView() {
        return R.layout.activity_my_community_list;
    }

    @Override
    public String setTitleText() {
        return "我发布的";
    }

    @OnClick(R.id.btn_creat)
    public void onViewClicked() {
        // Opens the create screen with type "1"; edits started from a row pass "3" plus the post
        // id instead.
        startActivity(new Intent(mContext, MyCommunityCreateActivity.class)
                .putExtra("type", "1"));
    }
    private void initViews() {
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        freshlayout.setBottomView(new LoadingView(mContext));
        freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes the response replace the list instead of appending to it.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advanced before the request; if the request fails, onError steps it back so the
                // same page is asked for next time.
                page++;
                initDate();
            }
        });

        mAdapter = new myCommunityListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter reports which child view was tapped, so one listener handles the row
                // body, tv_bianji and tv_fuzhi.
                switch (view.getId()){
                    case R.id.ll_item:
                        startActivity(new Intent(mContext, CommunityDetailsActivity.class)
                                .putExtra("id", mList.get(position).getId()));
                        break;
                    case R.id.tv_bianji:
                        startActivity(new Intent(mContext, MyCommunityCreateActivity.class)
                                .putExtra("type", "3")
                                .putExtra("id", mList.get(position).getId()));
                        break;
                    case R.id.tv_fuzhi:

                        // Deletion waits for the dialog's callback; only the position is captured
                        // now, so delDate reads whichever row sits at that index when the user
                        // confirms.
                        new DialogHint(mContext, "确认", "是否确认删除？", new DialogHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                delDate(position);
                            }
                        });
                        break;
                }
            }
        });

    }

    //我的发布列表
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // Sent as a decimal string because the request map only holds strings.
        map.put("page", page + "");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.communityArticleMyPulish, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("社区-我的发布", response.body());

                // Both finish calls run whichever gesture started the request, so the header or
                // footer stops spinning; the null check covers the view field having been cleared.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }

                MyCommunityListActivityBean bean = new Gson().fromJson(response.body(), MyCommunityListActivityBean.class);
                // Only LOGIN_CODE1 counts as success; LOGIN_CODE2 sends the user through
                // UtilBox.anewLogin, and any other code shows the server's message.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Example: after pages 1 and 2 of 10 rows each, a refresh clears the 20 rows
                    // and shows the new first page, while a load-more would append page 3 to make
                    // 30.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    // The empty-state image depends on the whole list, not just this response, so
                    // an empty later page keeps the existing rows visible.
                    if (mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);
                    }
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
                // Undoes the load-more increment: a failed load of page 3 leaves page at 2, so the
                // next load-more asks for 3 again; a failed page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });

    }

    //删除发布
    private void delDate(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // The id is read from the chosen row, and the row with that id is removed on success.
        final String id = mList.get(position).getId();
        map.put("community_article_id", id);
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.deleteCommunityArticle, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("社区-我的发布-删除", response.body());
                MyCommunityListActivityBean2 bean = new Gson().fromJson(response.body(), MyCommunityListActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Matching by id rather than reusing position removes the right row even if
                    // the list was refreshed while the request was pending; the break removes only
                    // the first match.
                    for (int i = 0; i < mList.size(); i++) {
                        if (TextUtils.equals(id, mList.get(i).getId())) {
                            mList.remove(i);
                            break;
                        }
                    }
                    if (mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);
                    }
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
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });

    }

}
