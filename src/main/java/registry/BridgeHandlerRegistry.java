package registry;

import com.weldemex.commonlib.view.webview.bridge.BridgeHandler;

import java.util.HashMap;
import java.util.Map;

/** Bridge handlers by action, for the actions the common handler lacks (none are registered). */
public final class BridgeHandlerRegistry {

    private static final Map<String, BridgeHandler> HANDLERS = new HashMap<>();

    private BridgeHandlerRegistry() {
    }

    public static synchronized BridgeHandler getHandler(String action) {
        return HANDLERS.get(action);
    }
}
