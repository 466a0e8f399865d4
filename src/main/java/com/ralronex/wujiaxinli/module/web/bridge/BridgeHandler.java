package com.ralronex.wujiaxinli.module.web.bridge;

import java.lang.reflect.InvocationTargetException;

import webhost.JsBridgeHost;

public interface BridgeHandler {
    /**
     * handle request
     *
     * @param request bridge request
     * @param host    host
     * @return callback message
     */
    String handle(BridgeRequest request, JsBridgeHost host) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException;

}
