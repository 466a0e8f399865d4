/*
 * Exercises the word screens one at a time under Robolectric: choosing a book, making and changing
 * a plan, the review calendar, the word book lists and the study team pages. Each test starts
 * signed in as user 20001 from setUp, opens its screen through Screens with the extras it needs,
 * waits with Wait.until for loads answered by the Backend rule, then clicks views and checks the
 * screen, the route LostRoutes last recorded, or the params of the requests the Backend rule
 * recorded. Lists are measured and laid out by hand before rows are read, since rows exist as
 * children only after layout. tearDown closes screens and signs out; one test replaces the
 * signed-in user with another.
 */
package com.weldemex.kuozhi.cuour.module.norsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.common.dialog.AddTeamDialog;
import com.weldemex.kuozhi.cuour.common.dialog.UpdatePlanDateDialog;
import com.weldemex.kuozhi.cuour.common.dialog.WordBookRemindDialog;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.homewordlist.WordBookListActivity;
import com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment.DayAllWordsFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment.DayNoLearnedWordsFragment;
import com.weldemex.kuozhi.cuour.module.homewordteam.JoinedTeamLearnedActivity;
import com.weldemex.kuozhi.cuour.module.homewordteam.OrganizeTeamLearnActivity;
import com.weldemex.kuozhi.cuour.module.norsaren.ui.ReviewWordActivity;
import com.weldemex.kuozhi.cuour.module.norsaren.ui.SelectionWordBookActivity;
import com.weldemex.kuozhi.cuour.module.norsaren.ui.WordBookMakePlanActivity;
import com.weldemex.kuozhi.cuour.module.norsaren.ui.fragment.AllWordFragment;
import com.weldemex.kuozhi.cuour.module.norsaren.ui.fragment.DayPlanWordBookFragment;
import com.weldemex.kuozhi.cuour.view.calendar.CalendarView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.AppConfig;
import app.session.UserSession;
import app.util.PrefsManager;
import calendar.CalendarDate;
import event.EventMessage;
import host.Backend;

/** Word recitation: choosing a book, the daily plan, the review calendar, the word book, study teams. */
@RunWith(RobolectricTestRunner.class)
public class WordsTest {

    /**
     * JUnit runs this rule around each test; its recorded requests are read by path, each holding
     * a "params" JSON object.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * The Robolectric application, set in setUp and used to build intents and to reach
     * preferences.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        // Starts route recording, so LostRoutes.last returns the page a click navigated to.
        route.LostRoutes.init(app);
        // Each test starts as user 20001; the expected URLs end in token=k-token-20001, so this
        // token and those strings must match.
        UserBean user = new UserBean();
        user.setId(20001);
        user.setToken("k-token-20001");
        UserSession.INSTANCE.saveUser(user);
    }

    @After
    public void tearDown() {
        // Closing the screens and clearing the user keeps one test's session and activities out of
        // the next.
        Screens.closeAll();
        UserSession.INSTANCE.clearUser();
    }

    private static String text(View root, int id) {
        // Takes a root view rather than an activity, so it can also read text out of a single list
        // row.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private JsonObject params(String path) throws Exception {
        // Params of the first request recorded under the path; throws if none was recorded, which
        // is why callers wait for the request first.
        return backend.requests(path).get(0).getAsJsonObject().getAsJsonObject("params");
    }

    @Test
    public void aBookIsChosenAndADayPlanBookGoesOnToThePlan() {
        SelectionWordBookActivity screen = Screens.open(SelectionWordBookActivity.class,
                new Intent(app, SelectionWordBookActivity.class));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The list is read once here, and the wait polls its adapter until both books have loaded.
        Wait.until("the books", () -> list.getAdapter().getItemCount() == 2);
        // the server's chosen book is picked, and the reminder entry shows (book_select_res 2)
        assertTrue(screen.findViewById(R.id.tv_next).isEnabled());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_time_plan).getVisibility());

        // Next opens the plan screen with book 11, its 1000 words and select 1 as extras.
        screen.findViewById(R.id.tv_next).performClick();
        Postcard plan = route.LostRoutes.last();
        assertEquals("/weldemex/word/make/plan", plan.getPath());
        assertEquals(11, plan.getExtras().getInt("bookId"));
        assertEquals(1000, plan.getExtras().getInt("bookNum"));
        assertEquals(1, plan.getExtras().getInt("select"));
    }

    @Test
    public void theReminderOpensAtTheStoredTimeAndIsSaved() throws Exception {
        SelectionWordBookActivity screen = Screens.open(SelectionWordBookActivity.class,
                new Intent(app, SelectionWordBookActivity.class));
        // The reminder entry only shows once the books have loaded, so its visibility is the
        // signal to wait for.
        Wait.until("the books", () -> screen.findViewById(R.id.iv_time_plan).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.iv_time_plan).performClick();
        // Waits until the reminder dialog has a view, since the fragment can be added before its
        // view is created.
        Wait.until("the reminder", () -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof WordBookRemindDialog && f.getView() != null));
        WordBookRemindDialog dialog = (WordBookRemindDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WordBookRemindDialog).findFirst().get();
        dialog.getView().findViewById(R.id.tv_right).performClick();
        // Confirming saves the stored time: exactly one setRemindInfo request with remind_time
        // 20:30 and remind_status 1.
        Wait.until("the reminder saved", () -> backend.requestsQuietly("/words_api/setRemindInfo").size() == 1);
        JsonObject sent = params("/words_api/setRemindInfo");
        assertEquals("20:30", sent.get("remind_time").getAsString());
        assertEquals("1", sent.get("remind_status").getAsString());
    }

    @Test
    public void aPlanIsWorkedOutFromTheWordsADayAndSaved() throws Exception {
        WordBookMakePlanActivity screen = Screens.open(WordBookMakePlanActivity.class,
                new Intent(app, WordBookMakePlanActivity.class).putExtra("bookId", 11).putExtra("bookNum", 1000)
                        .putExtra("bookName", "四级核心词汇").putExtra("learn_num", 37).putExtra("rate", "4"));
        // 1000 words at the preset 30 a day: 33.3, so 33 days
        assertEquals("33/天", text(screen.getWindow().getDecorView(), R.id.tv_study_number));
        assertEquals("四级核心词汇", text(screen.getWindow().getDecorView(), R.id.tv_book_name));

        screen.findViewById(R.id.tv_next_operation).performClick();
        // Saving sends two requests, one setDayPlan and one checkBooks, and the test waits for
        // both before reading the plan's params.
        Wait.until("the plan saved", () -> backend.requestsQuietly("/words_api/setDayPlan").size() == 1
                && backend.requestsQuietly("/words_api/checkBooks").size() == 1);
        JsonObject sent = params("/words_api/setDayPlan");
        assertEquals("11", sent.get("words_book_id").getAsString());
        assertEquals("30", sent.get("words_num").getAsString());
        assertEquals("33", sent.get("complete_days").getAsString());
        // Type 1 marks a new plan; the extra amount in ReciteWordsTest is sent with type 2.
        assertEquals("1", sent.get("type").getAsString());
        // the first time, the guide shows over the page
        Wait.until("the guide", () -> screen.findViewById(R.id.iv_0).getVisibility() == View.VISIBLE);
    }

    @Test
    public void changingTheAmountOfAPlanAsksFirst() throws Exception {
        // every_day_num 20 with select 1 opens the screen for changing an existing plan, as the
        // title shows.
        WordBookMakePlanActivity screen = Screens.open(WordBookMakePlanActivity.class,
                new Intent(app, WordBookMakePlanActivity.class).putExtra("bookId", 11).putExtra("bookNum", 1000)
                        .putExtra("every_day_num", 20).putExtra("select", 1));
        assertEquals("修改计划", text(screen.getWindow().getDecorView(), R.id.toolbar_title));
        screen.findViewById(R.id.tv_next_operation).performClick();
        Wait.until("the question", () -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof UpdatePlanDateDialog && f.getView() != null));
        // Nothing is saved while the question is open; setDayPlan only goes out after it is
        // confirmed.
        assertEquals(0, backend.requests("/words_api/setDayPlan").size());

        UpdatePlanDateDialog ask = (UpdatePlanDateDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UpdatePlanDateDialog).findFirst().get();
        // Confirming with tv_ture sends exactly one setDayPlan, with a words_num of 30.
        ask.getView().findViewById(R.id.tv_ture).performClick();
        Wait.until("the plan saved", () -> backend.requestsQuietly("/words_api/setDayPlan").size() == 1);
        assertEquals("30", params("/words_api/setDayPlan").get("words_num").getAsString());
    }

    @Test
    public void reviewDaysArePickedOnTheCalendarAndOpenTheReviewPage() {
        ReviewWordActivity screen = Screens.open(ReviewWordActivity.class,
                new Intent(app, ReviewWordActivity.class).putExtra("book_id", "11").putExtra("word_type", "1"));
        assertEquals("复习生词", text(screen.getWindow().getDecorView(), R.id.tv_start_review));
        // The calendar and the selectedDates set are read straight from the activity's fields.
        CalendarView calendar = screen.calendarView;
        // the range (2024.4 to 2024.6) brings the calendar to June 2024; one month back is May
        Wait.until("the range", () -> calendar.getMaxRangeCalendar().getMonth() == 6);
        // The left arrow moves the calendar from June to May; May's review days have loaded once
        // selectedDates holds 2024-05-06.
        screen.findViewById(R.id.iv_month_left).performClick();
        Wait.until("May's review days", () -> screen.selectedDates.contains("2024-05-06"));

        // The first tap on a review day sets the left date and the second sets the right one.
        day(calendar, 6).performClick();
        day(calendar, 8).performClick();
        assertEquals("5/6", text(screen.getWindow().getDecorView(), R.id.tv_left_date));
        assertEquals("5/8", text(screen.getWindow().getDecorView(), R.id.tv_right_date));
        // a day without review is not picked
        day(calendar, 7).performClick();
        assertEquals("5/8", text(screen.getWindow().getDecorView(), R.id.tv_right_date));

        // Start review builds the URL with unpadded dates (2024-5-6), while selectedDates keeps
        // the padded form; the screen then finishes.
        screen.findViewById(R.id.tv_start_review).performClick();
        String url = route.LostRoutes.last().getExtras().getString("url");
        assertTrue(url, url.contains("reiviewLearning.html?words_book_id=11&chapter_id=0&word_type=1&do_type=3"
                + "&start_time=2024-5-6&end_time=2024-5-8&token=k-token-20001"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theReviewCalendarFirstAsksForThisBooksMonthAndGuidesANewUser() throws Exception {
        ReviewWordActivity screen = Screens.open(ReviewWordActivity.class,
                new Intent(app, ReviewWordActivity.class).putExtra("book_id", "11").putExtra("word_type", "1"));
        // Builds the month unpadded, year then month, so 2024 and 6 give "2024-6"; the first
        // dayPlanMonthDay request must carry exactly that, with the book and word type from the
        // extras.
        String month = screen.calendarView.getCurYear() + "-" + screen.calendarView.getCurMonth();
        Wait.until("the first month", () -> backend.requestsQuietly("/words_api/dayPlanMonthDay").size() > 0);
        JsonObject first = params("/words_api/dayPlanMonthDay");
        assertEquals(month, first.get("month").getAsString());
        assertEquals("11", first.get("book_id").getAsString());
        assertEquals("1", first.get("word_type").getAsString());
        // nothing stored yet: the guide shows
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_0).getVisibility());
    }

    private static View day(ViewGroup calendar, int day) {
        // Starts at child 1, skipping the calendar's first child, and treats each later child as a
        // row of day cells.
        for (int r = 1; r < calendar.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                View cell = row.getChildAt(c);
                // Matches on the day number alone, so if two cells carry the same day the one in
                // the earlier row is returned.
                if (cell.getTag() instanceof CalendarDate && ((CalendarDate) cell.getTag()).getDay() == day) {
                    return cell;
                }
            }
        }
        // Fails the test naming the day when no cell carries it.
        throw new AssertionError("no day " + day);
    }

    @Test
    public void theWordBookOfADayPlanBookListsTheNewWordsByDayAndOpensAWord() {
        WordBookListActivity screen = Screens.open(WordBookListActivity.class,
                new Intent(app, WordBookListActivity.class).putExtra("book_id", "11").putExtra("type", "1"));
        // Looks the list up on each poll and tolerates a missing view or adapter, since both may
        // not exist yet when waiting starts.
        Wait.until("the new words", () -> {
            RecyclerView list = screen.findViewById(R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 5;
        });
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals("单词数：3", text(screen.getWindow().getDecorView(), R.id.tv_word_number));
        // measure(0, 0) passes an UNSPECIFIED spec, and laying the list out at 1080x1920 makes it
        // bind rows as children, so getChildAt reaches the header and the first word.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // a header for 2024-05-08, then its two words
        assertEquals("2024-05-08", text(list.getChildAt(0), R.id.tv_chapter_name));
        assertEquals("abandon", text(list.getChildAt(1), R.id.tv_word_name));

        // The first word's detail opens wordDetails for word 9001 with do_type 5 and the session
        // token.
        list.getChildAt(1).findViewById(R.id.tv_word_detail).performClick();
        String url = route.LostRoutes.last().getExtras().getString("url");
        assertTrue(url, url.endsWith("wordDetails.html?words_book_id=11&word_id=9001&do_type=5&token=k-token-20001"));

        // the review button of the new-word tab opens the review calendar for new words
        screen.findViewById(R.id.tv_title_type).performClick();
        Postcard review = route.LostRoutes.last();
        assertEquals("/weldemex/home/word/reviewword", review.getPath());
        assertEquals("1", review.getExtras().getString("word_type"));
    }

    @Test
    public void aTeamIsCreatedAndTheScreenShowsItForming() throws Exception {
        OrganizeTeamLearnActivity screen = Screens.open(OrganizeTeamLearnActivity.class,
                new Intent(app, OrganizeTeamLearnActivity.class).putExtra("status", 4));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        Wait.until("the teams", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_create_team).getVisibility());

        // Creating sends one createTeam request, then the create button hides while the forming
        // label and the cancel button show.
        screen.findViewById(R.id.tv_create_team).performClick();
        Wait.until("the team forming", () -> screen.findViewById(R.id.tv_create_team_ing).getVisibility() == View.VISIBLE);
        assertEquals(1, backend.requests("/words_api/createTeam").size());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_create_team).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_cancel_join).getVisibility());
    }

    @Test
    public void theJoinedTeamShowsTheRecordAndUrgesThePartner() throws Exception {
        JoinedTeamLearnedActivity screen = Screens.open(JoinedTeamLearnedActivity.class,
                new Intent(app, JoinedTeamLearnedActivity.class).putExtra("status", 2));
        RecyclerView members = screen.findViewById(R.id.recycler_my_team);
        Wait.until("the team", () -> members.getAdapter().getItemCount() == 2);
        // The record list holds seven items once the team has loaded.
        assertEquals(7, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("10次", text(screen.getWindow().getDecorView(), R.id.tv_point_text1));
        members.measure(0, 0);
        members.layout(0, 0, 1080, 1920);
        // Row 1 is the partner; the next test shows row 0 as the user's own row.
        TextView urge = members.getChildAt(1).findViewById(R.id.tv_urge_learn);
        assertEquals("督促学习", urge.getText().toString());

        // Urging sends one urgeRecord for partner 30001 in team 701, then the page reloads, making
        // two teamPage requests, and the row's label changes.
        urge.performClick();
        Wait.until("the urge", () -> backend.requestsQuietly("/words_api/urgeRecord").size() == 1);
        JsonObject sent = params("/words_api/urgeRecord");
        assertEquals("30001", sent.get("user_id").getAsString());
        assertEquals("701", sent.get("team_id").getAsString());
        // the page is read again after it, and shows the partner urged
        Wait.until("the reload", () -> backend.requestsQuietly("/words_api/teamPage").size() == 2);
        Wait.until("the urged row", () -> "已督促".equals(((TextView) members.getChildAt(1).findViewById(R.id.tv_urge_learn)).getText().toString()));
    }

    @Test
    public void aPartnerWhoStoppedCanBeExchangedAfterAsking() throws Exception {
        // 学员小周 joined team 702, whose partner has stopped learning (is_record 4)
        UserBean her = new UserBean();
        // Switches the session to user 20003 before the screen opens; tearDown clears her
        // afterwards.
        her.setId(20003);
        her.setToken("k-token-20003");
        UserSession.INSTANCE.saveUser(her);
        // Joins team 702 over HTTP at the backend's url, authenticated by the X-Auth-Token header;
        // setDoOutput makes HttpURLConnection send a POST with the form body, and getResponseCode
        // sends it and waits for the 200.
        java.net.HttpURLConnection join = (java.net.HttpURLConnection) new java.net.URL(backend.url() + "/words_api/joinTeam").openConnection();
        join.setRequestProperty("X-Auth-Token", "k-token-20003");
        join.setDoOutput(true);
        join.getOutputStream().write("team_id=702".getBytes());
        assertEquals(200, join.getResponseCode());
        JoinedTeamLearnedActivity screen = Screens.open(JoinedTeamLearnedActivity.class,
                new Intent(app, JoinedTeamLearnedActivity.class).putExtra("status", 2));
        RecyclerView members = screen.findViewById(R.id.recycler_my_team);
        Wait.until("the team", () -> members.getAdapter().getItemCount() == 2);
        members.measure(0, 0);
        members.layout(0, 0, 1080, 1920);
        assertEquals("阿青", ((TextView) members.getChildAt(1).findViewById(R.id.tv_my_name)).getText().toString());
        // her own row ("我") is hers
        assertEquals(20003, ((com.weldemex.kuozhi.cuour.module.homewordteam.adapter.AdapterMyTeam) members.getAdapter()).getData().get(0).getId());
        // The same button that urges opens the exchange question for this partner; confirming
        // sends one exchangeTeamMate and no urgeRecord.
        members.getChildAt(1).findViewById(R.id.tv_urge_learn).performClick();
        Wait.until("the question", () -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.weldemex.kuozhi.cuour.common.dialog.ExchangeTeamDialog && f.getView() != null));
        androidx.fragment.app.Fragment ask = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.weldemex.kuozhi.cuour.common.dialog.ExchangeTeamDialog).findFirst().get();
        ask.getView().findViewById(R.id.tv_right).performClick();
        Wait.until("the exchange", () -> backend.requestsQuietly("/words_api/exchangeTeamMate").size() == 1);
        assertEquals(0, backend.requests("/words_api/urgeRecord").size());
    }

    @Test
    public void joiningATeamAsksFirstAndSendsTheTeamChosen() throws Exception {
        OrganizeTeamLearnActivity screen = Screens.open(OrganizeTeamLearnActivity.class,
                new Intent(app, OrganizeTeamLearnActivity.class).putExtra("status", 4));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        Wait.until("the teams", () -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Taps the join button of the second row; the confirmed join sends that row's team_id,
        // 702.
        list.getChildAt(1).findViewById(R.id.tv_add_team).performClick();
        Wait.until("the question", () -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AddTeamDialog && f.getView() != null));
        AddTeamDialog ask = (AddTeamDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddTeamDialog).findFirst().get();
        ask.getView().findViewById(R.id.tv_right).performClick();
        Wait.until("the join", () -> backend.requestsQuietly("/words_api/joinTeam").size() == 1);
        assertEquals("702", params("/words_api/joinTeam").get("team_id").getAsString());
    }

    @Test
    public void theWordBookOfAChapterBookListsTheNewWordsByChapterAndOpensAWord() {
        WordBookListActivity screen = Screens.open(WordBookListActivity.class,
                new Intent(app, WordBookListActivity.class).putExtra("book_id", "12").putExtra("type", "2"));
        Wait.until("the new words", () -> {
            RecyclerView list = screen.findViewById(R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("第一部分 新鲜动植物", text(list.getChildAt(0), R.id.tv_chapter_name));
        assertEquals("bamboo", text(list.getChildAt(1), R.id.tv_word_name));
        list.getChildAt(1).findViewById(R.id.tv_word_detail).performClick();
        String url = route.LostRoutes.last().getExtras().getString("url");
        assertTrue(url, url.endsWith("wordDetails.html?words_book_id=12&word_id=9101&do_type=5&token=k-token-20001"));
    }

    @Test
    public void theNewWordPageSwitchesItsRangeOnlyForDayPlanTypesAndTheAllWordPageOpens() {
        // Hosts the three fragments in one bare activity at once; commitNow makes their views
        // exist before the checks.
        androidx.fragment.app.FragmentActivity host = Screens.open(androidx.fragment.app.FragmentActivity.class);
        DayPlanWordBookFragment dayPlan = new DayPlanWordBookFragment();
        android.os.Bundle args = new android.os.Bundle();
        // Type 1 shows the range buttons and type 3 hides them, as the two visibility checks below
        // show.
        args.putInt("type", 1);
        dayPlan.setArguments(args);
        DayPlanWordBookFragment other = new DayPlanWordBookFragment();
        android.os.Bundle otherArgs = new android.os.Bundle();
        otherArgs.putInt("type", 3);
        other.setArguments(otherArgs);
        AllWordFragment all = new AllWordFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dayPlan)
                .add(android.R.id.content, other).add(android.R.id.content, all).commitNow();
        assertEquals(View.VISIBLE, dayPlan.getView().findViewById(R.id.linear_button).getVisibility());
        assertEquals(View.GONE, other.getView().findViewById(R.id.linear_button).getVisibility());
        assertTrue(all.getView() != null);

        // the picked range is the one in large type; the others go small
        dayPlan.getView().findViewById(R.id.tv_thirty_day).performClick();
        // After each tap the picked range is larger than the others, and the two not picked match
        // within 0.01.
        assertTrue(dayPlan.thirtyDayView.getTextSize() > dayPlan.sevenDayView.getTextSize());
        assertEquals(dayPlan.sevenDayView.getTextSize(), dayPlan.allDayView.getTextSize(), 0.01);
        dayPlan.getView().findViewById(R.id.tv_all_day).performClick();
        assertTrue(dayPlan.allDayView.getTextSize() > dayPlan.thirtyDayView.getTextSize());
        assertEquals(dayPlan.sevenDayView.getTextSize(), dayPlan.thirtyDayView.getTextSize(), 0.01);
    }

    private static boolean noLoadingDialog() {
        // True when no LoadingDialog recorded by ShadowDialog is still showing; the tests below
        // take that as the sign a load has ended.
        return ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof app.nps.LoadingDialog && d.isShowing());
    }

    @Test
    public void anEmptyNextPageOfTheWordsNotLearnedLeavesTheWordsOnScreen() {
        WordBookListActivity screen = Screens.open(WordBookListActivity.class,
                new Intent(app, WordBookListActivity.class).putExtra("book_id", "11").putExtra("type", "1"));
        // Page 2 of the pager is the fragment of words not learned, at the same index in the
        // activity's fragments list.
        screen.viewPager.setCurrentItem(2);
        DayNoLearnedWordsFragment notLearned = (DayNoLearnedWordsFragment) screen.fragments.get(2);
        // Waits for two words and no loading dialog, so the first page's load has ended before the
        // next one starts.
        Wait.until("the words not learned", () -> notLearned.wordAdapter != null
                && notLearned.wordAdapter.getItemCount() == 2 && noLoadingDialog());
        assertEquals(View.GONE, notLearned.emptyLayout.getVisibility());

        // the next page is empty: the words stay, with no empty page over them
        notLearned.page = 2;
        // Sets the page counter and the pageIndex param directly, then calls the presenter as
        // loading more would, so page 2 is asked for without scrolling the list.
        notLearned.params.put("pageIndex", "2");
        notLearned.presenter.loadDayPlanWordBookAll(notLearned.params);
        Wait.until("the next page", () -> noLoadingDialog());
        assertEquals(View.GONE, notLearned.emptyLayout.getVisibility());
        // The two words of page 1 are still in the adapter after the empty page.
        assertEquals(2, notLearned.wordAdapter.getItemCount());
    }

    @Test
    public void theAllWordsTabFollowsTheSwitchTurnedOffOnAnotherTab() {
        WordBookListActivity screen = Screens.open(WordBookListActivity.class,
                new Intent(app, WordBookListActivity.class).putExtra("book_id", "11").putExtra("type", "1"));
        // Page 3 of the pager holds the all-words fragment.
        screen.viewPager.setCurrentItem(3);
        DayAllWordsFragment all = (DayAllWordsFragment) screen.fragments.get(3);
        Wait.until("all the words", () -> all.adapter != null && all.adapter.getItemCount() == 2);
        // Preferences shared across the tabs, where the switch is kept under wordBookCbChatDay.
        PrefsManager prefs = PrefsManager.getInstance(app).getPrefs(PrefsManager.configNewPrefsName);

        // the switch is on when the tab is shown again (68 re-reads it): every word shows its meaning
        prefs.putBoolean(AppConfig.wordBookCbChatDay, true);
        EventBus.getDefault().post(new EventMessage<>(68));
        assertTrue(all.cbChat.isChecked());
        assertTrue(all.adapter.getData().get(0).isSelect());

        // then it is turned off on another tab: back here, the words follow it
        prefs.putBoolean(AppConfig.wordBookCbChatDay, false);
        EventBus.getDefault().post(new EventMessage<>(68));
        assertFalse(all.cbChat.isChecked());
        assertFalse(all.adapter.getData().get(0).isSelect());
        // Turning the switch off also leaves the first word not enabled, besides not selected.
        assertFalse(all.adapter.getData().get(0).isEnable());
    }
}
