package com.dorlaria.easyhiretong.adapter;

import android.content.Context;

import java.util.List;

/**
 * The school home's newest teachers: the same rows as the visitor home's gold-medal teachers.
 */
public class OneFragmentSchoolToTeacherNewsAdapter extends OneFragmentVisotorTeacherAdapter {

    public OneFragmentSchoolToTeacherNewsAdapter(List<?> mList, Context context) {
        super(mList, context);
    }
}
