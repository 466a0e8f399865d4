/*
 * Part of the backend stand-in (see BackendServer): the homework server's keeping and marking of
 * a lesson homework's answers. A reply spec with "homework" hands the posted answers to this class:
 *     "POST api/homework_results/{mediaId}": {"homework": {"paper": KEY, "results": KEY,
 *         "result": KEY, "answers": {"questionId": [right values], ...}}}
 * The paper is the reply body under "paper" whose id is the posted mediaId; answers come as the
 * app posts them: data[questionId][n] = the n-th value (an option's index, "1"/"0" for
 * true/false, an essay's text or JSON). A post with status "doing" is a save: the answers are kept
 * in the paper (so reopening it shows them) and the lesson's result under "results" is "doing".
 * With an X-Auth-Token they are kept in the student's own copy of the paper's variants (their
 * "when" with her token, made before the shared ones), so only she sees them; with none, in the
 * shared paper. Results and marked results are kept per student token too: their "when" names the
 * request's X-Auth-Token (a request with no token: none, so every student reads it); a student with
 * no result of her own reads the results' fallback. Result ids are unique over all students.
 * Any other post is a hand-in: those answers are cleared (a redo starts empty), the
 * marked paper (each question's right answer, and its result: the answer given, status right /
 * wrong / noAnswer, an essay "reviewing") is kept under "result" for the result id, and the
 * lesson's result is "finished", or "reviewing" while an answered essay waits for the teacher.
 * A choice or true/false question is right when the values given are the right ones, in any
 * order. The reply is {"id": the result id}: the posted homeworkResultId, else a new one.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class HomeworkGrader {

    private static final Pattern DATA = Pattern.compile("data\\[(\\d+)]\\[(\\d+)]");
    /** The user the stand-in's results belong to (the launcher reads 0 as "no user's result"). */
    private static final int USER_ID = 1;

    private HomeworkGrader() {
    }

    static JsonObject submit(Map<String, JsonElement> routes, Function<String, String> key, JsonObject spec, JsonObject params) {
        String mediaId = text(params.get("mediaId"));
        List<JsonObject> papers = new ArrayList<>();
        for (JsonElement v : variants(routes.get(key.apply(spec.get("paper").getAsString())))) {
            JsonElement body = v.getAsJsonObject().get("body");
            if (body != null && body.isJsonObject() && mediaId.equals(text(body.getAsJsonObject().get("id")))) {
                papers.add(body.getAsJsonObject());
            }
        }
        if (papers.isEmpty()) {
            throw new IllegalStateException("homework: no paper with id " + mediaId);
        }
        Map<String, JsonArray> given = new TreeMap<>();
        for (Map.Entry<String, JsonElement> p : params.entrySet()) {
            Matcher d = DATA.matcher(p.getKey());
            if (d.matches()) {
                JsonArray values = given.computeIfAbsent(d.group(1), x -> new JsonArray());
                int n = Integer.parseInt(d.group(2));
                while (values.size() <= n) {
                    values.add("");
                }
                values.set(n, p.getValue());
            }
        }
        JsonObject paper = papers.get(0);
        String lessonId = text(paper.get("lessonId"));
        String resultsKey = key.apply(spec.get("results").getAsString());
        String token = text(params.get("X-Auth-Token"));
        JsonObject current = body(routes.get(resultsKey), "lessonId", lessonId, token);
        String resultId = text(params.get("homeworkResultId"));
        if (resultId.isEmpty() || resultId.equals("0")) {
            boolean open = current != null && mediaId.equals(text(current.get("homeworkId")))
                    && "doing".equals(text(current.get("status")));
            resultId = open ? text(current.get("id")) : String.valueOf(nextId(routes.get(resultsKey), routes.get(key.apply(spec.get("result").getAsString()))));
        }
        boolean save = "doing".equals(text(params.get("status")));
        JsonObject answers = spec.getAsJsonObject("answers");

        JsonArray items = new JsonArray();
        int right = 0;
        boolean reviewing = false;
        JsonObject marked = paper.deepCopy();
        for (JsonObject question : questions(marked)) {
            String qid = text(question.get("id"));
            JsonArray answer = given.containsKey(qid) ? given.get(qid) : new JsonArray();
            JsonObject item = new JsonObject();
            item.addProperty("id", items.size() + 1);
            item.addProperty("homeworkId", toInt(mediaId));
            item.addProperty("homeworkResultId", toInt(resultId));
            item.addProperty("questionId", toInt(qid));
            item.addProperty("questionType", text(question.get("type")));
            item.add("answer", answer);
            if (!save) {
                String status = mark(question, answer, answers.get(qid));
                item.addProperty("status", status);
                right += "right".equals(status) ? 1 : 0;
                reviewing |= "reviewing".equals(status);
                question.add("result", item.deepCopy());
            }
            items.add(item);
        }
        for (JsonObject p : own(routes, key.apply(spec.get("paper").getAsString()), mediaId, token)) {
            for (JsonObject question : questions(p)) {
                String qid = text(question.get("id"));
                question.add("answer", save && given.containsKey(qid) ? given.get(qid).deepCopy() : new JsonArray());
            }
        }

        JsonObject result = new JsonObject();
        result.addProperty("id", toInt(resultId));
        result.addProperty("homeworkId", toInt(mediaId));
        result.addProperty("lessonId", toInt(lessonId));
        result.addProperty("userId", USER_ID);
        result.addProperty("status", save ? "doing" : reviewing ? "reviewing" : "finished");
        result.addProperty("rightItemCount", right);
        result.add("items", items);
        put(routes, resultsKey, "lessonId", lessonId, token, result);
        if (!save) {
            for (JsonObject root : roots(marked)) {
                String qid = text(root.get("id"));
                if (answers.has(qid)) {
                    root.add("answer", answers.get(qid).deepCopy());
                }
            }
            put(routes, key.apply(spec.get("result").getAsString()), "resultId", resultId, token, marked);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("id", toInt(resultId));
        return reply;
    }

    /**
     * The paper's variants for mediaId that keep the asker's answers: with a token her own (copies
     * of the shared ones, their "when" with her token, put first when she has none yet), else the shared ones.
     */
    private static List<JsonObject> own(Map<String, JsonElement> routes, String key, String mediaId, String token) {
        List<JsonObject> mine = new ArrayList<>();
        JsonArray copies = new JsonArray();
        for (JsonElement v : variants(routes.get(key))) {
            JsonObject w = v.getAsJsonObject().getAsJsonObject("when");
            JsonElement body = v.getAsJsonObject().get("body");
            if (w == null || body == null || !body.isJsonObject() || !mediaId.equals(text(body.getAsJsonObject().get("id")))) {
                continue;
            }
            if (token.equals(text(w.get("X-Auth-Token")))) {
                mine.add(body.getAsJsonObject());
            } else if (!w.has("X-Auth-Token")) {
                JsonObject copy = v.getAsJsonObject().deepCopy();
                copy.getAsJsonObject("when").addProperty("X-Auth-Token", token);
                copies.add(copy);
            }
        }
        if (mine.isEmpty() && !token.isEmpty()) {
            for (JsonElement c : copies) {
                mine.add(c.getAsJsonObject().getAsJsonObject("body"));
            }
            copies.addAll(variants(routes.get(key)));
            routes.put(key, copies);
        }
        return mine;
    }

    /** The status a question's answer earns; sets the question's answer to the right one. */
    private static String mark(JsonObject question, JsonArray answer, JsonElement rightAnswer) {
        JsonArray rightValues = rightAnswer == null ? new JsonArray() : rightAnswer.getAsJsonArray();
        question.add("answer", rightValues.deepCopy());
        boolean empty = true;
        for (JsonElement a : answer) {
            empty &= text(a).isEmpty();
        }
        if (empty) {
            return "noAnswer";
        }
        if ("essay".equals(text(question.get("type")))) {
            return "reviewing";
        }
        HashSet<String> want = new HashSet<>();
        for (JsonElement r : rightValues) {
            want.add(text(r));
        }
        HashSet<String> have = new HashSet<>();
        for (JsonElement a : answer) {
            have.add(text(a));
        }
        return want.equals(have) ? "right" : "wrong";
    }

    /** The answerable questions: each item, a material's sub-questions instead of it. */
    private static List<JsonObject> questions(JsonObject paper) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : roots(paper)) {
            if ("material".equals(text(q.get("type"))) && q.has("items") && q.get("items").isJsonArray()) {
                for (JsonElement sub : q.getAsJsonArray("items")) {
                    out.add(sub.getAsJsonObject());
                }
            } else {
                out.add(q);
            }
        }
        return out;
    }

    private static List<JsonObject> roots(JsonObject paper) {
        List<JsonObject> out = new ArrayList<>();
        if (paper.has("items") && paper.get("items").isJsonArray()) {
            for (JsonElement q : paper.getAsJsonArray("items")) {
                out.add(q.getAsJsonObject());
            }
        }
        return out;
    }

    /** The body of the variant answering name=value for the token ("": none), or null (none, or a null body). */
    private static JsonObject body(JsonElement spec, String name, String value, String token) {
        for (JsonElement v : variants(spec)) {
            JsonObject w = v.getAsJsonObject().getAsJsonObject("when");
            JsonElement body = v.getAsJsonObject().get("body");
            if (w != null && value.equals(text(w.get(name))) && token.equals(text(w.get("X-Auth-Token"))) && body != null && body.isJsonObject()) {
                return body.getAsJsonObject();
            }
        }
        return null;
    }

    /** Makes body the reply for name=value and the token ("": none), in place of the variant that answered it. */
    private static void put(Map<String, JsonElement> routes, String key, String name, String value, String token, JsonObject body) {
        JsonArray out = new JsonArray();
        JsonObject reply = new JsonObject();
        JsonObject when = new JsonObject();
        when.addProperty(name, value);
        if (!token.isEmpty()) {
            when.addProperty("X-Auth-Token", token);
        }
        reply.add("when", when);
        reply.add("body", body);
        out.add(reply);
        for (JsonElement v : variants(routes.get(key))) {
            JsonObject w = v.getAsJsonObject().getAsJsonObject("when");
            if (w == null || !value.equals(text(w.get(name))) || !token.equals(text(w.get("X-Auth-Token")))) {
                out.add(v);
            }
        }
        routes.put(key, out);
    }

    /** One past the highest result id: the lesson results' ids, the marked results' keys. */
    private static int nextId(JsonElement results, JsonElement spec) {
        int max = 0;
        for (JsonElement v : variants(results)) {
            JsonElement body = v.getAsJsonObject().get("body");
            max = Math.max(max, body != null && body.isJsonObject() ? toInt(text(body.getAsJsonObject().get("id"))) : 0);
        }
        for (JsonElement v : variants(spec)) {
            JsonObject w = v.getAsJsonObject().getAsJsonObject("when");
            if (w != null) {
                max = Math.max(max, toInt(text(w.get("resultId"))));
            }
        }
        return max + 1;
    }

    private static JsonArray variants(JsonElement spec) {
        if (spec == null) {
            return new JsonArray();
        }
        if (spec.isJsonArray()) {
            return spec.getAsJsonArray();
        }
        JsonArray one = new JsonArray();
        one.add(spec);
        return one;
    }

    private static String text(JsonElement e) {
        return e == null || e instanceof JsonNull ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
