/*
 * Shows an activity's photos in a two-column grid, paged from the server with pull-to-refresh and
 * load-more. Both gestures adjust page and call initDate, which posts the token, activity id and
 * page number. A success response replaces the list on page 1 or appends to it otherwise, and a
 * failure steps the page back. A second list of image URLs is rebuilt after each non-empty load,
 * so a tapped grid position opens the zoom viewer at the matching image.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.dorlaria.easyhiretong.adapter.ActionsPhotoAllListAdapter;
import com.dorlaria.easyhiretong.bean.ActionAllVideoActivityBean;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.ImageZoom;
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

public class ActionAllPhotoActivity extends BaseActivity {
	@BindView(R.id.recycleView)
	RecyclerView recycleView;
	@BindView(R.id.freshlayout)
	TwinklingRefreshLayout freshlayout;
	@BindView(R.id.iv_nodate)
	ImageView ivNodate;

	private String activity_id;
	private int page = 1;
	/**
	 * Backing list shared with the adapter; change it in place and follow with
	 * notifyDataSetChanged rather than reassigning it.
	 */
	private List<ActionAllVideoActivityBean.DataBean> mList = new ArrayList<>();
	/**
	 * Kept in the same order as mList, so an adapter position indexes straight into it.
	 */
	private List<String> mList2 = new ArrayList<>();  //所有图片的地址，用于大图浏览
	private ActionsPhotoAllListAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		// Activity id read from the "id" extra; it is sent with every page request.
		activity_id = getIntent().getStringExtra("id");
		initViews();
		initDate();
	}

	@Override
	public int setBaseView() {
		return R.layout.activity_action_all_photo;
	}

	@Override
	public String setTitleText() {
		return "活动相册";
	}

	private void initViews() {
		//下拉刷新,上拉加载
		freshlayout.setHeaderView(new ProgressLayout(mContext));
		freshlayout.setBottomView(new LoadingView(mContext) {
		});
		freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				super.onRefresh(refreshLayout);
				// Resetting to 1 makes the success handler clear both lists before adding the
				// fresh first page.
				page = 1;
				initDate();
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout layout) {
				super.onLoadMore(layout);
				// The page number is advanced before the request and is stepped back by the error
				// handler.
				page++;
				initDate();
			}
		});
		//网格展示相册
		mAdapter = new ActionsPhotoAllListAdapter(mList, mContext);
		GridLayoutManager manager = new GridLayoutManager(mContext, 2);
		recycleView.setLayoutManager(manager);
		recycleView.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Passes the tapped URL as the starting image and the whole URL list for paging in
				// the viewer.
				ImageZoom.show(ActionAllPhotoActivity.this, mList2.get(position), mList2);
			}
		});
	}

	private void initDate() {
		Map<String, String> map = new HashMap<>();
		map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
		map.put("activity_id", activity_id);
		map.put("page", page + "");
		Logger.d("map", map.toString());
		OkgoUtils.postRequest(MyUrl.activityImage, ActionAllPhotoActivity.this, map, new StringCallback() {
			@Override
			public void onSuccess(Response<String> response) {
				Logger.d("活动相册", response.body());
				// Both spinners are stopped whatever code comes back, so neither gesture stays in
				// progress.
				if (freshlayout != null) {
					freshlayout.finishRefreshing();
					freshlayout.finishLoadmore();
				}
				ActionAllVideoActivityBean actionsBean = new Gson().fromJson(response.body(), ActionAllVideoActivityBean.class);
				if (Contans.LOGIN_CODE1 == actionsBean.getCode()) {
					// Page 1 replaces the data; later pages append after the items already shown.
					if (page == 1) {
						mList.clear();
						mList2.clear();
					}
					mList.addAll(actionsBean.getData());
					mAdapter.notifyDataSetChanged();
					if (mList.size() == 0) {
						ivNodate.setVisibility(View.VISIBLE);
					} else {
						// Rebuilt from all of mList rather than appended to, so it matches the
						// grid after both refresh and load-more.
						mList2.clear();
						for (int i = 0; i < mList.size(); i++) {
							mList2.add(mList.get(i).getImage_url());//图片地址
						}
						ivNodate.setVisibility(View.GONE);
					}
				} else {
					// LOGIN_CODE2 sends the user to log in again; any other code shows the
					// server's message.
					if (Contans.LOGIN_CODE2 == actionsBean.getCode()) {
						UtilBox.anewLogin(mContext);
					} else {
						ToastUtils.showToast(actionsBean.getMsg());
					}
				}
			}

			@Override
			public void onError(Response<String> response) {
				super.onError(response);
				UtilBox.dismissDialog();
				// Undoes the increment from onLoadMore: a failed page 3 leaves page at 2, so the
				// next load-more asks for 3 again. Page 1 is never lowered.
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

}
