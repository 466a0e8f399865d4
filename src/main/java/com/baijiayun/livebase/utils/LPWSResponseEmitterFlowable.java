/*
 * Turns server responses for one key into a Flowable with the same fan-out scheme as the
 * Observable version. Each subscription adds its emitter to a shared list and registers a listener
 * that forwards every response or error to all listed emitters, under the "s_"-prefixed key too
 * when supportSmallBlackboard is set. On cancellation the emitter is removed, and the keys are
 * unregistered once no emitter remains. The constructors accept a raw Class, so the type match
 * between clazz and T is unchecked.
 */
package com.baijiayun.livebase.utils;

import com.baijiayun.livebase.network.BJYWSServer;

import java.util.ArrayList;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class LPWSResponseEmitterFlowable<T> implements FlowableOnSubscribe<T> {

    private BJYWSServer server;
    private String responseKey;
    private Class<T> clazz;
    private boolean supportSmallBlackboard;
    /**
     * Shared by all subscriptions; each listener delivers to every emitter in it.
     */
    private ArrayList<FlowableEmitter<T>> flowableEmitterList;

    public LPWSResponseEmitterFlowable(BJYWSServer server, Class clazz, String responseKey) {
        this(server, clazz, responseKey, false);
    }

    public LPWSResponseEmitterFlowable(BJYWSServer server, Class clazz, String responseKey, boolean supportSmallBlackboard) {
        this.server = server;
        this.responseKey = responseKey;
        this.clazz = clazz;
        this.supportSmallBlackboard = supportSmallBlackboard;
        this.flowableEmitterList = new ArrayList<>();
    }

    @Override
    public void subscribe(final FlowableEmitter<T> emitter) {
        flowableEmitterList.add(emitter);
        BJYWSServer.OnResponseModelListener listener = new BJYWSServer.OnResponseModelListener<T>() {
            @Override
            public void onError(Exception e) {
                // A copy is iterated because onError ends each emitter and its cancellable removes
                // it from this list during the loop.
                for (FlowableEmitter flowableEmitter : new ArrayList<>(flowableEmitterList)) {
                    flowableEmitter.onError(e);
                }
            }

            @Override
            public void onResponseModel(T response) {
                for (FlowableEmitter flowableEmitter : new ArrayList<>(flowableEmitterList)) {
                    flowableEmitter.onNext(response);
                }
            }
        };
        server.registerResponseListenerAndModel(clazz, listener, responseKey);
        if (supportSmallBlackboard) {
            server.registerResponseListenerAndModel(clazz, listener, "s_" + responseKey);
        }
        // Runs when the subscription is cancelled or ends with an error.
        emitter.setCancellable(() -> {
            emitter.onComplete();
            flowableEmitterList.remove(emitter);
            // Keys stay registered until the last emitter leaves. With two subscribers, only the
            // second cancellation unregisters them.
            if (flowableEmitterList.isEmpty()) {
                server.unregisterResponseListener(responseKey);
                if (supportSmallBlackboard) {
                    server.unregisterResponseListener("s_" + responseKey);
                }
            }
        });
    }
}
