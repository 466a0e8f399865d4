/* Stand-in for the live-class provider's RTC engine API (BRTC; native engine, not served): called members only. */
package org.jaltavia.sdk;

import android.content.Context;
import android.media.AudioManager;

/** The engine's audio devices: where the sound goes, and which volume the system keys change. */
public class BRTCDeviceManager {
    private final BRTCEngine engine;
    private final AudioManager audioManager;
    private BRTCDef.BRTCAudioRoute audioRoute = BRTCDef.BRTCAudioRoute.BRTCAudioRouteSpeakerphone;
    private BRTCDef.BRTCSystemVolumeType systemVolumeType = BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeAuto;

    BRTCDeviceManager(BRTCEngine engine, Context context) {
        this.engine = engine;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Sends the sound to the loudspeaker or the earpiece (a headset takes it when plugged in). */
    public void setAudioRoute(BRTCDef.BRTCAudioRoute route) {
        audioRoute = route;
        audioManager.setSpeakerphoneOn(route == BRTCDef.BRTCAudioRoute.BRTCAudioRouteSpeakerphone);
        engine.listener().onAudioRouteChange(route);
    }

    public BRTCDef.BRTCAudioRoute getAudioRoute() {
        return audioRoute;
    }

    /** Media volume plays like music; VOIP (and auto, while in a room) like a call. */
    public void setSystemVolumeType(BRTCDef.BRTCSystemVolumeType type) {
        systemVolumeType = type;
        audioManager.setMode(type == BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeMedia
                ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION);
    }

    public BRTCDef.BRTCSystemVolumeType getSystemVolumeType() {
        return systemVolumeType;
    }
}
