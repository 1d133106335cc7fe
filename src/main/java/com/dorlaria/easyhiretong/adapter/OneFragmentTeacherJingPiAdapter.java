package com.dorlaria.easyhiretong.adapter;

import android.content.Context;

import java.util.List;

/**
 * The teacher home's matched schools: the same rows as the visitor home's hot schools.
 */
public class OneFragmentTeacherJingPiAdapter extends OneFragmentVisotorSchoolAdapter {

    public OneFragmentTeacherJingPiAdapter(List<?> mList, Context context) {
        super(mList, context);
    }
}
