/*
 * Hosts the collection screen, where three tab buttons switch one FrameLayout container between
 * teacher, school and zixun fragments. goPage calls showFragment and then showText. showFragment,
 * in one transaction, hides every fragment already created and then shows the chosen one, or adds
 * it under a fixed tag. showText moves the highlight background to the matching tab. The three
 * fragment fields are the shared state: after a restore they are refilled from the fragment
 * manager by tag, so the existing fragments are reused and not added twice.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlaria.easyhiretong.BaseActivity;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.fragment.CollectSchoolFragment;
import com.dorlaria.easyhiretong.fragment.CollectTeacherFragment;
import com.dorlaria.easyhiretong.fragment.CollectZixunFragment;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;

/**
 * 收藏列表
 */
public class CollectListActivity extends BaseActivity {
    @Override
    public int setBaseView() {
        return R.layout.activity_collect_list;
    }

    @Override
    public String setTitleText() {
        return "收藏";
    }

    @BindView(R.id.btn_teacher)
    TextView btnTeacher;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.btn_school)
    TextView btnSchool;
    @BindView(R.id.btn_kuaixun)
    TextView btnKuaixun;
    @BindView(R.id.ll_bottom)
    FrameLayout llBottom;
    /**
     * Each stays null until its tab is first shown or is found by tag on restore; showFragment and
     * hideFragments test for null to choose between show or hide and add.
     */
    CollectSchoolFragment twoFragment;
    CollectZixunFragment threeFragment;
    CollectTeacherFragment oneFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // After recreation the fragment manager restores the fragments itself, and finding them by
        // the tags used in showFragment keeps a second instance from being added into the
        // container.
        if (savedInstanceState != null) {
            oneFragment = (CollectTeacherFragment) getSupportFragmentManager().findFragmentByTag("one");
            twoFragment = (CollectSchoolFragment) getSupportFragmentManager().findFragmentByTag("two");
            threeFragment = (CollectZixunFragment) getSupportFragmentManager().findFragmentByTag("three");
        }
        // Pick the first page and hide tabs depending on the login type
        switch (SharedPreferenceUtil.getStringData(Contans.LOGIN_TYPE)) {
            // Type 1 starts on the teacher tab with every tab visible, 2 starts on school and
            // hides the teacher tab, and 3 starts on teacher and hides the school tab; any other
            // value selects no tab.
            case "1":
                goPage(0);
                break;
            case "2":
                goPage(1);
                btnTeacher.setVisibility(View.GONE);

                break;
            case "3":
                goPage(0);
                btnSchool.setVisibility(View.GONE);

                break;
        }


    }


    /**
     * The tab ids map to pages 0, 1 and 2; tapping the current tab again reruns the transaction,
     * which only shows the same fragment again.
     */
    @OnClick({R.id.btn_teacher, R.id.btn_school, R.id.btn_kuaixun,R.id.tv_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_teacher:
                goPage(0);
                break;
            case R.id.btn_school:
                goPage(1);
                break;
            case R.id.btn_kuaixun:
                goPage(2);
                break;
        }
    }

    /**
     * Every valid page runs showFragment and then showText with the same index, so the visible
     * fragment and the highlighted tab stay matched; other numbers do nothing.
     */
    private void goPage(int page) {
        switch (page) {
            case 0:
                showFragment(0);
                showText(0);
                break;
            case 1:
                showFragment(1);
                showText(1);
                break;
            case 2:
                showFragment(2);
                showText(2);
                break;
        }
    }

    /**
     * resetTextView clears all three backgrounds first, so exactly one tab carries the highlight
     * drawable afterwards.
     */
    private void showText(int page) {
        switch (page) {
            case 0:
                resetTextView();
                btnTeacher.setBackground(getResources().getDrawable(R.drawable.bg_dan_write_corner_30));
                break;
            case 1:
                resetTextView();
                btnSchool.setBackground(getResources().getDrawable(R.drawable.bg_dan_write_corner_30));
                break;
            case 2:
                resetTextView();
                btnKuaixun.setBackground(getResources().getDrawable(R.drawable.bg_dan_write_corner_30));
                break;
        }

    }

    private void resetTextView() {
        btnTeacher.setBackground(null);
        btnSchool.setBackground(null);
        btnKuaixun.setBackground(null);
    }


    /**
     * Example: a first tap on school when only the teacher fragment exists hides teacher, adds a
     * new CollectSchoolFragment tagged "two" into ll_bottom and commits; a later tap on teacher
     * hides both and shows the existing teacher fragment.
     */
    private void showFragment(int page) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);//隐藏所有的Fragment

        switch (page) {
            case 0:
                if (oneFragment != null) {
                    transaction.show(oneFragment);
                } else {
                    oneFragment = new CollectTeacherFragment();
                    transaction.add(R.id.ll_bottom, oneFragment, "one");
                }
                break;
            case 1:
                if (twoFragment != null) {
                    transaction.show(twoFragment);
                } else {
                    twoFragment = new CollectSchoolFragment();

                    transaction.add(R.id.ll_bottom, twoFragment, "two");
                }
                break;
            case 2:
                if (threeFragment != null) {
                    transaction.show(threeFragment);
                } else {
                    threeFragment = new CollectZixunFragment();
                    transaction.add(R.id.ll_bottom, threeFragment, "three");
                }
                break;
        }
        // commit is asynchronous, so the fragment attaches later, but its field is already set,
        // and a quick second tap shows that instance and does not add another.
        transaction.commit();
    }

    /**
     * Skips any tab whose field is still null, because that fragment was never created.
     */
    public void hideFragments(FragmentTransaction transaction) {//隐藏所有的Fragment
        if (null != oneFragment) { //如果不为空，就先隐藏起来
            transaction.hide(oneFragment);
        }
        if (null != twoFragment) {
            transaction.hide(twoFragment);
        }
        if (null != threeFragment) {
            transaction.hide(threeFragment);
        }

    }
}
