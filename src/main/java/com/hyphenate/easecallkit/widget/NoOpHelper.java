/*
 * Holds one static method, doNothing, whose body does nothing.
 */
package com.hyphenate.easecallkit.widget;

public final class NoOpHelper {

    public static void doNothing() {
        // intentionally empty
    }
}
