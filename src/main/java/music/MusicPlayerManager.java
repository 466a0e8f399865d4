package music;

import android.content.Context;
import android.media.AudioManager;

/** The phone's audio mode (normal, ringtone, in call, ...) for what the app plays next. */
public class MusicPlayerManager {

    public static void setAudioMode(Context context, int mode) {
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setMode(mode);
    }
}
