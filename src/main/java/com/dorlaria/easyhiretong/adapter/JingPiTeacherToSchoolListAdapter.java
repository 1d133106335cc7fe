package com.dorlaria.easyhiretong.adapter;

import android.content.Context;

import java.util.List;

/**
 * Schools matched to a teacher (JingPiTeacherListActivityBean.DataBean): the rows of the school lists.
 */
public class JingPiTeacherToSchoolListAdapter extends AllSchoolListAdapter {

    public JingPiTeacherToSchoolListAdapter(List<?> mList, Context mContext) {
        super(mList, mContext);
    }
}
