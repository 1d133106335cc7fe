/*
 * Shows a paged list of activities that the user can filter with a horizontal row of category tabs
 * and with a province and city picker. onCreate binds the views, sets up both lists, then requests
 * the category tabs (initDate) and the first page of activities (initDate2). The fields page, top,
 * cate_id, province_id and city_id are shared filter state. Tab clicks, the picker and the refresh
 * layout change them and then call initDate2, which sends all of them with each list request. The
 * picker data is fetched on each tap of the more-text button, then initJsonData turns it into
 * index-aligned lists that unitPicker displays.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.adapter.AllActivitysListAdapter;
import com.dorlaria.easyhiretong.adapter.AllActivitysSubAdapter;
import com.dorlaria.easyhiretong.bean.AddressBean2;
import com.dorlaria.easyhiretong.bean.AllActivitysListActivityBean;
import com.dorlaria.easyhiretong.bean.AllActivitysListActivityBean2;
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

/**
 * 全部活动列表页面
 */
public class AllActivitysListActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_moretext)
    TextView btnMoretext;
    @BindView(R.id.recycleView_fenlei)
    RecyclerView recycleViewFenlei;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;

    /**
     * Adapter for the category tabs; mList1 backs it, and its click handler sets the top and
     * cate_id filters.
     */
    private AllActivitysSubAdapter mAdapter1;
    private AllActivitysListAdapter mAdapter2;
    /**
     * Page number sent to the list endpoint. It goes back to 1 whenever a filter changes or the
     * user pulls to refresh, rises by one on load-more, and drops again if that request fails.
     */
    private int page = 1;
    /**
     * Category tabs. After a successful initDate, index 0 is the local "推荐" entry and the rest
     * come from the server.
     */
    private List<AllActivitysListActivityBean.DataBean> mList1 = new ArrayList<>();
    private List<AllActivitysListActivityBean2.DataBean> mList2 = new ArrayList<>();

    /**
     * Every filter is sent as a string. "0" is what the 推荐 tab and the picker's 全部 rows put in, so
     * these defaults match 推荐 with no province or city chosen.
     */
    private String cate_id = "0";//分类ID
    private String province_id = "0";//省份ID
    private String city_id = "0";//城市ID
    private String top = "1";//是否推荐

    @Override
    public int setBaseView() {
        return R.layout.activity_all_activitys_list;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before initViews, which uses the bound RecyclerViews and refresh
        // layout.
        ButterKnife.bind(this);
        initViews();
        // Both requests start at once; the list does not wait for the categories, because it can
        // be loaded with the default filters.
        initDate();
        initDate2();
    }

    @OnClick({R.id.btn_back, R.id.btn_moretext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_moretext:
                // Region data is requested again on every tap, and initJsonData clears what the
                // previous tap built.
                getCityList();
                break;
        }
    }

    private void initViews() {
        mAdapter1 = new AllActivitysSubAdapter(mList1, mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycleViewFenlei.setLayoutManager(linearLayoutManager);
        recycleViewFenlei.setAdapter(mAdapter1);
        mAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single selection: every tab is unchecked, then only the clicked one is checked.
                for (AllActivitysListActivityBean.DataBean item : mList1) {
                    item.setCheck(false);
                }
                AllActivitysListActivityBean.DataBean item = mList1.get(position);
                item.setCheck(true);
                // Tab 0 is the local 推荐 entry, so it asks for recommended items across all
                // categories (top "1", cate_id "0"). Any other tab, say a server category with id
                // "7", sends top "0" and cate_id "7".
                if (position == 0) {
                    top = "1";
                    cate_id = "0";
                } else {
                    top = "0";
                    cate_id = mList1.get(position).getId();
                }
                mAdapter1.notifyDataSetChanged();
                // Resetting to page 1 makes initDate2 replace the list instead of appending to it.
                page = 1;
                initDate2();
            }
        });

        ProgressLayout progressLayout = new ProgressLayout(mContext);
        freshlayout.setHeaderView(progressLayout);
        LoadingView loadingView = new LoadingView(mContext) {
        };
        freshlayout.setBottomView(loadingView);
        freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initDate2();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // If this page fails to load, initDate2's error handler undoes the increment.
                page++;
                initDate2();
            }
        });

        mAdapter2 = new AllActivitysListAdapter(mList2, mContext);//找活动
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the server id of the tapped row under the key "id".
                startActivity(new Intent(mContext, ActionDetailsActivity.class).putExtra("id", mList2.get(position).getId()));
            }
        });
    }

    /**
     * 获取顶部分类
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.activityCate, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("艺术活动分类", response.body());
                AllActivitysListActivityBean bean = new Gson().fromJson(response.body(), AllActivitysListActivityBean.class);
                // Only this code fills the tabs; LOGIN_CODE2 sends the user to log in again, and
                // any other code shows the server message.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // The synthetic tab starts checked and has id "0", matching the default top
                    // "1" and cate_id "0" filters, so the first list load agrees with the
                    // highlighted tab.
                    AllActivitysListActivityBean.DataBean demoTop = new AllActivitysListActivityBean.DataBean();
                    demoTop.setCheck(true);
                    demoTop.setId("0");
                    demoTop.setName("推荐");
                    mList1.add(demoTop);
                    // Server categories are appended, not swapped in; initDate is only called
                    // once, from onCreate.
                    mList1.addAll(bean.getData());
                    mAdapter1.notifyDataSetChanged();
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
                // The refresh layout field can be null if the view binding was cleared before this
                // callback ran.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 获取大分类对应的活动列表
     */
    private void initDate2() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        map.put("top", top);
        map.put("cate_id", cate_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.activityList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("活动列表", response.body());
                // Spinners are stopped before parsing, so they end whichever branch the response
                // code takes.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                AllActivitysListActivityBean2 bean = new Gson().fromJson(response.body(), AllActivitysListActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Page 1 replaces the list and later pages append to it. A pull to refresh
                    // sends page 1 and clears the rows; the next load-more sends page 2 and adds
                    // its rows after them.
                    if (page == 1) {
                        mList2.clear();
                    }
                    mList2.addAll(bean.getData());
                    // The empty image depends on the whole list, not on this page. A load-more
                    // that returns nothing keeps the image hidden while earlier rows remain.
                    if (mList2.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);
                    }
                    mAdapter2.notifyDataSetChanged();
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
                // Undoes the load-more increment so the same page is asked for next time. If page
                // 3 fails, page returns to 2 and the next load-more requests 3 again. Page never
                // goes below 1.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }


    /**
     * 获取省市区三级联动的数据
     */
    private void getCityList() {
        Map<String, String> map = new HashMap<>();
        map.put("token",SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.getCity, AllActivitysListActivity.this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("省市区", response.body());
                // The region tree is only passed on to the picker when the response code is
                // LOGIN_CODE1.
                AddressBean2 bean = new Gson().fromJson(response.body(), AddressBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    initJsonData(bean);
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

    private String address, address2;
    String province, city, town;
    // 省
    private ArrayList<AddressBean2.DataBean.ListBean> options1Items = new ArrayList<>();
    // 市
    private ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX>> options2Items = new ArrayList<>();
    // 区
    private ArrayList<ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>>> options3Items = new ArrayList<>();

    /**
     * Turns the server's province, city and district tree into parallel lists for the picker, then
     * opens it. For any index i, options2Items.get(i) holds the cities of options1Items.get(i), so
     * the picker's two indexes always point into matching lists.
     */
    private void initJsonData(AddressBean2 bean) {
        // 每次重新加载时清空上一次的数据
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // Local 全部 province with id "0". Its city list is empty, so the loop below gives it only
        // the 全部 row and a blank placeholder.
        AddressBean2.DataBean.ListBean allCities = new AddressBean2.DataBean.ListBean();
        allCities.setCode("0");
        allCities.setId("0");
        allCities.setName("全部");
        allCities.setPid("0");
        ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> infoList = new ArrayList<>();
        AddressBean2.DataBean.ListBean.InfoBeanX infoBeanX = new AddressBean2.DataBean.ListBean.InfoBeanX();
        infoBeanX.setCode("0");
        infoBeanX.setId("0");
        infoBeanX.setName("全部");
        List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> info = new ArrayList<>();
        infoBeanX.setInfo(info);
        allCities.setInfo(infoList);
        options1Items.add(allCities);
        options1Items.addAll(bean.getData().getList());

        // Each province gets a fresh city list and district list, added at index i so they stay
        // aligned with the province.
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> subOptions1Items = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>> subOptions2Items = new ArrayList<>();//该省的所有地区列表（第三级）

            // Every city list begins with a 全部 row whose id is "0". Picking it sets city_id to "0"
            // while province_id keeps the chosen province.
            AddressBean2.DataBean.ListBean.InfoBeanX fullCities = new AddressBean2.DataBean.ListBean.InfoBeanX();
            fullCities.setName("全部");
            fullCities.setId("0");
            List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> infos = new ArrayList<>();
            infos.add(new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean());
            fullCities.setInfo(infos);
            subOptions1Items.add(fullCities);
            // A province without cities gets a second, blank-named row with id "0". For the local
            // 全部 province the column therefore reads [全部, ""].
            if (options1Items.get(i).getInfo() == null || options1Items.get(i).getInfo().size() == 0) {
                AddressBean2.DataBean.ListBean.InfoBeanX null_address = new AddressBean2.DataBean.ListBean.InfoBeanX();
                null_address.setName("");
                null_address.setId("0");
                List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> null_CityList = new ArrayList<>();//该城市的所有地区列表
                null_CityList.add(new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean());
                null_address.setInfo(null_CityList);
                subOptions1Items.add(null_address);
            } else {
                // Copies only the name and id of each city, so the picker rows do not share
                // objects with the server bean.
                for (int c = 0; c < options1Items.get(i).getInfo().size(); c++) {//遍历该省份的所有城市
                    AddressBean2.DataBean.ListBean.InfoBeanX citys = new AddressBean2.DataBean.ListBean.InfoBeanX();
                    String cityName = options1Items.get(i).getInfo().get(c).getName();
                    String cityId = options1Items.get(i).getInfo().get(c).getId();
                    citys.setName(cityName);
                    citys.setId(cityId);

                    subOptions1Items.add(citys);

                    ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> areasLists = new ArrayList<>();
                    // A city without districts gets one blank placeholder with id "0", so its
                    // district list is never empty.
                    if (options1Items.get(i).getInfo().get(c).getInfo() == null || options1Items.get(i).getInfo().get(c).getInfo().size() == 0) {
                        //该城市没有对应的地区，添加一个空的占位对象
                        AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean allAreas = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                        allAreas.setName("");
                        allAreas.setId("0");
                        areasLists.add(allAreas);
                    } else {
                        for (int j = 0; j < options1Items.get(i).getInfo().get(c).getInfo().size(); j++) {
                            String areasName = options1Items.get(i).getInfo().get(c).getInfo().get(j).getName();
                            String areasId = options1Items.get(i).getInfo().get(c).getInfo().get(j).getId();
                            AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean areas = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                            areas.setId(areasId);
                            areas.setName(areasName);
                            areasLists.add(areas);//添加该城市的所有地区的数据
                        }
                    }
                    subOptions2Items.add(areasLists);
                }
            }
            options2Items.add(subOptions1Items);
            options3Items.add(subOptions2Items);
        }
        unitPicker();//选择省市
    }

    /**
     * 区域选择器
     */
    private void unitPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(AllActivitysListActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // Both indexes come from the picker and point into the aligned lists. Choosing the
                // first province and first city gives address "全部全部", province_id "0" and city_id
                // "0", which clears the region filter.
                address = options1Items.get(options1).getName()
                        + options2Items.get(options1).get(options2).getName();
                province_id = options1Items.get(options1).getId();
                city_id = options2Items.get(options1).get(options2).getId();
                town = options2Items.get(options1).get(options2).getName();
                // Names longer than five characters are cut to their first four plus "...", so a
                // six-character name shows four characters and the ellipsis. Names of five or
                // fewer, including the blank placeholder, are shown as they are.
                if (town != null && town.length() > 5) {
                    btnMoretext.setText(town.substring(0, 4) + "...");
                } else {
                    btnMoretext.setText(town);
                }
                // A new region starts the list again from page 1 with the current category filter.
                page = 1;
                initDate2();
            }
        })
                .setSubCalSize(15)//确定和取消文字大小
                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.color99)).build();//取消按钮文字颜色

        // With null as the third list, the picker shows only the province and city columns.
        pvOptions.setPicker(options1Items, options2Items,null);//二级选择器
        pvOptions.show();
    }

}
