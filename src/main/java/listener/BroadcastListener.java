package listener;

import android.content.Context;
import android.content.Intent;

/** Receives the audio player's local broadcasts (see broadcast.BroadcastHelper). */
public interface BroadcastListener {
    void onReceive(Context context, Intent intent);
}
