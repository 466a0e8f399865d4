package com.baijiayun.livebase.utils;

import os.Observable;
import os.ObservableOnSubscribe;

public class LPObservable {

    private LPObservable() {
    }

    public static <T> Observable<T> create(ObservableOnSubscribe<T> source) {
        return Observable.create(source);
    }
}
