/*
 * Contract for a timed animation: start with a duration, cancel, add listeners, query whether
 * started.
 */
package com.ralronex.wujiaxinli.commonlib.view.simplecropview.animation;

public interface SimpleValueAnimator {
    void startAnimation(long duration);
    void cancelAnimation();
    void addAnimatorListener(SimpleValueAnimatorListener listener);
    boolean isAnimationStarted();
}
