/*
 * Countdown timer that writes the trial time left into a TextView on each tick and an expiry text
 * at the end.
 */
package com.veldelia.garden.common.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown of the trial time left, shown in the top notice bar.
 */
public class CountDownTimerTopUtils extends CountDownTimer {

    private TextView mTextView;

    public CountDownTimerTopUtils(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        // Whole seconds are split into days, hours, minutes and seconds, and fractions are
        // dropped; 90061000 ms gives 90061 s, shown as 1天1小时1分1秒.
        mTextView.setText("试用剩余：" + seconds / 86400 + "天" + seconds % 86400 / 3600 + "小时"
                + seconds % 3600 / 60 + "分" + seconds % 60 + "秒");
    }

    @Override
    public void onFinish() {
        mTextView.setText("试用已到期");
    }
}
