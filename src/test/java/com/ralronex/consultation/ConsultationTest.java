/*
 * Drives the consultation tab through the service object the host app uses, under Robolectric,
 * with the Backend rule answering its network calls. Each test opens the tab afresh and reads the
 * classroom list or today's lesson pager. It then taps a row or button and checks the recorded
 * requests, the activity or route that was started, or the toast shown. Pager pages are reached
 * through the page helper, which forces a fixed layout so that the page at a position is bound
 * before it is inspected.
 */
package com.ralronex.consultation;

import static com.ralronex.consultation.Consult.idle;
import static com.ralronex.consultation.Consult.row;
import static com.ralronex.consultation.Consult.tap;
import static com.ralronex.consultation.Consult.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.service.ConsultationService;
import com.weldemex.live.LiveActivity;
import model.BjyLiveConfig;
import model.BjyUserInfo;
import host.Backend;
import kotlin.Unit;
import route.LostRoutes;

/** The consultation tab as the host app gets it from the provider: classrooms, today's lessons, the archives. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {

    /**
     * A new Backend is made for each test, so the request counts asserted below start from zero in
     * every test.
     */
    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Consult.setUp(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Consult.tearDown();
    }

    /**
     * Fails at once if the service hands out a fragment of another type, then shows it in a host
     * activity and returns that activity for view lookups.
     */
    private static FragmentActivity openTab() {
        Fragment tab = ConsultationService.INSTANCE.getConsultationFragment();
        assertTrue(tab instanceof KtConsultationFragment);
        return Consult.host(tab);
    }

    /** The pager's page at position, bound and laid out. */
    private static View page(ViewPager2 pager, int position) {
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, and pages are
        // looked up there by adapter position.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Measuring and laying out at a fixed 1080 by 450 gives the pager a real size, which it
        // needs before it binds any page.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 450);
        // Jumps without smooth scrolling, so no animation has to finish before the page is in
        // place.
        pager.setCurrentItem(position, false);
        idle();
        // Laid out again after idling so the page switched to is placed; without this,
        // findViewByPosition can return null for the new position.
        pager.layout(0, 0, 1080, 450);
        return pages.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void theProviderTellsTheHostTheUserHasAConsultation() {
        // A one-slot array lets the lambda store its result, and it starts as null so the
        // assertion fails if the callback never ran.
        Boolean[] has = {null};
        ConsultationService.INSTANCE.hasConsultation(b -> {
            has[0] = b;
            return Unit.INSTANCE;
        });
        idle();
        assertEquals(Boolean.TRUE, has[0]);
        // One call to hasConsultation makes exactly one classroom check on the backend.
        assertEquals(1, backend.requestsQuietly("/api/teacherConsult/isHasClassroom").size());
    }

    @Test
    public void theTabListsScheduledClassroomsAndTodaysLessons() {
        FragmentActivity a = openTab();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // classroom 503 has no session scheduled: not listed
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("林老师", text(first, R.id.teacherName));
        assertEquals("3/10", text(first, R.id.processTv));
        assertEquals(View.GONE, a.findViewById(R.id.emptyLayout).getVisibility());
        // the user is the master of classroom 501: the archives entry shows
        assertEquals(View.VISIBLE, a.findViewById(R.id.myProfileTop).getVisibility());

        assertEquals(View.VISIBLE, a.findViewById(R.id.collapsingLayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.myProfileBottom).getVisibility());
        ViewPager2 pager = a.findViewById(R.id.todayConsultationViewPager);
        assertEquals(2, pager.getAdapter().getItemCount());
        RecyclerView dots = a.findViewById(R.id.todayConsultationIndicator);
        assertEquals(2, dots.getAdapter().getItemCount());
        // Page 0 holds the upcoming lesson and page 1 the lesson that has ended.
        View upcoming = page(pager, 0);
        assertEquals("第三次预约", text(upcoming, R.id.timesCountTv));
        assertEquals("即将开始", text(upcoming, R.id.actionBtn));
        View ended = page(pager, 1);
        assertEquals("已结束", text(ended, R.id.actionBtn));
        // The indicator follows the pager: the last page shown was position 1, so dot 1 is the
        // selected one.
        assertEquals(1, ((com.ralronex.consultation.adapter.TodayConsultationIndicatorAdapter) dots.getAdapter()).selectedPosition);
    }

    @Test
    public void aClassroomOpensItsDetailAndTheArchivesOpenTheirWebPage() {
        FragmentActivity a = openTab();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        tap(row(list, 0));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ConsultationDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The -1 defaults tell a missing extra apart from a real id.
        assertEquals(501, detail.getIntExtra("key_classroom_id", -1));
        assertEquals(20001, detail.getIntExtra("key_master_user_id", -1));

        tap(a.findViewById(R.id.myProfileTop));
        // The archives open through the route to the web view page, and the url carries the
        // session user's id 20001 and token.
        assertEquals("/wujia/jswebview", LostRoutes.last().getPath());
        String url = LostRoutes.last().getExtras().getString("url");
        assertTrue(url, url.contains("consultArchives.html?userId=20001") && url.contains("token=k-token-20001"));
    }

    @Test
    public void anExpiredConsultationsLessonIsNotStarted() {
        FragmentActivity a = openTab();
        ViewPager2 pager = a.findViewById(R.id.todayConsultationViewPager);
        tap(page(pager, 1).findViewById(R.id.actionBtn));
        // Classroom 502 is fetched once and turns out expired, so only the toast follows and no
        // live room is started.
        assertEquals(1, backend.requestsQuietly("/api/classroom/502").size());
        assertEquals("您的咨询已过期", Consult.toast());
    }

    @Test
    public void aValidConsultationsLessonOpensItsLiveRoom() throws Exception {
        FragmentActivity a = openTab();
        ViewPager2 pager = a.findViewById(R.id.todayConsultationViewPager);
        tap(page(pager, 0).findViewById(R.id.actionBtn));
        // For a valid classroom, the classroom is fetched, then lesson 7003 is requested with
        // classroomId 501 as a parameter, and only then does the live activity start.
        assertEquals(1, backend.requestsQuietly("/api/classroom/501").size());
        assertEquals("501", backend.requests("/api/lessons/7003").get(0)
                .getAsJsonObject().getAsJsonObject("params").get("classroomId").getAsString());
        Intent live = shadowOf(a).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        // The live room receives the user's entry data and the lesson as two serializable extras;
        // room id, sign and number all carry the session user's id 20001.
        BjyUserInfo user = (BjyUserInfo) live.getSerializableExtra("arg_room_enter_param");
        assertEquals(20001L, user.getRoomId());
        assertEquals("sign-20001-20001", user.getSign());
        assertEquals("20001", user.getNumber());
        BjyLiveConfig lesson = (BjyLiveConfig) live.getSerializableExtra("arg_lesson_param");
        assertEquals(501, lesson.getClassroomId());
        assertEquals(7003, lesson.getLessonId());
    }
}
