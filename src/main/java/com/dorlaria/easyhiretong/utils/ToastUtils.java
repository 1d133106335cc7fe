package com.dorlaria.easyhiretong.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.dorlaria.easyhiretong.MyApplication;

/**
 * Short toasts from anywhere. An empty message shows nothing.
 */
public class ToastUtils {

    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(MyApplication.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
