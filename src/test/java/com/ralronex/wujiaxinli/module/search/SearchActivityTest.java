/*
 * Tests that drive SearchActivity the way a user does, by typing into its input and firing the
 * keyboard's search action, then check the page's views and the parameters the Backend rule
 * recorded for /home/getSearchInfoList. Each test opens the page through open(), which keeps the
 * controller so tearDown can destroy it. Server answers come back through the main looper, so
 * tests wait with await, which idles that looper between polls. setUp runs with the saved user
 * prefs cleared.
 */
package com.ralronex.wujiaxinli.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.search.fragment.ColumnContentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.AppConfig;
import app.util5.UserPrefs;
import host.Backend;

/**
 * The older search (/wujia/search/history): a typed word asks the server for listeners and shows
 * them over the column pages; an empty word is refused, a word nothing matches shows the empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * The rule records each request by path; tests read them after an action to check what the
     * page sent.
     */
    @Rule
    public Backend backend = new Backend();

    private Application app;
    /**
     * Kept so tearDown can destroy the page; it stays null when a test opens none, which tearDown
     * checks.
     */
    private ActivityController<SearchActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        UserPrefs.clearUserPrefs(app);
    }

    @After
    public void tearDown() {
        // Running a second of delayed posts first lets pending work finish while the page still
        // exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private SearchActivity open() {
        return open(new Intent(app, SearchActivity.class));
    }

    private SearchActivity open(Intent intent) {
        controller = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about 10 seconds, idling the main looper each time;
     * the last idle and check catch work posted by a condition met on the final poll.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met", condition.getAsBoolean());
    }

    /**
     * Sets the text and sends IME_ACTION_SEARCH as the keyboard's search key would; nothing is
     * idled here, so callers idle or await.
     */
    private void search(SearchActivity page, String word) {
        page.searchInput.setText(word);
        page.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aTypedWordShowsTheListenersTheServerFound() throws Exception {
        SearchActivity page = open();
        // the column pages list the listeners of all columns
        await(() -> page.fragments.size() == 1);
        ColumnContentFragment columns = (ColumnContentFragment) page.fragments.get(0);
        // The column page's adapter exists only after its server answer, here two listeners.
        await(() -> columns.adapter != null && columns.adapter.getData().size() == 2);

        search(page, "王老师");
        await(() -> page.searchContentFragment.adapter.getData().size() == 1);
        assertEquals("王老师", page.searchContentFragment.adapter.getData().get(0).getUserNickname());
        assertEquals(View.VISIBLE, page.contentPage.getVisibility());
        // The word goes to the server as "info", and the ordinary search sends userType "1".
        JsonObject sent = backend.requests("/home/getSearchInfoList").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("王老师", sent.get("info").getAsString());
        assertEquals("1", sent.get("userType").getAsString());

        // back closes the results first
        page.onBackPressed();
        // Back only hides the results page and leaves the activity running.
        assertEquals(View.GONE, page.contentPage.getVisibility());
        assertTrue(!page.isFinishing());
    }

    @Test
    public void anEmptyWordIsRefusedAndAWordNothingMatchesShowsTheEmptyPage() throws Exception {
        SearchActivity page = open();
        search(page, "");
        // The toast is posted, so the looper must idle before it can be read; the app's toast
        // carries its own tv_toast view.
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
        assertEquals("搜索内容为空", toast.getText().toString());
        assertEquals(View.GONE, page.contentPage.getVisibility());
        // No request at all shows the empty word was refused before any server call.
        assertEquals(0, backend.requests("/home/getSearchInfoList").size());

        search(page, "没有这个人");
        // The request is awaited first, then the status layout, which shows only after the empty
        // answer arrives.
        await(() -> backend.requestsQuietly("/home/getSearchInfoList").size() == 1);
        await(() -> page.searchContentFragment.statusLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, page.searchContentFragment.adapter.getData().size());
    }

    @Test
    public void theSupervisorSearchSkipsTheHotWordsAndAsksForSupervisors() throws Exception {
        // the extras SearchRouter.openSupervisor puts on /wujia/search/history
        SearchActivity page = open(new Intent(app, SearchActivity.class)
                .putExtra("selectedColumnId", 0).putExtra("searchSupervisor", true));
        // With searchSupervisor set, the hot words are hidden and the hint changes.
        assertEquals(View.GONE, page.hotKeyLayout.getVisibility());
        assertEquals("搜索督导", page.searchInput.getHint().toString());

        search(page, "王老师");
        await(() -> backend.requestsQuietly("/home/getSearchInfoList").size() == 1);
        JsonObject sent = backend.requests("/home/getSearchInfoList").get(0).getAsJsonObject().getAsJsonObject("params");
        // The supervisor search sends userType "2" where the ordinary one sends "1".
        assertEquals("2", sent.get("userType").getAsString());
    }
}
