package com.gensee.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the live-class provider's shared worker pool: one cached pool of daemon threads.
 */
public class ThreadPool {

    private static ExecutorService executorService;

    public static synchronized ExecutorService getExecutorService() {
        if (executorService == null || executorService.isShutdown()) {
            final AtomicInteger n = new AtomicInteger();
            executorService = Executors.newCachedThreadPool(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "gs-pool-" + n.incrementAndGet());
                    t.setDaemon(true);
                    return t;
                }
            });
        }
        return executorService;
    }
}
