/*
 * Part of the backend stand-in (see BackendServer): the exam server's marking. A reply spec with
 * "grade" hands the posted answers of a paper to this class:
 *     "POST api_v2/examination_finish": {"grade": {"papers": [KEY...], "to": KEY}, "body": ...}
 *     "POST api_v2/examination_submit": {"grade": {"papers": [KEY...], "keep": true}, "body": ...}
 * The paper is the reply body, under one of the "papers" keys, whose testpaperResult.id is the
 * posted id. Answers come as the app posts them: data[questionId][n] = the n-th value (an
 * option's index, "1"/"0" for true/false, a blank's text) and essay[questionId] = the score the
 * user gave their own essay. "keep" stores them in the paper (so reopening it shows them again);
 * otherwise the paper is marked and the result is stored under "to" as the reply for that id:
 * each question gets its testResult (status right / wrong / partRight / noAnswer, the answer
 * given, the score earned) and testpaperResult its score, rightItemCount, usedTime and status.
 * Marking: a choice or true/false question is right when the values given are the right ones
 * (in any order); a blank is right when its text is one of its "|"-separated answers, the question
 * when all its blanks are; an essay earns the score given, right at full marks and wrong at 0.
 * "incorrect": {"list": KEY, "types": KEY} (the wrong-answer book): a marking adds each question
 * marked wrong or partRight, once, to the "incorrects" of the list's variant for its type and the
 * asking student ({"when": {"type": ..., "X-Auth-Token": ...}}, made when missing; a token no
 * variant names: the no-token copy) and counts it in that student's types' reply (incorrectType).
 * "statistics": KEY adds the questions answered and those right to that student's userResult
 * (totalCount, rightCount, wrongCount, rightPercent: the class's 做题数 and 正确率).
 * A favourite: {"grade": {"papers": [KEY...], "favourite": {"list": KEY, "types": KEY}}} on the
 * favourite post adds the question with the posted questionId (found in the papers) the same way.
 * "history": {"lessons": KEY, ...a save}: a marking puts the paper in the student's paper history
 * (BackendServer saves it with the request's token): the lesson of KEY whose content.resultId is
 * the id, its questions answered (doneTotal) of all (shouldTotal), testPaperStatus "finished".
 * "flags": KEY (the student's favourite flags, data {questionId: true}): a favourite sets its
 * question's, {"flags": KEY, "unfavourite": true} on the delete clears it, and a marking lists the
 * set ones as the result's "favorites".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ExamGrader {

    private static final Pattern DATA = Pattern.compile("data\\[(\\d+)]\\[(\\d+)]");
    private static final Pattern ESSAY = Pattern.compile("essay\\[(\\d+)]");

    private ExamGrader() {
    }

    static JsonObject grade(Map<String, JsonElement> routes, Function<String, String> key, JsonObject grade, JsonObject params) {
        if (grade.has("unfavourite")) {
            mine(routes.get(key.apply(grade.get("flags").getAsString())), null, params).getAsJsonObject("data").addProperty(text(params.get("questionId")), false);
            return null;
        }
        if (grade.has("favourite")) {
            String qid = text(params.get("questionId"));
            for (JsonElement k : grade.getAsJsonArray("papers")) {
                JsonElement spec = routes.get(key.apply(k.getAsString()));
                for (JsonElement v : spec == null ? new JsonArray() : spec.isJsonArray() ? spec.getAsJsonArray() : single(spec)) {
                    JsonObject body = v.getAsJsonObject().getAsJsonObject("body");
                    for (JsonObject question : body != null && body.has("items") ? questions(body) : new ArrayList<JsonObject>()) {
                        if (qid.equals(text(question.get("id")))) {
                            keep(routes, key, grade.getAsJsonObject("favourite"), question, params);
                            mine(routes.get(key.apply(grade.get("flags").getAsString())), null, params).getAsJsonObject("data").addProperty(qid, true);
                            return null;
                        }
                    }
                }
            }
            throw new IllegalStateException("grade: no question " + qid + " in the papers");
        }
        String id = text(params.get("id"));
        JsonObject paper = null;
        for (JsonElement k : grade.getAsJsonArray("papers")) {
            paper = find(routes.get(key.apply(k.getAsString())), id);
            if (paper != null) {
                break;
            }
        }
        if (paper == null) {
            throw new IllegalStateException("grade: no paper with testpaperResult.id " + id);
        }
        Map<String, List<String>> given = new TreeMap<>();
        Map<String, String> essays = new TreeMap<>();
        for (Map.Entry<String, JsonElement> p : params.entrySet()) {
            Matcher d = DATA.matcher(p.getKey());
            Matcher e = ESSAY.matcher(p.getKey());
            if (d.matches()) {
                List<String> values = given.computeIfAbsent(d.group(1), x -> new ArrayList<>());
                int n = Integer.parseInt(d.group(2));
                while (values.size() <= n) {
                    values.add("");
                }
                values.set(n, text(p.getValue()));
            } else if (e.matches()) {
                essays.put(e.group(1), text(p.getValue()));
            }
        }
        JsonObject result = paper.getAsJsonObject("testpaperResult");
        int used = toInt(text(result.get("usedTime"))) + toInt(text(params.get("usedTime")));
        if (grade.has("keep") && grade.get("keep").getAsBoolean()) {
            for (JsonObject question : questions(paper)) {
                String qid = text(question.get("id"));
                JsonArray answer = answer(given, essays, qid);
                if (answer.size() > 0) {
                    JsonObject testResult = new JsonObject();
                    testResult.add("answer", answer);
                    if (essays.containsKey(qid)) {
                        testResult.addProperty("score", toDouble(essays.get(qid)));
                    }
                    question.add("testResult", testResult);
                }
            }
            result.addProperty("usedTime", String.valueOf(used));
            return null;
        }
        JsonObject marked = paper.deepCopy();
        double total = 0;
        int right = 0;
        int answered = 0;
        for (JsonObject question : questions(marked)) {
            String qid = text(question.get("id"));
            JsonObject testResult = mark(question, given.get(qid), essays.get(qid));
            question.add("testResult", testResult);
            total += testResult.get("score").getAsDouble();
            answered += "noAnswer".equals(testResult.get("status").getAsString()) ? 0 : 1;
            if ("right".equals(testResult.get("status").getAsString())) {
                right++;
            } else if (grade.has("incorrect") && !"noAnswer".equals(testResult.get("status").getAsString())) {
                keep(routes, key, grade.getAsJsonObject("incorrect"), question, params);
            }
        }
        if (grade.has("statistics")) {
            JsonObject figures = mine(routes.get(key.apply(grade.get("statistics").getAsString())), null, params).getAsJsonObject("userResult");
            int count = toInt(text(figures.get("totalCount"))) + answered;
            int rights = toInt(text(figures.get("rightCount"))) + right;
            figures.addProperty("totalCount", String.valueOf(count));
            figures.addProperty("rightCount", String.valueOf(rights));
            figures.addProperty("wrongCount", String.valueOf(count - rights));
            figures.addProperty("rightPercent", number(count == 0 ? 0 : Math.round(1000.0 * rights / count) / 1000.0));
        }
        if (grade.has("flags")) {
            JsonArray favorites = new JsonArray();
            for (Map.Entry<String, JsonElement> f : mine(routes.get(key.apply(grade.get("flags").getAsString())), null, params).getAsJsonObject("data").entrySet()) {
                if (f.getValue().getAsBoolean()) {
                    favorites.add(toInt(f.getKey()));
                }
            }
            marked.add("favorites", favorites);
        }
        JsonObject markedResult = marked.getAsJsonObject("testpaperResult");
        markedResult.addProperty("score", number(total));
        markedResult.addProperty("rightItemCount", right);
        markedResult.addProperty("usedTime", String.valueOf(used));
        markedResult.addProperty("status", "finished");
        result.addProperty("status", "finished");

        String to = key.apply(grade.get("to").getAsString());
        JsonArray variants = new JsonArray();
        JsonObject reply = new JsonObject();
        JsonObject when = new JsonObject();
        when.addProperty("id", id);
        reply.add("when", when);
        reply.add("body", marked);
        variants.add(reply);
        JsonElement old = routes.get(to);
        if (old != null) {
            for (JsonElement v : old.isJsonArray() ? old.getAsJsonArray() : single(old)) {
                JsonObject w = v.getAsJsonObject().getAsJsonObject("when");
                if (w == null || !id.equals(text(w.get("id")))) {
                    variants.add(v);
                }
            }
        }
        routes.put(to, variants);
        return grade.has("history") ? historyRow(routes.get(key.apply(grade.getAsJsonObject("history").get("lessons").getAsString())),
                id, answered, questions(marked).size()) : null;
    }

    /**
     * The hand-in as a row of the student's paper history: the lesson whose paper it is (its
     * content's resultId; the row opens it), the questions answered of all; null when no lesson has it.
     */
    private static JsonObject historyRow(JsonElement lessons, String id, int done, int all) {
        for (JsonElement v : lessons == null ? new JsonArray() : lessons.isJsonArray() ? lessons.getAsJsonArray() : single(lessons)) {
            JsonObject lesson = v.getAsJsonObject().getAsJsonObject("body");
            JsonElement content = lesson == null ? null : lesson.get("content");
            if (content != null && content.isJsonObject() && id.equals(text(content.getAsJsonObject().get("resultId")))) {
                JsonObject row = new JsonObject();
                row.add("id", lesson.get("id"));
                row.add("title", lesson.get("title"));
                row.addProperty("targetType", lesson.has("classroomId") ? "classroom" : "course");
                row.add("targetId", lesson.get(lesson.has("classroomId") ? "classroomId" : "courseId"));
                row.addProperty("doneTotal", String.valueOf(done));
                row.addProperty("shouldTotal", String.valueOf(all));
                row.addProperty("testPaperStatus", "finished");
                return row;
            }
        }
        return null;
    }

    /**
     * Adds the question (without the answer given) to the "incorrects" of the asking student's
     * list variant for its type, unless it is there, and puts the count in their types' reply.
     */
    private static void keep(Map<String, JsonElement> routes, Function<String, String> key, JsonObject into, JsonObject question, JsonObject params) {
        String type = text(question.get("type"));
        String listKey = key.apply(into.get("list").getAsString());
        JsonElement old = routes.get(listKey);
        JsonArray variants = old.isJsonArray() ? old.getAsJsonArray() : single(old);
        JsonObject body = mine(old, type, params);
        if (body == null) {
            body = new JsonObject();
            body.add("incorrects", new JsonArray());
            JsonObject when = new JsonObject();
            when.addProperty("type", type);
            String token = token(old, params);
            when.add("X-Auth-Token", token.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(token));
            JsonObject variant = new JsonObject();
            variant.add("when", when);
            variant.add("body", body);
            JsonArray all = new JsonArray();
            all.add(variant);
            all.addAll(variants);
            routes.put(listKey, all);
        }
        JsonArray list = body.getAsJsonArray("incorrects");
        for (JsonElement q : list) {
            if (text(q.getAsJsonObject().get("id")).equals(text(question.get("id")))) {
                return;
            }
        }
        JsonObject item = question.deepCopy();
        item.remove("testResult");
        list.add(item);
        body.addProperty("total", list.size());
        body.addProperty("totalCount", list.size());
        mine(routes.get(key.apply(into.get("types").getAsString())), null, params).getAsJsonObject("incorrectType").addProperty(type, list.size());
    }

    /**
     * The reply body the asking student reads among the spec's variants: the first whose "when"
     * has the type (null: none) and the student's token (see token()); null when there is none.
     */
    private static JsonObject mine(JsonElement spec, String type, JsonObject params) {
        String token = token(spec, params);
        for (JsonElement v : spec.isJsonArray() ? spec.getAsJsonArray() : single(spec)) {
            JsonObject w = v.getAsJsonObject().has("when") ? v.getAsJsonObject().getAsJsonObject("when") : new JsonObject();
            if (text(w.get("type")).equals(type == null ? "" : type) && text(w.get("X-Auth-Token")).equals(token)) {
                return v.getAsJsonObject().getAsJsonObject("body");
            }
        }
        return null;
    }

    /** The request's X-Auth-Token when a variant of the spec names it, else "" (the no-token copy). */
    private static String token(JsonElement spec, JsonObject params) {
        String token = text(params.get("X-Auth-Token"));
        for (JsonElement v : spec.isJsonArray() ? spec.getAsJsonArray() : single(spec)) {
            JsonObject w = v.getAsJsonObject().getAsJsonObject("when");
            if (w != null && token.equals(text(w.get("X-Auth-Token")))) {
                return token;
            }
        }
        return "";
    }

    /** The reply body among the spec's variants whose testpaperResult.id is id. */
    private static JsonObject find(JsonElement spec, String id) {
        if (spec == null) {
            return null;
        }
        for (JsonElement v : spec.isJsonArray() ? spec.getAsJsonArray() : single(spec)) {
            JsonObject body = v.getAsJsonObject().getAsJsonObject("body");
            if (body != null && body.has("testpaperResult")
                    && id.equals(text(body.getAsJsonObject("testpaperResult").get("id")))) {
                return body;
            }
        }
        return null;
    }

    /** The answerable questions of a paper: each item's question, a material's sub-questions instead of it. */
    private static List<JsonObject> questions(JsonObject paper) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> type : paper.getAsJsonObject("items").entrySet()) {
            for (JsonElement seq : type.getValue().getAsJsonArray()) {
                JsonObject s = seq.getAsJsonObject();
                if (s.has("items") && s.get("items").isJsonArray() && s.getAsJsonArray("items").size() > 0) {
                    for (JsonElement sub : s.getAsJsonArray("items")) {
                        out.add(withScore(sub.getAsJsonObject()));
                    }
                } else {
                    out.add(withScore(s));
                }
            }
        }
        return out;
    }

    /** The seq's question, carrying the seq's score when it has none itself. */
    private static JsonObject withScore(JsonObject seq) {
        JsonObject question = seq.getAsJsonObject("question");
        if (!question.has("score") && seq.has("score")) {
            question.add("score", seq.get("score"));
        }
        return question;
    }

    private static JsonObject mark(JsonObject question, List<String> values, String essay) {
        String type = text(question.get("type"));
        double full = question.has("score") ? question.get("score").getAsDouble() : 0;
        List<String> rightAnswer = new ArrayList<>();
        if (question.has("answer") && question.get("answer").isJsonArray()) {
            for (JsonElement a : question.getAsJsonArray("answer")) {
                rightAnswer.add(text(a));
            }
        }
        JsonObject testResult = new JsonObject();
        String status;
        double score = 0;
        JsonArray answer = new JsonArray();
        if ("essay".equals(type)) {
            if (essay == null || essay.isEmpty()) {
                status = "noAnswer";
            } else {
                score = toDouble(essay);
                answer.add(essay);
                status = score >= full ? "right" : score == 0 ? "wrong" : "partRight";
            }
        } else {
            boolean any = false;
            if (values != null) {
                for (String v : values) {
                    answer.add(v);
                    any |= !v.trim().isEmpty();
                }
            }
            if (!any) {
                status = "noAnswer";
            } else if ("fill".equals(type)) {
                boolean all = values.size() == rightAnswer.size();
                for (int i = 0; all && i < rightAnswer.size(); i++) {
                    boolean one = false;
                    for (String alternative : rightAnswer.get(i).split("\\|")) {
                        one |= alternative.trim().equals(values.get(i).trim());
                    }
                    all = one;
                }
                status = all ? "right" : "wrong";
            } else {
                status = new HashSet<>(values).equals(new HashSet<>(rightAnswer)) ? "right" : "wrong";
            }
            if ("right".equals(status)) {
                score = full;
            }
        }
        testResult.addProperty("status", status);
        testResult.add("answer", answer);
        testResult.addProperty("score", score);
        return testResult;
    }

    private static JsonArray answer(Map<String, List<String>> given, Map<String, String> essays, String qid) {
        JsonArray out = new JsonArray();
        if (essays.containsKey(qid)) {
            out.add(essays.get(qid));
        } else if (given.containsKey(qid)) {
            for (String v : given.get(qid)) {
                out.add(v);
            }
        }
        return out;
    }

    private static String number(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }
}
