/*
 * Drives the news screens under Robolectric against the Backend rule, whose requests(path) lists
 * are read back as what a screen sent. The list screen is opened with a subject id already in the
 * config prefs. Its first page and request are checked, a second, empty page is asked for through
 * the presenter directly, and a row tap is read from the route LostRoutes recorded. The detail
 * screen gets an article id in its intent and is checked through the HTML its WebView received,
 * its empty state and its floating advice bubble. Answers are awaited with Wait.until, and the
 * @After step closes every screen Screens opened.
 */
package com.weldemex.kuozhi.cuour.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeNews.ui.NewsDetailActivity;
import com.weldemex.kuozhi.cuour.module.homeNews.ui.NewsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.AppConfig;
import app.util.PrefsManager;
import host.Backend;
import route.LostRoutes;

/** News: the paged list of the chosen subject, then an article as HTML. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Config and routing are set up before any screen opens, since screens read the config
        // prefs and every tap is checked through LostRoutes.last().
        AppConfig.initDefault(app);
        LostRoutes.init(app);
    }

    @After
    public void closeScreens() {
        // Pauses, stops and destroys each screen opened in this test, then empties the list, so no
        // screen stays registered on the event bus into the next test.
        Screens.closeAll();
    }

    @Test
    public void listPagesThroughTheSubjectsNewsAndOpensAnArticle() throws Exception {
        // The list asks for the subject stored under sortId, so it must be stored before the
        // screen opens; the categoryId check below confirms that 11 reached the request.
        PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName).putString(AppConfig.sortId, "11");
        NewsListActivity a = Screens.open(NewsListActivity.class);
        Wait.until("the first page", () -> a.adapter.getItemCount() == 2);
        assertEquals("报考指南：今年的考试时间", a.newsList.get(0).getTitle());
        assertEquals(View.GONE, a.emptyLayout.getVisibility());
        assertEquals("11", backend.requests("/api/articles").get(0).getAsJsonObject().getAsJsonObject("params").get("categoryId").getAsString());

        // the next page is empty: the rows stay
        a.pageIndex++;
        // pageIndex is advanced and page 2 is asked for by hand; a request count of 2 shows it was
        // sent, and the extra idle delivers its answer before the row count is checked to still be
        // 2.
        a.presenter.loadNewsList(java.util.Map.of("categoryId", "11", "pageIndex", "2", "pageSize", "15"));
        Wait.until("the second page", () -> backend.requests("/api/articles").size() == 2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, a.adapter.getItemCount());

        // Tapping position 1 must route to the detail path with that row's id, 502, in the extras.
        a.adapter.getOnItemClickListener().onItemClick(a.adapter, null, 1);
        Postcard asked = LostRoutes.last();
        assertEquals("/weldemex/news_detail", asked.getPath());
        assertEquals(502, asked.getExtras().getInt("id"));
    }

    @Test
    public void articleShowsItsTitleDateAndBodyUnderTheAdviceBubble() {
        PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName).putString(AppConfig.advisoryNewText, "资讯咨询");
        Intent open = new Intent(app, NewsDetailActivity.class).putExtra("id", 501);
        NewsDetailActivity a = Screens.open(NewsDetailActivity.class, open);
        // The shadow keeps the last loadDataWithBaseURL call, so waiting for it to be non-null
        // waits until the article's answer has been rendered.
        ShadowWebView web = shadowOf(a.webView);
        Wait.until("the article", () -> web.getLastLoadDataWithBaseURL() != null);

        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("报考指南：今年的考试时间"));
        assertTrue(html.contains("2023-11-15"));
        assertTrue(html.endsWith("<p>报名时间为每年三月。</p>"));
        assertEquals(View.GONE, a.emptyLayout.getVisibility());

        // The bubble text comes from the advisoryNewText pref stored before opening, and tapping
        // its cl_float view routes to the webview path with a customerService address on the
        // Backend's url.
        assertEquals("资讯咨询", a.floatManager.getFloatView().textView.getText().toString());
        a.floatManager.getFloatView().findViewById(R.id.cl_float).performClick();
        Postcard asked = LostRoutes.last();
        assertEquals("/weldemex/webview", asked.getPath());
        assertTrue(asked.getExtras().getString("url").startsWith(backend.url() + "/customerService?channel="));
    }

    @Test
    public void anArticleWithoutAnIdShowsTheEmptyState() {
        Intent open = new Intent(app, NewsDetailActivity.class).putExtra("id", 404);
        NewsDetailActivity a = Screens.open(NewsDetailActivity.class, open);
        // Id 404 is expected to bring back no article, so the test waits for error state 3 and
        // then requires the empty view to be shown.
        Wait.until("the empty state", () -> a.emptyLayout.getErrorState() == 3);
        assertEquals(View.VISIBLE, a.emptyLayout.getVisibility());
    }
}
