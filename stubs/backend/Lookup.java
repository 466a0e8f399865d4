/*
 * Part of the backend stand-in (see BackendServer): what a server adds to a write from its own
 * records. A reply spec with "lookup" adds to the request's
 * parameters, before its saves and removes, what each entry finds:
 *     {"in": KEY, "token": FIELD, "take": {"userId": "id", "userName": "nickname"}}
 *         the signed-in user: the variant of KEY (its data, or an element of its list at "list")
 *         whose FIELD is the request's token (a token header's); "take" names the parameter each of
 *         its fields goes in
 *     {"in": KEY, "list": PATH, "field": FIELD, "param": NAME, "take": {...}}
 *         the element the request names: the one whose FIELD equals the parameter NAME (a list on
 *         the way to PATH stands for its elements: "goodsTagList.voiceList"; NAME may be one an
 *         earlier entry took); with "other": true the first whose FIELD differs from it (another
 *         listener in place of the order's own); with "with": {...} only in the variant of KEY a read
 *         with those and the request's token gets (the user's own: a remark he saved)
 *     {"now": {"commentTime": "MM-dd HH:mm"}}
 *         the time of the write, in that pattern ("millis": as a number of milliseconds since 1970)
 *     {"money": {"orderProPrice": "oldPrice", "orderPayPrice": ["goodsPrice", "-couponPrice"]}}
 *         an amount with two decimals: the parameter, or the sum of those listed ("-": less that one;
 *         one not there is 0), as a server prices an order from its goods and coupon
 *     {"percent": {"liveRate": ["position", "length"]}}
 *         the first parameter as a share of the second, "N%" (at most 100%; 0% without the second)
 * so a kept comment carries its author and time, a delete knows the post whose count it lowers, an
 * order keeps its coupon and the price paid, and a learning record its lesson and progress.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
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
                    Date now = new Date();
                    out.add(f.getKey(), "millis".equals(f.getValue().getAsString()) ? new JsonPrimitive(now.getTime())
                            : new JsonPrimitive(new SimpleDateFormat(f.getValue().getAsString()).format(now)));
                }
                continue;
            }
            if (lookup.has("money")) {
                for (Map.Entry<String, JsonElement> f : lookup.getAsJsonObject("money").entrySet()) {
                    double sum = 0;
                    for (JsonElement p : f.getValue().isJsonArray() ? f.getValue().getAsJsonArray() : BackendServer.single(f.getValue())) {
                        JsonElement v = out.get(p.getAsString().replaceFirst("^-", ""));
                        sum += (v != null && v.isJsonPrimitive() ? v.getAsDouble() : 0) * (p.getAsString().startsWith("-") ? -1 : 1);
                    }
                    out.addProperty(f.getKey(), String.format(Locale.ROOT, "%.2f", sum));
                }
                continue;
            }
            if (lookup.has("percent")) {
                for (Map.Entry<String, JsonElement> f : lookup.getAsJsonObject("percent").entrySet()) {
                    JsonElement part = out.get(f.getValue().getAsJsonArray().get(0).getAsString());
                    JsonElement whole = out.get(f.getValue().getAsJsonArray().get(1).getAsString());
                    double share = part == null || whole == null || whole.getAsDouble() <= 0 ? 0 : part.getAsDouble() / whole.getAsDouble();
                    out.addProperty(f.getKey(), Math.round(Math.min(share, 1) * 100) + "%");
                }
                continue;
            }
            boolean byToken = lookup.has("token");
            String field = lookup.get(byToken ? "token" : "field").getAsString();
            // the request's token (any of its token headers), or the parameter
            JsonObject want = byToken ? headers : new JsonObject();
            if (!byToken && out.has(lookup.get("param").getAsString())) {
                want.add("param", out.get(lookup.get("param").getAsString()));
            }
            JsonObject found = null;
            JsonElement spec = routes.get(normalizeKey.apply(lookup.get("in").getAsString()));
            JsonArray variants = spec.isJsonArray() ? spec.getAsJsonArray() : BackendServer.single(spec);
            if (lookup.has("with")) {
                variants = new JsonArray();
                for (JsonObject v : BackendServer.variants(spec, BackendServer.withHeaders(lookup.getAsJsonObject("with"), headers), false)) {
                    variants.add(v);
                }
            }
            for (JsonElement v : variants) {
                JsonElement at = v.getAsJsonObject().get("data");
                for (String part : lookup.has("list") ? lookup.get("list").getAsString().split("\\.") : new String[0]) {
                    JsonArray next = new JsonArray();   // through a list on the way: that field of each element, its lists joined
                    for (JsonElement el : at == null || at.isJsonNull() ? new JsonArray() : at.isJsonArray() ? at.getAsJsonArray() : BackendServer.single(at)) {
                        JsonElement f = el.isJsonObject() ? el.getAsJsonObject().get(part) : null;
                        if (f != null && !f.isJsonNull()) {
                            next.addAll(f.isJsonArray() ? f.getAsJsonArray() : BackendServer.single(f));
                        }
                    }
                    at = next;
                }
                for (JsonElement el : at == null || at.isJsonNull() ? new JsonArray() : at.isJsonArray() ? at.getAsJsonArray() : BackendServer.single(at)) {
                    for (Map.Entry<String, JsonElement> w : want.entrySet()) {
                        if (found == null && el.isJsonObject() && BackendServer.text(w.getValue()).equals(BackendServer.text(el.getAsJsonObject().get(field))) != lookup.has("other")) {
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
