/*
 * Stand-in for the Getui push SDK's debug log hook (the SDK is not served): the app hands one to
 * PushManager.setDebugLogger and receives the SDK's log lines.
 */
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String s);
}
