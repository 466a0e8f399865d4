/*
 * Adds a Retrofit call adapter factory that only acts on methods returning Observable. For those
 * methods it wraps whichever adapter comes next in the chain and maps a null item to a new Object.
 * Any other return type gets the next adapter unchanged.
 */
package com.baijiayun.network;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;

import retrofit2.CallAdapter;
import retrofit2.Call;
import retrofit2.Retrofit;

public class EmptyResponseCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, Retrofit retrofit) {
        // nextCallAdapter skips this factory and returns the next registered adapter that fits, so
        // an Observable-capable adapter must be registered after this one.
        CallAdapter<?, ?> delegate = retrofit.nextCallAdapter(this, returnType, annotations);
        if (getRawType(returnType) == Observable.class) {
            return new EmptyResponseObservableCallAdapter((CallAdapter) delegate);
        } else {
            return delegate;
        }
    }

    public static class EmptyResponseObservableCallAdapter implements CallAdapter<Observable<?>, Object> {
        private final CallAdapter<Observable<?>, ?> delegate;

        public EmptyResponseObservableCallAdapter(CallAdapter<Observable<?>, ?> delegate) {
            this.delegate = delegate;
        }

        @Override
        @NonNull
        public Object adapt(Call<Observable<?>> call) {
            // Each item is re-emitted through flatMap, with a null item replaced by a new Object.
            return ((Observable<Object>) delegate.adapt(call)).flatMap(o -> {
                if (o == null) {
                    return Observable.just(new Object());
                } else {
                    return Observable.just(o);
                }
            });
        }

        @Override
        @NonNull
        public Type responseType() {
            // The response type is taken from the delegate, so body converter selection works as
            // it would without this wrapper.
            return delegate.responseType();
        }
    }
}
