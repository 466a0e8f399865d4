/*
 * Pairs a handler method name with a soft-referenced Method, so reflection can redo the lookup
 * once the cache is cleared.
 */
package com.weldemex.commonlib.view.webview.bridge;

import java.lang.ref.SoftReference;
import java.lang.reflect.Method;

public class ActionMethodRef {
    public String methodName;
    public SoftReference<Method> cachedMethod;

    public ActionMethodRef(String methodName, SoftReference<Method> cachedMethod) {
        this.methodName = methodName;
        this.cachedMethod = cachedMethod;
    }
}
