/*
 * Stand-in for the QQ open SDK's entry (not served): the app tells it whether the user has given
 * consent. Only the members the app calls.
 */
package com.tencent.tauth;

public class Tencent {

    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
