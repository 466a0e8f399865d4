/*
 * Holds one process-wide mutable flag, false until some code sets it.
 */
package com.ralronex.wujiaxinli.commonlib;

public class MemoryDataCache {
    public static boolean isPermissionOpen = false;
}
