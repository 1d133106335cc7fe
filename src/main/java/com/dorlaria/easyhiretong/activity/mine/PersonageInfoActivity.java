/*
 * Edit screen for a promoter's personal profile: an avatar, a real name, intro text and up to
 * maxPic images shown in a grid. The "from" extra chooses the mode. With "ChuangyeWeiActivity" the
 * form starts empty and a successful submit opens PayActivity with the "money" extra. In every
 * other case initDate loads the saved profile, and a submit posts a refresh event and finishes.
 * Images come from PictureSelector with request code 188 and are uploaded in onActivityResult.
 * photoType, which is set just before the picker opens, decides whether the uploaded URL becomes
 * the avatar or goes into the grid. mList holds image URLs plus a placeholder string for the add
 * button, and that placeholder is filtered out before submitting.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.dorlaria.easyhiretong.bean.PersonageInfoActivityBean;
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
import com.dorlaria.easyhiretong.utils.ToastUtils;
import com.dorlaria.easyhiretong.utils.UtilBox;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des  创业推广人-个人简介
 */
public class PersonageInfoActivity extends BaseActivity {


    @BindView(R.id.btn_iv_head)
    ImageView btnIvHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.recycleView)
    NoScrollRecycleView recycleView;
    @BindView(R.id.btn_comit)
    TextView btnComit;

    /**
     * URL of the uploaded or loaded avatar; submitting is refused while it is empty.
     */
    private String avatar;
    /**
     * Entries are image URLs plus at most one placeholder equal to
     * String.valueOf(R.mipmap.tianjia), which marks the add tile. Every change to this list is
     * followed by mAdapter.notifyDataSetChanged.
     */
    List<String> mList = new ArrayList<>();

    PicEditAdapter mAdapter;
    /**
     * Passed to the adapter only at creation; initDate later overrides it through setState based
     * on the server status.
     */
    private int state = 1;  //1可编辑 0不可编辑
    private int maxPic=3;  //最多上传图片
    /**
     * It must be set before the picker opens, because the upload callbacks read it only after the
     * picker and the network round trip finish.
     */
    private int photoType;  //1上传头像 2上传图片
    private String from;   //从哪个界面跳转的
    /**
     * Not used here except to pass it on to PayActivity after a successful submit.
     */
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initView, which uses recycleView and the other bound views.
        ButterKnife.bind(this);
        from=getIntent().getStringExtra("from");
        money=getIntent().getStringExtra("money");

        initView();
        // In the payment flow initDate is skipped, so name, intro and avatar start empty and the
        // grid shows only the add tile.
        if ("ChuangyeWeiActivity".equals(from)){
            setTitle("填写信息");
            btnComit.setText("提交信息并支付");
        }else {
            setTitle("个人简介");
            initDate();
        }

        // Any value posted under this key finishes the screen. Observing with this activity as the
        // lifecycle owner removes the observer when the activity is destroyed.
        LiveEventBus.get("closePersonageInfoActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        finish();                 //关闭页面
                    }
                });

    }



    @OnClick({R.id.btn_comit, R.id.btn_iv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_iv_head:
                //上传头像
                photoType=1;
                // The keyboard is hidden so that it does not stay over the gallery screen.
                UtilBox.hintKeyboard(this);
                // The grid picker uses the same request code 188, so onActivityResult cannot tell
                // the two apart; only photoType does.
                PictureSelector.create(PersonageInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .enableCrop(true)// 是否裁剪
                        .freeStyleCropEnabled(true)
                        .compress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.btn_comit:
                String context=etContext.getText().toString();
                String name=etName.getText().toString();
                // Checks run in order avatar, name, intro, and the first empty one shows its
                // toast; grid images are optional.
                if (TextUtils.isEmpty(avatar)){
                    ToastUtils.showToast("请选择上传头像");
                    return;
                }
                if (TextUtils.isEmpty(name)){
                    ToastUtils.showToast("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(context)){
                    ToastUtils.showToast("请输入简介内容");
                    return;
                }

                //提交
                comitDate();

                break;
        }
    }
    private void initView() {

        // The placeholder is stored as the resource id in string form so that it can sit in the
        // same String list as the image URLs.
        mList.add(String.valueOf(R.mipmap.tianjia));    //新建条目 添加加号图片

        mAdapter=new PicEditAdapter(mList,mContext,state);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext,3);
        recycleView.setLayoutManager(mGridLayoutManager);
        recycleView.setNestedScrollingEnabled(true);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_pic:  //图片被点击
                        photoType=2;   //上传图片
                        // A tap on the placeholder opens the picker; a tap on a real image opens
                        // the zoom viewer at that position.
                        if (String.valueOf(R.mipmap.tianjia).equals(mList.get(position))){    //点击了加号图片
                            PictureSelector.create(PersonageInfoActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(maxPic-mList.size()+1)
                                    .enableCrop(true)// 是否裁剪
                                    .freeStyleCropEnabled(true)
                                    .compress(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(188);
                        }else {
                            ImageZoom.show(PersonageInfoActivity.this, position, mList);
                        }

                        break;
                    case R.id.btn_del:
                        // After a removal the placeholder is put back at the end if it is missing.
                        // For example, a full grid [a, b, c] with b deleted becomes [a, c, +].
                        mList.remove(position);
                        if (!mList.contains(String.valueOf(R.mipmap.tianjia))){
                            mList.add(mList.size(), String.valueOf(R.mipmap.tianjia));
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    //选取本地照片后的回调信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK && requestCode==188){
            // Each picked item becomes one File, so the batch upload receives as many files as
            // were picked.
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            List<File> files=new ArrayList<>();
            if (localMediaList.size()>0){
                for (int i = 0; i < localMediaList.size(); i++) {
                    // The compressed path is used when the picker produced one. Otherwise, above
                    // API 28 the AndroidQToPath copy is used, and on older releases the original
                    // path.
                    if (!TextUtils.isEmpty(localMediaList.get(i).getCompressPath())) {    //压缩路径不为空
                        files.add(new File(localMediaList.get(i).getCompressPath()));
                    } else {
                        if (Build.VERSION.SDK_INT > 28) {  //Android10
                            files.add(new File(localMediaList.get(i).getAndroidQToPath()));
                        } else {
                            files.add(new File(localMediaList.get(i).getPath()));
                        }
                    }
                }
            }
            upFiles(files);
        }
    }


    /**
     * 上传头像--单图片上传
     */
    private void upFile(String path) {
        // Uploads one file. photoType then decides whether the returned URL becomes the avatar or
        // is put first in the grid, with one trailing item dropped if the grid goes over maxPic.
        UtilBox.showDialog(mContext, "");
        OkgoUtils.upFile(MyUrl.upload, mContext, "file", new File(path), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("上传图片", response.body());
                try {
                    Gson gson = new Gson();
                    PicUpLoadBean bean = gson.fromJson(response.body(), PicUpLoadBean.class);
                    // Only LOGIN_CODE1 counts as success; any other code shows the server message.
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        switch (photoType){
                            case 1:    //头像
                                avatar=bean.getData().getFullurl();
                                GlideUtil.ShowCircleImg(mContext, bean.getData().getFullurl(), btnIvHead);
                                break;
                            case 2:   //图片
                                mList.add(0,bean.getData().getFullurl());
                                if (mList.size()>maxPic){
                                    mList.remove(mList.size()-1);
                                }
                                mAdapter.notifyDataSetChanged();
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
     * 上传多张图片（批量上传）
     */
    private void upFiles(List<File> files) {
        // Uploads all picked files in one request under the field name "file[]", and the response
        // lists one URL per file.
        UtilBox.showDialog(mContext, "");
        Logger.d("dayin",files.toString());
        OkgoUtils.upListFile(MyUrl.batchQiniu, mContext, "file[]", files, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("上传图片", response.body());
                try {
                    Gson gson = new Gson();
                    PicUpLoadBean2 bean = gson.fromJson(response.body(), PicUpLoadBean2.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        switch (photoType){
                            case 1:    //头像
                                // For the avatar only the first returned URL is used.
                                avatar=bean.getData().get(0).getFullurl();
                                GlideUtil.ShowCircleImg(mContext, avatar, btnIvHead);
                                break;
                            case 2:   //图片
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    // Each URL is inserted at index 0, so the images end up in
                                    // reverse response order ahead of the older entries.
                                    mList.add(0,bean.getData().get(i).getFullurl());
                                }

                                // At most one item is removed. For example, [a, +] plus two new
                                // URLs gives [y, x, a, +], size 4, and the trailing placeholder is
                                // dropped to leave three images.
                                if (mList.size()>maxPic){
                                    mList.remove(mList.size()-1);
                                }
                                mAdapter.notifyDataSetChanged();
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
     * 创业推广人-个人简介详情
     */
    private void initDate() {
        // The only parameter sent is the stored login token.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // A copy without the token is logged so that the credential never reaches the log.
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");    //不打印登录凭证
        Logger.d("map", logMap.toString());
        OkgoUtils.postRequest(MyUrl.extensionPersonalProfile, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("创业推广人个人简介", response.body());
                Gson gson = new Gson();
                PersonageInfoActivityBean bean = gson.fromJson(response.body(), PersonageInfoActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {

                    etContext.setText(bean.getData().getExtension_info());
                    etName.setText(bean.getData().getExtension_nickname());
                    avatar=bean.getData().getExtension_avatar();
                    GlideUtil.ShowCircleImg(mContext,avatar,btnIvHead);

                    // Status "2" locks the form: the avatar cannot be clicked, the text fields
                    // cannot take focus, and the submit button is hidden.
                    if ("2".equals(bean.getData().getExtension_status())){   //状态为2时不可编辑
                        btnIvHead.setClickable(false);
                        etName.setFocusable(false);
                        etContext.setFocusable(false);
                        btnComit.setVisibility(View.GONE);
                    }

                    // The server image list replaces whatever was in the grid, including the
                    // placeholder added by initView.
                    mList.clear();
                    mList.addAll(bean.getData().getExtension_images());
                    // The add tile is appended only when the profile is editable and has fewer
                    // than maxPic images; a locked or full grid shows none.
                    if (mList.size()<maxPic) {
                        if ("2".equals(bean.getData().getExtension_status())){   //状态为2时不可编辑
                            mAdapter.setState(0);   //不可编辑，不显示删除按钮
                        }else {
                            mAdapter.setState(1);
                            mList.add(String.valueOf(R.mipmap.tianjia));
                        }
                    }else {
                        if ("2".equals(bean.getData().getExtension_status())){   //状态为2时不可编辑
                            mAdapter.setState(0);   //不可编辑，不显示删除按钮
                        }else {
                            mAdapter.setState(1);
                        }
                    }

                    mAdapter.notifyDataSetChanged();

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
     * 创业推广人-提交个人简介
     */
    private void comitDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("avatar", avatar);
        map.put("nickname", etName.getText().toString());
        map.put("extension_info", etContext.getText().toString());

        // The placeholder is left out, so only real image URLs are submitted.
        List<String>  mList2=new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (!String.valueOf(R.mipmap.tianjia).equals(mList.get(i))){    //非加号图片
                mList2.add(mList.get(i));
            }
        }
        // The images are sent as a single form value holding a JSON array string, for example
        // ["u1","u2"].
        map.put("extension_images", new Gson().toJson(mList2));

        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");    //不打印登录凭证
        Logger.d("map", logMap.toString());
        OkgoUtils.postRequest(MyUrl.extensionPersonalProfileSubmit, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("提交创业推广人个人简介", response.body());
                Gson gson = new Gson();
                PersonageInfoActivityBean bean = gson.fromJson(response.body(), PersonageInfoActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {

                    // In the payment flow this screen is not finished after PayActivity starts;
                    // the closePersonageInfoActivity observer is what closes it.
                    if ("ChuangyeWeiActivity".equals(from)){
                        //跳转到支付界面
                        startActivity( new Intent(mContext, PayActivity.class)
                              .putExtra("from","ChuangyeWeiActivity")
                          .putExtra("money",money)
                        );

                    }else {
                        //提交信息--刷新界面
                        LiveEventBus.get("updateChuangyeJoinActivity").post("");
                        ToastUtils.showToast(bean.getMsg());
                        finish();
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


    @Override
    public int setBaseView() {
        // Layout resource for this screen.
        return R.layout.activity_personage_info;
    }

    @Override
    public String setTitleText() {
        // The same text that onCreate sets outside the payment flow; in the payment flow onCreate
        // sets "填写信息" instead.
        return "个人简介";
    }
}
