package com.gensee.util;

/**
 * Stand-in for the live-class provider's hidden-API exemption helper. A JVM host has no hidden-API
 * restrictions, so there is nothing to exempt.
 */
public class Reflection {

    public static boolean exemptAll() {
        return true;
    }
}
