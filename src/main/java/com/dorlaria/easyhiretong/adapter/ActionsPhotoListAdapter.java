package com.dorlaria.easyhiretong.adapter;

import android.content.Context;

import java.util.List;

/**
 * The first photos on an activity's page (ActivityImgBean): the tiles of the photo list.
 */
public class ActionsPhotoListAdapter extends ActionsPhotoAllListAdapter {

    public ActionsPhotoListAdapter(List<?> mList, Context mContext) {
        super(mList, mContext);
    }
}
