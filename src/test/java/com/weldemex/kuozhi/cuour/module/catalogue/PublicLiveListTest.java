/*
 * Opens the public live course list under Robolectric and checks its rows, its replay tap and its
 * reservations against the Backend rule, which keeps reservations between screen openings. The row
 * helper forces a layout so row views exist without a window, and tests read row text straight
 * from them. signIn and the clearUser in closeScreens move the global UserSession between a
 * student, no one and another student. This shows that the reserved count covers everyone while
 * the reserved label belongs to one student.
 */
package com.weldemex.kuozhi.cuour.module.catalogue;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.ui.HomeLiveCourseListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppConfig;
import app.session.UserSession;
import host.Backend;
import route.LostRoutes;

/** The public live course list: reservations and replays; a replay opens through the public lesson launcher. */
@RunWith(RobolectricTestRunner.class)
public class PublicLiveListTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        AppConfig.initDefault(RuntimeEnvironment.getApplication());
        LostRoutes.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
        // Tests sign students in through the shared UserSession singleton; clearing it after each
        // test keeps a signed-in user from leaking into the next one.
        UserSession.INSTANCE.clearUser();
    }

    /**
     * Measures and lays out the list at exactly 1080 by 4000 pixels so the RecyclerView creates
     * its row views. getChildAt takes a child index, which equals the adapter position only while
     * the list is unscrolled and every row fits in that height, as the two rows here do.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    @Test
    public void theListShowsItsCoursesAndAReplayAsksForItsLesson() throws Exception {
        HomeLiveCourseListActivity a = Screens.open(HomeLiveCourseListActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        Wait.until("the first page", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("考前冲刺直播", ((TextView) row(list, 0).findViewById(R.id.tv_liveCourse_title)).getText().toString());
        assertEquals("面试答辩技巧", ((TextView) row(list, 1).findViewById(R.id.tv_liveCourse_title)).getText().toString());
        assertEquals("已预约58人", ((TextView) row(list, 1).findViewById(R.id.tv_liveCourse_count)).getText().toString());

        // Tapping row 0's status asks once for /api/openCourse/60/live/601/hudong. Because that
        // lesson is a replay, the route then goes to the replay player, whose InitParam carries
        // the number 60100001.
        row(list, 0).findViewById(R.id.tv_liveCourse_status).performClick();
        Wait.until("the public lesson asked for", () -> backend.requestsQuietly("/api/openCourse/60/live/601/hudong").size() == 1);
        // a replay: its recording opens in the replay player
        Wait.until("the replay's player", () -> LostRoutes.last() != null && "/weldemex/gensee/vod".equals(LostRoutes.last().getPath()));
        assertEquals("60100001", ((com.gensee.entity.InitParam) LostRoutes.last().getExtras().getSerializable("play_param")).getNumber());
    }

    /**
     * Saves a UserBean with the given id and the token "k-token-" plus that id as the current
     * user; for 20001 the token is "k-token-20001".
     */
    private static void signIn(int id) {
        UserBean user = new UserBean();
        user.setId(id);
        user.setToken("k-token-" + id);
        UserSession.INSTANCE.saveUser(user);
    }

    @Test
    public void aReservationIsKeptForItsStudentAndCountedForAll() throws Exception {
        // Trace of row 1's count: it starts at 58. Student 20001's reservation raises it to 59 and
        // shows the reserved label for them. A signed-out reservation raises it to 60. Student
        // 20003, who made none, sees 60 with the unreserved label.
        signIn(20001);
        HomeLiveCourseListActivity a = Screens.open(HomeLiveCourseListActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        Wait.until("the first page", () -> list.getAdapter().getItemCount() == 2);
        row(list, 1).findViewById(R.id.tv_liveCourse_status).performClick();
        // Each status tap sends one reservation request, so the request count, 1 here and 2 later,
        // shows when each tap has gone through.
        Wait.until("the reservation", () -> backend.requestsQuietly("/api/reservations").size() == 1);

        // The earlier list stays open; this new screen fetches the first page again and so shows
        // the Backend's current count.
        RecyclerView again = Screens.open(HomeLiveCourseListActivity.class).findViewById(R.id.recycler_view);
        Wait.until("the first page again", () -> again.getAdapter().getItemCount() == 2);
        assertEquals("已预约59人", ((TextView) row(again, 1).findViewById(R.id.tv_liveCourse_count)).getText().toString());
        assertEquals("已预约", ((TextView) row(again, 1).findViewById(R.id.tv_liveCourse_status)).getText().toString());

        // one made signed out is no student's
        UserSession.INSTANCE.clearUser();
        RecyclerView out = Screens.open(HomeLiveCourseListActivity.class).findViewById(R.id.recycler_view);
        Wait.until("the first page signed out", () -> out.getAdapter().getItemCount() == 2);
        row(out, 1).findViewById(R.id.tv_liveCourse_status).performClick();
        Wait.until("the signed-out reservation", () -> backend.requestsQuietly("/api/reservations").size() == 2);

        // another student sees the count with them, but neither as her own reservation
        signIn(20003);
        RecyclerView other = Screens.open(HomeLiveCourseListActivity.class).findViewById(R.id.recycler_view);
        Wait.until("the first page for her", () -> other.getAdapter().getItemCount() == 2);
        assertEquals("已预约60人", ((TextView) row(other, 1).findViewById(R.id.tv_liveCourse_count)).getText().toString());
        assertEquals("预约", ((TextView) row(other, 1).findViewById(R.id.tv_liveCourse_status)).getText().toString());
    }
}
