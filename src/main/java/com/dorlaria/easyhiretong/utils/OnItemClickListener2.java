/*
 * Callback receiving the clicked view along with the integers p and g.
 */
package com.dorlaria.easyhiretong.utils;

import android.view.View;

/**
 * 双位置点击事件
 */

public interface OnItemClickListener2 {
    void onItemClick(View v, int p, int g);
}
