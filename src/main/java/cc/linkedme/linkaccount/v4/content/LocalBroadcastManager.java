/*
 * Keeps a process-wide list of receiver and filter pairs. sendBroadcast picks, under the list's
 * lock, the receivers whose filter holds the intent's action, then posts one runnable that calls
 * each onReceive on the main looper with the application context. Only the action is compared; the
 * filter's categories, data and types are not checked.
 */
package cc.linkedme.linkaccount.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The kit's in-process broadcasts: receivers registered with a filter get each matching intent on
 * the main thread, in a later turn of the main looper (as the support library's class does).
 */
public final class LocalBroadcastManager {
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static LocalBroadcastManager instance;
    /**
     * The application context, which is also what each onReceive is given.
     */
    private final Context appContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each entry is {receiver, filter}; one receiver may appear with several filters.
     */
    private final List<Object[]> receivers = new ArrayList<>();

    private LocalBroadcastManager(Context context) {
        this.appContext = context;
    }

    /**
     * Synchronized so two first calls cannot create two instances; the context of any later call
     * is ignored.
     */
    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(new Object[]{receiver, filter});
    }

    /**
     * Walks backwards so removing an entry does not shift indices still to visit; it removes every
     * entry of this receiver, matched by identity.
     */
    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        for (int i = receivers.size() - 1; i >= 0; i--) {
            if (receivers.get(i)[0] == receiver) {
                receivers.remove(i);
            }
        }
    }

    /**
     * Returns whether any receiver matched; delivery comes later, so a receiver unregistered after
     * this call still gets the intent.
     */
    public boolean sendBroadcast(final Intent intent) {
        final List<BroadcastReceiver> targets = new ArrayList<>();
        synchronized (this) {
            for (Object[] entry : receivers) {
                IntentFilter filter = (IntentFilter) entry[1];
                if (filter.hasAction(intent.getAction())) {
                    targets.add((BroadcastReceiver) entry[0]);
                }
            }
        }
        if (targets.isEmpty()) {
            return false;
        }
        // One runnable for all targets, so they are called in registration order within a single
        // main-thread turn.
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BroadcastReceiver receiver : targets) {
                    receiver.onReceive(appContext, intent);
                }
            }
        });
        return true;
    }
}
