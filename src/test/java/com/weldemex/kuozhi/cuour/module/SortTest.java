/*
 * Checks the category chooser and its presenter under Robolectric against the Backend rule. Screen
 * tests open SortListActivity, take its SortFragment from the rootView container and wait until
 * the category tree fills the right adapter. They then check both panes, the flattened list behind
 * the right grid, and what a tap stores in the config prefs. One test drives a SortPresenter with
 * a view of its own to see which thread loading ends on. Another points app.backend at a closed
 * port to reach the error state and retries after restoring the address.
 */
package com.weldemex.kuozhi.cuour.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.sort.ui.SortFragment;
import com.weldemex.kuozhi.cuour.module.sort.ui.SortListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppConfig;
import app.util.PrefsManager;
import host.Backend;
import java.util.ArrayList;
import java.util.List;
import app.sort.SortPresenter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.sort.bean.MainSortBean;
import sort.view.MainSortView;

/** The category chooser (/weldemex/select_sort): two panes from the category tree; a choice is kept. */
@RunWith(RobolectricTestRunner.class)
public class SortTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
    }

    private SortFragment fragment(SortListActivity a) {
        // The chooser's content is the fragment in the rootView container; the cast throws if a
        // different fragment is placed there.
        return (SortFragment) a.getSupportFragmentManager().findFragmentById(R.id.rootView);
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void choosingASubjectKeepsItAndCloses() throws Exception {
        SortListActivity a = Screens.open(SortListActivity.class);
        SortFragment f = fragment(a);
        Wait.until("the category tree", () -> f.rightAdapter.getItemCount() > 0);

        // The fragment's own toolbar must stay hidden when it is shown inside this screen.
        assertEquals(View.GONE, f.getView().findViewById(R.id.view_toolbar).getVisibility());
        assertEquals(2, f.leftAdapter.getItemCount());
        // headers and their children in one grid: 10, 11, 12, 20, 21
        assertEquals(5, f.rightAdapter.getItemCount());
        // flatItems follows the grid's adapter order 10, 11, 12, 20, 21, so index 3 is header 20
        // and index 4 is its child 21, whose parent name and parent position 1 point back to the
        // second left entry.
        assertEquals("20", f.flatItems.get(3).getId());
        assertEquals("心理咨询", f.flatItems.get(4).getParentName());
        assertEquals(1, f.flatItems.get(4).getParentPosition());

        RecyclerView right = f.rightRecycler;
        // The grid is measured and laid out at 800 by 2000 so that a view holder exists for
        // position 4 before its item_child view is clicked.
        right.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        right.layout(0, 0, 800, 2000);
        right.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.item_child).performClick();

        // The tap on 21 must store it as sortId, with parent id 20 and the parent's name, and set
        // showLearnType 1 and showQbMessage 2. It must also finish the screen with RESULT_OK
        // without a second tree request.
        PrefsManager prefs = PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName);
        assertEquals("21", prefs.getString(AppConfig.sortId, ""));
        assertEquals("20", prefs.getString(AppConfig.sortParentId, ""));
        assertEquals("心理咨询", prefs.getString(AppConfig.sortParentName, ""));
        assertEquals(1, prefs.getInt(AppConfig.showLearnType, 0));
        assertEquals(2, prefs.getInt(AppConfig.showQbMessage, 0));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(1, backend.requests("/api/categoryTree/course").size());
    }

    @Test
    public void theLoadingEndsOnTheMainThread() {   // the page's views are touched there
        List<Thread> ended = new ArrayList<>();
        // Only hideLoading does any work: it records the thread it runs on, and Wait.until keeps
        // idling the main looper so that a result posted to that looper is delivered.
        new SortPresenter(new MainSortView() {
            public void showSortList(BaseEntity<MainSortBean> list) { }
            public void showErrorMessage(String message) { }
            public void showToast(String toast) { }
            public void showError(String errorMessage) { }
            public void showLoading(String key) { }
            public void hideLoading(String key) { ended.add(Thread.currentThread()); }
        }).loadSortList();
        Wait.until("the loading's end", () -> !ended.isEmpty());
        // The first recorded thread must be the main looper's thread, so a hideLoading delivered
        // on a network thread fails here.
        assertEquals(Looper.getMainLooper().getThread(), ended.get(0));
    }

    @Test
    public void theStoredChoiceIsSelectedWhenTheListComesBack() {
        PrefsManager prefs = PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName);
        // Parent 20 and child 21 are stored before the screen opens; when the tree arrives, the
        // left pane must select position 1 and the grid position 4, where 21 sits in the flattened
        // order.
        prefs.putString(AppConfig.sortParentId, "20");
        prefs.putString(AppConfig.sortId, "21");
        SortListActivity a = Screens.open(SortListActivity.class);
        SortFragment f = fragment(a);
        Wait.until("the category tree", () -> f.rightAdapter.getItemCount() > 0);

        assertEquals(1, f.leftAdapter.selectedPosition);
        assertEquals(4, f.rightAdapter.selectedPosition);
    }

    @Test
    public void aFailedRequestShowsTheErrorStateAndATapRetries() throws Exception {
        String real = System.getProperty("app.backend");
        // Port 1 on localhost refuses the connection, so the first load fails with error state 1;
        // the address is restored in finally before the retry.
        System.setProperty("app.backend", "http://127.0.0.1:1");
        SortFragment f;
        try {
            SortListActivity a = Screens.open(SortListActivity.class);
            f = fragment(a);
            // f is assigned inside the try block, so it is copied into a local assigned only once
            // that the lambda can capture.
            SortFragment frag = f;
            Wait.until("the error state", () -> frag.emptyLayout.getErrorState() == 1);
        } finally {
            System.setProperty("app.backend", real);
        }
        // Tapping the empty view reloads with the restored address; the test expects the full
        // five-item grid and the empty view hidden again.
        f.emptyLayout.performClick();
        SortFragment frag = f;
        Wait.until("the category tree", () -> frag.rightAdapter.getItemCount() == 5);
        assertEquals(View.GONE, f.emptyLayout.getVisibility());
    }
}
