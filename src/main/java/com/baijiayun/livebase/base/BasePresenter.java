package com.baijiayun.livebase.base;

/** A presenter of the kit's screens: subscribed when its view is made, destroyed with it. */
public interface BasePresenter {
    void subscribe();

    void unSubscribe();

    void destroy();
}
