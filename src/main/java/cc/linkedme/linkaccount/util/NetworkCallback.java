package cc.linkedme.linkaccount.util;

import android.net.Network;

/** The answer to a request for the cellular network. */
public interface NetworkCallback {
    void onAvailable(Network network);

    void onUnavailable();
}
