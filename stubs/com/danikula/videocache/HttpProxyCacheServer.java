/*
 * Stand-in for AndroidVideoCache's local caching proxy (the library is not served; parts of it are
 * in the tree under stream2, filecache and sourceinfo): the proxy the audio player streams
 * through, created for the app's context. Only the members the app calls.
 */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    private final Context context;

    public HttpProxyCacheServer(Context context) {
        this.context = context.getApplicationContext();
    }
}
