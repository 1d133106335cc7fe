package com.dorlaria.easyhiretong;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlaria.easyhiretong.utils.ActivityUtils;

/**
 * Base of the screens with the common title bar: back on the left, the title in the middle and an
 * optional text or image button on the right. The subclass's layout goes below the bar before the
 * subclass's onCreate binds its views. A null title hides the bar, for screens that draw their own
 * header.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    private View titleBar;
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvMore;
    private ImageView ivMore;
    private View titleLine;

    /**
     * @return the layout shown below the title bar
     */
    public abstract int setBaseView();

    /**
     * @return the title, or null for a screen without the title bar
     */
    public abstract String setTitleText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_base);
        titleBar = findViewById(R.id.rl_title);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_base_title);
        tvMore = findViewById(R.id.tv_more);
        ivMore = findViewById(R.id.iv_more);
        titleLine = findViewById(R.id.v_title_line);
        LayoutInflater.from(this).inflate(setBaseView(), (FrameLayout) findViewById(R.id.fl_content), true);

        String title = setTitleText();
        if (title == null) {
            titleBar.setVisibility(View.GONE);
            titleLine.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        ivBack.setOnClickListener(v -> finish());
        tvMore.setOnClickListener(v -> moretextListener());
        ivMore.setOnClickListener(v -> moreImgListener());
        ActivityUtils.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityUtils.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Tap on the right-hand text set by setMoreText.
     */
    public void moretextListener() {
    }

    /**
     * Tap on the right-hand image set by setMoreImg.
     */
    public void moreImgListener() {
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        tvTitle.setText(title);
    }

    public void setTitleCenter(String title) {
        tvTitle.setText(title);
    }

    public void setMoreText(String text) {
        tvMore.setText(text);
        tvMore.setVisibility(View.VISIBLE);
    }

    public void setMoreTextColor(int color) {
        tvMore.setTextColor(color);
    }

    public void setMoreTextBold(boolean bold) {
        tvMore.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void setMoreImg(int resId) {
        ivMore.setImageResource(resId);
        ivMore.setVisibility(View.VISIBLE);
    }

    public void setBackImg(int resId) {
        ivBack.setImageResource(resId);
    }

    /**
     * Colours the title bar with a colour resource; the title turns white to stay readable.
     */
    public void setTitleBackground(int colorRes) {
        titleBar.setBackgroundResource(colorRes);
        tvTitle.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * true hides the line under the title bar, so a coloured bar runs into the content.
     */
    public void goinLine(boolean hide) {
        titleLine.setVisibility(hide ? View.GONE : View.VISIBLE);
    }
}
