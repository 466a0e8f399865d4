/*
 * Pairs two bounded blocking queues: one for items waiting to be consumed and a cache of spent
 * items that producers can reuse instead of allocating. Each queue holds up to the given capacity
 * on its own. offer and recycle drop items silently when full, poll methods return null when
 * empty, and the take methods block.
 */
package com.gensee.util;

import java.util.concurrent.LinkedBlockingQueue;

public class RecycleQueue<T> {
    private LinkedBlockingQueue<T> queue;
    private LinkedBlockingQueue<T> cache;

    public RecycleQueue(int capacity) {
        if (queue == null) {
            queue = new LinkedBlockingQueue<>(capacity);
        }

        if (cache == null) {
            cache = new LinkedBlockingQueue<>(capacity);
        }
    }

    private RecycleQueue() {
    }

    public void offer(T t) {
        // LinkedBlockingQueue.offer returns false when full, and that result is discarded here, so
        // the item is dropped.
        queue.offer(t);
    }

    public T poll() {
        return queue.poll();
    }

    public T pullFromCache() {
        return cache.poll();
    }

    public void recycle(T t) {
        cache.offer(t);
    }

    /**
     * Clears both queues, but threads blocked in take or takeFromCache keep waiting.
     */
    public void release() {
        queue.clear();
        cache.clear();
    }

    public T take() throws InterruptedException {
        return queue.take();
    }

    public T takeFromCache() throws InterruptedException {
        return cache.take();
    }
}
