package touch;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * The video controller's gesture work on the screen it plays in: a drag up or down changes the
 * media volume or the window's brightness by the share of the view's height it covers, from the
 * values at the drag's start. It knows the video's size, so that only drags that start on the
 * picture (not on the bars beside a letterboxed video) count.
 */
public class ControllerTouchHelper {

    private final Activity activity;
    private final AudioManager audioManager;
    private int videoWidth;
    private int videoHeight;
    private int startVolume;
    private float startBrightness;

    public ControllerTouchHelper(Activity activity) {
        this.activity = activity;
        this.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    /** Whether (x, y) of a view of this size falls on the picture, fitted and centred; any point while the size is unknown. */
    public boolean isInVideo(float x, float y, int viewWidth, int viewHeight) {
        if (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return true;
        }
        float scale = Math.min((float) viewWidth / videoWidth, (float) viewHeight / videoHeight);
        float width = videoWidth * scale;
        float height = videoHeight * scale;
        float left = (viewWidth - width) / 2;
        float top = (viewHeight - height) / 2;
        return x >= left && x <= left + width && y >= top && y <= top + height;
    }

    /** Takes the volume and brightness a drag starts from. */
    public void begin() {
        startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        startBrightness = getBrightness();
    }

    /** Sets the media volume to the start plus this share of its range; returns it in percent. */
    public int changeVolume(float share) {
        int max = Math.max(1, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        int volume = Math.max(0, Math.min(max, startVolume + Math.round(share * max)));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        return volume * 100 / max;
    }

    public int getVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /** Sets the window's brightness to the start plus this share; returns it in percent. */
    public int changeBrightness(float share) {
        float brightness = Math.max(0.01f, Math.min(1f, startBrightness + share));
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        activity.getWindow().setAttributes(attributes);
        return Math.round(brightness * 100);
    }

    /** The window's brightness (0..1); while the window follows the system, the system's. */
    public float getBrightness() {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        if (brightness >= 0) {
            return brightness;
        }
        try {
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255f;
        } catch (Settings.SettingNotFoundException e) {
            return 0.5f;
        }
    }
}
