/*
 * Callback for a long press on an item, given view and index.
 */
package com.dorlaria.easyhiretong.utils;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View v, int index);
}
