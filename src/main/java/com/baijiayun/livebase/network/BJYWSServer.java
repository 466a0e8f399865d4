/*
 * Sends each incoming socket JSON message to the listener registered under its message_type value,
 * after decoding it into the model class given at registration. Registering a key again replaces
 * the earlier listener, and unregistering removes it. The concurrent map lets these calls run
 * alongside dispatch.
 */
package com.baijiayun.livebase.network;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.network.webscoket.IBJNetworkClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.concurrent.ConcurrentHashMap;

public class BJYWSServer {

    public static class ResponseListener {
        public String responseKey;
        public Class clazz;
        public OnResponseModelListener listener;
    }

    public interface OnResponseModelListener<T> {
        void onResponseModel(T model);

        void onError(Exception e);
    }

    protected static final String LP_WS_KEY_MESSAGE_TYPE = "message_type";
    protected ConcurrentHashMap<String, ResponseListener> responseListeners;
    protected Gson gson;

    public BJYWSServer() {
        responseListeners = new ConcurrentHashMap<String, ResponseListener>();
    }

    /**
     * A message is dropped when its type has no listener or the listener has no class. LPJsonModel
     * receives the raw JsonObject untouched. Any other class is decoded with gson, which this
     * class never assigns, so gson must be set before such a message arrives.
     */
    public void onMessage(IBJNetworkClient socket, JsonObject jsonObject) {
        String key = jsonObject.get(LP_WS_KEY_MESSAGE_TYPE).getAsString();
        ResponseListener resp = responseListeners.get(key);
        if (resp == null) {
            return;
        }
        Class clazz = resp.clazz;
        if (clazz == null) {
            return;
        }
        LPDataModel lpDataModel;
        if (LPJsonModel.class.equals(clazz)) {
            lpDataModel = new LPJsonModel();
            ((LPJsonModel) lpDataModel).data = jsonObject;
        } else {
            lpDataModel = (LPDataModel) gson.fromJson(jsonObject, clazz);
        }
        if (resp.listener != null) {
            resp.listener.onResponseModel(lpDataModel);
        }
    }

    /**
     * Keeps one listener per key. The class must extend LPDataModel, because onMessage casts the
     * decoded value to it.
     */
    public <T> void registerResponseListenerAndModel(Class<T> clazz, OnResponseModelListener<T> listener, String key) {
        ResponseListener listener1 = new ResponseListener();
        listener1.responseKey = key;
        listener1.clazz = clazz;
        listener1.listener = listener;
        responseListeners.put(key, listener1);
    }

    public <T> void unregisterResponseListener(String responseKey) {
        responseListeners.remove(responseKey);
    }
}
