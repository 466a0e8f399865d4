/*
 * Static helpers that start and stop vibration with a fixed default pattern, either looping until
 * cancelled or played once, tagged as alarm usage on API 21 and above.
 */
package com.ralronex.baselib.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Vibrator;

/**
 * <p>Description: Vibrator manager.</p>
 *
 */
public class VibratorUtils {

    /**
     * Alternating off/on durations in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
     */
    private static long[] DEFAULT_VIBRATOR_PATTERN = new long[]{0, 1000, 500, 1000};

    /**
     * Vibrates repeatedly with the default pattern.
     */
    public static void vibratorIng(Context context) {
        // Repeat index 1 loops back to the first 1000 ms vibration, so it keeps going until
        // cancelVibratorIng is called.
        vibratorForLollipop(context, DEFAULT_VIBRATOR_PATTERN, 1);
    }

    public static void cancelVibratorIng(Context context){
        Vibrator mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (mVibrator != null) {
            mVibrator.cancel();
        }
    }

    public static void vibratorOnce(Context context){
        // Repeat -1 plays the pattern once.
        vibratorForLollipop(context, DEFAULT_VIBRATOR_PATTERN, -1);
    }

    public static void vibratorForLollipop(Context context, long[] pattern, int repeat) {
        Vibrator mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM).build();
            mVibrator.vibrate(pattern, repeat, attributes);
        } else {
            mVibrator.vibrate(pattern,repeat);
        }
    }
}
