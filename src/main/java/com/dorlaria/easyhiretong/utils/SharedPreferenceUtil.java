package com.dorlaria.easyhiretong.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlaria.easyhiretong.MyApplication;

/**
 * Stored key-value data of the app, in one preferences file. Strings read back as "" when never
 * saved, never null.
 */
public class SharedPreferenceUtil {

    private static final String FILE_NAME = "easyhiretong";

    private static SharedPreferences sp() {
        return MyApplication.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves a String, Boolean, Integer, Long or Float under key. Any other value is saved as its
     * text.
     */
    public static void SaveData(String key, Object data) {
        SharedPreferences.Editor editor = sp().edit();
        if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else {
            editor.putString(key, data == null ? "" : String.valueOf(data));
        }
        editor.apply();
    }

    public static String getStringData(String key) {
        return sp().getString(key, "");
    }

    public static boolean getBooleanData(String key) {
        return sp().getBoolean(key, false);
    }
}
