/*
 * Stand-in for the video provider's (Aliyun VOD) download SDK, which is native and needs the
 * provider's media service and licence: creates the downloader below.
 */
package com.aliyun.downloader;

import android.content.Context;

public class AliDownloaderFactory {

    public static AliMediaDownloader create(Context context) {
        return new AliMediaDownloader();
    }
}
