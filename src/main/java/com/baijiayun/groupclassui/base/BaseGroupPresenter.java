package com.baijiayun.groupclassui.base;

import com.baijiayun.groupclassui.global.IRouter;

/** A presenter of the small-class screen's windows: given the router, subscribed, destroyed. */
public interface BaseGroupPresenter {
    void setRouter(IRouter router);

    void subscribe();

    void unSubscribe();

    void destroy();
}
