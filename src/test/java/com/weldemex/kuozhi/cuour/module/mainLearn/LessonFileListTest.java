/*
 * Opens the live lesson file list through Robolectric's ActivityController with a lesson id and
 * title, then drains the main looper until the list's request to the Backend rule is handled.
 * Three lesson ids lead to three backend answers: 301 lists two files, 302 none, and 999 fails,
 * and each outcome is read from the adapter count or the empty layout's state. setUp registers the
 * route tables and starts ARouter before any screen opens, and every controller a test creates is
 * kept so tearDown can run it down to destroyed.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.LiveLessonFileListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.AppConfig;
import route.RouteTables;

import com.alibaba.android.arouter.launcher.ARouter;
import host.Backend;

/** A lesson's courseware list (/weldemex/lesson/filelist): the files, an empty lesson, a failed request, opening a file. */
@RunWith(RobolectricTestRunner.class)
public class LessonFileListTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Filled by open() so tearDown can pause, stop and destroy every activity a test created.
     */
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    @Before
    public void setUp() {
        AppConfig.initDefault(RuntimeEnvironment.getApplication());
        // Routes are registered before ARouter.init, since tapping a file row navigates.
        RouteTables.registerAll();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls up to 500 times, draining the main looper and sleeping 20 ms each pass, about 10 s at
     * most; on timeout it returns quietly, so each caller asserts the condition again afterwards.
     */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final drain runs work the last passing check may have queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LiveLessonFileListActivity open(int lessonId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveLessonFileListActivity.class)
                .putExtra("id", lessonId).putExtra("title", "第一讲");
        // setup() takes the activity through create, start, resume and visible, so its file
        // request has started before anything waits on it.
        ActivityController<LiveLessonFileListActivity> c = Robolectric.buildActivity(LiveLessonFileListActivity.class, intent).setup();
        opened.add(c);
        return c.get();
    }

    @Test
    public void listsTheLessonFilesWithTheirSizesAndOpensOneByItsDetail() throws Exception {
        LiveLessonFileListActivity activity = open(301);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Unspecified specs, then an explicit 1080 by 1920 layout, create the view holders
        // findViewHolderForAdapterPosition returns.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals("第一讲", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("课后练习.docx", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("4MB", ((TextView) row.itemView.findViewById(R.id.tv_size)).getText().toString());

        // Tapping the first file asks once for its detail at course 77, material 9001.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> requests("/api/course/77/material/9001") == 1);
        assertEquals(1, requests("/api/course/77/material/9001"));
    }

    @Test
    public void anEmptyLessonShowsTheEmptyStateAndAFailedRequestTheErrorState() throws Exception {
        LiveLessonFileListActivity empty = open(302);
        EmptyLayout emptyLayout = empty.findViewById(R.id.empty_layout);
        waitUntil(() -> emptyLayout.getErrorState() == EmptyLayout.ICONSTATE_EMPTY);
        assertEquals(EmptyLayout.ICONSTATE_EMPTY, emptyLayout.getErrorState());

        LiveLessonFileListActivity failed = open(999);
        EmptyLayout errorLayout = failed.findViewById(R.id.empty_layout);
        waitUntil(() -> errorLayout.getErrorState() == EmptyLayout.ICONSTATE_ERROR);
        assertEquals(EmptyLayout.ICONSTATE_ERROR, errorLayout.getErrorState());
        // The failed load leaves the adapter with no rows.
        assertTrue(((RecyclerView) failed.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 0);
    }

    /**
     * Turns the backend's IOException into an AssertionError so lambdas passed to waitUntil, which
     * cannot throw checked exceptions, can call it.
     */
    private int requests(String path) {
        try {
            return backend.requests(path).size();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
