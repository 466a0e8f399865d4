/*
 * Serves requests for one URL through a lazily created HttpProxyCache shared by concurrent
 * requests, and relays cache progress to listeners on the main thread. processRequest creates the
 * proxy if it is absent and counts the caller, both under the object's lock, then runs the request
 * and always releases. The last release shuts the proxy down and clears it, so the next request
 * builds a new one.
 */
package stream2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import filecache.FileCache;

/**
 * Client to proxy server
 */

public final class ProxyCacheClient {
    /**
     * Counts requests currently using proxy; when release brings it to zero or below, the proxy
     * ends.
     */
    public final AtomicInteger clientsCount = new AtomicInteger(0);
    public final List<CacheListener> listeners = new CopyOnWriteArrayList<>();

    public final String url;
    public final CacheConfig config;
    public final CacheListener publisher;

    /**
     * Volatile because processRequest reads the proxy outside the lock after ensureProxy has set
     * it.
     */
    public volatile HttpProxyCache proxy;

    public ProxyCacheClient(String url, CacheConfig config) {
        this.url = Preconditions.requireNonNull(url);
        this.config = Preconditions.requireNonNull(config);
        this.publisher = new MainThreadListener(url,listeners);
    }

    public final synchronized void release() {
        if (clientsCount.decrementAndGet() <= 0) {
            proxy.shutdown();
            proxy = null;
        }
    }

    public int getClientsCount() {
        return clientsCount.get();
    }

    public final HttpProxyCache createProxy() throws StreamException {
        HttpSource source = new HttpSource(url, config.sourceInfoStorage, config.headerInjector);
        FileCache cache = new FileCache(config.getCacheFile(url), config.diskUsage);
        HttpProxyCache httpProxyCache = new HttpProxyCache(source, cache);
        httpProxyCache.registerCacheListener(publisher);
        return httpProxyCache;
    }

    public void processRequest(HttpRequest request, Socket socket) throws StreamException, IOException {
        // Creating the proxy and counting the caller share one lock, so a concurrent release
        // cannot shut the proxy down between them.
        synchronized (this) {
            ensureProxy();
            clientsCount.incrementAndGet();
        }
        try {
            proxy.processRequest(request, socket);
        } finally {
            release();
        }
    }

    public final synchronized void ensureProxy() throws StreamException {
        proxy = proxy == null ? createProxy() : proxy;
    }

    public static final class MainThreadListener extends Handler implements CacheListener {

        public final String url;
        public final List<CacheListener> listeners;

        public MainThreadListener(String url, List<CacheListener> listeners) {
            super(Looper.getMainLooper());
            this.url = url;
            this.listeners = listeners;
        }

        @Override
        public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
            // Moves the callback onto the main looper, with the percent in arg1 and the file in
            // obj. The url argument is dropped, and handleMessage reports the client's own url to
            // every listener.
            Message message = obtainMessage();
            message.arg1 = percentsAvailable;
            message.obj = cacheFile;
            sendMessage(message);
        }

        @Override
        public void handleMessage(Message msg) {
            for (CacheListener listener : listeners) {
                listener.onCacheAvailable((File) msg.obj, url, msg.arg1);
            }
        }
    }
}
