package org.jaltavia.sdk.adapter;

import org.jaltavia.sdk.BRTCDef;

/** How a canvas draws its video. */
public interface BRTCRenderConfig {
    void setMirror(boolean horizontalMirror, boolean verticalMirror);

    void setRenderMode(BRTCDef.BRTCVideoFillMode mode);

    /** index: an ordinal of BRTCDef.BRTCVideoRotation. */
    void setRenderRotation(int index);

    void setZOrderMediaOverlay(boolean isOverlay);

    void videoColoredEnableUpdate();
}
