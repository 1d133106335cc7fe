package com.dorlaria.easyhiretong.adapter;

import android.content.Context;

import java.util.List;

/**
 * The collected teachers (CollectListBean.DataBean): the rows of the teacher lists.
 */
public class CollectTeacherAdapter extends AllTeacherListAdapter {

    public CollectTeacherAdapter(List<?> mList, Context mContext) {
        super(mList, mContext);
    }
}
