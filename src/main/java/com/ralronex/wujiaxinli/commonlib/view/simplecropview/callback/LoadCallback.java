/*
 * Result callback that signals success with no value, or failure through onError.
 */
package com.ralronex.wujiaxinli.commonlib.view.simplecropview.callback;

public interface LoadCallback extends Callback {

    void onSuccess();

}
