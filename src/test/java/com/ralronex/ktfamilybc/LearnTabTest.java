/*
 * Drives the learn tab under Robolectric against the Backend rule. Each test hosts a learn
 * fragment through Family. It then checks the class title, the nested class page and the class
 * switcher. setUp hands Family the application before every test and tearDown undoes it
 * afterwards, so each test starts from the same Family state. The first test also reads the
 * requests the Backend recorded, to check which turn the class page asked for.
 */
package com.ralronex.ktfamilybc;

import static com.ralronex.ktfamilybc.Family.idle;
import static com.ralronex.ktfamilybc.Family.tap;
import static com.ralronex.ktfamilybc.Family.text;
import static com.ralronex.ktfamilybc.Family.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.ktfamilybc.learn.BCClassFragment;
import com.ralronex.ktfamilybc.learn.BCLearnFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.service.FamilyBCService;
import host.Backend;

/** The learn tab: the parent's classes, the class switcher, and a class's turn page. */
@RunWith(RobolectricTestRunner.class)
public class LearnTabTest {

    /**
     * A JUnit rule, so each test gets its own Backend; requests(path) lists what was sent to that
     * path, read back as JSON.
     */
    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Family.setUp(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Family.tearDown();
    }

    @Test
    public void theLearnTabShowsTheFirstClassAndItsRunningTurn() throws Exception {
        // The fragment is taken from FamilyBCService.INSTANCE rather than constructed, so the test
        // covers the instance the service hands out.
        FragmentActivity host = Family.host(FamilyBCService.INSTANCE.getLearnFragment());
        View root = host.findViewById(android.R.id.content);
        assertEquals("亲子沟通训练营", text(root, R.id.classSelectTv));

        // The class page is a child fragment: the learn fragment is the host's first fragment, and
        // its child manager holds the page in classDetailContainer; if another fragment came
        // first, the cast or lookup would fail.
        BCClassFragment classPage = (BCClassFragment) host.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentById(R.id.classDetailContainer);
        View page = classPage.requireView();

        assertEquals("每天07:30晨练打卡", text(page, R.id.setPlanMenu));
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.contains("视频课"));
        assertTrue(shown.toString(), shown.contains("1:15"));
        assertTrue(shown.toString(), shown.contains("看结果"));
        // The first turnModules request must carry turnId 12 in its params, which ties the page
        // shown to the running turn it loaded.
        assertEquals("12", backend.requests("/api/bc/turnModules").get(0).getAsJsonObject()
                .getAsJsonObject("params").get("turnId").getAsString());
    }

    @Test
    public void theSwitcherListsTheClassesAndShowsThePickedOne() {
        FragmentActivity host = Family.host(new BCLearnFragment());
        View root = host.findViewById(android.R.id.content);
        tap(root.findViewById(R.id.classSelectTv));
        assertEquals(View.VISIBLE, root.findViewById(R.id.classDialogContainer).getVisibility());
        RecyclerView list = root.findViewById(R.id.classRecycleView);
        // The list is measured and laid out by hand at 1000x2000 so its rows exist as children;
        // without a layout pass, getChildAt(1) below has nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());


        // Tapping the second row picks the second class: in the same step the title changes and
        // the dialog container goes GONE.
        tap(list.getChildAt(1));
        assertEquals("家庭教育进阶班", text(root, R.id.classSelectTv));
        assertEquals(View.GONE, root.findViewById(R.id.classDialogContainer).getVisibility());
        // Drains work still posted to the looper after the pick, so it runs inside this test.
        idle();
    }
}
