package com.baijiayun.livebase.utils;

import java.util.LinkedList;

/** A FIFO list that drops its oldest items once it holds more than its limit. */
public class LimitedQueue<E> extends LinkedList<E> {
    private final int limit;

    public LimitedQueue(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean add(E e) {
        super.add(e);
        while (size() > limit) {
            super.remove();
        }
        return true;
    }
}
