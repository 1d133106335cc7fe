/*
 * Shows a profile form (avatar, name, gender, age, region, majors, two picture grids, salary,
 * experience, work type, insurance choice and phone) and submits it together with an SMS code. A
 * nonzero "from" extra loads the saved record into a locked view through initDate. Otherwise
 * initZhuanye fetches only the avatar and the major tree for a blank, editable form. Region,
 * salary and experience lists load in parallel and feed the option pickers. Picked images pass
 * through onActivityResult to upFile or upFiles, whose callbacks read the shared photoType to
 * choose the avatar, the three-slot grid or the nine-slot grid as the target.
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

public class AuthenticationTeacherActivity2 extends BaseActivity {

    /**
     * Views bound by ButterKnife.bind in onCreate. None of them may be touched before that call,
     * and every request callback below writes into them.
     */
    @BindView(R.id.title_state)
    TextView titleState;
    @BindView(R.id.title_des)
    TextView titleDes;
    @BindView(R.id.btn_iv_close)
    ImageView btnIvClose;
    @BindView(R.id.ll_shenhe)
    LinearLayout llShenhe;
    @BindView(R.id.ll_shenhe_bg)
    LinearLayout llShenheBg;
    @BindView(R.id.btn_iv_head)
    ImageView btnIvHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_sex)
    TextView btnSex;
    @BindView(R.id.btn_address)
    TextView btnAddress;
    @BindView(R.id.recycleView_fenlei1)
    RecyclerView recycleViewFenlei1;
    @BindView(R.id.recycleView_biyezheng)
    NoScrollRecycleView recycleViewBiyezheng;
    @BindView(R.id.btn_wuxian)
    TextView btnWuxian;
    @BindView(R.id.btn_xinzi)
    TextView btnXinzi;
    @BindView(R.id.recycleView_des)
    NoScrollRecycleView recycleViewDes;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_getcode)
    TextView btnGetcode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_yanzhengma)
    LinearLayout llYanzhengma;
    @BindView(R.id.btn_comit)
    TextView btnComit;
    @BindView(R.id.recycleView_fenlei2)
    NoScrollRecycleView recycleViewFenlei2;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.et_weixin)
    EditText etWeixin;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.btn_job_jingyan)
    TextView btnJobJingyan;
    @BindView(R.id.btn_job_yaoqiu)
    TextView btnJobYaoqiu;
    @BindView(R.id.btn_age)
    TextView btnAge;

    /**
     * Gender options for the picker, ids 1 and 2, filled by initData.
     */
    List<CardBean> mList = new ArrayList<>();
    /**
     * Id of the last option confirmed in any picker built by initOptionPicker, whichever list it
     * came from; it is overwritten on each confirm.
     */
    private String sexId = "";
    /**
     * Top-level majors from the server. Each entry's info holds its sub-majors, which are tagged
     * with the entry's id while loading.
     */
    private List<AuthenticationTeacherActivityBean.DataBean.MajorListBean> mList1 = new ArrayList<>();
    /**
     * Flat list of every sub-major shown in the three-column grid. Each carries its own is_select
     * flag and, after loading, its parent's id set through setIdyiji.
     */
    private List<AuthenticationTeacherActivityBean.DataBean.MajorListBean.InfoBeanX> mList2 = new ArrayList<>();
    /**
     * Pictures for the three-slot grid: URLs plus at most one placeholder entry equal to
     * String.valueOf(R.mipmap.tianjia). A tap on that entry opens the gallery instead of the zoom
     * viewer.
     */
    List<String> mList3 = new ArrayList<>();
    AuthenticationFenLeiAdapter mAdapter1;
    AuthenticationFenLeiAdapter2 mAdapter2;
    /**
     * mAdapter3 renders mList3 and mAdapter4 renders mList4. Both receive state in the constructor
     * and again through setState whenever the form switches between locked and editable.
     */
    PicEditAdapter mAdapter3;
    PicEditAdapter mAdapter4;

    /**
     * 1 while the form is editable and 0 while it is locked. It starts at 1 for a new form, and
     * onCreate sets it to 0 when a saved record will be shown.
     */
    private int state = 1;
    /**
     * The "from" intent extra. 0, which is also the default when the extra is absent, means a new
     * form.
     */
    private int from;
    /**
     * Capacity of mList3, counting the placeholder slot.
     */
    private int maxPicB = 3;
    /**
     * Review status string from the saved record. "1", "2" and "3" pick the banner style in
     * initDate, and "1" also stops the close button from dismissing the banner.
     */
    private String is_authentication;
    /**
     * Pictures for the nine-slot grid. The same placeholder rule applies as for mList3.
     */
    List<String> mList4 = new ArrayList<>();
    /**
     * Capacity of mList4. Both the gallery selection limit and the trimming after an upload are
     * derived from it.
     */
    private int maxPicJ = 9;
    /**
     * Not read or written by any of this class's methods.
     */
    private int index = 0;
    /**
     * Avatar URL. It comes either from the saved record or from the fullurl that upFile returns
     * for photoType 1, and it is sent as avatar on submit.
     */
    private String avatar;
    /**
     * True while a code request or a submit request is in flight. getCode and authenticationUpdate
     * both return early while it is set, so a pending code request also blocks a submit, and the
     * reverse.
     */
    private boolean isclick;
    /**
     * Option lists: mList5 holds the work type, mList6 the yes/no insurance choice, mList7 the
     * salary ranges from initDate2, mList8 the work experience from initDate3, and mList9 the
     * ages.
     */
    private List<CardBean> mList5 = new ArrayList<>();
    private List<CardBean> mList6 = new ArrayList<>();
    private List<CardBean> mList7 = new ArrayList<>();
    private List<CardBean> mList8 = new ArrayList<>();
    private List<CardBean> mList9 = new ArrayList<>();
    /**
     * Label of the title-bar action and the key that moretextListener toggles on. It reads "更新信息"
     * while the form is locked and "完成" while it is editable.
     */
    private String text = "更新信息";
    /**
     * Option picker rebuilt by initOptionPicker on every tap, so it always holds the most recent
     * list and target view.
     */
    private OptionsPickerView pvOptions;
    /**
     * Three parallel region lists built by initJsonData. options2Items.get(i) holds the cities of
     * options1Items.get(i), and options3Items.get(i).get(c) holds the areas of that city.
     */
    private ArrayList<AddressBean2.DataBean.ListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>>> options3Items = new ArrayList<>();
    /**
     * address and address2 both receive the province name followed by the city name in unitPicker.
     */
    private String address;
    private String address2;
    /**
     * Ids sent as province_id and city_id. They are filled either from the saved record in
     * initDate or from the region picker.
     */
    private String province_id;
    private String city_id;
    String province,city,town;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView and before every request below, because all of them
        // touch bound views.
        ButterKnife.bind(this);
        // A nonzero value starts the form locked (state 0), so the picture adapters built in
        // initView render read-only from the start.
        from = getIntent().getIntExtra("from", 0);
        if (from != 0) {
            state = 0;
        }

        // The adapters must exist before any request is sent. Each request callback notifies them,
        // and initDate's callback calls moretextListener, which uses mAdapter3 and mAdapter4.
        initView();
        initData();
        // Both branches post to the same endpoint. initDate copies the whole record into the form,
        // while initZhuanye takes only the avatar and the majors.
        if (from != 0) {
            initDate();
        }else {
            initZhuanye();
        }
        // These three requests run in both modes and may complete in any order. Each one fills
        // only its own list, so their order does not matter.
        getCityList();
        initDate2();
        initDate3();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_authentication_teacher2;
    }

    @Override
    public String setTitleText() {
        return "发布求职信息";
    }

    /**
     * Flips between editing and locked, deciding by text rather than by state. Entering editing
     * sets state 1, re-adds the placeholder to a picture list only when the list is below capacity
     * and lacks one, re-enables every input, and shows the code row and the submit button.
     * Example: an mList3 holding three saved URLs stays at three entries, while one holding two
     * URLs becomes two URLs plus the placeholder.
     */
    @Override
    public void moretextListener() {
        if ("更新信息".equals(text)) {
            text = "完成";
            setMoreText(text);
            state = 1;
            mAdapter3.setState(state);
            mAdapter4.setState(state);
            // The contains check keeps toggling from stacking a second placeholder into a list
            // that already has one.
            if (mList3.size() < maxPicB && !mList3.contains(String.valueOf(R.mipmap.tianjia))) {
                mList3.add(String.valueOf(R.mipmap.tianjia));
            }
            if (mList4.size() < maxPicJ && !mList4.contains(String.valueOf(R.mipmap.tianjia))) {
                mList4.add(String.valueOf(R.mipmap.tianjia));
            }
            mAdapter3.notifyDataSetChanged();
            mAdapter4.notifyDataSetChanged();


            btnIvHead.setClickable(true);
            btnSex.setClickable(true);
            // Both flags are restored because setFocusable(false) in the locked branch also clears
            // focusable-in-touch-mode, and without it the EditTexts would not take taps.
            etSchool.setFocusable(true);
            etSchool.setFocusableInTouchMode(true);
            etName.setFocusable(true);
            etName.setFocusableInTouchMode(true);
            // Moves the cursor into the name field as soon as editing starts.
            etName.requestFocus();
            etName.findFocus();

            btnAddress.setClickable(true);

            etWeixin.setFocusable(true);
            etWeixin.setFocusableInTouchMode(true);

            btnJobYaoqiu.setClickable(true);
            btnAge.setClickable(true);
            btnJobJingyan.setClickable(true);
            btnWuxian.setClickable(true);
            btnXinzi.setClickable(true);

            etDes.setFocusable(true);
            etDes.setFocusableInTouchMode(true);

            etPhone.setFocusable(true);
            etPhone.setFocusableInTouchMode(true);
            // The code row and the submit button appear only in editing mode, so a submission
            // always passes through this branch first.
            llYanzhengma.setVisibility(View.VISIBLE);
            btnComit.setVisibility(View.VISIBLE);

        } else {
            text = "更新信息";
            setMoreText(text);
            state = 0;
            // The adapters are told about the locked state before the lists are redrawn, so the
            // next draw uses state 0.
            mAdapter3.setState(state);
            mAdapter4.setState(state);
            mAdapter3.notifyDataSetChanged();
            mAdapter4.notifyDataSetChanged();

            // Making these views non-clickable stops taps on them from reaching onViewClicked, so
            // no picker or gallery opens while the form is locked.
            btnIvHead.setClickable(false);
            btnSex.setClickable(false);
            // For the EditTexts, setFocusable(false) alone is enough to block typing here. The
            // picture lists keep whatever placeholder they currently hold.
            etSchool.setFocusable(false);
            etName.setFocusable(false);
            btnAddress.setClickable(false);

            etWeixin.setFocusable(false);

            btnJobYaoqiu.setClickable(false);
            btnAge.setClickable(false);
            btnJobJingyan.setClickable(false);
            btnWuxian.setClickable(false);
            btnXinzi.setClickable(false);

            etDes.setFocusable(false);

            etPhone.setFocusable(false);
            // Hiding the submit button means authenticationUpdate cannot be triggered while the
            // form is locked.
            llYanzhengma.setVisibility(View.GONE);
            btnComit.setVisibility(View.GONE);

        }
    }

    /**
     * Builds three grids, each three columns wide: sub-majors, the three-slot pictures and the
     * nine-slot pictures. Both picture lists begin with only the placeholder, so a new form shows
     * a single tile that opens the gallery.
     */
    private void initView() {
        mAdapter2 = new AuthenticationFenLeiAdapter2(mList2, mContext);
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 3);
        recycleViewFenlei2.setLayoutManager(manager1);
        recycleViewFenlei2.setNestedScrollingEnabled(true);
        recycleViewFenlei2.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap flips that sub-major's flag and redraws the whole grid. The submit step
                // later sends every flagged entry.
                mList2.get(position).setIs_select(!mList2.get(position).isIs_select());
                mAdapter2.notifyDataSetChanged();
            }
        });
        mList3.add(String.valueOf(R.mipmap.tianjia));
        mAdapter3 = new PicEditAdapter(mList3, mContext, state);
        GridLayoutManager manager3 = new GridLayoutManager(mContext, 3);
        recycleViewBiyezheng.setLayoutManager(manager3);
        recycleViewBiyezheng.setNestedScrollingEnabled(true);
        recycleViewBiyezheng.setAdapter(mAdapter3);
        mAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    // btn_pic on the placeholder opens the gallery for one cropped, compressed
                    // image. On a real URL it opens the zoom viewer at that position.
                    case R.id.btn_pic:
                        // photoType must be set before the gallery opens, because onActivityResult
                        // and upFile read it only when the result comes back.
                        photoType = 2;
                        if (String.valueOf(R.mipmap.tianjia).equals(mList3.get(position))) {
                            PictureSelector.create(AuthenticationTeacherActivity2.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(1)
                                    .enableCrop(true)// 是否裁剪 true or false
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                    .compress(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        } else {
                            ImageZoom.show(AuthenticationTeacherActivity2.this, position, mList3);
                        }
                        break;
                    // Deleting removes the tapped entry and appends a placeholder if none is left.
                    // For example, a full grid of 3 URLs becomes 2 URLs plus the placeholder.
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
        mList4.add(String.valueOf(R.mipmap.tianjia));
        mAdapter4 = new PicEditAdapter(mList4, mContext, state);
        GridLayoutManager manager4 = new GridLayoutManager(mContext, 3);
        recycleViewDes.setLayoutManager(manager4);
        recycleViewDes.setNestedScrollingEnabled(true);
        recycleViewDes.setAdapter(mAdapter4);
        mAdapter4.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_pic:
                        // photoType 3 sends the result to upFiles, which writes into mList4.
                        photoType = 3;
                        if (String.valueOf(R.mipmap.tianjia).equals(mList4.get(position))) {
                            // The selection limit equals the free slots. With 3 URLs plus the
                            // placeholder (size 4), 9 - 4 + 1 = 6 more images can be picked, which
                            // reaches 9 URLs.
                            PictureSelector.create(AuthenticationTeacherActivity2.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(maxPicJ - mList4.size() + 1)
                                    .enableCrop(true)// 是否裁剪 true or false
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                    .compress(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        } else {
                            ImageZoom.show(AuthenticationTeacherActivity2.this, position, mList4);
                        }
                        break;
                    case R.id.btn_del:
                        // The same rule as the first grid applies: after the removal a placeholder
                        // is appended when none is left, so the gallery tile returns.
                        mList4.remove(position);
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
     * Fills the fixed option lists. The age loop runs i from 10 to 70, giving 61 entries whose
     * text is the number followed by "岁", for example id 25 with text "25岁". The submit step
     * strips that last character back off.
     */
    private void initData() {
        mList.add(new CardBean(1, "男"));
        mList.add(new CardBean(2, "女"));
        mList5.add(new CardBean(1, "全职"));
        mList5.add(new CardBean(2, "兼职"));
        mList6.add(new CardBean(1, "是"));
        mList6.add(new CardBean(2, "否"));
        for (int i = 10; i < 71; i++) {
            mList9.add(new CardBean(i, i + "岁"));
        }
    }

    /**
     * Loads the saved record with the login token, copies it into the form and then locks the
     * form. The banner style comes from is_authentication. Within each of the three known states,
     * is_read "1" hides the banner; any other status hides it outright.
     */
    private void initDate() {
        Map<String, String> map1 = new HashMap<>();
        map1.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map1.toString());
        OkgoUtils.postRequest(MyUrl.authenticationInfo, this, map1, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("学校认证取出信息", response.body());
                AuthenticationTeacherActivityBean mRenZhengBean = new Gson().fromJson(response.body(), AuthenticationTeacherActivityBean.class);
                // The response code decides the outcome. Contans.LOGIN_CODE1 fills the form,
                // LOGIN_CODE2 goes through UtilBox.anewLogin, and any other code shows the server
                // message.
                if (Contans.LOGIN_CODE1 == mRenZhengBean.getCode()) {
                    is_authentication = mRenZhengBean.getData().getIs_authentication();
                    // "1" shows "审核中" on white, "2" shows "已通过" on the theme colour, and "3" shows
                    // "未通过" on the red theme colour. Each one shows authentication_reason below
                    // the state.
                    if ("1".equals(mRenZhengBean.getData().getIs_authentication())) {
                        if ("1".equals(mRenZhengBean.getData().getIs_read())) {
                            llShenhe.setVisibility(View.GONE);
                        } else {
                            llShenhe.setVisibility(View.VISIBLE);
                        }
                        llShenheBg.setBackgroundColor(getResources().getColor(R.color.white));
                        titleState.setText("审核中");
                        titleState.setTextColor(getResources().getColor(R.color.themeColor));
                        titleDes.setText(mRenZhengBean.getData().getAuthentication_reason());
                        titleDes.setTextColor(getResources().getColor(R.color.color66));
                    } else if ("2".equals(mRenZhengBean.getData().getIs_authentication())) {
                        if ("1".equals(mRenZhengBean.getData().getIs_read())) {
                            llShenhe.setVisibility(View.GONE);
                        } else {
                            llShenhe.setVisibility(View.VISIBLE);
                        }
                        llShenheBg.setBackgroundColor(getResources().getColor(R.color.themeColor));
                        titleState.setText("已通过");
                        titleState.setTextColor(getResources().getColor(R.color.white));
                        titleDes.setText(mRenZhengBean.getData().getAuthentication_reason());
                        titleDes.setTextColor(getResources().getColor(R.color.white));
                    } else if ("3".equals(mRenZhengBean.getData().getIs_authentication())) {
                        if ("1".equals(mRenZhengBean.getData().getIs_read())) {
                            llShenhe.setVisibility(View.GONE);
                        } else {
                            llShenhe.setVisibility(View.VISIBLE);
                        }
                        llShenheBg.setBackgroundColor(getResources().getColor(R.color.themeColorRed));
                        titleState.setText("未通过");
                        titleState.setTextColor(getResources().getColor(R.color.white));
                        titleDes.setText(mRenZhengBean.getData().getAuthentication_reason());
                        titleDes.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        llShenhe.setVisibility(View.GONE);
                    }
                    // The avatar is kept in the field as well as displayed, so a submit without a
                    // new pick resends the saved URL.
                    avatar = mRenZhengBean.getData().getInfo().getAvatar();
                    GlideUtil.ShowCircleImg(mContext, avatar, btnIvHead, R.mipmap.morentouxiang);
                    etName.setText(mRenZhengBean.getData().getInfo().getReal_name());
                    // Gender "1" shows "男", and any other value shows "女". This matches the
                    // "1"/"2" mapping used on submit.
                    btnSex.setText("1".equals(mRenZhengBean.getData().getInfo().getGender()) ? "男" : "女");
                    // The label is the province name directly followed by the city name, the same
                    // form that unitPicker writes. The ids are kept separately for submit.
                    btnAddress.setText(mRenZhengBean.getData().getInfo().getProvince_name() + mRenZhengBean.getData().getInfo().getCity_name());
                    city_id = mRenZhengBean.getData().getInfo().getCity_id();
                    province_id = mRenZhengBean.getData().getInfo().getProvince_id();
                    // mList1 is appended to here rather than cleared, and the loop below runs over
                    // everything it holds.
                    mList1.addAll(mRenZhengBean.getData().getMajor_list());
                    if (mList1.size() > 0) {
                        for (int i = 0; i < mList1.size(); i++) {
                            if (mList1.get(i).getInfo().size() > 0) {
                                for (int j = 0; j < mList1.get(i).getInfo().size(); j++) {
                                    // Each sub-major learns its parent id, so that
                                    // authenticationUpdate can send major_id alongside
                                    // major_son_id.
                                    mList1.get(i).getInfo().get(j).setIdyiji(mList1.get(i).getId());
                                }
                            }
                            // Every sub-major of this parent is appended to the flat list that the
                            // grid shows.
                            mList2.addAll(mRenZhengBean.getData().getMajor_list().get(i).getInfo());
                        }
                    }
                    mAdapter2.notifyDataSetChanged();
                    etSchool.setText(mRenZhengBean.getData().getInfo().getGraduate_school());
                    etWeixin.setText(mRenZhengBean.getData().getInfo().getWx_num());
                    // The age is shown with the "岁" suffix to match the picker text, because
                    // submit removes exactly one trailing character.
                    btnAge.setText(mRenZhengBean.getData().getInfo().getAge() + "岁");
                    // work_ask "2" shows "兼职" and any other value shows "全职". Below it,
                    // five_insurances "1" shows "是" and any other value shows "否".
                    btnJobYaoqiu.setText("2".equals(mRenZhengBean.getData().getInfo().getWork_ask()) ? "兼职" : "全职");
                    btnJobJingyan.setText(mRenZhengBean.getData().getInfo().getWork());
                    btnWuxian.setText("1".equals(mRenZhengBean.getData().getInfo().getFive_insurances()) ? "是" : "否");
                    // The salary is rebuilt as start~end, so authenticationUpdate can split it
                    // again on "~".
                    btnXinzi.setText(mRenZhengBean.getData().getInfo().getSalary_start() + "~" + mRenZhengBean.getData().getInfo().getSalary_end());
                    // The saved URLs replace the placeholder entries. moretextListener adds a
                    // placeholder back when editing starts, if there is room.
                    mList3.clear();
                    mList3.addAll(mRenZhengBean.getData().getInfo().getStudent_card());
                    mAdapter3.notifyDataSetChanged();
                    etDes.setText(mRenZhengBean.getData().getInfo().getInfo());
                    mList4.clear();
                    mList4.addAll(mRenZhengBean.getData().getInfo().getInfo_imgs());
                    mAdapter4.notifyDataSetChanged();
                    etPhone.setText(mRenZhengBean.getData().getInfo().getMobile());
                    // The saved record shows locked until "更新信息" switches to editing.
                    text = "完成";
                    // With text set to "完成", moretextListener takes its locking branch, which sets
                    // state 0 and changes the label back to "更新信息".
                    moretextListener();
                } else if (Contans.LOGIN_CODE2 == mRenZhengBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(mRenZhengBean.getMsg());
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
     * For a new form: reads the same endpoint as initDate but keeps only the avatar and the major
     * tree. Every other field stays empty and the form stays editable.
     */
    private void initZhuanye() {
        Map<String, String> map1 = new HashMap<>();
        map1.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map1.toString());
        OkgoUtils.postRequest(MyUrl.authenticationInfo, this, map1, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("学校认证取出信息", response.body());
                AuthenticationTeacherActivityBean mRenZhengBean = new Gson().fromJson(response.body(), AuthenticationTeacherActivityBean.class);
                if (Contans.LOGIN_CODE1 == mRenZhengBean.getCode()) {
                    avatar = mRenZhengBean.getData().getInfo().getAvatar();
                    GlideUtil.ShowCircleImg(mContext, avatar, btnIvHead, R.mipmap.morentouxiang);
                    // Applies the same parent-id tagging and flattening as initDate, so submitted
                    // sub-majors carry their major_id.
                    mList1.addAll(mRenZhengBean.getData().getMajor_list());
                    if (mList1.size() > 0) {
                        for (int i = 0; i < mList1.size(); i++) {
                            if (mList1.get(i).getInfo().size() > 0) {
                                for (int j = 0; j < mList1.get(i).getInfo().size(); j++) {
                                    mList1.get(i).getInfo().get(j).setIdyiji(mList1.get(i).getId());
                                }
                            }
                            mList2.addAll(mRenZhengBean.getData().getMajor_list().get(i).getInfo());
                        }
                    }
                    mAdapter2.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE2 == mRenZhengBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(mRenZhengBean.getMsg());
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
     * Fetches the salary ranges into mList7 as CardBean entries whose text is start~end. For
     * example, start 3000 and end 5000 give "3000~5000", which is the exact text that
     * authenticationUpdate later splits.
     */
    private void initDate2() {
        Map<String, String> mapXinzi = new HashMap<>();
        mapXinzi.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", mapXinzi.toString());
        OkgoUtils.postRequest(MyUrl.getUsersalary, this, mapXinzi, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出薪资列表", response.body());
                AuthenticationTeacherActivityBean2 mXinziBean = new Gson().fromJson(response.body(), AuthenticationTeacherActivityBean2.class);
                if (Contans.LOGIN_CODE1 == mXinziBean.getCode()) {
                    if (mXinziBean.getData().getList().size() > 0) {
                        for (int i = 0; i < mXinziBean.getData().getList().size(); i++) {
                            mList7.add(new CardBean(mXinziBean.getData().getList().get(i).getId(), mXinziBean.getData().getList().get(i).getSalary_start() + "~" + mXinziBean.getData().getList().get(i).getSalary_end()));
                        }
                    }
                } else if (Contans.LOGIN_CODE2 == mXinziBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(mXinziBean.getMsg());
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
     * Fetches the work-experience entries into mList8, each with its server id and name. The
     * picked name is what gets sent as work.
     */
    private void initDate3() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.getWork, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("工作经验列表", response.body());
                AuthenticationTeacherActivityBean2 mJingYanBean = new Gson().fromJson(response.body(), AuthenticationTeacherActivityBean2.class);
                if (Contans.LOGIN_CODE1 == mJingYanBean.getCode()) {
                    if (mJingYanBean.getData().getList().size() > 0) {
                        for (int i = 0; i < mJingYanBean.getData().getList().size(); i++) {
                            mList8.add(new CardBean(mJingYanBean.getData().getList().get(i).getId(), mJingYanBean.getData().getList().get(i).getName()));
                        }
                    }
                } else if (Contans.LOGIN_CODE2 == mJingYanBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(mJingYanBean.getMsg());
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
     * Single handler for all bound buttons. Each picker button hides the keyboard, rebuilds
     * pvOptions for its own list and target, and shows it. The selection is written straight into
     * that TextView, and submit later reads the value back from there.
     */
    @OnClick({R.id.btn_iv_close, R.id.btn_iv_head, R.id.btn_sex, R.id.btn_address, R.id.btn_wuxian, R.id.btn_xinzi, R.id.btn_getcode, R.id.btn_comit, R.id.btn_job_yaoqiu, R.id.btn_job_jingyan, R.id.btn_age})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The banner can be dismissed only when the status is not "1". Closing hides it
            // locally and reports it as read to the server.
            case R.id.btn_iv_close:
                if (!"1".equals(is_authentication)) {
                    llShenhe.setVisibility(View.GONE);
                    closeRenzheng();
                }
                break;
            case R.id.btn_iv_head:
                // Avatar picks use photoType 1, so upFile stores the returned URL in avatar and
                // shows it as a circle.
                photoType = 1;
                UtilBox.hintKeyboard(this);
                PictureSelector.create(AuthenticationTeacherActivity2.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .enableCrop(true)// 是否裁剪 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .compress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btn_sex:
                UtilBox.hintKeyboard(this);
                initOptionPicker(mList, btnSex);
                pvOptions.show();
                break;
            case R.id.btn_age:
                UtilBox.hintKeyboard(this);
                initOptionPicker(mList9, btnAge);
                pvOptions.show();
                break;
            // The region picker uses the lists built by initJsonData. Until getCityList returns,
            // those lists are empty.
            case R.id.btn_address:
                UtilBox.hintKeyboard(this);
                unitPicker();
                break;
            case R.id.btn_wuxian:
                UtilBox.hintKeyboard(this);
                initOptionPicker(mList6, btnWuxian);
                pvOptions.show();
                break;
            case R.id.btn_xinzi:
                UtilBox.hintKeyboard(this);
                initOptionPicker(mList7, btnXinzi);
                pvOptions.show();
                break;
            case R.id.btn_getcode:
                UtilBox.hintKeyboard(this);
                // Only emptiness is checked here. getCode sends the text exactly as typed.
                String phoneMobile = etPhone.getText().toString();
                if (TextUtils.isEmpty(phoneMobile)) {
                    ToastUtils.showToast("请先输入手机号");
                    return;
                }
                getCode(phoneMobile);
                break;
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
            // Validates in this order and stops at the first miss with a toast: age, region, at
            // least one flagged sub-major, salary, experience, description text or pictures, then
            // phone. Name, school, weixin and code are passed on as entered.
            case R.id.btn_comit:
                UtilBox.hintKeyboard(this);
                String name = etName.getText().toString();
                String sex = btnSex.getText().toString();
                String age = btnAge.getText().toString();
                if(TextUtils.isEmpty(age)){
                    ToastUtils.showToast("请选择年龄");
                    return;
                }
                String address = btnAddress.getText().toString();
                if(TextUtils.isEmpty(address)){
                    ToastUtils.showToast("请选择所在地区");
                    return;
                }
                // Scans every sub-major and stays false only if none is flagged, for example when
                // the major list never loaded.
                boolean isProfession=false;
                if(mList2.size()>0){
                    for (int i = 0; i <mList2.size() ; i++) {
                        if(mList2.get(i).isIs_select()){
                            isProfession=true;
                        }
                    }
                }
                if(!isProfession){
                    ToastUtils.showToast("请至少选择一个专业");
                    return;
                }
                String school = etSchool.getText().toString();
                String weixin = etWeixin.getText().toString();
                String xinzi = btnXinzi.getText().toString();
                String jingyan = btnJobJingyan.getText().toString();
                if(TextUtils.isEmpty(xinzi)){
                    ToastUtils.showToast("请选择薪资要求");
                    return;
                }
                if(TextUtils.isEmpty(jingyan)){
                    ToastUtils.showToast("请选择工作经验");
                    return;
                }
                String des = etDes.getText().toString();
                // A size of 1 or less is treated as having no description pictures, and in that
                // case the text must be filled. For example, the placeholder plus one URL (size 2)
                // passes even with empty text.
                if(mList4.size()<=1&&TextUtils.isEmpty(des)){
                    ToastUtils.showToast("请输入老师简介");
                    return;
                }
                String phone = etPhone.getText().toString();
                if(TextUtils.isEmpty(phone)){
                    ToastUtils.showToast("请先输入手机号");
                    return;
                }
                String code = etCode.getText().toString();
                // The gender label maps "男" to "1" and anything else to "2".
                authenticationUpdate("男".equals(sex) ? "1" : "2", school, xinzi, weixin, des,name,phone,code);
                break;
        }
    }

    /**
     * Acts only on gallery results that return RESULT_OK. A cancelled pick leaves every list and
     * field unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                    // For the nine-slot grid, every selected file is uploaded in one batch
                    // request.
                    if (3 == photoType) {
                        List<File> files = new ArrayList<>();
                        if (mediaList.size() > 0) {
                            for (int i = 0; i < mediaList.size(); i++) {
                                // Path choice for each item: the compressed path when it is set;
                                // otherwise, on API levels above P (Android 10 and later), the
                                // getAndroidQToPath copy; otherwise the plain path.
                                if (!TextUtils.isEmpty(mediaList.get(i).getCompressPath())) {
                                    files.add(new File(mediaList.get(i).getCompressPath()));
                                } else {
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                        files.add(new File(mediaList.get(i).getAndroidQToPath()));
                                    } else {
                                        files.add(new File(mediaList.get(i).getPath()));
                                    }
                                }
                            }
                        }
                        upFiles(files);
                    } else {
                        // Avatar picks and three-slot picks allow only one image, so only the
                        // first result is used, with the same path choice.
                        if (!TextUtils.isEmpty(mediaList.get(0).getCompressPath())) {
                            upFile(mediaList.get(0).getCompressPath());
                        } else {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                upFile(mediaList.get(0).getAndroidQToPath());
                            } else {
                                upFile(mediaList.get(0).getPath());
                            }
                        }

                    }

                }
                break;
        }
    }

    /**
     * Target of the pending pick: 1 is the avatar, 2 is mList3 and 3 is mList4. It is set on the
     * tap and read when the result and the upload response arrive.
     */
    private int photoType;

    /**
     * Uploads one file under the form field "file" while a progress dialog shows, then places the
     * returned fullurl according to photoType. New URLs go to the front of a grid, and if the list
     * then exceeds its capacity the last entry is dropped. Example for mList3: adding b to [a,
     * placeholder] gives [b, a, placeholder], size 3, which is kept; adding c then gives size 4,
     * so the placeholder goes and [c, b, a] fills the grid.
     */
    private void upFile(String path) {
        UtilBox.showDialog(mContext, "");
        File file = new File(path);
        OkgoUtils.upFile(MyUrl.upload, mContext, "file", file, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The dialog is dismissed before parsing, so it closes whether or not the body
                // turns out to be valid.
                UtilBox.dismissDialog();
                Logger.d("上传图片", response.body());
                try {
                    PicUpLoadBean mPicUpLoad = new Gson().fromJson(response.body(), PicUpLoadBean.class);
                    if (Contans.LOGIN_CODE1 == mPicUpLoad.getCode()) {
                        switch (photoType) {
                            case 1:
                                avatar = mPicUpLoad.getData().getFullurl();
                                GlideUtil.ShowCircleImg(mContext, mPicUpLoad.getData().getFullurl(), btnIvHead);
                                break;
                            case 2:
                                mList3.add(0, mPicUpLoad.getData().getFullurl());
                                if (mList3.size() > maxPicB) {
                                    mList3.remove(mList3.size() - 1);
                                }
                                mAdapter3.notifyDataSetChanged();
                                break;
                            case 3:
                                mList4.add(0, mPicUpLoad.getData().getFullurl());
                                if (mList4.size() > maxPicJ) {
                                    mList4.remove(mList4.size() - 1);
                                }
                                mAdapter4.notifyDataSetChanged();
                                break;
                        }
                    } else {
                        ToastUtils.showToast(mPicUpLoad.getMsg());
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
     * Uploads every file as "file[]" in one request to the batch endpoint. Each returned fullurl
     * is inserted at the front of mList4, then one entry is trimmed if mList4 is over maxPicJ.
     * With the gallery limit from initView, 3 URLs + placeholder + 6 new make 10 entries, and
     * removing the last leaves the 9 URLs.
     */
    private void upFiles(List<File> list) {
        UtilBox.showDialog(mContext, "");
        Logger.d("dayin", list.toString());
        OkgoUtils.upListFile(MyUrl.batchQiniu, mContext, "file[]", list, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("上传图片", response.body());
                try {
                    PicUpLoadBean2 mPicUpLoad = new Gson().fromJson(response.body(), PicUpLoadBean2.class);
                    if (Contans.LOGIN_CODE1 == mPicUpLoad.getCode()) {
                        // Only photoType 3 is handled, since only the nine-slot grid routes its
                        // picks here.
                        switch (photoType) {
                            case 3:
                                for (int i = 0; i < mPicUpLoad.getData().size(); i++) {
                                    mList4.add(0, mPicUpLoad.getData().get(i).getFullurl());
                                }
                                if (mList4.size() > maxPicJ) {
                                    mList4.remove(mList4.size() - 1);
                                }
                                mAdapter4.notifyDataSetChanged();
                                break;
                        }
                    } else {
                        ToastUtils.showToast(mPicUpLoad.getMsg());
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
     * Builds a one-column picker over cardItem. On confirm, the chosen item's text goes into
     * target and its id into sexId; options2 and options3 are not used. Because the listener
     * captures cardItem and target, each button must call this before pvOptions.show().
     */
    private void initOptionPicker(final List<CardBean> cardItem, final TextView target) {//条件选择器初始化
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = cardItem.get(options1).getPickerViewText();
                sexId = cardItem.get(options1).getId() + "";
                target.setText(tx);
            }
        })
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();

        pvOptions.setPicker(cardItem);
    }

    /**
     * Requests the region tree with the login token and hands a successful response to
     * initJsonData.
     */
    private void getCityList() {//省市区数据初始化
        Map<String, String> patrameters = new HashMap<>();
        patrameters.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", patrameters.toString());
        OkgoUtils.postRequest(MyUrl.getCity, this, patrameters, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("省市区", response.body());
                AddressBean2 mAddressRegionBean = new Gson().fromJson(response.body(), AddressBean2.class);
                if (Contans.LOGIN_CODE1 == mAddressRegionBean.getCode()) {
                    initJsonData(mAddressRegionBean);
                } else if (Contans.LOGIN_CODE2 == mAddressRegionBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(mAddressRegionBean.getMsg());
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
     * Reshapes the region tree into the picker's parallel lists, keeping index i aligned across
     * options1Items, options2Items and options3Items. A province with no cities gets one city with
     * an empty name and id "0". A city with no areas gets one area with an empty name and id "0".
     * This way the picker has a row to show in each case.
     */
    private void initJsonData(AddressBean2 mAddressRegionBean) {//解析省市区数据
        options1Items.addAll(mAddressRegionBean.getData().getList());
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> options2Items_01 = new ArrayList<>();
            ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>> options3Items_01 = new ArrayList<>();
            if (options1Items.get(i).getInfo() == null || options1Items.get(i).getInfo().size() == 0) {
                AddressBean2.DataBean.ListBean.InfoBeanX cityModel2 = new AddressBean2.DataBean.ListBean.InfoBeanX();
                cityModel2.setName("");
                cityModel2.setId("0");
                List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> cityList = new ArrayList<>();
                cityList.add(new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean());
                cityModel2.setInfo(cityList);
                options2Items_01.add(cityModel2);
            } else {
                for (int c = 0; c < options1Items.get(i).getInfo().size(); c++) {
                    AddressBean2.DataBean.ListBean.InfoBeanX cityModel2 = new AddressBean2.DataBean.ListBean.InfoBeanX();
                    String cityName = options1Items.get(i).getInfo().get(c).getName();
                    String cityId = options1Items.get(i).getInfo().get(c).getId();
                    cityModel2.setName(cityName);
                    cityModel2.setId(cityId);
                    options2Items_01.add(cityModel2);
                    ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> city_AreaList = new ArrayList<>();
                    if (options1Items.get(i).getInfo().get(c).getInfo() == null || options1Items.get(i).getInfo().get(c).getInfo().size() == 0) {
                        AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean cityModel22 = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                        cityModel22.setName("");
                        cityModel22.setId("0");
                        city_AreaList.add(cityModel22);
                    } else {
                        for (int d = 0; d < options1Items.get(i).getInfo().get(c).getInfo().size(); d++) {
                            String areaName = options1Items.get(i).getInfo().get(c).getInfo().get(d).getName();
                            String areaId = options1Items.get(i).getInfo().get(c).getInfo().get(d).getId();
                            AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean cityModel22 = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                            cityModel22.setId(areaId);
                            cityModel22.setName(areaName);
                            city_AreaList.add(cityModel22);
                        }
                    }
                    options3Items_01.add(city_AreaList);
                }
            }
            // Both lists are added to once per province, which keeps options2Items and
            // options3Items the same length as options1Items.
            options2Items.add(options2Items_01);
            options3Items.add(options3Items_01);
        }
    }

    /**
     * Shows a two-level province/city picker; passing null as the third list leaves areas out. On
     * confirm the two names are joined into the label, so province "A" and city "B" give "AB", and
     * both ids are kept for submit. A local picker is used here, so the pvOptions field keeps its
     * last option picker.
     */
    private void unitPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                address = options1Items.get(options1).getName() + options2Items.get(options1).get(options2).getName();
                province_id = options1Items.get(options1).getId();
                city_id = options2Items.get(options1).get(options2).getId();
                province = options1Items.get(options1).getName();
                city = options2Items.get(options1).get(options2).getName();
                address2=province+city;
                btnAddress.setText(address2);
            }
        })
                .setSubCalSize(15)//确定和取消文字大小
                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.color99))
                .build();
        pvOptions.setPicker(options1Items, options2Items, null);
        pvOptions.show();
    }

    /**
     * Requests an SMS code with event "authentication". isclick blocks repeat taps while the
     * request runs and is cleared in both callbacks. Only a success response starts TimeCount2 on
     * btnGetcode, with 60000 ms total and 1000 ms steps.
     */
    private void getCode(String phone) {//获取验证码
        if (isclick) {
            return;
        }
        isclick = true;
        UtilBox.showDialog(mContext, "");
        Map<String, String> patrameters = new HashMap<String, String>();
        patrameters.put("mobile", phone);
        patrameters.put("event", "authentication");
        Logger.d("map", patrameters.toString());
        OkgoUtils.postRequest(MyUrl.sendSms, this, patrameters, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isclick = false;
                UtilBox.dismissDialog();
                Logger.d("获取验证码", response.body());
                LoginGetCodeBean mGetCode = new Gson().fromJson(response.body(), LoginGetCodeBean.class);
                if (Contans.LOGIN_CODE1 == mGetCode.getCode()) {
                    TimeCount2 time = new TimeCount2(60000L, 1000L, btnGetcode);
                    time.start();//开始计时器
                } else {
                    ToastUtils.showToast(mGetCode.getMsg());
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
     * Posts the whole form with type "2" and is_pi "1". Flagged sub-majors are sent as a JSON
     * array under major_s, for example [{"major_id":"p","major_son_id":"s"}]. Both picture lists
     * become comma-joined URL strings with the placeholder left out.
     */
    private void authenticationUpdate(String gender, String school, String xinzi, String weixin, String des,String name,String mobile,String code) {
        if (isclick) {
            return;
        }
        isclick = true;
        UtilBox.showDialog(mContext, "");
        Map<String, String> patrameters = new HashMap<String, String>();
        patrameters.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        patrameters.put("type", "2");
        patrameters.put("is_pi", "1");
        patrameters.put("avatar", avatar);
        patrameters.put("real_name", name);
        patrameters.put("gender", gender);
        patrameters.put("province_id", province_id);
        patrameters.put("city_id", city_id);
        List<Map<String, String>> list = new ArrayList<>();
        // Unflagged entries are skipped, so major_s holds exactly the sub-majors the user ticked,
        // in grid order.
        for (int i = 0; i < mList2.size(); i++) {
            if (mList2.get(i).isIs_select()) {
                Map<String, String> map = new HashMap<>();
                map.put("major_id", mList2.get(i).getIdyiji());
                map.put("major_son_id", mList2.get(i).getId());
                list.add(map);
            }
        }
        patrameters.put("major_s", new Gson().toJson(list));
        patrameters.put("school_name", school);
        patrameters.put("wx_num", weixin);
        // The salary text must contain "~", which holds for the picker text and for the text
        // initDate writes. "3000~5000" splits into "3000" and "5000".
        patrameters.put("salary_start", xinzi.split("~")[0]);
        patrameters.put("salary_end", xinzi.split("~")[1]);
        // Joining example: [u1, u2, placeholder] gives "u1,u2,", and the trailing comma is then
        // cut to give "u1,u2". A list that holds only the placeholder yields an empty string.
        String cardPic = "";
        for (int i = 0; i < mList3.size(); i++) {
            if (!String.valueOf(R.mipmap.tianjia).equals(mList3.get(i))) {
                cardPic += mList3.get(i) + ",";
            }
        }
        if (cardPic.length() > 0) {
            cardPic = cardPic.substring(0, cardPic.length() - 1);
        }
        patrameters.put("student_card", cardPic);
        patrameters.put("info", des);
        String desPic = "";
        for (int i = 0; i < mList4.size(); i++) {
            if (!String.valueOf(R.mipmap.tianjia).equals(mList4.get(i))) {
                desPic += mList4.get(i) + ",";
            }
        }
        if (desPic.length() > 0) {
            desPic = desPic.substring(0, desPic.length() - 1);
        }
        patrameters.put("info_imgs", desPic);
        // The age label ends with "岁", so dropping the last character leaves the number: "25岁"
        // gives "25". An empty label sends no age key at all.
        if (!TextUtils.isEmpty(btnAge.getText().toString())) {
            patrameters.put("age", btnAge.getText().toString().substring(0, btnAge.getText().toString().length() - 1));
        }
        patrameters.put("work", btnJobJingyan.getText().toString());
        // The work requirement and five insurances picked above, mapped as initDate reads them back.
        patrameters.put("work_ask", "兼职".equals(btnJobYaoqiu.getText().toString()) ? "2" : "1");
        patrameters.put("five_insurances", "是".equals(btnWuxian.getText().toString()) ? "1" : "2");
        patrameters.put("mobile", mobile);
        patrameters.put("code", code);
        Logger.d("map", patrameters.toString());
        OkgoUtils.postRequest(MyUrl.authenticationUpdate, this, patrameters, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isclick = false;
                UtilBox.dismissDialog();
                Logger.d("提交认证信息", response.body());
                LoginGetCodeBean bean = new Gson().fromJson(response.body(), LoginGetCodeBean.class);
                // On success, posts an empty payload on the keys "updateFourFragment" and
                // "closeAuthenticationSubActivity", shows the server message and finishes this
                // screen.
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
                // isclick is reset on failure as well, so both the submit and the code button work
                // again for a retry.
                isclick = false;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Tells the server, with type "2", that the banner has been read. The response is only logged,
     * and the caller has already hidden the banner.
     */
    private void closeRenzheng() {
        Map<String, String> patrameters = new HashMap<String, String>();
        patrameters.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        patrameters.put("type", "2");
        Logger.d("map", patrameters.toString());
        OkgoUtils.postRequest(MyUrl.Userread, this, patrameters, new StringCallback() {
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
