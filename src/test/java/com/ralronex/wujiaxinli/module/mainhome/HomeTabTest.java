/*
 * Runs the home tab fragment and the search, fast recommendation and recommended-listener
 * activities under Robolectric with the Backend rule answering, waiting for their asynchronous
 * loads with await(). host() gives a fragment a resumed, never shown activity, and open() starts
 * an activity fully. Both record the controller in opened, and tearDown destroys those after two
 * seconds of looper time. Navigation to screens not in the build is read through lastLost(), from
 * whichever of two degrade lists received it. setUp clears the login package's list and the user
 * prefs and sets the chosen subject to 0; subject 99 is used where a failed load is wanted.
 */
package com.ralronex.wujiaxinli.module.mainhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.fastrecommend.FastRecommendActivity;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBeanV3;
import com.ralronex.wujiaxinli.module.mainhome.ui.RecommendListFragmentV3;
import com.ralronex.wujiaxinli.module.our.RecommendListenerActivity;
import com.ralronex.wujiaxinli.module.search.SearchActivityV2;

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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util5.PrefKeys;
import app.util5.SearchHistoryPrefs;
import app.util5.UserPrefs;
import host.Backend;
import route.LostRoutes;

/**
 * The home tab as the main screen shows it (its tags, the first tag's listeners, the search entry),
 * search with its result tabs, the fast recommendation and the recommended listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;
    /**
     * Every controller a test creates, destroyed in creation order in tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The login package's lost list is cleared separately, because lastLost reads it first and
        // a leftover postcard there would hide new ones.
        LostRoutes.init(app);
        com.ralronex.wujiaxinli.module.login.LostRoutes.lost.clear();
        UserPrefs.clearUserPrefs(app);
        SearchHistoryPrefs.getInstance(app).useFile(SearchHistoryPrefs.configFileName).putInt3(PrefKeys.subjectChooseIdKey, 0);
    }

    /**
     * The last postcard no route answered: two test tables name a degrade service, and arouter
     * hands the postcard to whichever registered last.
     */
    private static Postcard lastLost() {
        List<Postcard> login = com.ralronex.wujiaxinli.module.login.LostRoutes.lost;
        // Takes the login list's last postcard when that list holds any; otherwise the other
        // service's last one.
        return !login.isEmpty() ? login.get(login.size() - 1) : LostRoutes.last();
    }

    @After
    public void tearDown() {
        // let the lists' item animations end before their views are detached
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Destroys each controller; host() leaves its activity resumed and open() leaves it
        // visible, so pause is valid for both.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /**
     * A host for a tab, resumed but never shown: a shown window lays the tab out again on every
     * frame (its app bar rewrites the search box's size as it lays out), which never lets the
     * test's looper go idle.
     */
    private AppCompatActivity host() {
        // The theme is set before create so the fragment's views inflate with the app theme. The
        // controller stops at resume without visible.
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.AppTheme);
        opened.add(c);
        return c.create().start().resume().get();
    }

    /**
     * setup() runs the full create-to-visible sequence, so these activities are shown, unlike
     * host().
     */
    private <T extends android.app.Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        c.get().setTheme(R.style.AppTheme);
        opened.add(c);
        return c.setup().get();
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 20 ms each round, about 10 s of
     * real time for work off the main thread. Then it idles once more and fails with "condition
     * not met" if the condition is still false.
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
     * Wraps the IOException from requests in an AssertionError so the count can be used inside
     * await's lambdas.
     */
    private int requests(String path) {
        try {
            return backend.requests(path).size();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theHomeTabShowsTheTagsAndTheFirstTagsListenersAndOpensSearchAndTheQuestionnaire() throws Exception {
        AppCompatActivity host = host();
        MainHomeFragmentV3 home = MainHomeFragmentV3.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        // The home answer gives two tags and so two pages.
        await(() -> home.speakTabAdapter.getData().size() == 2);
        assertEquals("推荐", home.speakTabAdapter.getData().get(0));
        assertEquals(2, home.homePagerAdapter.getItemCount());
        // a guest sees the sign-in prompt
        assertEquals(View.VISIBLE, home.noLoginContainer.getVisibility());

        // each tag's page is the listener list of that tag
        RecommendListFragmentV3 second = (RecommendListFragmentV3) home.homePagerAdapter.createFragment(1);
        assertEquals("2", second.getArguments().getString("oneTag"));
        RecommendListFragmentV3 list = (RecommendListFragmentV3) home.homePagerAdapter.createFragment(0);
        // The first page is added to the host by hand so its list loads and the test can wait on
        // its adapter.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        await(() -> list.adapter.getData().size() > 0);
        assertEquals("王老师", list.adapter.getItem(0).getUserNickname());
        // the home pager's pages ask too, in any order: the first tag's list is among the requests
        boolean firstTagAsked = false;
        for (JsonElement r : backend.requests("/listener/getTeacherList")) {
            // The |= keeps true once any recorded request carries tagId "1", whatever order the
            // pages asked in.
            firstTagAsked |= "1".equals(r.getAsJsonObject().getAsJsonObject("params").get("tagId").getAsString());
        }
        assertTrue(firstTagAsked);

        // The search entry routes with is_auto_search false.
        home.searchContainer.performClick();
        Postcard search = lastLost();
        assertEquals("/wujia/search/history2", search.getPath());
        assertEquals(false, search.getExtras().getBoolean("is_auto_search"));

        // the fast-recommend float: with no answers kept yet it opens the questionnaire first
        home.fastRecommendFloatView.performClick();
        Postcard questionnaire = lastLost();
        assertEquals("/wujia/jswebview", questionnaire.getPath());
        assertTrue(questionnaire.getExtras().getString("url").contains("appQuestionnaire"));
    }

    @Test
    public void theHomeTilesAndTheBannerOpenTheirPages() throws Exception {
        AppCompatActivity host = host();
        MainHomeFragmentV3 home = MainHomeFragmentV3.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Waits for any home answer before reading its tiles and banner.
        await(() -> home.homeViewModel.homeInfo.getValue() != null);
        HomeInfoBeanV3 info = home.homeViewModel.homeInfo.getValue().getData();

        // what a tap on the tile and on the banner calls
        home.jumpToTag(info.getTagDiamondList().get(1));
        assertEquals("/wujia/meditationindex", lastLost().getPath());
        assertEquals("冥想练习", lastLost().getExtras().getString("title"));
        home.jumpToTag(info.getTagDiamondList().get(2));
        assertEquals("/wujia/jswebview", lastLost().getPath());
        // The expected url is the app.backend system property followed by the tile's path.
        assertEquals(System.getProperty("app.backend") + "/test/index.html", lastLost().getExtras().getString("url"));
        home.onBannerClick(info.getBannerList().get(0), 0, home.bannerViewPager);
        assertEquals("/wujia/jswebview", lastLost().getPath());
        assertEquals(System.getProperty("app.backend") + "/campaign/spring.html", lastLost().getExtras().getString("url"));
    }

    @Test
    public void theSearchHintKeepsRotatingWithNoHotTags() throws Exception {
        AppCompatActivity host = host();
        MainHomeFragmentV3 home = MainHomeFragmentV3.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        await(() -> home.homeViewModel.homeInfo.getValue() != null);

        // a home answer with an empty hot-tag list, as the page hands it on
        home.hintTextLayout.setTexts(new ArrayList<>(), true);
        // Seven seconds of looper time let timed hint updates run; with an empty list the shown
        // text must still be empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals("", home.hintTextLayout.getCurrentText());
    }

    @Test
    public void aFailedLoadKeepsThePage() throws Exception {
        // Subject 99 makes the home request fail.
        SearchHistoryPrefs.getInstance(app).useFile(SearchHistoryPrefs.configFileName).putInt3(PrefKeys.subjectChooseIdKey, 99);
        AppCompatActivity host = host();
        MainHomeFragmentV3 home = MainHomeFragmentV3.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        await(() -> home.homeViewModel.homeInfo.getValue() != null);
        assertEquals("首页数据加载失败", home.homeViewModel.homeInfo.getValue().getMessage());
        // the filter tags always stand (empty before a first answer), so the page stays as it is
        assertEquals(View.VISIBLE, home.smartRefreshLayout.getVisibility());
        // No answered tags, so the pager has no pages.
        assertEquals(0, home.homePagerAdapter.getItemCount());
    }

    @Test
    public void searchShowsTheHitsOfTheWordInTheirTabs() throws Exception {
        // With is_auto_search set, the activity searches the word from search_str on opening.
        Intent intent = new Intent(app, SearchActivityV2.class)
                .putExtra("search_str", "焦虑").putExtra("is_auto_search", true);
        SearchActivityV2 search = open(SearchActivityV2.class, intent);

        // Waits until the backend has recorded the search request, then checks its info param and
        // the search box text.
        await(() -> requests("/home/getHomeSearchInfo") > 0);
        JsonObject sent = backend.requests("/home/getHomeSearchInfo").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("焦虑", sent.get("info").getAsString());
        assertEquals("焦虑", ((EditText) search.findViewById(R.id.et_history_search)).getText().toString());
        // The hot-key layout hides once results are on the way.
        await(() -> search.findViewById(R.id.search_hot_key_layout).getVisibility() == View.GONE);

        await(() -> search.viewModel.searchResult.getValue() != null);
        // The result pager has four tabs.
        assertEquals(4, search.pagerAdapter.getItemCount());
        // the listeners' tab has hits, so the pager stays on it
        assertEquals("王老师", search.viewModel.searchResult.getValue().getTeacherList().get(0).getUserNickname());
        assertEquals(0, search.viewPager.getCurrentItem());
        // and the listeners' tab lists them
        com.ralronex.wujiaxinli.module.search.fragment.SearchContentFragmentV2 tab = null;
        // Keeps the last SearchContentFragmentV2 the manager lists; contentType 0 is then asserted
        // for it.
        for (androidx.fragment.app.Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.ralronex.wujiaxinli.module.search.fragment.SearchContentFragmentV2) {
                tab = (com.ralronex.wujiaxinli.module.search.fragment.SearchContentFragmentV2) f;
            }
        }
        assertEquals(0, tab.contentType);
        // The tab's adapter holds exactly the teacher list of the result.
        assertEquals(search.viewModel.searchResult.getValue().getTeacherList().size(), tab.adapter.getData().size());
        // the word is kept in the history
        assertTrue(SearchHistoryPrefs.getInstance(app).getHistory().contains("焦虑"));
    }

    @Test
    public void aTapOnAnEmptySearchTabShowsItEmptyAgain() throws Exception {
        // A word the backend has no hits for.
        Intent intent = new Intent(app, SearchActivityV2.class)
                .putExtra("search_str", "没有这个词").putExtra("is_auto_search", true);
        SearchActivityV2 search = open(SearchActivityV2.class, intent);
        await(() -> search.viewModel.searchResult.getValue() != null);
        com.ralronex.wujiaxinli.module.search.fragment.SearchContentFragmentV2 tab = null;
        for (androidx.fragment.app.Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.ralronex.wujiaxinli.module.search.fragment.SearchContentFragmentV2) {
                tab = (com.ralronex.wujiaxinli.module.search.fragment.SearchContentFragmentV2) f;
            }
        }
        com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout status = tab.statusLayout;
        // Waits for error state 3; tapping the message must leave the layout in state 3.
        await(() -> status.getErrorState() == 3);
        status.messageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, status.getErrorState());
    }

    @Test
    public void fastRecommendationShowsTheMatchedListenersAfterTheAnimation() throws Exception {
        Intent intent = new Intent(app, FastRecommendActivity.class)
                .putExtra("fast_recommend_param", "{\"questionId\":\"q-7\",\"answers\":\"1,2\"}");
        FastRecommendActivity a = open(FastRecommendActivity.class, intent);
        // The loading container shows first and hides once the list arrives.
        assertEquals(View.VISIBLE, a.findViewById(R.id.loading_container).getVisibility());

        // Five seconds of looper time for the animation, then a wait for the list itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> a.pageAdapter.getItemCount() > 0);
        assertEquals(View.GONE, a.findViewById(R.id.loading_container).getVisibility());
        JsonObject sent = backend.requests("/listener/searchTeacherByBehavior").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("q-7", sent.get("questionId").getAsString());
        // Reading item 1 requires at least two matched listeners.
        assertNotNull(a.pageAdapter.items.get(1).getUserNickname());
    }

    @Test
    public void recommendedListenersListAndChangeTheBatch() throws Exception {
        // The id extra goes out as excludeId, and the first batch asks with replaceNumber 0.
        Intent intent = new Intent(app, RecommendListenerActivity.class).putExtra("id", "20002").putExtra("type", 0);
        RecommendListenerActivity a = open(RecommendListenerActivity.class, intent);
        await(() -> a.adapter.getData().size() == 2);
        assertEquals("王老师", a.adapter.getItem(0).getUserNickname());
        // An extra idle lays out the rows, so the holder at position 0 exists before its price
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView rows = a.findViewById(R.id.rv);
        assertEquals("￥49.00 ￥29.00", ((android.widget.TextView) rows.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_fir_order_price)).getText().toString());
        JsonObject sent = backend.requests("/listener/recommendUserTeacher").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("20002", sent.get("excludeId").getAsString());
        assertEquals("0", sent.get("replaceNumber").getAsString());

        // The change-batch button sends a second request with replaceNumber 1, and the list's
        // first listener must change to the new batch.
        a.findViewById(R.id.ll_refresh_container).performClick();
        await(() -> requests("/listener/recommendUserTeacher") == 2);
        JsonObject next = backend.requests("/listener/recommendUserTeacher").get(1).getAsJsonObject().getAsJsonObject("params");
        assertEquals("1", next.get("replaceNumber").getAsString());
        await(() -> "赵老师".equals(a.adapter.getItem(0).getUserNickname()));
    }
}
