package com.dorlaria.easyhiretong.adapter;

import android.content.Context;

import java.util.List;

/**
 * Teachers matched to a school (JingPiSchoolListActivityBean.DataBean): the rows of the teacher lists.
 */
public class JingPiSchoolToTeacherListAdapter extends AllTeacherListAdapter {

    public JingPiSchoolToTeacherListAdapter(List<?> mList, Context mContext) {
        super(mList, mContext);
    }
}
