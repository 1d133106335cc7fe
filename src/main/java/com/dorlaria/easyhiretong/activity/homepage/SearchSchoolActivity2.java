/*
 * Shows a paged list of schools from the findSchoolList endpoint, with a keyword box,
 * pull-to-refresh and load-more, and three filters: a work-type picker, a major picker and a
 * province/city picker. Each search, refresh and filter pick writes shared fields (page, work_ask,
 * major_id, major_son_id, province_id, city_id) and then calls initDate, which posts them with the
 * current keyword and fills mList, the list behind SearchSchoolAdapter. Opening a filter first
 * checks is_authentication and is_jiasu, loaded once by initAuthentication, and then asks the
 * server through initFindJudge, whose answer decides between a picker and a prompt dialog. Major
 * options load once in onCreate, while region options are fetched by getCityList each time the
 * address filter is confirmed. Every response handler branches on the code: LOGIN_CODE1 applies
 * the data, LOGIN_CODE2 calls UtilBox.anewLogin, and codes no branch matches show the message as a
 * toast.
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
 * 找学校  筛选页面
 */
public class SearchSchoolActivity2 extends BaseActivity {
    /**
     * The views below are filled in by ButterKnife.bind in onCreate, so they are null until that
     * call has run.
     */
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    @BindView(R.id.btn_address)
    TextView btnAddress;
    @BindView(R.id.btn_sex)
    TextView btnSex;
    @BindView(R.id.btn_zhuanye)
    TextView btnZhuanye;
    @BindView(R.id.freshlayout)
    TwinklingRefreshLayout freshlayout;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * 1-based page of the school list. Search, refresh and every filter pick reset it to 1,
     * load-more adds one, and initDate reads it when it builds each request.
     */
    private int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_search_school2;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    private SearchSchoolAdapter mAdapter;
    /**
     * The same list instance is handed to SearchSchoolAdapter, so it is changed in place and then
     * notifyDataSetChanged is called. The item click listener also reads from it by position.
     */
    private List<SearchSchoolActivityBean.DataBean> mList = new ArrayList<>();
    private String mType = "1";

    /**
     * ButterKnife.bind has to run before initViews, which uses the bound views. initDate1 fills
     * mList1 at once, but the three network calls run asynchronously, so is_authentication,
     * is_jiasu and mList3 stay unset or empty until their responses arrive. The last call,
     * initDate, loads page 1 with every filter at "0" and an empty keyword.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();

        initAuthentication();
        initMajor();
        initDate1();
        initDate();
    }

    /**
     * Builds the work-type choices. Each CardBean id is sent later as work_ask, so picking the
     * first entry (id 0) puts work_ask back to its default "0". This runs once from onCreate, so
     * the list holds exactly three entries.
     */
    private void initDate1() {
        mList1.add(new CardBean(0, "职位类别"));
        mList1.add(new CardBean(1, "全职"));
        mList1.add(new CardBean(2, "兼职"));
    }

    /**
     * Options for the btn_sex picker, passed to initOptionPicker(List, TextView) from
     * initFindJudge.
     */
    List<CardBean> mList1 = new ArrayList<>();
    /**
     * Both are set only by a successful initAuthentication response and are null before it
     * arrives.
     */
    private String is_authentication, is_jiasu;

    /**
     * All three filter buttons pass the same gate. If is_authentication is "0" or "3", a dialog
     * pointing to AuthenticationTeacherActivity is built. Otherwise, if is_jiasu is "0", a dialog
     * pointing to InviteAcceleratePackageActivity with from=1 is built. Otherwise initFindJudge
     * runs with "3" for address, "1" for btn_sex or "2" for btn_zhuanye. While both fields are
     * still null, neither test matches, so the click goes straight to initFindJudge.
     */
    @OnClick({R.id.btn_back, R.id.btn_search, R.id.btn_address, R.id.btn_sex, R.id.btn_zhuanye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_search:
                // 如果为空，点击框就收起来
                if (TextUtils.isEmpty(etContext.getText().toString())) {
                    finish();
                } else {
                    // Restarting at page 1 makes initDate replace the list rather than append to
                    // it.
                    page = 1;
                    initDate();

                }
                break;
            case R.id.btn_address:
                if ("0".equals(is_authentication) || "3".equals(is_authentication)) {
                    new DialogRenzhengHint(mContext, "亲，基于学校的信息安全及信赖，通过平台认证的老师方可使用筛选功能，请注册成为认证老师", "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View dialog) {
                            startActivity(new Intent(mContext, AuthenticationTeacherActivity.class));
                        }
                    });
                } else {
                    if ("0".equals(is_jiasu)) {
                        new DialogRenzhengHint(mContext, "亲，精准筛选学校功能，是艺聘通（招聘加速包）服务用户专享特权，请开通后在使用哦！", "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View dialog) {
                                startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 1));
                            }
                        });
                    } else {
                        initFindJudge("3");
                    }
                }
                break;
            case R.id.btn_sex:
                if ("0".equals(is_authentication) || "3".equals(is_authentication)) {
                    new DialogRenzhengHint(mContext, "亲，基于学校的信息安全及信赖，通过平台认证的老师方可使用筛选功能，请注册成为认证老师", "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View dialog) {
                            startActivity(new Intent(mContext, AuthenticationTeacherActivity.class));
                        }
                    });
                } else {
                    if ("0".equals(is_jiasu)) {
                        new DialogRenzhengHint(mContext, "亲，精准筛选学校功能，是艺聘通（招聘加速包）服务用户专享特权，请开通后在使用哦！", "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View dialog) {
                                startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 1));
                            }
                        });
                    } else {
                        initFindJudge("1");
                    }
                }
                break;
            case R.id.btn_zhuanye:
                if ("0".equals(is_authentication) || "3".equals(is_authentication)) {
                    new DialogRenzhengHint(mContext, "亲，基于学校的信息安全及信赖，通过平台认证的老师方可使用筛选功能，请注册成为认证老师", "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View dialog) {
                            startActivity(new Intent(mContext, AuthenticationTeacherActivity.class));
                        }
                    });
                } else {
                    if ("0".equals(is_jiasu)) {
                        new DialogRenzhengHint(mContext, "亲，精准筛选学校功能，是艺聘通（招聘加速包）服务用户专享特权，请开通后在使用哦！", "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View dialog) {
                                startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 1));
                            }
                        });
                    } else {
                        initFindJudge("2");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Wires the keyword watcher, the refresh layout and the list adapter. It must run after
     * ButterKnife.bind and before the first initDate, whose callback uses mAdapter.
     */
    private void initViews() {
        etContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int ii, int iii, int iiii) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int ii, int iii, int iiii) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button reads 取消 while the box is empty. This matches the btn_search branch,
                // which closes the screen on empty text instead of searching.
                if (editable.length() == 0) {
                    btnSearch.setText("取消");
                } else {
                    btnSearch.setText("搜索");
                }
            }
        });
        // 上拉加载、下拉刷新
        //设置Header头部布局为：ProgressLayout
        freshlayout.setHeaderView(new ProgressLayout(mContext));
        //设置Bottom底部布局为：LoadingView
        freshlayout.setBottomView(new LoadingView(mContext));
        // A pull-down sets page to 1 so the next response replaces mList. A pull-up adds one to
        // page so the response is appended. The initDate callbacks end both spinners.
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
        // Built over mList itself, so later clear and addAll calls on mList are what the adapter
        // shows.
        mAdapter = new SearchSchoolAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setFocusable(false);
        recycleView.setAdapter(mAdapter);

        // Opens TeacherOrSchoolDetailsActivity with type "2" and the id of the tapped school, read
        // from mList at that position.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 进入学校详情
                startActivity(new Intent(mContext, TeacherOrSchoolDetailsActivity.class).putExtra("type", "2").putExtra("id", mList.get(position).getId()));
            }
        });
    }

    /**
     * Shared by initOptionPicker(List, TextView), initOptionPickerZhuan and initOptionPicker().
     * Each one replaces it, and initFindJudge calls show right after the matching builder, so the
     * picker just built is the one shown.
     */
    private OptionsPickerView pvOptions;
    /**
     * Majors as the server returned them, each with its son_list. It is refilled by initMajor.
     */
    List<SearchSchoolActivityMajorBean.DataBean> mList2 = new ArrayList<>();
    /**
     * A flat list of every sub-major with a leading 全部 entry whose ids are "0". This is the source
     * for the btn_zhuanye picker.
     */
    List<SearchSchoolActivityMajorBean.DataBean.SonListBean> mList3 = new ArrayList<>();

    /**
     * Builds a one-level picker over cardItem. A pick writes that item's id into work_ask, shows
     * its text on view, and reloads from page 1. For example, picking 兼职 (id 2) sends work_ask
     * "2".
     */
    private void initOptionPicker(List<CardBean> cardItem, TextView view) {
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String opt1tx;
                opt1tx = cardItem.get(options1).getPickerViewText();
                String workAsk = cardItem.get(options1).getId() + "";  //职位要求
                work_ask = workAsk;
                view.setText(opt1tx);
                page = 1;
                initDate();
            }
        }).isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
        pvOptions.setPicker(cardItem);
    }

    /**
     * Builds a one-level picker over the flattened sub-majors. A pick sets both major_id and
     * major_son_id from the chosen item and reloads page 1. The leading 全部 entry sets both back to
     * "0".
     */
    private void initOptionPickerZhuan(List<SearchSchoolActivityMajorBean.DataBean.SonListBean> cardItem, TextView view) {
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String opt1tx;
                opt1tx = cardItem.get(options1).getPickerViewText();
                String opt2tx = cardItem.get(options1).getMajor_id() + "";
                String opt3tx = cardItem.get(options1).getMajor_son_id() + "";
                major_id = opt2tx;
                major_son_id = opt3tx;
                view.setText(opt1tx);
                page = 1;
                initDate();
            }
        }).isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
        pvOptions.setPicker(cardItem);
    }

    /**
     * Only town is written here, in unitPicker, where it holds the last picked city name used for
     * the address button label.
     */
    String province, city, town;

    /**
     * Fetches the region tree each time the address filter is confirmed. On success, initJsonData
     * rebuilds the picker lists and shows the picker. Any other response code leaves the earlier
     * lists untouched and shows no picker.
     */
    private void getCityList() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.getCity, this, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("省市区", response.body());
                AddressBean2 info = new Gson().fromJson(response.body(), AddressBean2.class);
                if (Contans.LOGIN_CODE1 == info.getCode()) {
                    initJsonData(info);
                } else if (Contans.LOGIN_CODE2 == info.getCode()) {
                    // 重新登录
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(info.getMsg());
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
     * The three lists run parallel by index: options2Items.get(i) holds the cities of
     * options1Items.get(i), and options3Items.get(i) holds the area lists of that province's
     * server cities.
     */
    private ArrayList<AddressBean2.DataBean.ListBean> options1Items = new ArrayList<>();  // 省/直辖市
    private ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX>> options2Items = new ArrayList<>(); // 市/辖区
    private ArrayList<ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>>> options3Items = new ArrayList<>(); // 区

    //解析数据 并 组装 省市区数据
    private void initJsonData(AddressBean2 info) {
        // All three lists are cleared first, so opening the address filter again does not stack a
        // second copy of the tree.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        //  添加一级 全部
        AddressBean2.DataBean.ListBean addOne = new AddressBean2.DataBean.ListBean();
        addOne.setCode("0");
        addOne.setId("0");
        addOne.setName("全部");
        addOne.setPid("0");
        ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> ooList = new ArrayList<>();
        AddressBean2.DataBean.ListBean.InfoBeanX ooOne = new AddressBean2.DataBean.ListBean.InfoBeanX();
        ooOne.setCode("0");
        ooOne.setId("0");
        ooOne.setName("全部");
        ooOne.setInfo(new ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>());
        addOne.setInfo(ooList);

        // The added 全部 province goes first, so server provinces start at index 1. Its info list is
        // empty, so the loop below gives it only the 全部 city and a blank city, both with id "0".
        options1Items.add(addOne);
        options1Items.addAll(info.getData().getList());
        // Every city list starts with a 全部 entry whose id is "0". After it come either the
        // server's cities or, when a province has none, one blank placeholder with id "0". In both
        // cases the city index lines up with options2Items for unitPicker.
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            //添加第二级  全部
            AddressBean2.DataBean.ListBean.InfoBeanX addTwo = new AddressBean2.DataBean.ListBean.InfoBeanX();
            addTwo.setName("全部");
            addTwo.setId("0");
            List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> lblist = new ArrayList<>();
            AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean bb = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
            lblist.add(bb);
            addTwo.setInfo(lblist);
            CityList.add(addTwo);

            if (options1Items.get(i).getInfo() == null || options1Items.get(i).getInfo().size() == 0) {
                //没有下级城市时补一个空项
                AddressBean2.DataBean.ListBean.InfoBeanX pro = new AddressBean2.DataBean.ListBean.InfoBeanX();
                pro.setName("");
                pro.setId("0");
                List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> infoBea = new ArrayList<>();
                AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean inBean = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                infoBea.add(inBean);
                pro.setInfo(infoBea);
                CityList.add(pro);
            } else {
                for (int c = 0; c < options1Items.get(i).getInfo().size(); c++) {//遍历该省份的所有城市
                    String proName = options1Items.get(i).getInfo().get(c).getName();
                    String provId = options1Items.get(i).getInfo().get(c).getId();

                    AddressBean2.DataBean.ListBean.InfoBeanX pro = new AddressBean2.DataBean.ListBean.InfoBeanX();
                    pro.setName(proName);
                    pro.setId(provId);
                    CityList.add(pro);

                    ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                    // A city with no areas gets one blank area with id "0", so its area list is
                    // never empty.
                    if (options1Items.get(i).getInfo().get(c).getInfo() == null || options1Items.get(i).getInfo().get(c).getInfo().size() == 0) {
                        AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean addThree = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                        addThree.setName("");
                        addThree.setId("0");
                        City_AreaList.add(addThree);
                    } else {
                        for (int d = 0; d < options1Items.get(i).getInfo().get(c).getInfo().size(); d++) {//该城市对应地区所有数据
                            String cityName = options1Items.get(i).getInfo().get(c).getInfo().get(d).getName();
                            String cityId = options1Items.get(i).getInfo().get(c).getInfo().get(d).getId();
                            AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean cinfoBean = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                            cinfoBean.setId(cityId);
                            cinfoBean.setName(cityName);

                            City_AreaList.add(cinfoBean);
                        }
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        // 弹出省市选择器
        unitPicker();
    }

    /**
     * province_id and city_id start at "0", the same id as the 全部 entries added in initJsonData.
     * Picking 全部 then 全部 therefore sends the same values as never filtering.
     */
    private String address, address2, province_id = "0", city_id = "0";

    /**
     * Shows a two-level province/city picker built from the lists that initJsonData just filled. A
     * pick stores both ids, labels btnAddress, and reloads page 1.
     */
    private void unitPicker() {
        OptionsPickerView pvOptionsadd = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Both lookups use options1 as the outer index, which relies on options2Items
                // running parallel to options1Items.
                address = options1Items.get(options1).getName() + options2Items.get(options1).get(options2).getName();
                province_id = options1Items.get(options1).getId();// 省Id
                city_id = options2Items.get(options1).get(options2).getId();// 市Id
                town = options2Items.get(options1).get(options2).getName();//市
                // A name longer than 5 characters is cut to its first 4 plus "...". For example, a
                // 6-character city name shows 4 characters and "...", while a 5-character name
                // shows in full.
                if (town != null && town.length() > 5) {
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

        // Only the province and city levels are given to the picker. The third level is null, so
        // options3 is ignored in the listener.
        pvOptionsadd.setPicker(options1Items, options2Items, null);
        pvOptionsadd.show();
    }

    private ArrayList<SearchSchoolActivityMajorBean.DataBean> major1Items = new ArrayList<>();  // 专业
    private ArrayList<ArrayList<SearchSchoolActivityMajorBean.DataBean.SonListBean>> major2Items = new ArrayList<>();

    /**
     * Appends the server majors to major1Items and builds major2Items in the same order. Each
     * child list copies only the name and major_son_id of each sub-major. It then builds the
     * two-level picker.
     */
    private void initMajorData(SearchSchoolActivityMajorBean info) {
        major1Items.addAll(info.getData());
        for (int i = 0; i < major1Items.size(); i++) {//遍历专业
            ArrayList<SearchSchoolActivityMajorBean.DataBean.SonListBean> CityList = new ArrayList<>();
            for (int c = 0; c < major1Items.get(i).getSon_list().size(); c++) {//遍历该专业的所有子专业
                String proName = major1Items.get(i).getSon_list().get(c).getName();
                String provId = major1Items.get(i).getSon_list().get(c).getMajor_son_id();
                SearchSchoolActivityMajorBean.DataBean.SonListBean pro = new SearchSchoolActivityMajorBean.DataBean.SonListBean();
                pro.setName(proName);
                pro.setMajor_son_id(provId);
                CityList.add(pro);
            }
            major2Items.add(CityList);//添加该专业所有子专业
        }
        //二级联动
        initOptionPicker();
    }

    /**
     * Builds a two-level major picker over major1Items and major2Items. A pick joins the parent
     * and child names as the label of btnZhuanye and reloads page 1.
     */
    private void initOptionPicker() {//条件选择器初始化
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                String tx1 = major1Items.get(options1).getPickerViewText() + major2Items.get(options1).get(options2).getPickerViewText();
                btnZhuanye.setText(tx1);
                page = 1;
                initDate();
            }
        }).setTitleText("选择专业")
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.color99))
                .build();
        pvOptions.setPicker(major1Items, major2Items);//二级选择器
    }

    /**
     * The defaults of "0" equal the ids of the 职位类别 and 全部 entries, so picking those entries gives
     * the same request as the first load.
     */
    String work_ask = "0", major_id = "0", major_son_id = "0";

    /**
     * 请求列表数据
     */
    private void initDate() {
        // Posts the current page, every filter field and the keyword. Each caller sets page first,
        // so the fields at call time decide which slice of results comes back.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // The page is copied so the callbacks can compare the page this request asked for with the
        // page current when the answer arrives.
        final int requestPage = page;
        map.put("page", requestPage + "");
        map.put("work_ask", work_ask);
        map.put("major_id", major_id);
        map.put("major_son_id", major_son_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        // The keyword is read from the box now, not from the last submitted search. A refresh or a
        // filter pick therefore uses whatever text is typed.
        map.put("keyword", etContext.getText().toString());
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.findSchoolList, this, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("学校列表", response.body());
                // The spinners are ended before the code and staleness checks, so a skipped or
                // failed response still stops the refresh animation.
                if (freshlayout != null) {
                    freshlayout.finishRefreshing();
                    freshlayout.finishLoadmore();
                }
                SearchSchoolActivityBean info = new Gson().fromJson(response.body(), SearchSchoolActivityBean.class);
                if (Contans.LOGIN_CODE1 == info.getCode()) {
                    // A response for a page other than the current one is outdated and skipped.
                    if (requestPage != page) {
                        return;
                    }
                    // Page 1 replaces the list and later pages append. For example, after page 1
                    // returns 10 items and page 2 returns 10 items, mList holds 20. Only page
                    // numbers are compared, so two page-1 answers are both applied, in arrival
                    // order.
                    if (requestPage == 1) {
                        mList.clear();
                    }
                    mList.addAll(info.getData());
                    mAdapter.notifyDataSetChanged();
                    // The empty-state image follows the whole list, not the last page. An empty
                    // page 3 after two full pages keeps the image hidden.
                    if (mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);
                    }
                } else if (Contans.LOGIN_CODE2 == info.getCode()) {
                    // 重新登录
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(info.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // A failed load-more steps the page back, so the next pull-up asks for the same
                // page again. For example, page 3 fails, page becomes 2, and the next onLoadMore
                // asks for 3 again. A failed page 1, or a page that a refresh has already reset,
                // is left as it is.
                if (requestPage > 1 && page == requestPage) {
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

    /**
     * Loads the major tree once from onCreate. It fills mList2 with the raw majors and mList3 with
     * a leading 全部 entry followed by every sub-major, each given its parent's major_id, so that
     * initOptionPickerZhuan can send both ids from one pick.
     */
    private void initMajor() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.majorList, this, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("专业列表", response.body());
                SearchSchoolActivityMajorBean info = new Gson().fromJson(response.body(), SearchSchoolActivityMajorBean.class);
                if (Contans.LOGIN_CODE1 == info.getCode()) {
                    mList2.clear();
                    mList3.clear();
                    SearchSchoolActivityMajorBean.DataBean.SonListBean daBean = new SearchSchoolActivityMajorBean.DataBean.SonListBean();
                    daBean.setMajor_id("0");
                    daBean.setMajor_son_id("0");
                    daBean.setName("全部");
                    mList3.add(daBean);
                    mList2.addAll(info.getData());
                    // 给子专业补上所属专业的id，并汇总到一个列表
                    if (mList2.size() > 0) {
                        for (int i = 0; i < mList2.size(); i++) {
                            if (mList2.get(i).getSon_list().size() > 0) {
                                for (int j = 0; j < mList2.get(i).getSon_list().size(); j++) {
                                    mList2.get(i).getSon_list().get(j).setMajor_id(mList2.get(i).getMajor_id());
                                }
                            }
                            // mList2 holds the same objects as info.getData(), so the major_id set
                            // just above appears in the sub-majors added here. For example, a
                            // major with id 5 and sub-majors s1 and s2 adds s1 and s2, each with
                            // major_id 5.
                            mList3.addAll(info.getData().get(i).getSon_list());
                        }
                    }
                } else if (Contans.LOGIN_CODE2 == info.getCode()) {
                    // 重新登录
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(info.getMsg());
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
     * Reads the user's is_jiasu and is_authentication from the user info endpoint. These two
     * fields gate the filter buttons in onViewClicked.
     */
    private void initAuthentication() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.userInfo, this, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());
                FourFragmentBean info = new Gson().fromJson(response.body(), FourFragmentBean.class);
                if (Contans.LOGIN_CODE1 == info.getCode()) {
                    is_jiasu = info.getData().getUser_info().getIs_jiasu();
                    is_authentication = info.getData().getUser_info().getIs_authentication();
                } else if (Contans.LOGIN_CODE2 == info.getCode()) {
                    // 重新登录
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(info.getMsg());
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
     * 请求 关于找老师/学校 点击筛选时判断
     */
    private void initFindJudge(String type) {
        // Asks the server whether filtering is allowed. The request always sends type "2", while
        // the type argument only picks which picker the confirm button opens: "1" for work type,
        // "2" for majors, "3" for regions through getCityList. Each known code builds a
        // DialogRenzhengHint with the server message.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", "2");  // 1 老师 2 学校
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.findJudge, this, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("找老师/学校 点击筛选时判断", response.body());
                SearchTeacherActivityBean2 info = new Gson().fromJson(response.body(), SearchTeacherActivityBean2.class);
                if (Contans.LOGIN_CODE1 == info.getCode()) {
                    // On LOGIN_CODE1, the picker is built only when the dialog button is clicked,
                    // so it uses mList3 as initMajor has filled it by that time.
                    new DialogRenzhengHint(mContext, info.getMsg(), "确定", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View dialog) {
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
                } else if (101 == info.getCode()) {
                    // Code 101 offers InviteAcceleratePackageActivity with from=1, the same screen
                    // the local is_jiasu check points to.
                    new DialogRenzhengHint(mContext, info.getMsg(), "去开通", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View dialog) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity.class).putExtra("from", 1));
                        }
                    });
                } else if (102 == info.getCode()) {
                    // Code 102 opens InviteAcceleratePackageActivity2 instead, also with from=1.
                    new DialogRenzhengHint(mContext, info.getMsg(), "去查看", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View dialog) {
                            startActivity(new Intent(mContext, InviteAcceleratePackageActivity2.class).putExtra("from", 1));
                        }
                    });
                } else if (103 == info.getCode()) {
                    new DialogRenzhengHint(mContext, info.getMsg(), "去认证", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View dialog) {
                            // The screen is chosen by the stored LOGIN_TYPE: "1" opens
                            // AuthenticationSubActivity with from=0, "2" opens
                            // AuthenticationTeacherActivity, "3" opens
                            // AuthenticationSchoolActivity. Any other value matches no case, so
                            // the click does nothing.
                            switch (SharedPreferenceUtil.getStringData(Contans.LOGIN_TYPE)) {
                                case "1":    //个人
                                    startActivity(new Intent(mContext, AuthenticationSubActivity.class).putExtra("from", 0));
                                    break;
                                case "2":    //老师
                                    startActivity(new Intent(mContext, AuthenticationTeacherActivity.class));
                                    break;
                                case "3":    //学校
                                    startActivity(new Intent(mContext, AuthenticationSchoolActivity.class));
                                    break;
                            }
                        }
                    });
                } else if (104 == info.getCode()) {
                    // Code 104 shows only the message, and its button does nothing more.
                    new DialogRenzhengHint(mContext, info.getMsg(), "确定", new DialogRenzhengHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View dialog) {
                        }
                    });
                } else if (Contans.LOGIN_CODE2 == info.getCode()) {
                    // 重新登录
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(info.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed check opens no dialog and no picker. Only a toast appears, and the
                // filter button can be tapped again.
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
