/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.listener;

/** Seconds passed of a pending speak request, and its timing out unanswered. */
public interface OnSpeakApplyCountDownListener {
    void onTimeCountDown(int counter, int timeOut);

    void onTimeOut();
}
