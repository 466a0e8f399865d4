/*
 * Checks the script bridge of the MBA study web page. One test calls the bridge the way the page's
 * script would, asking for a test, and reads the route this produces. It then posts the hand-in
 * message on the default EventBus and checks that the web view loads the report address built from
 * the type and the classroom id. The other test calls the picture-saving bridge method from a
 * separate HandlerThread and checks that the page reloads only when the main looper runs, not on
 * the calling thread.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.webview.WebViewMbaPreStudyActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.AppConfig;
import event.EventMessage;
import host.Backend;
import route.LostRoutes;

/** The MBA study page: the page asks for a test through its script bridge, and shows the report once it is handed in. */
@RunWith(RobolectricTestRunner.class)
public class MbaStudyPageTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        LostRoutes.init(app);
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void thePageOpensATestItAsksForAndLoadsItsReportAfterwards() {
        WebViewMbaPreStudyActivity a = Screens.open(WebViewMbaPreStudyActivity.class, new Intent(app, WebViewMbaPreStudyActivity.class)
                .putExtra("url", "http://127.0.0.1/mba/plan.html").putExtra("classRoomId", 5).putExtra("course_id", 600));
        // ShadowWebView records the addresses loaded and the script interfaces added, which lets
        // the test read what the page did without a real browser.
        ShadowWebView web = shadowOf(a.webView);
        assertEquals("http://127.0.0.1/mba/plan.html", web.getLastLoadedUrl());

        // The bridge is looked up under JsMBAPreStudy, the name the page's script calls it by, and
        // is then called directly.
        WebViewMbaPreStudyActivity.MbaJsBridge bridge = (WebViewMbaPreStudyActivity.MbaJsBridge) web.getJavascriptInterface("JsMBAPreStudy");
        bridge.startMBAEvaluation("{\"id\":\"600\",\"type\":\"logic\"}");
        // LostRoutes.last() stays null until a route is recorded, so the wait ends at the first
        // route.
        Wait.until("the test route", () -> LostRoutes.last() != null);
        Postcard asked = LostRoutes.last();
        assertEquals("/weldemex/exam/testpaper/mba", asked.getPath());
        // The JSON carried id 600 and the type; the route must still carry lesson_id 601, the type
        // from the JSON and the classroom id 5 from the intent.
        assertEquals(601, asked.getExtras().getInt("lesson_id"));
        assertEquals("logic", asked.getExtras().getString("type"));
        assertEquals(5, asked.getExtras().getInt("classRoomId"));

        // the test was handed in: the page turns to its report
        EventBus.getDefault().post(new EventMessage<>("logic", 72));
        // No looper idle comes between the post and this check, so the report address must be
        // loaded inside the post call itself; the last address is passed as the assertion message
        // so a failure shows it.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("testReport.html?type=logic&page=1&classroomId=5"));
    }

    @Test
    public void aPictureThePageSavesReloadsItOnTheMainThread() throws Exception {
        WebViewMbaPreStudyActivity a = Screens.open(WebViewMbaPreStudyActivity.class, new Intent(app, WebViewMbaPreStudyActivity.class)
                .putExtra("url", "http://127.0.0.1/mba/plan.html").putExtra("classRoomId", 5));
        ShadowWebView web = shadowOf(a.webView);
        // Loading about:blank first gives a known last address, so a later reload of the plan page
        // can be told apart from the first load.
        a.webView.loadUrl("about:blank");
        WebViewMbaPreStudyActivity.MbaJsBridge bridge = (WebViewMbaPreStudyActivity.MbaJsBridge) web.getJavascriptInterface("JsMBAPreStudy");

        // the page's script calls come on the web view's own bridge thread
        HandlerThread scriptThread = new HandlerThread("JavaBridge");
        scriptThread.start();
        CountDownLatch called = new CountDownLatch(1);
        // The bridge call runs on the HandlerThread's looper, not on the main looper the test
        // drives.
        new Handler(scriptThread.getLooper()).post(() -> {
            try {
                bridge.startMBADownloadImg("{\"img\":\"" + backend.url() + "/mba/none.png\"}");
            } finally {
                // Counted down in finally, so the wait below ends even if the bridge call throws.
                called.countDown();
            }
        });
        // Waits up to ten seconds for the call to return on the script thread; a timeout fails the
        // test.
        assertTrue(called.await(10, TimeUnit.SECONDS));
        scriptThread.quitSafely();
        // Right after the call the address is still about:blank: the reload has been queued on the
        // main looper but has not run yet.
        assertEquals("about:blank", web.getLastLoadedUrl());

        // Running the main looper's queued work performs the reload, which loads the plan address
        // from the intent again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1/mba/plan.html", web.getLastLoadedUrl());
    }
}
