/*
 * Shows a paged list of the user's collected entries of type "1" in a RecyclerView inside a
 * pull-to-refresh layout. Creating the view, pulling down and a LiveEventBus message each set page
 * to 1 and call initDate, while load-more raises page first. initDate posts token, page and type
 * to the collection-list endpoint. On success it replaces or appends rows and toggles the
 * empty-state image. On a non-success code or a network error it steps page back by one when page
 * is above 1, so the next load-more asks for the same page again.
 */
package com.dorlaria.easyhiretong.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.homepage.TeacherOrSchoolDetailsActivity;
import com.dorlaria.easyhiretong.adapter.CollectTeacherAdapter;
import com.dorlaria.easyhiretong.bean.CollectListBean;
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

public class CollectTeacherFragment extends Fragment {


    /**
     * Set in onAttach, which runs before onCreateView, so initViews and the request callbacks can
     * use it.
     */
    Context mContext;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    private Unbinder unbinder;
    /**
     * One-based page being requested; refresh sets it to 1 and load-more adds 1 before initDate
     * reads it.
     */
    private int page = 1;
    private CollectTeacherAdapter mAdapter;
    /**
     * Rows given to the adapter in initViews; onSuccess changes them and then notifies the
     * adapter, and clicks read the row's user_id by position.
     */
    private List<CollectListBean.DataBean> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_collect_teacher,
                null, false);
        // Binding must precede initViews, which uses the bound views at once; the Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        initViews();
        initDate();

        //收藏老师列表刷新
        LiveEventBus
                .get("updateCollectTeacherFragment", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        page = 1;
                        initDate();
                    }
                });

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the view fields to null, so the request callbacks guard freshlayout and ivNodate
        // against a response that arrives later.
        unbinder.unbind();
    }

    private void initViews() {
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        freshlayout.setBottomView(new LoadingView(mContext) {
        });
        // Both callbacks change page before initDate reads it; a load-more on page 2 sends page=3.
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

        mAdapter = new CollectTeacherAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);

        // Opens the details screen with type "1" and the clicked row's user_id as id.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class)
                        .putExtra("type","1")
                        .putExtra("id", mList.get(position).getUser_id()));
            }
        });

    }

    /**
     * The callbacks read page when the response arrives, so a refresh or load-more in between
     * changes which branch of onSuccess runs.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        map.put("type", "1");

        Logger.d("map", map.toString());

        OkgoUtils.postRequest(MyUrl.collectionList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("收藏列表老师", response.body());
                // freshlayout is null after onDestroyView, in which case only the indicator calls
                // are skipped.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                CollectListBean bean = new Gson().fromJson(response.body(), CollectListBean.class);
                // LOGIN_CODE1 means success; LOGIN_CODE2 leads to a fresh login, and other codes
                // show the server's msg.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Page 1 replaces the rows and later pages append; a refresh returning 3 rows
                    // leaves exactly 3.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                    // Shown only when no rows remain after the merge.
                    if (ivNodate != null && mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else if (ivNodate != null) {
                        ivNodate.setVisibility(View.GONE);
                    }
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    // Undoes the load-more increment: a rejected page 3 leaves page at 2, and page
                    // 1 is never lowered.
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
                UtilBox.dismissDialog();
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                // Same rollback as for a rejected code, so a failed load-more for page 4 is tried
                // as page 4 again next time.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }
}
