/*
 * Robolectric tests drive the live timetable screen and the learning tab's class and course pages
 * against the Backend rule, which answers each screen's requests and records them by path.
 * Navigation is caught as postcards by LostRoutes. The open helper takes the latest postcard,
 * checks its path and launches the target activity with the postcard's extras, the way the
 * router's caller would. Loads are asynchronous, so each test waits with Wait.until before
 * checking views and then the recorded request parameters. setUp and tearDown reset shared static
 * state on both sides of every test, so one test's session, scheduler or click timing cannot leak
 * into the next.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.MainService;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.LiveTimetableActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.MyCourseVideoActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.LiveTimetableMyClassFragment;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.LiveTimetableMyCourseFragment;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.MainLearnFragment;
import com.weldemex.live.PlaybackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.AppConfig;
import app.login.ClickThrottle;
import app.session.UserSession;
import app.util.ThrottleUtils;
import host.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import route.LostRoutes;

/** The live timetable (a day's lessons, the month's marked days) and the learning tab's class and course pages. */
@RunWith(RobolectricTestRunner.class)
public class TimetableTest {

    /**
     * A fresh rule for each test, so request lists read by path hold only this test's calls.
     */
    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        AppConfig.initDefault(RuntimeEnvironment.getApplication());
        LostRoutes.init(RuntimeEnvironment.getApplication());
        // Runs work scheduled on the io scheduler on the calling thread, so a load completes
        // within the call that starts it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Static throttle state survives between tests in one process; zeroing it stops a
        // timestamp from an earlier test from affecting clicks here.
        ThrottleUtils.lastTime = 0;
        // The session must hold an id and a token before any screen opens, because the screens
        // read the signed-in user.
        UserBean user = new UserBean();
        user.setId(9001);
        user.setToken("t-9001");
        UserSession.INSTANCE.saveUser(user);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        UserSession.INSTANCE.clearUser();
        // Undoes the io scheduler replacement made in setUp.
        RxJavaPlugins.reset();
    }

    /** A screen as its route's caller opens it: the postcard's extras on the Intent. */
    private static <T extends android.app.Activity> T open(Class<T> screen, String path) {
        // Fails fast with a path mismatch if the click went to a different route than expected,
        // before anything is launched.
        Postcard p = LostRoutes.last();
        assertEquals(path, p.getPath());
        return Screens.open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(p.getExtras()));
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1080 by 4000 px makes the RecyclerView create and
        // bind its child views; without a layout, getChildAt returns null. A child index equals an
        // adapter position only while the list is at its top, as it is here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Each recorded request body carries its query values under "params".
     */
    private static JsonObject params(JsonObject request) {
        return request.getAsJsonObject("params");
    }

    /** The calendar's cell showing a day of the month shown. */
    private static TextView cell(ViewGroup calendar, int day) {
        // Child 0 of the calendar is skipped; every later child is taken as a week row of TextView
        // cells. The first cell whose text equals the day number is returned, or null if no cell
        // matches.
        for (int r = 1; r < calendar.getChildCount(); r++) {
            ViewGroup week = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < week.getChildCount(); c++) {
                TextView t = (TextView) week.getChildAt(c);
                if (t.getText().toString().equals(String.valueOf(day))) return t;
            }
        }
        return null;
    }

    @Test
    public void theTimetableListsTheLessonsOfTheDayAskedAndMarksTheMonthsDaysWithLessons() throws Exception {
        // the day of a past lesson, whose replay is made
        Calendar day = Calendar.getInstance();
        // The year, month and day used below come from this instant in the JVM's default time
        // zone.
        day.setTimeInMillis(1700000000000L);
        new MainService().startLiveTimetable(RuntimeEnvironment.getApplication(), false, day.getTimeInMillis());
        LiveTimetableActivity a = open(LiveTimetableActivity.class, "/weldemex/learn/timetable");
        // Calendar.MONTH is zero-based, so 1 is added to match the 1-to-12 month shown and sent.
        int year = day.get(Calendar.YEAR), month = day.get(Calendar.MONTH) + 1, date = day.get(Calendar.DAY_OF_MONTH);

        Wait.until("the day's lessons", () -> a.adapter.getData().size() == 1);
        assertEquals(year + "年" + month + "月", a.monthText.getText().toString());
        // The day label is year-month-day with month and day zero-padded to two digits, so month 3
        // and day 5 show as 03 and 05.
        assertEquals(String.format("%d-%02d-%02d", year, month, date), a.dayText.getText().toString());
        View lesson = row(a.recyclerView, 0);
        assertEquals("教育学直播回放", text(lesson, R.id.tv_name));
        // the day is asked for once, at the time given; the month as the timetable's caller (source 2)
        List<String> days = new ArrayList<>();
        // Every liveCourses request must carry source "2". A request with a timestamp is a day
        // query; any other is a month query and must name the shown month.
        for (JsonElement r : backend.requests("/api/liveCourses")) {
            JsonObject p = params(r.getAsJsonObject());
            assertEquals("2", p.get("source").getAsString());
            if (p.has("timestamp")) days.add(p.get("timestamp").getAsString());
            else assertEquals(String.valueOf(month), p.get("month").getAsString());
        }
        // Exactly one day query, and its timestamp is in seconds: the millisecond value divided by
        // 1000.
        assertEquals(Collections.singletonList(String.valueOf(day.getTimeInMillis() / 1000)), days);
        // Picks another day in the same month: 20, or 21 when the lesson's own day is the 20th.
        int other = date == 20 ? 21 : 20;
        lesson.findViewById(R.id.tv_open).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        Wait.until("the replay room", () -> shadowOf(a).peekNextStartedActivity() != null);
        // Opening the replay first fetches classroom 301, exactly once, before the playback screen
        // starts.
        assertEquals(1, backend.requests("/api/classroom/301").size());
        assertEquals(PlaybackActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // another day of the month has no lessons
        cell(a.calendarView, other).performClick();
        Wait.until("the other day", () -> a.adapter.getData().isEmpty());
        assertEquals(String.format("%d-%02d-%02d", year, month, other), a.dayText.getText().toString());
        // only the day with a lesson is marked
        assertEquals(0x400DD280, ((ColorDrawable) cell(a.calendarView, date).getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) cell(a.calendarView, other == 20 ? 22 : 21).getBackground()).getColor());

        // Counting before the click lets the wait detect exactly one new request.
        int asked = backend.requests("/api/liveCourses").size();
        a.rightArrow.performClick();
        Wait.until("the next month", () -> backend.requests("/api/liveCourses").size() == asked + 1);
        // The new request's month is the next month, with December wrapping to January: month % 12
        // + 1 turns 12 into 1 and 11 into 12.
        assertEquals(String.valueOf(month % 12 + 1), params(backend.requests("/api/liveCourses").get(asked).getAsJsonObject()).get("month").getAsString());
    }

    @Test
    public void theLearningTabsPagesOpenAClassAndAGivenVideoCourseWithItsLessons() throws Exception {
        // A bare FragmentActivity hosts the tab. commitNow attaches the fragment synchronously, so
        // tab.fragments can be read right after.
        FragmentActivity host = Screens.open(FragmentActivity.class);
        MainLearnFragment tab = new MainLearnFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Page order is fixed: index 0 is the class page and index 1 the course page; a different
        // order fails these casts.
        LiveTimetableMyClassFragment classes = (LiveTimetableMyClassFragment) tab.fragments.get(0);
        LiveTimetableMyCourseFragment courses = (LiveTimetableMyCourseFragment) tab.fragments.get(1);
        // The two pages load independently, so the wait needs both counts: two classes and one
        // course.
        Wait.until("both pages", () -> classes.adapter.getData().size() == 2 && courses.adapter.getData().size() == 1);
        assertEquals(View.VISIBLE, tab.myCourseRadio.getVisibility());   // the user has a given course: its page shows

        // Zeroes the click throttle's last click time so this item click is not dropped.
        ClickThrottle.getInstance().lastClickTime = 0;
        row(classes.recyclerView, 0).findViewById(R.id.item_view).performClick();
        // The class row only records a detail postcard; nothing is launched, and the class id 301
        // travels as the "id" extra.
        Postcard detail = LostRoutes.last();
        assertEquals("/weldemex/classroom/detail/new", detail.getPath());
        assertEquals(301, detail.getExtras().getInt("id"));

        row(courses.recyclerView, 0).performClick();
        MyCourseVideoActivity video = open(MyCourseVideoActivity.class, "/weldemex/course/give/video");
        ExpandableListView lessons = video.findViewById(R.id.expand);
        // Lesson groups arrive asynchronously; the course has two groups, and the first holds two
        // lessons.
        Wait.until("the lessons", () -> lessons.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals(1, backend.requests("/api/me/videoCourse/801/lessons").size());
        View screen = video.getWindow().getDecorView();
        assertEquals("心理学入门视频课", text(screen, R.id.toolbar_title));
        assertEquals(2, lessons.getExpandableListAdapter().getChildrenCount(0));
        assertEquals("教育学第二讲", text(screen, R.id.tv_course_name));

        // The lesson row routes to the video lesson page with both the course id 801 and the
        // lesson id 702.
        video.findViewById(R.id.tv_course_name).performClick();
        Postcard lesson = LostRoutes.last();
        assertEquals("/weldemex/classroom/videoCourse/detail", lesson.getPath());
        assertEquals(801, lesson.getExtras().getInt("courseId"));
        assertEquals(702, lesson.getExtras().getInt("lessonId"));
    }
}
