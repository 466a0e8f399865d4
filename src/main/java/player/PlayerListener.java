package player;

/** What a player tells its screen: prepared, playing or not, buffering, finished. */
public interface PlayerListener {

    default void onPrepared() {
    }

    default void onPlayingChanged(boolean playing) {
    }

    void onBufferingChanged(boolean isBuffering);

    void onFinish();

    void showController();
}
