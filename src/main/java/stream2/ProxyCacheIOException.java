/*
 * Carries a message and its underlying cause as a StreamException.
 */
package stream2;

/**
 * ProxyCache IO Exception
 */

public class ProxyCacheIOException extends StreamException {
    public ProxyCacheIOException(String message, Throwable cause) {
        super(message, cause);
    }

}
