package com.weldemex.commonlib.view.webview.bridge;

import com.google.gson.annotations.SerializedName;

/**
 * A call from the H5 page through its prompt: a bridge request that says whether the page waits
 * for the answer (sync) or is answered later through a callback (async).
 */
public class BridgeMessage extends BridgeRequest {

    @SerializedName("async")
    public boolean async;

    public boolean isAsync() {
        return async;
    }
}
