/*
 * Part of the backend stand-in (see BackendServer): what a server adds to a write from its own
 * records. A reply spec with "lookup" adds to the request's
 * parameters, before its saves and removes, what each entry finds:
 *     {"in": KEY, "token": FIELD, "take": {"userId": "id", "userName": "nickname"}}
 *         the signed-in user: the variant of KEY (its data, or an element of its list at "list")
 *         whose FIELD is the request's token (a token header's); "take" names the parameter each of
 *         its fields goes in
 *     {"in": KEY, "list": PATH, "field": FIELD, "param": NAME, "take": {...}}
 *         the element the request names: the one whose FIELD equals the parameter NAME
 *     {"now": {"commentTime": "MM-dd HH:mm"}}
 *         the time of the write, in that pattern
 * so a kept comment carries its author and time, and a delete knows the post whose count it lowers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.function.Function;

final class Lookup {

    private Lookup() {
    }

    /** The parameters with what the lookups find (a copy: the request log keeps what was sent). */
    static JsonObject add(Map<String, JsonElement> routes, Function<String, String> normalizeKey,
                          JsonElement lookups, JsonObject params, JsonObject headers) {
        JsonObject out = params.deepCopy();
        for (JsonElement l : lookups.getAsJsonArray()) {
            JsonObject lookup = l.getAsJsonObject();
            if (lookup.has("now")) {
                for (Map.Entry<String, JsonElement> f : lookup.getAsJsonObject("now").entrySet()) {
                    out.addProperty(f.getKey(), new SimpleDateFormat(f.getValue().getAsString()).format(new Date()));
                }
                continue;
            }
            boolean byToken = lookup.has("token");
            String field = lookup.get(byToken ? "token" : "field").getAsString();
            // the request's token (any of its token headers), or the parameter
            JsonObject want = byToken ? headers : new JsonObject();
            if (!byToken && params.has(lookup.get("param").getAsString())) {
                want.add("param", params.get(lookup.get("param").getAsString()));
            }
            JsonObject found = null;
            JsonElement spec = routes.get(normalizeKey.apply(lookup.get("in").getAsString()));
            for (JsonElement v : spec.isJsonArray() ? spec.getAsJsonArray() : BackendServer.single(spec)) {
                JsonElement at = v.getAsJsonObject().get("data");
                for (String part : lookup.has("list") ? lookup.get("list").getAsString().split("\\.") : new String[0]) {
                    at = at != null && at.isJsonObject() ? at.getAsJsonObject().get(part) : null;
                }
                for (JsonElement el : at == null || at.isJsonNull() ? new JsonArray() : at.isJsonArray() ? at.getAsJsonArray() : BackendServer.single(at)) {
                    for (Map.Entry<String, JsonElement> w : want.entrySet()) {
                        if (found == null && el.isJsonObject() && BackendServer.text(w.getValue()).equals(BackendServer.text(el.getAsJsonObject().get(field)))) {
                            found = el.getAsJsonObject();
                        }
                    }
                }
            }
            if (found != null) {
                for (Map.Entry<String, JsonElement> t : lookup.getAsJsonObject("take").entrySet()) {
                    out.add(t.getKey(), found.get(t.getValue().getAsString()));
                }
            }
        }
        return out;
    }
}
