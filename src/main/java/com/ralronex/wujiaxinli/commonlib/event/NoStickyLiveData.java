package com.ralronex.wujiaxinli.commonlib.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * LiveData for events: an observer hears only the values set after it started observing, never
 * the one that was there before (which plain LiveData replays to every new observer).
 */
public class NoStickyLiveData<T> extends MutableLiveData<T> {

    private final AtomicInteger version = new AtomicInteger();

    public NoStickyLiveData() {
    }

    public NoStickyLiveData(T value) {
        super(value);
        version.incrementAndGet();
    }

    @Override
    public void setValue(T value) {
        version.incrementAndGet();
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new Skipping<T>(observer, version.get()));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(new Skipping<T>(observer, version.get()));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // a caller holds its own observer: the wrapper around it equals it by target
        super.removeObserver(observer instanceof NoStickyLiveData.Skipping ? observer : new Skipping<T>(observer, 0));
    }

    private final class Skipping<V> implements Observer<V> {
        private final Observer<? super V> target;
        private final int startVersion;

        Skipping(Observer<? super V> target, int startVersion) {
            this.target = target;
            this.startVersion = startVersion;
        }

        @Override
        public void onChanged(V v) {
            if (version.get() > startVersion) {
                target.onChanged(v);
            }
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof NoStickyLiveData.Skipping && ((Skipping<?>) o).target == target;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(target);
        }
    }
}
