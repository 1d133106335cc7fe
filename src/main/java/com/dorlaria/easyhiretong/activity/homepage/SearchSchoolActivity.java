/*
 * Shows a paged list of schools fetched from the server, with sorting by newest or hottest and
 * filters for position type, major and region. onCreate starts three requests: the user's own
 * info, the major list and the first page of schools. The sort buttons, the pull-to-refresh layout
 * and every picker selection write shared filter fields (page, mType, work_ask, major_id,
 * major_son_id, province_id, city_id) and then call initDate, which sends all of them at once. The
 * filter buttons first check the certification and package flags from the user-info response, then
 * ask the server through initFindJudge before a picker is built and shown.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.dorlaria.easyhiretong.activity.mine.AuthenticationSchoolActivity;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationSubActivity;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationTeacherActivity;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity2;
import com.dorlaria.easyhiretong.adapter.SearchSchoolAdapter;
import com.dorlaria.easyhiretong.bean.AddressBean2;
import com.dorlaria.easyhiretong.bean.CardBean;
import com.dorlaria.easyhiretong.bean.FourFragmentBean;
import com.dorlaria.easyhiretong.bean.SearchSchoolActivityBean;
import com.dorlaria.easyhiretong.bean.SearchSchoolActivityMajorBean;
import com.dorlaria.easyhiretong.bean.SearchTeacherActivityBean2;
import com.dorlaria.easyhiretong.dialog.DialogRenzhengHint;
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
 * describe:学校库
 */
public class SearchSchoolActivity extends BaseActivity {
    /**
     * Pull-to-refresh container; its refresh and load-more callbacks drive the page counter, and
     * initDate ends both animations whether the request succeeds or fails.
     */
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    @BindView(R.id.btn_sex)
    TextView btnSex;
    @BindView(R.id.btn_zhuanye)
    TextView btnZhuanye;
    @BindView(R.id.btn_address)
    TextView btnAddress;
    @BindView(R.id.btn_zuixin)
    TextView btnZuixin;
    @BindView(R.id.btn_zuire)
    TextView btnZuire;
    /**
     * 1-based page index sent to the server; it is reset to 1 on every refresh, sort change or
     * filter change, and raised by one on load-more.
     */
    private int page = 1;
    private SearchSchoolAdapter mAdapter;
    /**
     * Rows shown by the adapter. Item clicks index into this list by adapter position, so it must
     * stay in step with what the adapter shows.
     */
    private List<SearchSchoolActivityBean.DataBean> mList = new ArrayList<>();
    /**
     * Sort style sent as "style"; the newest button sets "2" and the hottest button sets "1".
     */
    private String mType = "2";

    /**
     * ButterKnife.bind must run before initViews, because initViews uses the bound fields. The
     * three requests started here run asynchronously and independently, so the list can load
     * before the user flags or the majors arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setMoreImg(R.mipmap.sousuo);
        setTitleCenter(setTitleText());
        initViews();

        initAuthentication();//取出我的数据
        initMajor();//取出专业下的子专业列表
        initDate1();
        initDate();

    }

    /**
     * Fixed choices for the position-type picker; the chosen entry's id becomes work_ask, and
     * entry 0 sends "0", the same as the initial work_ask.
     */
    List<CardBean> mList1 = new ArrayList<>();

    /**
     * Runs once from onCreate. Calling it again would add the three entries a second time.
     */
    private void initDate1() {
        mList1.add(new CardBean(0, "职位类别"));
        mList1.add(new CardBean(1, "全职"));
        mList1.add(new CardBean(2, "兼职"));
    }

    /**
     * The title bar's right-hand image opens a separate search screen.
     */
    @Override
    public void moreImgListener() {
        startActivity(new Intent(mContext, SearchSchoolActivity2.class));
    }

    /**
     * Both flags are filled only by initAuthentication's success callback and stay null until
     * then. Because "0".equals(null) is false, a filter tap before that response skips both hint
     * dialogs and goes straight to initFindJudge.
     */
    private String is_authentication;
    private String is_jiasu;

    /**
     * The three filter buttons share one gate: a certification value of "0" or "3" shows a dialog
     * leading to teacher certification. Otherwise, a package flag of "0" shows a dialog leading to
     * the package page. Otherwise, initFindJudge runs with "1", "2" or "3" to pick the position,
     * major or region picker.
     */
    @OnClick({R.id.btn_sex, R.id.btn_zhuanye, R.id.btn_address, R.id.btn_zuixin, R.id.btn_zuire})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sex://筛选弹框
                if ("0".equals(is_authentication) || "3".equals(is_authentication)) {
                    new DialogRenzhengHint(mContext, "亲，基于学校的信息安全及信赖，通过平台认证的老师方可使用筛选功能，请注册成为认证老师", "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, AuthenticationTeacherActivity.class));
                        }
                    });
                } else {
                    if ("0".equals(is_jiasu)) {
                        //未开通加速包
                        new DialogRenzhengHint(mContext, "亲，精准筛选学校功能，是艺聘通（招聘加速包）服务用户专享特权，请开通后在使用哦！", "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 1));
                            }
                        });
                    } else {//已开通加速包
                        // Passes "1" so that, once the server check succeeds, the position-type
                        // picker is shown.
                        initFindJudge("1");
                    }
                }
                break;
            case R.id.btn_zhuanye://筛选弹框
                if ("0".equals(is_authentication) || "3".equals(is_authentication)) {
                    new DialogRenzhengHint(mContext, "亲，基于学校的信息安全及信赖，通过平台认证的老师方可使用筛选功能，请注册成为认证老师", "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, AuthenticationTeacherActivity.class));
                        }
                    });
                } else {
                    if ("0".equals(is_jiasu)) {
                        //未开通加速包
                        new DialogRenzhengHint(mContext, "亲，精准筛选学校功能，是艺聘通（求职加速包）服务用户专享特权，请开通后在使用哦！", "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 1));
                            }
                        });
                    } else {//已开通加速包
                        // Passes "2"; the major picker uses the flattened mList3, which is empty
                        // until initMajor succeeds.
                        initFindJudge("2");
                    }
                }
                break;
            case R.id.btn_address://筛选地区
                if ("0".equals(is_authentication) || "3".equals(is_authentication)) {
                    new DialogRenzhengHint(mContext, "亲，基于学校的信息安全及信赖，通过平台认证的老师方可使用筛选功能，请注册成为认证老师", "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, AuthenticationTeacherActivity.class));
                        }
                    });
                } else {
                    if ("0".equals(is_jiasu)) {
                        //未开通加速包
                        new DialogRenzhengHint(mContext, "亲，精准筛选学校功能，是艺聘通（求职加速包）服务用户专享特权，请开通后在使用哦！", "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 1));
                            }
                        });
                    } else {//已开通加速包
                        // Passes "3"; the region list is downloaded again on each use rather than
                        // cached.
                        initFindJudge("3");
                    }
                }
                break;
            // Selecting newest swaps the two buttons' styles: the chosen one gets bold white text
            // on the themed background, and the other gets normal grey text on the bordered white
            // background.
            case R.id.btn_zuixin:
                mType = "2";
                btnZuixin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                btnZuire.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btnZuixin.setTextColor(getResources().getColor(R.color.white));
                btnZuire.setTextColor(getResources().getColor(R.color.color99));
                btnZuixin.setBackground(getResources().getDrawable(R.drawable.bg_theme_cor_left_5));
                btnZuire.setBackground(getResources().getDrawable(R.drawable.bg_white_cor_border_right_5));
                // The sort order changed, so paging restarts and the page-1 response replaces the
                // list instead of appending to it.
                page = 1;
                initDate();
                break;
            // Mirror of the newest case with the styles swapped; the list reloads from page 1
            // sorted by "1".
            case R.id.btn_zuire:
                mType = "1";
                btnZuixin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btnZuire.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                btnZuixin.setTextColor(getResources().getColor(R.color.color99));
                btnZuire.setTextColor(getResources().getColor(R.color.white));
                btnZuixin.setBackground(getResources().getDrawable(R.drawable.bg_white_cor_border_left_5));
                btnZuire.setBackground(getResources().getDrawable(R.drawable.bg_theme_cor_right_5));
                page = 1;
                initDate();
                break;

        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_search_school;
    }

    @Override
    public String setTitleText() {
        return "学校库";
    }

    /**
     * Wires the refresh header and footer and their callbacks, then attaches the adapter over
     * mList.
     */
    private void initViews() {
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        freshlayout.setBottomView(new LoadingView(mContext) {
        });
        freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-down restarts at page 1, and initDate clears mList when that page arrives.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more requests the next page; if the request errors, initDate's onError
                // steps page back so the same page is requested again.
                page++;
                initDate();
            }
        });
        mAdapter = new SearchSchoolAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The details screen is opened with type "2" and the clicked school's id, read
                // from mList at the adapter position.
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class)
                        .putExtra("type", "2")//学校
                        .putExtra("id", mList.get(position).getId()));
            }
        });
    }

    /**
     * Shared by every single-level picker builder; each builder overwrites it, so show() must be
     * called right after the matching builder, as initFindJudge does.
     */
    private OptionsPickerView pvOptions;
    /**
     * town receives the city name chosen in the region picker and is what the address button
     * displays.
     */
    String town;
    String province;
    String city;

    //筛选职位类别弹出框
    private void initOptionPicker(final List<CardBean> cardItem, TextView textView) {
        // One-wheel picker over cardItem. On selection it stores the entry's id in work_ask, shows
        // the entry's text on the given button and reloads page 1 with the new filter.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String type = cardItem.get(options1).getPickerViewText();
                work_ask = cardItem.get(options1).getId() + "";
                textView.setText(type);

                page = 1;
                initDate();
            }
        })
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setBackgroundId(0x00ffffff)
                .setDecorView(null)
                .build();
        pvOptions.setPicker(cardItem);
    }

    //筛选专业弹出框
    private void initOptionPickerZhuan(final List<SearchSchoolActivityMajorBean.DataBean.SonListBean> cardItem, TextView textView) {
        // One-wheel picker over the flat major list. A selection sets both major_id and
        // major_son_id from the entry, so the "全部" entry puts both back to "0". The button shows
        // the entry text, and the list reloads from page 1.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String type = cardItem.get(options1).getPickerViewText();
                major_id = cardItem.get(options1).getMajor_id() + "";
                major_son_id = cardItem.get(options1).getMajor_son_id() + "";
                textView.setText(type);

                page = 1;
                initDate();
            }
        })
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setBackgroundId(0x00ffffff)
                .setDecorView(null)
                .build();
        pvOptions.setPicker(cardItem);
    }

    //取出省市区列表
    private void getCityList() {
        // Downloads the province/city/district tree. Only a success code continues to
        // initJsonData, which builds and shows the region picker, so a failed request shows no
        // picker.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.postRequest(MyUrl.getCity, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("省市区", response.body());
                AddressBean2 bean = new Gson().fromJson(response.body(), AddressBean2.class);
                // Same three-way code handling as the other requests: success, re-login through
                // UtilBox.anewLogin, or a toast with the server message.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {//请求成功
                    initJsonData(bean);
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {//重新登录
                    UtilBox.anewLogin(mContext);
                } else {//请求失败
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
     * Parallel picker data indexed the same way: options2Items.get(p) lists the cities of
     * options1Items.get(p), and options3Items.get(p).get(c) the districts of that city.
     */
    private ArrayList<AddressBean2.DataBean.ListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>>> options3Items = new ArrayList<>();

    //取出省市区数据
    private void initJsonData(AddressBean2 cityList) {
        // 每次打开都重新加载，避免重复追加
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // A synthetic "全部" province with id "0" is put in front of the server's provinces. Its
        // info list is empty, so the loop below takes the no-city branch for it. Picking it
        // therefore sends province_id "0" and city_id "0".
        AddressBean2.DataBean.ListBean area = new AddressBean2.DataBean.ListBean();
        area.setCode("0");
        area.setId("0");
        area.setName("全部");
        area.setPid("0");
        ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> areas = new ArrayList<>();
        AddressBean2.DataBean.ListBean.InfoBeanX infoBeanX = new AddressBean2.DataBean.ListBean.InfoBeanX();
        infoBeanX.setCode("0");
        infoBeanX.setId("0");
        infoBeanX.setName("全部");
        infoBeanX.setInfo(new ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>());
        area.setInfo(areas);
        options1Items.add(area);
        options1Items.addAll(cityList.getData().getList());

        /**
         * 添加城市数据
         */
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> cityList1 = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>> province_List = new ArrayList<>();//该省的所有地区列表（第三级）

            AddressBean2.DataBean.ListBean.InfoBeanX infoBeanX1 = new AddressBean2.DataBean.ListBean.InfoBeanX();
            infoBeanX1.setName("全部");
            infoBeanX1.setId("0");
            List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> infoBean1 = new ArrayList<>();
            infoBean1.add(new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean());
            infoBeanX1.setInfo(infoBean1);
            cityList1.add(infoBeanX1);

            // A province with cities gets "全部" followed by a copy of each city that keeps only its
            // name and id. Example: a province with cities A and B yields ["全部", A, B].
            if ((options1Items.get(i).getInfo() != null) && (options1Items.get(i).getInfo().size() != 0)) {//如果该省下面有城市
                for (int c = 0; c < options1Items.get(i).getInfo().size(); c++) {//该省的城市遍历
                    AddressBean2.DataBean.ListBean.InfoBeanX city = new AddressBean2.DataBean.ListBean.InfoBeanX();
                    String cityName = options1Items.get(i).getInfo().get(c).getName();
                    String cityId = options1Items.get(i).getInfo().get(c).getId();
                    city.setName(cityName);
                    city.setId(cityId);
                    cityList1.add(city);

                    ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                    /**
                     * 添加地区数据
                     */
                    if ((options1Items.get(i).getInfo().get(c).getInfo() == null) ||
                            (options1Items.get(i).getInfo().get(c).getInfo().size() == 0)) {
                        AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean infoBe = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                        infoBe.setName("");
                        infoBe.setId("0");
                        city_AreaList.add(infoBe);
                    } else {
                        for (int i1 = 0; i1 < options1Items.get(i).getInfo().get(c).getInfo().size(); i1++) {//该城市的地区遍历
                            String cityAreaName = options1Items.get(i).getInfo().get(c).getInfo().get(i1).getName();
                            String cityAreaId = options1Items.get(i).getInfo().get(c).getInfo().get(i1).getId();

                            AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean cityAreaN = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                            cityAreaN.setId(cityAreaId);
                            cityAreaN.setName(cityAreaName);
                            city_AreaList.add(cityAreaN);
                        }
                    }

                    /*添加该省所有地区数据*/
                    province_List.add(city_AreaList);
                }
            } else {
                AddressBean2.DataBean.ListBean.InfoBeanX infoBe1 = new AddressBean2.DataBean.ListBean.InfoBeanX();
                infoBe1.setName("");
                infoBe1.setId("0");
                List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> infoNull = new ArrayList<>();
                infoNull.add(new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean());
                infoBe1.setInfo(infoNull);
                cityList1.add(infoBe1);
            }
            // Both lists are appended once per province in the same order, which keeps them
            // aligned with options1Items by index.
            options2Items.add(cityList1);//添加城市数据
            options3Items.add(province_List);//添加地区数据
        }
        unitPicker();
    }

    private String address, address2;
    private String province_id = "0";
    private String city_id = "0";

    /**
     * describe:更换勾选地区
     **/
    private void unitPicker() {
        // Builds a fresh two-wheel picker and shows it immediately. The options3Items tree is
        // built but not passed (third argument null), so only province and city are selectable.
        OptionsPickerView pickerViewS = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                address = options1Items.get(options1).getName() + options2Items.get(options1).get(options2).getName();

                // The ids come from the same indexes the picker reports. Province and city ids
                // replace the region filter, and the placeholder or "全部" entries yield "0".
                province_id = options1Items.get(options1).getId();
                city_id = options2Items.get(options1).get(options2).getId();

                town = options2Items.get(options1).get(options2).getName();

                // Long city names are cut. Example: a 6-character name shows its first 4
                // characters plus "...", while a 5-character name is shown whole.
                if ((town != null) && (town.length() > 5)) {
                    btnAddress.setText(town.substring(0, 4) + "...");
                } else {
                    btnAddress.setText(town);
                }

                page = 1;
                initDate();
            }
        }).setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.color99))
                .build();
        pickerViewS.setPicker(options1Items, options2Items, null);
        pickerViewS.show();
    }

    /**********************************************************/

    private ArrayList<SearchSchoolActivityMajorBean.DataBean> major1Items = new ArrayList<>();
    /**
     * Second-level list aligned with major1Items by index, holding copies of each major's
     * sub-majors.
     */
    private ArrayList<ArrayList<SearchSchoolActivityMajorBean.DataBean.SonListBean>> major2Items = new ArrayList<>();

    /**
     * Appends the server's majors to major1Items without clearing it. For each major it copies
     * each sub-major's name and id into a new entry, keeping no other fields. It then builds the
     * two-wheel major picker.
     */
    private void initMajorData(SearchSchoolActivityMajorBean majorBean) {
        major1Items.addAll(majorBean.getData());

        /**
         * 添加专业数据
         */
        for (int i = 0; i < major1Items.size(); i++) {//遍历专业
            ArrayList<SearchSchoolActivityMajorBean.DataBean.SonListBean> cityList1 = new ArrayList<>();//该专业的子专业列表（第二级）

            for (int c = 0; c < major1Items.get(i).getSon_list().size(); c++) {//该专业的子专业遍历
                SearchSchoolActivityMajorBean.DataBean.SonListBean city = new SearchSchoolActivityMajorBean.DataBean.SonListBean();
                String cityName = major1Items.get(i).getSon_list().get(c).getName();
                String cityId = major1Items.get(i).getSon_list().get(c).getMajor_son_id();

                city.setName(cityName);
                city.setMajor_son_id(cityId);
                cityList1.add(city);
            }
            major2Items.add(cityList1);//添加子专业数据
        }
        initOptionPicker();
    }

    /**
     * Two-wheel major picker. A selection shows the major's text joined to the sub-major's text on
     * the major button and reloads page 1. It does not change major_id or major_son_id, so the
     * reload uses their previous values.
     */
    private void initOptionPicker() {
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String type = major1Items.get(options1).getPickerViewText() + major2Items.get(options1).get(option2).getPickerViewText();

                btnZhuanye.setText(type);

                page = 1;
                initDate();
            }
        }).setTitleText("选择专业")
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.color99))
                .build();
        pvOptions.setPicker(major1Items, major2Items);

    }

    /**********************************************************/
    private String major_id = "0";//专业id
    /**
     * Together with major_id, set from the flat major picker; "0" is the starting value and the
     * value the "全部" entry carries.
     */
    private String major_son_id = "0";
    private String work_ask = "0";//职位类别

    /**
     * Sends every filter and the current page on each call. Callers set page first: 1 for a fresh
     * list, or the incremented value for load-more.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        map.put("style", mType);//排序类型 1为最热 2为最新
        map.put("work_ask", work_ask);//职位类别
        map.put("major_id", major_id);//专业id
        map.put("major_son_id", major_son_id);

        map.put("province_id", province_id);//省份ID
        map.put("city_id", city_id);//城市ID

        OkgoUtils.postRequest(MyUrl.findSchoolList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("学校列表", response.body());

                // Null-checked because the callback can run after the view field is no longer set.
                // Both calls are made, since the request may have come from either refresh or
                // load-more.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }

                SearchSchoolActivityBean bean = new Gson().fromJson(response.body(), SearchSchoolActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {//请求成功
                    // Page 1 replaces the list; later pages are appended to it.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();

                    // The empty-state image depends on the whole list, so an empty later page
                    // still leaves it hidden while earlier rows remain.
                    if (mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);
                    }
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {//重新登录
                    UtilBox.anewLogin(mContext);
                } else {//请求失败
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // A failed load-more rolls the counter back. Example: page 3 fails, page returns
                // to 2, and the next load-more asks for 3 again. Page 1 is never lowered.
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

    //取出专业下的子专业列表
    List<SearchSchoolActivityMajorBean.DataBean> mList2 = new ArrayList<>();
    /**
     * Flat major list fed to the major picker: a "全部" entry first, then every sub-major of every
     * major in server order.
     */
    List<SearchSchoolActivityMajorBean.DataBean.SonListBean> mList3 = new ArrayList<>();

    /**
     * Fills mList2 with the server's majors and mList3 with the flattened sub-majors. Both lists
     * are cleared first, so a repeated success does not duplicate entries.
     */
    private void initMajor() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.postRequest(MyUrl.majorList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("专业列表", response.body());

                SearchSchoolActivityMajorBean bean = new Gson().fromJson(response.body(), SearchSchoolActivityMajorBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {//请求成功
                    mList2.clear();
                    mList3.clear();
                    // The "全部" entry carries "0" for both ids, which sets the major filter back to
                    // its starting values when chosen.
                    SearchSchoolActivityMajorBean.DataBean.SonListBean sonListBeanQuanBu = new SearchSchoolActivityMajorBean.DataBean.SonListBean();
                    sonListBeanQuanBu.setMajor_id("0");
                    sonListBeanQuanBu.setMajor_son_id("0");
                    sonListBeanQuanBu.setName("全部");
                    mList3.add(sonListBeanQuanBu);
                    mList2.addAll(bean.getData());

                    if (mList2.size() > 0) {
                        for (int i = 0; i < mList2.size(); i++) {
                            if (mList2.get(i).getSon_list().size() > 0) {
                                for (int i1 = 0; i1 < mList2.get(i).getSon_list().size(); i1++) {
                                    // Each sub-major is stamped with its parent's major_id, so one
                                    // pick from the flat list supplies both ids. Example: major 5
                                    // with sub-majors x and y, plus a major with none, gives
                                    // mList3 = [全部, x(5), y(5)].
                                    mList2.get(i).getSon_list().get(i1).setMajor_id(mList2.get(i).getMajor_id());
                                }
                            }

                            mList3.addAll(bean.getData().get(i).getSon_list());
                        }
                    }
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {//重新登录
                    UtilBox.anewLogin(mContext);
                } else {//请求失败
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

    //取出我的数据
    private void initAuthentication() {
        // Loads the current user's record and keeps only the package flag and the certification
        // status that onViewClicked checks before opening any filter.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.postRequest(MyUrl.userInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());

                FourFragmentBean bean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {//请求成功
                    // Neither flag is written on a failure code or a network error, so both stay
                    // null in those cases.
                    is_jiasu = bean.getData().getUser_info().getIs_jiasu();
                    is_authentication = bean.getData().getUser_info().getIs_authentication();
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {//重新登录
                    UtilBox.anewLogin(mContext);
                } else {//请求失败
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

    //找老师/学校 点击筛选时判断
    private void initFindJudge(final String type) {
        // Asks the server whether filtering is allowed. The request always sends type "2", while
        // the type parameter only decides which picker opens after a success. Every outcome shows
        // a dialog whose text comes from the server, except re-login and the fallback toast.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", "2");//学校传2
        OkgoUtils.postRequest(MyUrl.findJudge, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("找老师/学校 点击筛选时判断", response.body());

                SearchTeacherActivityBean2 bean = new Gson().fromJson(response.body(), SearchTeacherActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {//请求成功
                    // On success the picker opens only after the user confirms the dialog: "1"
                    // shows the position-type picker, "2" the major picker, and "3" starts the
                    // region download, which shows its picker itself.
                    new DialogRenzhengHint(mContext, bean.getMsg(), "确定", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            if ("1".equals(type)) {
                                initOptionPicker(mList1, btnSex);
                                pvOptions.show();
                            } else if ("2".equals(type)) {
                                initOptionPickerZhuan(mList3, btnZhuanye);
                                pvOptions.show();
                            } else if ("3".equals(type)) {
                                getCityList();
                            }
                        }
                    });
                } else if (101 == bean.getCode()) {
                    // Code 101 leads to the package page with from=1.
                    new DialogRenzhengHint(mContext, bean.getMsg(), "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 1));
                        }
                    });
                } else if (102 == bean.getCode()) {
                    // Code 102 leads to the second package screen with from=1.
                    new DialogRenzhengHint(mContext, bean.getMsg(), "去查看", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity2.class).putExtra("from", 1));
                        }
                    });
                } else if (103 == bean.getCode()) {
                    //请认证
                    new DialogRenzhengHint(mContext, bean.getMsg(), "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Code 103 picks the certification screen from the stored login type:
                            // "1" opens the sub-certification screen with from=0, "2" the teacher
                            // screen and "3" the school screen. Any other value opens nothing.
                            String loginType = SharedPreferenceUtil.getStringData(Contans.LOGIN_TYPE);
                            switch (loginType) {
                                case "1":
                                    startActivity(new Intent(mContext, AuthenticationSubActivity.class).putExtra("from", 0));
                                    break;
                                case "2"://老师
                                    startActivity(new Intent(mContext, AuthenticationTeacherActivity.class));
                                    break;
                                case "3"://学校
                                    startActivity(new Intent(mContext, AuthenticationSchoolActivity.class));
                                    break;
                            }
                        }
                    });
                } else if (104 == bean.getCode()) {
                    // Code 104 only shows the server message; confirming it does nothing further.
                    new DialogRenzhengHint(mContext, bean.getMsg(), "确定", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {//重新登录
                    UtilBox.anewLogin(mContext);
                } else {//请求失败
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
