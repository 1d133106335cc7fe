/*
 * Same behavior as TimeCount: disables the given TextView and shows the whole seconds left on each
 * tick, then on finish resets its text to the send-code label and re-enables it.
 */
package com.dorlaria.easyhiretong.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount2 extends CountDownTimer {

    private TextView mButton;

    /**
     * @param millisInFuture    总时常 单位毫秒
     * @param countDownInterval 间隔时常 单位毫秒
     */
    public TimeCount2(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        mButton = textView;
    }

    @Override
    public void onTick(long l) {

        mButton.setClickable(false);

        // Whole seconds only, e.g. 1,500 ms left shows 1s.
        mButton.setText((l / 1000) + "s");

    }

    @Override
    public void onFinish() {

        mButton.setText("发送验证码");
        mButton.setClickable(true);

    }
}
