/*
 * Stand-in for the Realm database's entry (the library loads a native engine a JVM can't run):
 * init keeps the application context the in-memory store is opened from. Only the members the
 * app calls.
 */
package io.realm;

import android.content.Context;

public class Realm {

    private static Context applicationContext;

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
