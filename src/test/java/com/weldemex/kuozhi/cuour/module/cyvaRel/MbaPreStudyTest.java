/*
 * Runs the MBA pre-study paper under Robolectric from start to finish. It opens the test screen
 * with its extras, waits for the six-question pager, answers the first question and confirms the
 * hand-in dialog. It then checks the recorded finish request and the message posted on the default
 * EventBus, and opens the report screen for the same result id. setUp registers the test as a
 * subscriber, so onEvent collects every EventMessage posted during the run, and tearDown
 * unregisters it before closing the screens.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel;

import static com.weldemex.kuozhi.cuour.module.cyvaRel.Exams.dialog;
import static com.weldemex.kuozhi.cuour.module.cyvaRel.Exams.idle;
import static com.weldemex.kuozhi.cuour.module.cyvaRel.Exams.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.cyvaRel.view.ExamSingleChoiceWidget;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.MbaPreStudyExamReportActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.MbaPreStudyExamTestActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.AppConfig;
import event.EventMessage;
import host.Backend;
import route.LostRoutes;

/** The MBA pre-study test: answered, handed in (the study page is told to show the report), and its report. */
@RunWith(RobolectricTestRunner.class)
public class MbaPreStudyTest {

    /**
     * A JUnit rule whose recorded requests are read after the hand-in to check what the screen
     * sent.
     */
    @Rule
    public Backend backend = new Backend();

    private Application app;
    /**
     * Filled by onEvent while the test is registered; with EventBus's default thread mode each
     * message is added on the thread that posted it.
     */
    private final List<EventMessage> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage message) {
        events.add(message);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        LostRoutes.init(app);
        // Registering is what makes onEvent receive messages; EventBus rejects an object with no
        // @Subscribe method, and onEvent is that method here.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregisters before the screens close, so this instance cannot collect messages posted on
        // the shared default bus by a later test.
        EventBus.getDefault().unregister(this);
        Screens.closeAll();
    }

    @Test
    public void theTestIsHandedInAndItsReportShowsTheScore() throws Exception {
        // The type extra "logic" is the value the event check below expects back as the message
        // data.
        MbaPreStudyExamTestActivity a = Screens.open(MbaPreStudyExamTestActivity.class, new Intent(app, MbaPreStudyExamTestActivity.class)
                .putExtra("title", "逻辑能力测评").putExtra("course_id", 600).putExtra("lesson_id", 601).putExtra("mediaId", 88)
                .putExtra("do_type", 4).putExtra("isOpenBook", 0).putExtra("type", "logic").putExtra("classRoomId", 5));
        ViewPager pager = a.findViewById(R.id.question_pager);
        // The adapter exists only once the paper has loaded, so the wait polls for it and for
        // exactly six pages.
        Wait.until("the test", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6);
        // no time limit on this paper
        assertEquals(View.GONE, a.findViewById(R.id.tv_limit_time).getVisibility());
        // page turns the pager to position 0 and returns the widget whose questionIndex is 1.
        ExamSingleChoiceWidget first = page(a, 0, ExamSingleChoiceWidget.class);
        // closed book: no analysis toggle
        assertEquals(View.GONE, first.analysisCheckBox.getVisibility());
        ((ViewGroup) first.findViewById(R.id.quetion_choice_group)).getChildAt(1).performClick();
        // Runs the click's posted work on the main looper before the hand-in starts.
        idle();

        a.findViewById(R.id.ll_finish).performClick();
        // On the confirm dialog, tv_cancel is the button that goes ahead with handing in; the
        // finish request checked below depends on it.
        dialog(a, SureTitleDialog.class).getView().findViewById(R.id.tv_cancel).performClick();
        Wait.until("the hand-in", a::isFinishing);
        // Only the first recorded finish request is read; its params id must be 401, the result id
        // the report is opened with later.
        assertEquals("401", backend.requests("/api_v2/examination_finish").get(0).getAsJsonObject().getAsJsonObject("params").get("id").getAsString());
        // told is OR-ed across all the collected messages, so it becomes true if any one of them
        // has code 72 and data equal to the paper's type, whatever else was posted.
        boolean told = false;
        for (EventMessage m : events) {
            told |= m.getCode() == 72 && "logic".equals(m.getData());
        }
        assertTrue("the study page is told to load the report", told);

        // The report screen is opened directly with the same result id 401, not through a route.
        MbaPreStudyExamReportActivity report = Screens.open(MbaPreStudyExamReportActivity.class, new Intent(app, MbaPreStudyExamReportActivity.class)
                .putExtra("title", "逻辑能力测评").putExtra("testpaperResultId", 401));
        TextView score = report.findViewById(R.id.tv_score);
        // The score text starts empty and is filled in when the report has loaded, so non-empty
        // text marks the load.
        Wait.until("the report", () -> score.getText().length() > 0);
        assertEquals("2", score.getText().toString());
        assertEquals("16", ((TextView) report.findViewById(R.id.tv_right_percent)).getText().toString());
        assertEquals(View.GONE, report.findViewById(R.id.rl_time_cost).getVisibility());
    }
}
