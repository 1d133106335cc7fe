/*
 * Shows a launch screen, then after a 1.5 second delay routes the user: first-run users go to the
 * guide screen, users with no stored login id go to fast login, and logged-in users request a
 * splash advert. If the advert request succeeds, the image is shown with a four-second skip
 * countdown (TimeCount). The user then leaves by tapping the advert, tapping skip, or letting the
 * countdown finish. Each of these paths opens login or main depending on the stored user id, then
 * finishes the activity. The banner fields filled by the response are read later by the advert tap
 * handler, and onDestroy cancels the pending delay and the timer.
 */
package com.dorlaria.easyhiretong;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.easyhiretong.activity.login.FastLoginActivity;
import com.dorlaria.easyhiretong.activity.login.LoginActivity;
import com.dorlaria.easyhiretong.activity.login.StartWeb1Activity;
import com.dorlaria.easyhiretong.activity.login.StartWeb2Activity;
import com.dorlaria.easyhiretong.bean.StartActivityBean;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.Glide.GlideEngine;
import com.dorlaria.easyhiretong.utils.Logger;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.utils.OkgoUtils;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.utils.UtilBox;

import java.util.HashMap;

public class StartActivity extends AppCompatActivity {
	@BindView(R.id.start)
	ImageView start;

	@BindView(R.id.tv_splash_skip)
	TextView tvSplashSkip;
	@BindView(R.id.start2)
	ImageView start2;
	@BindView(R.id.btn_tiaozhuan)
	LinearLayout btnTiaozhuan;
	/**
	 * Set only by a successful advert response. The tap handler compares it to "2" (open
	 * StartWeb1Activity with title and content) or "1" (open StartWeb2Activity with link_url); any
	 * other value, including null, opens no web page.
	 */
	private String banner_type;
	private String link_url;
	private String title;
	private String content;
	/**
	 * Created only when the advert response succeeds, so it stays null on every other path.
	 */
	TimeCount timeCount;
	private final Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(R.style.AppTheme);
		setContentView(R.layout.activity_start);
		ButterKnife.bind(this);

		// Lays content out behind transparent status and navigation bars; setStatusBarColor and
		// setNavigationBarColor need API 21.
		if (Build.VERSION.SDK_INT >= 21) {
			// 标题和状态栏一体沉浸式效果
			View decorView = getWindow().getDecorView();
			int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			decorView.setSystemUiVisibility(option);
			//导航栏颜色也可以正常设置
			getWindow().setNavigationBarColor(Color.TRANSPARENT);
			getWindow().setStatusBarColor(Color.TRANSPARENT);
		}
		ActionBar toolbar = getSupportActionBar();
		if (toolbar != null) {
			toolbar.hide();
		}

		// The 1500 ms delay keeps the launch image on screen; onDestroy removes this runnable, so
		// leaving early does not start another screen.
		handler.postDelayed(new Runnable() {
			public void run() {
				//判断是否首次进入
				Boolean isFirst = SharedPreferenceUtil.getBooleanData("isFirst");
				if (!isFirst) {//为false进入引导界面
					startActivity(new Intent(StartActivity.this, GuideActivity.class));
					finish();
				} else {
					// An empty or missing stored user id counts as logged out.
					if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID))) {
						startActivity(new Intent(StartActivity.this, FastLoginActivity.class));
						finish();
					}else {
						initDate();
					}
				}
			}
		}, 1500);
	}
	@Override
	protected void onDestroy() {
		// Passing null removes every pending runnable on this handler, including the delayed
		// routing posted in onCreate.
		handler.removeCallbacksAndMessages(null);
		if (timeCount != null) {
			// Cancelling stops onFinish from opening login or main after the activity is gone.
			timeCount.cancel();
		}
		super.onDestroy();
	}

	@OnClick({R.id.btn_tiaozhuan, R.id.tv_splash_skip})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_tiaozhuan:
				timeCount.cancel();
				if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID))) {
					startActivity(new Intent(StartActivity.this, LoginActivity.class));
				} else {
					Intent intent = new Intent(StartActivity.this, MainActivity.class);
					startActivity(intent);
				}
				// The web page is started after main or login, so it opens on top and returning
				// from it lands on that screen.
				if ("2".equals(banner_type)) {
					startActivity(new Intent(StartActivity.this, StartWeb1Activity.class)
							.putExtra("title", title)
							.putExtra("content", content)
					);
				} else if ("1".equals(banner_type)) {
					startActivity(new Intent(StartActivity.this, StartWeb2Activity.class)
							.putExtra("link_url", link_url)
					);
				}
				finish();
				break;
			case R.id.tv_splash_skip:
				timeCount.cancel();
				if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID))) {
					Intent intent = new Intent(StartActivity.this, LoginActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(StartActivity.this, MainActivity.class);
					startActivity(intent);
				}
				finish();
				break;
		}
	}

	/**
	 * Posts an empty parameter map to the start-page endpoint; any response code other than
	 * success, and any network error, leaves the splash at once.
	 */
	private void initDate() {
		HashMap<String, String> map = new HashMap<>();
		Logger.d("map", map.toString());
		OkgoUtils.postRequest(MyUrl.startPage, this, map, new StringCallback() {
			@Override
			public void onSuccess(Response<String> response) {
				Logger.d("启动页图片", response.body());
				StartActivityBean bannerBean = new Gson().fromJson(response.body(), StartActivityBean.class);
				if (Contans.LOGIN_CODE1 == bannerBean.getCode()) {
					// Hides the launch image so the advert image loaded into start2 shows, and
					// reveals the tappable advert area.
					start.setVisibility(View.GONE);
					btnTiaozhuan.setVisibility(View.VISIBLE);
					String img = bannerBean.getData().getImage();
					banner_type = bannerBean.getData().getBanner_type();
					link_url = bannerBean.getData().getLink_url();
					title = bannerBean.getData().getTitle();
					content = bannerBean.getData().getContent();
					GlideEngine.createGlideEngine().loadImage(StartActivity.this, img, start2);
					// Four seconds in total with one tick per second, each tick updating the skip
					// text.
					timeCount = new TimeCount(4000, 1000, tvSplashSkip);
					timeCount.start();
					tvSplashSkip.setVisibility(View.VISIBLE);
				} else {
					if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID))) {
						Intent intent = new Intent(StartActivity.this, LoginActivity.class);
						startActivity(intent);
					} else {
						Intent intent = new Intent(StartActivity.this, MainActivity.class);
						startActivity(intent);
					}
					finish();
				}
			}
			@Override
			public void onError(Response<String> response) {
				// A network failure is treated like a non-success code: go straight on to login or
				// main.
				super.onError(response);
				UtilBox.dismissDialog();
				if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID))) {
					Intent intent = new Intent(StartActivity.this, LoginActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(StartActivity.this, MainActivity.class);
					startActivity(intent);
				}
				finish();
			}
		});
	}

	/**
	 * 启动页跳过倒计时
	 */
	private class TimeCount extends CountDownTimer {
		private TextView mButton;

		public TimeCount(long millisInFuture, long countDownInterval, TextView mButton) {
			super(millisInFuture, countDownInterval); // 总时长,计时的时间间隔
			this.mButton = mButton;
		}

		@Override
		public void onFinish() { // 计时完毕时触发
			// The countdown ends by navigating away, so the user never has to tap skip.
			mButton.setText("0 跳过");
			mButton.setClickable(true);
			if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID))) {
				startActivity(new Intent(StartActivity.this, LoginActivity.class));
			} else {
				startActivity(new Intent(StartActivity.this, MainActivity.class));
			}
			finish();
		}

		@Override
		public void onTick(long millisUntilFinished) { // 计时过程显示
			mButton.setClickable(true);
			// Integer division drops the remainder, so 2999 ms left shows "2 跳过".
			mButton.setText((millisUntilFinished / 1000) + " 跳过");
		}
	}
}
