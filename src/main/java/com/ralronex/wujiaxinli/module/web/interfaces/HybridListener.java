/*
 * Callback contract through which the bridge objects pass JavaScript call strings to their host.
 */
package com.ralronex.wujiaxinli.module.web.interfaces;

public interface HybridListener {
    public void onJSCallback(String message);

    public void onJSCallback(String message, String data);
    public void webViwBack(boolean success);
}
