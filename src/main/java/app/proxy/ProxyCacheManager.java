package app.proxy;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import app.AppConfig;

/**
 * 全局代理缓存管理：统一创建与复用代理实例。
 */
public class ProxyCacheManager {

    public static HttpProxyCacheServer proxy;

    /**
     * Lazily creates one shared instance; the null check is not synchronized.
     */
    public static HttpProxyCacheServer getProxy() {
        if (proxy == null) {
            proxy = createProxy();
        }
        return proxy;
    }

    /** Builds the shared proxy at start-up, so the first track does not wait for it. */
    public static void init(Context context, boolean debug) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
    }

    public static HttpProxyCacheServer createProxy() {
        return new HttpProxyCacheServer(AppConfig.getContext());
    }
}
