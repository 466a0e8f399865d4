/* Stand-in (see AliMediaDownloader): the downloader's network settings. */
package com.aliyun.downloader;

public class DownloaderConfig {
}
