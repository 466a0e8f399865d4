/*
 * Stand-in for the Aliyun player SDK's licence set-up (native SDK): keeps whether a licence file
 * (the app's encryption file from the provider's console) was handed in; the downloader refuses
 * without one. Its signature, which the native SDK checks, is not checked here.
 */
package com.aliyun.private_service;

import android.content.Context;

public class PrivateService {

    private static boolean initialized;

    public static void initService(Context context, byte[] licenseFile) {
        initialized = licenseFile != null && licenseFile.length > 0;
    }

    /** Whether a licence file was handed in. */
    public static boolean hasLicense() {
        return initialized;
    }
}
