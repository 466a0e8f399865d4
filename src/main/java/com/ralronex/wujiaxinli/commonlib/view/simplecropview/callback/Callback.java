/*
 * Shared base for result callbacks, carrying the failure path through onError.
 */
package com.ralronex.wujiaxinli.commonlib.view.simplecropview.callback;

public interface Callback {

    void onError(Throwable e);

}
