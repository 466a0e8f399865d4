package jsbridge;

/** Listener of a page's JavaScript bridge objects (page, user info, permission), given by their screen. */
public interface BridgeListener {
}
