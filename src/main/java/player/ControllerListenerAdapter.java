/*
 * Gives screens a video controller listener whose every callback does nothing, so a screen
 * subclasses it and overrides only the events it reacts to, such as a stream or speed change.
 */
package player;

import com.weldemex.videoplayer.view.VideoControllerView;

/** A controller listener that does nothing; screens override the events they follow. */
public class ControllerListenerAdapter implements VideoControllerView.ControllerListener {

    /**
     * Each of the eleven overrides here has an empty body, so any event that a subclass does not
     * override is ignored.
     */
    @Override
    public void onLockChanged(boolean isLock) {
    }

    @Override
    public void onStreamChanged(M3u8Stream m3u8Stream) {
    }

    @Override
    public void onSpeedChanged(float speed) {
    }

    @Override
    public void onDoubleSpeedChanged(boolean isDoubleSpeedPlaying) {
    }

    @Override
    public void onVolumeChanged(int volume) {
    }

    @Override
    public void onPlayPauseChanged(boolean playing) {
    }

    @Override
    public void onGestureChanged(int position, int duration) {
    }

    @Override
    public void onSeek(int position) {
    }

    @Override
    public void onProgressChanged(int position, int duration) {
    }

    @Override
    public void onLandscapeChanged(boolean isLandscape) {
    }

    @Override
    public void onOrientationChanged(int orientation) {
    }
}
