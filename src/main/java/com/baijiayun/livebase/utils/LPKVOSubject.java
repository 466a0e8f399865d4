/*
 * Holds one value and tells listeners when it is set, either through direct registration or
 * through a Flowable. setParameter stores the value, then notifyParameterChanged hands each
 * listener the current value, read at delivery time. Each Flowable subscription registers its own
 * listener that forwards values into the emitter and removes itself on cancellation. Subscribing
 * does not replay the current value. setParameterWithoutNotify changes the value silently.
 */
package com.baijiayun.livebase.utils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class LPKVOSubject<T> {

    public LPKVOSubject() {
        this(null);
    }

    public LPKVOSubject(T parameter) {
        this.parameter = parameter;
    }

    /**
     * Plain package-private field without synchronization, read at each delivery.
     */
    T parameter;
    /**
     * Created on the first registration; the concurrent queue lets listeners be added or removed
     * while a notification iterates it.
     */
    private ConcurrentLinkedQueue<OnParameterChangedListener<T>> mParameterChangedListeners;

    public T getParameter() {
        return parameter;
    }

    public void setParameter(T parameter) {
        this.parameter = parameter;
        notifyParameterChanged();
    }

    public void setParameterWithoutNotify(T parameter) {
        this.parameter = parameter;
    }

    public interface OnParameterChangedListener<T> {
        void onParameterChanged(T param);
    }

    public Flowable<T> newObservableOfParameterChanged() {
        return LPFlowable.create(new LPKVOFlowableOnSubscribe<>(this));
    }

    /**
     * Delivery runs synchronously on the caller's thread in insertion order. Because getParameter
     * is read per listener, a set from another thread mid-loop can give later listeners the newer
     * value.
     */
    public void notifyParameterChanged() {
        if (mParameterChangedListeners != null && mParameterChangedListeners.size() > 0) {
            Flowable.fromIterable(mParameterChangedListeners).subscribe(it -> {
                it.onParameterChanged(getParameter());
            });
        }
    }

    /**
     * Calling this also creates the queue even when the listener is null. Null listeners are
     * skipped, and registering the same listener twice notifies it twice.
     */
    public void registerParameterChangedListener(OnParameterChangedListener<T> listener) {
        if (mParameterChangedListeners == null) {
            mParameterChangedListeners = new ConcurrentLinkedQueue<>();
        }
        if (listener != null) {
            mParameterChangedListeners.add(listener);
        }
    }

    /**
     * Removes a single occurrence of the listener.
     */
    public void unregisterParameterChangedListener(OnParameterChangedListener<T> listener) {
        if (mParameterChangedListeners != null) {
            mParameterChangedListeners.remove(listener);
        }
    }

    /**
     * Holds the subject weakly, so the Flowable does not keep it alive. If the subject is
     * collected before subscription, subscribe returns without emitting anything.
     */
    public static class LPKVOFlowableOnSubscribe<T> implements FlowableOnSubscribe<T> {

        public LPKVOFlowableOnSubscribe(LPKVOSubject<T> parameter) {
            this.mParameter = new WeakReference<>(parameter);
        }
        WeakReference<LPKVOSubject<T>> mParameter;
        @Override
        public void subscribe(FlowableEmitter<T> emitter) {
            final LPKVOSubject<T> parameter = mParameter.get();
            if (parameter == null) return;
            final OnParameterChangedListener listener = iParam -> {
                emitter.onNext((T) iParam);
            };
            parameter.registerParameterChangedListener(listener);
            // Runs on dispose, so the subject stops calling into an emitter that has ended.
            emitter.setCancellable(() -> {
                if (mParameter == null) return;
                final LPKVOSubject<T> parameter1 = mParameter.get();
                if (parameter1 == null) return;
                parameter1.unregisterParameterChangedListener(listener);
            });
        }
    }
}
