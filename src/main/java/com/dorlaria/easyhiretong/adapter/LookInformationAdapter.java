package com.dorlaria.easyhiretong.adapter;

import android.content.Context;

import java.util.List;

/**
 * Industry news (LookInformationActivityBean.DataBean): the rows of the news lists.
 */
public class LookInformationAdapter extends ActionsZiXunAllListAdapter {

    public LookInformationAdapter(List<?> mList, Context mContext) {
        super(mList, mContext);
    }
}
