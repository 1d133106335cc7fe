/*
 * Settings screen that shows the sizes of two caches, lets the user clear each one, flips a toggle
 * icon and logs out. onCreate binds the views and fills both size labels once. Every later change
 * arrives through onViewClicked, which picks a branch by the clicked view's id. Each clear branch
 * deletes right away, then a worker thread waits 2000 ms and posts the label refresh and toast
 * back to the UI thread.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.login.FastLoginActivity;
import com.dorlaria.easyhiretong.dialog.DialogHint;
import com.dorlaria.easyhiretong.utils.ActivityUtils;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.DataCleanManager;
import com.dorlaria.easyhiretong.utils.Glide.GlideCacheUtil;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.ToastUtils;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.btn_kaiguan)
    ImageView btnKaiguan;
    @BindView(R.id.btn_clear_pic)
    LinearLayout btnClearPic;
    @BindView(R.id.btn_clear_txt)
    LinearLayout btnClearTxt;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.tv_file)
    TextView tvFile;
    @BindView(R.id.btn_out_login)
    TextView btnOutLogin;

    /**
     * Icon state for btn_kaiguan: true selects R.mipmap.annn and false selects R.mipmap.anniuguan.
     * It is held only in this field, so every new instance starts at true.
     */
    private boolean ischeck = true;

    @Override
    public int setBaseView() {
        return R.layout.activity_setting;
    }

    @Override
    public String setTitleText() {
        return "设置";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tvFile.setText(DataCleanManager.getFileCacheSize(mContext));
        tvImg.setText(GlideCacheUtil.getInstance().getCacheSize(mContext));
    }

    @OnClick({R.id.btn_kaiguan, R.id.btn_clear_pic, R.id.btn_clear_txt, R.id.btn_out_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_kaiguan:
                // The flag is inverted before the icon is chosen, so from the initial true the
                // first tap shows anniuguan and the second shows annn again.
                ischeck = !ischeck;
                if (ischeck) {
                    btnKaiguan.setImageResource(R.mipmap.annn);
                } else {
                    btnKaiguan.setImageResource(R.mipmap.anniuguan);
                }

                break;
            case R.id.btn_clear_pic:
                GlideCacheUtil.getInstance().clearImageAllCache(mContext);
                // The sleep runs on a new Thread so the UI thread is not blocked. The size is read
                // again only after 2000 ms, and the TextView update goes through runOnUiThread
                // because views may only be touched on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showToast("清理完成");
                                    tvImg.setText(GlideCacheUtil.getInstance().getCacheSize(mContext));
                                }
                            });

                        } catch (InterruptedException e) {
                            // If the worker is interrupted during the sleep, both the toast and
                            // the label refresh are skipped, and the old size stays on screen.
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            case R.id.btn_clear_txt:
                // The app's private files directory from getFilesDir is deleted on the UI thread.
                // Only the label refresh waits, using the same 2000 ms pattern as the image
                // branch.
                DataCleanManager.deleteDir(getFilesDir());
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvFile.setText(DataCleanManager.getFileCacheSize(mContext));
                                    ToastUtils.showToast("清理完成");
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            case R.id.btn_out_login:
                // Nothing happens until DialogHint calls this listener. It then opens
                // FastLoginActivity, overwrites the stored user id with an empty string, and asks
                // ActivityUtils to finish all activities it tracks.
                new DialogHint(mContext, "确认", "是否确认退出登录？", new DialogHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(mContext, FastLoginActivity.class));
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, "");
                        ActivityUtils.getInstance().finishAllActivity();
                    }
                });
                break;
        }
    }
}
