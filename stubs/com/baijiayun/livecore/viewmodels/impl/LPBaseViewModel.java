/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.context.LPSDKContext;

import io.reactivex.disposables.CompositeDisposable;

/** Base of the room's view models: they reach the room through its SDK context. */
public abstract class LPBaseViewModel {
    private final LPSDKContext sdkContext;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    protected LPBaseViewModel(LPSDKContext sdkContext) {
        this.sdkContext = sdkContext;
    }

    public LPSDKContext getLPSDKContext() {
        return sdkContext;
    }

    public void destroy() {
        disposables.clear();
    }
}
