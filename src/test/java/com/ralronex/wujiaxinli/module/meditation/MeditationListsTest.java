/*
 * Drives the meditation index, my-courses and free-listening screens under Robolectric against the
 * Backend rule, checking both what each list shows and the request parameters it sent. Each test
 * builds its activity from an intent, waits with settle until the backend's answers have filled
 * the wanted adapter, reads the recorded requests back from backend, and taps a row to check the
 * Postcard that LostRoutes kept last. find walks nested child fragment managers, since the list
 * fragments sit inside other fragments. setUp resets the CourseHelper singleton and stores a user
 * token before every test, and tearDown takes down whichever activity the test left in controller.
 */
package com.ralronex.wujiaxinli.module.meditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.dialog.FreeAudioListDialog;
import com.ralronex.wujiaxinli.module.freeaudio.FreeAudioActivity;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mycourse.MyCourseActivity;
import com.ralronex.wujiaxinli.module.mycourse.MyCourseListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.List;

import app.AppConfig;
import app.util5.UserPrefs;
import course.CourseHelper;
import host.Backend;
import route.LostRoutes;

/**
 * The meditation index (its tabs from the filter, the course list of a tab), my courses, and free
 * listening's audio list.
 */
@RunWith(RobolectricTestRunner.class)
public class MeditationListsTest {

    /**
     * Answers the app's requests and records each one, so tests can read a path's requests back as
     * JSON with their params.
     */
    @Rule
    public Backend backend = new Backend();

    private Application app;
    /**
     * Set by each test to the activity it built, so tearDown can take it down even after a failed
     * assertion.
     */
    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        LostRoutes.init(app);
        // Clears the shared CourseHelper so playlist state from an earlier test cannot leak into
        // this one; the free-listening test relies on starting from an empty player.
        CourseHelper.instance = null;
        // A logged-in token for every test; myCoursesListTheBoughtCourse overwrites it with
        // another user's token.
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "token-1");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Runs the rest of the lifecycle so the activity's observers and pending work end
            // before the next test's setUp.
            controller.pause().stop().destroy();
        }
    }

    /** Runs the main looper on until the backend's answers have made done true (10 s at most). */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 20 ms of real time so the backend's threads can answer, then advances
        // the paused main looper 50 ms so their callbacks run; 500 rounds give the 10 s of real
        // waiting.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checked once more after the loop, so a timeout fails with this message rather than at a
        // later, less clear assertion.
        assertTrue("the answers never came", done.getAsBoolean());
    }

    /**
     * Depth-first search: each fragment is tested before its own children, and the first match in
     * manager order is returned, or null when none is attached yet, which settle's conditions rely
     * on.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void theIndexShowsTheFilterTabsAndATabsCourses() throws Exception {
        // "data" 0 opens the index's first kind, whose filter request must carry contentType 1 and
        // whose tabs list meditations.
        Intent intent = new Intent(app, MeditationIndexActivity.class).putExtra("data", 0);
        ActivityController<MeditationIndexActivity> c = Robolectric.buildActivity(MeditationIndexActivity.class, intent).setup();
        controller = c;
        // The fragment may not exist yet when settle starts, so the null check comes before
        // reading its adapter; waiting for exactly one row ensures the tab's course list has
        // arrived, not just the fragment.
        settle(() -> find(c.get().getSupportFragmentManager(), MeditationListFragment.class) != null
                && find(c.get().getSupportFragmentManager(), MeditationListFragment.class).adapter.getData().size() == 1);
        FragmentActivity activity = c.get();
        assertEquals("冥想放松", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The first recorded filter request; its params hold what the activity asked for.
        JsonObject filter = backend.requests("/listener/getTeacherListTag").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("1", filter.get("contentType").getAsString());

        MeditationListFragment list = find(activity.getSupportFragmentManager(), MeditationListFragment.class);
        List<CourseBean> courses = list.adapter.getData();
        assertEquals(1, courses.size());   // the meditations of 睡眠: not the video course
        assertEquals("呼吸放松冥想", courses.get(0).getCourseTitle());
        // The list asks per tab, so tagId 1 shows the course came from the first filter tab.
        JsonObject asked = backend.requests("/course/getGoodsMeditationList").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("1", asked.get("tagId").getAsString());

        // Calls the adapter's click listener directly with a null view, so the listener must use
        // only the adapter and position; the route it opens is then read from LostRoutes.
        list.adapter.getOnItemClickListener().onItemClick(list.adapter, null, 0);
        Postcard postcard = LostRoutes.last();
        assertEquals("/wujia/meditationdetail", postcard.getPath());
        assertEquals("15", postcard.getExtras().getString("goods_id"));
    }

    @Test
    public void theListenersIndexOffersTheListenersTopicsAndAGenderPickNarrowsTheList() throws Exception {
        // "data" 1 opens the listeners' index, whose tab is a TeacherListFragment.
        Intent intent = new Intent(app, MeditationIndexActivity.class).putExtra("data", 1);
        ActivityController<MeditationIndexActivity> c = Robolectric.buildActivity(MeditationIndexActivity.class, intent).setup();
        controller = c;
        // the tab may ask twice at its start (its resume and the filter's reload): let every answer come
        settle(() -> find(c.get().getSupportFragmentManager(), TeacherListFragment.class) != null
                && !find(c.get().getSupportFragmentManager(), TeacherListFragment.class).teacherAdapter.getData().isEmpty());
        // After the first answer, waits another half second and idles again so any second request
        // lands now; asked then counts every request made before the gender pick.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        int asked = backend.requests("/listener/getTeacherList").size();
        MeditationIndexFragment index = find(c.get().getSupportFragmentManager(), MeditationIndexFragment.class);
        assertEquals("推荐", index.filterViewModel.getCondition().getOneTagList().get(0).getTagName());

        // the gender row: 不限性别, 女, 男; 男 leaves the men of the list
        index.teacherFilterView.tvChoice3.performClick();
        assertEquals(3, index.teacherFilterView.itemListLayout.getChildCount());
        // The child at index 2 is the third choice.
        index.teacherFilterView.itemListLayout.getChildAt(2).performClick();
        TeacherListFragment list = find(c.get().getSupportFragmentManager(), TeacherListFragment.class);
        // The wait needs both a request newer than asked and the narrowed one-row list, so an
        // answer to an older request cannot pass it.
        settle(() -> backend.requestsQuietly("/listener/getTeacherList").size() > asked && list.teacherAdapter.getData().size() == 1);
        // Index asked is the first request after the pick, and its params carry gender 3 for the
        // third choice.
        assertEquals("3", backend.requests("/listener/getTeacherList").get(asked).getAsJsonObject()
                .getAsJsonObject("params").get("gender").getAsString());
        assertEquals("李老师", list.teacherAdapter.getData().get(0).getUserNickname());
    }

    @Test
    public void myCoursesListTheBoughtCourse() throws Exception {
        // Replaces setUp's token so the backend answers as the user whose bought course the list
        // must show.
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "p-token-10002");   // the visitor, who bought 情绪管理入门
        // courseType 2 is passed through to the getUserCourseRecord request, checked below.
        Intent intent = new Intent(app, MyCourseActivity.class).putExtra("courseType", 2);
        ActivityController<MyCourseActivity> c = Robolectric.buildActivity(MyCourseActivity.class, intent).setup();
        controller = c;
        settle(() -> find(c.get().getSupportFragmentManager(), MyCourseListFragment.class) != null
                && find(c.get().getSupportFragmentManager(), MyCourseListFragment.class).adapter.getData().size() == 1);
        MyCourseListFragment list = find(c.get().getSupportFragmentManager(), MyCourseListFragment.class);
        assertEquals(1, list.adapter.getData().size());
        JsonObject asked = backend.requests("/course/getUserCourseRecord").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("2", asked.get("courseType").getAsString());
        assertEquals("我的课程", ((TextView) c.get().findViewById(R.id.titleTv)).getText().toString());

        // A tap on the row opens the course.
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        // Robolectric does not lay the list out on its own, so it is measured and laid out at 1000
        // by 2000 pixels here; without this findViewHolderForAdapterPosition finds no holder and
        // there is no row view to click.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Postcard postcard = LostRoutes.last();
        assertEquals("/wujia/meditationdetail", postcard.getPath());
        // The row's goods id and a type of 2, matching the courseType extra, both travel to the
        // detail route.
        assertEquals("70", postcard.getExtras().getString("goods_id"));
        assertEquals(2, postcard.getExtras().getInt("type"));
    }

    @Test
    public void freeListeningsListShowsTheQueuedAudiosAndPlaysTheChosenOne() throws Exception {
        // A course of two chapters, 151 and 152, queued straight into CourseHelper so the
        // free-listening page has a playlist without asking the backend.
        CourseBean course = new Gson().fromJson("{\"id\":15,\"goodsId\":15,\"chapterList\":["
                + "{\"id\":151,\"chapterTitle\":\"第一节 觉察呼吸\"},{\"id\":152,\"chapterTitle\":\"第二节 身体扫描\"}]}", CourseBean.class);
        CourseHelper.getInstance().startPlaylist(course, course.getChapters(), null, false, app);
        ActivityController<FreeAudioActivity> c = Robolectric.buildActivity(FreeAudioActivity.class).setup();
        controller = c;
        c.get().findViewById(R.id.iv_top_list_audio).performClick();
        // Runs the pending work so the dialog fragment is added and its view built before it is
        // looked up by its class-name tag.
        shadowOf(Looper.getMainLooper()).idle();
        FreeAudioListDialog dialog = (FreeAudioListDialog) c.get().getSupportFragmentManager()
                .findFragmentByTag(FreeAudioListDialog.class.getSimpleName());
        androidx.recyclerview.widget.RecyclerView rv = dialog.getView().findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());

        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Picks the second row; the looper is then advanced 1.1 s so the player's switch has run
        // before the current chapter is read, which must now be 152.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(152, CourseHelper.getInstance().getCurrentMusic().getChapter().getId());
    }
}
