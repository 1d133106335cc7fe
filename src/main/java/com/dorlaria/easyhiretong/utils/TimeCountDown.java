/*
 * Counts down and, on every tick, formats the remaining time as hours:minutes:seconds, each part
 * zero-padded to at least two digits, and hands the string to the callback; on finish it sends
 * "00" instead.
 */
package com.dorlaria.easyhiretong.utils;

import android.os.CountDownTimer;

public class TimeCountDown extends CountDownTimer {

    /**
     * Called on every tick and at finish without a null check, so it must be non-null.
     */
    private CallBackCountDownTime countDownTime;

    /**
     * @param millisInFuture    总时常 单位毫秒
     * @param countDownInterval 间隔时常 单位毫秒
     * @param callBackCountDownTime 倒计时回调
     */
    public TimeCountDown(long millisInFuture, long countDownInterval,CallBackCountDownTime callBackCountDownTime) {
        super(millisInFuture, countDownInterval);
        countDownTime = callBackCountDownTime;
    }

    public interface CallBackCountDownTime {
        public void countDownTime(String str);
        public void countDownTimeFinish(String str);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long second = millisUntilFinished / 1000;
        long minute = second / 60;
        long hour = minute / 60;
        long day = hour / 24;
        long hourOfDay = hour % 24;
        long minuteOfHour = minute % 60;
        long secondOfMinute = second % 60;
        // Days fold back into the hour count, so hours can exceed 23: 90,061,000 ms gives 90061 s,
        // 1501 min and 25 h, producing 25:01:01.
        String str = (day * 24 + hourOfDay)+"";
        String str2 = minuteOfHour+"";
        String str3 = secondOfMinute+"";
        // 不足两位时补零
        if((day * 24 + hourOfDay) < 10)
            str = "0"+(day * 24 + hourOfDay)+"";
        if(minuteOfHour < 10)
            str2 = "0"+minuteOfHour+"";
        if(secondOfMinute < 10)
            str3 = "0"+secondOfMinute+"";
        String str4 = str+":"+str2+":"+str3;
        countDownTime.countDownTime(str4);

    }

    @Override
    public void onFinish() {
        countDownTime.countDownTimeFinish("00");
    }
}
