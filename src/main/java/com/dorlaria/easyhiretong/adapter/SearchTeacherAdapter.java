package com.dorlaria.easyhiretong.adapter;

import android.content.Context;

import java.util.List;

/**
 * The teacher library's rows (SearchTeacherActivityBean.DataBean): the rows of the teacher lists.
 */
public class SearchTeacherAdapter extends AllTeacherListAdapter {

    public SearchTeacherAdapter(List<?> mList, Context mContext) {
        super(mList, mContext);
    }
}
