package com.baijiayun.groupclassui.global;

/** Codes of the small-class screen's one-shot events (IRouter publish subjects). */
public enum EventCode {
    AttachVideo,
    AttachAudio
}
