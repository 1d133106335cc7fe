package com.dorlaria.easyhiretong.adapter;

import android.content.Context;

import java.util.List;

/**
 * The teacher home's newest schools: the same rows as the visitor home's recently updated schools.
 */
public class OneFragmentTeacherNewsAdapter extends OneFragmentVisotorNewsAdapter {

    public OneFragmentTeacherNewsAdapter(List<?> mList, Context context) {
        super(mList, context);
    }
}
