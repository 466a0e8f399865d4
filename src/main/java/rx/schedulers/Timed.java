/*
 * Immutable pairing of a value with a time and its TimeUnit, with equality over all three fields.
 */
package rx.schedulers;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;

import io.reactivex.internal.functions.ObjectHelper;

public final class Timed<T> {
    public final T value;
    public final long time;
    public final TimeUnit unit;

    public Timed(@NonNull T value, long time, @NonNull TimeUnit unit) {
        this.value = value;
        this.time = time;
        // Only unit is checked here. A null value is accepted, and equals and hashCode allow for
        // it.
        this.unit = ObjectHelper.requireNonNull(unit, "unit is null");
    }

    public long getTime() {
        return time;
    }

    @NonNull
    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Timed) {
            Timed<?> that = (Timed<?>) other;
            return ObjectHelper.equals(this.value, that.value)
                    && this.time == that.time
                    && ObjectHelper.equals(this.unit, that.unit);

        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = value != null ? value.hashCode() : 0;
        // Folds the shifted time into the hash. For time 5 this adds 5 ^ 0 = 5 after multiplying
        // by 31.
        h = h * 31 + (int)(time ^ (time >>> 31));
        h = h * 31 + unit.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
