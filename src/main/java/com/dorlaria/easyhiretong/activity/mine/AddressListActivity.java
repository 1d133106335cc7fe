/*
 * Shows the user's addresses as a server-paged list with pull-to-refresh and load-more, opens an
 * editor for a row or for a new address, and deletes a row after a long-press confirmation. The
 * fields page and mList are the shared state: initDate posts page and either replaces or extends
 * mList, and the adapter renders that same list object. Refresh, the "updateAddressListActivity"
 * event and the first load all reset to page 1, while load-more moves page forward and any failed
 * load moves it back. Deletion posts one id and then edits mList in place instead of reloading.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Intent;
import android.os.Bundle;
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
import com.dorlaria.easyhiretong.adapter.AddressListAdapter;
import com.dorlaria.easyhiretong.bean.AddressListActivityBean;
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
 * 收货地址
 */
public class AddressListActivity extends BaseActivity {


    /**
     * The four view fields stay null until ButterKnife.bind in onCreate fills them.
     */
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    @BindView(R.id.btn_add_address)
    TextView btnAddAddress;

    /**
     * One-based page sent to the server, for example 1, then 2 after one load-more; failed loads
     * undo the increment so the next load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * The adapter is given this same list object, so adapter positions index mList directly and
     * every change must be followed by a notify call.
     */
    private List<AddressListActivityBean.DataBean.AddressListBean> mList = new ArrayList<>();
    private AddressListAdapter mAdapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_address_list;
    }

    @Override
    public String setTitleText() {
        return "收货地址";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to run before initViews, which calls into freshlayout and recycleView and
        // would otherwise hit null fields.
        ButterKnife.bind(this);
        initViews();
        initDate();

        // The posted string is ignored; any event on this key reloads from page 1, so the reply
        // replaces the list. The observer is tied to this activity's lifecycle.
        LiveEventBus.get("updateAddressListActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String string) {
                        page = 1;
                        initDate();
                    }
                });

    }

    private void initViews() {

        //刷新
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        // An empty anonymous subclass of LoadingView, used as the footer shown during load-more.
        freshlayout.setBottomView(new LoadingView(mContext) {
        });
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
                // The page is raised before the request, so initDate sends the next page number;
                // onSuccess then appends instead of clearing because page is no longer 1.
                page++;
                initDate();
            }
        });


        mAdapter = new AddressListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Only taps on the btn_bianji view act; a tap anywhere else on the row does
                // nothing. The row's address id travels in the "id" extra.
                if (view.getId() == R.id.btn_bianji) {
                    startActivity(new Intent(mContext, AddOrEditAddressActivity.class)
                            .putExtra("id", mList.get(position).getId()));
                }
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int position) {

                // position is the long-pressed row, captured when the dialog is built; the delete
                // runs only from the dialog's click callback.
                new DialogHint(mContext, "确认", "是否确认删除？", new DialogHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        delDate(position);
                    }
                });
            }
        });

    }

    /**
     * Sends the stored login token and the current page to the address-list endpoint. Code
     * LOGIN_CODE1 merges the rows, LOGIN_CODE2 sends the user to log in again, and any other code
     * shows the server message.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        // the login token is left out of the log
        Logger.d("map", "page=" + map.get("page"));

        OkgoUtils.postRequest(MyUrl.addressList
                , AddressListActivity.this, map, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.d("取出收货地址列表", response.body());

                        // Both end calls run whichever gesture started the load, so neither the
                        // header nor the footer is left spinning.
                        if (freshlayout != null) {
                            freshlayout.finishRefreshing();
                            freshlayout.finishLoadmore();
                        }

                        AddressListActivityBean bean = new Gson()
                                .fromJson(response.body(), AddressListActivityBean.class);
                        if (Contans.LOGIN_CODE1 == bean.getCode()) {
                            // Page 1 replaces the list and later pages append to it. For example,
                            // 10 rows plus a page-2 reply of 5 rows gives 15 rows.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(bean.getData().getAddress_list());
                            mAdapter.notifyDataSetChanged();

                            // The empty-state image follows the merged list, so it shows only when
                            // page 1 came back with no rows.
                            if (mList.size() == 0) {
                                ivNodate.setVisibility(View.VISIBLE);
                            } else {
                                ivNodate.setVisibility(View.GONE);
                            }

                        } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                            // Undoes the load-more increment on a server-side refusal, the same
                            // rollback that onError applies.
                            if (page > 1) page--;
                            UtilBox.anewLogin(mContext);
                        } else {
                            if (page > 1) page--;
                            ToastUtils.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UtilBox.dismissDialog();
                        if (page > 1) page--;

                        if (freshlayout != null) {
                            freshlayout.finishRefreshing();
                            freshlayout.finishLoadmore();
                        }

                        ToastUtils.showToast(getResources().getString(R.string.errintent));
                    }
                });
    }

    /**
     * position indexes mList as it stood at the long press. That row is removed locally only after
     * the server reports success, and the list is not fetched again.
     */
    private void delDate(final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // The row object is captured now and removed later by object rather than by index. If the
        // list is reloaded while the request is pending, rows shift without removing the wrong
        // one; if no equal element remains, nothing is removed.
        final AddressListActivityBean.DataBean.AddressListBean item = mList.get(position);
        map.put("id", item.getId());
        // the login token is left out of the log
        Logger.d("map", "id=" + map.get("id"));

        OkgoUtils.postRequest(MyUrl.delAddress
                , AddressListActivity.this, map, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.d("删除地址", response.body());
                        // The reply is parsed with the list bean, but only its code and msg are
                        // read here.
                        AddressListActivityBean bean = new Gson()
                                .fromJson(response.body(), AddressListActivityBean.class);
                        if (Contans.LOGIN_CODE1 == bean.getCode()) {
                            mList.remove(item);
                            mAdapter.notifyDataSetChanged();

                            if (mList.size() == 0) {
                                ivNodate.setVisibility(View.VISIBLE);
                            } else {
                                ivNodate.setVisibility(View.GONE);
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
     * Opens the same editor as the row edit button, but without an "id" extra.
     */
    @OnClick(R.id.btn_add_address)
    public void onViewClicked() {
        startActivity(new Intent(mContext, AddOrEditAddressActivity.class));
    }
}
