/*
 * Stand-in for the app's REST backend (the servers behind app.api.ApiService2,
 * app.remote2.ApiService2, commonlib.api.RetrofitApi and the other Retrofit interfaces), which
 * can't be had here. A small HTTP server on 127.0.0.1 (a free port) that answers from a store
 * seeded by the JSON files in stubs/backend/data/, and keeps what the app posts in memory.
 *
 * Start: BackendServer.start() starts it once per JVM and sets the system property "app.backend"
 * (ApiUrls.BACKEND_PROPERTY) to its address; app.endpoint.ApiUrls and the commonlib host config
 * then resolve every host to it. host.Main (./app) and the tests (surefire's listener
 * host.BackendListener; the rule host.Backend) call it.
 *
 * Replies. Both backends' envelope (BaseEntity of either kind reads it):
 *     {"code": 0, "message": "success", "success": true, "data": ...}
 * code 0 is success; any other code is a failure the subscribers turn into an ApiException with
 * the message. A request no data file answers gets HTTP 404 with the error envelope
 * {"code": 404, "message": "no data for GET /path", "success": false}.
 *
 * Seed data so far: start.json (what the app's start calls), user.json (sign-in and user endpoints
 * of both backends). Adding data: drop a file stubs/backend/data/AREA.json (one per area; all
 * files are read, a key may stand in one file only). It maps "METHOD /path" (as the interface
 * declares it, leading "/" optional, "{name}" matches one path segment) to a reply:
 *     "GET /user/info":        {"data": {...the bean...}}          success envelope around data
 *     "POST /user/login":      [{"when": {"code": "1234"}, "data": {...}},
 *                               {"code": 10001, "message": "wrong code"}]
 *                              variants: the first whose "when" matches the request's parameters
 *                              (query, form fields, JSON body fields, {path} names, and the token
 *                              headers X-Auth-Token, userToken, token: one user's data) answers
 *     "GET city/select/list":  {"body": [...]}                     sent as-is (no envelope)
 *     "GET /media/1.m3u8":     {"text": "#EXTM3U...", "type": "application/vnd.apple.mpegurl"}
 *                              a text file (a playlist, a media piece, a document) sent as-is
 *     "POST /x":               {"code": 500, "message": "...", "status": 500}   HTTP error status
 * "{backend}" in a reply stands for the stand-in's own address (http://127.0.0.1:PORT), where a
 * server names its own pages in full: "url": "{backend}/campaign/spring.html".
 * Writes: "save" keeps the posted parameters in another key's data, so the next read shows them:
 *     "POST /user/editUserInfo": {"save": {"to": "POST /user/getUserInfo", "merge": ""}}
 *     "POST /order/comment":     {"save": {"to": "GET /order/comments", "append": "records"},
 *                                 "echo": true}
 * "merge": PATH merges the parameters into the object at PATH of the target's data ("" = data
 * itself; dots go deeper, a number picks a list's element), or into each element of a list there;
 * with "field": NAME, "param": NAME only into those whose field equals that parameter, and
 * "others": {...} into the rest of a list that holds one (the write picked it among them).
 * "append": PATH adds them as a new object (with an "id" one more than the largest listed when it
 * has none) to the list at PATH, at its head with "first": true (a list newest first); with
 * "renew": true it takes the place of the one listed with its id (a record kept once). With "add":
 * {NAME: n}, a merge adds n to the number NAME of the objects it picks instead (a count the write
 * changes). "rename": {"posted": "stored"} renames parameters first, "set":
 * {"name": value} keeps these values with them (a state the write puts the object in; "{NAME}" in a
 * text stands for that parameter, as an order's number holds its day and id), "each":
 * NAME makes one save per element of that list parameter (a JSON array body is "body"). "echo":
 * true answers with the saved parameters, "echo": NAME with that field of the object they went
 * into, "echo": {"name": NAME} with the data, that field put in as "name" (with nothing saved, that
 * parameter: an order the request names). "save" may also be a list;
 * there a save with its own "when" is made only when that holds, and the saves after an "append" have
 * its new "id" among the parameters. "variant": NAME (with that id) puts the parameters in as a new
 * first variant of the other key, read by the parameter NAME equal to the id (a created order's page).
 * "remove": {"from": KEY, "list": PATH, "field": NAME, "param": NAME} takes the elements whose
 * field equals that parameter (a list parameter: any of its values, a JSON array body is "body")
 * out of the list at PATH of the other key's reply (a delete); it may also be a list of such.
 * Which variants a write changes: the one a read with the write's parameters (renamed) and token
 * gets, as find() picks it; a remove and a merge by "field" (they name an element already listed)
 * also the variants before it whose "when" the parameters don't contradict (a page or type they
 * don't name; a write with no token contradicts a token: it is no user's). "when": {"name": null}
 * holds when the request has no such parameter; "when": {"info": "{userPassword}"} when the
 * parameter equals that field of the variant's own data (a password a write changes). With
 * "shared": true a save leaves the token out of that choice: it goes into every user's variant (a
 * count all of them see, a write with no token too). Where a key keeps a copy for no token
 * ("when": {"X-Auth-Token": null}), a token none of its variants names reads and writes that copy
 * (a user with no copy of their own). "with": {"name": value} adds these to
 * that choice, not to what is kept (the list a read of that type and page gets).
 * "grade": the exam server's marking of posted answers, its wrong-answer book and favourites, and
 * a handed-in paper's row in the student's paper history ("history": a save, with its "lookup") (see
 * ExamGrader); "gradeSpecial": the free question bank's (see SpecialExamGrader).
 * "homework": the homework server's keeping and marking of posted answers (see HomeworkGrader).
 * "timetable": the live lessons of the day or the month asked (see Timetable).
 * "lookup": what the server adds to a write from its records (the token's user, the element the
 * request names, in the user's own variant with "with", the time) (see Lookup).
 * "filter": the data's list narrowed by the request's parameters (a search word, a tab, a filter);
 * "count": counts over another key's list (or, with "each", one per element of the data's list);
 * "state": a field of each element of the data's list from the user's own reply of another key (a
 * lesson's homework state, from her result); "first": its first element of a kind; "mark": whether
 * the user's list there holds the element asked for; "rows": one row per id asked, from the records
 * its "lookup" finds (none for an id naming no one), "row": the one row or no data (see ListQuery).
 *
 * Object storage (the picture uploads' storage SDK, whose endpoint is this address when
 * "app.backend" is set): a PUT keeps its body under its path, a later GET of that path answers
 * with it; the PUT is listed among the requests with the size of what it sent.
 *
 * Control (for tests): POST /__backend/reset reloads the data files and forgets the requests
 * and the stored objects;
 * GET /__backend/requests lists the requests received ({method, path, params, headers}: the
 * token headers; a JSON array body is among the params as "body").
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import app.endpoint.ApiUrls;

public final class BackendServer {

    /** Where the data files are; the system property "backend.data" names another folder. */
    public static final String DATA_DIR = "stubs/backend/data";

    private static final Gson GSON = new Gson();

    /** The request headers the request log keeps: the ones that carry the user's token. */
    private static final String[] LOGGED_HEADERS = {"X-Auth-Token", "userToken", "token"};

    private final File dataDir;
    private final HttpServer server;
    /** "METHOD /path" -> reply spec (an object, or a list of variants). */
    private final Map<String, JsonElement> routes = new LinkedHashMap<>();
    private final JsonArray requests = new JsonArray();
    /** Uploaded objects by path (object storage). */
    private final Map<String, byte[]> objects = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, String> objectTypes = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Starts the stand-in once per JVM and points the app at it; returns its address. A second call
     * (from a test, or from another class loader such as Robolectric's) finds the property set and
     * returns it.
     */
    public static synchronized String start() {
        String running = System.getProperty(ApiUrls.BACKEND_PROPERTY);
        if (running != null && !running.isEmpty()) {
            return running;
        }
        try {
            BackendServer backend = new BackendServer(dataDir());
            String url = "http://127.0.0.1:" + backend.server.getAddress().getPort();
            System.setProperty(ApiUrls.BACKEND_PROPERTY, url);
            return url;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public BackendServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    private static File dataDir() {
        String named = System.getProperty("backend.data");
        if (named != null) {
            return new File(named);
        }
        // the project root is the working directory of mvn and ./app; look upwards from there
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File data = new File(dir, DATA_DIR);
            if (data.isDirectory()) {
                return data;
            }
        }
        throw new IllegalStateException("no " + DATA_DIR + " above " + System.getProperty("user.dir"));
    }

    private synchronized void load() throws IOException {
        routes.clear();
        File[] files = dataDir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IOException("no data folder " + dataDir);
        }
        Arrays.sort(files);
        for (File file : files) {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            JsonObject entries = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : entries.entrySet()) {
                String key = normalizeKey(e.getKey());
                if (routes.containsKey(key)) {
                    throw new IOException(file.getName() + ": " + key + " is answered by another data file too");
                }
                routes.put(key, e.getValue());
            }
        }
    }

    // ---------------------------------------------------------------------------------- requests

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String path = normalizePath(exchange.getRequestURI().getRawPath());
            byte[] body = readAll(exchange.getRequestBody());
            if (method.equals("PUT") || (method.equals("GET") && objects.containsKey(path))) {
                storeOrServe(exchange, method, path, body);
                return;
            }
            Reply reply;
            synchronized (this) {
                if (path.startsWith("/__backend/")) {
                    reply = control(method, path);
                } else {
                    JsonObject params = params(exchange, body);
                    JsonObject logged = new JsonObject();
                    logged.addProperty("method", method);
                    logged.addProperty("path", path);
                    logged.add("params", params);
                    JsonObject headers = new JsonObject();
                    for (String h : LOGGED_HEADERS) {
                        String v = exchange.getRequestHeaders().getFirst(h);
                        if (v != null) {
                            headers.addProperty(h, v);
                        }
                    }
                    logged.add("headers", headers);
                    requests.add(logged);
                    reply = answer(method, path, params, headers);
                }
            }
            byte[] out = (reply.type != null ? reply.json.getAsString() : GSON.toJson(reply.json))
                    .replace("{backend}", "http://127.0.0.1:" + server.getAddress().getPort()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", reply.type != null ? reply.type : "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(reply.status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            byte[] out = GSON.toJson(envelope(500, "stand-in failed: " + e, null)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            exchange.close();
        }
    }

    /** Object storage: a PUT keeps the body, a GET of a kept path sends it back. */
    private void storeOrServe(HttpExchange exchange, String method, String path, byte[] body) throws IOException {
        byte[] out;
        String type;
        synchronized (this) {
            if (method.equals("PUT")) {
                objects.put(path, body);
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                objectTypes.put(path, contentType == null ? "application/octet-stream" : contentType);
                JsonObject logged = new JsonObject();
                logged.addProperty("method", method);
                logged.addProperty("path", path);
                JsonObject params = new JsonObject();
                params.addProperty("size", body.length);
                logged.add("params", params);
                logged.add("headers", new JsonObject());
                requests.add(logged);
                out = new byte[0];
                type = null;
            } else {
                out = objects.get(path);
                type = objectTypes.get(path);
            }
        }
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        } else {
            exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
        }
        exchange.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
    }

    private Reply control(String method, String path) throws IOException {
        if (path.equals("/__backend/reset") && method.equals("POST")) {
            load();
            objects.clear();
            objectTypes.clear();
            while (requests.size() > 0) {
                requests.remove(0);
            }
            return new Reply(200, envelope(0, "success", null));
        }
        if (path.equals("/__backend/requests")) {
            return new Reply(200, requests.deepCopy());
        }
        return new Reply(404, envelope(404, "no control " + method + " " + path, null));
    }

    private Reply answer(String method, String path, JsonObject params, JsonObject headers) {
        Match match = find(method, path, params, headers);
        if (match == null) {
            return new Reply(404, envelope(404, "no data for " + method + " " + path, null));
        }
        JsonObject spec = match.spec;
        int status = spec.has("status") ? spec.get("status").getAsInt() : 200;
        int code = spec.has("code") ? spec.get("code").getAsInt() : 0;
        String message = spec.has("message") ? spec.get("message").getAsString() : (code == 0 ? "success" : "error " + code);
        if (code != 0) {
            return new Reply(status, envelope(code, message, null));
        }
        JsonObject[] saved = {null, null};
        if (spec.has("lookup") && !spec.has("row") && !spec.has("rows")) {
            params = Lookup.add(routes, BackendServer::normalizeKey, spec.get("lookup"), params, headers);
        }
        if (spec.has("save")) {
            JsonElement save = spec.get("save");
            JsonObject posted = params;
            for (JsonElement one : save.isJsonArray() ? save.getAsJsonArray() : single(save)) {
                JsonObject s = one.getAsJsonObject();
                if (!holds(s.get("when"), withHeaders(posted, headers))) {
                    continue;
                }
                JsonElement each = s.has("each") ? posted.get(s.get("each").getAsString()) : null;
                for (JsonElement p : each != null && each.isJsonArray() ? each.getAsJsonArray() : single(posted)) {
                    saved = save(s, p.getAsJsonObject(), headers);
                }
                if (s.has("append") && saved[1] != null && !posted.has("id")) {
                    posted = posted.deepCopy();   // the write's later saves keep it under the same id
                    posted.add("id", saved[1].get("id"));
                }
            }
        }
        if (spec.has("remove")) {
            JsonElement remove = spec.get("remove");
            for (JsonElement one : remove.isJsonArray() ? remove.getAsJsonArray() : single(remove)) {
                remove(one.getAsJsonObject(), params, headers);
            }
        }
        if (spec.has("grade")) {
            JsonObject history = spec.getAsJsonObject("grade").getAsJsonObject("history");
            JsonObject row = ExamGrader.grade(routes, BackendServer::normalizeKey, spec.getAsJsonObject("grade"), withHeaders(params, headers));
            if (row != null) {   // a handed-in paper joins the student's paper history
                save(history, Lookup.add(routes, BackendServer::normalizeKey, history.get("lookup"), row, headers), headers);
            }
        }
        if (spec.has("gradeSpecial")) {
            SpecialExamGrader.grade(routes, BackendServer::normalizeKey, spec.getAsJsonObject("gradeSpecial"), withHeaders(params, headers));
        }
        if (spec.has("homework")) {
            return new Reply(status, HomeworkGrader.submit(routes, BackendServer::normalizeKey, spec.getAsJsonObject("homework"), withHeaders(params, headers)));
        }
        if (spec.has("timetable")) {
            return new Reply(status, envelope(0, message, Timetable.answer(spec.getAsJsonObject("timetable"), params)));
        }
        if (spec.has("filter") || spec.has("count") || spec.has("state") || spec.has("first") || spec.has("mark") || spec.has("row") || spec.has("rows")) {
            return new Reply(status, envelope(0, message, ListQuery.answer(routes, BackendServer::normalizeKey, spec, params, headers)));
        }
        if (spec.has("body")) {
            return new Reply(status, spec.get("body"));
        }
        if (spec.has("text")) {
            Reply text = new Reply(status, spec.get("text"));
            text.type = spec.has("type") ? spec.get("type").getAsString() : "text/plain;charset=UTF-8";
            return text;
        }
        JsonElement data = spec.get("data");
        JsonElement echo = spec.get("echo");
        if (echo != null && echo.isJsonObject()) {
            data = data.deepCopy();
            for (Map.Entry<String, JsonElement> e : echo.getAsJsonObject().entrySet()) {
                data.getAsJsonObject().add(e.getKey(), (saved[1] != null ? saved[1] : params).get(e.getValue().getAsString()));
            }
        } else if (echo != null && echo.isJsonPrimitive() && !echo.getAsJsonPrimitive().isBoolean()) {
            data = saved[1] == null ? data : saved[1].get(echo.getAsString());
        } else if (echo != null && echo.getAsBoolean()) {
            data = saved[0];
        }
        return new Reply(status, envelope(0, message, data));
    }

    /** The first reply spec of the first matching key whose "when" holds; exact keys before {name} ones. */
    private Match find(String method, String path, JsonObject params, JsonObject headers) {
        List<String> keys = new ArrayList<>();
        String exact = method + " " + path;
        if (routes.containsKey(exact)) {
            keys.add(exact);
        }
        for (String key : routes.keySet()) {
            if (!key.equals(exact) && key.contains("{")) {
                keys.add(key);
            }
        }
        for (String key : keys) {
            JsonObject vars = matchKey(key, method, path);
            if (vars == null) {
                continue;
            }
            JsonObject all = withHeaders(params, headers);
            for (Map.Entry<String, JsonElement> v : vars.entrySet()) {
                all.add(v.getKey(), v.getValue());
            }
            List<JsonObject> picked = variants(routes.get(key), all, false);
            if (!picked.isEmpty()) {
                for (Map.Entry<String, JsonElement> v : vars.entrySet()) {
                    params.add(v.getKey(), v.getValue());
                }
                return new Match(picked.get(0));
            }
        }
        return null;
    }

    /**
     * The variants of a spec a write with these parameters changes: the first whose "when" holds
     * (the one find() answers them with). With reach (a write naming an element already listed:
     * a remove, a merge by "field"), also the variants before it whose "when" these parameters
     * don't contradict (a parameter of its "when" they lack), where the element may be listed too.
     */
    static List<JsonObject> variants(JsonElement spec, JsonObject params, boolean reach) {
        List<JsonObject> out = new ArrayList<>();
        params = unnamed(spec, params);
        for (JsonElement variant : spec.isJsonArray() ? spec.getAsJsonArray() : single(spec)) {
            JsonObject s = variant.getAsJsonObject();
            if (holds(when(s), params)) {
                out.add(s);
                break;
            }
            if (reach && holds(when(s), params, true)) {
                out.add(s);
            }
        }
        return out;
    }

    /**
     * Where a spec keeps one copy per user and one for no token ("when": {TOKEN: null}), a token
     * none of its variants names reads and writes the no-token copy: a user with no copy of their own.
     */
    private static JsonObject unnamed(JsonElement spec, JsonObject params) {
        for (String h : LOGGED_HEADERS) {
            JsonElement have = params.get(h);
            boolean none = false;
            boolean named = false;
            for (JsonElement v : spec.isJsonArray() ? spec.getAsJsonArray() : single(spec)) {
                JsonElement w = v.getAsJsonObject().get("when");
                JsonElement is = w != null && w.isJsonObject() ? w.getAsJsonObject().get(h) : null;
                none |= is != null && is.isJsonNull();
                named |= is != null && have != null && text(is).equals(text(have));
            }
            if (none && !named && have != null && !have.isJsonNull()) {
                params = params.deepCopy();
                params.add(h, JsonNull.INSTANCE);
            }
        }
        return params;
    }

    /** A variant's "when", a value "{NAME}" in it read from the field NAME of its data. */
    private static JsonElement when(JsonObject s) {
        if (!s.has("when") || !s.get("when").isJsonObject() || !s.has("data") || !s.get("data").isJsonObject()) {
            return s.get("when");
        }
        JsonObject when = new JsonObject();
        for (Map.Entry<String, JsonElement> w : s.getAsJsonObject("when").entrySet()) {
            String v = w.getValue().isJsonPrimitive() ? w.getValue().getAsString() : "";
            JsonElement field = v.matches("\\{\\w+}") ? s.getAsJsonObject("data").get(v.substring(1, v.length() - 1)) : w.getValue();
            when.add(w.getKey(), field == null ? JsonNull.INSTANCE : field);
        }
        return when;
    }

    private static JsonObject matchKey(String key, String method, String path) {
        int space = key.indexOf(' ');
        if (!key.substring(0, space).equals(method)) {
            return null;
        }
        String[] want = key.substring(space + 1).split("/", -1);
        String[] have = path.split("/", -1);
        if (want.length != have.length) {
            return null;
        }
        JsonObject vars = new JsonObject();
        for (int i = 0; i < want.length; i++) {
            if (want[i].startsWith("{") && want[i].endsWith("}")) {
                vars.addProperty(want[i].substring(1, want[i].length() - 1), have[i]);
            } else if (!want[i].equals(have[i])) {
                return null;
            }
        }
        return vars;
    }

    /** Each "when" value must equal the parameter of that name (compared as text); null: no such parameter. */
    private static boolean holds(JsonElement when, JsonObject params) {
        return holds(when, params, false);
    }

    /** holds(), where lacking, a parameter is no contradiction. */
    private static boolean holds(JsonElement when, JsonObject params, boolean lacking) {
        if (when == null || when.isJsonNull()) {
            return true;
        }
        for (Map.Entry<String, JsonElement> w : when.getAsJsonObject().entrySet()) {
            JsonElement have = params.get(w.getKey());
            if (w.getValue().isJsonNull() ? have != null && !have.isJsonNull()
                    : have == null ? !lacking : !text(have).equals(text(w.getValue()))) {
                return false;
            }
        }
        return true;
    }

    // ------------------------------------------------------------------------------------ writes

    /**
     * Keeps the parameters in the variant of the "to" key a read with them gets (see variants());
     * returns them and the object they went into (or null).
     */
    private JsonObject[] save(JsonObject save, JsonObject params, JsonObject headers) {
        JsonObject fields = new JsonObject();
        JsonObject rename = save.has("rename") ? save.getAsJsonObject("rename") : new JsonObject();
        for (Map.Entry<String, JsonElement> p : params.entrySet()) {
            String name = rename.has(p.getKey()) ? rename.get(p.getKey()).getAsString() : p.getKey();
            fields.add(name, p.getValue());
        }
        JsonObject picking = save.has("shared") ? fields.deepCopy() : withHeaders(fields, headers);
        if (save.has("with")) {
            merge(picking, save.getAsJsonObject("with"));   // the list a read with these parameters gets
        }
        if (save.has("set")) {
            for (Map.Entry<String, JsonElement> f : save.getAsJsonObject("set").entrySet()) {
                String value = text(f.getValue());
                for (Map.Entry<String, JsonElement> p : fields.entrySet()) {
                    value = value.replace("{" + p.getKey() + "}", text(p.getValue()));
                }
                fields.add(f.getKey(), value.equals(text(f.getValue())) ? f.getValue() : new JsonPrimitive(value));
            }
        }
        String to = normalizeKey(save.get("to").getAsString());
        JsonElement target = routes.get(to);
        if (target == null) {
            throw new IllegalStateException("save to " + to + ": no such key in the data files");
        }
        if (save.has("variant")) {
            // a new first variant of the target, read by the parameter "variant" names: the object the write made
            JsonObject created = new JsonObject();
            created.add("when", new JsonObject());
            created.getAsJsonObject("when").add(save.get("variant").getAsString(), fields.get("id"));
            created.add("data", fields);
            JsonArray grown = new JsonArray();
            grown.add(created);
            grown.addAll(target.isJsonArray() ? target.getAsJsonArray() : single(target));
            routes.put(to, grown);
            return new JsonObject[] {fields, fields};
        }
        JsonObject kept = null;
        for (JsonObject spec : variants(target, picking, save.has("field"))) {
            if (spec.has("code") && spec.get("code").getAsInt() != 0) {
                continue;   // a failure variant has no data to keep
            }
            if (save.has("merge")) {
                // into the object at PATH, or a list's elements; with "field", only those whose
                // field equals the parameter "param", and "others" into the rest of a list that has
                // one (the write picked it among them)
                JsonElement at = at(spec, save.get("merge").getAsString(), false);
                String want = save.has("field") ? text(params.get(save.get("param").getAsString())) : null;
                List<JsonObject> rest = new ArrayList<>();
                boolean found = false;
                for (JsonElement el : at.isJsonArray() ? at.getAsJsonArray() : single(at)) {
                    if (want == null || want.equals(text(el.getAsJsonObject().get(save.get("field").getAsString())))) {
                        merge(el.getAsJsonObject(), save.has("add") ? added(el.getAsJsonObject(), save.getAsJsonObject("add")) : fields);
                        kept = el.getAsJsonObject();
                        found = true;
                    } else {
                        rest.add(el.getAsJsonObject());
                    }
                }
                for (JsonObject other : found && save.has("others") ? rest : new ArrayList<JsonObject>()) {
                    merge(other, save.getAsJsonObject("others"));
                }
            } else if (save.has("append")) {
                JsonArray list = at(spec, save.get("append").getAsString(), true).getAsJsonArray();
                for (int i = list.size() - 1; i >= 0 && save.has("renew"); i--) {
                    if (text(fields.get("id")).equals(text(list.get(i).getAsJsonObject().get("id")))) {
                        list.remove(i);   // "renew": the record of that id is replaced
                    }
                }
                if (!fields.has("id")) {
                    // one more than the largest numeric id listed
                    long id = list.size();
                    for (JsonElement el : list) {
                        JsonElement have = el.isJsonObject() ? el.getAsJsonObject().get("id") : null;
                        if (have != null && have.isJsonPrimitive() && text(have).matches("\\d+")) {
                            id = Math.max(id, Long.parseLong(text(have)));
                        }
                    }
                    fields.addProperty("id", id + 1);
                }
                kept = fields.deepCopy();
                list.add(kept);
                for (int i = list.size() - 1; i > 0 && save.has("first"); i--) {
                    list.set(i, list.set(i - 1, kept));   // "first": at the head of the list (newest first)
                }
            }
        }
        return new JsonObject[] {fields, kept};
    }

    /** "add": {NAME: n}: the object's fields NAME with n added (a count the write changes). */
    private static JsonObject added(JsonObject into, JsonObject add) {
        JsonObject sums = new JsonObject();
        for (Map.Entry<String, JsonElement> a : add.entrySet()) {
            sums.addProperty(a.getKey(), (into.has(a.getKey()) ? into.get(a.getKey()).getAsLong() : 0) + a.getValue().getAsLong());
        }
        return sums;
    }

    private static void merge(JsonObject into, JsonObject fields) {
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
            into.add(f.getKey(), f.getValue().deepCopy());
        }
    }

    /**
     * The parameters with the token headers the request carries (the parameters win), as find() matches them;
     * a token header it lacks as null (no user's: a write with no token reaches no user's variant).
     */
    static JsonObject withHeaders(JsonObject params, JsonObject headers) {
        JsonObject all = params.deepCopy();
        for (String h : LOGGED_HEADERS) {
            if (!all.has(h)) {
                all.add(h, headers.has(h) ? headers.get(h) : JsonNull.INSTANCE);
            }
        }
        return all;
    }

    /**
     * "remove": {"from": KEY, "list": PATH, "field": NAME, "param": NAME} takes out of the list at
     * PATH (inside the reply's body, or its data) every element whose field equals the parameter
     * (or one of a list parameter's values), in the variants the request reaches (see variants()).
     */
    private void remove(JsonObject remove, JsonObject params, JsonObject headers) {
        String from = normalizeKey(remove.get("from").getAsString());
        JsonElement target = routes.get(from);
        if (target == null) {
            throw new IllegalStateException("remove from " + from + ": no such key in the data files");
        }
        JsonElement posted = params.get(remove.get("param").getAsString());
        List<String> want = new ArrayList<>();   // a list parameter: any of its values
        for (JsonElement w : posted != null && posted.isJsonArray() ? posted.getAsJsonArray() : single(posted)) {
            want.add(posted == null ? "" : text(w));
        }
        String field = remove.get("field").getAsString();
        for (JsonObject spec : variants(target, withHeaders(params, headers), true)) {
            JsonElement holder = spec.has("body") ? spec.get("body") : spec.get("data");
            for (String part : remove.get("list").getAsString().split("\\.")) {
                if (holder == null || !holder.isJsonObject()) {
                    break;
                }
                holder = part.isEmpty() ? holder : holder.getAsJsonObject().get(part);
            }
            if (holder != null && holder.isJsonArray()) {
                JsonArray list = holder.getAsJsonArray();
                for (int i = list.size() - 1; i >= 0; i--) {
                    JsonElement el = list.get(i);
                    if (el.isJsonObject() && want.contains(text(el.getAsJsonObject().get(field)))) {
                        list.remove(i);
                    }
                }
            }
        }
    }

    /** The element at a dotted path inside spec.data, made (an object, or a list at the end) when missing. */
    private static JsonElement at(JsonObject spec, String path, boolean list) {
        if (path.isEmpty()) {
            if (!spec.has("data") || spec.get("data").isJsonNull()) {
                spec.add("data", list ? new JsonArray() : new JsonObject());
            }
            return spec.get("data");
        }
        JsonElement cur = at(spec, "", false);
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            if (cur.isJsonArray()) {
                cur = cur.getAsJsonArray().get(Integer.parseInt(parts[i]));   // a number: that element of a list
                continue;
            }
            JsonObject obj = cur.getAsJsonObject();
            if (!obj.has(parts[i]) || obj.get(parts[i]).isJsonNull()) {
                obj.add(parts[i], i == parts.length - 1 && list ? new JsonArray() : new JsonObject());
            }
            cur = obj.get(parts[i]);
        }
        return cur;
    }

    // ------------------------------------------------------------------------------------- parts

    /** The request's parameters: query, then form fields or JSON body fields (later ones win). */
    private static JsonObject params(HttpExchange exchange, byte[] body) {
        JsonObject params = new JsonObject();
        decodeForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return params;
        }
        if (type != null && type.contains("application/x-www-form-urlencoded")) {
            decodeForm(text, params);
        } else if (text.startsWith("{")) {
            try {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
            } catch (RuntimeException notJson) {
                // a body that isn't a JSON object carries no fields
            }
        } else if (text.startsWith("[")) {
            try {
                // a JSON array body is kept whole under "body"
                params.add("body", JsonParser.parseString(text));
            } catch (RuntimeException notJson) {
                // not JSON: no fields
            }
        }
        return params;
    }

    private static void decodeForm(String raw, JsonObject into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.add(name, new JsonPrimitive(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    /** "/a/ b//c/" -> "/a/b/c": decoded, each segment trimmed, no empty segments. */
    static String normalizePath(String rawPath) {
        StringBuilder out = new StringBuilder();
        for (String segment : (rawPath == null ? "" : rawPath).split("/")) {
            String s = decode(segment).trim();
            if (!s.isEmpty()) {
                out.append('/').append(s);
            }
        }
        return out.length() == 0 ? "/" : out.toString();
    }

    private static String normalizeKey(String key) {
        String k = key.trim();
        if (k.indexOf('?') > 0) {
            k = k.substring(0, k.indexOf('?'));   // a query written into the declared path
        }
        int space = k.indexOf(' ');
        if (space < 0) {
            throw new IllegalArgumentException("data key \"" + key + "\" is not \"METHOD /path\"");
        }
        return k.substring(0, space).toUpperCase() + " " + normalizePath(k.substring(space + 1));
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        e.addProperty("success", code == 0);
        e.add("data", data == null ? JsonNull.INSTANCE : data.deepCopy());
        return e;
    }

    static String text(JsonElement e) {
        return e == null ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static final class Reply {
        final int status;
        final JsonElement json;
        /** The content type of a "text" reply (sent as-is); null for JSON. */
        String type;

        Reply(int status, JsonElement json) {
            this.status = status;
            this.json = json;
        }
    }

    private static final class Match {
        final JsonObject spec;

        Match(JsonObject spec) {
            this.spec = spec;
        }
    }
}
