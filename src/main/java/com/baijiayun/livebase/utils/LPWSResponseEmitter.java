/*
 * Turns server responses for one key into an RxJava Observable. Each subscription adds its emitter
 * to a shared list and registers a listener that sends every response or error to all emitters in
 * that list. When supportSmallBlackboard is set, the same listener is also registered under the
 * "s_"-prefixed key. When a subscription ends its emitter leaves the list, and once the list is
 * empty both keys are unregistered.
 */
package com.baijiayun.livebase.utils;

import com.baijiayun.livebase.network.BJYWSServer;

import java.util.ArrayList;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class LPWSResponseEmitter<T> implements ObservableOnSubscribe<T> {

    private BJYWSServer server;
    private String responseKey;
    private Class<T> clazz;
    private boolean supportSmallBlackboard;
    /**
     * Shared by all subscriptions; each listener delivers to every emitter here, not only the one
     * that created it.
     */
    private ArrayList<ObservableEmitter<T>> observableEmitterList;

    public LPWSResponseEmitter(BJYWSServer server, Class<T> clazz, String responseKey) {
        this(server, clazz, responseKey, false);
    }

    public LPWSResponseEmitter(BJYWSServer server, Class<T> clazz, String responseKey, boolean supportSmallBlackboard) {
        this.server = server;
        this.responseKey = responseKey;
        this.clazz = clazz;
        this.supportSmallBlackboard = supportSmallBlackboard;
        this.observableEmitterList = new ArrayList<>();
    }

    @Override
    public void subscribe(final ObservableEmitter<T> emitter) {
        observableEmitterList.add(emitter);
        BJYWSServer.OnResponseModelListener listener = new BJYWSServer.OnResponseModelListener<T>() {
            @Override
            public void onError(Exception e) {
                // Iterates a copy because onError ends each emitter, and its cancellable removes
                // that emitter from the list mid-loop.
                for (ObservableEmitter observableEmitter : new ArrayList<>(observableEmitterList)) {
                    observableEmitter.onError(e);
                }
            }

            @Override
            public void onResponseModel(T response) {
                for (ObservableEmitter observableEmitter : new ArrayList<>(observableEmitterList)) {
                    observableEmitter.onNext(response);
                }
            }
        };
        server.registerResponseListenerAndModel(clazz, listener, responseKey);
        if (supportSmallBlackboard) {
            server.registerResponseListenerAndModel(clazz, listener, "s_" + responseKey);
        }
        // Runs when the subscription is disposed or ends with an error.
        emitter.setCancellable(() -> {
            emitter.onComplete();
            observableEmitterList.remove(emitter);
            // Only the last departing subscriber unregisters; with two subscribers, the first
            // dispose keeps both keys registered.
            if (observableEmitterList.isEmpty()) {
                server.unregisterResponseListener(responseKey);
                if (supportSmallBlackboard) {
                    server.unregisterResponseListener("s_" + responseKey);
                }
            }
        });
    }
}
