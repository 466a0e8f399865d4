/*
 * Supplies one device UUID that is generated once, saved in app-private SharedPreferences and read
 * back on later runs. Callers reach it through a lazily created singleton, and the value is cached
 * in a static field under the class lock, so after the first success the preferences are not read
 * again in that process.
 */
package com.baijiayun.livebase.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class LPDeviceUuidFactory {

    protected static final String PREFS_FILE = "device_id.xml";
    protected static final String PREFS_DEVICE_ID = "device_id";
    /**
     * Static cache shared by all callers; it stays null until the first getDeviceUuid call.
     */
    protected static UUID uuid;

    public static LPDeviceUuidFactory getInstance() {
        return SingleInstanceHolder.instance;
    }

    // 用内部类来保证线程安全!!!
    public static class SingleInstanceHolder {
        private static final LPDeviceUuidFactory instance = new LPDeviceUuidFactory();

        private SingleInstanceHolder() {
        }
    }

    private LPDeviceUuidFactory() {
    }

    /**
     * The class lock makes check-and-create atomic, so two threads cannot store different UUIDs.
     * The context is used only on the first call, and UUID.fromString throws
     * IllegalArgumentException if the stored text is not a valid UUID.
     */
    public UUID getDeviceUuid(Context context) {
        synchronized (LPDeviceUuidFactory.class) {
            if (uuid == null) {
                final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                final String id = prefs.getString(PREFS_DEVICE_ID, null);

                if (id != null) {
                    // Use the ids previously computed and stored in the prefs file
                    uuid = UUID.fromString(id);
                } else {
                    // Generate a random uuid and save
                    uuid = UUID.randomUUID();
                    // apply writes in the background; the cached field already holds the value, so
                    // this call does not wait for the write.
                    prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
                }
            }
        }
        return uuid;
    }
}
