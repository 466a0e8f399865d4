package com.ralronex.wujiaxinli.module.trtc.service;

import android.app.Service;
import android.os.Handler;
import android.os.Looper;

/**
 * Base of the services that follow one order's call, on the caller's side and on the called side.
 * At the end of the call onCallEnded gets the order, the seconds talked and the paid seconds left.
 */
public abstract class BaseCallService extends Service {

    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Seconds a call may run past its paid time before it is ended (the callers' own example, a
     * minute): the countdown's last tick falls a second before its end, so only with this grace
     * does a call that used up its paid time report no seconds left.
     */
    public int extraSeconds = 60;

    public abstract void onCallEnded(int orderId, int callSeconds, int remainSeconds);
}
