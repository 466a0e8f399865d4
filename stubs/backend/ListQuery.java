/*
 * Part of the backend stand-in (see BackendServer): a list the server narrows by what it is asked,
 * and counts over another key's list. A reply spec with "filter" answers with its data, the list
 * (or lists) at "list" (a dotted path in the data, "" = the data itself; or a list of such) holding
 * only the elements every rule of "by" keeps; "total" names a field set to how many were kept:
 *     "POST /order/getConsultOrderList": {"filter": {"list": "records", "total": "total", "by": [
 *         {"param": "messageCategory", "field": "orderServeStatus", "in": {"1": [0], "4": [3, 5]}}]},
 *         "data": {"records": [...]}}
 * A rule counts only when its parameter is sent with a value it names (a comma-separated value:
 * any of them); then it keeps an element whose field (or one element of a list field)
 *     "in":    {value: [...]}   is one of those,
 *     "below": {value: N}       is, as a number, under N.
 * With neither, it keeps an element whose field is the value sent (a post's comments by its id).
 * "words": [FIELD...] (instead of "field") keeps, for any text sent, an element one of whose fields
 * (or their elements) contains the text or is contained in it (a search word naming a listener's
 * field, as 亲子关系 does 亲子).
 * "page": {"param": NAME, "size": N} then keeps the N kept elements of the page that parameter
 * names (counting from 0), the pages going round past the last (a batch 换一批 asks for).
 * A reply spec with "count" answers with an object of counts, each over the list at "list" of the
 * reply of another key that a read with the parameters "with" and the request's token gets (its
 * first variant whose "when" holds: that user's list): the elements whose fields named in "where"
 * are each one of the values given there.
 *     "GET /order/getOrderCount": {"count": {"unPayCount": {"from": "POST /order/getConsultOrderList",
 *         "with": {"type": "0"}, "list": "records", "where": {"orderServeStatus": [0]}}}}
 * A count with "each": PATH answers with the data instead, each element of its list at PATH taking
 * its count under that name, "{NAME}" in "with" and "where" standing for the element's field NAME
 * (a folder's count of the replies a read of that folder gets); with a "filter" too, the counts go
 * into the filtered data:
 *     "count": {"count": {"from": "GET /usefulWord/wordPage", "each": "records", "with": {"pid": "{id}"},
 *         "list": "records", "where": {"pid": "{id}"}}}
 * A reply spec with "state" answers with its data, each element of its list at "each" (a list on the
 * way stands for its elements) that holds the field named there taking the value at "field" (a
 * dotted path) of the variant a read of another key with "with" ("{NAME}" as in a count's) and the
 * request's token gets, or "none" when it has no such value:
 *     "state": {"hasHomeworkResult": {"from": "GET api/homework_results/{lessonId}", "each": "items.tasks",
 *         "with": {"lessonId": "{id}"}, "field": "body.status", "none": "undo"}}   (the student's own)
 * A reply spec with "first" (from, with, list, where as a count's) answers with the first such
 * element, or with its data when there is none (the user's first unpaid order).
 * A reply spec with "mark" answers with its data, each field named there "1" when the user's list
 * at "list" of another key (every page of it that a read with "with" and the request's token
 * reaches) holds an element whose "field" equals the parameter "param", else "0":
 *     "mark": {"collectionStatus": {"from": "POST /user/getUserCollection", "with": {"colType": "1"},
 *         "list": "records", "field": "id", "param": "teacherId"}}   (a listener the user collected)
 * A reply spec with "rows": NAME answers with one row per comma-separated value of the parameter
 * NAME, its "lookup" (see Lookup) run with that value alone: the data, each field taking the
 * value the lookups found under its name, and its "mark" fields as above; a value no lookup finds
 * a record for gets no row. "row": NAME answers with the first such row, or no data:
 *     "rows": "imids", "lookup": [{"in": "POST /listener/getTeacherInfoV2", "field": "teaImId",
 *         "param": "imids", "take": {"userId": "id"}}], "data": {"userId": ""}   (users by IM id)
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class ListQuery {

    private ListQuery() {
    }

    static JsonElement answer(Map<String, JsonElement> routes, Function<String, String> key, JsonObject spec, JsonObject params, JsonObject headers) {
        if (spec.has("count")) {
            JsonObject counts = new JsonObject();
            JsonElement data = null;
            for (Map.Entry<String, JsonElement> c : spec.getAsJsonObject("count").entrySet()) {
                JsonObject count = c.getValue().getAsJsonObject();
                if (!count.has("each")) {
                    counts.addProperty(c.getKey(), counted(routes, key, count, null, headers));
                    continue;
                }
                data = data == null ? filtered(spec, params) : data;
                for (JsonElement el : list(data, count.get("each").getAsString())) {
                    el.getAsJsonObject().addProperty(c.getKey(), counted(routes, key, count, el.getAsJsonObject(), headers));
                }
            }
            return data == null ? counts : data;
        }
        if (spec.has("state")) {
            JsonElement data = spec.get("data").deepCopy();
            for (Map.Entry<String, JsonElement> s : spec.getAsJsonObject("state").entrySet()) {
                JsonObject state = s.getValue().getAsJsonObject();
                for (JsonElement el : list(data, state.get("each").getAsString())) {
                    if (el.getAsJsonObject().has(s.getKey())) {
                        JsonElement v = picked(routes.get(key.apply(state.get("from").getAsString())), filled(state.getAsJsonObject("with"), el.getAsJsonObject()), headers);
                        for (String part : state.get("field").getAsString().split("\\.")) {
                            v = v != null && v.isJsonObject() ? v.getAsJsonObject().get(part) : null;
                        }
                        el.getAsJsonObject().add(s.getKey(), v == null || v.isJsonNull() ? state.get("none") : v);
                    }
                }
            }
            return data;
        }
        if (spec.has("row") || spec.has("rows")) {
            String name = (spec.has("rows") ? spec.get("rows") : spec.get("row")).getAsString();
            JsonArray rows = new JsonArray();
            for (String one : BackendServer.text(params.get(name)).split(",")) {
                JsonObject asked = params.deepCopy();
                asked.addProperty(name, one);
                JsonObject found = Lookup.add(routes, key, spec.get("lookup"), asked, headers);
                if (one.isEmpty() || found.equals(asked)) {
                    continue;   // no record names it
                }
                JsonObject row = spec.getAsJsonObject("data").deepCopy();
                for (Map.Entry<String, JsonElement> f : new ArrayList<>(row.entrySet())) {
                    JsonElement have = found.get(f.getKey());
                    row.add(f.getKey(), have == null || have.isJsonNull() ? f.getValue() : have);
                }
                rows.add(mark(routes, key, spec, row, found, headers));
            }
            return spec.has("rows") ? rows : rows.size() > 0 ? rows.get(0) : JsonNull.INSTANCE;
        }
        if (spec.has("mark")) {
            return mark(routes, key, spec, spec.getAsJsonObject("data").deepCopy(), params, headers);
        }
        if (spec.has("first")) {
            JsonObject first = spec.getAsJsonObject("first");
            JsonObject from = picked(routes.get(key.apply(first.get("from").getAsString())), first.getAsJsonObject("with"), headers);
            for (JsonElement el : list(from.get("data"), first.get("list").getAsString())) {
                if (where(el.getAsJsonObject(), first.getAsJsonObject("where"))) {
                    return el;
                }
            }
            return spec.get("data");
        }
        return filtered(spec, params);
    }

    /** The spec's data, its "filter" (if any) applied. */
    private static JsonElement filtered(JsonObject spec, JsonObject params) {
        JsonObject filter = spec.getAsJsonObject("filter");
        JsonElement data = spec.get("data").deepCopy();
        JsonElement paths = filter == null ? new JsonArray() : filter.get("list");
        for (JsonElement path : paths.isJsonArray() ? paths.getAsJsonArray() : BackendServer.single(paths)) {
            JsonArray list = list(data, path.getAsString());
            for (int i = list.size() - 1; i >= 0; i--) {
                for (JsonElement rule : filter.getAsJsonArray("by")) {
                    if (!keeps(rule.getAsJsonObject(), list.get(i).getAsJsonObject(), params)) {
                        list.remove(i);
                        break;
                    }
                }
            }
            if (filter.has("total")) {
                data.getAsJsonObject().addProperty(filter.get("total").getAsString(), list.size());
            }
            JsonObject page = filter.getAsJsonObject("page");
            JsonElement asked = page == null ? null : params.get(page.get("param").getAsString());
            if (asked != null && list.size() > 0) {
                int size = page.get("size").getAsInt();
                int from = (int) Math.floorMod(Long.parseLong(asked.getAsString()), (long) (list.size() + size - 1) / size) * size;
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (i < from || i >= from + size) {
                        list.remove(i);
                    }
                }
            }
        }
        return data;
    }

    /** How many elements of the count's list are as its "where" asks; "{NAME}" in "with" and "where" is that field of the element (or null). */
    private static int counted(Map<String, JsonElement> routes, Function<String, String> key, JsonObject count, JsonObject element, JsonObject headers) {
        JsonObject with = filled(count.getAsJsonObject("with"), element);
        JsonObject where = filled(count.getAsJsonObject("where"), element);
        JsonObject from = picked(routes.get(key.apply(count.get("from").getAsString())), with, headers);
        int n = 0;
        for (JsonElement el : list(from.get("data"), count.get("list").getAsString())) {
            n += where(el.getAsJsonObject(), where) ? 1 : 0;
        }
        return n;
    }

    /** A copy of the parameters (or null), each "{NAME}" in them that field of the element (or null) when there is one. */
    private static JsonObject filled(JsonObject o, JsonObject element) {
        JsonObject out = o == null ? null : o.deepCopy();
        for (Map.Entry<String, JsonElement> w : out == null || element == null ? new JsonObject().entrySet() : out.entrySet()) {
            String v = BackendServer.text(w.getValue());
            w.setValue(v.matches("\\{\\w+}") ? element.get(v.substring(1, v.length() - 1)) : w.getValue());
        }
        return out;
    }

    /** The data with each "mark" field "1" when the user's list there holds the element the parameter names, else "0". */
    private static JsonObject mark(Map<String, JsonElement> routes, Function<String, String> key, JsonObject spec, JsonObject data, JsonObject params, JsonObject headers) {
        for (Map.Entry<String, JsonElement> m : spec.has("mark") ? spec.getAsJsonObject("mark").entrySet() : new JsonObject().entrySet()) {
            JsonObject mark = m.getValue().getAsJsonObject();
            String want = BackendServer.text(params.get(mark.get("param").getAsString()));
            boolean held = false;
            for (JsonObject v : BackendServer.variants(routes.get(key.apply(mark.get("from").getAsString())),
                    BackendServer.withHeaders(mark.getAsJsonObject("with"), headers), true)) {
                for (JsonElement el : list(v.get("data"), mark.get("list").getAsString())) {
                    held |= want.equals(BackendServer.text(el.getAsJsonObject().get(mark.get("field").getAsString())));
                }
            }
            data.addProperty(m.getKey(), held ? "1" : "0");
        }
        return data;
    }

    private static boolean keeps(JsonObject rule, JsonObject element, JsonObject params) {
        JsonElement sent = params.get(rule.get("param").getAsString());
        if (sent == null) {
            return true;
        }
        String text = sent.getAsString();
        if (rule.has("words")) {
            for (JsonElement field : rule.getAsJsonArray("words")) {
                for (String v : values(element.get(field.getAsString()))) {
                    if (!v.isEmpty() && (v.contains(text) || text.contains(v))) {
                        return true;
                    }
                }
            }
            return false;
        }
        List<String> have = values(element.get(rule.get("field").getAsString()));
        if (!rule.has("in") && !rule.has("below")) {
            return have.contains(text);   // no table: the field is the value sent (a post's comments)
        }
        JsonObject in = rule.has("in") ? rule.getAsJsonObject("in") : new JsonObject();
        JsonObject below = rule.has("below") ? rule.getAsJsonObject("below") : new JsonObject();
        boolean applies = false;
        for (String asked : text.split(",")) {
            if (in.has(asked)) {
                applies = true;
                for (String allowed : values(in.get(asked))) {
                    if (have.contains(allowed)) {
                        return true;
                    }
                }
            }
            if (below.has(asked)) {
                applies = true;
                for (String v : have) {
                    if (Double.parseDouble(v) < below.get(asked).getAsDouble()) {
                        return true;
                    }
                }
            }
        }
        return !applies;
    }

    private static boolean where(JsonObject element, JsonObject where) {
        for (Map.Entry<String, JsonElement> w : where.entrySet()) {
            if (!values(w.getValue()).contains(element.has(w.getKey()) ? element.get(w.getKey()).getAsString() : null)) {
                return false;
            }
        }
        return true;
    }

    /** The first variant of a reply spec whose "when" these parameters, else the token headers, meet (null there: not sent). */
    private static JsonObject picked(JsonElement spec, JsonObject with, JsonObject headers) {
        for (JsonElement variant : spec.isJsonArray() ? spec.getAsJsonArray() : BackendServer.single(spec)) {
            JsonObject when = variant.getAsJsonObject().getAsJsonObject("when");
            boolean holds = true;
            for (Map.Entry<String, JsonElement> w : when == null ? new JsonObject().entrySet() : when.entrySet()) {
                JsonElement have = with != null && with.has(w.getKey()) ? with.get(w.getKey()) : headers.get(w.getKey());
                holds &= w.getValue().isJsonNull() ? have == null : have != null && have.getAsString().equals(w.getValue().getAsString());
            }
            if (holds) {
                return variant.getAsJsonObject();
            }
        }
        throw new IllegalStateException("count: no variant answers " + with);
    }

    /** The list at a dotted path of the data ("" = the data itself; a list on the way stands for its elements); an empty one when there is none. */
    private static JsonArray list(JsonElement data, String path) {
        JsonElement at = data;
        for (String part : path.isEmpty() ? new String[0] : path.split("\\.")) {
            if (at != null && at.isJsonArray()) {   // that field of each element, its lists joined
                JsonArray next = new JsonArray();
                for (JsonElement el : at.getAsJsonArray()) {
                    JsonElement f = el.isJsonObject() ? el.getAsJsonObject().get(part) : null;
                    next.addAll(f == null || f.isJsonNull() ? new JsonArray() : f.isJsonArray() ? f.getAsJsonArray() : BackendServer.single(f));
                }
                at = next;
                continue;
            }
            at = at != null && at.isJsonObject() ? at.getAsJsonObject().get(part) : null;
        }
        return at != null && at.isJsonArray() ? at.getAsJsonArray() : new JsonArray();
    }

    /** A field's values as text: each element of a list, or the one value. */
    private static List<String> values(JsonElement e) {
        List<String> out = new ArrayList<>();
        for (JsonElement v : e == null || e.isJsonNull() ? new JsonArray() : e.isJsonArray() ? e.getAsJsonArray() : BackendServer.single(e)) {
            out.add(v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return out;
    }
}
