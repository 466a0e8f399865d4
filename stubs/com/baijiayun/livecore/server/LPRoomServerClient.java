/*
 * A client connection of the core stand-in to the in-memory room server (LPRoomServer); see
 * README. Built on the kit's own BJYWSServer: messages the server sends are routed by their
 * "message_type" to the response listeners that LPWSResponseEmitter registers, so each view model
 * reads them as an Observable of its model class.
 */
package com.baijiayun.livecore.server;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.network.BJYWSServer;
import com.baijiayun.livebase.utils.LPWSResponseEmitter;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.network.webscoket.IBJNetworkClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class LPRoomServerClient extends BJYWSServer implements IBJNetworkClient {
    private final long roomId;
    private final LPUserModel user;
    private final Map<String, Observable<?>> observables = new HashMap<>();
    private boolean connected = true;

    public LPRoomServerClient(long roomId, LPUserModel user) {
        this.roomId = roomId;
        this.user = user;
        this.gson = LPJsonUtils.gson;
    }

    long roomId() {
        return roomId;
    }

    String userNumber() {
        return user.number;
    }

    JsonObject userJson() {
        return LPJsonUtils.gson.toJsonTree(user).getAsJsonObject();
    }

    public boolean isConnected() {
        return connected;
    }

    @Override
    public void sendMessage(String message) {
        if (!connected) return;
        LPRoomServer.handle(this, JsonParser.parseString(message).getAsJsonObject());
    }

    public void send(JsonObject message) {
        sendMessage(message.toString());
    }

    /** Builds a message of this type and sends it. */
    public void send(String type, JsonObject fields) {
        JsonObject m = fields == null ? new JsonObject() : fields.deepCopy();
        m.addProperty("message_type", type);
        send(m);
    }

    void receive(JsonObject message) {
        if (connected) onMessage(this, message);
    }

    @Override
    public void disconnect() {
        if (!connected) return;
        send("logout", null);
        connected = false;
    }

    /**
     * The server's messages of one type as models of this class. One shared source per type, so
     * every subscriber sees every message.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> observe(String messageType, Class<T> clazz) {
        Observable<?> o = observables.get(messageType);
        if (o == null) {
            o = Observable.create(new LPWSResponseEmitter<>(this, clazz, messageType)).share();
            observables.put(messageType, o);
        }
        return (Observable<T>) o;
    }
}
