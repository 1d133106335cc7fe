package com.dorlaria.easyhiretong.adapter;

import android.content.Context;

import java.util.List;

/**
 * The first news on an activity's page (ActivityNewsBean): the rows of the news list.
 */
public class ActionsZiXunListAdapter extends ActionsZiXunAllListAdapter {

    public ActionsZiXunListAdapter(List<?> mList, Context mContext) {
        super(mList, mContext);
    }
}
