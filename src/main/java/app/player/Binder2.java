/*
 * Declares a one-method contract for binding a value bounded by Subscribable.
 */
package app.player;

public interface Binder2<T extends Subscribable> {
    void bind(T t);
}
