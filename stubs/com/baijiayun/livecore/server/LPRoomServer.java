/*
 * Stand-in for the live-class provider's room server (part of the core stand-in in
 * stubs/com/baijiayun/livecore, see README). The real server is a remote signalling service; this
 * one keeps the rooms of this process in memory and speaks the same kind of JSON messages
 * ("message_type" plus fields) with each client connection (LPRoomServerClient). Answers are
 * delivered on the main looper, as a socket's would be, never inside the sender's call.
 *
 * It holds per room: the users in it, the public chat history, whether class has started and when it is to, the
 * room-wide chat ban and the users banned one by one, the cached broadcasts (key/value), the
 * published streams and the pending speak requests. It acts on: login_req (its answer carries the room's start time and
 * image-text live settings, the cached "new_graphic_config"), logout, message_send,
 * message_pull_req, message_revoke, user_more_req, class_start, class_end, broadcast_send,
 * broadcast_cache_req, forbid_all_change, forbid_chat, speak_apply_req, speak_apply_res,
 * speak_invite_req, speak_invite_res, media_publish, media_list_req, media_remote_control, kick_out,
 * custom_cast (to one user) and passes every other message to the room's other users unchanged.
 * The shop's products (put in by the room's back office, addProduct) are listed, searched, put on
 * or off the shelf and sorted through product_list_req, product_search_req,
 * product_sale_state_req and product_sort_req; students are served the products on the shelf only.
 * The room's files (courseware documents, handed-in homework, a user's cloud disk, the media
 * coursewares the back office puts in with files("media"): one list per "kind") are kept as uploaded (file_add), deleted (file_del, teachers and the uploader only),
 * listed or searched by name (file_all_req); file_open names the document the room shows.
 * A roll call (broadcast roll_call_start) collects the roll_call_answer broadcasts until its
 * time is up, then tells the room who of the students answered.
 */
package com.baijiayun.livecore.server;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LPRoomServer {

    private static final Map<Long, Room> ROOMS = new LinkedHashMap<>();
    private static Handler handler;

    private LPRoomServer() {
    }

    /** A room of this process. */
    public static final class Room {
        public final long roomId;
        final List<LPRoomServerClient> clients = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        final Map<String, JsonElement> broadcastCache = new LinkedHashMap<>();
        final Map<String, JsonObject> media = new LinkedHashMap<>();
        final Set<String> forbiddenUsers = new HashSet<>();
        public boolean classStarted;
        public boolean forbidAllChat;
        /** When class is to start (set by the back office), in seconds since the epoch; 0: not set. */
        public long startTime;
        int nextMessageId = 1;
        /** The numbers of the users who answered the roll call under way (null: none under way). */
        Set<String> rollCallAnswers;

        Room(long roomId) {
            this.roomId = roomId;
        }

        /** The users now in the room, as the JSON the clients send. */
        public synchronized List<JsonObject> users() {
            List<JsonObject> users = new ArrayList<>();
            for (LPRoomServerClient c : clients) users.add(c.userJson());
            return users;
        }

        /** The public chat history. */
        public synchronized List<JsonObject> messages() {
            return new ArrayList<>(messages);
        }

        public synchronized JsonElement cachedBroadcast(String key) {
            return broadcastCache.get(key);
        }

        final List<JsonObject> products = new ArrayList<>();
        final Map<String, List<JsonObject>> files = new LinkedHashMap<>();
        int nextFileId = 1;

        /** The files of one kind (documents, homework...), in upload order. */
        public synchronized List<JsonObject> files(String kind) {
            List<JsonObject> list = files.get(kind);
            if (list == null) {
                list = new ArrayList<>();
                files.put(kind, list);
            }
            return list;
        }

        /** The back office adds a product to the room's shop (fields as LPLiveProductModel reads them). */
        public synchronized void addProduct(JsonObject product) {
            products.add(product.deepCopy());
        }

        /** The shop's products in their order. */
        public synchronized List<JsonObject> products() {
            return new ArrayList<>(products);
        }

        private JsonObject product(String id) {
            for (JsonObject p : products) if (id != null && id.equals(str(p, "id"))) return p;
            return null;
        }

        private JsonArray productsFor(JsonObject user, String keyword) {
            JsonArray list = new JsonArray();
            boolean all = isTeacherOrAssistant(user);
            for (JsonObject p : products) {
                boolean onShelf = p.has("on_shelf") && p.get("on_shelf").getAsBoolean();
                String name = str(p, "name");
                if ((all || onShelf) && (keyword == null || name != null && name.contains(keyword))) list.add(p);
            }
            return list;
        }
    }

    public static synchronized Room room(long roomId) {
        Room room = ROOMS.get(roomId);
        if (room == null) {
            room = new Room(roomId);
            ROOMS.put(roomId, room);
        }
        return room;
    }

    /** Forgets every room (between tests). */
    public static synchronized void reset() {
        ROOMS.clear();
    }

    private static synchronized Handler handler() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    static void deliver(LPRoomServerClient client, JsonObject message) {
        JsonObject copy = message.deepCopy();
        handler().post(() -> client.receive(copy));
    }

    private static JsonObject msg(String type) {
        JsonObject o = new JsonObject();
        o.addProperty("message_type", type);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean isTeacherOrAssistant(JsonObject user) {
        JsonElement type = user.get("type");
        if (type == null || type.isJsonNull()) return false;
        String t = type.getAsString();
        return "1".equals(t) || "2".equals(t) || "Teacher".equals(t) || "Assistant".equals(t);
    }

    private static void toOthers(Room room, LPRoomServerClient from, JsonObject message) {
        for (LPRoomServerClient c : new ArrayList<>(room.clients)) {
            if (c != from) deliver(c, message);
        }
    }

    private static void toAll(Room room, JsonObject message) {
        for (LPRoomServerClient c : new ArrayList<>(room.clients)) deliver(c, message);
    }

    private static LPRoomServerClient byNumber(Room room, String number) {
        for (LPRoomServerClient c : room.clients) {
            if (number != null && number.equals(c.userNumber())) return c;
        }
        return null;
    }

    /**
     * A roll call: when its time is up the room hears who of the students answered
     * ("roll_call_result": ack_list, nack_list of number and name).
     */
    private static void startRollCall(Room room, JsonObject value) {
        Set<String> answers = new HashSet<>();
        room.rollCallAnswers = answers;
        long seconds = value != null && value.has("duration") ? value.get("duration").getAsLong() : 0;
        handler().postDelayed(() -> {
            synchronized (LPRoomServer.class) {
                if (room.rollCallAnswers != answers) return;
                room.rollCallAnswers = null;
                JsonArray ack = new JsonArray();
                JsonArray nack = new JsonArray();
                for (JsonObject user : room.users()) {
                    if (isTeacherOrAssistant(user)) continue;
                    JsonObject u = new JsonObject();
                    u.add("number", user.get("number"));
                    u.add("name", user.get("name"));
                    (answers.contains(str(user, "number")) ? ack : nack).add(u);
                }
                JsonObject result = new JsonObject();
                result.add("ack_list", ack);
                result.add("nack_list", nack);
                JsonObject out = msg("broadcast_receive");
                out.addProperty("key", "roll_call_result");
                out.add("value", result);
                toAll(room, out);
            }
        }, seconds * 1000);
    }

    /** A message from a client, handled as the server would. */
    static synchronized void handle(LPRoomServerClient from, JsonObject m) {
        Room room = room(from.roomId());
        String type = str(m, "message_type");
        if (type == null) return;
        switch (type) {
            case "login_req": {
                LPRoomServerClient old = byNumber(room, from.userNumber());
                if (old != null && old != from) {
                    JsonObject conflict = msg("login_conflict");
                    conflict.add("end_type", from.userJson().get("end_type"));
                    conflict.addProperty("time", System.currentTimeMillis() / 1000);
                    deliver(old, conflict);
                    room.clients.remove(old);
                }
                if (!room.clients.contains(from)) room.clients.add(from);
                JsonObject res = msg("login_res");
                res.addProperty("code", 0);
                res.addProperty("started", room.classStarted);
                res.addProperty("forbid_all", room.forbidAllChat);
                res.addProperty("self_forbid", room.forbiddenUsers.contains(from.userNumber()));
                res.addProperty("user_count", room.clients.size());
                res.addProperty("start_time", room.startTime);
                JsonElement graphicConfig = room.broadcastCache.get("new_graphic_config");
                if (graphicConfig != null) res.add("graphic_live_config", graphicConfig);
                deliver(from, res);
                JsonObject in = msg("user_in");
                in.add("user", from.userJson());
                toOthers(room, from, in);
                break;
            }
            case "logout": {
                if (room.clients.remove(from)) {
                    room.media.remove(from.userNumber());
                    JsonObject out = msg("user_out");
                    out.add("user", from.userJson());
                    toAll(room, out);
                }
                break;
            }
            case "message_send": {
                String number = from.userNumber();
                boolean teacher = isTeacherOrAssistant(from.userJson());
                if (!teacher && (room.forbidAllChat || room.forbiddenUsers.contains(number))) {
                    JsonObject res = msg("message_send_res");
                    res.addProperty("code", -1017);
                    deliver(from, res);
                    break;
                }
                JsonObject out = m.deepCopy();
                out.addProperty("message_type", "message_receive");
                out.addProperty("id", String.valueOf(room.nextMessageId++));
                out.addProperty("time", System.currentTimeMillis());
                out.add("from", from.userJson());
                String to = str(m, "to");
                if (to == null || "-1".equals(to)) {
                    out.addProperty("to", "-1");
                    room.messages.add(out);
                    toAll(room, out);
                } else {
                    deliver(from, out);
                    LPRoomServerClient target = byNumber(room, to);
                    if (target != null && target != from) deliver(target, out);
                }
                break;
            }
            case "message_pull_req": {
                JsonObject res = msg("message_pull_res");
                JsonArray list = new JsonArray();
                for (JsonObject o : room.messages) list.add(o);
                res.add("message_list", list);
                deliver(from, res);
                break;
            }
            case "message_revoke": {
                String id = str(m, "message_id");
                room.messages.removeIf(o -> id != null && id.equals(str(o, "id")));
                toAll(room, m);
                break;
            }
            case "user_more_req": {
                JsonObject res = msg("user_more_res");
                JsonArray list = new JsonArray();
                for (JsonObject u : room.users()) list.add(u);
                res.add("user_list", list);
                res.addProperty("user_count", room.clients.size());
                deliver(from, res);
                break;
            }
            case "class_start":
            case "class_end": {
                if (!isTeacherOrAssistant(from.userJson())) break;
                room.classStarted = "class_start".equals(type);
                toAll(room, m);
                break;
            }
            case "broadcast_send": {
                String key = str(m, "key");
                JsonElement cache = m.get("cache");
                if (key != null && cache != null && cache.getAsBoolean()) {
                    room.broadcastCache.put(key, m.get("value"));
                }
                JsonObject out = m.deepCopy();
                out.addProperty("message_type", "broadcast_receive");
                toOthers(room, from, out);
                if ("roll_call_start".equals(key)) startRollCall(room, m.getAsJsonObject("value"));
                if ("roll_call_answer".equals(key) && room.rollCallAnswers != null) room.rollCallAnswers.add(from.userNumber());
                break;
            }
            case "broadcast_cache_req": {
                String key = str(m, "key");
                JsonObject res = msg("broadcast_cache_res");
                res.addProperty("key", key);
                JsonElement value = room.broadcastCache.get(key);
                if (value != null) res.add("value", value);
                deliver(from, res);
                break;
            }
            case "forbid_all_change": {
                if (!isTeacherOrAssistant(from.userJson())) break;
                JsonElement forbid = m.get("forbid");
                room.forbidAllChat = forbid != null && forbid.getAsBoolean();
                JsonObject out = m.deepCopy();
                out.add("from", from.userJson());
                toAll(room, out);
                break;
            }
            case "forbid_chat": {
                if (!isTeacherOrAssistant(from.userJson())) break;
                String to = str(m, "to");
                JsonElement duration = m.get("duration");
                if (to == null) break;
                if (duration != null && duration.getAsLong() > 0) room.forbiddenUsers.add(to);
                else room.forbiddenUsers.remove(to);
                LPRoomServerClient target = byNumber(room, to);
                JsonObject out = m.deepCopy();
                out.add("from", from.userJson());
                if (target != null) deliver(target, out);
                break;
            }
            case "speak_apply_req": {
                JsonObject out = m.deepCopy();
                out.add("from", from.userJson());
                for (LPRoomServerClient c : new ArrayList<>(room.clients)) {
                    if (c != from && isTeacherOrAssistant(c.userJson())) deliver(c, out);
                }
                break;
            }
            case "speak_apply_res":
            case "speak_invite_req":
            case "media_remote_control":
            case "kick_out":
            case "custom_cast": {
                if (!"custom_cast".equals(type) && !isTeacherOrAssistant(from.userJson())) break;
                LPRoomServerClient target = byNumber(room, str(m, "to"));
                JsonObject out = m.deepCopy();
                out.add("from", from.userJson());
                if (target != null) deliver(target, out);
                if (target != null && "kick_out".equals(type)) {
                    room.clients.remove(target);
                    room.media.remove(target.userNumber());
                    JsonObject gone = msg("user_out");
                    gone.add("user", target.userJson());
                    toAll(room, gone);
                }
                break;
            }
            case "speak_invite_res": {
                JsonObject out = m.deepCopy();
                out.add("from", from.userJson());
                for (LPRoomServerClient c : new ArrayList<>(room.clients)) {
                    if (c != from && isTeacherOrAssistant(c.userJson())) deliver(c, out);
                }
                break;
            }
            case "media_publish": {
                JsonObject out = m.deepCopy();
                out.add("user", from.userJson());
                boolean on = out.has("video_on") && out.get("video_on").getAsBoolean()
                        || out.has("audio_on") && out.get("audio_on").getAsBoolean();
                if (on) room.media.put(from.userNumber(), out);
                else room.media.remove(from.userNumber());
                toAll(room, out);
                break;
            }
            case "media_list_req": {
                JsonObject res = msg("media_list_res");
                JsonArray list = new JsonArray();
                for (JsonObject o : room.media.values()) list.add(o);
                res.add("media_list", list);
                deliver(from, res);
                break;
            }
            case "file_add": {
                String kind = str(m, "kind");
                JsonElement file = m.get("file");
                boolean doc = "doc".equals(kind);
                if (kind == null || file == null || !file.isJsonObject() || doc && !isTeacherOrAssistant(from.userJson())) {
                    JsonObject res = m.deepCopy();
                    res.addProperty("message_type", "file_add_res");
                    res.addProperty("code", -1);
                    deliver(from, res);
                    break;
                }
                JsonObject f = file.getAsJsonObject().deepCopy();
                f.addProperty("fid", String.valueOf(room.nextFileId++));
                f.addProperty("owner", from.userNumber());
                room.files(kind).add(f);
                JsonObject out = msg("file_add_res");
                out.addProperty("kind", kind);
                out.add("sign", m.get("sign"));
                out.addProperty("code", 0);
                out.add("file", f);
                toAll(room, out);
                break;
            }
            case "file_del": {
                String kind = str(m, "kind");
                String fid = str(m, "fid");
                if (kind == null) break;
                for (JsonObject f : new ArrayList<>(room.files(kind))) {
                    if (fid != null && fid.equals(str(f, "fid"))
                            && (isTeacherOrAssistant(from.userJson()) || from.userNumber().equals(str(f, "owner")))) {
                        room.files(kind).remove(f);
                        JsonObject out = m.deepCopy();
                        out.addProperty("message_type", "file_del_res");
                        toAll(room, out);
                    }
                }
                break;
            }
            case "file_all_req": {
                String kind = str(m, "kind");
                String keyword = str(m, "keyword");
                JsonArray list = new JsonArray();
                if (kind != null) {
                    for (JsonObject f : room.files(kind)) {
                        String name = str(f, "name");
                        if (keyword == null || keyword.isEmpty() || name != null && name.contains(keyword)) list.add(f);
                    }
                }
                JsonObject res = msg("file_all_res");
                res.addProperty("kind", kind);
                res.addProperty("keyword", keyword);
                res.add("files", list);
                deliver(from, res);
                break;
            }
            case "file_open": {
                if (!isTeacherOrAssistant(from.userJson())) break;
                toAll(room, m);
                break;
            }
            case "product_list_req": {
                JsonArray all = room.productsFor(from.userJson(), null);
                JsonElement count = m.get("count");
                int wanted = count == null ? all.size() : Math.min(count.getAsInt(), all.size());
                JsonArray page = new JsonArray();
                for (int i = 0; i < wanted; i++) page.add(all.get(i));
                JsonObject res = msg("product_list_res");
                res.add("products", page);
                res.addProperty("total", all.size());
                deliver(from, res);
                break;
            }
            case "product_search_req": {
                JsonObject res = msg("product_search_res");
                String keyword = str(m, "keyword");
                res.addProperty("keyword", keyword);
                res.add("products", room.productsFor(from.userJson(), keyword == null ? "" : keyword));
                deliver(from, res);
                break;
            }
            case "product_sale_state_req": {
                JsonObject p = room.product(str(m, "product_id"));
                if (!isTeacherOrAssistant(from.userJson()) || p == null) break;
                p.add("on_shelf", m.get("on_shelf"));
                toAll(room, msg("product_list_changed"));
                break;
            }
            case "product_sort_req": {
                JsonObject res = msg("product_sort_res");
                JsonElement ids = m.get("product_ids");
                if (!isTeacherOrAssistant(from.userJson()) || ids == null || !ids.isJsonArray()) {
                    res.addProperty("code", -1);
                    deliver(from, res);
                    break;
                }
                List<JsonObject> sorted = new ArrayList<>();
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject p = room.product(id.getAsString());
                    if (p != null && !sorted.contains(p)) sorted.add(p);
                }
                for (JsonObject p : room.products) if (!sorted.contains(p)) sorted.add(p);
                room.products.clear();
                room.products.addAll(sorted);
                for (int i = 0; i < sorted.size(); i++) sorted.get(i).addProperty("serial_number", i + 1);
                res.addProperty("code", 0);
                deliver(from, res);
                toAll(room, msg("product_list_changed"));
                break;
            }
            default: {
                JsonObject out = m.deepCopy();
                out.add("from", from.userJson());
                toOthers(room, from, out);
            }
        }
    }
}
