/*
 * Routes SDK tasks to one shared background HandlerThread and to an optional main-thread Handler.
 * The thread and its Handler live in static fields shared by all callers: instance() starts them,
 * destroyInstance() quits and clears them, and getApiTask() and getApiTaskThread() replace a
 * thread that is null or no longer alive. The main Handler exists only after setContext() runs, so
 * main-thread posting and checking do nothing before then. Posting methods drop tasks silently
 * while the API thread is not alive, whereas runTaskUntilFinished falls back to running the task
 * on the caller's thread.
 */
package org.jaltavia.sdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.baijiayun.ThreadUtils;
import com.baijiayun.bjyutils.log.LogUtil;

import java.util.Random;
import java.util.concurrent.Callable;

public class HandlerManager {
    private final static String TAG = "HandlerManager";
    /**
     * Lock used only for getApiTaskThread's inner re-check.
     */
    private final static Object apiTaskObj = new Object();
    private static HandlerThread apiTaskThread;
    private static Handler apiTask;
    private static HandlerManager handlerManager;
    private Context context;
    private Handler mainHandler;

    /**
     * Builds the thread only when none exists, naming it with a random suffix from 0 to 999.
     */
    private void init() {
        if (apiTaskThread == null) {
            Random random = new Random();
            apiTaskThread = new HandlerThread("APIThread_" + random.nextInt(1000));
            apiTaskThread.start();
            apiTask = new Handler(apiTaskThread.getLooper());
        }
    }

    /**
     * quitSafely lets already-due messages finish, then the call waits up to 2000 ms for the
     * thread to end. All statics are cleared afterwards, so the next instance() call builds a new
     * manager and thread. If the wait is interrupted, the interrupt flag is restored and teardown
     * continues.
     */
    @SuppressLint("NewApi")
    public synchronized static void destroyInstance() {
        if (apiTaskThread != null && apiTaskThread.isAlive()) {
            apiTaskThread.quitSafely();
            try {
                apiTaskThread.join(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        apiTaskThread = null;
        apiTask = null;
        handlerManager = null;
    }

    /**
     * Lazily creates the singleton and starts its thread while holding the class lock.
     */
    public synchronized static HandlerManager instance() {
        if (handlerManager == null) {
            handlerManager = new HandlerManager();
            handlerManager.init();
        }
        return handlerManager;
    }

    /**
     * With no thread there is nothing to compare, so the check passes. A mismatch is always logged
     * but throws only when throwException is true.
     */
    public void checkIsOnApiTaskThread(boolean throwException) {
        if (apiTaskThread == null) {
            return;
        }

        if (Thread.currentThread() != apiTaskThread) {
            String errMsg = "Current task run on thread '" + Thread.currentThread().getName()
                    + "', expected: '" + apiTaskThread.getName() + "'";
            LogUtil.w(TAG, errMsg);
            if (throwException) {
                throw new IllegalStateException(errMsg);
            }
        }
    }

    /**
     * Before setContext has run, this check is skipped entirely.
     */
    public void checkIsOnMainThread() {
        if (mainHandler == null) {
            return;
        }
        Thread mainThread = mainHandler.getLooper().getThread();
        if (Thread.currentThread() != mainThread) {
            throw new IllegalStateException("Current task run on thread (" + Thread.currentThread().getName()
                    + "), expected manin thread");
        }
    }

    /**
     * A null expected thread disables the check.
     */
    public void checkIsOnThread(Thread expectedThread) {
        if (expectedThread == null) {
            return;
        }
        if (Thread.currentThread() != expectedThread) {
            throw new IllegalStateException("Current function executed on thread(" + Thread.currentThread().getName()
                    + "), expected on thread(" + expectedThread.getName() + ")");
        }
    }

    /**
     * Locks the class, as destroyInstance does, and recreates the thread if it has died.
     */
    public Handler getApiTask() {
        synchronized (HandlerManager.class) {
            if (apiTaskThread == null || !apiTaskThread.isAlive()) {
                LogUtil.w(TAG, "api task handler is invalid, reset new api task handler");
                apiTaskThread = new HandlerThread("APITaskThread");
                apiTaskThread.start();
                apiTask = new Handler(apiTaskThread.getLooper());
            }
            return apiTask;
        }
    }

    /**
     * Holds this instance's lock and then apiTaskObj, re-checking inside before replacing the
     * thread and its Handler together.
     */
    public synchronized HandlerThread getApiTaskThread() {
        if (apiTaskThread == null || !apiTaskThread.isAlive()) {
            synchronized (apiTaskObj) {
                if (apiTaskThread == null || !apiTaskThread.isAlive()) {
                    LogUtil.w(TAG, "api task thread is invalid, reset new api task handler");
                    apiTaskThread = new HandlerThread("APITaskThread");
                    apiTaskThread.start();
                    apiTask = new Handler(apiTaskThread.getLooper());
                }
            }
        }

        return apiTaskThread;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public boolean isAlive() {
        // Both the Handler field and a live thread are required.
        return apiTask != null && (apiTaskThread != null && apiTaskThread.isAlive());
    }

    public void runDelayedTaskOnApiTaskThread(Runnable task, long delayMs) {
        if (isAlive()) {
            apiTask.postDelayed(task, delayMs);
        }
    }

    public void runTaskOnApiTaskThread(Runnable task) {
        // Reading apiTask once into a local means a concurrent destroyInstance that nulls the
        // field cannot turn the later post into a null dereference.
        Handler handler = apiTask;
        if (handler != null && isAlive()) {
            handler.post(task);
        }
    }

    public void runTaskOnMainThread(Runnable task) {
        if (mainHandler != null) {
            mainHandler.post(task);
        }
    }

    /**
     * When the API thread is alive, apiTask and the task are handed to
     * ThreadUtils.invokeAtFrontUninterruptibly. Otherwise the task runs synchronously on the
     * caller's thread.
     */
    public void runTaskUntilFinished(Runnable task) {
        if (isAlive()) {
            ThreadUtils.invokeAtFrontUninterruptibly(apiTask, task);
        } else {
            Log.w(TAG, "api task thread is invalid, run task directly");
            task.run();
        }
    }

    /**
     * Binds mainHandler to the context's main looper, and calling again replaces it. A null
     * context makes getMainLooper throw.
     */
    public void setContext(Context applicationContext) {
        this.context = applicationContext;
        mainHandler = new Handler(context.getMainLooper());
    }

    /**
     * Routes the same way as the Runnable overload. On the direct path, any exception from call(),
     * checked or not, is wrapped in a RuntimeException.
     */
    public <V> V runTaskUntilFinished(Callable<V> callable) {
        if (isAlive()) {
            return ThreadUtils.invokeAtFrontUninterruptibly(apiTask, callable);
        } else {
            try {
                return callable.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
