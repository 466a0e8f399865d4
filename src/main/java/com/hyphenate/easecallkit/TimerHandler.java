/*
 * Runs a one-second message loop on the given looper in one of two modes. Timeout mode counts
 * seconds and calls its listener once, then stops. Tick mode runs its task at once and then every
 * second until stopTimer or another start call removes the pending message.
 */
package com.hyphenate.easecallkit;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

/**
 * The handler used for ringing timeout and timer tick.
 */
public class TimerHandler extends Handler{
    private static final String TAG = "TimeOutHandler";
    private final int MSG_TIMER = 1;
    // passed time form start timer tick or timeout
    private int timePassed = 0;
    // if timeOutListener != null, we consider is timeOut mode, else is timerTick mode
    private OnTimeOutListener timeOutListener;
    // timeout time
    private int timeOutTimeMillis;
    private OnTimerTask timerTask;

    public TimerHandler(@NonNull Looper looper){
        super(looper);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if(msg.what == MSG_TIMER) {
            timePassed++;
            Log.d(TAG,"timePassed:" + timePassed);
            if(timeOutListener != null){
                // Whole seconds are compared with the limit, so a 3500 ms timeout fires on the
                // fourth tick, about 4 s after start, and 3000 ms fires on the third.
                if(timePassed * 1000L >= timeOutTimeMillis) {
                    timeOutListener.onTimeOut();
                    timeOutListener = null;
                } else {
                    sendEmptyMessageDelayed(MSG_TIMER, 1000);
                }
            }else {
                timerTask.run();
                sendEmptyMessageDelayed(MSG_TIMER, 1000);
            }
        }
    }

    public void startTimeOut(int timeOutTimeMillis, OnTimeOutListener listener){
        // Pending ticks are removed first so a restart never runs two one-second chains at once.
        removeMessages(MSG_TIMER);
        timePassed = 0;
        timeOutListener = listener;
        this.timeOutTimeMillis = timeOutTimeMillis;
        sendEmptyMessageDelayed(MSG_TIMER, 1000);
    }

    public void startTimeTick(OnTimerTask timerTask){
        removeMessages(MSG_TIMER);
        timeOutListener = null;
        this.timerTask = timerTask;
        // Sent with no delay, so the task runs at once, unlike timeout mode's first check after
        // one second.
        sendEmptyMessage(MSG_TIMER);
    }

    public void stopTimer(){
        removeMessages(MSG_TIMER);
    }

    public interface OnTimeOutListener{
        void onTimeOut();
    }

    public interface OnTimerTask{
        void run();
    }
}
