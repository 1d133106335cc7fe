package com.dorlaria.easyhiretong.utils;

import android.util.Log;

/**
 * Debug log. Long messages, such as whole server answers, are written in pieces because logcat
 * cuts each line at about 4000 characters.
 */
public class Logger {

    private static final int MAX = 3000;

    public static void d(String tag, String msg) {
        if (msg == null) {
            msg = "null";
        }
        for (int i = 0; i < msg.length(); i += MAX) {
            Log.d(tag, msg.substring(i, Math.min(msg.length(), i + MAX)));
        }
    }
}
