/*
 * Stand-in for the Aliyun player SDK's licence set-up (native SDK): keeps whether a licence file
 * was handed in. No licence is checked here.
 */
package com.aliyun.private_service;

import android.content.Context;

public class PrivateService {

    private static boolean initialized;

    public static void initService(Context context, byte[] licenseFile) {
        initialized = licenseFile != null && licenseFile.length > 0;
    }
}
