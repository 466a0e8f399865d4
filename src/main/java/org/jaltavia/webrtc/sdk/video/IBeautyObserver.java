package org.jaltavia.webrtc.sdk.video;

/** Follows the beauty settings of the local camera. */
public interface IBeautyObserver {
    void onEnabled(boolean value);

    void onBeautyLevelUpdated(float value);

    void onWhitenessLevelupdated(float value);
}
