package com.weldemex.commonlib.view.webview.bridge;

import java.lang.reflect.InvocationTargetException;

import host.WebViewHost;

public interface BridgeHandler {

    /**
     * 处理 js call
     *
     * @param request   h5 prompt request object
     * @param webViewHost host of the calling web view
     */
    String handle(BridgeRequest request, WebViewHost webViewHost) throws NoSuchMethodException,
            InvocationTargetException, IllegalAccessException;

}
