/*
 * Runs a form screen that loads, edits and submits a school record: avatar, name, province and
 * city, selected majors, work terms, salary range, two image grids, an intro text and a phone
 * number with SMS code. onCreate binds the views and builds the three grid adapters first, then
 * starts POST requests whose callbacks fill the shared lists (majors, salary options, experience
 * options, regions) and refresh those adapters. Picked images come back through onActivityResult
 * and are uploaded; the upload callback uses photoType to decide whether the returned URL becomes
 * the avatar or joins mList3 or mList4. Submission reads the bound views and those lists, and on
 * success broadcasts two LiveEventBus events and finishes. The field state and the label text
 * together switch the form between read-only and editable, and isclick keeps the code request and
 * the submit request from running twice at once.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.dorlaria.easyhiretong.adapter.AuthenticationFenLeiAdapter;
import com.dorlaria.easyhiretong.adapter.AuthenticationFenLeiAdapter2;
import com.dorlaria.easyhiretong.adapter.PicEditAdapter;
import com.dorlaria.easyhiretong.bean.AddressBean2;
import com.dorlaria.easyhiretong.bean.AuthenticationTeacherActivityBean;
import com.dorlaria.easyhiretong.bean.AuthenticationTeacherActivityBean2;
import com.dorlaria.easyhiretong.bean.CardBean;
import com.dorlaria.easyhiretong.bean.LoginGetCodeBean;
import com.dorlaria.easyhiretong.bean.PicUpLoadBean;
import com.dorlaria.easyhiretong.bean.PicUpLoadBean2;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Glide.GlideEngine;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;
import com.dorlaria.easyhiretong.utils.ImageZoom;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.OnItemClickListener;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.TimeCount2;
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BaseActivity declares the three overridden hooks used here: setBaseView supplies the layout,
 * setTitleText the title, and moretextListener handles the title bar's extra text button.
 */
public class AuthenticationSchoolActivity2 extends BaseActivity {
    @BindView(R.id.title_des)
    TextView titleDes;
    @BindView(R.id.btn_iv_close)
    ImageView btnIvClose;
    @BindView(R.id.ll_shenhe)
    LinearLayout llShenhe;
    @BindView(R.id.title_state)
    TextView titleState;
    @BindView(R.id.btn_iv_head)
    ImageView btnIvHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_address)
    TextView btnAddress;
    @BindView(R.id.et_weixin)
    EditText etWeixin;
    @BindView(R.id.btn_wuxian)
    TextView btnWuxian;
    @BindView(R.id.btn_job_yaoqiu)
    TextView btnJobYaoqiu;
    @BindView(R.id.btn_job_jingyan)
    TextView btnJobJingyan;
    @BindView(R.id.btn_xinzi)
    TextView btnXinzi;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.btn_getcode)
    TextView btnGetcode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.recycleView_biyezheng)
    NoScrollRecycleView recycleViewBiyezheng;
    @BindView(R.id.recycleView_des)
    NoScrollRecycleView recycleViewDes;
    @BindView(R.id.recycleView_fenlei1)
    RecyclerView recycleViewFenlei1;
    @BindView(R.id.recycleView_fenlei2)
    NoScrollRecycleView recycleViewFenlei2;
    @BindView(R.id.ll_shenhe_bg)
    LinearLayout llShenheBg;
    @BindView(R.id.btn_comit)
    TextView btnComit;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_yanzhengma)
    LinearLayout llYanzhengma;
    //专业一级
    AuthenticationFenLeiAdapter mAdapter1;
    //专业二级
    AuthenticationFenLeiAdapter2 mAdapter2;
    //毕业证
    PicEditAdapter mAdapter3;
    //学校简介
    PicEditAdapter mAdapter4;
    List<CardBean> mList = new ArrayList<>();
    /**
     * First-level majors taken from the server reply. Each child item is stamped with its parent's
     * id before the children are copied into mList2.
     */
    private List<AuthenticationTeacherActivityBean.DataBean.MajorListBean> mList1 = new ArrayList<>();
    /**
     * Flattened second-level majors shown in recycleViewFenlei2. Clicking an item flips its
     * is_select flag; submission sends only the flagged items, each paired with the parent id
     * stored by setIdyiji.
     */
    private List<AuthenticationTeacherActivityBean.DataBean.MajorListBean.InfoBeanX> mList2 = new ArrayList<>();
    /**
     * Image URLs for recycleViewBiyezheng, plus the R.mipmap.tianjia string as a tile that opens
     * the gallery. URLs are inserted at index 0, so the tianjia entry stays last while it is
     * present.
     */
    List<String> mList3 = new ArrayList<>();
    //状态，用来判断显示效果
    private int state = 1;
    /**
     * Cap on mList3 including the tianjia entry. Worked: [tianjia] gains three uploads as
     * [u3,u2,u1,tianjia] (size 4), and the trim in upFile drops the last entry, leaving three
     * images and no tile.
     */
    private int maxPicB = 3;
    List<String> mList4 = new ArrayList<>();
    /**
     * Cap on mList4. It also bounds the gallery count: with [a,b,c,tianjia] (size 4) the picker
     * allows 9 - 4 + 1 = 6 more images.
     */
    private int maxPicJ = 9;
    //是否点击
    private boolean isclick;
    private int index = 0;
    /**
     * Work-requirement choices for btnJobYaoqiu, filled in initData. The submitted code comes from
     * the label text, not from the CardBean ids.
     */
    private List<CardBean> mList5 = new ArrayList<>();
    /**
     * Yes/no choices for btnWuxian, filled in initData.
     */
    private List<CardBean> mList6 = new ArrayList<>();
    /**
     * Salary choices from initDate2. Each label is "start~end", the format authenticationUpdate
     * splits on "~".
     */
    private List<CardBean> mList7 = new ArrayList<>();
    /**
     * Work-experience choices from initDate3. The chosen label text itself is sent as "work".
     */
    private List<CardBean> mList8 = new ArrayList<>();
    /**
     * Avatar URL sent with the submission. It comes from the loaded record or from a photoType 1
     * upload.
     */
    private String avatar;
    //认证审核状态
    private String is_authentication;
    /**
     * Current label of the title bar text button. moretextListener decides which mode to enter by
     * comparing it with "更新信息".
     */
    private String text = "更新信息";

    /**
     * Set just before the picker opens and read again in onActivityResult and in the upload
     * callbacks, so the returned URL goes to the grid that started the pick.
     */
    private int photoType;//1是上传头像，2是上传毕业证，3是上传学校简介图片
    /**
     * city_id and province_id are sent on submit. They are filled from the loaded record or from
     * the region picker.
     */
    private String city_id;
    private String province_id;
    private String area_id;
    private String address;
    private ArrayList<AddressBean2.DataBean.ListBean> options1Items = new ArrayList<>();//省
    /**
     * options2Items and options3Items are parallel to options1Items: options2Items.get(i) holds
     * the cities of province i, and options3Items.get(i).get(c) holds the areas of city c.
     */
    private ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX>> options2Items = new ArrayList<>();//市
    private ArrayList<ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>>> options3Items = new ArrayList<>();//区
    private String address2;
    String province;
    String city;
    String town;
    /**
     * Rebuilt by initOptionPicker for every choice button, so it always shows the list and target
     * view of the last button pressed.
     */
    private OptionsPickerView pvOptions;
    /**
     * Intent extra "from", default 0. Any non-zero value opens the saved record read-only instead
     * of an empty form.
     */
    private int from;

    /**
     * Order matters here. Views must be bound before any other step. state must be set before
     * initView creates the adapters. The adapters must exist before the requests, because their
     * callbacks call notifyDataSetChanged on them. The region, salary and experience lists are
     * fetched in both modes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        from = getIntent().getIntExtra("from", 0);
        if (from != 0) {
            state = 0;  //1是可编辑，0是只读
        }
        initView();
        initData();
        if (from != 0) {
            // Loads the full saved record; initZhuanye instead loads only the avatar and the
            // majors for a blank form.
            initDate();
        } else {
            initZhuanye();
        }
        getCityList();
        initDate2();
        initDate3();
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_authentication_school2;
    }

    @Override
    public String setTitleText() {
        return "发布招聘信息";
    }

    /**
     * Toggles between editable and read-only according to text. The base class calls it from the
     * title bar button, and initDate calls it once after loading with text forced to "完成", which
     * takes the read-only branch and resets the label to "更新信息".
     */
    @Override
    public void moretextListener() {
        if ("更新信息".equals(text)) {
            text = "完成";
            setMoreText(text);
            state = 1;
            // The picture adapters get the new state before redrawing, and the grids are refreshed
            // below.
            mAdapter3.setState(state);
            mAdapter4.setState(state);
            // Loaded image lists hold no add tile, so entering edit mode appends one whenever the
            // list is below its limit and has none yet.
            if (mList3.size() < maxPicB && !mList3.contains(String.valueOf(R.mipmap.tianjia))) {
                mList3.add(String.valueOf(R.mipmap.tianjia));
            }
            if (mList4.size() < maxPicJ && !mList4.contains(String.valueOf(R.mipmap.tianjia))) {
                mList4.add(String.valueOf(R.mipmap.tianjia));
            }
            mAdapter3.notifyDataSetChanged();
            mAdapter4.notifyDataSetChanged();
            btnIvHead.setClickable(true);
            // Focusable and touch-mode focus are both restored here, since setFocusable(false) in
            // the other branch also removes touch-mode focusability.
            etName.setFocusable(true);
            etName.setFocusableInTouchMode(true);
            etName.requestFocus();
            etName.findFocus();
            btnAddress.setClickable(true);
            etWeixin.setFocusable(true);
            etWeixin.setFocusableInTouchMode(true);
            btnJobYaoqiu.setClickable(true);
            btnJobJingyan.setClickable(true);
            btnWuxian.setClickable(true);
            btnXinzi.setClickable(true);
            etDes.setFocusable(true);
            etDes.setFocusableInTouchMode(true);
            etPhone.setFocusable(true);
            etPhone.setFocusableInTouchMode(true);
            // The code row and the submit button appear only in edit mode, because submission
            // sends the code from etCode.
            llYanzhengma.setVisibility(View.VISIBLE);
            btnComit.setVisibility(View.VISIBLE);
        } else {
            text = "更新信息";
            setMoreText(text);
            state = 0;
            mAdapter3.setState(state);
            mAdapter4.setState(state);
            mAdapter3.notifyDataSetChanged();
            mAdapter4.notifyDataSetChanged();
            // Disables the picker buttons and text fields so a loaded record can be viewed but not
            // changed until edit mode is chosen again.
            btnIvHead.setClickable(false);
            etName.setFocusable(false);
            btnAddress.setClickable(false);
            etWeixin.setFocusable(false);
            btnJobYaoqiu.setClickable(false);
            btnJobJingyan.setClickable(false);
            btnWuxian.setClickable(false);
            btnXinzi.setClickable(false);
            etDes.setFocusable(false);
            etPhone.setFocusable(false);
            llYanzhengma.setVisibility(View.GONE);
            btnComit.setVisibility(View.GONE);
        }
    }

    /**
     * Builds three 3-column grids. The major grid toggles selections, and each picture grid opens
     * the gallery from its tianjia tile, opens ImageZoom for any other tile, and handles deletion.
     * Each grid is seeded with the tianjia entry before its adapter is created.
     */
    private void initView() {
        //第二级专业
        mAdapter2 = new AuthenticationFenLeiAdapter2(mList2, mContext);
        final GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recycleViewFenlei2.setLayoutManager(manager);
        recycleViewFenlei2.setNestedScrollingEnabled(true);
        recycleViewFenlei2.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the tapped item's flag changes; any number of majors across all first-level
                // groups can be selected.
                mList2.get(position).setIs_select(!mList2.get(position).isIs_select());
                mAdapter2.notifyDataSetChanged();
            }
        });
        //毕业证
        mList3.add(String.valueOf(R.mipmap.tianjia));
        mAdapter3 = new PicEditAdapter(mList3, mContext, state);
        final GridLayoutManager manager1 = new GridLayoutManager(mContext, 3);
        recycleViewBiyezheng.setLayoutManager(manager1);
        recycleViewBiyezheng.setNestedScrollingEnabled(true);
        recycleViewBiyezheng.setAdapter(mAdapter3);
        mAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_pic:
                        photoType = 2;
                        // Tapping the tianjia tile opens the gallery for a single cropped,
                        // compressed image under request code 188. Any other tile opens ImageZoom
                        // at that position over mList3.
                        if (String.valueOf(R.mipmap.tianjia).equals(mList3.get(position))) {
                            PictureSelector.create(AuthenticationSchoolActivity2.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(1)
                                    .enableCrop(true)// 是否裁剪
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                    .compress(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(188);
                        } else {
                            ImageZoom.show(AuthenticationSchoolActivity2.this, position, mList3);
                        }
                        break;
                    // After removing the item, the tianjia entry is appended again if the list had
                    // reached its cap without it. Worked: [a,b,c] with b deleted becomes
                    // [a,c,tianjia].
                    case R.id.btn_del:
                        mList3.remove(position);
                        if (!mList3.contains(String.valueOf(R.mipmap.tianjia))) {
                            mList3.add(mList3.size(), String.valueOf(R.mipmap.tianjia));
                        }
                        mAdapter3.notifyDataSetChanged();
                        break;
                }
            }
        });
        //学校简介
        mList4.add(String.valueOf(R.mipmap.tianjia));
        mAdapter4 = new PicEditAdapter(mList4, mContext, state);
        final GridLayoutManager manager2 = new GridLayoutManager(mContext, 3);
        recycleViewDes.setLayoutManager(manager2);
        recycleViewDes.setNestedScrollingEnabled(true);
        recycleViewDes.setAdapter(mAdapter4);
        mAdapter4.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_pic:
                        photoType = 3;
                        if (String.valueOf(R.mipmap.tianjia).equals(mList4.get(position))) {
                            PictureSelector.create(AuthenticationSchoolActivity2.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(maxPicJ - mList4.size() + 1)
                                    .enableCrop(true)// 是否裁剪
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                    .compress(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(188);
                        } else {
                            ImageZoom.show(AuthenticationSchoolActivity2.this, position, mList4);
                        }
                        break;
                    case R.id.btn_del:
                        mList4.remove(position);
                        // Same rule as the other grid: a list full without the tile gets it back
                        // at the end after a delete.
                        if (!mList4.contains(String.valueOf(R.mipmap.tianjia))) {
                            mList4.add(mList4.size(), String.valueOf(R.mipmap.tianjia));
                        }
                        mAdapter4.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Fixed options. CardBean ids 1 and 2 are not sent; submit maps the labels "兼职" and "是" to the
     * codes.
     */
    private void initData() {
        mList5.add(new CardBean(1, "全职"));
        mList5.add(new CardBean(2, "兼职"));
        mList6.add(new CardBean(1, "是"));
        mList6.add(new CardBean(2, "否"));
    }

    //获取已认证信息
    private void initDate() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", stringMap.keySet().toString());
        OkgoUtils.postRequest(MyUrl.authenticationInfo, this, stringMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("学校认证取出信息", response.body());
                AuthenticationTeacherActivityBean bean = new Gson().
                        fromJson(response.body(), AuthenticationTeacherActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    //审核状态 1 审核中 2已通过 3未通过
                    is_authentication = bean.getData().getIs_authentication();
                    // Each known status sets its own banner colors and text, and an is_read of "1"
                    // hides the banner in all three cases. Any other status hides it outright.
                    if ("1".equals(bean.getData().getIs_authentication())) {
                        if ("1".equals(bean.getData().getIs_read())) {
                            llShenhe.setVisibility(View.GONE);
                        } else {
                            llShenhe.setVisibility(View.VISIBLE);
                        }
                        llShenheBg.setBackgroundColor(getResources().getColor(R.color.white));
                        titleState.setText("审核中");
                        titleState.setTextColor(getResources().getColor(R.color.themeColor));
                        titleDes.setText(bean.getData().getAuthentication_reason());
                        titleDes.setTextColor(getResources().getColor(R.color.color66));
                    } else if ("2".equals(bean.getData().getIs_authentication())) {
                        if ("1".equals(bean.getData().getIs_read())) {
                            llShenhe.setVisibility(View.GONE);
                        } else {
                            llShenhe.setVisibility(View.VISIBLE);
                        }
                        llShenheBg.setBackgroundColor(getResources().getColor(R.color.themeColor));
                        titleState.setText("已通过");
                        titleState.setTextColor(getResources().getColor(R.color.white));
                        titleDes.setText(bean.getData().getAuthentication_reason());
                        titleDes.setTextColor(getResources().getColor(R.color.white));
                    } else if ("3".equals(bean.getData().getIs_authentication())) {
                        if ("1".equals(bean.getData().getIs_read())) {
                            llShenhe.setVisibility(View.GONE);
                        } else {
                            llShenhe.setVisibility(View.VISIBLE);
                        }
                        llShenheBg.setBackgroundColor(getResources().getColor(R.color.themeColorRed));
                        titleState.setText("未通过");
                        titleState.setTextColor(getResources().getColor(R.color.white));
                        titleDes.setText(bean.getData().getAuthentication_reason());
                        titleDes.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        llShenhe.setVisibility(View.GONE);
                    }
                    avatar = bean.getData().getInfo().getAvatar();
                    GlideUtil.ShowCircleImg(mContext, avatar, btnIvHead, R.mipmap.morentouxiang);
                    etName.setText(bean.getData().getInfo().getSchool_name());
                    // Shown as province name plus city name, the same format unitPicker writes.
                    btnAddress.setText(bean.getData().getInfo().getProvince_name() + bean.getData().getInfo().getCity_name());
                    city_id = bean.getData().getInfo().getCity_id();
                    province_id = bean.getData().getInfo().getProvince_id();
                    // mList1 starts empty and receives the major list's elements in order, so
                    // mList1.get(i) and getMajor_list().get(i) are the same object. The children
                    // stamped with setIdyiji are therefore the ones copied into mList2.
                    mList1.addAll(bean.getData().getMajor_list());
                    if (mList1.size() > 0) {
                        for (int i = 0; i < mList1.size(); i++) {
                            if (mList1.get(i).getInfo().size() > 0) {
                                for (int j = 0; j < mList1.get(i).getInfo().size(); j++) {
                                    mList1.get(i).getInfo().get(j).setIdyiji(mList1.get(i).getId());
                                }
                            }
                            mList2.addAll(bean.getData().getMajor_list().get(i).getInfo());
                        }
                    }
                    mAdapter2.notifyDataSetChanged();
                    etWeixin.setText(bean.getData().getInfo().getWx_num());
                    // Inverse of the submit mapping: "2" shows "兼职", any other value shows "全职".
                    btnJobYaoqiu.setText("2".equals(bean.getData().getInfo().getWork_ask()) ? "兼职" : "全职");
                    btnJobJingyan.setText(bean.getData().getInfo().getWork());
                    // "1" shows "是"; any other value, including null, shows "否".
                    btnWuxian.setText("1".equals(bean.getData().getInfo().getFive_insurances()) ? "是" : "否");
                    // Rebuilt as "start~end" so that submitting unchanged data splits back into
                    // the same two values.
                    btnXinzi.setText(bean.getData().getInfo().getSalary_start() + "~" + bean.getData().getInfo().getSalary_end());
                    // Clearing drops the seeded tianjia entry. The edit branch of moretextListener
                    // appends it again when there is room.
                    mList3.clear();
                    mList3.addAll(bean.getData().getInfo().getSchool_cart());
                    mAdapter3.notifyDataSetChanged();
                    etDes.setText(bean.getData().getInfo().getInfo());
                    mList4.clear();
                    mList4.addAll(bean.getData().getInfo().getInfo_imgs());
                    mAdapter4.notifyDataSetChanged();
                    etPhone.setText(bean.getData().getInfo().getMobile());
                    // The saved record shows locked until "更新信息" switches to editing.
                    text = "完成";
                    // With text set to "完成", this call takes the read-only branch.
                    moretextListener();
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

    //获取专业
    private void initZhuanye() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", stringMap.keySet().toString());
        OkgoUtils.postRequest(MyUrl.authenticationInfo, this, stringMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("学校认证取出信息", response.body());
                AuthenticationTeacherActivityBean bean = new Gson().
                        fromJson(response.body(), AuthenticationTeacherActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    avatar = bean.getData().getInfo().getAvatar();
                    GlideUtil.ShowCircleImg(mContext, avatar, btnIvHead, R.mipmap.morentouxiang);
                    mList1.addAll(bean.getData().getMajor_list());
                    if (mList1.size() > 0) {
                        for (int i = 0; i < mList1.size(); i++) {
                            if (mList1.get(i).getInfo().size() > 0) {
                                for (int j = 0; j < mList1.get(i).getInfo().size(); j++) {
                                    mList1.get(i).getInfo().get(j).setIdyiji(mList1.get(i).getId());
                                }
                            }
                            mList2.addAll(bean.getData().getMajor_list().get(i).getInfo());
                        }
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
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    //获取薪资列表
    private void initDate2() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", stringMap.keySet().toString());
        OkgoUtils.postRequest(MyUrl.getUsersalary, this, stringMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出薪资列表", response.body());
                AuthenticationTeacherActivityBean2 bean = new Gson().
                        fromJson(response.body(), AuthenticationTeacherActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    if (bean.getData().getList().size() > 0) {
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            mList7.add(new CardBean(bean.getData().getList().get(i).getId(),
                                    bean.getData().getList().get(i).getSalary_start() + "~" + bean.getData().getList().get(i).getSalary_end()));
                        }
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

    //获取工作经验列表
    private void initDate3() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", stringMap.keySet().toString());
        OkgoUtils.postRequest(MyUrl.getWork, this, stringMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("工作经验列表", response.body());
                AuthenticationTeacherActivityBean2 bean = new Gson().
                        fromJson(response.body(), AuthenticationTeacherActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    if (bean.getData().getList().size() > 0) {
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            mList8.add(new CardBean(bean.getData().getList().get(i).getId(),
                                    bean.getData().getList().get(i).getName()));
                        }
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

    @OnClick({R.id.btn_iv_close, R.id.btn_job_yaoqiu, R.id.btn_getcode, R.id.btn_xinzi,
            R.id.btn_wuxian, R.id.btn_job_jingyan, R.id.btn_iv_head, R.id.btn_comit,
            R.id.btn_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_address:
                UtilBox.hintKeyboard(this);
                unitPicker();
                break;
            case R.id.btn_iv_close:
                // The banner can be dismissed only when the status is not "1". Dismissing it also
                // reports the close to the server through closeRenzheng.
                if (!"1".equals(is_authentication)) {
                    llShenhe.setVisibility(View.GONE);
                    closeRenzheng();
                }
                break;
            case R.id.btn_iv_head:
                photoType = 1;
                UtilBox.hintKeyboard(this);
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .enableCrop(true)// 是否裁剪
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .compress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.btn_job_yaoqiu:
                UtilBox.hintKeyboard(this);
                initOptionPicker(mList5, btnJobYaoqiu);
                pvOptions.show();
                break;
            case R.id.btn_wuxian:
                UtilBox.hintKeyboard(this);
                initOptionPicker(mList6, btnWuxian);
                pvOptions.show();
                break;
            case R.id.btn_job_jingyan:
                UtilBox.hintKeyboard(this);
                initOptionPicker(mList8, btnJobJingyan);
                pvOptions.show();
                break;
            case R.id.btn_xinzi:
                UtilBox.hintKeyboard(this);
                initOptionPicker(mList7, btnXinzi);
                pvOptions.show();
                break;
            // Only checks that the phone field is non-empty before requesting a code.
            case R.id.btn_getcode:
                UtilBox.hintKeyboard(this);
                String phone1 = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone1)) {
                    ToastUtils.showToast("请先输入手机号");
                } else {
                    getCode(phone1);
                }
                break;
            // Checks run in order and stop at the first failure: region, at least one major, work
            // requirement, insurance, salary, experience, intro, phone. Labels are then mapped to
            // codes ("兼职" to "2", else "1"; "是" to "1", else "2").
            case R.id.btn_comit:
                UtilBox.hintKeyboard(this);
                String name = etName.getText().toString();
                String address_ = btnAddress.getText().toString();
                if (TextUtils.isEmpty(address_)) {
                    ToastUtils.showToast("请选择所在地区");
                    return;
                }

                // Any selected item sets the flag; the loop does not stop early.
                boolean hasMajor = false;
                if (mList2.size() > 0) {
                    for (int i = 0; i < mList2.size(); i++) {
                        if (mList2.get(i).isIs_select()) {
                            hasMajor = true;
                        }
                    }
                }
                if (!hasMajor) {
                    ToastUtils.showToast("请至少选择一个专业");
                    return;
                }

                String weixin = etWeixin.getText().toString();
                String jobYaoqiu = btnJobYaoqiu.getText().toString();
                if (TextUtils.isEmpty(jobYaoqiu)) {
                    ToastUtils.showToast("请选择工作要求");
                    return;
                }
                String areWuxian = btnWuxian.getText().toString();
                if (TextUtils.isEmpty(areWuxian)) {
                    ToastUtils.showToast("请选择是否有五险");
                    return;
                }

                String xinzi = btnXinzi.getText().toString();
                String jingyan = btnJobJingyan.getText().toString();
                if (TextUtils.isEmpty(xinzi)) {
                    ToastUtils.showToast("请选择薪资要求");
                    return;
                }
                if (TextUtils.isEmpty(jingyan)) {
                    ToastUtils.showToast("请选择工作经验");
                    return;
                }

                String jianjie = etDes.getText().toString();
                // Passes if there is any intro text or any uploaded intro image. Worked: [tianjia]
                // with empty text fails, and [a,tianjia] with empty text passes.
                if (mList4.size() <= 1 && TextUtils.isEmpty(jianjie)) {
                    ToastUtils.showToast("请输入学校简介");
                    return;
                }
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请先输入手机号");
                    return;
                }
                String code = etCode.getText().toString();
                authenticationUpdate(xinzi, weixin, jianjie, name, "兼职".equals(jobYaoqiu) ? "2" : "1", "是".equals(areWuxian) ? "1" : "2", phone, code);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            if (3 == photoType) {
                //3是上传学校简介图片，多文件上传
                List<File> files = new ArrayList<>();
                if (localMedias.size() > 0) {
                    for (int i = 0; i < localMedias.size(); i++) {
                        //由于可以裁剪,故分别取地址data中路径用于上传时参数转换
                        if (!TextUtils.isEmpty(localMedias.get(i).getCompressPath())) {
                            files.add(new File(localMedias.get(i).getCompressPath()));
                        } else {
                            if (Build.VERSION.SDK_INT > 28) {
                                files.add(new File(localMedias.get(i).getAndroidQToPath()));
                            } else {
                                files.add(new File(localMedias.get(i).getPath()));
                            }
                        }
                    }
                }
                upFiles(files);
            } else {
                //由于可以裁剪,故分别取地址data中路径用于上传时参数转换
                if (!TextUtils.isEmpty(localMedias.get(0).getCompressPath())) {
                    upFile(localMedias.get(0).getCompressPath());
                } else {
                    if (Build.VERSION.SDK_INT > 28) {
                        upFile(localMedias.get(0).getAndroidQToPath());
                    } else {
                        upFile(localMedias.get(0).getPath());
                    }
                }
            }
        }
    }

    /**
     * Uploads one file under the form field "file" while a dialog shows. On a matching code, the
     * returned full URL replaces the avatar or is inserted at the front of mList3 or mList4,
     * trimming the last entry once the cap is exceeded. A reply Gson cannot parse shows "上传失败".
     */
    private void upFile(final String path) {
        UtilBox.showDialog(mContext, "");
        OkgoUtils.upFile(MyUrl.upload, mContext, "file", new File(path), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("上传图片", response.body());
                try {
                    PicUpLoadBean bean = new Gson().fromJson(response.body(), PicUpLoadBean.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        switch (photoType) {
                            case 1:
                                avatar = bean.getData().getFullurl();
                                GlideUtil.ShowCircleImg(mContext, bean.getData().getFullurl(), btnIvHead);
                                break;
                            case 2:
                                // Worked: [u1,tianjia] becomes [u2,u1,tianjia] with size 3, equal
                                // to maxPicB, so nothing is removed.
                                mList3.add( 0,bean.getData().getFullurl());
                                if (mList3.size()>maxPicB){
                                    mList3.remove(mList3.size()-1);
                                }
                                mAdapter3.notifyDataSetChanged();
                                break;
                            case 3:
                                mList4.add( 0,bean.getData().getFullurl());
                                if (mList4.size()>maxPicJ){
                                    mList4.remove(mList4.size()-1);
                                }
                                mAdapter4.notifyDataSetChanged();
                                break;
                        }
                    } else {
                        ToastUtils.showToast(bean.getMsg());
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
    /*上传多张图片*/

    private void upFiles(List<File> files) {
        UtilBox.showDialog(mContext, "");
        Logger.d("dayin", files.toString());
        OkgoUtils.upListFile(MyUrl.batchQiniu, mContext, "file[]", files, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("上传图片", response.body());
                try {
                    PicUpLoadBean2 bean = new Gson().fromJson(response.body(), PicUpLoadBean2.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        switch (photoType) {
                            case 1:
                                break;
                            case 2:
                                break;
                            case 3:
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    mList4.add(0, bean.getData().get(i).getFullurl());
                                }
                                // A single removal is enough when the reply has one URL per picked
                                // file. The gallery allowed at most maxPicJ - size + 1 picks, so
                                // the list reaches at most maxPicJ + 1 entries, and removing the
                                // last one (the tianjia entry) leaves maxPicJ.
                                if (mList4.size() > maxPicJ) {
                                    mList4.remove(mList4.size() - 1);
                                }
                                mAdapter4.notifyDataSetChanged();
                                break;
                        }
                    } else {
                        ToastUtils.showToast(bean.getMsg());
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

    /*获取验证码*/
    private void getCode(String phone) {
        if (isclick) {
            return;
        } else {
            isclick = true;
        }
        UtilBox.showDialog(mContext, "");
        Map<String, String> o_map = new HashMap<>();
        o_map.put("mobile", phone);
        o_map.put("event", "authentication");
        Logger.d("map", o_map.toString());
        OkgoUtils.postRequest(MyUrl.sendSms, this, o_map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isclick = false;
                UtilBox.dismissDialog();
                Logger.d("获取验证码", response.body());
                LoginGetCodeBean bean = new Gson().fromJson(response.body(), LoginGetCodeBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    TimeCount2 timeCount = new TimeCount2(60000, 1000, btnGetcode);
                    timeCount.start();
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                isclick = false;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /*提交认证*/
    private void authenticationUpdate(String xinzi, String wx_num, String info, String school_name, String work_ask, String wuxian, String phone, String code) {
        if (isclick) {
            return;
        } else {
            isclick = true;
        }
        UtilBox.showDialog(mContext, "");
        Map<String, String> o_map = new HashMap<>();
        o_map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        o_map.put("type", "3");
        o_map.put("is_pi", "1");
        o_map.put("avatar", avatar);
        o_map.put("real_name", school_name);
        o_map.put("province_id", province_id);
        o_map.put("city_id", city_id);
        // Each selected major becomes {"major_id": parent id, "major_son_id": own id}, and the
        // whole list is sent as one JSON array string under "major_s".
        List<Map> strings = new ArrayList<>();
        for (int i = 0; i < mList2.size(); i++) {
            if (mList2.get(i).isIs_select()) {
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("major_id", mList2.get(i).getIdyiji());
                stringMap.put("major_son_id", mList2.get(i).getId());
                strings.add(stringMap);
            }

        }
        o_map.put("major_s", new Gson().toJson(strings));
        o_map.put("wx_num", wx_num);
        o_map.put("work_ask", work_ask);
        o_map.put("work", btnJobJingyan.getText().toString());
        o_map.put("five_insurances", wuxian);
        // Splits the "start~end" label. Worked: "3000~5000" gives salary_start "3000" and
        // salary_end "5000".
        o_map.put("salary_start", xinzi.split("~")[0]);
        o_map.put("salary_end", xinzi.split("~")[1]);
        String string = "";
        // Joins every entry except the tianjia string with commas, then trims the trailing comma.
        // Worked: [a,b,tianjia] gives "a,b", and a list holding only the tile gives "".
        for (int i = 0; i < mList3.size(); i++) {
            if (!String.valueOf(R.mipmap.tianjia).equals(mList3.get(i))) {
                string = string + mList3.get(i) + ",";
            }
        }
        o_map.put("student_card", string.length() > 0 ? string.substring(0, string.length() - 1) : string);
        o_map.put("info", info);
        String string2 = "";
        // Same join rule for the intro images, sent as "info_imgs".
        for (int i = 0; i < mList4.size(); i++) {
            if (!String.valueOf(R.mipmap.tianjia).equals(mList4.get(i))) {
                string2 = string2 + mList4.get(i) + ",";
            }
        }
        o_map.put("info_imgs", string2.length() > 0 ? string2.substring(0, string2.length() - 1) : string2);
        o_map.put("mobile", phone);
        o_map.put("code", code);
        Logger.d("map", o_map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.authenticationUpdate, this, o_map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isclick = false;
                UtilBox.dismissDialog();
                Logger.d("提交认证信息", response.body());
                LoginGetCodeBean bean = new Gson().fromJson(response.body(), LoginGetCodeBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    LiveEventBus.get("updateFourFragment").post("");
                    LiveEventBus.get("closeAuthenticationSubActivity").post("");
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
                isclick = false;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Builds a single-column picker over cardItem. A selection writes the chosen item's
     * getPickerViewText into the given view, which is the value submit later reads back.
     */
    private void initOptionPicker(final List<CardBean> cardItem, final TextView view) {
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = cardItem.get(options1).getPickerViewText();
                view.setText(tx);
            }
        })
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20) //设置滚轮文字大小
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
        pvOptions.setPicker(cardItem);
    }

    /*获取省市区数据*/
    private void getCityList() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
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
     * Copies the reply into the three parallel lists. A province with no cities gets one city with
     * empty name and id "0", and a city with no areas gets one area of the same kind, so every
     * province index has at least one city for the picker.
     */
    private void initJsonData(AddressBean2 bean) {//解析数据由于集合中存在集合所以需要取值(也可直接拿来使用)
        options1Items.addAll(bean.getData().getList());//第一层数据
        for (int i = 0; i < options1Items.size(); i++) {//遍历第一层
            ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> cityList = new ArrayList<>();//第二层集合
            ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>> province_AreaList = new ArrayList<>();//第三层集合
            if (options1Items.get(i).getInfo() == null || options1Items.get(i).getInfo().size() == 0) {
                AddressBean2.DataBean.ListBean.InfoBeanX infoBeanX = new AddressBean2.DataBean.ListBean.InfoBeanX();
                infoBeanX.setName("");
                infoBeanX.setId("0");
                List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> list = new ArrayList<>();
                list.add(new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean());
                infoBeanX.setInfo(list);
                cityList.add(infoBeanX);
            } else {
                for (int c = 0; c < options1Items.get(i).getInfo().size(); c++) {//遍历该省份的所有城市
                    AddressBean2.DataBean.ListBean.InfoBeanX infoBeanX = new AddressBean2.DataBean.ListBean.InfoBeanX();
                    String cityName = options1Items.get(i).getInfo().get(c).getName();
                    String cityId = options1Items.get(i).getInfo().get(c).getId();
                    infoBeanX.setName(cityName);
                    infoBeanX.setId(cityId);
                    cityList.add(infoBeanX);//添加该省所有地区数据
                    /**
                     * 添加城市所有地区数据
                     */
                    ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> province_AreaList_item = new ArrayList<>();//该城市的所有地区列表
                    if (options1Items.get(i).getInfo().get(c).getInfo() == null
                            || options1Items.get(i).getInfo().get(c).getInfo().size() == 0) {
                        AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean infoBean = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                        infoBean.setName("");
                        infoBean.setId("0");
                        province_AreaList_item.add(infoBean);
                    } else {
                        for (int d = 0; d < options1Items.get(i).getInfo().get(c).getInfo().size(); d++) {//该城市对应地区所有数据
                            String areaName = options1Items.get(i).getInfo().get(c).getInfo().get(d).getName();
                            String areaId = options1Items.get(i).getInfo().get(c).getInfo().get(d).getId();
                            AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean item1 = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                            item1.setId(areaId);
                            item1.setName(areaName);
                            province_AreaList_item.add(item1);
                        }
                    }
                    province_AreaList.add(province_AreaList_item);
                }
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Shows a two-level province and city picker; null is passed as the third level, so areas are
     * never chosen. A selection sets province_id, city_id and the label. Worked: a province whose
     * only city is the empty placeholder yields city_id "0" and a label of just the province name.
     */
    private void unitPicker() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                address = options1Items.get(options1).getName() +
                        options2Items.get(options1).get(option2).getName();
                province_id = options1Items.get(options1).getId();
                city_id = options2Items.get(options1).get(option2).getId();
                province = options1Items.get(options1).getName();
                city = options2Items.get(options1).get(option2).getName();
                address2 = province + city;
                btnAddress.setText(address2);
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
     * Posts the token with type "3" to MyUrl.Userread after the banner is dismissed. The reply is
     * only logged, and errors show nothing.
     */
    private void closeRenzheng() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        stringMap.put("type", "3");
        Logger.d("map", stringMap.keySet().toString());
        OkgoUtils.postRequest(MyUrl.Userread, this, stringMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("关闭认证提示", response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }
}
