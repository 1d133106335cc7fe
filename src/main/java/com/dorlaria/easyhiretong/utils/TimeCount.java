/*
 * Drives a countdown on a TextView: each tick disables it and shows the whole seconds left, and on
 * finish it restores the send-verification-code label and re-enables it.
 */
package com.dorlaria.easyhiretong.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount extends CountDownTimer {

    private TextView mButton;

    /**
     * @param millisInFuture    总时常 单位毫秒
     * @param countDownInterval 间隔时常 单位毫秒
     */
    public TimeCount(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        mButton = button;
    }

    @Override
    public void onTick(long l) {

        mButton.setClickable(false);

        // Integer division truncates, e.g. 59,999 ms left shows 59s.
        mButton.setText((l / 1000) + "s");

    }

    @Override
    public void onFinish() {

        mButton.setText("发送验证码");
        mButton.setClickable(true);

    }
}
