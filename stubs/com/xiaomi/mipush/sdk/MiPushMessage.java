/*
 * Stand-in for the Xiaomi push SDK's message (the SDK is not served): the pushed message the
 * system hands to the app in an intent, with its extra key/value pairs.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {

    private Map<String, String> extra = new HashMap<>();

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }
}
