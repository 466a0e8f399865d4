package stream2;

import java.io.File;

/**
 * ProxyCacheClient delivers these calls on the main thread through MainThreadListener.
 */
public interface CacheListener {
    /**
     * Cache was updated.
     *
     * @param cacheFile      cache file.
     * @param url            source url.
     * @param percentsAvailable percent of how many cache available.
     */
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
