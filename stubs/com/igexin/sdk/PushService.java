/*
 * Stand-in for the Getui push SDK's connection service (the SDK is not served; the real one
 * keeps the connection to the vendor's push server). The app declares a subclass; nothing binds it.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
