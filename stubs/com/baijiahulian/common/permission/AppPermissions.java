/*
 * Stand-in for the live-class provider's permission helper (com.baijiahulian.common.permission, not
 * served). request() emits once whether every permission asked for is granted; when some are not,
 * it also asks the system for them (the answer reaches the activity, not this stream).
 */
package com.baijiahulian.common.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public class AppPermissions {
    private static final int REQUEST_CODE = 0x4b1;
    private final Context context;

    private AppPermissions(Context context) {
        this.context = context;
    }

    public static AppPermissions newPermissions(Context context) {
        return new AppPermissions(context);
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            boolean granted = context != null;
            for (String p : permissions) {
                if (context == null || ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (!granted && context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_CODE);
            }
            return granted;
        });
    }

    /** The tips view explains the request to the user; this stand-in asks the system directly. */
    public Observable<Boolean> request(View tipsView, String... permissions) {
        return request(permissions);
    }
}
