package app.proxy;

/**
 * 全局缓存开关。
 */
public class CacheFlags {
    /**
     * 全局缓存开关。
     */
    public static boolean enabled;

    /**
     * 默认缓存开关值。
     */
    public static boolean defaultEnabled = true;

    /**
     * 覆盖缓存开关，未设置时为 null。
     */
    public static Boolean overrideEnabled;
}
