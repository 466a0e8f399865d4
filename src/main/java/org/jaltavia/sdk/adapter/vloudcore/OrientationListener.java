package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCDef;

/** Told the display's rotation when it changes. */
public interface OrientationListener {
    void onOrientationUpdated(BRTCDef.BRTCVideoRotation rotation);
}
