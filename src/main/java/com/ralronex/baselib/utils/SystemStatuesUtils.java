package com.ralronex.baselib.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * <p>Description: System status utils.</p>
 *
 */
public class SystemStatuesUtils {

    /**
     * Returns true whenever the ringer mode is silent or vibrate.
     */
    public static boolean isInMuteMode(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        boolean inMute = true;
        // If no AudioManager is available, the device is treated as muted, because the starting
        // value stays true.
        if (am != null) {
            // anything other than the normal ringer mode counts as muted
            inMute = (AudioManager.RINGER_MODE_NORMAL != am.getRingerMode());
        }
        return inMute;
    }
}
