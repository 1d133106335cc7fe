/*
 * Lists community posts the signed-in user has either liked or joined. The choice is made once in
 * onCreate from the "type" intent extra, which sets both the title and the endpoint held in url.
 * Refresh resets page to 1, load-more increments it, and initDate posts the token and page to url,
 * replacing or extending mList. Tapping a row opens the details screen for that entry's
 * community_article_id. Any response other than success, as well as a network error, steps page
 * back so a retry fetches the same page.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.shequ.CommunityDetailsActivity;
import com.dorlaria.easyhiretong.adapter.MyCommunityZanorJoinAdapter;
import com.dorlaria.easyhiretong.bean.MyCommunityZanOrJoinActivityBean;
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

public class MyCommunityZanOrJoinActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    private int page = 1;
    private MyCommunityZanorJoinAdapter mAdapter;
    private List<MyCommunityZanOrJoinActivityBean.DataBean> mList = new ArrayList<>();
    private String mType;
    /**
     * Starts empty and is assigned only for type "1" or "2"; any other value leaves it empty when
     * initDate posts.
     */
    private String url="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Read before initViews and initDate so the first request already uses the chosen
        // endpoint.
        mType = getIntent().getStringExtra("type");
        if ("1".equals(mType)) {
            setTitle("我点赞的");
            url = MyUrl.communityArticleMySupplier;
        } else if ("2".equals(mType)) {
            setTitle("我参与的");
            url = MyUrl.communityArticleMyPart;
        }
        initViews();
        initDate();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_my_community_zan_or_join;
    }

    @Override
    public String setTitleText() {
        // Fixed title returned to the base class; onCreate also calls setTitle with a title chosen
        // from the type extra.
        return "我点赞的";
    }

    private void initViews() {
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        freshlayout.setBottomView(new LoadingView(mContext));
        freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                initDate();
            }
        });

        mAdapter = new MyCommunityZanorJoinAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the entry's community_article_id as the details screen's "id" extra.
                startActivity(new Intent(mContext, CommunityDetailsActivity.class)
                        .putExtra("id", mList.get(position).getCommunity_article_id()));
            }
        });

    }

    //点赞或参与的列表
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(url, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("社区-我的发布_点赞参与", response.body());


                // The spinners are stopped before parsing, so they end even when the code is not a
                // success.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }

                MyCommunityZanOrJoinActivityBean bean = new Gson().fromJson(response.body(), MyCommunityZanOrJoinActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Example: a load-more of page 2 appends after the first page, while a refresh
                    // sets page to 1 and this clear drops everything before adding.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    // The empty image reflects all rows held, so an empty later page leaves it
                    // hidden.
                    if (mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    // A failed code also undoes the load-more increment, so a rejected page 2 is
                    // asked for again next time instead of being skipped.
                    if (page > 1) {
                        page--;
                    }
                    UtilBox.anewLogin(mContext);
                } else {
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Page 1 never drops below 1; higher pages step back one so the retry fetches the
                // same page.
                if (page > 1) {
                    page--;
                }
                UtilBox.dismissDialog();
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });

    }

}
