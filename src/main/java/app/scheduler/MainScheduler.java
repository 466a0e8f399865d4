/*
 * Supplies Handler-backed schedulers: one shared scheduler for the main Looper, and new ones for
 * any given Looper. The main instance lives in the MainHolder nested class, so its Handler is
 * built only when the Callable first reads MainHolder.scheduler. mainThread() passes that instance
 * through mainthread.MainThreadPlugins.onMainThreadScheduler on every call. from(looper) always
 * posts synchronous messages, while createScheduler lets the caller turn asynchronous messages on.
 */
package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

public final class MainScheduler {

    public static final Scheduler mainScheduler = mainthread.MainThreadPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            return MainHolder.scheduler;
        }
    });

    public static final class MainHolder {
        public static final Scheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

    public static Scheduler mainThread() {
        return mainthread.MainThreadPlugins.onMainThreadScheduler(mainScheduler);
    }

    public static Scheduler from(Looper looper) {
        return createScheduler(looper, false);
    }

    @SuppressLint("NewApi")
    public static Scheduler createScheduler(Looper looper, boolean startAsync) {
        if (looper == null) throw new NullPointerException("looper == null");
        return new HandlerScheduler(new Handler(looper), startAsync);
    }

}
