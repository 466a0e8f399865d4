package app.proxy;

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

    public static HttpProxyCacheServer createProxy() {
        return new HttpProxyCacheServer(AppConfig.getContext());
    }
}
