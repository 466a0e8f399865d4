/*
 * Wraps SystemClock for sleeping a thread and for reading elapsed realtime since boot.
 */
package app.danmaku;

import android.os.SystemClock;

/**
 * 弹幕时间工具
 */
public class TimeUtils {

    /**
     * 线程休眠
     *
     * @param ms 休眠时长（毫秒）
     */
    public static final void sleep(long ms) {
        SystemClock.sleep(ms);
    }

    /**
     * 获取流逝时间
     */
    public static final long now() {
        return SystemClock.elapsedRealtime();
    }
}
