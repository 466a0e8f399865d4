/*
 * Detects bursts of rapid calls with a sliding window of the last six timestamps, and separately
 * measures the time since the previous call. All state lives in public static fields shared by
 * every caller.
 */
package app.util5;

import android.os.SystemClock;

import java.util.Arrays;

public class TapFrequencyGuard {
    public static long intervalMillis = 1 * 1000;
    public static long[] hitTimes = new long[5 + 1];

    public static boolean isBurstDetected() {
        // 1. 先按照顺序循环复制到上一个索引
        if (hitTimes == null || hitTimes.length <= 0) {
            throw new RuntimeException("hits array has not been initialized");
        }
        System.arraycopy(hitTimes, 1, hitTimes, 0, hitTimes.length - 1);
        // 2. 然后把SystemClock.uptimeMillis()赋值给第(hitTimes.length - 1)个元素
        hitTimes[hitTimes.length - 1] = SystemClock.uptimeMillis();
        // 3. 赋值之后再从hitTimes[0]取出数据，跟当前系统开机后到现在的时间做减法，得出的数如果比intervalMillis要小
        // 就说明这六次点击时间是在intervalMillis之内完成的
        if (hitTimes[0] > SystemClock.uptimeMillis() - intervalMillis) {
            Arrays.fill(hitTimes, 0);
            // 4. 满足之后再把所有数组元素置为0，又是另外一轮循环。
            return true;
        } else {
            return false;
        }
    }

    public static long lastCheckTime = 0;
    public static boolean isWithinSeconds(int seconds) {
        // 距上次调用是否不足 seconds 秒
        long currentTime = SystemClock.elapsedRealtime();
        long diff = currentTime - lastCheckTime;
        lastCheckTime = currentTime;
        // Integer division truncates: a 1999 ms gap gives 1, so isWithinSeconds(2) is true, while
        // 2000 ms gives 2 and false. The stamp updates on every call, and the first call measures
        // from boot.
        return diff / 1000 < seconds;
    }
}
