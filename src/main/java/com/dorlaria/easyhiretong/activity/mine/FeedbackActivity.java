/*
 * Lets the user check one or more feedback categories, write a message and attach up to three
 * pictures, then posts them to the server. The picture grid's list holds uploaded image URLs plus
 * a placeholder string made from the add-icon resource id, which stands for the add button. The
 * placeholder is dropped once three images are present and restored when one is deleted. A picture
 * is picked in the gallery selector, returns through onActivityResult, is uploaded, and the
 * returned URL goes to the front of the list. On send, the checked category names and the image
 * URLs are each joined into a comma list, checked and submitted.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.adapter.FeedbackTypeAdapter;
import com.dorlaria.easyhiretong.adapter.PicEditAdapter;
import com.dorlaria.easyhiretong.bean.FanKuiBean;
import com.dorlaria.easyhiretong.bean.FeedbackActivityBean;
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

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.recycleView_type)
    NoScrollRecycleView recycleViewType;
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.recycleView_pic)
    NoScrollRecycleView recycleViewPic;
    @BindView(R.id.btn_send)
    TextView btnSend;
    PicEditAdapter mAdapter;
    List<String> mList = new ArrayList<>();
    /**
     * Limit on list size after an upload. Tracing from [+]: uploads give [a,+], then [b,a,+], then
     * [c,b,a,+], which is cut to [c,b,a], so at most three images.
     */
    private int maxPic = 3;
    private int state = 1;
    FeedbackTypeAdapter mAdapter1;
    List<FanKuiBean> mList1 = new ArrayList<>();
    /**
     * Comma-joined names of the checked categories. It is rebuilt from scratch on each send.
     */
    private String feedback_type_names = "";  //反馈
    private String content = "";
    private String images = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        // Both accumulators are reset so a repeated tap does not append to the text built on the
        // previous attempt.
        feedback_type_names = "";
        images = "";
        for (int i = 0; i < mList1.size(); i++) {
            if (mList1.get(i).isCheck()) {
                // Each checked name gets a trailing comma, e.g. two checked give "A,B,".
                // comitDateFeedback trims the last comma.
                feedback_type_names = feedback_type_names + mList1.get(i).getName() + ",";
            }
        }
        content = etContext.getText().toString();
        for (int i = 0; i < mList.size(); i++) {
            // The add-button placeholder is skipped so only uploaded URLs are sent. With no
            // pictures, images stays empty.
            if (!String.valueOf(R.mipmap.tianjia).equals(mList.get(i))) {
                images = images + mList.get(i) + ",";
            }
        }

        // The category is checked before the content, so only the first missing item is reported.
        // Pictures are optional.
        if (TextUtils.isEmpty(feedback_type_names)) {
            ToastUtils.showToast("请选择反馈类型");
        } else if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请填写反馈内容");
        } else {
            comitDateFeedback();
        }
    }

    private void initView() {
        mAdapter1 = new FeedbackTypeAdapter(mList1, mContext);
        recycleViewType.setLayoutManager(new LinearLayoutManager(this));
        recycleViewType.setAdapter(mAdapter1);
        mAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each category toggles on its own, so any number can be checked at once.
                mList1.get(position).setCheck(!mList1.get(position).isCheck());
                mAdapter1.notifyDataSetChanged();
            }
        });
        // The grid is seeded with the placeholder so the add button shows before any upload.
        mList.add(String.valueOf(R.mipmap.tianjia));
        mAdapter = new PicEditAdapter(mList, mContext, state);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recycleViewPic.setLayoutManager(manager);
        recycleViewPic.setNestedScrollingEnabled(true);
        recycleViewPic.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_pic:
                        // Tapping the placeholder opens the gallery for one image, with cropping
                        // and compression. Tapping a real image opens the zoom viewer over the
                        // whole list.
                        if (String.valueOf(R.mipmap.tianjia).equals(mList.get(position))) {
                            // Request code 188 must match the check in onActivityResult.
                            PictureSelector.create(FeedbackActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(1)
                                    .enableCrop(true)// 裁剪
                                    .freeStyleCropEnabled(true)//裁剪支持缩放/拖动
                                    .compress(true)// 是否压缩
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 加载图片引擎
                                    .forResult(188);

                        } else {
                            ImageZoom.show(FeedbackActivity.this, position, mList);

                        }
                        break;
                    case R.id.btn_del:
                        // After a removal, the placeholder is appended again if the three-image
                        // cap had dropped it, e.g. [c,b,a] minus b becomes [c,a,+].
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

    /**
     * The category list is built here in code rather than fetched from the server.
     */
    private void initData() {
        mList1.add(new FanKuiBean("实名举报", "违规行为 信息举报", "1", false));
        mList1.add(new FanKuiBean("功能异常", "功能无法正常使用", "2", false));
        mList1.add(new FanKuiBean("功能资讯", "有些功能不会 不知道在哪", "3", false));
        mList1.add(new FanKuiBean("性能问题", "卡顿 闪退", "4", false));
        mList1.add(new FanKuiBean("产品功能", "想加一个新功能", "5", false));
        mList1.add(new FanKuiBean("其他问题", "", "6", false));
        mAdapter1.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the gallery request is handled, so a cancelled pick leaves
        // the list unchanged.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            // The compressed file is preferred. Otherwise, API levels above 28 use the selector's
            // copied path and older ones the raw path. Only the first item is read, since
            // selection is limited to one.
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

    /**
     * 上传图片
     */
    private void upFile(String path) {
        // The progress dialog is dismissed in both callbacks.
        UtilBox.showDialog(mContext, "");
        OkgoUtils.upFile(MyUrl.upload, mContext, "file", new File(path), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("上传图片", response.body());
                try {
                    PicUpLoadBean bean = new Gson().fromJson(response.body(), PicUpLoadBean.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        // The new URL goes to the front so the placeholder stays last. If that
                        // pushes the size past maxPic, the last entry, which is the placeholder,
                        // is removed.
                        mList.add(0, bean.getData().getFullurl());
                        if (mList.size() > maxPic) {
                            mList.remove(mList.size() - 1);
                        }
                        mAdapter.notifyDataSetChanged();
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
     * 提交反馈
     */
    private void comitDateFeedback() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));

        // Strips the one trailing comma added while joining, e.g. "A,B," becomes "A,B". An empty
        // string is sent unchanged.
        if (feedback_type_names.endsWith(",")) {
            map.put("feedback_type_names", feedback_type_names.substring(0, feedback_type_names.length() - 1));
        } else {
            map.put("feedback_type_names", feedback_type_names);
        }
        map.put("content", content);
        if (images.endsWith(",")) {
            map.put("images", images.substring(0, images.length() - 1));
        } else {
            map.put("images", images);
        }

        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.myFeedback, this, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("反馈", response.body());
                FeedbackActivityBean bean = new Gson().fromJson(response.body(), FeedbackActivityBean.class);
                // Success shows the server's message and closes the screen. LOGIN_CODE2 forces a
                // new login.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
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
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_feedback;
    }

    @Override
    public String setTitleText() {
        return "反馈";
    }
}
