/*
 * Shows the first-launch intro as a ViewPager of three text pages built from the pages array, and
 * reveals the start button only on the last page. Tapping the button stores isFirst as true in
 * shared preferences, opens FastLoginActivity and finishes this screen, so back does not return
 * here.
 */
package com.dorlaria.easyhiretong;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlaria.easyhiretong.activity.login.FastLoginActivity;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;

/**
 * The intro pages of the first launch. The last page's button remembers "isFirst", so the
 * splash skips them from then on, and opens the SMS login.
 */
public class GuideActivity extends AppCompatActivity {

    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.btn_start)
    TextView btnStart;

    /**
     * Each entry becomes one page. getCount, instantiateItem and the last-page check all read this
     * array, so adding an entry adds a page and moves the button to the new last page.
     */
    private final String[] pages = {"老师找学校，一键直达", "学校找老师，精准匹配", "认证更可信，求职招聘更高效"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // A page's key object is the view itself, because instantiateItem returns the
                // inflated TextView.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // It is inflated with attachToRoot false and added by hand, because the pager
                // expects instantiateItem to add the view to the container itself.
                TextView page = (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout._guide_page, container, false);
                page.setText(pages[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages the last index is 2, so the button is visible only while page 2
                // is selected and is gone on pages 0 and 1.
                btnStart.setVisibility(position == pages.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.btn_start)
    public void onViewClicked() {
        SharedPreferenceUtil.SaveData("isFirst", true);
        startActivity(new Intent(this, FastLoginActivity.class));
        finish();
    }
}
