/*
 * Holds one process-wide FIFO of requests waiting to be sent. Every method locks the same
 * instance, so threads can add, peek and remove without racing.
 */
package cc.linkedme.linkaccount.task.util;

import android.content.Context;

import java.util.ArrayDeque;

/** Requests kept to be sent later (in this process), oldest first. */
public final class RequestCache {
    private static RequestCache instance;
    private final ArrayDeque<BaseRequest> queue = new ArrayDeque<>();

    private RequestCache() {
    }

    public static synchronized RequestCache getInstance(Context context) {
        if (instance == null) {
            instance = new RequestCache();
        }
        return instance;
    }

    public synchronized int getSize() {
        return queue.size();
    }

    public synchronized void add(BaseRequest request) {
        queue.addLast(request);
    }

    public synchronized BaseRequest peek() {
        return queue.peekFirst();
    }

    /**
     * A null request drops the head, as after sending what peek returned. Otherwise the first
     * equal entry is removed wherever it sits. An empty queue is left unchanged.
     */
    public synchronized void remove(BaseRequest request) {
        if (request == null) {
            queue.pollFirst();
        } else {
            queue.remove(request);
        }
    }
}
