/*
 * Keeps one WebSocket to the room server at a time and turns its traffic into Rx events. connect
 * opens it at the set address, and send numbers each request and remembers its method by id. The
 * socket listener routes each incoming message either to a notification subject or, by that id, to
 * the answer handling. A failure before the socket opens moves on through the backup agents,
 * reconnecting and repeating the last login; any other failure, and any request that cannot be
 * queued, reaches getSubjectOfFailure. The lock guards the socket, the id map and the backup
 * position.
 */
package com.baijiayun.blive.network;

import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState;
import com.baijiayun.blive.bean.Agent;
import com.baijiayun.blive.bean.LoginReq;
import com.baijiayun.blive.bean.LoginRes;
import com.baijiayun.blive.bean.MixSteamAddressBean;
import com.baijiayun.blive.bean.RpcReqModel;
import com.baijiayun.blive.bean.User;
import com.baijiayun.blive.context.BLiveDef;
import com.baijiayun.blive.utils.BLiveLogger;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.subjects.PublishSubject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The live room's connection to its room server: JSON-RPC 2.0 over a WebSocket to the agent the
 * token answer names (the backup agents are tried when it fails). Requests: login, switchRole,
 * startMixTranscode, stopMixTranscode. The server's notifications (a "method" with "params")
 * come out of the subjects: conflictLogin, releaseRoom, kickOut, switchRole (a User),
 * mixAddressAdd/Update/Remove (a MixSteamAddressBean), startMixTranscode/stopMixTranscode (a task
 * id), pullStreamAgain; the login's answer out of getSubjectOfLogin, a lost connection out of
 * getSubjectOfFailure. Subjects emit on the socket's thread.
 */
public class RoomServer {
    /**
     * Only a login answer with this code gives true on getSubjectOfLogin; any other code, or a
     * missing result, gives false.
     */
    private static final int CODE_OK = 200;

    private final Gson gson = new Gson();
    /**
     * pingInterval makes OkHttp ping every 20 s and fail the socket through onFailure when the
     * pongs stop coming.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .pingInterval(20, TimeUnit.SECONDS)
            .build();
    private final PublishSubject<Boolean> subjectOfConflictLogin = PublishSubject.create();
    private final PublishSubject<Boolean> subjectOfReleaseRoom = PublishSubject.create();
    private final PublishSubject<Boolean> subjectOfKickOut = PublishSubject.create();
    private final PublishSubject<MixSteamAddressBean> subjectOfMixAddressAdd = PublishSubject.create();
    private final PublishSubject<MixSteamAddressBean> subjectOfMixAddressUpdate = PublishSubject.create();
    private final PublishSubject<MixSteamAddressBean> subjectOfMixAddressRemove = PublishSubject.create();
    private final PublishSubject<User> subjectOfSwitchRole = PublishSubject.create();
    private final PublishSubject<String> subjectOfStartMixTranscode = PublishSubject.create();
    private final PublishSubject<String> subjectOfStopMixTranscode = PublishSubject.create();
    private final PublishSubject<Boolean> subjectOfPullStreamAgain = PublishSubject.create();
    private final PublishSubject<Throwable> subjectOfFailure = PublishSubject.create();
    private final PublishSubject<Boolean> subjectOfLogin = PublishSubject.create();
    /** Request id -> method, for the answers. */
    private final Map<Long, String> pendingRequests = new HashMap<>();

    private String address;
    private List<Agent> backupAgents = new ArrayList<>();
    /**
     * Position of the next backup agent to try; setBackupIpAddrs and reset set it back to 0.
     */
    private int backupIndex;
    private WebSocket webSocket;
    private volatile BJNetworkClientState state = BJNetworkClientState.Offline;
    /**
     * Last request id used. reset leaves it alone, so ids keep rising across reconnects for the
     * life of this object.
     */
    private long nextId;
    /**
     * The last login sent, which is repeated after a switch to a backup agent.
     */
    private LoginReq lastLogin;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBackupIpAddrs(List<Agent> agents) {
        // Takes a copy, so later changes to the caller's list don't move the retries; a null list
        // means no backups.
        backupAgents = agents == null ? new ArrayList<>() : new ArrayList<>(agents);
        backupIndex = 0;
    }

    public BJNetworkClientState getWSConnectionState() {
        return state;
    }

    /** Opens the connection; throws when the address is no WebSocket address. */
    public synchronized void connect() {
        if (address == null || !(address.startsWith("ws://") || address.startsWith("wss://"))) {
            throw new IllegalArgumentException("no room server address: " + address);
        }
        // Stays Connecting until the listener's onOpen; onFailure tries backups only while state
        // still reads Connecting.
        state = BJNetworkClientState.Connecting;
        webSocket = client.newWebSocket(new Request.Builder().url(address).build(), new Listener());
    }

    public synchronized void disconnect() {
        if (webSocket != null) {
            // 1000 is the normal-closure code. Nulling the socket makes a late onFailure from it
            // look stale, so that failure neither retries nor reports.
            webSocket.close(1000, "bye");
            webSocket = null;
        }
        state = BJNetworkClientState.Offline;
    }

    /** Forgets the requests waiting for an answer (before a new connection). */
    public synchronized void reset() {
        pendingRequests.clear();
        backupIndex = 0;
    }

    public void login(LoginReq req) {
        lastLogin = req;
        // Stored before sending, so a backup switch can repeat it even if this send failed.
        send("login", req);
    }

    public void switchRole(BLiveDef.BLiveRoleType role) {
        JsonObject params = new JsonObject();
        params.add("role", gson.toJsonTree(role));
        send("switchRole", params);
    }

    /** Asks the server to mix the room's streams as params lays them out (roomId: "room@app"). */
    public void startMixTranscode(BLiveDef.MixStreamParams params, String appId, String roomId) {
        // The params' own fields are serialized first, then taskId, appId and roomId are set, so
        // these three win over any fields with the same names.
        JsonObject p = gson.toJsonTree(params).getAsJsonObject();
        p.addProperty("taskId", params.getMixStreamId());
        p.addProperty("appId", appId);
        p.addProperty("roomId", roomId);
        send("startMixTranscode", p);
    }

    public void stopMixTranscode(String taskId) {
        JsonObject p = new JsonObject();
        p.addProperty("taskId", taskId);
        send("stopMixTranscode", p);
    }

    private synchronized void send(String method, Object params) {
        RpcReqModel<Object> req = new RpcReqModel<>();
        req.setId(++nextId);
        req.setMethod(method);
        req.setParams(params);
        // Recorded before the send, so an answer arriving on the socket thread finds it. The lock
        // held here makes onMessage's lookup wait meanwhile.
        pendingRequests.put(req.getId(), method);
        // OkHttp's send returns false when the socket is closing or its queue is full. A missing
        // socket or a refused message becomes an IOException on the failure subject, and nothing
        // is retried.
        if (webSocket == null || !webSocket.send(gson.toJson(req))) {
            subjectOfFailure.onNext(new IOException("room server not connected, " + method + " not sent"));
        }
    }

    private void onMessage(String text) {
        JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
        // A message with a method is a server notification and has no id to match.
        if (msg.has("method")) {
            onNotification(msg.get("method").getAsString(), msg.get("params"));
            return;
        }
        // A message without an id looks up -1, which send never assigns, so it finds no method.
        long id = msg.has("id") ? msg.get("id").getAsLong() : -1;
        String method;
        synchronized (this) {
            method = pendingRequests.remove(id);
        }
        // Some answers carry their payload under params instead of result.
        JsonElement result = msg.has("result") ? msg.get("result") : msg.get("params");
        if ("login".equals(method)) {
            // Example: an answer with only an error has no result, so res is null and subscribers
            // see false. An unmatched id is not a login, so for it only an error field gets
            // logged.
            LoginRes res = result == null || result.isJsonNull() ? null : gson.fromJson(result, LoginRes.class);
            subjectOfLogin.onNext(res != null && res.getCode() == CODE_OK);
        } else if (msg.has("error")) {
            BLiveLogger.e("room server: " + method + " failed: " + msg.get("error"));
        }
    }

    private void onNotification(String method, JsonElement params) {
        switch (method) {
            case "conflictLogin":
                subjectOfConflictLogin.onNext(true);
                break;
            case "releaseRoom":
                subjectOfReleaseRoom.onNext(true);
                break;
            case "kickOut":
                subjectOfKickOut.onNext(true);
                break;
            case "switchRole":
                subjectOfSwitchRole.onNext(gson.fromJson(params, User.class));
                break;
            case "mixAddressAdd":
                subjectOfMixAddressAdd.onNext(gson.fromJson(params, MixSteamAddressBean.class));
                break;
            case "mixAddressUpdate":
                subjectOfMixAddressUpdate.onNext(gson.fromJson(params, MixSteamAddressBean.class));
                break;
            case "mixAddressRemove":
                subjectOfMixAddressRemove.onNext(gson.fromJson(params, MixSteamAddressBean.class));
                break;
            case "startMixTranscode":
                // A params without taskId throws here; Listener.onMessage catches the exception
                // and logs the message.
                subjectOfStartMixTranscode.onNext(params.getAsJsonObject().get("taskId").getAsString());
                break;
            case "stopMixTranscode":
                subjectOfStopMixTranscode.onNext(params.getAsJsonObject().get("taskId").getAsString());
                break;
            case "pullStreamAgain":
                subjectOfPullStreamAgain.onNext(true);
                break;
            default:
                BLiveLogger.d("room server: unknown notification " + method);
        }
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            // Written without the lock; state is volatile, so getWSConnectionState on another
            // thread sees the change.
            state = BJNetworkClientState.Connected;
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            try {
                // Any RuntimeException from bad JSON or a missing field is logged here, and the
                // message is dropped.
                RoomServer.this.onMessage(text);
            } catch (RuntimeException e) {
                BLiveLogger.e("room server: bad message " + text + ": " + e);
            }
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            // onClosed only sets Offline: it neither nulls the socket nor emits a failure.
            state = BJNetworkClientState.Offline;
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            synchronized (RoomServer.this) {
                // A failure from a socket already replaced by connect, or dropped by disconnect,
                // is ignored.
                if (ws != webSocket) {
                    return;
                }
                // the next backup agent, when there is one, before giving up
                if (backupIndex < backupAgents.size() && state == BJNetworkClientState.Connecting) {
                    // Only a failure while still Connecting, that is before onOpen, moves to a
                    // backup. A connection that opened and then failed goes straight to Offline
                    // and the failure subject. Each agent is tried at most once per list, because
                    // backupIndex only grows until reset or setBackupIpAddrs.
                    String next = backupAgents.get(backupIndex++).getUrl();
                    // A backup with no URL, or with the same URL as the failed address, ends the
                    // retries here rather than skipping to the next agent.
                    if (next != null && !next.equals(address)) {
                        address = next;
                        // connect and login re-enter this object's lock, which Java allows, and
                        // OkHttp queues the login until the new socket opens.
                        connect();
                        if (lastLogin != null) {
                            login(lastLogin);
                        }
                        return;
                    }
                }
                // Giving up: no backup is left, or the socket had already opened.
                webSocket = null;
                state = BJNetworkClientState.Offline;
            }
            // Emitted outside the lock; a cause that is not an IOException is wrapped, so
            // subscribers always get an IOException.
            subjectOfFailure.onNext(t instanceof IOException ? t : new IOException(t));
        }
    }

    public PublishSubject<Boolean> getSubjectOfConflictLogin() {
        return subjectOfConflictLogin;
    }

    public PublishSubject<Boolean> getSubjectOfReleaseRoom() {
        return subjectOfReleaseRoom;
    }

    public PublishSubject<Boolean> getSubjectOfKickOut() {
        return subjectOfKickOut;
    }

    public PublishSubject<MixSteamAddressBean> getSubjectOfMixAddressAdd() {
        return subjectOfMixAddressAdd;
    }

    public PublishSubject<MixSteamAddressBean> getSubjectOfMixAddressUpdate() {
        return subjectOfMixAddressUpdate;
    }

    public PublishSubject<MixSteamAddressBean> getSubjectOfMixAddressRemove() {
        return subjectOfMixAddressRemove;
    }

    public PublishSubject<User> getSubjectOfSwitchRole() {
        return subjectOfSwitchRole;
    }

    public PublishSubject<String> getSubjectOfStartMixTranscode() {
        return subjectOfStartMixTranscode;
    }

    public PublishSubject<String> getSubjectOfStopMixTranscode() {
        return subjectOfStopMixTranscode;
    }

    public PublishSubject<Boolean> getSubjectOfPullStreamAgain() {
        return subjectOfPullStreamAgain;
    }

    public PublishSubject<Throwable> getSubjectOfFailure() {
        return subjectOfFailure;
    }

    public PublishSubject<Boolean> getSubjectOfLogin() {
        return subjectOfLogin;
    }
}
