/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

/** Writes the native log to rotating files; there is no native log here. */
public class CallSessionFileRotatingLogSink {
    public CallSessionFileRotatingLogSink(String dirPath, int maxFileSize, Logging.Severity severity) {
    }

    public void dispose() {
    }
}
