/* Stand-in for the audio devices of the live-class provider's WebRTC fork (native; not served): called members only, no native code. */
package com.baijiayun.audio;

/** The platform's echo canceller and noise suppressor on a recording session; none is attached here. */
public class WebRtcAudioEffects {
    private int sessionId = -1;

    public void enable(int audioSession) {
        sessionId = audioSession;
    }

    public void release() {
        sessionId = -1;
    }
}
