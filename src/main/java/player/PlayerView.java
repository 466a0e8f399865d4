package player;

import android.view.View;

import com.weldemex.videoplayer.view.VideoControllerView;

/**
 * A video player as the player fragments use it: a view to place, a controller to drive, a source
 * to play and the play controls. Positions and durations are in milliseconds.
 */
public interface PlayerView {

    View getView();

    void setController(VideoControllerView controller);

    void setPlayerListener(PlayerListener playerListener);

    void setOnErrorListener(ErrorListener errorListener);

    void setMediaSource(String url);

    void play();

    void pause();

    void seekTo(long position);

    void stop();

    boolean isPlaying();

    long getDuration();

    long getPosition();
}
