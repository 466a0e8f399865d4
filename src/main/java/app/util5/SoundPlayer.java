/*
 * Plays a short raw sound once: each call builds a new single-stream SoundPool, starts an
 * asynchronous load of the resource and plays it from the load-complete callback. The three named
 * helpers only pick which raw resource to pass.
 */
package app.util5;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import androidx.annotation.RawRes;

import com.ralronex.wujiaxinli.R;

public class SoundPlayer {
    public static void playRawSound(Context context, @RawRes int soundId) {
        // Create an AudioAttributes object
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                .build();

        // Create a SoundPool instance
        SoundPool soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(1)  // Max number of simultaneous streams
                .build();

        // Load the raw resource
        final int soundId2 = soundPool.load(context, soundId, 1);

        // Set a listener to ensure the sound is loaded before playing
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Status 0 means the load succeeded; on any other status nothing plays. play uses
                // full volume on both channels, priority 1, loop 0 for a single play, and normal
                // rate 1.0.
                if (status == 0) {
                    // Play the loaded sound
                    soundPool.play(soundId2, 1, 1, 1, 0, 1.0f);
                }
            }
        });
    }
    public static void playAlert(Context context) {
        playRawSound(context, R.raw.alert);
    }
    public static void playCallSound(Context context, boolean lineUser) {
        // lineUser true picks call_to_line_user, and false picks call_to_line_teacher.
        playRawSound(context, lineUser ? R.raw.call_to_line_user :  R.raw.call_to_line_teacher);
    }
    public static void playOfflineMessageSound(Context context) {
        playRawSound(context, R.raw.phone_offline_msg_arrive);
    }
}
