/*
 * RxJava scheduler that runs tasks by posting them as messages to an Android Handler, so they
 * execute on that Handler's Looper thread. Direct scheduling and per-worker scheduling both follow
 * the same path: pass the task through hooks.ErrorPlugins.onSchedule, wrap the result in a
 * ScheduledRunnable, and send it with the delay converted to milliseconds. When async is true,
 * each message is marked asynchronous, so Looper synchronization barriers do not hold it back.
 * Workers tag their messages with themselves as a token, so dispose() can remove them all in one
 * call.
 */
package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler, async);
    }

    @SuppressLint("NewApi")
    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        // The hook may return a different Runnable, and the returned one is what gets wrapped and
        // posted.
        run = hooks.ErrorPlugins.onSchedule(run);

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        // Direct messages carry no token, so only the returned ScheduledRunnable can cancel them;
        // worker disposal never touches them.
        Message message = Message.obtain(handler, scheduled);
        if (async) {
            message.setAsynchronous(true);
        }

        // toMillis truncates, so 1500 microseconds becomes 1 ms, and Handler treats a negative
        // delay as zero.
        handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }

    public static final class HandlerWorker extends Worker {
        public final Handler handler;
        public final boolean async;

        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @SuppressLint("NewApi")
        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");

            // Once the worker is disposed, nothing is posted and the caller gets an
            // already-disposed handle.
            if (disposed) {
                return Disposables.disposed();
            }

            run = hooks.ErrorPlugins.onSchedule(run);

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.
            if (async) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return Disposables.disposed();
            }

            return scheduled;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Removes every pending message whose obj is this worker, which covers each task
            // posted by schedule but none posted by scheduleDirect.
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable task;

        public volatile boolean disposed; // Tracked solely for isDisposed().

        public ScheduledRunnable(Handler handler, Runnable task) {
            this.handler = handler;
            this.task = task;
        }

        @Override
        public void dispose() {
            // Only removes the task if it has not been dispatched yet; a task that is already
            // running is not interrupted.
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            // Any Throwable from the task goes to hooks.ErrorPlugins.onError instead of
            // propagating into the Looper's dispatch loop.
            try {
                task.run();
            } catch (Throwable t) {
               hooks.ErrorPlugins.onError(t);
            }
        }
    }
}
