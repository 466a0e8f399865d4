/*
 * Opens the given-course list for a course id under Robolectric and checks its expandable chapter
 * list against the Backend rule. The first test waits for two chapters and reads the first
 * lesson's row straight from the adapter. It then clicks that row through the ExpandableListView
 * and expects a route to the text lesson page carrying the lesson's HTML, fetched once from the
 * lesson endpoint. The second test opens a course with no lessons and waits for the empty pane.
 */
package com.weldemex.kuozhi.cuour.module.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.course.ui.GiveCourseListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppConfig;
import app.util.ThrottleUtils;
import host.Backend;
import route.LostRoutes;

/** A given course (/weldemex/course/give): its chapters and lessons; a lesson opens through the lesson launcher. */
@RunWith(RobolectricTestRunner.class)
public class GiveCourseTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        LostRoutes.init(app);
        // ThrottleUtils.lastTime is static and outlives a test; zeroing it keeps an earlier test's
        // click from counting against the lesson click here.
        ThrottleUtils.lastTime = 0;
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * Opens the list with the course id under "id" and a fixed course name.
     */
    private GiveCourseListActivity open(int courseId) {
        return Screens.open(GiveCourseListActivity.class, new Intent(app, GiveCourseListActivity.class)
                .putExtra("id", courseId).putExtra("courseName", "家庭沟通课"));
    }

    @Test
    public void theChaptersShowTheirLessonsAndATextLessonOpensItsPage() throws Exception {
        GiveCourseListActivity a = open(452);
        Wait.until("the chapters", () -> a.adapter.getGroupCount() == 2);
        ExpandableListView list = a.findViewById(R.id.expand_list);
        assertTrue(list.isGroupExpanded(0));
        // Builds the view for chapter 0, lesson 0 directly from the adapter, with the list as
        // parent, so its title can be read and the same view can be passed to the click.
        View lesson = a.adapter.getChildView(0, 0, false, null, list);
        assertEquals("沟通的基本原则", ((TextView) lesson.findViewById(R.id.tv_title)).getText().toString());
        // an untitled chapter with no lessons stays hidden
        assertEquals(View.GONE, a.adapter.getGroupView(1, true, null, list).getVisibility());

        // getPackedPositionForChild(0, 0) packs the child's address, and getFlatListPosition turns
        // it into a list row. That row is 1 here, because the expanded group 0 takes row 0.
        // Clicking that row is what opens the lesson.
        list.performItemClick(lesson, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        Wait.until("the text lesson's page", () -> LostRoutes.last() != null);
        Postcard asked = LostRoutes.last();
        assertEquals("/weldemex/course/lesson_text", asked.getPath());
        assertEquals("<p>先听，再说。</p>", asked.getExtras().getString("content"));
        // A single request to /api/lessons/7401 shows that the lesson detail was fetched once
        // before routing.
        assertEquals(1, backend.requests("/api/lessons/7401").size());
    }

    @Test
    public void aCourseWithNoLessonsShowsTheEmptyPane() {
        // Course 999 returns no chapters, so the pane reaches error state 3.
        GiveCourseListActivity a = open(999);
        EmptyLayout empty = a.findViewById(R.id.empty_layout);
        Wait.until("the empty pane", () -> empty.getErrorState() == 3);
    }
}
