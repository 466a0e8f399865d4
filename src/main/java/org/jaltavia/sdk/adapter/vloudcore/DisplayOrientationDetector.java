/*
 * Watches device orientation and reduces each reading to one of four BRTCVideoRotation buckets,
 * notifying the listener only when the bucket changes. It also caches the display rotation read
 * through Utils. checkDisplayRotation, called by the owner, re-sends the current bucket when the
 * display rotation has changed since the last reading. Readings arrive only after the inherited
 * enable() has been called.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.content.Context;
import android.util.Log;
import android.view.OrientationEventListener;

import org.jaltavia.sdk.BRTCDef.BRTCVideoRotation;
import org.jaltavia.webrtc.sdk.util.Utils;

public class DisplayOrientationDetector
        extends OrientationEventListener {
    private static final String TAG = "DisplayOrientationDetec";

    private final Context context;
    private OrientationListener listener;
    /**
     * Last display rotation seen; it is updated on each bucket change and by checkDisplayRotation.
     */
    private int currentDisplayRotation = 0;
    private BRTCVideoRotation brtcVideoRotation = BRTCVideoRotation.BRTCVideoRotation_0;

    public DisplayOrientationDetector(final Context context) {
        super(context);
        this.context = context;
    }

    private int getDisplayRotation() {
        return Utils.getDisplayRotation(context);
    }

    /**
     * Each range excludes its lower bound and includes its upper one: 100 degrees gives 270, 200
     * gives 180 and 300 gives 90. Readings from 0 to 45 and above 315 give 0, so device degrees
     * near 90 map to 270 and those near 270 map to 90.
     */
    private BRTCVideoRotation toBRTCVideoRotation(int orientation) {
        BRTCVideoRotation videoRotation = BRTCVideoRotation.BRTCVideoRotation_0;
        if (orientation > 45 && orientation <= 135) {
            videoRotation = BRTCVideoRotation.BRTCVideoRotation_270;
        } else if (orientation > 135 && orientation <= 225) {
            videoRotation = BRTCVideoRotation.BRTCVideoRotation_180;
        } else if (orientation > 225 && orientation <= 315) {
            videoRotation = BRTCVideoRotation.BRTCVideoRotation_90;
        }
        return videoRotation;
    }

    public void checkDisplayRotation() {
        int newDisplayRotation = getDisplayRotation();
        if (currentDisplayRotation != newDisplayRotation) {
            Log.d(TAG, "-----Display rotation changed from " + currentDisplayRotation + " to " + newDisplayRotation);
            currentDisplayRotation = newDisplayRotation;
            if (listener != null) {
                // Sends the stored bucket rather than a new one, since only the display rotation
                // changed.
                listener.onOrientationUpdated(brtcVideoRotation);
            }
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Skips readings taken while the device lies near flat and no angle is known.
        if  (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        BRTCVideoRotation videoRotation = toBRTCVideoRotation(orientation);
        if (this.brtcVideoRotation != videoRotation) {
            currentDisplayRotation = getDisplayRotation();
            Log.d(TAG, "-----onOrientationChanged, orientation = " + orientation + ", BRTCVideoRotation changed from " + brtcVideoRotation + " to " + videoRotation + ", current display rotation: " + currentDisplayRotation);
            this.brtcVideoRotation = videoRotation;
            if (listener != null) {
                listener.onOrientationUpdated(this.brtcVideoRotation);
            }
        }
    }

    public void setListener(final OrientationListener listener) {
        this.listener = listener;
    }
}
