package com.weldemex.commonlib.view.webview.bridge;

/** The bridge's answers to the page: {"code":..,"msg":".."}. */
public final class BridgeResult {

    private BridgeResult() {
    }

    public static String buildCodeResult(int code, String msg) {
        return ReflectBridgeHandler.buildCodeResult(code, msg);
    }
}
