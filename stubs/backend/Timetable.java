/*
 * Part of the backend stand-in (see BackendServer): the live timetable. A reply spec with
 * "timetable" holds the live lessons the server knows (LiveBean's fields):
 *     "GET api/liveCourses": {"timetable": {"tasks": [...]}}
 * Asked for a day (timestamp = a time of that day, in seconds) it answers with the lessons that
 * start on that day, in the order given; asked for a month (year, month) with the days of that
 * month that have lessons ("dates": the first lesson's start of each such day). Days are this
 * machine's time zone, which the app (in the same process) uses too. A lesson with "today": true
 * starts on the day it is asked on, at its startTime's time of day (its endTime moves with it).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.HashSet;
import java.util.Set;

final class Timetable {

    private Timetable() {
    }

    static JsonObject answer(JsonObject timetable, JsonObject params) {
        ZoneId zone = ZoneId.systemDefault();
        JsonArray dates = new JsonArray();
        JsonArray tasks = new JsonArray();
        Set<LocalDate> marked = new HashSet<>();
        for (JsonElement t : timetable.getAsJsonArray("tasks")) {
            JsonObject task = placed(t.getAsJsonObject(), zone);
            long start = task.get("startTime").getAsLong();
            LocalDate day = Instant.ofEpochSecond(start).atZone(zone).toLocalDate();
            if (params.has("timestamp")) {
                long asked = Long.parseLong(params.get("timestamp").getAsString());
                if (day.equals(Instant.ofEpochSecond(asked).atZone(zone).toLocalDate())) {
                    tasks.add(task);
                }
            } else if (params.has("year") && params.has("month")) {
                YearMonth month = YearMonth.of(params.get("year").getAsInt(), params.get("month").getAsInt());
                if (YearMonth.from(day).equals(month) && marked.add(day)) {
                    dates.add(String.valueOf(start));
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("dates", dates);
        reply.add("tasks", tasks);
        return reply;
    }

    /** The lesson as it is listed: a "today" one moved to today's date, at the same time of day. */
    private static JsonObject placed(JsonObject task, ZoneId zone) {
        JsonObject t = task.deepCopy();
        JsonElement today = t.remove("today");
        if (today != null && today.getAsBoolean()) {
            long start = t.get("startTime").getAsLong();
            long moved = Instant.ofEpochSecond(start).atZone(zone).with(LocalDate.now(zone)).toEpochSecond();
            t.addProperty("startTime", moved);
            t.addProperty("endTime", t.get("endTime").getAsLong() + moved - start);
        }
        return t;
    }
}
