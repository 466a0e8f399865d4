/*
 * Runs posted Runnables one at a time, in order, on its own HandlerThread, which is created and
 * started in the constructor. Every post wraps the Runnable in a Message, and the handler runs the
 * Message's obj. After quit, the start flag turns every post into a logged no-op. sleep and wake
 * pair through a shared lock and two counters to pause the worker thread, which also holds back
 * every task queued behind the paused one.
 */
package com.gensee.pipline;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.gensee.utils.GenseeLog;

public class EventPipeline implements Pipeline {
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    private boolean start = false;

    static public EventPipeline create(String name){
        return new EventPipeline(name);
    }

    private EventPipeline(String name) {
        mHandlerThread = new HandlerThread(name);
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Messages without a Runnable in obj are ignored.
                if (msg.obj != null && msg.obj instanceof Runnable) {
                    ((Runnable) msg.obj).run();
                }
            }
        };

        start = true;
    }

    @Override
    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public String getName() {
        return mHandlerThread.getName();
    }

    @Override
    public void queueEvent(Runnable r) {
        queueEvent(r,false);
    }

    @Override
    public void quit() {
        if(!start) {
            GenseeLog.d("EventPipeline has quited");
            return;
        }
        start = false;

        // interrupt breaks a worker blocked in a sleep task; quitSafely then lets messages already
        // due run and drops delayed ones.
        mHandlerThread.interrupt();
        mHandlerThread.quitSafely();
    }

    @Override
    public void removeEvent(int what) {
        if(!start) {
            GenseeLog.d("EventPipeline has quited");
            return;
        }
        // Only posts made with queueEvent(r, what) carry a custom what. The other overloads use 0,
        // so removeEvent(0) drops all of those still pending.
        mHandler.removeMessages(what);
    }

    private Object lock = new Object();
    private int sleepCount = 0;
    private int wakeCount = 0;
    @Override
    public void sleep() {
        synchronized (lock){
            // The count rises at once on the caller's thread, so a wake issued right after sleep
            // returns is kept even if the blocking task has not started.
            sleepCount++;
        }
        queueEvent(new Runnable() {
            @Override
            public void run() {
                synchronized (lock){
                    try {
                        // Blocks the worker until a wake token exists, then consumes one. An
                        // interrupt from quit ends the wait without a token, and the finally block
                        // still retires the sleep.
                        while (wakeCount == 0) {
                            lock.wait();
                        }
                        wakeCount--;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        sleepCount--;
                    }
                }
            }
        },false);
    }

    @Override
    public boolean started() {
        return start;
    }

    @Override
    public void wake() {
        synchronized (lock){
            // Tokens are capped at the number of pending sleeps, so extra wakes are dropped: after
            // two sleeps, three wakes leave two tokens.
            if (wakeCount < sleepCount) {
                wakeCount++;
            }
            lock.notifyAll();
        }
    }

    @Override
    public void queueEvent(Runnable r, int what) {
        if(!start) {
            GenseeLog.d("EventPipeline has quited");
            return;
        }
        mHandler.sendMessage(mHandler.obtainMessage(what, r));
    }

    @Override
    public void queueEvent(Runnable r, boolean isForce) {
        if(!start) {
            GenseeLog.d("EventPipeline has quited");
            return;
        }
        if (isForce) {
            // Putting the message at the front of the queue runs it before tasks already waiting.
            mHandler.sendMessageAtFrontOfQueue(mHandler.obtainMessage(0, r));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(0, r));
        }
    }

    @Override
    public void queueEvent(Runnable r, long delayMillis) {
        if(!start) {
            GenseeLog.d("EventPipeline has quited");
            return;
        }
        mHandler.sendMessageDelayed(mHandler.obtainMessage(0, r), delayMillis);
    }
}
