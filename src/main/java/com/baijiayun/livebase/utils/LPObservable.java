/*
 * Thin factory around Observable.create that adds no behaviour, paralleling LPFlowable.
 */
package com.baijiayun.livebase.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public class LPObservable {

    private LPObservable() {
    }

    public static <T> Observable<T> create(ObservableOnSubscribe<T> source) {
        return Observable.create(source);
    }
}
