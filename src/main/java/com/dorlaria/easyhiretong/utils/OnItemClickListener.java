/*
 * Callback for a list item click, given the view and item index.
 */
package com.dorlaria.easyhiretong.utils;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int index);
}
