/*
 * Stand-in for the live-push room's services (the provider's token service, report collection and
 * room server), which can't be had here. One small server on 127.0.0.1 (a free port):
 *   POST /vrm/api/auth/token/blive   {room_id, user_id, sig} -> {"code": 200, "data": {"bt": token,
 *        "services": {"agents": [{"url": "ws://.../rs"}], "collection": ..., "report": {"blive_log_level": 2}}}}
 *        (reports up to level 2 are kept); an empty sig -> code 401
 *   POST /collection/blive/reports   keeps the reports (reports())
 *   GET  /rs (WebSocket)             the room server: JSON-RPC 2.0. login {roomId, userId, role, token}
 *        (the token must be one this server gave for that room and user) -> {"code": 200, "callId"};
 *        a second login of the same user moves it ("conflictLogin" to the first). switchRole {role}
 *        -> "switchRole" {code, userId, roleType}. startMixTranscode {taskId, ...} -> "startMixTranscode"
 *        {taskId} to the caller and "mixAddressAdd" (the mixed stream's addresses) to everyone in the
 *        room, also to those who come later; stopMixTranscode {taskId} -> "stopMixTranscode" and
 *        "mixAddressRemove". kickOut(room, user) and releaseRoom(room) send those notifications.
 * Start: BLiveServer.start() once per JVM sets the setting "blive.backend" to its address, which the
 * live room's RetrofitManager reads.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class BLiveServer {
    public static final String PROPERTY = "blive.backend";
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final Gson GSON = new Gson();
    private static BLiveServer instance;

    private final ServerSocket serverSocket;
    private final String host;
    private final Map<String, String> tokens = new HashMap<>();
    /** "room@app" -> user id -> session */
    private final Map<String, Map<String, Session>> rooms = new HashMap<>();
    /** "room@app" -> task id -> the mixed stream's addresses */
    private final Map<String, Map<String, JsonObject>> tasks = new HashMap<>();
    private final JsonArray reports = new JsonArray();

    /** Starts the stand-in once per JVM and points the live room at it; returns its address. */
    public static synchronized BLiveServer start() {
        if (instance == null) {
            try {
                instance = new BLiveServer();
            } catch (IOException e) {
                throw new IllegalStateException("live room stand-in did not start", e);
            }
        }
        System.setProperty(PROPERTY, instance.url());
        return instance;
    }

    private BLiveServer() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        host = "127.0.0.1:" + serverSocket.getLocalPort();
        Thread accept = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket s = serverSocket.accept();
                    Thread t = new Thread(() -> serve(s), "blive-stand-in-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "blive-stand-in");
        accept.setDaemon(true);
        accept.start();
    }

    public String url() {
        return "http://" + host + "/";
    }

    /** The reports received, oldest first (each a posted batch). */
    public synchronized JsonArray reports() {
        return reports.deepCopy();
    }

    /** Who is in the room and with which role (0 audience, 1 anchor). */
    public synchronized Map<String, Integer> members(String room) {
        Map<String, Integer> out = new LinkedHashMap<>();
        Map<String, Session> r = rooms.get(room);
        if (r != null) {
            for (Session s : r.values()) {
                out.put(s.userId, s.role);
            }
        }
        return out;
    }

    public synchronized void kickOut(String room, String userId) {
        Map<String, Session> r = rooms.get(room);
        Session s = r == null ? null : r.get(userId);
        if (s != null) {
            s.notify("kickOut", new JsonObject());
        }
    }

    public synchronized void releaseRoom(String room) {
        Map<String, Session> r = rooms.get(room);
        if (r != null) {
            for (Session s : new ArrayList<>(r.values())) {
                s.notify("releaseRoom", new JsonObject());
            }
        }
    }

    // ------------------------------------------------------------------ connections

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String requestLine = readLine(in);
            if (requestLine == null) {
                return;
            }
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                }
            }
            String[] parts = requestLine.split(" ");
            String path = parts.length > 1 ? parts[1] : "/";
            if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                webSocket(in, out, headers.get("sec-websocket-key"));
                return;
            }
            int length = headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0;
            byte[] body = readN(in, length);
            JsonObject reply = http(parts[0], path, new String(body, StandardCharsets.UTF_8));
            byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json;charset=UTF-8\r\nContent-Length: "
                    + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(bytes);
            out.flush();
        } catch (IOException | RuntimeException e) {
            // the client went away
        }
    }

    private synchronized JsonObject http(String method, String path, String body) {
        JsonObject reply = new JsonObject();
        if (path.endsWith("/vrm/api/auth/token/blive") && method.equals("POST")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            String sig = req.has("sig") ? req.get("sig").getAsString() : "";
            if (sig.isEmpty()) {
                reply.addProperty("code", 401);
                reply.addProperty("msg", "invalid sig");
                return reply;
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, req.get("room_id").getAsString() + "|" + req.get("user_id").getAsString());
            JsonObject agent = new JsonObject();
            agent.addProperty("location", "local");
            agent.addProperty("delay", 0);
            agent.addProperty("url", "ws://" + host + "/rs");
            JsonArray agents = new JsonArray();
            agents.add(agent);
            JsonObject services = new JsonObject();
            services.add("agents", agents);
            services.addProperty("collection", "http://" + host + "/collection/player/reports");
            JsonObject report = new JsonObject();
            report.addProperty("blive_log_level", 2);
            services.add("report", report);
            JsonObject data = new JsonObject();
            data.addProperty("bt", token);
            data.add("services", services);
            reply.addProperty("code", 200);
            reply.addProperty("msg", "success");
            reply.add("data", data);
        } else if (path.endsWith("/collection/blive/reports")) {
            reports.add(JsonParser.parseString(body));
            reply.addProperty("code", 200);
        } else {
            reply.addProperty("code", 404);
            reply.addProperty("msg", "no " + method + " " + path);
        }
        return reply;
    }

    private void webSocket(InputStream in, OutputStream out, String key) throws IOException {
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + WS_GUID).getBytes(StandardCharsets.US_ASCII)));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
        Session session = new Session(out);
        try {
            while (true) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) {
                    break;
                }
                // Only the opcode is read; the FIN bit and continuation frames (opcode 0) are
                // ignored. A message the client splits into fragments reaches onRpc as its first
                // piece alone, whereas a WebSocket server joins the fragments into one message.
                int opcode = b0 & 0x0f;
                long len = b1 & 0x7f;
                if (len == 126) {
                    len = ((in.read() & 0xff) << 8) | (in.read() & 0xff);
                } else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) {
                        len = (len << 8) | (in.read() & 0xff);
                    }
                }
                byte[] mask = (b1 & 0x80) != 0 ? readN(in, 4) : null;
                byte[] payload = readN(in, (int) len);
                if (mask != null) {
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] ^= mask[i % 4];
                    }
                }
                if (opcode == 0x8) {
                    session.frame(0x8, payload);
                    break;
                } else if (opcode == 0x9) {
                    session.frame(0xA, payload);
                } else if (opcode == 0x1) {
                    onRpc(session, JsonParser.parseString(new String(payload, StandardCharsets.UTF_8)).getAsJsonObject());
                }
            }
        } finally {
            leave(session);
        }
    }

    private synchronized void onRpc(Session s, JsonObject req) {
        // A request with no id is answered with id 0 in this stub; in JSON-RPC 2.0 such a request
        // is a notification and gets no reply.
        long id = req.has("id") ? req.get("id").getAsLong() : 0;
        String method = req.has("method") ? req.get("method").getAsString() : "";
        JsonObject params = req.has("params") && req.get("params").isJsonObject() ? req.getAsJsonObject("params") : new JsonObject();
        JsonObject result = new JsonObject();
        switch (method) {
            case "login": {
                String room = params.get("roomId").getAsString();
                String user = params.get("userId").getAsString();
                String token = params.has("token") ? params.get("token").getAsString() : "";
                String granted = tokens.get(token);
                String roomOnly = room.contains("@") ? room.substring(0, room.indexOf('@')) : room;
                if (granted == null || !granted.equals(roomOnly + "|" + user)) {
                    result.addProperty("code", 403);
                    result.addProperty("callId", "");
                    s.answer(id, result);
                    return;
                }
                Map<String, Session> r = rooms.computeIfAbsent(room, k -> new LinkedHashMap<>());
                Session old = r.get(user);
                if (old != null && old != s) {
                    old.notify("conflictLogin", new JsonObject());
                    old.room = null;
                }
                s.room = room;
                s.userId = user;
                s.role = params.has("role") ? params.get("role").getAsInt() : 0;
                r.put(user, s);
                result.addProperty("code", 200);
                result.addProperty("callId", UUID.randomUUID().toString());
                s.answer(id, result);
                for (JsonObject stream : tasks.getOrDefault(room, new HashMap<>()).values()) {
                    s.notify("mixAddressAdd", stream);
                }
                return;
            }
            case "switchRole": {
                s.role = params.get("role").getAsInt();
                result.addProperty("code", 200);
                s.answer(id, result);
                JsonObject user = new JsonObject();
                user.addProperty("code", 200);
                user.addProperty("userId", s.userId);
                user.addProperty("roleType", String.valueOf(s.role));
                s.notify("switchRole", user);
                return;
            }
            case "startMixTranscode": {
                String taskId = params.get("taskId").getAsString();
                JsonObject stream = streamOf(s.room, taskId);
                tasks.computeIfAbsent(s.room, k -> new LinkedHashMap<>()).put(taskId, stream);
                result.addProperty("code", 200);
                s.answer(id, result);
                JsonObject t = new JsonObject();
                t.addProperty("taskId", taskId);
                s.notify("startMixTranscode", t);
                for (Session m : roomOf(s)) {
                    m.notify("mixAddressAdd", stream);
                }
                return;
            }
            case "stopMixTranscode": {
                String taskId = params.get("taskId").getAsString();
                JsonObject stream = tasks.getOrDefault(s.room, new HashMap<>()).remove(taskId);
                result.addProperty("code", stream == null ? 404 : 200);
                s.answer(id, result);
                if (stream != null) {
                    JsonObject t = new JsonObject();
                    t.addProperty("taskId", taskId);
                    s.notify("stopMixTranscode", t);
                    for (Session m : roomOf(s)) {
                        m.notify("mixAddressRemove", stream);
                    }
                }
                return;
            }
            default:
                JsonObject error = new JsonObject();
                error.addProperty("code", -32601);
                error.addProperty("message", "no method " + method);
                JsonObject reply = new JsonObject();
                reply.addProperty("jsonrpc", "2.0");
                reply.addProperty("id", id);
                reply.add("error", error);
                s.send(reply);
        }
    }

    private JsonObject streamOf(String room, String taskId) {
        String name = room.replace('@', '_') + "_" + taskId;
        JsonObject cdn = new JsonObject();
        cdn.addProperty("resolution", "raw");
        cdn.addProperty("rtmpUrl", "rtmp://" + host + "/live/" + name);
        cdn.addProperty("flvUrl", "http://" + host + "/live/" + name + ".flv");
        cdn.addProperty("m3u8Url", "http://" + host + "/live/" + name + ".m3u8");
        JsonArray cdnList = new JsonArray();
        cdnList.add(cdn);
        JsonObject resolution = new JsonObject();
        resolution.addProperty("cdnName", "local");
        resolution.add("cdnList", cdnList);
        JsonArray resolutions = new JsonArray();
        resolutions.add(resolution);
        JsonArray streamList = new JsonArray();
        streamList.add("rtmp://" + host + "/live/" + name);
        JsonObject stream = new JsonObject();
        stream.addProperty("roomId", room);
        stream.addProperty("taskId", taskId);
        stream.addProperty("pull", true);
        stream.add("streamList", streamList);
        stream.add("streamResolutionList", resolutions);
        stream.addProperty("timeout", 5);
        return stream;
    }

    private List<Session> roomOf(Session s) {
        Map<String, Session> r = s.room == null ? null : rooms.get(s.room);
        return r == null ? new ArrayList<>() : new ArrayList<>(r.values());
    }

    private synchronized void leave(Session s) {
        if (s.room != null) {
            Map<String, Session> r = rooms.get(s.room);
            if (r != null && r.get(s.userId) == s) {
                r.remove(s.userId);
            }
        }
    }

    private static final class Session {
        final OutputStream out;
        String room;
        String userId;
        int role;

        Session(OutputStream out) {
            this.out = out;
        }

        void answer(long id, JsonElement result) {
            JsonObject reply = new JsonObject();
            reply.addProperty("jsonrpc", "2.0");
            reply.addProperty("id", id);
            reply.add("result", result);
            send(reply);
        }

        void notify(String method, JsonElement params) {
            JsonObject n = new JsonObject();
            n.addProperty("jsonrpc", "2.0");
            n.addProperty("method", method);
            n.add("params", params);
            send(n);
        }

        void send(JsonObject message) {
            try {
                frame(0x1, GSON.toJson(message).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // the client went away
            }
        }

        synchronized void frame(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(0x80 | opcode);
            if (payload.length < 126) {
                f.write(payload.length);
            } else if (payload.length < 65536) {
                f.write(126);
                f.write(payload.length >> 8);
                f.write(payload.length & 0xff);
            } else {
                f.write(127);
                for (int i = 7; i >= 0; i--) {
                    f.write((int) ((long) payload.length >> (8 * i)) & 0xff);
                }
            }
            f.write(payload);
            out.write(f.toByteArray());
            out.flush();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c < 0 && line.size() == 0) {
            return null;
        }
        return line.toString("UTF-8");
    }

    private static byte[] readN(InputStream in, int n) throws IOException {
        byte[] b = new byte[n];
        int off = 0;
        while (off < n) {
            int r = in.read(b, off, n - off);
            if (r < 0) {
                throw new IOException("closed");
            }
            off += r;
        }
        return b;
    }
}
