/* Stand-in for the audio devices of the live-class provider's WebRTC fork (native; not served): called members only, no native code. */
package com.baijiayun.audio;

/** The engine's audio output routing. */
public class AudioRoutingController {
    public enum AudioRoute {
        Unknown,
        Earpiece,
        Speakerphone,
        WiredHeadset,
        BluetoothHeadset,
        UsbHeadset
    }
}
