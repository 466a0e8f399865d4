package com.baijiayun.groupclassui.global;

/** Keys of the small-class screen's event bus (IRouter): subjects, values and queues. */
public enum EventKey {
    DisplayChat,
    DisplayUserList,
    DrawColorAllChange,
    MoveVideoWindow,
    closeMediaPlayerWindow,
    CloseDuplicateStream,
    ClosePPTWindow,
    DismissStudyReportDialog,
    PPTWindows,
    FullScreenPPTWindow,
    MaxScreenPPTWindow,
    FullScreenWidth
}
