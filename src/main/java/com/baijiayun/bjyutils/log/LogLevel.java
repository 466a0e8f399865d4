package com.baijiayun.bjyutils.log;

/** Log levels in rising order; val is android.util.Log's priority number. */
public enum LogLevel {
    VERBOSE(2), DEBUG(3), INFO(4), WARN(5), ERROR(6), ASSERT(7);

    public final int val;

    LogLevel(int val) {
        this.val = val;
    }
}
