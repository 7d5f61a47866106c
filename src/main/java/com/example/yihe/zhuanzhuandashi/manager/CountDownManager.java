/*
 * Process-wide singleton holding one end time on the elapsed-realtime clock, so the count ignores
 * wall-clock changes. Each start resets it to a full 60 seconds.
 */
package com.example.yihe.zhuanzhuandashi.manager;

import android.os.SystemClock;

/**
 * 短信验证码 60 秒重发倒计时，不随弹窗和页面结束
 */
public class CountDownManager {
    private static final CountDownManager INSTANCE = new CountDownManager();
    private long endAt = 0;

    public static CountDownManager getInstance() {
        return INSTANCE;
    }

    public void startCountDown() {
        endAt = SystemClock.elapsedRealtime() + 60_000;
    }

    /** 剩余秒数，没有倒计时为 0 */
    public int getTime() {
        long left = endAt - SystemClock.elapsedRealtime();
        // Rounds up, so 59,001 ms left gives 60 and 1 ms left gives 1.
        return left <= 0 ? 0 : (int) ((left + 999) / 1000);
    }
}
