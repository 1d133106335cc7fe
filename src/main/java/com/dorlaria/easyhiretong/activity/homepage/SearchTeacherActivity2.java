/*
 * Runs a teacher search screen that loads a paged teacher list from the server and narrows it by
 * keyword, gender, region and major. onCreate starts three requests: one for the user's
 * authentication and package flags, one for the major list, and one for the first page. Each
 * filter picker writes into shared fields such as work_ask, major_id or city_id, resets page to 1
 * and calls initDate, which posts all of those fields at once. Filter buttons pass through two
 * gates before a picker opens: the locally cached flags, then the server's findJudge check.
 * Pull-to-refresh and load-more reuse the same page counter.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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

public class SearchTeacherActivity2 extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.btn_sex)
    TextView btnSex;
    @BindView(R.id.btn_address)
    TextView btnAddress;
    @BindView(R.id.btn_zhuanye)
    TextView btnZhuanye;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    /**
     * One-based page index for the list request. It is reset to 1 whenever a filter or keyword
     * changes and incremented by load-more. initDate reads it to decide whether to replace or
     * append the list.
     */
    private int page = 1;
    private SearchTeacherAdapter mAdapter;
    /**
     * Backing list handed to SearchTeacherAdapter in initViews. It is filled in place and then
     * notifyDataSetChanged is called, so it must not be reassigned.
     */
    private List<SearchTeacherActivityBean.DataBean> mList = new ArrayList<>();
    /**
     * Gender choices filled by initDate1. Each CardBean id ("0" all, "1" male, "2" female) becomes
     * the gender value sent with the list request.
     */
    List<CardBean> mList1 = new ArrayList<>();
    List<SearchSchoolActivityMajorBean.DataBean> mList2 = new ArrayList<>();
    /**
     * Flat major picker list built by initMajor: a leading "All" entry, then every sub-major of
     * every major, each stamped with its parent major_id.
     */
    List<SearchSchoolActivityMajorBean.DataBean.SonListBean> mList3 = new ArrayList<>();
    /**
     * Shared picker field: initOptionPicker and initOptionPickerZhuan each overwrite it, and the
     * findJudge dialog shows it right after. The address picker uses its own local instance
     * instead.
     */
    private OptionsPickerView pvOptions;
    /**
     * Gender filter sent as "gender". It defaults to "0", the same id the "All" option carries, so
     * the first load is unfiltered.
     */
    private String work_ask = "0";
    private String major_id = "0";
    private String major_son_id = "0";
    private String province_id = "0"; //省id
    private String city_id = "0";//市Id
    /**
     * Both flags come from initAuthentication's response and stay null until it succeeds. While
     * null, neither equals check in onViewClicked matches, so filter clicks go straight to
     * initFindJudge.
     */
    private String is_authentication;
    private String is_jiasu;

    /**
     * Layout resource that BaseActivity inflates. setTitleText returns null below, so no title
     * text is supplied.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_search_teacher2;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first so the @BindView fields are set before initViews attaches
        // listeners and the adapter. The three requests that follow run asynchronously, so their
        // callbacks can arrive in any order.
        ButterKnife.bind(this);
        initViews();
        initAuthentication();
        initMajor();
        initDate1();
        initDate();
    }

    /**
     * Fills the gender options. Calling it twice would duplicate the entries, which is why it is
     * only called from onCreate.
     */
    private void initDate1() {
        mList1.add(new CardBean(0, "全部"));
        mList1.add(new CardBean(1, "男"));
        mList1.add(new CardBean(2, "女"));
    }

    /**
     * Back closes the screen. The three filter buttons share the same two local gates and differ
     * only in the type code given to initFindJudge. The search button either closes the screen or
     * reruns the search, depending on whether the box is empty.
     */
    @OnClick({R.id.btn_back, R.id.btn_sex, R.id.btn_address, R.id.btn_zhuanye, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                //返回
                finish();
                break;
            case R.id.btn_sex:
                // First gate: an authentication value of "0" or "3" offers the school
                // authentication screen. A "0" package flag offers the accelerate package screen.
                // Only when neither matches does the request go to the server.
                if ("0".equals(is_authentication) || "3".equals(is_authentication)) {
                    new DialogRenzhengHint(mContext, "亲，基于老师的信息安全及信赖，通过平台认证的学校方可使用筛选功能，请注册成为认证学校", "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, AuthenticationSchoolActivity.class));
                        }
                    });
                } else if ("0".equals(is_jiasu)) {
                    new DialogRenzhengHint(mContext, "亲，精准筛选老师功能，是艺聘通（招聘加速包）服务用户专享特权，请开通后在使用哦！", "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 0));
                        }
                    });
                } else {
                    // Type codes for initFindJudge: "1" gender, "2" major, "3" address. Note that
                    // the address button passes "3" and the major button passes "2".
                    initFindJudge("1");
                }
                break;
            case R.id.btn_address:
                //筛选地址
                if ("0".equals(is_authentication) || "3".equals(is_authentication)) {
                    new DialogRenzhengHint(mContext, "亲，基于老师的信息安全及信赖，通过平台认证的学校方可使用筛选功能，请注册成为认证学校", "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, AuthenticationSchoolActivity.class));
                        }
                    });
                } else if ("0".equals(is_jiasu)) {
                    new DialogRenzhengHint(mContext, "亲，精准筛选老师功能，是艺聘通（招聘加速包）服务用户专享特权，请开通后在使用哦！", "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 0));
                        }
                    });
                } else {
                    initFindJudge("3");
                }
                break;
            case R.id.btn_zhuanye:
                //筛选专业
                if ("0".equals(is_authentication) || "3".equals(is_authentication)) {
                    new DialogRenzhengHint(mContext, "亲，基于老师的信息安全及信赖，通过平台认证的学校方可使用筛选功能，请注册成为认证学校", "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, AuthenticationSchoolActivity.class));
                        }
                    });
                } else if ("0".equals(is_jiasu)) {
                    new DialogRenzhengHint(mContext, "亲，精准筛选老师功能，是艺聘通（招聘加速包）服务用户专享特权，请开通后在使用哦！", "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 0));
                        }
                    });
                } else {
                    initFindJudge("2");
                }
                break;
            case R.id.btn_search:
                // The button reads "取消" (cancel) while the box is empty, as set by the text
                // watcher, so pressing it then closes the activity instead of searching.
                if (TextUtils.isEmpty(etContext.getText().toString())) {
                    //取消
                    finish();
                } else {
                    //搜索
                    page = 1;
                    initDate();
                }
                break;
        }
    }

    //初始化UI
    private void initViews() {
        // Only afterTextChanged does any work. It keeps the button label in step with the box and
        // reloads when the box is cleared.
        etContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the keyword resets to page 1 and reloads at once, so the list falls
                // back to the filter-only results without another tap.
                if (s.length() == 0) {
                    btnSearch.setText("取消");
                    page = 1;
                    initDate();
                } else {
                    btnSearch.setText("搜索");
                }
            }
        });
        // The header and footer views are the refresh library's stock progress and loading
        // indicators, created from this activity's context.
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        freshlayout.setBottomView(new LoadingView(mContext) {
        });
        // Refresh and load-more both go through initDate. Its callbacks end both animations,
        // whichever gesture started the request.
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
                // Moves ahead before the request is sent. If the request fails, onError in
                // initDate steps the counter back, so the next load-more retries the same page.
                page++;
                initDate();
            }
        });
        // The adapter keeps a reference to mList, so later clears and addAll calls in initDate
        // show up after notifyDataSetChanged.
        mAdapter = new SearchTeacherAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen for the tapped teacher. The type extra is "1" and the id
                // comes from the same mList position the adapter is showing.
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class).putExtra("type", "1").putExtra("id", mList.get(position).getId()));
            }
        });
    }

    //选择性别
    private void initOptionPicker(final List<CardBean> cardItem, final TextView view) {//条件选择器初始化
        // Single-column picker over the given CardBean list. On confirm it records the chosen id
        // as the gender filter, shows its label on the given TextView, and restarts from page 1.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = cardItem.get(options1).getPickerViewText();
                // getId is turned into a string because every request parameter is a string.
                // Picking "All" (id 0) makes this "0" again.
                work_ask = cardItem.get(options1).getId() + "";
                view.setText(tx);
                page = 1;
                initDate();
            }
        })
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
        // Only loads the data. The caller shows the picker afterwards, which is done in the
        // findJudge dialog handler.
        pvOptions.setPicker(cardItem);//添加数据
    }

    //选择专业
    private void initOptionPickerZhuan(final List<SearchSchoolActivityMajorBean.DataBean.SonListBean> cardItem, final TextView view) {//条件选择器初始化
        // Single-column picker over the flat mList3. Because initMajor stamped each sub-major with
        // its parent id, one choice sets both major_id and major_son_id.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = cardItem.get(options1).getPickerViewText();
                // Picking the leading "All" entry sets both ids to "0", which clears the major
                // filter.
                major_id = cardItem.get(options1).getMajor_id() + "";
                major_son_id = cardItem.get(options1).getMajor_son_id() + "";
                view.setText(tx);
                page = 1;
                initDate();
            }
        })

                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
        pvOptions.setPicker(cardItem);//添加数据
    }

    //地址操作
    String province;
    String city;
    String town;
    private String address;
    private String address2;

    /**
     * Fetches the province/city tree each time the address filter is allowed. initJsonData then
     * rebuilds the picker data and unitPicker shows it.
     */
    private void getCityList() {
        final Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // The copy without the token is what gets logged, so the token never reaches the debug log
        // while the full map is still posted.
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        OkgoUtils.postRequest(MyUrl.getCity, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("省市区", response.body());
                AddressBean2 addressBean = new Gson().fromJson(response.body(), AddressBean2.class);
                // LOGIN_CODE1 is treated as success and LOGIN_CODE2 hands off to
                // UtilBox.anewLogin. Any other code shows the server message.
                if (Contans.LOGIN_CODE1 == addressBean.getCode()) {
                    //获取省市区数据成功
                    initJsonData(addressBean);
                } else if (Contans.LOGIN_CODE2 == addressBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(addressBean.getMsg());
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
     * Index-aligned picker data: options2Items.get(i) holds the city column for
     * options1Items.get(i). The picker depends on that alignment when it maps selections back.
     */
    private ArrayList<AddressBean2.DataBean.ListBean> options1Items = new ArrayList<>();//省
    private ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX>> options2Items = new ArrayList<>();//市
    private ArrayList<ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>>> options3Items = new ArrayList<>();//县

    /**
     * Clears the three lists so a repeated address click does not stack old data. Then it prepends
     * an "All" province and builds, for each province, a city column that starts with an "All"
     * entry whose id is "0".
     */
    private void initJsonData(AddressBean2 addressBean2) {//解析数据
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // Synthetic "All" province with id "0". Its info is an empty list, so the loop below gives
        // it the "All" city plus one blank-named city.
        AddressBean2.DataBean.ListBean listBeanA = new AddressBean2.DataBean.ListBean();
        listBeanA.setCode("0");
        listBeanA.setId("0");
        listBeanA.setName("全部");
        listBeanA.setPid("0");
        ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> listBeans = new ArrayList<>();
        AddressBean2.DataBean.ListBean.InfoBeanX infoBeanXA = new AddressBean2.DataBean.ListBean.InfoBeanX();
        infoBeanXA.setCode("0");
        infoBeanXA.setId("0");
        infoBeanXA.setName("全部");
        infoBeanXA.setInfo(new ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>());
        listBeanA.setInfo(listBeans);
        options1Items.add(listBeanA);
        // Server provinces follow the synthetic one, so server province k ends up at picker index
        // k+1.
        options1Items.addAll(addressBean2.getData().getList());
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // Every province's first city is "All" with id "0". Choosing it sends the province id
            // with city_id "0".
            AddressBean2.DataBean.ListBean.InfoBeanX infoBeanX = new AddressBean2.DataBean.ListBean.InfoBeanX();
            infoBeanX.setName("全部");
            infoBeanX.setId("0");
            List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> listBeansqu = new ArrayList<>();
            AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean infoBeansqu = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
            listBeansqu.add(infoBeansqu);
            infoBeanX.setInfo(listBeansqu);
            CityList.add(infoBeanX);
            // A province with no cities gets a blank-named city with id "0" after "All". This
            // keeps each province's city column non-empty.
            if (options1Items.get(i).getInfo() == null || options1Items.get(i).getInfo().size() == 0) {
                AddressBean2.DataBean.ListBean.InfoBeanX infoBeanXt = new AddressBean2.DataBean.ListBean.InfoBeanX();
                infoBeanXt.setName("");
                infoBeanXt.setId("0");
                List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> listBeanst = new ArrayList<>();
                AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean infoBeanst = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                listBeanst.add(infoBeanst);
                infoBeanXt.setInfo(listBeanst);
                CityList.add(infoBeanXt);
            } else {
                for (int c = 0; c < options1Items.get(i).getInfo().size(); c++) {//遍历该省份的所有城市
                    AddressBean2.DataBean.ListBean.InfoBeanX infoBeanXO = new AddressBean2.DataBean.ListBean.InfoBeanX();
                    String CityName = options1Items.get(i).getInfo().get(c).getName();
                    String CityName1 = options1Items.get(i).getInfo().get(c).getId();
                    infoBeanXO.setName(CityName);
                    infoBeanXO.setId(CityName1);
                    CityList.add(infoBeanXO);
                    // Area lists are collected per real city only. When a city has no areas, one
                    // blank entry with id "0" is added to keep the nesting non-empty.
                    ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                    //如果无地区数据，添加空数据，防止三个选项长度不匹配造成崩溃

                    if (options1Items.get(i).getInfo().get(c).getInfo() == null || options1Items.get(i).getInfo().get(c).getInfo().size() == 0) {
                        AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean infoBeanX1 = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                        infoBeanX1.setName("");
                        infoBeanX1.setId("0");
                        City_AreaList.add(infoBeanX1);
                    } else {
                        for (int d = 0; d < options1Items.get(i).getInfo().get(c).getInfo().size(); d++) {//该城市对应地区所有数据
                            String AreaName = options1Items.get(i).getInfo().get(c).getInfo().get(d).getName();
                            String AreaName1 = options1Items.get(i).getInfo().get(c).getInfo().get(d).getId();
                            AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean infoBean = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                            infoBean.setId(AreaName1);
                            infoBean.setName(AreaName);
                            City_AreaList.add(infoBean);
                        }
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }
            }

            // Appended once per province, in the same order as options1Items, which keeps the
            // outer indexes aligned.
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        unitPicker();
    }

    /**
     * Builds and shows a two-column province/city picker. On confirm it stores the display text,
     * province_id and city_id, shortens the button label, and reloads from page 1.
     */
    private void unitPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: picking index 0 in both columns gives "All"+"All" and sets province_id
                // and city_id to "0", which clears the region filter.
                address = options1Items.get(options1).getName() + options2Items.get(options1).get(option2).getName();
                province_id = options1Items.get(options1).getId();
                city_id = options2Items.get(options1).get(option2).getId();
                town = options2Items.get(options1).get(option2).getName();
                // Names longer than five characters are cut to the first four plus "...". A
                // six-character name becomes four characters and the ellipsis, while a
                // five-character name is shown whole.
                if (town != null && town.length() > 5) {
                    btnAddress.setText(town.substring(0, 4) + "...");
                } else {
                    btnAddress.setText(town);
                }
                page = 1;
                initDate();
            }
        })
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.color99))//取消按钮文字颜色
                .build();

        // Passing null for the third level leaves a two-level picker, so areas are never offered
        // and only province and city ids are sent.
        pvOptions.setPicker(options1Items, options2Items, null);//二级选择器
        pvOptions.show();
    }

    /**
     * Two-level major data, index-aligned so that major2Items.get(i) holds the sub-majors of
     * major1Items.get(i).
     */
    private ArrayList<SearchSchoolActivityMajorBean.DataBean> major1Items = new ArrayList<>();//专业
    private ArrayList<ArrayList<SearchSchoolActivityMajorBean.DataBean.SonListBean>> major2Items = new ArrayList<>();//子专业


    //    专业列表数据解析
    private void initMajorData(SearchSchoolActivityMajorBean tSchoolMajorBean) {//解析数据
        // Appends without clearing, so a second call would duplicate entries. Each major's
        // son_list must be non-null, since its size is read without a check.
        major1Items.addAll(tSchoolMajorBean.getData());
        for (int i = 0; i < major1Items.size(); i++) {//遍历专业
            ArrayList<SearchSchoolActivityMajorBean.DataBean.SonListBean> CityList = new ArrayList<>();//该专业的子专业列表（第二级）
            for (int c = 0; c < major1Items.get(i).getSon_list().size(); c++) {//遍历该专业的所有子专业
                SearchSchoolActivityMajorBean.DataBean.SonListBean t = new SearchSchoolActivityMajorBean.DataBean.SonListBean();
                String CityName = major1Items.get(i).getSon_list().get(c).getName();
                String CityName1 = major1Items.get(i).getSon_list().get(c).getMajor_son_id();
                t.setName(CityName);
                t.setMajor_son_id(CityName1);
                CityList.add(t);
            }
            major2Items.add(CityList);
        }
        initOptionPicker();
    }

    /**
     * Two-level major picker over major1Items and major2Items. On confirm it only joins the two
     * labels into the major button text and reloads; it does not change major_id or major_son_id.
     */
    private void initOptionPicker() {//条件选择器初始化
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = major1Items.get(options1).getPickerViewText() + major2Items.get(options1).get(options2).getPickerViewText();
                // The label is the major name followed directly by the sub-major name, with no
                // separator.
                btnZhuanye.setText(tx);
                page = 1;
                initDate();
            }
        })
                .setTitleText("选择专业")
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.color99))//取消按钮文字颜色
                .build();


        pvOptions.setPicker(major1Items, major2Items);//二级选择器
    }


    //列表数据请求
    private void initDate() {
        // Posts every current filter at once. Each field defaults to "0", so any filter never set
        // is sent as "0", the same id the "All" options use.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        map.put("gender", work_ask);
        map.put("major_id", major_id);
        map.put("major_son_id", major_son_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        // The raw box text is sent as the keyword. An empty box sends an empty keyword.
        map.put("keyword", etContext.getText().toString());
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        OkgoUtils.postRequest(MyUrl.findTeacherList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("老师列表", response.body());
                // Both animations are ended whichever gesture started the request. The null check
                // skips this when the layout field is not set.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                SearchTeacherActivityBean searchTeacherActivityBean = new Gson().fromJson(response.body(), SearchTeacherActivityBean.class);
                if (Contans.LOGIN_CODE1 == searchTeacherActivityBean.getCode()) {
                    // Page 1 replaces the list and later pages append, so a filter change never
                    // mixes results from different queries.
                    if (page == 1)
                        mList.clear();
                    mList.addAll(searchTeacherActivityBean.getData());
                    mAdapter.notifyDataSetChanged();
                    // The empty-state image depends on the whole list, not on this page: an empty
                    // later page keeps earlier rows and hides the image.
                    if (mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);
                    }
                } else if (Contans.LOGIN_CODE2 == searchTeacherActivityBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(searchTeacherActivityBean.getMsg());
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
                // Undoes the load-more increment so a failed page is requested again next time.
                // Page 1 is never lowered, so the counter stays at 1 or above.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Loads majors into the flat mList3 that the major filter picker reads. Until it succeeds,
     * that picker has no entries, because mList3 starts empty.
     */
    private void initMajor() {
        final Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        OkgoUtils.postRequest(MyUrl.majorList, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("专业列表", response.body());
                SearchSchoolActivityMajorBean baseBean = new Gson().fromJson(response.body(), SearchSchoolActivityMajorBean.class);
                if (Contans.LOGIN_CODE1 == baseBean.getCode()) {

                    // Cleared first so that mList2 index i matches baseBean.getData() index i in
                    // the loop below, and a reload replaces old entries.
                    mList2.clear();
                    mList3.clear();
                    // "All" entry with both ids "0". It is always the first row, so picking it
                    // resets the major filter.
                    SearchSchoolActivityMajorBean.DataBean.SonListBean dataBean = new SearchSchoolActivityMajorBean.DataBean.SonListBean();
                    dataBean.setMajor_id("0");
                    dataBean.setMajor_son_id("0");
                    dataBean.setName("全部");
                    mList3.add(dataBean);
                    mList2.addAll(baseBean.getData());
                    if (mList2.size() > 0) {
                        for (int i = 0; i < mList2.size(); i++) {
                            if (mList2.get(i).getSon_list().size() > 0) {
                                for (int j = 0; j < mList2.get(i).getSon_list().size(); j++) {
                                    // mList2 holds the same objects as baseBean.getData(), so
                                    // stamping the parent major_id here is also seen by the son
                                    // entries added to mList3 on the next line.
                                    mList2.get(i).getSon_list().get(j).setMajor_id(mList2.get(i).getMajor_id());
                                }
                            }
                            // Example: major A (id 5) with sons s1, s2 and major B with none give
                            // mList3 = [All, s1(major 5), s2(major 5)].
                            mList3.addAll(baseBean.getData().get(i).getSon_list());
                        }
                    }
                } else if (Contans.LOGIN_CODE2 == baseBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(baseBean.getMsg());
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

    //初始化判断是否有权限
    private void initAuthentication() {
        // Caches the user's package and authentication flags for the local gate in onViewClicked.
        // On failure they stay null, which lets filter clicks fall through to the server check.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        OkgoUtils.postRequest(MyUrl.userInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());
                FourFragmentBean fourFragmentBean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                if (Contans.LOGIN_CODE1 == fourFragmentBean.getCode()) {
                    // Stored as strings and compared with "0" and "3" only in onViewClicked. The
                    // nested getters assume data and user_info are present on a success code.
                    is_jiasu = fourFragmentBean.getData().getUser_info().getIs_jiasu();
                    is_authentication = fourFragmentBean.getData().getUser_info().getIs_authentication();
                } else if (Contans.LOGIN_CODE2 == fourFragmentBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(fourFragmentBean.getMsg());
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

    //    1-性别，2-专业、子专业，3-地址
    private void initFindJudge(final String type) {
        // Server-side gate before a filter picker opens. Every outcome shows a DialogRenzhengHint
        // with the server's message, except the re-login code and unknown codes, which show only a
        // toast.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // The request body carries a fixed type of "1". The type argument is only used locally to
        // choose which picker to open.
        map.put("type", "1");
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        OkgoUtils.postRequest(MyUrl.findJudge, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("找老师/学校 点击筛选时判断", response.body());
                SearchTeacherActivityBean2 searchTeacherActivityBean2 = new Gson().fromJson(response.body(), SearchTeacherActivityBean2.class);
                // On success the picker opens only after the user confirms the message dialog.
                // That delay is why getCityList and pvOptions.show run inside onClick.
                if (Contans.LOGIN_CODE1 == searchTeacherActivityBean2.getCode()) {
                    new DialogRenzhengHint(mContext, searchTeacherActivityBean2.getMsg(), "确定", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Gender and major pickers are built from lists already in memory and
                            // shown at once. The address branch first fetches cities, and
                            // unitPicker shows that picker itself.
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
                } else if (101 == searchTeacherActivityBean2.getCode()) {
                    // Codes 101 and 102 lead to the two package screens, 103 to authentication,
                    // and 104 only acknowledges the message.
                    new DialogRenzhengHint(mContext, searchTeacherActivityBean2.getMsg(), "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 0));
                        }
                    });
                } else if (102 == searchTeacherActivityBean2.getCode()) {
                    new DialogRenzhengHint(mContext, searchTeacherActivityBean2.getMsg(), "去查看", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity2.class).putExtra("from", 0));
                        }
                    });
                } else if (103 == searchTeacherActivityBean2.getCode()) {
                    new DialogRenzhengHint(mContext, searchTeacherActivityBean2.getMsg(), "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The authentication screen depends on the stored login type. Any
                            // value other than "1", "2" or "3" matches no case, so the button does
                            // nothing.
                            String typeStr = SharedPreferenceUtil.getStringData(Contans.LOGIN_TYPE);
                            switch (typeStr) {
                                case "1":
                                    startActivity(new Intent(mContext, AuthenticationSubActivity.class).putExtra("from", 0));
                                    break;
                                case "2":
                                    //老师
                                    startActivity(new Intent(mContext, AuthenticationTeacherActivity.class));
                                    break;
                                case "3":
                                    //学校
                                    startActivity(new Intent(mContext, AuthenticationSchoolActivity.class));
                                    break;
                            }
                        }
                    });
                } else if (104 == searchTeacherActivityBean2.getCode()) {
                    // Empty handler: the dialog only shows the server message, with no follow-up
                    // action.
                    new DialogRenzhengHint(mContext, searchTeacherActivityBean2.getMsg(), "确定", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                } else if (Contans.LOGIN_CODE2 == searchTeacherActivityBean2.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(searchTeacherActivityBean2.getMsg());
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
