/*
 * Hands core log lines to a listener on a dedicated HandlerThread, so the listener runs there
 * instead of on the caller's thread. Lines logged before start or after stop are dropped.
 */
package org.jaltavia.webrtc.sdk;

import android.os.Handler;
import android.os.HandlerThread;

public class BRTCCoreDefaultLogCallback implements BRTCCoreLogCallback {

    private BRTCCoreLogCallback logListener;

    private Handler logListenerHandler;

    private HandlerThread logListenerHandlerThread;


    /**
     * Forwards the log to the listener on the log handler thread.
     *
     * @param tag   log tag
     * @param level log level
     * @param msg   log msg
     */
    @Override
    public void onLog(String tag, Integer level, String msg) {
        // Copying the field to a local keeps the null check and the post on the same handler even
        // if stop clears the field in between.
        Handler handler = logListenerHandler;
        if (handler != null) {
            handler.post(() -> {
                // The listener is looked up when the task runs, so clearing it also drops lines
                // already queued.
                if (logListener != null) {
                    logListener.onLog(tag, level, msg);
                }
            });
        }
    }

    public void setLogListener(BRTCCoreLogCallback logListener) {
        this.logListener = logListener;
    }

    public void start() {
        if (logListenerHandlerThread == null) {
            logListenerHandlerThread = new HandlerThread("BRTCCoreDefaultLogCallback");
            logListenerHandlerThread.start();
        }
        logListenerHandler = new Handler(logListenerHandlerThread.getLooper());
    }

    public void stop() {
        try {
            if (logListenerHandlerThread != null) {
                // quit discards queued lines; join then waits at most 2000 ms for the thread to
                // end, and an interrupt is re-flagged before the fields are cleared.
                logListenerHandlerThread.quit();
                logListenerHandlerThread.join(2000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        logListenerHandler = null;
        logListenerHandlerThread = null;
    }
}
