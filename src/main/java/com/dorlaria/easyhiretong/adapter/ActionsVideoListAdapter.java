package com.dorlaria.easyhiretong.adapter;

import android.content.Context;

import java.util.List;

/**
 * The first videos on an activity's page (ActivityVideoBean): the rows of the video list.
 */
public class ActionsVideoListAdapter extends ActionsVideoAllListAdapter {

    public ActionsVideoListAdapter(List<?> mList, Context mContext) {
        super(mList, mContext);
    }
}
