/*
 * Keeps at most one registered network request at a time. requestCellular first drops any earlier
 * callback, then asks the ConnectivityManager for an internet-capable cellular network and relays
 * the answer to the caller's NetworkCallback. The Network handed to onAvailable can be passed to
 * ContextBase.post.
 */
package cc.linkedme.linkaccount.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/** Asks the system for the cellular network (to reach a carrier's gateway over it). */
public final class NetworkMonitor {
    private static NetworkMonitor instance;
    private final ConnectivityManager connectivity;
    private ConnectivityManager.NetworkCallback pending;

    private NetworkMonitor(Context context) {
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static synchronized NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding an activity.
            instance = new NetworkMonitor(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void requestCellular(final NetworkCallback callback) {
        release();
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();
        pending = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                callback.onAvailable(network);
            }

            @Override
            public void onUnavailable() {
                callback.onUnavailable();
            }
        };
        // Because of the 5000 ms timeout, onUnavailable fires when no cellular network comes up
        // within five seconds.
        connectivity.requestNetwork(request, pending, 5000);
    }

    public synchronized void release() {
        if (pending != null) {
            try {
                // Unregistering a callback the system no longer knows throws, and that exception
                // is ignored. pending is cleared either way, so release is safe to call
                // repeatedly.
                connectivity.unregisterNetworkCallback(pending);
            } catch (RuntimeException ignored) {
            }
            pending = null;
        }
    }
}
