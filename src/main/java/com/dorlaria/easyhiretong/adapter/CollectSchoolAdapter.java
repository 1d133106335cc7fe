package com.dorlaria.easyhiretong.adapter;

import android.content.Context;

import java.util.List;

/**
 * The collected schools (CollectListBean.DataBean): the rows of the school lists.
 */
public class CollectSchoolAdapter extends AllSchoolListAdapter {

    public CollectSchoolAdapter(List<?> mList, Context mContext) {
        super(mList, mContext);
    }
}
