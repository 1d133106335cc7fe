/*
 * Collects a delivery address (name, phone, region, street detail, default flag) and saves it as a
 * new address or as an edit of an existing one. An "id" intent extra selects edit mode: the screen
 * then fills the form from the server and submits to the update endpoint rather than the add
 * endpoint. The region tree is always fetched at start and flattened into three parallel lists
 * that feed a three-column picker, whose choice sets the region label and area_id. Every response
 * is handled the same way: LOGIN_CODE1 means success, LOGIN_CODE2 sends the user to log in again,
 * and any other code shows the server message.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.bean.AddOrEditAddressActivityBean;
import com.dorlaria.easyhiretong.bean.AddressBean2;
import com.dorlaria.easyhiretong.bean.FourFragmentBean;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加或修改收货地址
 */

public class AddOrEditAddressActivity extends BaseActivity {
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_addrss)
    EditText etAddrss;
    @BindView(R.id.btn_tv_comit)
    TextView btnTvComit;
    @BindView(R.id.tv_addrss)
    TextView tvAddrss;
    /**
     * True while an add or update request is in flight; both callbacks clear it, so extra taps on
     * submit are ignored until the server answers.
     */
    private boolean isclick;
    /**
     * Region id sent on submit. It is set by the prefill in initDate or by the picker's third
     * column, where a placeholder entry gives "0".
     */
    private String area_id;
    /**
     * Non-empty only in edit mode; it drives the prefill request and chooses the update endpoint
     * in updateAddress.
     */
    private String id;
    /**
     * Default-address flag, sent as "1" or "0". It starts true, so a new address is marked default
     * unless the user toggles it off.
     */
    private boolean selected = true;
    /**
     * Both are set to the same province+city+town concatenation in the picker callback; only
     * address2 is shown.
     */
    private String address,address2;
    String province;
    String city;
    String town;//选择的省市县
    /**
     * Index i here is a province; options2Items.get(i) holds its cities, and
     * options3Items.get(i).get(c) holds the streets of city c. The picker needs all three lists to
     * have this matching shape.
     */
    private ArrayList<AddressBean2.DataBean.ListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>>> options3Items = new ArrayList<>();
    @Override
    public int setBaseView() {
        return R.layout.activity_add_or_edit_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before any callback writes to them.
        ButterKnife.bind(this);
        // Without an id extra the form stays empty and a submit adds a new address.
        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)){
            initDate();
        }
        // Runs in both modes. Until it answers, the picker lists are empty.
        getCityList();
    }

    @Override
    public String setTitleText() {
        return "添加地址";
    }



    @OnClick({R.id.iv_select, R.id.btn_tv_comit,R.id.tv_addrss})
    public void onViewClicked(View view) {
        // All three clickable views are routed here by the binding class.
        switch (view.getId()) {
            case R.id.iv_select:
                // The icon mapping (annn when default, anniuguan when not) is the same one
                // initDate uses after prefill.
                selected = !selected;
                if (selected) {
                    ivSelect.setImageResource(R.mipmap.annn);
                } else {
                    ivSelect.setImageResource(R.mipmap.anniuguan);
                }
                break;
            case R.id.btn_tv_comit:
                // Fields are checked in order; the first empty one shows its toast and stops the
                // submit. The region is checked through the label text, not through area_id.
                String name = etName.getText().toString();
                String phone = etPhone.getText().toString();
                String addrss = tvAddrss.getText().toString();
                String addrss2 = etAddrss.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(addrss)) {
                    ToastUtils.showToast("请选择地址");
                    return;
                }
                if (TextUtils.isEmpty(addrss2)) {
                    ToastUtils.showToast("请输入详细地址");
                    return;
                }
                // Argument order matches updateAddress: detail, phone, name, area id, then the
                // default flag as "1" or "0".
                updateAddress(addrss2, phone, name, area_id, selected?"1":"0");
                break;
            case R.id.tv_addrss:
                // Hides the soft keyboard so it does not cover the picker.
                UtilBox.hintKeyboard(AddOrEditAddressActivity.this);
                unitPicker();
                break;
        }
    }

    /**
     * 日志用的参数副本，不含登录凭证
     */
    private static String withoutToken(Map<String, String> map) {
        // Works on a copy, so the map given to the request still holds the token. For example,
        // {token=..., id=5} is logged as {id=5}.
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        return logMap.toString();
    }

    /**
     * 获取修改地址的信息
     */
    private void initDate() {
        // Sends the token and the address id, then copies the returned record into the form
        // fields, the default flag and area_id.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("id", id);
        Logger.d("map", withoutToken(map));
        OkgoUtils.postRequest(MyUrl.editAddress, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出收货地址", response.body());
                AddOrEditAddressActivityBean bean = new Gson().fromJson(response.body(), AddOrEditAddressActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Any value other than the string "1", including null, clears the default
                    // flag.
                    if ("1".equals(bean.getData().getInfo().getAddress_is_default())){
                        selected = true;
                    }else{
                        selected = false;
                    }
                    if (selected) {
                        ivSelect.setImageResource(R.mipmap.annn);
                    } else {
                        ivSelect.setImageResource(R.mipmap.anniuguan);
                    }
                    etName.setText(bean.getData().getInfo().getAddress_realname());
                    etPhone.setText(bean.getData().getInfo().getAddress_mob_phone());
                    // The merged region name fills the label while area_id keeps the matching id,
                    // so a submit without reopening the picker sends the stored region.
                    tvAddrss.setText(bean.getData().getInfo().getMergename());
                    area_id = bean.getData().getInfo().getArea_id();
                    etAddrss.setText(bean.getData().getInfo().getAddress_detail());

                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On network failure the dialog is dismissed and the shared network-error string
                // is shown; the form keeps whatever it holds.
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
    /**
     * 获取下拉省市区
     */
    private void getCityList() {
        // Only the token is sent; a success response is handed to initJsonData, which fills the
        // picker lists.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", withoutToken(map));
        OkgoUtils.postRequest(MyUrl.getCity, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("省市区", response.body());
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
    /**
     * Walks the province list and, for each province i, appends exactly one city list and one
     * street list, so all three lists stay index-aligned. Cities and streets are rebuilt as new
     * beans holding only name and id. Example: a province whose first city has 3 streets and whose
     * second has none gives a city list of size 2 and a street list [[s1, s2, s3], [placeholder]].
     */
    private void initJsonData(AddressBean2 bean) {

                ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> cityList;//该省的城市列表
                ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>> town_AreaList;//该省各城市的地区列表
                // Provinces are appended as they arrive; the lists are filled only from this
                // single call made in onCreate.
                options1Items.addAll(bean.getData().getList());
                for (int i = 0; i < options1Items.size(); i++) {//遍历省份
                    cityList = new ArrayList<>();//该省的城市列表（第二级）
                    town_AreaList = new ArrayList<>();
                    // A province with no cities gets one placeholder city (name "", id "0").
                    // Its street list gets that city's one placeholder street (name "", id "0").
                    if (options1Items.get(i).getInfo() == null || options1Items.get(i).getInfo().size() == 0){
                    ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> townList = new ArrayList<>();
                    AddressBean2.DataBean.ListBean.InfoBeanX cityBean=new AddressBean2.DataBean.ListBean.InfoBeanX();
                        cityBean.setName("");
                        cityBean.setId("0");
                        AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean townBean = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                        townBean.setName("");
                        townBean.setId("0");
                        townList.add(townBean);
                        cityBean.setInfo(townList);
                        cityList.add(cityBean);
                        town_AreaList.add(townList);
                    }else {
                        for (int c = 0; c < options1Items.get(i).getInfo().size(); c++) {//该省的城市列表(第二级)
                            String cityName = options1Items.get(i).getInfo().get(c).getName();
                            String cityId = options1Items.get(i).getInfo().get(c).getId();
                            AddressBean2.DataBean.ListBean.InfoBeanX cityBean = new AddressBean2.DataBean.ListBean.InfoBeanX();
                            cityBean.setName(cityName);
                            cityBean.setId(cityId);
                            cityList.add(cityBean);//添加城市

                            //如果无街道数据，则添加空 防止数据为null 导致三个选项长度不匹配造成崩溃
                            ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> city_AreaList = new ArrayList<>();//该城市的所有街道列表
                            // A placeholder street here has an empty name and id "0", so picking
                            // it adds nothing to the label and sets area_id to "0".
                            if (options1Items.get(i).getInfo().get(c).getInfo() == null
                                    || options1Items.get(i).getInfo().get(c).getInfo().size() == 0) {
                                AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean addressBean = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                                addressBean.setName("");
                                addressBean.setId("0");
                                city_AreaList.add(addressBean);
                            } else {
                                for (int d = 0; d < options1Items.get(i).getInfo().get(c).getInfo().size(); d++) {//该城市对应街道所有数据
                                    String AreaName = options1Items.get(i).getInfo().get(c).getInfo().get(d).getName();
                                    String AreaId = options1Items.get(i).getInfo().get(c).getInfo().get(d).getId();
                                    AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean addressBean = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                                    addressBean.setId(AreaId);
                                    addressBean.setName(AreaName);
                                    city_AreaList.add(addressBean);
                                }
                            }
                            // This add stays inside the city loop so each city c has its street
                            // list at the same index c.
                            town_AreaList.add(city_AreaList);//添加该城市所有街道数据
                        }
                    }
                    /**
                     * 添加城市数据
                     */
                    options2Items.add(cityList);

                    /**
                     * 添加地区数据
                     */
                    options3Items.add(town_AreaList);
                }
    }
    /**
     * 地区选择
     */
    private void unitPicker() {
        // The picker returns one index per column and uses them to look up entries in the three
        // parallel lists. Example: picking a province with no cities gives a label of just the
        // province name (the placeholder names are empty) and an area_id of "0".
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                address = options1Items.get(options1).getName() +
                        options2Items.get(options1).get(option2).getName() +
                        options3Items.get(options1).get(option2).get(options3).getName();
                // Only the third-level id is kept; the province and city ids are not sent.
                area_id = options3Items.get(options1).get(option2).get(options3).getId();
                province = options1Items.get(options1).getName();
                city = options2Items.get(options1).get(option2).getName();
                town = options3Items.get(options1).get(option2).get(options3).getName();
                address2 = province+city+town;
                tvAddrss.setText(address2);
            }
        })
                .setSubCalSize(15)

                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.color99))
                .build();
        // Passing all three lists makes the picker link the columns, so the city and street
        // columns follow the selected province and city.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }
    /**
     * 添加或者修改收货地址
     */
    private void updateAddress(String etAddrss2,String etPhone2,String etName2,String area_id2,String s){
        // Drops repeat submits while a request is still pending.
        if (isclick){
            return;
        }
        isclick = true;
        Map<String, String> map = new HashMap<>();
        String url;
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
            url =MyUrl.updateAddress;
        } else {
           //添加收货地址
            url = MyUrl.addAddress;
        }
        map.put("address_detail",etAddrss2);
        map.put("mobile",etPhone2);
        map.put("name",etName2);
        map.put("area_id",area_id2);
        map.put("is_default",s);

        Logger.d("map", withoutToken(map));
        OkgoUtils.postRequest(url, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Cleared before the code check, so the user can submit again after any server
                // answer.
                isclick = false;
                Logger.d("添加或修改收货地址", response.body());
                FourFragmentBean bean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Notifies listeners on the "updateAddressListActivity" channel with an empty
                    // payload, then closes this screen.
                    LiveEventBus.get("updateAddressListActivity").post("");
                    ToastUtils.showToast(bean.getMsg());
                    finish();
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
                // Clearing the flag here lets the user retry after a network failure.
                isclick = false;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
