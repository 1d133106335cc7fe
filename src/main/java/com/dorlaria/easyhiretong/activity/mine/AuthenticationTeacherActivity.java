/*
 * Runs the teacher certification form: onCreate either loads the saved profile (initDate, when the
 * "from" extra is non-zero) or only the avatar and major tags (initZhuanye), and in both cases
 * also fetches salary options, work-experience options and the province/city tree. The option
 * pickers write their choice into TextViews, and submit later reads the form back from those
 * labels. Images go through PictureSelector, then onActivityResult, then upFile/upFiles, and land
 * in mList3 or mList4, where the string id of R.mipmap.tianjia marks the add cell. The state
 * field, toggled by moretextListener, switches the form between display and edit. The isclick flag
 * keeps a code request and a submission from running at the same time.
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
 * Fills the BaseActivity hooks: setBaseView gives the layout, setTitleText the title, and
 * moretextListener reacts to the extra title-bar text that this class sets through setMoreText.
 */
public class AuthenticationTeacherActivity extends BaseActivity {

    @BindView(R.id.btn_iv_close)
    ImageView btnIvClose;
    @BindView(R.id.title_state)
    TextView titleState;
    @BindView(R.id.title_des)
    TextView titleDes;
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
    @BindView(R.id.recycleView_fenlei2)
    NoScrollRecycleView recycleViewFenlei2;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.et_weixin)
    EditText etWeixin;
    @BindView(R.id.btn_age)
    TextView btnAge;
    @BindView(R.id.btn_job_yaoqiu)
    TextView btnJobYaoqiu;
    @BindView(R.id.btn_job_jingyan)
    TextView btnJobJingyan;
    @BindView(R.id.btn_wuxian)
    TextView btnWuxian;
    @BindView(R.id.btn_xinzi)
    TextView btnXinzi;
    @BindView(R.id.recycleView_biyezheng)
    NoScrollRecycleView recycleViewBiyezheng;
    @BindView(R.id.recycleView_des)
    NoScrollRecycleView recycleViewDes;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_getcode)
    TextView btnGetcode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_comit)
    TextView btnComit;
    @BindView(R.id.ll_yanzhengma)
    LinearLayout llYanzhengma;
    AuthenticationFenLeiAdapter mAdapter1;
    AuthenticationFenLeiAdapter2 mAdapter2;
    PicEditAdapter mAdapter3;
    PicEditAdapter mAdapter4;
    /**
     * Gender options, with id 1 for "男" and 2 for "女", filled in initData and shown by the btn_sex
     * picker.
     */
    List<CardBean> mList = new ArrayList<>();
    /**
     * Every option picker overwrites this with the id of its choice, so it holds the last pick
     * from any picker, not just the gender one.
     */
    private String sexId = "";
    /**
     * Top-level majors as returned by the server; only used to copy each parent id onto its
     * sub-majors before they are flattened into mList2.
     */
    private List<AuthenticationTeacherActivityBean.DataBean.MajorListBean> mList1 = new ArrayList<>();
    /**
     * Flat list of all sub-majors across every parent, backing the three-column tag grid; each
     * entry's idyiji holds its parent's id and its is_select flag holds the user's choice.
     */
    private List<AuthenticationTeacherActivityBean.DataBean.MajorListBean.InfoBeanX> mList2 = new ArrayList<>();
    /**
     * Graduation-certificate image URLs, plus the tianjia string id as a trailing add cell while
     * fewer than maxPicB images are present.
     */
    List<String> mList3 = new ArrayList<>();
    /**
     * Starts at 1 for first-time certification; onCreate sets it to 0 before initView so that both
     * PicEditAdapters are built in display mode when updating.
     */
    private int state = 1;//页面状态 0是展示 1是可编辑
    /**
     * The add cell takes one slot in mList3, so the picker may take maxPicB - size + 1 files; with
     * two images plus the add cell, size 3 gives 3 - 3 + 1 = 1.
     */
    private int maxPicB = 3;//毕业证最大上传图片数目
    List<String> mList4 = new ArrayList<>();
    /**
     * Same slot counting as maxPicB but for mList4: with only the add cell present, size 1 allows
     * 9 - 1 + 1 = 9 picks.
     */
    private int maxPicJ = 9;//简介最大上传图片数目
    /**
     * Routes an image result: 1 is the avatar, 2 the certificate grid, 3 the intro grid. It is set
     * just before the gallery opens and read again in onActivityResult and in the upload
     * callbacks, so it must not change while an upload is pending.
     */
    private int photoType;
    /**
     * Intent extra "from"; 0 (also the default when missing) means first-time certification, any
     * other value means updating an existing profile.
     */
    private int from;
    private int index = 0;
    /**
     * Work type options: 1 "全职", 2 "兼职".
     */
    private List<CardBean> mList5 = new ArrayList<>();
    /**
     * Yes/no options for btnWuxian: 1 "是", 2 "否".
     */
    private List<CardBean> mList6 = new ArrayList<>();
    /**
     * Salary ranges from initDate2, each labelled "start~end"; authenticationUpdate splits the
     * chosen label on "~", so the labels must keep that form.
     */
    private List<CardBean> mList7 = new ArrayList<>();
    private List<CardBean> mList8 = new ArrayList<>();//工作经验
    private List<CardBean> mList9 = new ArrayList<>();//年龄

    /**
     * Set from the server profile or from a successful avatar upload; submit refuses to proceed
     * while it is empty.
     */
    private String avatar;//上传的头像
    /**
     * Both ids come either from the loaded profile or from the address picker, and both are posted
     * on submit.
     */
    private String city_id;
    private String province_id;
    /**
     * Review status from initDate; while it equals "1" the close button does nothing. It stays
     * null on first-time entry, which counts as not "1".
     */
    private String is_authentication;
    String province;
    String city;
    String town;
    private String address;
    private String address2;

    /**
     * Label of the title-bar text; it starts at "更新信息" so the first tap on it enters edit mode,
     * and moretextListener flips it between that and "完成".
     */
    private String text = "更新信息";
    private String area_id;

    @Override
    public String setTitleText() {
        return "认证老师";
    }

    /**
     * Switches between edit and display modes by comparing the label in text and then updating
     * text, state, both picture adapters and every input's clickable, focusable and visible flags
     * together.
     */
    @Override
    public void moretextListener() {
        if ("更新信息".equals(text)) {
            text = "完成";
            setMoreText(text);
            state = 1;
            mAdapter3.setState(state);
            mAdapter4.setState(state);
            //未满时补上添加按钮
            if (mList3.size() < maxPicB && !mList3.contains(String.valueOf(R.mipmap.tianjia))) {
                mList3.add(String.valueOf(R.mipmap.tianjia));
            }
            if (mList4.size() < maxPicJ && !mList4.contains(String.valueOf(R.mipmap.tianjia))) {
                mList4.add(String.valueOf(R.mipmap.tianjia));
            }
            mAdapter3.notifyDataSetChanged();
            mAdapter4.notifyDataSetChanged();

            // setFocusable(false) also clears focusable-in-touch mode, so each EditText needs both
            // calls to become editable again on touch.
            btnIvHead.setClickable(true);
            btnSex.setClickable(true);
            etSchool.setFocusable(true);
            etSchool.setFocusableInTouchMode(true);
            etName.setFocusable(true);
            etName.setFocusableInTouchMode(true);
            // Moves focus to the name field so editing starts there.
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
            // The code row, code button and submit button appear only in edit mode, because
            // submitting needs a fresh SMS code.
            llYanzhengma.setVisibility(View.VISIBLE);
            btnGetcode.setVisibility(View.VISIBLE);
            btnComit.setVisibility(View.VISIBLE);
        } else {
            // Going back to display mode sends nothing to the server and does not reload, so
            // anything typed stays in the fields, and the add cells stay in the lists.
            text = "更新信息";
            setMoreText(text);
            state = 0;
            mAdapter3.setState(state);
            mAdapter4.setState(state);
            mAdapter3.notifyDataSetChanged();
            mAdapter4.notifyDataSetChanged();
            btnIvHead.setClickable(false);
            btnSex.setClickable(false);
            etSchool.setFocusable(false);
            etName.setFocusable(false);
            btnAddress.setClickable(false);
            etWeixin.setFocusable(false);
            btnAge.setClickable(false);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the state must be set before initView builds the adapters, and
        // initData fills the static pickers before any picker can open. The requests below run at
        // the same time, and their replies can arrive in any order.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Read before initView because the tag click handler and the initial adapter state both
        // depend on it.
        from = getIntent().getIntExtra("from", 0);
        if (from != 0) {
            //不是0 代表进来更新 先展示
            state = 0;
        }
        initView();
        initData();
        // An update loads the full saved profile; a first-time entry only needs the avatar and the
        // major tags.
        if (from != 0) {//不是0 代表进来更新
            initDate();
        } else {//首次进来 只请求头像和专业数据展示
            initZhuanye();
        }
        // These three lists feed the address, salary and experience pickers in both modes; until a
        // reply arrives, the matching picker has no options.
        getCityList();
        initDate2();
        initDate3();
    }

    private void initView() {
        //老师认证老师资质标签
        mAdapter2 = new AuthenticationFenLeiAdapter2(mList2, mContext);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recycleViewFenlei2.setLayoutManager(manager);
        recycleViewFenlei2.setNestedScrollingEnabled(true);
        recycleViewFenlei2.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // In update mode a tap only changes a tag after edit mode is on; in first-time
                // mode state stays 1, so tags can always be toggled.
                if (from == 0 || 1 == state) {
                    //首次认证 或 可编辑状态 才能切换选择
                    mList2.get(position).setIs_select(!mList2.get(position).isIs_select());
                    mAdapter2.notifyDataSetChanged();
                }
            }
        });
        //老师认证毕业证
        mList3.add(String.valueOf(R.mipmap.tianjia));
        mAdapter3 = new PicEditAdapter(mList3, mContext, state);
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 3);
        recycleViewBiyezheng.setLayoutManager(manager1);
        recycleViewBiyezheng.setNestedScrollingEnabled(true);
        recycleViewBiyezheng.setAdapter(mAdapter3);
        mAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_del:
                        // Deleting from a full grid leaves no add cell, so one is put back at the
                        // end; for example three images become two images plus the add cell.
                        mList3.remove(position);
                        if (!mList3.contains(String.valueOf(R.mipmap.tianjia))) {
                            mList3.add(mList3.size(), String.valueOf(R.mipmap.tianjia));
                        }
                        mAdapter3.notifyDataSetChanged();
                        break;
                    case R.id.btn_pic:
                        photoType = 2;
                        // A tap on the add cell opens the gallery limited to the free slots; a tap
                        // on any other cell opens the zoom viewer over the whole list.
                        if (String.valueOf(R.mipmap.tianjia).equals(mList3.get(position))) {
                            // Uses the same slot counting as maxPicB, so the upload result can
                            // fill the grid without going past its size.
                            PictureSelector.create(AuthenticationTeacherActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(maxPicB - mList3.size() + 1)
                                    .enableCrop(true)
                                    .freeStyleCropEnabled(true)
                                    .compress(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        } else {
                            ImageZoom.show(AuthenticationTeacherActivity.this, position, mList3);
                        }
                        break;
                }
            }
        });


        //老师简介图片
        mList4.add(String.valueOf(R.mipmap.tianjia));
        mAdapter4 = new PicEditAdapter(mList4, mContext, state);
        GridLayoutManager manager2 = new GridLayoutManager(mContext, 3);
        recycleViewDes.setLayoutManager(manager2);
        recycleViewDes.setNestedScrollingEnabled(true);
        recycleViewDes.setAdapter(mAdapter4);
        mAdapter4.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_del:
                        mList4.remove(position);
                        if (!mList4.contains(String.valueOf(R.mipmap.tianjia))) {
                            mList4.add(mList4.size(), String.valueOf(R.mipmap.tianjia));
                        }
                        mAdapter4.notifyDataSetChanged();
                        break;
                    case R.id.btn_pic:
                        // Marks the coming gallery result for upFiles and the mList4 branch of its
                        // callback.
                        photoType = 3;
                        if (String.valueOf(R.mipmap.tianjia).equals(mList4.get(position))) {
                            PictureSelector.create(AuthenticationTeacherActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(maxPicJ - mList4.size() + 1)
                                    .enableCrop(true)
                                    .freeStyleCropEnabled(true)
                                    .compress(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        } else {
                            ImageZoom.show(AuthenticationTeacherActivity.this, position, mList4);
                        }
                        break;
                }
            }
        });
    }

    private void initData() {
        // Static picker options; the CardBean id is what the picker stores in sexId, and the label
        // is what goes into the target TextView.
        mList.add(new CardBean(1, "男"));
        mList.add(new CardBean(2, "女"));
        mList5.add(new CardBean(1, "全职"));
        mList5.add(new CardBean(2, "兼职"));
        mList6.add(new CardBean(1, "是"));
        mList6.add(new CardBean(2, "否"));
        // Ages 10 to 70 inclusive, 61 entries, each labelled with the "岁" suffix that
        // authenticationUpdate strips off again.
        for (int i = 10; i < 71; i++) {
            mList9.add(new CardBean(i, i + "岁"));
        }
    }

    /**
     * Loads the saved profile with the stored login token and fills every field. Response code
     * LOGIN_CODE1 fills the form, LOGIN_CODE2 hands off to UtilBox.anewLogin, and any other code
     * shows the server message.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.authenticationInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("老师认证取出信息", response.body());
                AuthenticationTeacherActivityBean bean = new Gson().fromJson(response.body(), AuthenticationTeacherActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // The title-bar text only appears when the status is not "1", so a profile in
                    // review gets no way into edit mode from this call.
                    if (!"1".equals(bean.getData().getIs_authentication())) {
                        setMoreText("更新信息");
                        setMoreTextColor(getResources().getColor(R.color.themeColor));
                        setMoreTextBold(true);
                    }
                    is_authentication = bean.getData().getIs_authentication();
                    // Statuses "1", "2" and "3" each style the banner with their own background
                    // and text colours and show the server's reason; an is_read of "1" hides the
                    // banner, and any other status hides it as well.
                    if ("1".equals(bean.getData().getIs_authentication())) {
                        //审核中
                        if ("1".equals(bean.getData().getIs_read())) {
                            //已读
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
                        //审核通过 给出原因
                        if ("1".equals(bean.getData().getIs_read())) {
                            //已读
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
                        //展示红色背景 审核未通过 给出原因
                        if ("1".equals(bean.getData().getIs_read())) {
                            //已读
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


                    // The loaded avatar URL counts as already uploaded, so submitting without
                    // picking a new avatar passes the empty-avatar check.
                    avatar = bean.getData().getInfo().getAvatar();
                    GlideUtil.ShowCircleImg(mContext, avatar, btnIvHead, R.mipmap.morentouxiang);
                    etName.setText(bean.getData().getInfo().getReal_name());
                    // Any gender value other than "1", including null, shows "女".
                    String sex = "1".equals(bean.getData().getInfo().getGender()) ? "男" : "女";
                    btnSex.setText(sex);
                    // Province and city names are joined with no separator, the same form
                    // unitPicker writes.
                    btnAddress.setText(bean.getData().getInfo().getProvince_name() + bean.getData().getInfo().getCity_name());
                    city_id = bean.getData().getInfo().getCity_id();
                    province_id = bean.getData().getInfo().getProvince_id();
                    // Each sub-major gets its parent's id through setIdyiji before being flattened
                    // into mList2; authenticationUpdate sends that parent id as major_id.
                    mList1.addAll(bean.getData().getMajor_list());
                    if (mList1.size() > 0) {
                        for (int i = 0; i < mList1.size(); i++) {
                            //把一级专业id 记录到每个子专业上
                            if (mList1.get(i).getInfo().size() > 0) {
                                for (int j = 0; j < mList1.get(i).getInfo().size(); j++) {
                                    mList1.get(i).getInfo().get(j).setIdyiji(mList1.get(i).getId());
                                }
                            }
                            mList2.addAll(bean.getData().getMajor_list().get(i).getInfo());
                        }
                    }
                    mAdapter2.notifyDataSetChanged();

                    etSchool.setText(bean.getData().getInfo().getGraduate_school());
                    etWeixin.setText(bean.getData().getInfo().getWx_num());
                    // The age is shown with the "岁" suffix, and submit removes the last character
                    // to get the number back, for example "25岁" gives "25".
                    btnAge.setText(bean.getData().getInfo().getAge() + "岁");
                    // "2" shows "兼职" and anything else "全职"; authenticationUpdate maps the label
                    // back the same way.
                    String work_ask = "2".equals(bean.getData().getInfo().getWork_ask()) ? "兼职" : "全职";//工作要求
                    btnJobYaoqiu.setText(work_ask);
                    btnJobJingyan.setText(bean.getData().getInfo().getWork());
                    String toushuan = "1".equals(bean.getData().getInfo().getFive_insurances()) ? "是" : "否";//是否包含五险
                    btnWuxian.setText(toushuan);
                    // Rebuilds the "start~end" label, which submit splits into salary_start and
                    // salary_end.
                    btnXinzi.setText(bean.getData().getInfo().getSalary_start() + "~" + bean.getData().getInfo().getSalary_end());

                    // Server URLs replace the list, so the add cell is gone until moretextListener
                    // enters edit mode.
                    mList3.clear();
                    mList3.addAll(bean.getData().getInfo().getStudent_card());
                    mAdapter3.notifyDataSetChanged();

                    etDes.setText(bean.getData().getInfo().getInfo());
                    mList4.clear();
                    mList4.addAll(bean.getData().getInfo().getInfo_imgs());
                    mAdapter4.notifyDataSetChanged();

                    etPhone.setText(bean.getData().getInfo().getMobile());

                    // Locks every input to match state 0, which onCreate set for update mode.
                    btnIvHead.setClickable(false);
                    btnSex.setClickable(false);
                    etSchool.setFocusable(false);
                    etName.setFocusable(false);
                    btnAddress.setClickable(false);
                    etWeixin.setFocusable(false);
                    btnAge.setClickable(false);
                    btnJobYaoqiu.setClickable(false);
                    btnJobJingyan.setClickable(false);
                    btnWuxian.setClickable(false);
                    btnXinzi.setClickable(false);
                    etDes.setFocusable(false);
                    etPhone.setFocusable(false);
                    llYanzhengma.setVisibility(View.GONE);
                    btnGetcode.setVisibility(View.GONE);
                    btnComit.setVisibility(View.GONE);
                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    // The profile is left unfilled in this case.
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network failure the form keeps its empty defaults and only a toast appears.
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Calls the same authenticationInfo endpoint as initDate but takes only the avatar and the
     * major tree, leaving the other fields for the user to fill in on first-time certification.
     */
    private void initZhuanye() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.authenticationInfo, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("老师认证专业取出信息", response.body());
                AuthenticationTeacherActivityBean bean = new Gson().fromJson(response.body(), AuthenticationTeacherActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    avatar = bean.getData().getInfo().getAvatar();
                    GlideUtil.ShowCircleImg(mContext, avatar, btnIvHead, R.mipmap.morentouxiang);
                    // Same parent-id tagging and flattening as in initDate, so submitted majors
                    // carry both ids either way.
                    mList1.addAll(bean.getData().getMajor_list());
                    if (mList1.size() > 0) {
                        for (int i = 0; i < mList1.size(); i++) {
                            //把一级专业id 记录到每个子专业上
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

    /**
     * Turns each salary entry into a CardBean whose label is "start~end", the form that submit
     * splits; a failed request leaves mList7 empty and the salary picker without options.
     */
    private void initDate2() {
        //获取可选择薪资
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.getUsersalary, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("取出薪资列表", response.body());
                AuthenticationTeacherActivityBean2 bean = new Gson().fromJson(response.body(), AuthenticationTeacherActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    if (bean.getData().getList().size() > 0) {
                        //可选薪资
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            mList7.add(new CardBean(bean.getData().getList().get(i).getId(), bean.getData().getList().get(i).getSalary_start() + "~" + bean.getData().getList().get(i).getSalary_end()));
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

    /**
     * Experience entries keep their server name as the label; submit posts the chosen label as
     * "work" without mapping it to an id.
     */
    private void initDate3() {
        //获取可选择工作经验
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.getWork, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("工作经验列表", response.body());
                AuthenticationTeacherActivityBean2 bean = new Gson().fromJson(response.body(), AuthenticationTeacherActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    if (bean.getData().getList().size() > 0) {
                        //可选工作经验
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            mList8.add(new CardBean(bean.getData().getList().get(i).getId(), bean.getData().getList().get(i).getName()));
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

    @OnClick({R.id.btn_iv_head, R.id.btn_sex, R.id.btn_address, R.id.btn_job_yaoqiu, R.id.btn_age, R.id.btn_job_jingyan, R.id.btn_wuxian, R.id.btn_xinzi, R.id.btn_getcode, R.id.btn_comit, R.id.btn_iv_close})
    public void onViewClicked(View view) {
        // Every picker case hides the keyboard, rebuilds the shared pvOptions for its own list and
        // TextView, and then shows it.
        switch (view.getId()) {
            case R.id.btn_iv_close:
                // While the status is "1" the close tap is ignored; otherwise the banner is hidden
                // here and the server is told through closeRenzheng.
                if (!"1".equals(is_authentication)) {
                    llShenhe.setVisibility(View.GONE);
                    closeRenzheng();
                }


                break;
            case R.id.btn_iv_head:
                // Set before the gallery opens so that onActivityResult sends the single result to
                // upFile and upFile stores it as the avatar.
                photoType = 1;
                UtilBox.hintKeyboard(this);
                PictureSelector.create(AuthenticationTeacherActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .enableCrop(true)
                        .freeStyleCropEnabled(true)
                        .compress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btn_sex:
                UtilBox.hintKeyboard(this);
                initOptionPicker(mList, btnSex);
                pvOptions.show();
                break;
            case R.id.btn_address:
                UtilBox.hintKeyboard(this);
                // Depends on getCityList having filled options1Items; before that the picker has
                // nothing to show.
                unitPicker();
                break;
            case R.id.btn_job_yaoqiu:
                UtilBox.hintKeyboard(this);
                initOptionPicker(mList5, btnJobYaoqiu);
                pvOptions.show();
                break;
            case R.id.btn_age:
                UtilBox.hintKeyboard(this);
                initOptionPicker(mList9, btnAge);
                pvOptions.show();
                break;
            case R.id.btn_job_jingyan:
                UtilBox.hintKeyboard(this);
                initOptionPicker(mList8, btnJobJingyan);
                pvOptions.show();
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
                // Only checks that a number was entered; the number is not validated any further
                // before the SMS request.
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请先输入手机号");
                    return;
                }
                getCode(phone);
                break;
            // Checks run in this order: avatar, name, gender, age, area, at least one major,
            // school, WeChat id, salary, experience, intro, phone, code. The first failure shows a
            // toast and returns without sending anything.
            case R.id.btn_comit:
                UtilBox.hintKeyboard(this);
                //头像
                if (TextUtils.isEmpty(avatar)) {
                    ToastUtils.showToast("请选择上传头像");
                    return;
                }
                //姓名
                String name = etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请输入真实姓名");
                    return;
                }
                //性别
                String sex = btnSex.getText().toString();
                //年龄
                String age = btnAge.getText().toString();
                if (TextUtils.isEmpty(sex)) {
                    ToastUtils.showToast("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(age)) {
                    ToastUtils.showToast("请选择年龄");
                    return;
                }
                //所在地区
                String address = btnAddress.getText().toString();
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.showToast("请选择所在地区");
                    return;
                }
                //擅长专业
                boolean is_select = false;//是否有子标签被选择
                if (mList2.size() > 0) {
                    for (int i = 0; i < mList2.size(); i++) {
                        if (mList2.get(i).isIs_select()) {
                            is_select = true;//存在即为true
                        }
                    }
                }
                if (!is_select) {//不存在即为false
                    ToastUtils.showToast("请至少选择一个专业");
                    return;
                }

                //毕业院校
                String school = etSchool.getText().toString();
                if (TextUtils.isEmpty(school)) {
                    ToastUtils.showToast("请输入毕业院校/所在学校");
                    return;
                }

                //微信号
                String wx = etWeixin.getText().toString();
                if (TextUtils.isEmpty(wx)) {
                    ToastUtils.showToast("请输入微信号");
                    return;
                }

                //薪资要求
                String salary = btnXinzi.getText().toString();
                //工作经历
                String jingyan = btnJobJingyan.getText().toString();
                if (TextUtils.isEmpty(salary)) {
                    ToastUtils.showToast("请选择薪资要求");
                    return;
                }

                if (TextUtils.isEmpty(jingyan)) {
                    ToastUtils.showToast("请选择工作经验");
                    return;
                }

                //老师简介
                String des = etDes.getText().toString();
                //至少上传 一张简介图片 否则必须填老师简介
                if (!(mList4.size() > 1) && TextUtils.isEmpty(des)) {
                    ToastUtils.showToast("请输入老师简介");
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
                // The gender label is mapped back to an id, "男" to "1" and any other label to "2";
                // an empty label was already rejected above.
                boolean isNan = "男".equals(sex);
                authenticationUpdate(isNan ? "1" : "2", school, salary, wx, des, name, phone1, code);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery result is handled; a cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    if (2 == photoType) {
                        //上传多张
                        List<File> list1 = new ArrayList<>();
                        if (selectList.size() > 0) {
                            for (int i = 0; i < selectList.size(); i++) {
                                if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                    list1.add(new File(selectList.get(i).getCompressPath()));
                                } else {
                                    if (Build.VERSION.SDK_INT > 28) {
                                        list1.add(new File(selectList.get(i).getAndroidQToPath()));
                                    } else {
                                        list1.add(new File(selectList.get(i).getPath()));
                                    }
                                }
                            }
                        }
                        upFiles(list1);
                    } else if (3 == photoType) {
                        //上传多张
                        List<File> list1 = new ArrayList<>();
                        if (selectList.size() > 0) {
                            for (int i = 0; i < selectList.size(); i++) {
                                if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                    list1.add(new File(selectList.get(i).getCompressPath()));
                                } else {
                                    if (Build.VERSION.SDK_INT > 28) {
                                        list1.add(new File(selectList.get(i).getAndroidQToPath()));
                                    } else {
                                        list1.add(new File(selectList.get(i).getPath()));
                                    }
                                }
                            }
                        }
                        upFiles(list1);
                    } else {
                        //跟头像一样 上传一张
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
                    break;
            }
        }
    }

    //上传文件
    private void upFile(String path) {
        // Sends one file as form field "file" and puts the returned full URL wherever photoType
        // points.
        UtilBox.showDialog(mContext, "");
        OkgoUtils.upFile(MyUrl.upload, mContext, "file", new File(path), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("上传图片", response.body());
                PicUpLoadBean bean1;
                try {
                    bean1 = new Gson().fromJson(response.body(), PicUpLoadBean.class);
                    if (Contans.LOGIN_CODE1 == bean1.getCode()) {
                        switch (photoType) {
                            case 1:
                                avatar = bean1.getData().getFullurl();//上传头像成功后的路径
                                GlideUtil.ShowCircleImg(mContext, bean1.getData().getFullurl(), btnIvHead);
                                break;
                            case 2:
                                // New images go to the front; when the list grows past its
                                // maximum, the last element, which is the add cell, is dropped.
                                // For example [a, b, add] plus c becomes [c, a, b, add], size 4 >
                                // 3, then [c, a, b].
                                mList3.add(0, bean1.getData().getFullurl());
                                if (mList3.size() > maxPicB) {
                                    mList3.remove(mList3.size() - 1);
                                }
                                mAdapter3.notifyDataSetChanged();
                                break;
                            case 3:
                                mList4.add(0, bean1.getData().getFullurl());
                                if (mList4.size() > maxPicJ) {
                                    mList4.remove(mList4.size() - 1);
                                }
                                mAdapter4.notifyDataSetChanged();
                                break;
                        }
                    } else {
                        ToastUtils.showToast(bean1.getMsg());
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

    //上传批量文件
    private void upFiles(List<File> list) {
        // Uploads every picked file under the form field "file[]" and adds each returned URL to
        // the grid that photoType points to.
        UtilBox.showDialog(mContext, "");
        Logger.d("dayin", list.toString());
        OkgoUtils.upListFile(MyUrl.batchQiniu, mContext, "file[]", list, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("上传图片", response.body());
                PicUpLoadBean2 bean;
                try {
                    bean = new Gson().fromJson(response.body(), PicUpLoadBean2.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        switch (photoType) {
                            case 1:
                                break;
                            case 2:
                                // Each URL is inserted at index 0, so the reply's last URL ends up
                                // first. At most one trailing element is trimmed; because
                                // maxSelectNum leaves room for exactly the free slots, a full pick
                                // overflows by one, and the trim removes the add cell: [add] plus
                                // three uploads gives [u3, u2, u1, add] and then [u3, u2, u1].
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    mList3.add(0, bean.getData().get(i).getFullurl());
                                }
                                if (mList3.size() > maxPicB) {
                                    mList3.remove(mList3.size() - 1);
                                }
                                mAdapter3.notifyDataSetChanged();
                                break;
                            case 3:
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    mList4.add(0, bean.getData().get(i).getFullurl());
                                }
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

    /**
     * One picker instance shared by every option field and rebuilt on each click, so its listener
     * always writes to the field that was clicked last.
     */
    private OptionsPickerView pvOptions;

    /**
     * The listener keeps cardItem and view, so a selection writes the chosen CardBean's label into
     * view and its id into sexId; only the first wheel level is used.
     */
    private void initOptionPicker(final List<CardBean> cardItem, TextView view) {
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = cardItem.get(options1).getPickerViewText();
                sexId = cardItem.get(options1).getId() + "";
                view.setText(tx);
            }
        }).isCenterLabel(false).setDividerColor(Color.DKGRAY).setContentTextSize(20).setBackgroundId(0x00FFFFFF).setDecorView(null).build();
        pvOptions.setPicker(cardItem);
    }


    /**
     * 获取城市数据
     */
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
     * Parallel picker levels: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(c) holds the districts of city c in that province.
     */
    private ArrayList<AddressBean2.DataBean.ListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>>> options3Items = new ArrayList<>();

    /**
     * Builds the picker levels by copying names and ids into new objects for each level. A
     * province with no cities gets one city with name "" and id "0", and a city with no districts
     * gets a district with name "" and id "0", so every level has at least one entry. It appends,
     * so calling it a second time would duplicate all entries.
     */
    private void initJsonData(AddressBean2 bean) {//解析数据
        /**
         * 添加省份数据
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items.addAll(bean.getData().getList());

        /**
         * 添加城市数据
         */

        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            if (options1Items.get(i).getInfo() == null || options1Items.get(i).getInfo().size() == 0) {
                //没有城市数据时，手动添加市选项
                AddressBean2.DataBean.ListBean.InfoBeanX CityName = new AddressBean2.DataBean.ListBean.InfoBeanX();
                CityName.setName("");//存入空
                CityName.setId("0");
                CityList.add(CityName);
                List<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> info2 = new ArrayList<>();
                info2.add(new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean());
                CityName.setInfo(info2);
            } else {
                for (int c = 0; c < options1Items.get(i).getInfo().size(); c++) {//遍历该省份的所有城市
                    AddressBean2.DataBean.ListBean.InfoBeanX CityName = new AddressBean2.DataBean.ListBean.InfoBeanX();
                    //城市的名字
                    String CityName_Text = options1Items.get(i).getInfo().get(c).getName();
                    String id = options1Items.get(i).getInfo().get(c).getId();
                    CityName.setName(CityName_Text);
                    CityName.setId(id);
                    CityList.add(CityName);
                    //该城市的所有地区列表
                    ArrayList<AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean> City_AreaList = new ArrayList<>();
                    if (options1Items.get(i).getInfo().get(c).getInfo() == null || options1Items.get(i).getInfo().get(c).getInfo().size() == 0) {
                        AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean Area_AddressTest = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                        Area_AddressTest.setName("");
                        Area_AddressTest.setId("0");
                        City_AreaList.add(Area_AddressTest);
                    } else {
                        for (int d = 0; d < options1Items.get(i).getInfo().get(c).getInfo().size(); d++) {//该城市对应地区所有数据
                            //该城市的第d个地区名称
                            String AreaName_Text = options1Items.get(i).getInfo().get(c).getInfo().get(d).getName();
                            String id1 = options1Items.get(i).getInfo().get(c).getInfo().get(d).getId();

                            AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean Area_AddressText = new AddressBean2.DataBean.ListBean.InfoBeanX.InfoBean();
                            Area_AddressText.setId(id1);
                            Area_AddressText.setName(AreaName_Text);
                            City_AreaList.add(Area_AddressText);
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
    }

    /**
     * Only the province and city levels reach the picker, because the third level is passed as
     * null, so a pick sets province_id, city_id and the "province + city" label that initDate also
     * shows.
     */
    private void unitPicker() {
        OptionsPickerView addr = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options2, View v) {
                //返回的分别是三个级别的选中位置
                address = options1Items.get(options1).getName() + options2Items.get(options1).get(option2).getName();
                province_id = options1Items.get(options1).getId();
                city_id = options2Items.get(options1).get(option2).getId();
                province = options1Items.get(options1).getName();
                city = options2Items.get(options1).get(option2).getName();
                address2 = province + city;
                btnAddress.setText(address2);
            }
        }).setSubCalSize(15).setSubmitColor(ContextCompat.getColor(this, R.color.themeColor)).setCancelColor(ContextCompat.getColor(this, R.color.color99)).build();
        addr.setPicker(options1Items, options2Items, null);
        addr.show();
    }

    //防止重复请求
    private boolean isclick;

    /**
     * Requests an SMS code for the given number with event "authentication"; on success it starts
     * TimeCount2 with 60000 and 1000 on btnGetcode, and otherwise shows the server message.
     */
    private void getCode(String phone) {
        if (isclick) return;
        isclick = true;
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("event", "authentication");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.sendSms, this, map, new StringCallback() {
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

    /**
     * Posts the whole form as teacher type "2". The values come from the arguments, from fields
     * set by loads and pickers (avatar, province_id, city_id), and from the labels of the picker
     * TextViews, so each label must keep the form its picker writes.
     */
    private void authenticationUpdate(String sex, String school, String salary, String wx, String des, String name, String phone1, String code) {
        if (isclick) return;
        isclick = true;
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", "2");//老师
        map.put("is_pi", "0");
        map.put("avatar", avatar);
        map.put("real_name", name);
        map.put("gender", sex);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        // Each selected sub-major becomes {"major_id": parent id, "major_son_id": own id}, and the
        // list is sent as a JSON string, for example [{"major_id":…,"major_son_id":…}].
        List<Map<String, Object>> mList = new ArrayList<>();
        for (int i = 0; i < mList2.size(); i++) {
            if (mList2.get(i).isIs_select()) {
                Map<String, Object> map1 = new HashMap<>();
                map1.put("major_id", mList2.get(i).getIdyiji());
                map1.put("major_son_id", mList2.get(i).getId());
                mList.add(map1);
            }
        }
        map.put("major_s", new Gson().toJson(mList));
        map.put("school_name", school);
        map.put("wx_num", wx);
        // Relies on the label's "start~end" form, coming either from a salary picker label or from
        // the label initDate rebuilt.
        map.put("salary_start", salary.split("~")[0]);
        map.put("salary_end", salary.split("~")[1]);
        // Joins the certificate URLs with commas and skips the add cell; the trailing comma is
        // cut, so [a, b, add] becomes "a,b", and a list with no images sends "".
        String pic = "";
        for (int i = 0; i < mList3.size(); i++) {
            if (!String.valueOf(R.mipmap.tianjia).equals(mList3.get(i))) {
                //不是添加
                pic += mList3.get(i) + ",";
            }
        }
        map.put("student_card", pic.length() > 0 ? pic.substring(0, pic.length() - 1) : pic);
        map.put("info", des);
        // Same joining as student_card, applied to the intro grid.
        String pic2 = "";
        for (int i = 0; i < mList4.size(); i++) {
            if (!String.valueOf(R.mipmap.tianjia).equals(mList4.get(i))) {
                //不是添加
                pic2 += mList4.get(i) + ",";
            }
        }
        map.put("info_imgs", pic2.length() > 0 ? pic2.substring(0, pic2.length() - 1) : pic2);
        // Removes the one-character "岁" suffix from the age label; an empty label leaves the key
        // out entirely.
        if (!TextUtils.isEmpty(btnAge.getText().toString())) {
            map.put("age", btnAge.getText().toString().substring(0, btnAge.getText().toString().length() - 1));
        }
        // Sends the experience label as shown, either the server name from mList8 or the text
        // initDate loaded.
        map.put("work", btnJobJingyan.getText().toString());
        // The work requirement and five insurances picked above, mapped as initDate reads them back.
        map.put("work_ask", "兼职".equals(btnJobYaoqiu.getText().toString()) ? "2" : "1");
        map.put("five_insurances", "是".equals(btnWuxian.getText().toString()) ? "1" : "2");
        map.put("mobile", phone1);
        map.put("code", code);
        Logger.d("map", map.keySet().toString());
        OkgoUtils.postRequest(MyUrl.authenticationUpdate, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isclick = false;
                UtilBox.dismissDialog();
                Logger.d("提交认证信息", response.body());
                LoginGetCodeBean bean = new Gson().fromJson(response.body(), LoginGetCodeBean.class);
                // On success, posts the "updateFourFragment" and "closeAuthenticationSubActivity"
                // events, shows the server message and closes this screen.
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
     * Tells the server that the review notice was dismissed, using type "2" as the submission
     * does; the reply is only logged, and a failure is not reported to the user.
     */
    private void closeRenzheng() {
        //关闭认证提示
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", "2");
        Logger.d("map", map.keySet().toString());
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
     * Layout inflated by BaseActivity for this screen; the ButterKnife bindings in onCreate depend
     * on its view ids.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_authentication_teacher;
    }

}
