package player;

/** A player's failure: a tag and the error (an exception or the player's message). */
public interface ErrorListener {

    void onPlayerError(String message, Object error);
}
