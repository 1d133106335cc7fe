/*
 * Collects and submits a school authentication form covering avatar, school name, region, majors,
 * job terms, two image grids, phone and SMS code. A nonzero "from" extra opens the form read-only
 * (state 0) and loads the saved record. A zero value loads only the avatar and the majors. In both
 * cases the city tree, salary ranges and experience names are fetched for the pickers. The image
 * grids hold URL strings plus an add placeholder, String.valueOf(R.mipmap.tianjia), placed after
 * the URLs. Gallery picks reach onActivityResult, which uploads them and routes the returned URLs
 * by photoType; submission validates in a fixed order and posts one flat map, guarded by the
 * isclick flag it shares with getCode.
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
import com.luck.picture.lib.config.PictureConfig;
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
 * 认证为学校
 */
public class AuthenticationSchoolActivity extends BaseActivity {

    /**
     * Status banner views: initDate fills their text and colours from the server's
     * is_authentication and is_read values, and the close button hides the banner.
     */
    @BindView(R.id.title_state)
    TextView titleState;
    @BindView(R.id.title_des)
    TextView titleDes;
    @BindView(R.id.btn_iv_close)
    ImageView btnIvClose;
    @BindView(R.id.ll_shenhe_bg)
    LinearLayout llShenheBg;
    @BindView(R.id.ll_shenhe)
    LinearLayout llShenhe;
    /**
     * Tapping the avatar opens a one-image gallery with photoType 1; the uploaded URL is drawn
     * here and stored in avatar.
     */
    @BindView(R.id.btn_iv_head)
    ImageView btnIvHead;
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Shows the province and city names joined with no separator; tapping opens the two-level
     * region picker built in unitPicker.
     */
    @BindView(R.id.btn_address)
    TextView btnAddress;


    /**
     * Certificate grid backed by mList3 and mAdapter3, holding at most maxPicB entries including
     * the placeholder.
     */
    @BindView(R.id.recycleView_biyezheng)
    NoScrollRecycleView recycleViewBiyezheng;


    @BindView(R.id.et_weixin)
    EditText etWeixin;
    /**
     * Picker-backed fields: submission reads their displayed text and maps it to codes, so an
     * empty text means nothing has been chosen yet.
     */
    @BindView(R.id.btn_job_jingyan)
    TextView btnJobJingyan;
    @BindView(R.id.btn_xinzi)
    TextView btnXinzi;
    @BindView(R.id.btn_wuxian)
    TextView btnWuxian;
    @BindView(R.id.btn_job_yaoqiu)
    TextView btnJobYaoqiu;
    /**
     * Introduction image grid backed by mList4 and mAdapter4, holding at most maxPicJ entries
     * including the placeholder.
     */
    @BindView(R.id.recycleView_des)
    NoScrollRecycleView recycleViewDes;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_getcode)
    TextView btnGetcode;
    /**
     * The verification row, get-code button and submit button are hidden in read-only mode and
     * shown again in edit mode.
     */
    @BindView(R.id.ll_yanzhengma)
    LinearLayout llYanzhengma;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_comit)
    TextView btnComit;
    @BindView(R.id.recycleView_fenlei1)
    RecyclerView recycleViewFenlei1;
    /**
     * Grid of child majors from every category, three per row; a tap toggles the child's selection
     * flag.
     */
    @BindView(R.id.recycleView_fenlei2)
    NoScrollRecycleView recycleViewFenlei2;


    List<CardBean> mList = new ArrayList<>();
    /**
     * Copied from the "from" intent extra; zero means a blank new form, and any other value means
     * an existing record that is first shown read-only.
     */
    private int from;
    AuthenticationFenLeiAdapter mAdapter1;
    AuthenticationFenLeiAdapter2 mAdapter2;
    PicEditAdapter mAdapter3;
    PicEditAdapter mAdapter4;
    /**
     * Top-level major categories as the server returns them; each child gets its category id
     * stamped before it is copied into mList2.
     */
    private List<AuthenticationTeacherActivityBean.DataBean.MajorListBean> mList1 = new ArrayList();
    /**
     * Flattened children of all categories; the adapter shows them, and submission sends every
     * child whose is_select flag is true.
     */
    private List<AuthenticationTeacherActivityBean.DataBean.MajorListBean.InfoBeanX> mList2 = new ArrayList();
    /**
     * Certificate image entries: uploaded URLs first, then the add placeholder while fewer than
     * maxPicB slots are used.
     */
    List<String> mList3 = new ArrayList<>();
    /**
     * 0 is read-only preview and 1 is editable; the value is passed to both PicEditAdapter
     * instances and checked by the major grid's click handler.
     */
    private int state = 1;//预览状态：0，非预览状态：1.
    /**
     * Size cap for mList3, counting the placeholder; for example, three URLs fill it and no
     * placeholder is shown.
     */
    private int maxPicB = 3;
    List<String> mList4 = new ArrayList<>();
    /**
     * Size cap for mList4, counted the same way as maxPicB.
     */
    private int maxPicJ = 9;
    private int index = 0;
    /**
     * Picker sources: mList5 and mList6 are fixed in initData, while mList7 and mList8 are filled
     * by the salary and experience requests; each picker button passes one of them to
     * initOptionPicker.
     */
    private List<CardBean> mList5 = new ArrayList();
    private List<CardBean> mList6 = new ArrayList();
    private List<CardBean> mList7 = new ArrayList();
    private List<CardBean> mList8 = new ArrayList();
    /**
     * Header action label; moretextListener picks its branch from this text, so the text must
     * change together with state.
     */
    private String text = "更新信息";

    /**
     * ButterKnife must bind before initView touches the views, and state must be set before
     * initView because the PicEditAdapter constructors receive it. initDate and initZhuanye call
     * the same endpoint and differ only in how much of the form they fill. All four requests are
     * asynchronous, so their callbacks may arrive in any order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        from = getIntent().getIntExtra("from", 0);
        if (from != 0) {
            state = 0;
        }
        initView();
        initData();
        if (from != 0) {
            initDate();
        } else {
            initZhuanye();
        }
        getCityList();
        initDate2();
        initDate3();
    }

    /**
     * Header action handler that toggles between edit mode and read-only mode; the branch is
     * chosen by the label text, not by state.
     */
    @Override
    public void moretextListener() {
        if ("更新信息".equals(text)) {
            text = "完成";
            setMoreText(text);
            state = 1;
            mAdapter3.setState(state);
            mAdapter4.setState(state);
            // Re-adds the add placeholder only if there is room and it is absent. For example, two
            // saved certificate URLs give size 2 < 3, so the placeholder becomes the third slot,
            // while three saved URLs leave the grid full.
            if (mList3.size() < maxPicB && !mList3.contains(String.valueOf(R.mipmap.tianjia))) {
                mList3.add(String.valueOf(R.mipmap.tianjia));
            }
            if (mList4.size() < maxPicJ && !mList4.contains(String.valueOf(R.mipmap.tianjia))) {
                mList4.add(String.valueOf(R.mipmap.tianjia));
            }
            mAdapter3.notifyDataSetChanged();
            mAdapter4.notifyDataSetChanged();
            // Unlocks every input; setFocusableInTouchMode(true) lets the EditTexts take touch
            // focus again, and requestFocus puts the cursor in the name field.
            btnIvHead.setClickable(true);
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
            // Shows the code row, get-code button and submit button, since any update needs a
            // fresh SMS code.
            llYanzhengma.setVisibility(View.VISIBLE);
            btnGetcode.setVisibility(View.VISIBLE);
            btnComit.setVisibility(View.VISIBLE);


        } else {
            // Returns to read-only: both adapters get state 0 and the inputs are locked.
            // View.setFocusable(false) also clears focusable-in-touch-mode, so one call per
            // EditText is enough.
            text = "更新信息";
            setMoreText(text);
            state = 0;
            mAdapter3.setState(state);
            mAdapter4.setState(state);
            mAdapter3.notifyDataSetChanged();
            mAdapter4.notifyDataSetChanged();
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
            btnGetcode.setVisibility(View.GONE);
            btnComit.setVisibility(View.GONE);

        }
    }

    /**
     * Builds the three three-column grids over mList2, mList3 and mList4 and attaches their click
     * handlers.
     */
    private void initView() {
        mAdapter2 = new AuthenticationFenLeiAdapter2(mList2, mContext);
        GridLayoutManager mGridLayout = new GridLayoutManager(mContext, 3);
        recycleViewFenlei2.setLayoutManager(mGridLayout);
        recycleViewFenlei2.setNestedScrollingEnabled(true);
        recycleViewFenlei2.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Selection can change on a blank form or in edit mode; in the read-only preview
                // of a saved record, taps are ignored.
                if (from == 0 || 1 == state) {
                    mList2.get(position).setIs_select(!mList2.get(position).isIs_select());
                    mAdapter2.notifyDataSetChanged();
                }
            }
        });

        // Seeds the add placeholder. The resource id turned into a string marks the slot that
        // opens the gallery, and every list check compares entries against this same string.
        mList3.add(String.valueOf(R.mipmap.tianjia));
        mAdapter3 = new PicEditAdapter(mList3, mContext, state);
        GridLayoutManager mGridLayout3 = new GridLayoutManager(mContext, 3);
        recycleViewBiyezheng.setLayoutManager(mGridLayout3);
        recycleViewBiyezheng.setNestedScrollingEnabled(true);
        recycleViewBiyezheng.setAdapter(mAdapter3);
        mAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    // Deletes the entry, then re-appends the placeholder if it had been pushed
                    // out; for example, three URLs with no placeholder become two URLs plus the
                    // placeholder.
                    case R.id.btn_del:
                        mList3.remove(position);
                        if (!mList3.contains(String.valueOf(R.mipmap.tianjia))) {
                            mList3.add(mList3.size(), String.valueOf(R.mipmap.tianjia));
                        }
                        mAdapter3.notifyDataSetChanged();
                        break;
                    case R.id.btn_pic:
                        // Sets photoType before the gallery opens, because onActivityResult and
                        // the upload callbacks read it to decide where the URLs go.
                        photoType = 2;
                        if (String.valueOf(R.mipmap.tianjia).equals(mList3.get(position))) {
                            // maxSelectNum counts the placeholder in the size; for example, one
                            // URL plus the placeholder gives size 2, which allows 3 - 2 + 1 = 2
                            // new images.
                            PictureSelector.create(AuthenticationSchoolActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(maxPicB - mList3.size() + 1)// 最大图片选择数量 int
                                    .enableCrop(true)// 是否裁剪 true or false
                                    .freeStyleCropEnabled(true)
                                    .compress(true)// 是否压缩 true or false
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        } else {
                            // Tapping an existing image opens the zoom viewer at that position
                            // over the whole list.
                            ImageZoom.show(AuthenticationSchoolActivity.this, position, mList3);
                        }
                        break;
                }
            }
        });

        mList4.add(String.valueOf(R.mipmap.tianjia));
        mAdapter4 = new PicEditAdapter(mList4, mContext, state);
        GridLayoutManager mGridLayout4 = new GridLayoutManager(mContext, 3);
        recycleViewDes.setLayoutManager(mGridLayout4);
        recycleViewDes.setNestedScrollingEnabled(true);
        recycleViewDes.setAdapter(mAdapter4);
        mAdapter4.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_del:
                        // Same delete rule as the certificate grid, applied to mList4.
                        mList4.remove(position);
                        if (!mList4.contains(String.valueOf(R.mipmap.tianjia))) {
                            mList4.add(mList4.size(), String.valueOf(R.mipmap.tianjia));
                        }
                        mAdapter4.notifyDataSetChanged();
                        break;
                    case R.id.btn_pic:
                        // photoType 3 routes the uploaded URLs into mList4.
                        photoType = 3;
                        if (String.valueOf(R.mipmap.tianjia).equals(mList4.get(position))) {
                            // With a cap of 9, four URLs plus the placeholder give size 5 and
                            // allow 9 - 5 + 1 = 5 picks.
                            PictureSelector.create(AuthenticationSchoolActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(maxPicJ - mList4.size() + 1)// 最大图片选择数量 int
                                    .enableCrop(true)// 是否裁剪 true or false
                                    .freeStyleCropEnabled(true)
                                    .compress(true)// 是否压缩 true or false
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        } else {
                            ImageZoom.show(AuthenticationSchoolActivity.this, position, mList4);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Fixed options for job type and insurance. Only their text matters: submission maps "兼职" to
     * "2" and "是" to "1" by comparing strings, not by these ids.
     */
    private void initData() {
        mList5.add(new CardBean(1, "全职"));
        mList5.add(new CardBean(2, "兼职"));

        mList6.add(new CardBean(1, "是"));
        mList6.add(new CardBean(2, "否"));
    }

    /**
     * Loads the saved record, fills every field and then locks the form; onCreate calls it only
     * when from is nonzero.
     */
    private void initDate() {

        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.authenticationInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("学校认证取出信息", response.body());
                AuthenticationTeacherActivityBean mBean = new Gson().fromJson(response.body(),
                        AuthenticationTeacherActivityBean.class);
                // LOGIN_CODE1 marks success, LOGIN_CODE2 sends the user to log in again, and any
                // other code shows the server message.
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    // The "更新信息" header action is set up only when the status is not "1"; with
                    // status "1" the close button does nothing either.
                    if (!"1".equals(mBean.getData().getIs_authentication())) {
                        setMoreText("更新信息");
                        setMoreTextColor(getResources().getColor(R.color.themeColor));
                        setMoreTextBold(true);
                    }
                    // Stored for the close button, which acts only when this value is not "1".
                    is_authentication = mBean.getData().getIs_authentication();
                    // Statuses "1", "2" and "3" each get their own banner colours and title, with
                    // the reason text taken from the server. Within these three, is_read "1" hides
                    // the banner; any other status hides it outright.
                    if ("1".equals(mBean.getData().getIs_authentication())) {
                        if ("1".equals(mBean.getData().getIs_read())) {
                            llShenhe.setVisibility(View.GONE);
                        } else {
                            llShenhe.setVisibility(View.VISIBLE);
                        }
                        llShenheBg.setBackgroundColor(getResources().getColor(R.color.white));
                        titleState.setText("审核中");
                        titleState.setTextColor(getResources().getColor(R.color.themeColor));
                        titleDes.setText(mBean.getData().getAuthentication_reason());
                        titleDes.setTextColor(getResources().getColor(R.color.color66));
                    } else if ("2".equals(mBean.getData().getIs_authentication())) {
                        if ("1".equals(mBean.getData().getIs_read())) {
                            llShenhe.setVisibility(View.GONE);
                        } else {
                            llShenhe.setVisibility(View.VISIBLE);
                        }
                        llShenheBg.setBackgroundColor(getResources().getColor(R.color.themeColor));
                        titleState.setText("已通过");
                        titleState.setTextColor(getResources().getColor(R.color.white));
                        titleDes.setText(mBean.getData().getAuthentication_reason());
                        titleDes.setTextColor(getResources().getColor(R.color.white));
                    } else if ("3".equals(mBean.getData().getIs_authentication())) {
                        if ("1".equals(mBean.getData().getIs_read())) {
                            llShenhe.setVisibility(View.GONE);
                        } else {
                            llShenhe.setVisibility(View.VISIBLE);
                        }
                        llShenheBg.setBackgroundColor(getResources().getColor(R.color.themeColorRed));
                        titleState.setText("未通过");
                        titleState.setTextColor(getResources().getColor(R.color.white));
                        titleDes.setText(mBean.getData().getAuthentication_reason());
                        titleDes.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        llShenhe.setVisibility(View.GONE);
                    }

                    // Holds the server URL, so submission resends the saved avatar unchanged if no
                    // new one is uploaded.
                    avatar = mBean.getData().getInfo().getAvatar();
                    GlideUtil.ShowCircleImg(mContext, avatar, btnIvHead, R.mipmap.morentouxiang);
                    etName.setText(mBean.getData().getInfo().getSchool_name());
                    btnAddress.setText(mBean.getData().getInfo().getProvince_name() + mBean.getData().getInfo().getCity_name());
                    // Stores the ids so an untouched region still submits the saved province and
                    // city.
                    city_id = mBean.getData().getInfo().getCity_id();
                    province_id = mBean.getData().getInfo().getProvince_id();
                    // Stamps each child major with its category id via setIdyiji, because
                    // submission sends that id as major_id. The children are then copied into
                    // mList2 in category order.
                    mList1.addAll(mBean.getData().getMajor_list());

                    if (mList1.size() > 0) {
                        for (int i = 0; i < mList1.size(); i++) {
                            if (mList1.get(i).getInfo().size() > 0) {
                                for (int j = 0; j < mList1.get(i).getInfo().size(); j++) {
                                    mList1.get(i).getInfo().get(j).setIdyiji(mList1.get(i).getId());
                                }
                            }
                            mList2.addAll(mBean.getData().getMajor_list().get(i).getInfo());
                        }
                    }
                    mAdapter2.notifyDataSetChanged();

                    etWeixin.setText(mBean.getData().getInfo().getWx_num());

                    // Decodes the stored codes into picker text: work_ask "2" shows "兼职" and
                    // anything else "全职"; five_insurances "1" shows "是" and anything else "否".
                    // Salary becomes "start~end", the form the submit code splits.
                    btnJobYaoqiu.setText("2".equals(mBean.getData().getInfo().getWork_ask()) ? "兼职" : "全职");
                    btnJobJingyan.setText(mBean.getData().getInfo().getWork());
                    btnWuxian.setText("1".equals(mBean.getData().getInfo().getFive_insurances()) ? "是" : "否");
                    btnXinzi.setText(mBean.getData().getInfo().getSalary_start() + "~" + mBean.getData().getInfo().getSalary_end());
                    // The server's image lists replace the placeholder-seeded lists;
                    // moretextListener re-adds the placeholder when editing starts.
                    mList3.clear();
                    mList3.addAll(mBean.getData().getInfo().getSchool_cart());
                    mAdapter3.notifyDataSetChanged();

                    etDes.setText(mBean.getData().getInfo().getInfo());
                    mList4.clear();
                    mList4.addAll(mBean.getData().getInfo().getInfo_imgs());
                    mAdapter4.notifyDataSetChanged();
                    etPhone.setText(mBean.getData().getInfo().getMobile());

                    // Locks the inputs for preview, the same way the read-only branch of
                    // moretextListener does.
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
                    btnGetcode.setVisibility(View.GONE);
                    btnComit.setVisibility(View.GONE);

                } else if (Contans.LOGIN_CODE2 == mBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(mBean.getMsg());
                }
            }

            // On network failure, dismisses any open progress dialog and shows the generic error
            // string.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Blank-form load from the same endpoint: only the avatar and the major grid are taken from
     * the response, using the same flattening as initDate.
     */
    private void initZhuanye() {

        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.authenticationInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("学校认证取出信息", response.body());
                AuthenticationTeacherActivityBean mBean = new Gson().fromJson(response.body(),
                        AuthenticationTeacherActivityBean.class);
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    avatar = mBean.getData().getInfo().getAvatar();
                    GlideUtil.ShowCircleImg(mContext, avatar, btnIvHead, R.mipmap.morentouxiang);
                    mList1.addAll(mBean.getData().getMajor_list());
                    if (mList1.size() > 0) {
                        for (int i = 0; i < mList1.size(); i++) {
                            if (mList1.get(i).getInfo().size() > 0) {
                                for (int j = 0; j < mList1.get(i).getInfo().size(); j++) {
                                    mList1.get(i).getInfo().get(j).setIdyiji(mList1.get(i).getId());
                                }
                            }
                            mList2.addAll(mBean.getData().getMajor_list().get(i).getInfo());
                        }
                    }
                    mAdapter2.notifyDataSetChanged();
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
     * Fills mList7 with salary ranges whose text is "start~end"; for example, 3000 and 5000 give
     * "3000~5000", which authenticationUpdate splits back on "~".
     */
    private void initDate2() {

        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.getUsersalary, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出薪资列表", response.body());
                AuthenticationTeacherActivityBean2 mBean = new Gson().fromJson(response.body(),
                        AuthenticationTeacherActivityBean2.class);
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    if (mBean.getData().getList().size() > 0) {
                        for (int i = 0; i < mBean.getData().getList().size(); i++) {
                            mList7.add(new CardBean(mBean.getData().getList().get(i).getId(), mBean.getData().getList().get(i).getSalary_start() + "~" + mBean.getData().getList().get(i).getSalary_end()));
                        }
                    }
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
     * Fills mList8 with experience names keyed by server id; the chosen name itself is what gets
     * submitted as work.
     */
    private void initDate3() {

        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.getWork, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("工作经验列表", response.body());
                AuthenticationTeacherActivityBean2 mBean = new Gson().fromJson(response.body(),
                        AuthenticationTeacherActivityBean2.class);
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    if (mBean.getData().getList().size() > 0) {
                        for (int i = 0; i < mBean.getData().getList().size(); i++) {
                            mList8.add(new CardBean(mBean.getData().getList().get(i).getId(), mBean.getData().getList().get(i).getName()));
                        }
                    }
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
     * Hides the keyboard before any picker or dialog. Each picker button rebuilds the shared
     * pvOptions for its own list and TextView before showing it, so the selection lands in the
     * field that was tapped.
     */
    @OnClick({R.id.btn_job_yaoqiu, R.id.btn_job_jingyan, R.id.btn_iv_close, R.id.btn_iv_head, R.id.btn_xinzi, R.id.btn_wuxian,
            R.id.btn_getcode, R.id.btn_comit, R.id.btn_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_job_yaoqiu:
                UtilBox.hintKeyboard(this);
                initOptionPicker(mList5, btnJobYaoqiu);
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
            case R.id.btn_wuxian:
                UtilBox.hintKeyboard(this);
                initOptionPicker(mList6, btnWuxian);
                pvOptions.show();
                break;
            // A code can be requested only once a phone number is typed; getCode ignores taps
            // while a code or submit request is pending.
            case R.id.btn_getcode:
                UtilBox.hintKeyboard(this);
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请先输入手机号");
                    return;
                }

                getCode(phone);
                break;
            // Validation follows form order and stops at the first failure with a toast. The
            // avatar is checked through the avatar field, so it must have been loaded or uploaded.
            case R.id.btn_comit:
                UtilBox.hintKeyboard(this);
                if (TextUtils.isEmpty(avatar)) {
                    ToastUtils.showToast("请选择上传头像");
                    return;
                }
                String name = etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请输入学校名称");
                    return;
                }

                String dizhi = btnAddress.getText().toString();
                if (TextUtils.isEmpty(dizhi)) {
                    ToastUtils.showToast("请选择所在地区");
                    return;
                }

                // At least one child major, across all categories, must be selected.
                boolean zhuanyeIs = false;
                if (mList2.size() > 0) {
                    for (int i = 0; i < mList2.size(); i++) {
                        if (mList2.get(i).isIs_select()) {
                            zhuanyeIs = true;
                        }
                    }
                }

                if (!zhuanyeIs) {
                    ToastUtils.showToast("请至少选择一个专业");
                    return;
                }
                String wxNum = etWeixin.getText().toString();
                if (TextUtils.isEmpty(wxNum)) {
                    ToastUtils.showToast("请输入微信号");
                    return;
                }

                String jobAsk = btnJobYaoqiu.getText().toString();
                if (TextUtils.isEmpty(jobAsk)) {
                    ToastUtils.showToast("请选择工作要求");
                    return;
                }
                String wuxian = btnWuxian.getText().toString();
                if (TextUtils.isEmpty(wuxian)) {
                    ToastUtils.showToast("请选择是否有五险");
                    return;
                }
                String salary = btnXinzi.getText().toString();
                String experience = btnJobJingyan.getText().toString();
                if (TextUtils.isEmpty(salary)) {
                    ToastUtils.showToast("请选择薪资要求");
                    return;
                }
                if (TextUtils.isEmpty(experience)) {
                    ToastUtils.showToast("请选择工作经验");
                    return;
                }
                String des = etDes.getText().toString();
                // The description is required only when no intro image was added. For example,
                // size 1 (placeholder only) with empty text fails, while one image plus the
                // placeholder (size 2) passes.
                if (!(mList4.size() > 1) && TextUtils.isEmpty(des)) {
                    ToastUtils.showToast("请输入学校简介");
                    return;
                }

                String phone1 = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone1)) {
                    ToastUtils.showToast("请先输入手机号");
                    return;
                }
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }

                // Maps picker text to codes: "兼职" to "2" and anything else to "1"; "是" to "1" and
                // anything else to "2". initDate applies the inverse mapping when it loads.
                authenticationUpdate(salary, wxNum, des, name, "兼职".equals(jobAsk) ? "2" : "1",
                        "是".equals(wuxian) ? "1" : "2", phone1, code);
                break;
            case R.id.btn_address:
                UtilBox.hintKeyboard(this);
                unitPicker();
                break;
            case R.id.btn_iv_close:
                // With status "1" the banner stays; otherwise it is hidden and closeRenzheng
                // reports the dismissal to the server.
                if (!"1".equals(is_authentication)) {
                    llShenhe.setVisibility(View.GONE);
                    closeRenzheng();
                }
                break;
            case R.id.btn_iv_head:
                // The avatar is a single pick with photoType 1, which sends it through upFile
                // rather than the batch upload.
                photoType = 1;
                UtilBox.hintKeyboard(this);
                PictureSelector.create(AuthenticationSchoolActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .enableCrop(true)// 是否裁剪 true or false
                        .freeStyleCropEnabled(true)
                        .compress(true)// 是否压缩 true or false
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    //1：头像，2：证件图片，3：简介图片。
    private int photoType = 0;

    /**
     * Handles gallery results only for RESULT_OK and CHOOSE_REQUEST. Grid picks (photoType 2 or 3)
     * all go to the batch upFiles, and any other type sends only the first pick to upFile. Each
     * path is the compressed path when non-empty, else the Android Q copy path on API levels above
     * 28, else the original path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            if (2 == photoType || 3 == photoType) {
                List<File> files = new ArrayList<>();
                if (selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                            files.add(new File(selectList.get(i).getCompressPath()));
                        } else {
                            if (Build.VERSION.SDK_INT > 28) {
                                files.add(new File(selectList.get(i).getAndroidQToPath()));
                            } else {
                                files.add(new File(selectList.get(i).getPath()));
                            }
                        }
                    }
                }
                upFiles(files);
            } else {
                // Only index 0 is read because the avatar gallery allows a single image.
                if (!TextUtils.isEmpty(selectList.get(0).getCompressPath())) {
                    upFile(selectList.get(0).getCompressPath());
                } else {
                    if (Build.VERSION.SDK_INT > 28) {
                        upFile(selectList.get(0).getAndroidQToPath());
                    } else {
                        upFile(selectList.get(0).getPath());
                    }
                }
            }
        }
    }

    /**
     * Uploads one image and shows the progress dialog until either callback dismisses it. The
     * photoType the callback switches on is its value when the response arrives.
     */
    private void upFile(String path) {
        UtilBox.showDialog(mContext, "");
        OkgoUtils.upFile(MyUrl.upload, mContext, "file",
                new File(path), new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UtilBox.dismissDialog();
                        Logger.d("上传图片", response.body());
                        try {
                            PicUpLoadBean mBean = new Gson().fromJson(response.body(),
                                    PicUpLoadBean.class);
                            if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                                switch (photoType) {
                                    case 1:
                                        // Keeps the server's full URL, not the local path, so
                                        // submission sends it.
                                        avatar = mBean.getData().getFullurl();
                                        GlideUtil.ShowCircleImg(mContext, mBean.getData().getFullurl(), btnIvHead);
                                        break;
                                    case 2:
                                        // Prepends the URL so the placeholder stays last, and
                                        // drops the last entry if the list passes the cap. For
                                        // example, two URLs plus the placeholder become four
                                        // entries, and dropping the placeholder leaves three URLs.
                                        mList3.add(0, mBean.getData().getFullurl());
                                        if (mList3.size() > maxPicB) {
                                            mList3.remove(mList3.size() - 1);
                                        }
                                        mAdapter3.notifyDataSetChanged();
                                        break;
                                    case 3:
                                        mList4.add(0, mBean.getData().getFullurl());
                                        if (mList4.size() > maxPicJ) {
                                            mList4.remove(mList4.size() - 1);
                                        }
                                        mAdapter4.notifyDataSetChanged();
                                        break;
                                }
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
     * Uploads the picked images in one request under the field name "file[]". Each returned URL is
     * inserted at index 0, so they end up in reverse response order ahead of the existing entries.
     */
    private void upFiles(List<File> files) {
        UtilBox.showDialog(mContext, "");
        Logger.d("dayin", files.toString());
        OkgoUtils.upListFile(MyUrl.batchQiniu, mContext, "file[]",
                files, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UtilBox.dismissDialog();
                        Logger.d("上传图片", response.body());
                        try {
                            PicUpLoadBean2 mBean = new Gson().fromJson(response.body(),
                                    PicUpLoadBean2.class);
                            if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                                switch (photoType) {
                                    // The avatar never takes the batch path, so case 1 does
                                    // nothing.
                                    case 1:
                                        break;
                                    case 2:
                                        for (int i = 0; i < mBean.getData().size(); i++) {
                                            mList3.add(0, mBean.getData().get(i).getFullurl());
                                        }
                                        // Dropping one trailing entry is enough, because the
                                        // gallery allowed at most cap - size + 1 picks, which
                                        // keeps the size at most cap + 1 here. For example, cap 3
                                        // with one URL plus the placeholder allows two picks; that
                                        // gives 4 entries, and dropping the placeholder leaves
                                        // three URLs.
                                        if (mList3.size() > maxPicB) {
                                            mList3.remove(mList3.size() - 1);
                                        }
                                        mAdapter3.notifyDataSetChanged();
                                        break;
                                    case 3:
                                        for (int i = 0; i < mBean.getData().size(); i++) {
                                            mList4.add(0, mBean.getData().get(i).getFullurl());
                                        }
                                        if (mList4.size() > maxPicJ) {
                                            mList4.remove(mList4.size() - 1);
                                        }
                                        mAdapter4.notifyDataSetChanged();
                                        break;
                                }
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


    // 防止重复请求
    private boolean isclick = false;

    /**
     * 获取验证码
     */
    private void getCode(String mobile) {
        // A second tap does nothing until the current code or submit request finishes. Both
        // callbacks reset isclick, so a failed request does not block later ones. The mobile
        // number is sent with the event value "authentication".
        if (isclick) {
            return;
        }
        isclick = true;
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("event", "authentication");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.sendSms, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isclick = false;
                UtilBox.dismissDialog();
                Logger.d("获取验证码", response.body());
                LoginGetCodeBean mBean = new Gson().fromJson(response.body(), LoginGetCodeBean.class);
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    // On success, starts a TimeCount2 on the get-code button with 60000 ms total
                    // and 1000 ms steps.
                    new TimeCount2(60000, 1000, btnGetcode).start();
                } else {
                    ToastUtils.showToast(mBean.getMsg());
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
     * 提交认证
     */
    private void authenticationUpdate(String salary, String wxNum, String des, String name,
                                      String jobAsk, String wuxian,
                                      String phone, String code) {
        // Shares the isclick guard with getCode, so a submit tap while a code request is pending
        // is dropped. The map fixes type "3" and is_pi "0" and sends the avatar URL and region ids
        // held in fields.
        if (isclick) {
            return;
        }
        isclick = true;
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", "3");
        map.put("is_pi", "0");
        map.put("avatar", avatar);
        map.put("real_name", name);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        // major_s is a JSON array with one object per selected child: major_id is the category id
        // stamped by setIdyiji, and major_son_id is the child's own id. For example, two chosen
        // children give two objects.
        List<HashMap> mList = new ArrayList<>();
        for (int j = 0; j < mList2.size(); j++) {
            if (mList2.get(j).isIs_select()) {
                Map<String, String> map3 = new HashMap<>();
                map3.put("major_id", mList2.get(j).getIdyiji());
                map3.put("major_son_id", mList2.get(j).getId());
                mList.add((HashMap) map3);
            }
        }
        map.put("major_s", new Gson().toJson(mList));
        map.put("wx_num", wxNum);
        map.put("work_ask", jobAsk);
        map.put("five_insurances", wuxian);
        // The salary text is "start~end", taken from mList7 or the loaded record; for example,
        // "3000~5000" gives salary_start "3000" and salary_end "5000".
        map.put("salary_start", salary.split("~")[0]);
        map.put("salary_end", salary.split("~")[1]);
        // Joins the certificate URLs with commas, skipping the placeholder, then drops the
        // trailing comma. For example, [u1, u2, placeholder] gives "u1,u2", and with no URLs the
        // value stays "".
        String picB = "";
        for (int i = 0; i < mList3.size(); i++) {
            if (!String.valueOf(R.mipmap.tianjia).equals(mList3.get(i))) {
                picB += mList3.get(i) + ",";
            }
        }
        picB = picB.length() > 0 ? picB.substring(0, picB.length() - 1) : picB;
        map.put("student_card", picB);
        map.put("info", des);
        // Same join for the introduction images, sent as info_imgs.
        String picD = "";
        for (int i = 0; i < mList4.size(); i++) {
            if (!String.valueOf(R.mipmap.tianjia).equals(mList4.get(i))) {
                picD += mList4.get(i) + ",";
            }
        }
        picD = picD.length() > 0 ? picD.substring(0, picD.length() - 1) : picD;
        map.put("info_imgs", picD);
        // work reads the experience button text directly; it is the same text validated earlier as
        // experience.
        map.put("work", btnJobJingyan.getText().toString());
        map.put("mobile", phone);
        map.put("code", code);
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.authenticationUpdate, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isclick = false;
                UtilBox.dismissDialog();
                Logger.d("提交认证信息", response.body());
                LoginGetCodeBean mBean = new Gson().fromJson(response.body(),
                        LoginGetCodeBean.class);
                // On success, posts two LiveEventBus events with an empty payload, shows the
                // server message and closes the screen.
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    LiveEventBus.get("updateFourFragment").post("");
                    LiveEventBus.get("closeAuthenticationSubActivity").post("");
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
                isclick = false;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Shared single-level picker; initOptionPicker replaces it on every picker tap.
     */
    private OptionsPickerView pvOptions;

    /**
     * 底部弹出选择菜单
     */
    private void initOptionPicker(List<CardBean> cardItem, TextView view) {
        // Builds a one-level picker over cardItem. On selection only options1 is used, and the
        // chosen item's picker text is written into the target view.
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
                .setContentTextSize(20)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();

        // Passing a single list gives the picker a single wheel.
        pvOptions.setPicker(cardItem);
    }

    /**
     * 获取省市区列表
     */
    private void getCityList() {

        // Requests the province, city and area tree and hands a successful response to
        // initJsonData.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.getCity, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("省市区", response.body());
                AddressBean2 mBean = new Gson().fromJson(response.body(),
                        AddressBean2.class);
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

    /**
     * Picker data aligned by index: options2Items.get(i) holds the cities of options1Items.get(i),
     * and options3Items holds their areas.
     */
    private ArrayList<AddressBean2.DataBean.ListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>>> options3Items = new ArrayList<>();

    /**
     * Copies the tree into the aligned lists. A province with no cities gets one dummy city with
     * an empty name and id "0", so the picker always has a city to select. A city with no areas
     * likewise gets one dummy area.
     */
    private void initJsonData(AddressBean2 addressBean2) {//解析数据

        options1Items.addAll(addressBean2.getData().getList());

        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            if (options1Items.get(i).getInfo() == null || options1Items.get(i).getInfo().size() == 0) {
                //添加城市数据
                AddressBean2.DataBean.ListBean.InfoBeanX InfoBeanX = new AddressBean2.DataBean.ListBean.InfoBeanX();
                InfoBeanX.setName("");
                InfoBeanX.setId("0");
                List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> list = new ArrayList<>();
                list.add(new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean());
                InfoBeanX.setInfo(list);
                CityList.add(InfoBeanX);
            } else {
                for (int c = 0; c < options1Items.get(i).getInfo().size(); c++) {//遍历该省份的所有城市
                    AddressBean2.DataBean.ListBean.InfoBeanX InfoBeanX = new AddressBean2.DataBean.ListBean.InfoBeanX();
                    String cityName = options1Items.get(i).getInfo().get(c).getName();
                    String id = options1Items.get(i).getInfo().get(c).getId();
                    InfoBeanX.setName(cityName);
                    InfoBeanX.setId(id);
                    CityList.add(InfoBeanX);//添加城市
                    ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                    if (options1Items.get(i).getInfo().get(c).getInfo() == null || options1Items.get(i).getInfo().get(c).getInfo().size() == 0) {

                        AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean InfoBean = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                        InfoBean.setName("");
                        InfoBean.setId("0");
                        City_AreaList.add(InfoBean);
                    } else {
                        for (int d = 0; d < options1Items.get(i).getInfo().get(c).getInfo().size(); d++) {//该城市对应地区所有数据
                            String area = options1Items.get(i).getInfo().get(c).getInfo().get(d).getName();
                            String id1 = options1Items.get(i).getInfo().get(c).getInfo().get(d).getId();
                            AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean InfoBean = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                            InfoBean.setId(id1);
                            InfoBean.setName(area);
                            City_AreaList.add(InfoBean);
                        }
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }
            }
            // One entry is added per province, dummy or not, so options2Items always has the same
            // length as options1Items.
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * address and address2 both end up as the province name plus the city name; only address2 is
     * displayed.
     */
    private String address, address2;
    String province, city, town;

    /**
     * Opens a two-level province and city picker built locally, separate from the pvOptions field.
     * The selection sets province_id and city_id for submission and shows the two names with no
     * separator. A province without cities yields the dummy city with an empty name and id "0".
     */
    private void unitPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                address = options1Items.get(options1).getName() + options2Items.get(options1).get(options2).getName();
                province_id = options1Items.get(options1).getId();
                city_id = options2Items.get(options1).get(options2).getId();
                province = options1Items.get(options1).getName();
                city = options2Items.get(options1).get(options2).getName();
                address2 = province + city;
                btnAddress.setText(address2);
            }
        }).setSubCalSize(15).setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.color99)).build();
        // Passing null for the third level limits the picker to province and city, so
        // options3Items is not shown here.
        pvOptions.setPicker(options1Items, options2Items, null);//省市
        pvOptions.show();
    }

    /**
     * Avatar URL; it is null until initDate, initZhuanye or an avatar upload sets it, and
     * submission stops while it is empty.
     */
    private String avatar;

    /**
     * Region ids from the loaded record or the region picker, sent as province_id and city_id.
     */
    private String province_id, city_id, area_id;

    /**
     * 关闭认证提醒
     */
    private void closeRenzheng() {
        // Reports the dismissed banner with type "3"; the response is only logged, and a failure
        // shows nothing to the user.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", "3");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.Userread, this, map, new StringCallback() {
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

    /**
     * Authentication status string set by initDate; it is null on a blank form, which the close
     * button treats as not "1".
     */
    private String is_authentication;

    @Override
    public int setBaseView() {
        return R.layout.activity_authentication_school;
    }

    @Override
    public String setTitleText() {
        return "认证学校";
    }
}
