/*
 * Pairs a handler method name with a soft cache of its reflected Method, which may start as null
 * and is filled on first dispatch.
 */
package com.ralronex.wujiaxinli.module.web.bridge;

import java.lang.ref.SoftReference;
import java.lang.reflect.Method;

public class BridgeActionMethod {
    /**
     * 方法名
     */
    public String methodName;
    public SoftReference<Method> cachedMethod;

    public BridgeActionMethod(String methodName, SoftReference<Method> method) {
        this.methodName = methodName;
        this.cachedMethod = method;
    }
}
