package com.baijiayun.livebase.utils;

import os.BackpressureStrategy;
import os.Flowable;
import os.FlowableOnSubscribe;

public class LPFlowable {

    private LPFlowable() {
    }

    /**
     * LATEST keeps only the newest pending item when a subscriber falls behind.
     */
    public static <T> Flowable<T> create(FlowableOnSubscribe<T> source) {
        return Flowable.create(source, BackpressureStrategy.LATEST);
    }
}
