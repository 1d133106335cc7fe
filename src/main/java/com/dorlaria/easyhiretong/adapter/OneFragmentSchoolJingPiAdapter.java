package com.dorlaria.easyhiretong.adapter;

import android.content.Context;

import java.util.List;

/**
 * The school home's matched teachers: the same rows as the visitor home's gold-medal teachers.
 */
public class OneFragmentSchoolJingPiAdapter extends OneFragmentVisotorTeacherAdapter {

    public OneFragmentSchoolJingPiAdapter(List<?> mList, Context context) {
        super(mList, context);
    }
}
