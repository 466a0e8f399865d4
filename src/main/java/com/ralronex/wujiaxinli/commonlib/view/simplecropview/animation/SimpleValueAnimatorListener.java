/*
 * Receives start, finish and per-update float values from an animation.
 */
package com.ralronex.wujiaxinli.commonlib.view.simplecropview.animation;

public interface SimpleValueAnimatorListener {
    void onAnimationStarted();
    void onAnimationUpdated(float scale);
    void onAnimationFinished();
}
