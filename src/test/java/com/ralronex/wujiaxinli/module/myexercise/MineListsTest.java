/*
 * Drives the view models behind the practice-record and test-record lists directly, without
 * screens, and checks what they emit and which requests they send to the Backend rule. Each test
 * attaches observeForever observers that append every emitted value to a list, calls the load or
 * submit method, and waits with settle until the expected number of emissions has arrived. The
 * last test checks DateFormatter's handling of list times.
 */
package com.ralronex.wujiaxinli.module.myexercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.module.myexercise.bean.PracticeRecordParseBean;
import com.ralronex.wujiaxinli.module.torvatra.bean.TorvaTraBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.ArrayList;
import java.util.List;

import app.AppConfig;
import host.Backend;
import practice.ExerciseListViewModel;
import date.DateFormatter;
import viewmodel.MyMetalListViewModel;

/**
 * "My pair exercises" and "my tests" (mine tab): what their pages load from the backend and send
 * to it: the view models the pages observe (the screens themselves: MineScreensPagesTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        // The view models' requests need the app's configuration set up first.
        AppConfig.initDefault(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper on until the backend's answers have made done true (10 s at most). */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 20 ms of real time for the backend's threads and advances the main
        // looper 100 ms so posted values are delivered; 500 rounds bound the wait at 10 s.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("the answers never came", done.getAsBoolean());
    }

    @Test
    public void practiceRecordsLoadAndClosingOneAsksTheBackend() throws Exception {
        ExerciseListViewModel viewModel = new ExerciseListViewModel();
        List<PracticeRecordParseBean> records = new ArrayList<>();
        List<Boolean> reloads = new ArrayList<>();
        // observeForever needs no lifecycle owner, and collecting each value lets the tests count
        // emissions rather than see only the latest.
        viewModel.getRecords().observeForever(records::add);
        viewModel.getLoading().observeForever(reloads::add);

        viewModel.loadRecords();
        settle(() -> records.size() == 1);
        assertEquals(1, records.size());
        assertEquals(30, records.get(0).getTruePracticeTime());
        assertEquals("倾听者小林", records.get(0).getSendPractice().get(0).getUserNickName());

        // Closes the first sent practice of the loaded record by its id, which the closeOrder
        // request must carry as orderId 501.
        viewModel.submit(records.get(0).getSendPractice().get(0).getId());
        // One loading emission follows the close; true here, the success case.
        settle(() -> reloads.size() == 1);
        JsonObject params = backend.requests("/order/closeOrder").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("501", params.get("orderId").getAsString());
        assertEquals(1, reloads.size());
        assertTrue(reloads.get(0));
    }

    @Test
    public void closingWithoutAnOrderFailsAndSaysSo() throws Exception {
        ExerciseListViewModel viewModel = new ExerciseListViewModel();
        List<Boolean> reloads = new ArrayList<>();
        viewModel.getLoading().observeForever(reloads::add);

        // An empty id must still end in exactly one emission, false, the failure case.
        viewModel.submit("");
        settle(() -> reloads.size() == 1);
        assertEquals(1, reloads.size());
        assertFalse(reloads.get(0));
    }

    @Test
    public void testRecordsLoadByTypeAndPage() throws Exception {
        MyMetalListViewModel viewModel = new MyMetalListViewModel();
        // type must be set before loadData, since the request carries it as its type param.
        viewModel.type = "0";
        List<List<TorvaTraBean>> pages = new ArrayList<>();
        List<Integer> states = new ArrayList<>();
        viewModel.listData.observeForever(pages::add);
        viewModel.count.observeForever(states::add);

        // The first load asks for page 1; the answer's two records arrive as one emission, count's
        // first value is 4, and hasMore ends false.
        viewModel.loadData();
        settle(() -> pages.size() == 1);
        assertEquals(1, pages.size());
        assertEquals(2, pages.get(0).size());
        assertEquals("焦虑自评量表", pages.get(0).get(0).getTitle());
        assertEquals(Integer.valueOf(4), states.get(0));
        assertFalse(viewModel.hasMore);
        JsonObject params = backend.requests("/evaluate/getRecordInfo").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("0", params.get("type").getAsString());
        assertEquals("1", params.get("page").getAsString());
    }

    @Test
    public void listTimesShowTheDateAndKeepOddText() {
        // A date-time string keeps only its date part; text in another form comes back unchanged,
        // and null gives an empty string.
        assertEquals("2001-02-03", DateFormatter.formatTime("2001-02-03 10:20:30"));
        assertEquals("next week", DateFormatter.formatTime("next week"));
        assertEquals("", DateFormatter.formatTime(null));
    }
}
