/*
 * Lifecycle contract for starting, stopping and finally tearing down a subscription.
 */
package app.player;

public interface Subscribable {
    void subscribe();
    void unSubscribe();
    void destroy();
}
