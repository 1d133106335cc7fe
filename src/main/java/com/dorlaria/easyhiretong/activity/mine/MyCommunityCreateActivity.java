/*
 * Lets a user write a community post, pick a category and a province and city, attach up to three
 * uploaded images, and submit it as a new post or as an update to an existing one. onCreate reads
 * the "type" and "id" extras and builds the image grid. It loads the existing post unless the type
 * extra is "1", and fetches the user profile, whose user type is saved and later read by the
 * submit check. The image list mList, the category id and the region ids are shared fields filled
 * by the pickers, the upload callback and the edit-load callback, and comitDate reads them all
 * once the submit button passes its checks. On success it posts refresh events on three
 * LiveEventBus channels and closes the screen.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.adapter.PicEditAdapter;
import com.dorlaria.easyhiretong.bean.AddressBean2;
import com.dorlaria.easyhiretong.bean.CardBean;
import com.dorlaria.easyhiretong.bean.FourFragmentBean;
import com.dorlaria.easyhiretong.bean.MyCommunityCreateActivityBean;
import com.dorlaria.easyhiretong.bean.PicUpLoadBean;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Glide.GlideEngine;
import com.dorlaria.easyhiretong.utils.ImageZoom;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCommunityCreateActivity extends BaseActivity {


    @BindView(R.id.btn_type)
    TextView btnType;
    @BindView(R.id.btn_address)
    TextView btnAddress;
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.recycleView)
    NoScrollRecycleView recycleView;
    @BindView(R.id.btn_creat)
    TextView btnCreat;

    /**
     * Grid adapter over mList; every change to mList here is followed by notifyDataSetChanged.
     */
    PicEditAdapter mAdapter;
    /**
     * Holds image URLs for the grid, plus the string form of the R.mipmap.tianjia resource id,
     * which acts as the add tile. That tile sits at the end whenever fewer than maxPic images are
     * held, and it is filtered out before the images are sent.
     */
    List<String> mList = new ArrayList<>();
    /**
     * Cap on grid entries: when three real images are present the add tile is dropped, so the grid
     * holds at most three cells.
     */
    private int maxPic = 3;

    /**
     * Passed unchanged to the PicEditAdapter constructor.
     */
    private int state = 1;
    /**
     * Mode from the "type" extra. "1" skips loading an existing post, and "3" makes comitDate send
     * id to the update endpoint. Any other value, including a missing extra, loads the post but
     * submits to the add endpoint.
     */
    private String mType = "1";
    /**
     * Post id from the "id" extra, used both when loading the post and when updating it.
     */
    private String id;
    /**
     * type holds the category id as a string ("1" or "2"), set by the category picker or by the
     * loaded post; address is the region label built by the region picker.
     */
    private String type,address, address2;
    /**
     * Region ids sent with the post, set either from the loaded post or from the region picker.
     */
    private String province_id, city_id;
    /**
     * The two category options, filled once in initDate1 and reused each time the category picker
     * opens.
     */
    List<CardBean> mList1 = new ArrayList<>();
    /**
     * Category picker, rebuilt on every tap of the category button.
     */
    private OptionsPickerView pvOptions;

    String province, city, town;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mType = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        // initView runs first so that mAdapter and the add tile exist before any network callback
        // writes into the grid.
        initView();
        // Written as "1".equals(mType), so a null extra takes the load branch instead of throwing.
        if (!"1".equals(mType)) {
            initDate();
        }
        initDate1();
        // The profile response saves the user type that the visitor check in onViewClicked reads
        // from shared preferences.
        inituseruserType();
    }

    private void initDate1() {
        // The ids 1 and 2 become the type value sent to the server, and the picker lists the
        // labels in this order.
        mList1.add(new CardBean(1, "工作闲谈"));
        mList1.add(new CardBean(2, "招聘应聘"));
    }

    @OnClick({R.id.btn_type, R.id.btn_address, R.id.btn_creat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_type:
                initOptionPicker(mList1,btnType);
                pvOptions.show();
                break;
            case R.id.btn_address:
                getCityList();
                break;
            case R.id.btn_creat:
                // Checks run in order: content, category, visitor rule, region. The first failure
                // shows a toast and returns before comitDate.
                if (TextUtils.isEmpty(etContext.getText().toString())) {
                    ToastUtils.showToast("请输入要发布的内容");
                    return;
                }
                if (TextUtils.isEmpty(type)) {
                    ToastUtils.showToast("请选择要发布的分类");
                    return;
                }
                // A stored login type of "1" may not post in category "2". The stored value is
                // whatever inituseruserType or an earlier save left there.
                if ("1".equals(SharedPreferenceUtil.getStringData(Contans.LOGIN_TYPE))) {
                    if ("2".equals(type)) {
                        ToastUtils.showToast("游客不可以选择招聘应聘分类");
                        return;
                    }
                }
                // The region is validated through the button label, which initDate and the region
                // picker both set; the id fields themselves are not checked.
                if (TextUtils.isEmpty(btnAddress.getText().toString())) {
                    ToastUtils.showToast("请选择要发布的地区");
                    return;
                }
                comitDate();
                break;
        }
    }

    // Request parameters for logging, without the login token
    private static String withoutToken(Map<String, String> map) {
        // Copies the map so that removing the token leaves the original parameters intact for the
        // request that follows.
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        return logMap.toString();
    }

    private void initView() {
        // The grid starts with only the add tile, laid out in three columns.
        mList.add(String.valueOf(R.mipmap.tianjia));
        mAdapter = new PicEditAdapter(mList, mContext, state);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recycleView.setLayoutManager(manager);
        recycleView.setNestedScrollingEnabled(true);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_pic:
                        // Tapping the add tile opens the gallery for one image, with cropping and
                        // compression, and the result returns to onActivityResult with request
                        // code 188. Tapping any other cell opens the image preview at that
                        // position.
                        if (String.valueOf(R.mipmap.tianjia).equals(mList.get(position))) {
                            PictureSelector.create(MyCommunityCreateActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(1)
                                    .enableCrop(true)// 是否裁剪
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                    .compress(true)// 是否压缩
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(188);
                        } else {
                            ImageZoom.show(MyCommunityCreateActivity.this, position, mList);
                        }
                        break;
                    case R.id.btn_del:
                        // After a deletion, the add tile is re-added at the end if it was missing.
                        // Example: deleting a from [c, a, b] gives [c, b], then [c, b, tile].
                        mList.remove(position);
                        if (!mList.contains(String.valueOf(R.mipmap.tianjia))) {
                            mList.add(mList.size(), String.valueOf(R.mipmap.tianjia));
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected item is used, matching maxSelectNum(1).
        if (RESULT_OK == resultCode && 188 == requestCode) {
            List<LocalMedia> list2;
            list2 = PictureSelector.obtainMultipleResult(data);
            // Path choice: the compressed file if one was produced; otherwise, on API levels above
            // 28 (Android 10 and up), the getAndroidQToPath value; otherwise the plain path.
            if (!TextUtils.isEmpty(list2.get(0).getCompressPath())) {
                upFile(list2.get(0).getCompressPath());
            } else {
                if (Build.VERSION.SDK_INT > 28) {
                    upFile(list2.get(0).getAndroidQToPath());
                } else {
                    upFile(list2.get(0).getPath());
                }
            }

        }
    }

    /**
     * Uploads one file behind a loading dialog; on success the returned full URL is inserted at
     * the front of mList.
     */
    private void upFile(String path) {
        UtilBox.showDialog(mContext, "");
        OkgoUtils.upFile(MyUrl.upload, mContext, "file", new File(path), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("上传图片", response.body());
                try {
                    PicUpLoadBean mBean = new Gson().fromJson(response.body(), PicUpLoadBean.class);
                    if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                        mList.add(0, mBean.getData().getFullurl());
                        // Inserting can push the list past maxPic, and the last entry is then the
                        // add tile, which gets dropped. Example: [a, b, tile] plus c gives [c, a,
                        // b, tile]; size 4 > 3, so the tile is removed, leaving [c, a, b].
                        if (mList.size() > maxPic) {
                            mList.remove(mList.size() - 1);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(mBean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("上传失败");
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
     * Loads the existing post by id and copies its content, images, category and region into the
     * form fields, so submitting without edits resends the same values.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("id", id);
        Logger.d("map", withoutToken(map));
        OkgoUtils.postRequest(MyUrl.communityArticleEdit, MyCommunityCreateActivity.this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("社区-我的发布详情", response.body());
                MyCommunityCreateActivityBean mBean = new Gson().fromJson(response.body(), MyCommunityCreateActivityBean.class);
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    etContext.setText(mBean.getData().getContnet());
                    mList.clear();
                    mList.addAll(mBean.getData().getImages());
                    // Restores the add tile only when fewer than maxPic images came back. With
                    // three images the grid has no tile, and no new upload is possible until one
                    // is deleted.
                    if (mList.size() < maxPic) {
                        mList.add(mList.size(), String.valueOf(R.mipmap.tianjia));
                    }
                    mAdapter.notifyDataSetChanged();
                    type = mBean.getData().getType();
                    // Any type other than "1" is labelled as the second category.
                    btnType.setText("1".equals(type) ? "工作闲谈" : "招聘应聘");
                    province_id = mBean.getData().getProvince_id();
                    city_id = mBean.getData().getCity_id();
                    btnAddress.setText(mBean.getData().getProvince() + mBean.getData().getCity());
                } else if (Contans.LOGIN_CODE2 == mBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(mBean.getMsg());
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
     * Blocks a second submit request while one is in flight; it is reset in both onSuccess and
     * onError.
     */
    private boolean isClick = false;

    /**
     * Builds the request from the shared fields and posts it to the add or update endpoint,
     * depending on mType.
     */
    private void comitDate() {
        if (isClick) {
            return;
        }
        isClick = true;
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", type);
        String url;
        if ("3".equals(mType)) {
            map.put("id", id);
            url = MyUrl.updateCommunityArticle;
        } else {
            url = MyUrl.addCommunityArticle;
        }
        map.put("contnet", etContext.getText().toString().trim());
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        String images = "";
        // Joins every entry except the add tile with commas, then trims the trailing comma.
        // Example: [c, b, tile] gives "c,b," and then "c,b". A single-entry list skips the loop
        // and sends an empty string.
        if (mList.size() > 1) {
            for (int i = 0; i < mList.size(); i++) {
                if (!String.valueOf(R.mipmap.tianjia).equals(mList.get(i))) {
                    images += mList.get(i) + ",";
                }
            }
            images = images.substring(0, images.length() - 1);
        }
        map.put("images", images);
        Logger.d("map", withoutToken(map));
        OkgoUtils.postRequest(url, MyCommunityCreateActivity.this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("社区-发布", response.body());
                UtilBox.dismissDialog();
                // Cleared before parsing, so a rejected response still allows another submission.
                isClick = false;
                MyCommunityCreateActivityBean mBean = new Gson().fromJson(response.body(), MyCommunityCreateActivityBean.class);
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    // Posts an empty event on each of three LiveEventBus channels so their
                    // subscribers can reload, then shows the server message and closes the screen.
                    LiveEventBus.get("updateMyCommunityListActivity").post("");
                    LiveEventBus.get("updateCommunityActivity").post("");
                    LiveEventBus.get("updateTwoFragment").post("");
                    ToastUtils.showToast(mBean.getMsg());
                    finish();
                } else if (Contans.LOGIN_CODE2 == mBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(mBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                isClick = false;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    //通用选择器
    private void initOptionPicker(final List<CardBean> cardItem, final TextView view) {
        // The callback stores the chosen CardBean id as the category string and shows its label on
        // the passed view. Only options1 is read because the picker has a single column.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String item = cardItem.get(options1).getPickerViewText();
                type = cardItem.get(options1).getId() + "";
                view.setText(item);
            }
        })
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
        // The labels shown come from each CardBean's getPickerViewText.
        pvOptions.setPicker(cardItem);
    }

    /**
     * Parallel region lists indexed by picker position: options1Items[i] is a province,
     * options2Items[i] holds its cities, and options3Items[i][c] holds the areas of city c.
     */
    private ArrayList<AddressBean2.DataBean.ListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>>> options3Items = new ArrayList<>();

    /**
     * Fetches the region tree on every tap of the region button; the picker opens only after a
     * successful response.
     */
    private void getCityList() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", withoutToken(map));
        OkgoUtils.postRequest(MyUrl.getCity, MyCommunityCreateActivity.this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("省市区", response.body());
                AddressBean2 mBean = new Gson().fromJson(response.body(), AddressBean2.class);
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    initJsonData(mBean);
                } else if (Contans.LOGIN_CODE2 == mBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(mBean.getMsg());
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

    private void initJsonData(AddressBean2 mBean) {
        // The three lists are rebuilt from scratch, so repeated taps don't accumulate entries.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        options1Items.addAll(mBean.getData().getList());
        /*--------数据源添加完毕---------*/
        for (int i = 0; i < options1Items.size(); i++) {
            /*--------遍历省份---------*/
            ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>> Province_AreaList = new ArrayList<>();
            // A province with no cities gets one city with an empty name and id "0", so every
            // province has at least one entry in the second column. Its area list stays empty in
            // this branch.
            if (options1Items.get(i).getInfo() == null || options1Items.get(i).getInfo().size() == 0) {
                AddressBean2.DataBean.ListBean.InfoBeanX infoBeanX = new AddressBean2.DataBean.ListBean.InfoBeanX();
                infoBeanX.setName("");
                infoBeanX.setId("0");
                List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> aa = new ArrayList<>();
                aa.add(new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean());
                infoBeanX.setInfo(aa);
                CityList.add(infoBeanX);
            } else {
                for (int c = 0; c < options1Items.get(i).getInfo().size(); c++) {
                    // Only the name and id are copied into a new city bean; the nested areas are
                    // gathered separately below.
                    AddressBean2.DataBean.ListBean.InfoBeanX bean1 = new AddressBean2.DataBean.ListBean.InfoBeanX();
                    String CityName = options1Items.get(i).getInfo().get(c).getName();
                    String CityId = options1Items.get(i).getInfo().get(c).getId();
                    bean1.setName(CityName);
                    bean1.setId(CityId);
                    CityList.add(bean1);
                    /*--------该城市的所有地区列表---------*/
                    ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> City_AreaList = new ArrayList<>();
                    /*--------是否有此行政区域，如果有进行添加---------*/
                    if (options1Items.get(i).getInfo().get(c).getInfo() != null && options1Items.get(i).getInfo().get(c).getInfo().size() != 0) {
                        for (int d = 0; d < options1Items.get(i).getInfo().get(c).getInfo().size(); d++) {
                            String AreaName = options1Items.get(i).getInfo().get(c).getInfo().get(d).getName();
                            String AreaId = options1Items.get(i).getInfo().get(c).getInfo().get(d).getId();
                            AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean cBean = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                            cBean.setId(AreaId);
                            cBean.setName(AreaName);
                            City_AreaList.add(cBean);
                        }
                    } else {
                        // A city without areas gets one empty area with id "0", which keeps one
                        // area list per city.
                        AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean cBean = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                        cBean.setName("");
                        cBean.setId("0");
                        City_AreaList.add(cBean);
                    }
                    /*--------添加该省所有地区数据---------*/
                    Province_AreaList.add(City_AreaList);
                }
            }
            /*--------添加城市数据---------*/
            options2Items.add(CityList);
            /*--------添加地区数据---------*/
            options3Items.add(Province_AreaList);
        }
        // The picker opens only after all three lists are filled.
        unitPicker();
    }

    private void unitPicker() {
        // A local picker, separate from the pvOptions field. It shows only province and city,
        // because the third list passed to setPicker is null.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: picking province 0 and city 2 sets the label to the province name
                // followed by that city's name, and sets province_id and city_id to their ids. For
                // a province with no cities, the placeholder yields an empty city name and city_id
                // "0".
                address = options1Items.get(options1).getName()
                        + options2Items.get(options1).get(option2).getName();
                province_id = options1Items.get(options1).getId();
                city_id = options2Items.get(options1).get(option2).getId();
                town = options2Items.get(options1).get(option2).getName();

                btnAddress.setText(address);
            }
        })
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.color99))
                .build();

        pvOptions.setPicker(options1Items, options2Items, null);
        pvOptions.show();
    }

    /**
     * Fetches the user profile and saves its user type under LOGIN_TYPE for the submit check; the
     * response does not otherwise change the form.
     */
    private void inituseruserType() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", withoutToken(map));
        OkgoUtils.postRequest(MyUrl.userInfo, MyCommunityCreateActivity.this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出我的数据", response.body());
                FourFragmentBean mBean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_TYPE, mBean.getData().getUser_info().getUser_type());
                } else if (Contans.LOGIN_CODE2 == mBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(mBean.getMsg());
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


    @Override
    public int setBaseView() {
        return R.layout.activity_my_community_create;
    }

    @Override
    public String setTitleText() {
        return "我要发布";
    }
}
