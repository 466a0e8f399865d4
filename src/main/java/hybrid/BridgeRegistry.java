package hybrid;

import com.ralronex.wujiaxinli.module.web.bridge.BridgeHandler;

import java.util.HashMap;
import java.util.Map;

/** The bridge handlers of the app's businesses, by the "business" a page's request names. */
public class BridgeRegistry {

    private static final Map<String, BridgeHandler> handlers = new HashMap<>();

    public static synchronized void register(String business, BridgeHandler handler) {
        handlers.put(business, handler);
    }

    /** The handler for that business, or null when none is registered (or business is null). */
    public static synchronized BridgeHandler find(String business) {
        return business == null ? null : handlers.get(business);
    }
}
