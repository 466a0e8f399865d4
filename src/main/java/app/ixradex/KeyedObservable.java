package app.ixradex;

import io.reactivex.annotations.Nullable;

import io.reactivex.Observable;

/**
 * Observable with an associated key.
 *
 * @param <K> the key of the group
 * @param <T> the source value type
 */

public abstract class KeyedObservable<K, T> extends Observable<T> {

    /** The key of this group. */
    public final K key;

    /**
     * Creates a new group.
     * @param key the key of this group, may be null
     */
    public KeyedObservable(@Nullable K key) {
        // The key is set once and may be null. It is kept exactly as passed in.
        this.key = key;
    }
}
