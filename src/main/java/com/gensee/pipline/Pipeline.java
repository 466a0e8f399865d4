/*
 * Defines a queue that runs Runnables in order on one thread, with tagged, front-of-queue and
 * delayed posting, removal by tag, pausing and shutdown.
 */
package com.gensee.pipline;

import android.os.Handler;

/**
 * @function:相当于共享的Handler,但又具有其他功能
 */

public interface Pipeline {
    /**
     * 排队事件
     *
     * @param runnable 事件
     */
    void queueEvent(Runnable runnable);


    void queueEvent(Runnable runnable,int what);
    void queueEvent(Runnable runnable,boolean isForce);
    void queueEvent(Runnable runnable,long delayMillis);
    void removeEvent(int what);
    void sleep();
    void wake();
    Handler getHandler();
    String getName();
    void quit();
    boolean started();
}
