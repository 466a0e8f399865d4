/*
 * Wraps Flowable.create with LATEST backpressure, so a slow subscriber skips intermediate items
 * and gets only the newest.
 */
package com.baijiayun.livebase.utils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

public class LPFlowable {

    private LPFlowable() {
    }

    public static <T> Flowable<T> create(FlowableOnSubscribe<T> source) {
        return Flowable.create(source, BackpressureStrategy.LATEST);
    }
}
