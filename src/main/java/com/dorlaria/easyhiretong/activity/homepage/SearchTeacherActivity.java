/*
 * Shows a paged, filterable list of teachers. initDate posts the current page, sort style and the
 * gender, major, province and city ids to MyUrl.findTeacherList, and fills mList, which
 * SearchTeacherAdapter renders. onCreate binds the views, wires pull-to-refresh and load-more, and
 * starts three independent requests: user info (sets is_jiasu and is_authentication), the major
 * list (fills mList3) and the first teacher page. A filter button first checks those two flags
 * locally, then asks MyUrl.findJudge, and opens its picker only from the success dialog. Every
 * picker selection writes its filter field, resets page to 1 and calls initDate, so filters
 * accumulate across selections.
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
import com.dorlaria.easyhiretong.adapter.SearchTeacherAdapter;
import com.dorlaria.easyhiretong.bean.AddressBean2;
import com.dorlaria.easyhiretong.bean.CardBean;
import com.dorlaria.easyhiretong.bean.FourFragmentBean;
import com.dorlaria.easyhiretong.bean.SearchSchoolActivityMajorBean;
import com.dorlaria.easyhiretong.bean.SearchTeacherActivityBean;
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
 * 老师库
 */
public class SearchTeacherActivity extends BaseActivity {

    /**
     * ButterKnife fills these view fields during ButterKnife.bind in onCreate, so they are null
     * before that call.
     */
    @BindView(R.id.btn_zuixin)
    TextView btnZuixin;
    @BindView(R.id.btn_zuire)
    TextView btnZuire;
    @BindView(R.id.btn_sex)
    TextView btnSex;
    @BindView(R.id.btn_zhuanye)
    TextView btnZhuanye;
    @BindView(R.id.btn_address)
    TextView btnAddress;
    /**
     * Made visible by initDate's success branch only when mList is still empty after the response
     * is merged; hidden otherwise.
     */
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    /**
     * Hosts recycleView. Its refresh and load-more callbacks set page before calling initDate, and
     * initDate's callbacks end both animations.
     */
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * One-based page sent to findTeacherList. Load-more increments it before requesting, and a
     * failed request rolls it back, so it stays the last page actually loaded. Example: on page 3
     * a pull-up sets 4; if that request fails, page returns to 3.
     */
    private int page = 1;
    private SearchTeacherAdapter mAdapter;
    /**
     * The adapter is built over this same list, so clear and addAll here are what it shows after
     * notifyDataSetChanged. Item clicks also read teacher ids from it by position.
     */
    private List<SearchTeacherActivityBean.DataBean> mList = new ArrayList<>();
    private String mType = "2";//1最热，2最新
    /**
     * Gender options filled once by initDate1; the chosen item's id (0, 1 or 2) becomes work_ask.
     */
    List<CardBean> mList1 = new ArrayList<>();
    /**
     * Top-level majors from initMajor's response. They are used to stamp each child with its
     * parent's major_id before the children are flattened into mList3.
     */
    List<SearchSchoolActivityMajorBean.DataBean> mList2 = new ArrayList<>();
    /**
     * Flat list behind the major picker: a leading 全部 entry with both ids "0", then every child of
     * every top-level major in response order.
     */
    List<SearchSchoolActivityMajorBean.DataBean.SonListBean> mList3 = new ArrayList<>();
    private String work_ask = "0";//0 全部  1 男  2 女
    /**
     * Every filter id starts at "0", the same id the pickers' 全部 entries carry, so picking 全部
     * later restores the unfiltered value.
     */
    private String major_id = "0";//专业的id
    private String major_son_id = "0";//专业的二级id
    private String province_id = "0";//省的id
    private String city_id = "0";//市的id
    /**
     * Shared by the gender and major pickers. Each open rebuilds it and initFindJudge shows it
     * right after; the address picker uses its own local instance instead.
     */
    private OptionsPickerView pvOptions;
    /**
     * Both flags stay null until initAuthentication's response arrives. In that case the
     * "0".equals checks in onViewClicked are false, and filter clicks go straight to
     * initFindJudge.
     */
    private String is_jiasu;//是否是加速包用户
    private String is_authentication;//认证状态
    String province,city,town;
    private String address,address2;
    /**
     * Province column of the address picker, rebuilt by initJsonData on every open. Index 0 is
     * always the synthetic 全部 province.
     */
    private ArrayList<AddressBean2.DataBean.ListBean> options1Items = new ArrayList<>();
    /**
     * options2Items.get(i) holds the cities of options1Items.get(i). Each list starts with a 全部
     * city of id "0", and the picker relies on the two lists staying index-parallel.
     */
    private ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX>> options2Items = new ArrayList<>();//选择器只用到二级
    private ArrayList<ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>>>
            options3Items = new ArrayList<>();

    private ArrayList<SearchSchoolActivityMajorBean.DataBean> major1Items = new ArrayList<>();
    private ArrayList<ArrayList<SearchSchoolActivityMajorBean.DataBean.SonListBean>> major2Items = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_search_teacher;
    }

    @Override
    public String setTitleText() {
        return "老师库";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which touches freshlayout and recycleView through the bound
        // fields.
        ButterKnife.bind(this);
        setMoreImg(R.mipmap.sousuo);
        setTitleCenter("老师库");
        initViews();
        // These three requests are asynchronous and independent, so their callbacks can arrive in
        // any order. initViews has already created mAdapter, so initDate's response can safely
        // notify it.
        initAuthentication();
        initMajor();
        initDate1();
        initDate();
    }

    private void initDate1() {
        // Each id here is the exact value sent as gender when the option is picked.
        mList1.add(new CardBean(0, "全部"));
        mList1.add(new CardBean(1, "男"));
        mList1.add(new CardBean(2, "女"));
    }


    @Override
    public void moreImgListener() {
        //导航栏跳搜索老师页面
        startActivity(new Intent(mContext,SearchTeacherActivity2.class));
    }

    @OnClick({R.id.btn_zuixin, R.id.btn_zuire, R.id.btn_sex, R.id.btn_zhuanye, R.id.btn_address})
    public void onViewClicked(View view) {
        // The sort buttons swap bold text, colors and backgrounds so only one looks selected, then
        // reload. The three filter buttons share one gate: authentication state "0" or "3" shows a
        // 去认证 prompt; otherwise is_jiasu "0" shows a 去开通 prompt; otherwise initFindJudge receives
        // a code that picks the picker: "1" gender, "2" major, "3" address.
        switch (view.getId()) {
            case R.id.btn_zuixin:
                mType = "2";
                btnZuixin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                btnZuire.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btnZuixin.setTextColor(getResources().getColor(R.color.white));
                btnZuire.setTextColor(getResources().getColor(R.color.color99));
                btnZuixin.setBackground(getResources().getDrawable(R.drawable.bg_theme_cor_left_5));
                btnZuire.setBackground(getResources().getDrawable(R.drawable.bg_white_cor_border_right_5));
                // Resetting to page 1 makes initDate's success clear mList instead of appending
                // the newly sorted rows after the old ones.
                page = 1;
                initDate();
                break;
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
            case R.id.btn_sex:
                if("0".equals(is_authentication) || "3".equals(is_authentication)){
                    new DialogRenzhengHint(mContext, "亲，基于老师的信息安全及信赖，通过"
                            + "平台认证的学校方可使用筛选功能，请注册成为认证学校", "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This prompt always opens school authentication, unlike
                            // initFindJudge's 103 branch, which picks a page by login type.
                            startActivity(new Intent(mContext, AuthenticationSchoolActivity.class));
                        }
                    });
                }else {
                    if("0".equals(is_jiasu)){
                        new DialogRenzhengHint(mContext, "亲，精准筛选老师功能，是艺聘通（招聘加速包）服务用户专享特权，" +
                                "请开通后在使用哦！", "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 0));
                            }
                        });
                    }else {
                        // 找老师/学校 点击筛选时判断
                        initFindJudge("1");
                    }
                }
                break;
            case R.id.btn_zhuanye:
                if("0".equals(is_authentication) || "3".equals(is_authentication)){
                    new DialogRenzhengHint(mContext, "亲，基于老师的信息安全及信赖，通过"
                            + "平台认证的学校方可使用筛选功能，请注册成为认证学校", "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, AuthenticationSchoolActivity.class));
                        }
                    });
                }else {
                    if("0".equals(is_jiasu)){
                        new DialogRenzhengHint(mContext, "亲，精准筛选老师功能，是艺聘通（招聘加速包）服务用户专享特权，" +
                                "请开通后在使用哦！", "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 0));
                            }
                        });
                    }else {
                        // 找老师/学校 点击筛选时判断
                        initFindJudge("2");
                    }
                }
                break;
            case R.id.btn_address:
                if("0".equals(is_authentication) || "3".equals(is_authentication)){
                    new DialogRenzhengHint(mContext, "亲，基于老师的信息安全及信赖，通过"
                            + "平台认证的学校方可使用筛选功能，请注册成为认证学校", "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, AuthenticationSchoolActivity.class));
                        }
                    });
                }else {
                    if("0".equals(is_jiasu)){
                        new DialogRenzhengHint(mContext, "亲，精准筛选老师功能，是艺聘通（招聘加速包）服务用户专享特权，" +
                                "请开通后在使用哦！", "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 0));
                            }
                        });
                    }else {
                        // 找老师/学校 点击筛选时判断
                        initFindJudge("3");
                    }
                }
                break;
            default:
        }
    }

    private void initViews() {
        // 刷新加载
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        freshlayout.setBottomView(new LoadingView(mContext) {});
        // Pull-down resets page to 1 for a full reload, and pull-up advances page so the response
        // is appended. Neither finishes its animation here; initDate's callbacks do.
        freshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                initDate();
            }
        });

        // The adapter keeps a reference to mList itself, so the field must never be reassigned,
        // only mutated.
        mAdapter = new SearchTeacherAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳老师详情页面
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class).putExtra("type", "1")
                        .putExtra("id", mList.get(position).getId()));

            }
        });

    }

    /** 判断性别的条件选择弹框 */
    private void initOptionPicker(List<CardBean> cardItem, TextView view) {// 条件选择器初始化
        // Builds a one-column picker over cardItem without showing it; the caller shows pvOptions.
        // On selection, the item's id becomes work_ask, its text labels the button, and the list
        // reloads from page 1. Example: picking the third entry, 女, sets work_ask to "2".
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String txtDescription = cardItem.get(options1).getPickerViewText();

                work_ask = "" + cardItem.get(options1).getId();

                view.setText(txtDescription);
                page = 1;
                initDate();
            }
        })
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setBackgroundId(0xFFFFFF)          //设置外部遮罩颜色
                .setDecorView(null)
                .build();

        pvOptions.setPicker(cardItem);
    }

    /** 专业*/
    private void initOptionPickerZhuan(List<SearchSchoolActivityMajorBean.DataBean.SonListBean> cardItem, TextView view) {// 条件选择器初始化
        // Same flow over the flat mList3. One selection sets major_id and major_son_id together,
        // so a child entry filters by its parent and itself at once, while the leading 全部 entry
        // sets both back to "0". Each child's major_id was copied from its parent in initMajor.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String txtDescription = cardItem.get(options1).getPickerViewText();

                major_id = "" + cardItem.get(options1).getMajor_id();
                major_son_id = "" + cardItem.get(options1).getMajor_son_id();

                view.setText(txtDescription);
                page = 1;
                initDate();
            }
        })
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setBackgroundId(0xFFFFFF)     //设置外部遮罩颜色
                .setDecorView(null)
                .build();

        pvOptions.setPicker(cardItem);
    }

    // 地址选择
    private void getCityList() {
        // Fetches the province and city tree on every address-filter open. On success initJsonData
        // rebuilds the lists and shows the picker, so a failed fetch opens nothing and only shows
        // a toast.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.postRequest(MyUrl.getCity, this, map, new StringCallback() {
            @Override
            public void onSuccess(final Response<String> response) {
                Logger.d("省市区", response.body());
                final AddressBean2 bean = new Gson().fromJson(response.body(), AddressBean2.class);
                // LOGIN_CODE1 goes on to build the picker, LOGIN_CODE2 sends the user to log in
                // again, and any other code shows the server message.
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

    private void initJsonData(AddressBean2 bean) {//解析数据
        // 每次打开都重新加载，避免重复追加
        options1Items.clear();
        // All three outer lists must end with one entry per province, since the picker indexes
        // them with the same options1 value.
        options2Items.clear();
        options3Items.clear();
        // A synthetic 全部 province with id "0" goes first, so picker index 0 clears the province
        // filter. Its city list is empty, so the loop gives it the 全部 city plus one blank-named
        // city.
        AddressBean2.DataBean.ListBean listBean = new AddressBean2.DataBean.ListBean();
        listBean.setCode("0");
        listBean.setId("0");
        listBean.setName("全部");
        listBean.setPid("0");

        ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> infoBeanXES = new ArrayList<>();

        AddressBean2.DataBean.ListBean.InfoBeanX infoBeanXE = new AddressBean2.DataBean.ListBean.InfoBeanX();
        infoBeanXE.setCode("0");
        infoBeanXE.setId("0");
        infoBeanXE.setName("全部");
        infoBeanXE.setInfo(new ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>());

        listBean.setInfo(infoBeanXES);
        options1Items.add(listBean);

        // Server provinces follow, so server province k sits at options1Items index k+1.
        options1Items.addAll(bean.getData().getList());

        // For each province, the city column always starts with a 全部 city of id "0", so option2
        // index 0 clears only the city filter. Example: a province with two cities yields three
        // entries: 全部 and then the two cities.
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            AddressBean2.DataBean.ListBean.InfoBeanX city = new AddressBean2.DataBean.ListBean.InfoBeanX();
            city.setName("全部");
            city.setId("0");
            List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> areaList = new ArrayList<>();
            areaList.add(new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean());
            city.setInfo(areaList);//添加该市的地区数据
            CityList.add(city);
            //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
            if (options1Items.get(i).getInfo() == null || options1Items.get(i).getInfo().size() == 0) {//添加城市数据
                // The blank entry has id "0", so selecting it sends the same city id as 全部.
                AddressBean2.DataBean.ListBean.InfoBeanX city2 = new AddressBean2.DataBean.ListBean.InfoBeanX();
                city2.setName("");
                city2.setId("0");
                List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> areaList2 = new ArrayList<>();
                areaList2.add(new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean());
                city2.setInfo(areaList2);//添加该市的地区数据
                CityList.add(city2);
            } else {
                // Only the name and id of each city are copied into fresh objects. That city's
                // districts go into Province_AreaList rather than onto the copy.
                for (int c = 0; c < options1Items.get(i).getInfo().size(); c++) {//遍历该省份的所有城市
                    AddressBean2.DataBean.ListBean.InfoBeanX city3 = new AddressBean2.DataBean.ListBean.InfoBeanX();
                    String CityName = options1Items.get(i).getInfo().get(c).getName();
                    String CityID = options1Items.get(i).getInfo().get(c).getId();
                    city3.setName(CityName);
                    city3.setId(CityID);
                    CityList.add(city3);

                    ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                    //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                    if (options1Items.get(i).getInfo().get(c).getInfo() == null || options1Items.get(i).getInfo().get(c).getInfo().size() == 0) {
                        AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean infoBean = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                        infoBean.setName("");
                        infoBean.setId("0");
                        City_AreaList.add(infoBean);
                    } else {

                        // Districts are copied the same way, by name and id only, in server order.
                        for (int d = 0; d < options1Items.get(i).getInfo().get(c).getInfo().size(); d++) {//该城市对应地区所有数据
                            String name = options1Items.get(i).getInfo().get(c).getInfo().get(d).getName();
                            String id = options1Items.get(i).getInfo().get(c).getInfo().get(d).getId();
                            AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean area = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                            area.setId(id);
                            area.setName(name);
                            City_AreaList.add(area);
                        }
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        // The picker is shown only after every list is fully rebuilt, so its indexes match the new
        // data.
        unitPicker();
    }

    private void unitPicker() {
        // A local picker, separate from the pvOptions field, built and shown at once on each open.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker's indexes map straight back into the same lists to read names and
                // ids. Example: choosing index 0 in both columns picks the 全部 province and its 全部
                // city, so province_id and city_id both become "0".
                address = options1Items.get(options1).getName()
                        + options2Items.get(options1).get(option2).getName();
                province_id = options1Items.get(options1).getId();
                city_id = options2Items.get(options1).get(option2).getId();
                town = options2Items.get(options1).get(option2).getName();
                // City names longer than five characters are cut to their first four characters
                // plus "...", so the button stays short. Names of five characters or fewer are
                // shown whole; a six-character name shows four characters and the ellipsis.
                if (town != null && town.length()>5){
                    btnAddress.setText(town.substring(0,4) + "...");
                }else {
                    btnAddress.setText(town);
                }
                // Like the other pickers, a selection restarts from page 1 so the new filter
                // replaces the current rows.
                page = 1;
                initDate();
            }
        }).setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(SearchTeacherActivity.this, R.color.themeColor))
                .setCancelColor(ContextCompat.getColor(SearchTeacherActivity.this, R.color.color99))
                .build();
        pvOptions.setPicker(options1Items, options2Items, null);
        pvOptions.show();
    }

    /**专业*/
    private void initMajorData(SearchSchoolActivityMajorBean bean) {
        major1Items.addAll(bean.getData());
        for (int i = 0; i < major1Items.size(); i++) {
            ArrayList<SearchSchoolActivityMajorBean.DataBean.SonListBean> sonList = new ArrayList<>();
            for (int c = 0; c < major1Items.get(i).getSon_list().size(); c++) {
                SearchSchoolActivityMajorBean.DataBean.SonListBean son = new SearchSchoolActivityMajorBean.DataBean.SonListBean();

                String name = major1Items.get(i).getSon_list().get(c).getName();
                String major_son_id = major1Items.get(i).getSon_list().get(c).getMajor_son_id();

                son.setName(name);
                son.setMajor_son_id(major_son_id);

                sonList.add(son);
            }
            major2Items.add(sonList);
        }

        initOptionPicker();
    }

    private void initOptionPicker() {
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是各级别的选中位置
                String txtDescription = major1Items.get(options1).getPickerViewText()
                        + major2Items.get(options1).get(option2).getPickerViewText();

                btnZhuanye.setText(txtDescription);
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


    private void initDate() {
        // Every current filter is sent with each request, so a reload always reflects the latest
        // sort and filter fields, whoever triggered it.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        map.put("style", mType);
        map.put("gender", work_ask);
        map.put("major_id", major_id);
        map.put("major_son_id", major_son_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);

        OkgoUtils.postRequest(MyUrl.findTeacherList, SearchTeacherActivity.this, map, new StringCallback() {
            @Override
            public void onSuccess(final Response<String> response) {
                Logger.d("老师列表", response.body());
                // Refresh and load-more animations end here whatever the result code is. The null
                // check covers a response arriving while the bound view is null.
                if (null != freshlayout) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                final SearchTeacherActivityBean bean = new Gson().fromJson(response.body(), SearchTeacherActivityBean.class);
                // A non-success reply on a later page undoes onLoadMore's increment so the next
                // pull-up asks for the same page again. Example: page 4 fails, page goes back to
                // 3, and the next pull-up requests 4 again.
                if (Contans.LOGIN_CODE1 != bean.getCode() && page > 1) {
                    page--;
                }
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Page 1 replaces the rows, while later pages append. ivNodate then reflects
                    // whether anything is shown at all.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                    if(mList.size()==0){
                        ivNodate.setVisibility(View.VISIBLE);
                    }else {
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
                if (null != freshlayout) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                // A network failure rolls page back the same way. On page 1 nothing changes, and
                // the rows already shown stay in place.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    // 专业列表
    private void initMajor() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.postRequest(MyUrl.majorList, this, map, new StringCallback() {
            @Override
            public void onSuccess(final Response<String> response) {
                Logger.d("专业列表", response.body());
                final SearchSchoolActivityMajorBean bean = new Gson().fromJson(response.body(), SearchSchoolActivityMajorBean.class);
                // On success mList3 is rebuilt from scratch: the 全部 entry first, then the children
                // of each top-level major in order. Example: parents with 2 and 3 children give
                // six entries, with 全部 at index 0.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    mList2.clear();
                    mList3.clear();

                    SearchSchoolActivityMajorBean.DataBean.SonListBean son = new SearchSchoolActivityMajorBean.DataBean.SonListBean();
                    son.setMajor_id("0");
                    son.setMajor_son_id("0");
                    son.setName("全部");
                    mList3.add(son);

                    mList2.addAll(bean.getData());
                    /**
                     * 获取专业数据
                     */
                    if (mList2.size() > 0) {
                        for (int i = 0; i < mList2.size(); i++) {
                            // Each child is stamped with its parent's major_id.
                            // initOptionPickerZhuan later sends that value together with the
                            // child's own major_son_id.
                            if (mList2.get(i).getSon_list().size() > 0) {
                                for (int s = 0; s < mList2.get(i).getSon_list().size(); s++) {
                                    mList2.get(i).getSon_list().get(s).setMajor_id(mList2.get(i).getMajor_id());
                                }
                            }
                            // mList2 was filled from bean.getData(), so both hold the same element
                            // objects in the same order, and the children added here already carry
                            // the major_id set just above.
                            mList3.addAll(bean.getData().get(i).getSon_list());
                        }
                    }
                }  else if (Contans.LOGIN_CODE2 == bean.getCode()) {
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

    private void initAuthentication() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.postRequest(MyUrl.userInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());
                FourFragmentBean bean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                // onViewClicked reads these two values on every filter click. A failed request
                // leaves them unchanged.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    is_jiasu = bean.getData().getUser_info().getIs_jiasu();
                    is_authentication = bean.getData().getUser_info().getIs_authentication();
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


    /**找老师/学校 点击筛选时判断*/
    private void initFindJudge(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // The request always carries type "1"; the method's type argument only decides which
        // picker the confirm button opens.
        map.put("type","1");
        OkgoUtils.postRequest(MyUrl.findJudge, SearchTeacherActivity.this, map, new StringCallback() {
            @Override
            public void onSuccess(final Response<String> response) {
                Logger.d("找老师/学校 点击筛选时判断", response.body());
                final SearchTeacherActivityBean2 bean = new Gson().fromJson(response.body(), SearchTeacherActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // On success the server message is shown, and only its confirm button
                    // continues to a picker.
                    new DialogRenzhengHint(mContext, bean.getMsg(), "确定", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The gender and major pickers are rebuilt on every open and then
                            // shown through the shared pvOptions. The address case shows its
                            // picker later, once getCityList's data arrives.
                            if("1".equals(type)){
                                initOptionPicker(mList1,btnSex);
                                pvOptions.show();
                            }else if ("2".equals(type)){
                                initOptionPickerZhuan(mList3,btnZhuanye);
                                pvOptions.show();
                            }else if("3".equals(type)){
                                getCityList();
                            }
                        }
                    });
                } else if (101 == bean.getCode()) {
                    // Codes 101 to 104 each show the server message with a different button: 101
                    // and 102 open the two package screens, 103 opens an authentication page, and
                    // 104's button runs no action.
                    new DialogRenzhengHint(mContext, bean.getMsg(), "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 0));
                        }
                    });
                } else if (102 == bean.getCode()) {
                    new DialogRenzhengHint(mContext, bean.getMsg(), "去查看", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity2.class).putExtra("from", 0));
                        }
                    });
                } else if (103 == bean.getCode()) {
                    new DialogRenzhengHint(mContext, bean.getMsg(), "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 按登录类型跳转到对应的认证页面
                            switch (SharedPreferenceUtil.getStringData(Contans.LOGIN_TYPE)) {
                                // Picks the authentication screen from the stored login type. Any
                                // other value hits the empty default, so the button then does
                                // nothing.
                                case "1":
                                    startActivity(new Intent(mContext, AuthenticationSubActivity.class).putExtra("from", 0));
                                    break;
                                case "2":
                                    startActivity(new Intent(mContext, AuthenticationTeacherActivity.class));
                                    break;
                                case "3":
                                    startActivity(new Intent(mContext, AuthenticationSchoolActivity.class));
                                    break;
                                default:
                            }
                        }
                    });
                } else if (104 == bean.getCode()) {
                    // The confirm button's handler is empty.
                    new DialogRenzhengHint(mContext, bean.getMsg(), "确定", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    // LOGIN_CODE2 forces a re-login, and any unlisted code just shows the server
                    // message as a toast.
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
