/*
 * Wraps one non-null value as a Glide Resource with a fixed size of 1 whose recycle does nothing.
 */
package app.resource2;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public class SimpleResource<T> implements Resource<T> {
    public final T value;

    public SimpleResource(@NonNull T value) {
        this.value = com.bumptech.glide.util.Preconditions.checkNotNull(value);
    }

    @NonNull
    @Override
    public Class<T> getResourceClass() {
        // This reports the value's runtime class, which can be a subclass of T.
        return (Class<T>) value.getClass();
    }

    @NonNull
    @Override
    public final T get() {
        return value;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
