/*
 * Gives null-tolerant access to an Android Handler that is set later and may be cleared. Every
 * method reads the field once into a local, so a concurrent setHandler between the check and the
 * call cannot cause a NullPointerException. With no handler, post, send and remove log a warning
 * and do nothing, while postForce runs the task right away on the calling thread.
 */
package com.gensee.utils;

import android.os.Handler;

public class HandlerWrapper {
    private Handler mHandler;

    public HandlerWrapper() {
    }

    public Handler getHandler() {
        return this.mHandler;
    }

    public boolean isOk() {
        return this.mHandler != null;
    }

    public void post(Runnable runnable) {
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.post(runnable);
        } else {
            GenseeLog.w(this.onGetLogTag() + " post faild");
        }

    }

    /**
     * The fallback runs the runnable on the caller's thread before returning, not on the handler's
     * thread.
     */
    public void postForce(Runnable runnable) {
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.post(runnable);
        } else {
            runnable.run();
        }

    }

    public void removeMessages(int what) {
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.removeMessages(what);
        } else {
            GenseeLog.w(this.onGetLogTag() + " there is a msg " + what + " arived,but the ui handler is null");
        }

    }

    private String onGetLogTag() {
        return "HandlerWrapper";
    }

    public void sendMessage(int what, Object obj) {
        Handler handler = this.mHandler;
        if (handler != null) {
            // obtainMessage takes a Message from the shared pool already set with what, obj and
            // this handler as target.
            handler.sendMessage(handler.obtainMessage(what, obj));
        } else {
            GenseeLog.w(this.onGetLogTag() + " there is a msg " + what + " arived,but the ui handler is null");
        }

    }

    public void sendMessageDelayed(int what, Object obj, long delayMillis) {
        Handler handler = this.mHandler;
        if (handler != null) {
            // The delay counts from the uptime clock, so time the device spends in deep sleep does
            // not count toward it.
            handler.sendMessageDelayed(handler.obtainMessage(what, obj), delayMillis);
        } else {
            GenseeLog.w(this.onGetLogTag() + " there is a msg " + what + " arived,but the ui handler is null");
        }

    }

    /**
     * Passing null brings back the fallback behaviour of every method.
     */
    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }
}
