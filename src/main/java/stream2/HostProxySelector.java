/*
 * Wraps the JVM-wide default ProxySelector so that connections to one host and port go direct.
 * Every other URI, and every connection failure report, goes to the selector that was the default
 * before install.
 */
package stream2;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

/**
 * Uses no proxy for the given host and port, delegates all other requests
 */

public class HostProxySelector extends ProxySelector {
    public static final List<Proxy> NO_PROXY_LIST = Arrays.asList(Proxy.NO_PROXY);

    public final ProxySelector delegate;
    public final String host;
    public final int port;

    public HostProxySelector(ProxySelector delegate, String host, int port) {
        this.delegate = Preconditions.requireNonNull(delegate);
        this.host = Preconditions.requireNonNull(host);
        this.port = port;
    }

    /**
     * Captures the current default before replacing it, so each install wraps whatever was
     * installed before; calling it twice chains two wrappers.
     */
    public static void install(String localhost, int port) {
        ProxySelector defaultProxySelector = ProxySelector.getDefault();
        ProxySelector.setDefault(new HostProxySelector(defaultProxySelector, localhost, port));
    }

    @Override
    public List<Proxy> select(URI uri) {
        // Host and port must both match exactly. For example, with port 8080, a URI naming the
        // same host with port 8080 gets NO_PROXY, while the same host with no explicit port
        // (getPort gives -1) goes to the delegate.
        boolean excludeProxy = host.equals(uri.getHost()) && (port == uri.getPort());
        return excludeProxy ? NO_PROXY_LIST : delegate.select(uri);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException failure) {
        delegate.connectFailed(uri, address, failure);
    }
}
