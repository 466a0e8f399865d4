/*
 * Callback interface with a single method, which implementers use to react when a booking prompt
 * is needed.
 */
package com.ralronex.wujiaxinli.module.listener.intefa;

public interface ShouldOrderListener {
    //显示预约弹框
    void onShouldOrderShow();
}
