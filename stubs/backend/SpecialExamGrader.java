/*
 * Part of the backend stand-in (see BackendServer): the free question bank's marking. A reply spec
 * with "gradeSpecial" hands a posted paper to this class:
 *     "POST api/plugins/specialExam/examResult": {"gradeSpecial": {"papers": [KEY...], "to": KEY}}
 * The paper is the data of a variant of one of the "papers" keys whose examResultId is the posted
 * examResultId. The answers come as the app posts them: answers = a JSON list of {questionId,
 * answer: [values]} (an option's index, "1"/"0" for true/false, a blank's text, the score the user
 * gave their own essay), finish = "true" when the paper is handed in, usedTime = the seconds used
 * since it was opened. The result becomes the "to" key's reply for that id ({"when": {"id": ...}}):
 * a save keeps the answers in the questions' testResult (so reopening the paper shows them); a
 * hand-in marks each question (testResult status right / wrong / partRight / noAnswer, answer,
 * score) and gives the paper its score, correctRate ("50%") and status "finished".
 * Marking: a choice or true/false question is right when the values given are the right ones (in
 * any order); a blank is right when its text is one of its "|"-separated answers, the question when
 * all its blanks are; an essay earns the score given, right at full marks and wrong at 0. A
 * material question is marked by its sub-question.
 * "incorrect": KEY (the wrong-answer book): a hand-in adds each question marked wrong or partRight
 * to the "questions" of that key's data, once (with a new incorrectId, the paper's exam and mode).
 * A favourite: {"gradeSpecial": {"papers": [KEY...], "favourite": KEY}} on the favourite post
 * adds the question with the posted questionId (found in the papers) to that list (a new favorId).
 * Both go into the variant the request's token reads (each user's own book).
 * "statistic": KEY (the user's 做题数 and 正确率, {"total": "20", "accuracy": "75%"}): a hand-in
 * adds the questions answered to the total and the right ones to the share.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class SpecialExamGrader {

    private SpecialExamGrader() {
    }

    static void grade(Map<String, JsonElement> routes, Function<String, String> key, JsonObject grade, JsonObject params) {
        if (grade.has("favourite")) {
            String qid = text(params.get("questionId"));
            for (JsonElement k : grade.getAsJsonArray("papers")) {
                JsonElement spec = routes.get(key.apply(k.getAsString()));
                for (JsonElement v : spec == null ? new JsonArray() : spec.isJsonArray() ? spec.getAsJsonArray() : single(spec)) {
                    JsonObject data = v.getAsJsonObject().getAsJsonObject("data");
                    for (JsonObject question : data != null && data.has("questions") ? questions(data) : new ArrayList<JsonObject>()) {
                        if (qid.equals(text(question.get("id")))) {
                            keep(routes.get(key.apply(grade.get("favourite").getAsString())), params, "favorId", question, data);
                            return;
                        }
                    }
                }
            }
            throw new IllegalStateException("gradeSpecial: no question " + qid + " in the papers");
        }
        String id = text(params.get("examResultId"));
        String to = key.apply(grade.get("to").getAsString());
        JsonObject paper = null;
        for (JsonElement k : grade.getAsJsonArray("papers")) {
            paper = find(routes.get(key.apply(k.getAsString())), id);
            if (paper != null) {
                break;
            }
        }
        if (paper == null) {
            throw new IllegalStateException("gradeSpecial: no paper with examResultId " + id);
        }
        paper = paper.deepCopy();
        Map<String, List<String>> given = new HashMap<>();
        for (JsonElement a : JsonParser.parseString(text(params.get("answers"))).getAsJsonArray()) {
            JsonObject o = a.getAsJsonObject();
            List<String> values = new ArrayList<>();
            if (o.has("answer") && o.get("answer").isJsonArray()) {
                for (JsonElement v : o.getAsJsonArray("answer")) {
                    values.add(text(v));
                }
            }
            given.put(String.valueOf((long) o.get("questionId").getAsDouble()), values);
        }
        paper.addProperty("usedTime", toInt(text(paper.get("usedTime"))) + toInt(text(params.get("usedTime"))));
        boolean finish = "true".equals(text(params.get("finish")));
        double total = 0;
        int right = 0;
        int count = 0;
        int answered = 0;
        for (JsonObject question : questions(paper)) {
            String qid = text(question.get("id"));
            if (!finish) {
                if (given.containsKey(qid)) {
                    JsonObject testResult = new JsonObject();
                    testResult.add("answer", array(given.get(qid)));
                    question.add("testResult", testResult);
                }
                continue;
            }
            JsonObject testResult = mark(question, given.get(qid));
            question.add("testResult", testResult);
            total += testResult.get("score").getAsDouble();
            count++;
            answered += "noAnswer".equals(testResult.get("status").getAsString()) ? 0 : 1;
            if ("right".equals(testResult.get("status").getAsString())) {
                right++;
            } else if (grade.has("incorrect") && !"noAnswer".equals(testResult.get("status").getAsString())) {
                keep(routes.get(key.apply(grade.get("incorrect").getAsString())), params, "incorrectId", question, paper);
            }
        }
        if (finish) {
            paper.addProperty("score", number(total));
            paper.addProperty("correctRate", (count == 0 ? 0 : right * 100 / count) + "%");
            paper.addProperty("status", "finished");
        }
        if (finish && grade.has("statistic")) {
            // the asking user's figures: questions answered, and the share of them right
            JsonObject figures = BackendServer.variants(routes.get(key.apply(grade.get("statistic").getAsString())), params, false).get(0).getAsJsonObject("data");
            int done = toInt(text(figures.get("total")));
            long rightDone = Math.round(done * toDouble(text(figures.get("accuracy")).replace("%", "")) / 100) + right;
            done += answered;
            figures.addProperty("total", String.valueOf(done));
            figures.addProperty("accuracy", (done == 0 ? 0 : rightDone * 100 / done) + "%");
        }

        JsonArray variants = new JsonArray();
        JsonObject reply = new JsonObject();
        JsonObject when = new JsonObject();
        when.addProperty("id", id);
        reply.add("when", when);
        reply.add("data", paper);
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
    }

    /**
     * Adds the question (as first shown, with the paper's exam and mode) to the "questions" of the
     * list's data the asking user reads, under a new id in idField, unless it is there.
     */
    private static void keep(JsonElement list, JsonObject params, String idField, JsonObject question, JsonObject paper) {
        JsonObject data = BackendServer.variants(list, params, false).get(0).getAsJsonObject("data");
        JsonArray questions = data.getAsJsonArray("questions");
        long next = 1;
        for (JsonElement q : questions) {
            if (text(q.getAsJsonObject().get("id")).equals(text(question.get("id")))) {
                return;
            }
            next = Math.max(next, toInt(text(q.getAsJsonObject().get(idField))) + 1);
        }
        JsonObject item = question.deepCopy();
        JsonObject testResult = new JsonObject();
        testResult.add("answer", new JsonArray());
        item.add("testResult", testResult);
        item.addProperty("favorId", 0);
        item.addProperty("incorrectId", 0);
        item.addProperty(idField, next);
        item.addProperty("createdTime", System.currentTimeMillis() / 1000);
        JsonObject mode = new JsonObject();
        mode.addProperty("name", "");
        item.add("mode", paper.has("mode") ? paper.get("mode").deepCopy() : mode);
        JsonObject exam = new JsonObject();
        exam.add("id", paper.get("examId"));
        exam.add("name", paper.get("examName"));
        item.add("exam", exam);
        questions.add(item);
        data.addProperty("totalRecordCount", questions.size());
    }

    /** The data among the spec's variants whose examResultId is id. */
    private static JsonObject find(JsonElement spec, String id) {
        if (spec == null) {
            return null;
        }
        for (JsonElement v : spec.isJsonArray() ? spec.getAsJsonArray() : single(spec)) {
            JsonObject data = v.getAsJsonObject().getAsJsonObject("data");
            if (data != null && id.equals(text(data.get("examResultId")))) {
                return data;
            }
        }
        return null;
    }

    /** The answerable questions of a paper, by type: a material question's sub-question instead of it. */
    private static List<JsonObject> questions(JsonObject paper) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> type : paper.getAsJsonObject("questions").entrySet()) {
            for (JsonElement q : type.getValue().getAsJsonArray()) {
                JsonObject question = q.getAsJsonObject();
                out.add(question.has("sub") && question.get("sub").isJsonObject() ? question.getAsJsonObject("sub") : question);
            }
        }
        return out;
    }

    private static JsonObject mark(JsonObject question, List<String> values) {
        String type = text(question.get("type"));
        double full = question.has("score") ? question.get("score").getAsDouble() : 0;
        List<String> rightAnswer = new ArrayList<>();
        if (question.has("answer") && question.get("answer").isJsonArray()) {
            for (JsonElement a : question.getAsJsonArray("answer")) {
                rightAnswer.add(text(a));
            }
        }
        boolean any = false;
        if (values != null) {
            for (String v : values) {
                any |= !v.trim().isEmpty();
            }
        }
        String status;
        double score = 0;
        if (!any) {
            status = "noAnswer";
        } else if ("essay".equals(type)) {
            score = toDouble(values.get(0));
            status = score >= full ? "right" : score == 0 ? "wrong" : "partRight";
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
        if ("right".equals(status) && !"essay".equals(type)) {
            score = full;
        }
        JsonObject testResult = new JsonObject();
        testResult.addProperty("status", status);
        testResult.add("answer", array(values == null ? new ArrayList<>() : values));
        testResult.addProperty("score", number(score));
        return testResult;
    }

    private static JsonArray array(List<String> values) {
        JsonArray out = new JsonArray();
        for (String v : values) {
            out.add(v);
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
