/*
 * Callback for a dialog click, given the view that was clicked.
 */
package com.dorlaria.easyhiretong.utils;

import android.view.View;

public interface OnDialogClickListener {
    void onDialogClick(View v);
}
