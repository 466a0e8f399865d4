/*
 * Robolectric tests open the web page screens, the document download, the PDF viewer, the image
 * pager and the word page, each with the extras its intent carries. Loaded addresses are read from
 * the shadow WebView, navigations from route.LostRoutes.last() and screen titles from the toolbar
 * title view. setUp saves a user whose id and token some screens build into page addresses, and
 * tearDown closes the screens and clears that user. Heard records the codes of messages posted on
 * the default EventBus, and stay builds the payload of the stay-time message.
 */
package com.weldemex.kuozhi.cuour.module.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.image.ViewPagerImageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.AppConfig;
import app.session.UserSession;
import event.EventMessage;
import host.Backend;

/** The education module's H5 pages, the document viewer with its file download, and the image pager. */
@RunWith(RobolectricTestRunner.class)
public class WebViewsTest {

    /**
     * backend.url() gives the base address that every page URL in these tests is built on.
     */
    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        // Initialized so route.LostRoutes.last() can hand back the navigations the screens
        // request.
        route.LostRoutes.init(app);
        UserBean user = new UserBean();
        user.setId(20001);
        user.setToken("k-token-20001");
        // The saved token reappears in the page addresses the QR video screen builds, as
        // token=k-token-20001.
        UserSession.INSTANCE.saveUser(user);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        // Clearing after closing leaves the next test with no saved user.
        UserSession.INSTANCE.clearUser();
    }

    @Test
    public void aPageOpensItsAddressUnderItsTitleAndDialsTelLinks() {
        WebViewActivity screen = Screens.open(WebViewActivity.class, new Intent(app, WebViewActivity.class)
                .putExtra("title", "用户协议").putExtra("url", backend.url() + "/h5/agreement.html"));
        // The address from the "url" extra is loaded unchanged, and the "title" extra shows in the
        // toolbar.
        assertEquals(backend.url() + "/h5/agreement.html", shadowOf(screen.webView).getLastLoadedUrl());
        assertEquals("用户协议", title(screen));

        WebView web = screen.webView;
        // Returning true means the screen handles tel: links itself instead of loading them in the
        // WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4001234567"));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The link is handed to the dialer as an ACTION_DIAL intent with the same tel: data.
        assertEquals("tel:4001234567", dial.getDataString());
    }

    @Test
    public void theStudyPageShowsThePagesTitleWhenNoneIsGivenAndTellsTheAppOnLeaving() {
        Heard listener = new Heard();
        List<Integer> heard = listener.codes;
        // Registered before the screen opens so no message it posts is missed; the finally block
        // unregisters it so a failing assertion leaves no listener on the shared bus.
        EventBus.getDefault().register(listener);
        try {
            WebViewStudyActivity screen = Screens.open(WebViewStudyActivity.class, new Intent(app, WebViewStudyActivity.class)
                    .putExtra("url", backend.url() + "/h5/study.html"));
            assertEquals(backend.url() + "/h5/study.html", shadowOf(screen.webView).getLastLoadedUrl());
            // With no "title" extra, the title the page reports through the chrome client is put
            // in the toolbar.
            shadowOf(screen.webView).getWebChromeClient().onReceivedTitle(screen.webView, "学习计划");
            assertEquals("学习计划", title(screen));

            screen.findViewById(R.id.toolbar_back).performClick();
            // Leaving by the toolbar back posts a message with code 60 before the screen finishes.
            assertTrue(heard.contains(60));
            assertTrue(screen.isFinishing());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void theQrVideoPageLoadsThePlanAfterMoreThanSixtyPercentAndTheReportAndStartsPractice() {
        WebViewQRVideoActivity screen = Screens.open(WebViewQRVideoActivity.class, new Intent(app, WebViewQRVideoActivity.class)
                .putExtra("url", backend.url() + "/h5/textbook/7").putExtra("title", "教材解析").putExtra("classRoomId", 301));
        // Kept so the next check can show the first stay message changed nothing.
        String start = shadowOf(screen.webView).getLastLoadedUrl();

        // 50 of 90 seconds is under 60 %: the page stays
        EventBus.getDefault().post(new EventMessage<>(stay("50", "90"), 71));
        assertEquals(start, shadowOf(screen.webView).getLastLoadedUrl());
        // 55 of 90 is over it: the study plan loads
        EventBus.getDefault().post(new EventMessage<>(stay("55", "90"), 71));
        String plan = shadowOf(screen.webView).getLastLoadedUrl();
        // The plan address carries classRoomId 301 from the intent and the saved user's token.
        assertTrue(plan, plan.endsWith("getPlan.html?classroomId=301&token=k-token-20001"));

        // Code 72 carries the report type as a string; "2" becomes type=2 in the report address,
        // with page=1.
        EventBus.getDefault().post(new EventMessage<>("2", 72));
        String report = shadowOf(screen.webView).getLastLoadedUrl();
        assertTrue(report, report.endsWith("testReport.html?type=2&page=1&classroomId=301&token=k-token-20001"));

        // The JS bridge is called directly as the page would call it; the question id "88" arrives
        // as a string and is routed as int 88.
        screen.new QrVideoJsBridge().startQuestion("88");
        Postcard practice = route.LostRoutes.last();
        assertEquals("/weldemex/exam/list_1", practice.getPath());
        assertEquals(88, practice.getExtras().getInt("id"));
    }

    @Test
    public void aDocumentIsSavedToTheFileDownloadsUnderItsNameAndADownloadedPdfOpens() throws Exception {
        String raw = backend.url() + "/media/files/handout.pdf";
        WebViewFileActivity screen = Screens.open(WebViewFileActivity.class, new Intent(app, WebViewFileActivity.class)
                .putExtra("title", "第一讲讲义").putExtra("title_desc", "handout.pdf")
                .putExtra("raw_url", raw).putExtra("url", backend.url() + "/h5/preview/handout"));
        assertEquals(backend.url() + "/h5/preview/handout", shadowOf(screen.webView).getLastLoadedUrl());
        TextView save = screen.findViewById(R.id.toolbar_advisory);
        // The toolbar's advisory view serves as the save action and is shown because a raw file
        // address was given.
        assertEquals(View.VISIBLE, save.getVisibility());
        try {
            save.performClick();
            assertEquals(app.getString(R.string.file_added_to_downloads), toast());
            // The record appears asynchronously, so the test waits until the download library
            // holds an entity for the raw address.
            Wait.until("the file recorded", () -> Aria.download(this).getFirstDownloadEntity(raw) != null);
            DownloadEntity saved = Aria.download(this).getFirstDownloadEntity(raw);
            // The entity's string field holds the file name taken from the "title_desc" extra.
            assertEquals("handout.pdf", saved.getStr());
            assertTrue(saved.getFilePath().endsWith("/download/handout.pdf"));
            // a second tap adds it no more
            save.performClick();
            // A second tap on the same raw address only toasts that the file is already in the
            // downloads.
            assertEquals(app.getString(R.string.file_already_in_downloads), toast());
        } finally {
            // Runs even when an assertion fails, then waits until the task list is null or empty,
            // so no download record leaks into a later test.
            Aria.download(this).removeAllTask(true);
            Wait.until("the records removed", () -> {
                List<DownloadEntity> left = Aria.download(this).getTaskList();
                return left == null || left.isEmpty();
            });
        }

        // the file page opens a finished file by the PDF route with its name and path
        File pdfFile = new File(app.getCacheDir(), "handout.pdf");
        // A minimal PDF whose page tree lists two page objects with /Count 2; ISO-8859-1 writes
        // each character as one byte.
        Files.write(pdfFile.toPath(), ("%PDF-1.4\n2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n4 0 obj << /Type /Page /Parent 2 0 R >> endobj\n%%EOF\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        PdfFileActivity pdf = Screens.open(PdfFileActivity.class, new Intent(app, PdfFileActivity.class)
                .putExtra("title", "handout.pdf").putExtra("url", pdfFile.getAbsolutePath()));
        // The page label is made visible once the pages are counted, so the test waits for it.
        Wait.until("the pages counted", () -> pdf.pageLabel.getVisibility() == View.VISIBLE);
        assertEquals("handout.pdf", title(pdf));
        // The label shows the page count read from the file, 2 here.
        assertEquals("共2页", pdf.pageLabel.getText().toString());
    }

    @Test
    public void aFileThatIsNoPdfIsToldAndADocumentWithoutRawFileOffersNoDownload() throws Exception {
        File notPdf = new File(app.getCacheDir(), "notes.pdf");
        // A file with a .pdf name but only plain text inside.
        Files.write(notPdf.toPath(), "plain text".getBytes(StandardCharsets.UTF_8));
        PdfFileActivity pdf = Screens.open(PdfFileActivity.class, new Intent(app, PdfFileActivity.class)
                .putExtra("title", "notes").putExtra("url", notPdf.getAbsolutePath()));
        // The failure is reported by a toast, and the page label stays hidden.
        Wait.until("the error told", () -> app.getString(R.string.file_open_failed).equals(toast()));
        assertEquals(View.GONE, pdf.pageLabel.getVisibility());

        WebViewFileActivity screen = Screens.open(WebViewFileActivity.class, new Intent(app, WebViewFileActivity.class)
                .putExtra("title", "讲义").putExtra("raw_url", "").putExtra("url", backend.url() + "/h5/preview/2"));
        // With a blank raw_url the save action is not made visible; both GONE and INVISIBLE pass.
        assertTrue(screen.findViewById(R.id.toolbar_advisory).getVisibility() != View.VISIBLE);
    }

    @Test
    public void theImagePagerStartsAtTheGivenImageCountsPagesAndClosesOnATap() {
        ViewPagerImageActivity screen = Screens.open(ViewPagerImageActivity.class, new Intent(app, ViewPagerImageActivity.class)
                .putStringArrayListExtra("imageList", new ArrayList<>(Arrays.asList("https://img/1.png", "https://img/2.png", "https://img/3.png")))
                .putExtra("index", 1));
        TextView label = screen.findViewById(R.id.images_label);
        // Index 1 is the second image, and the label counts from 1, giving "2/3".
        assertEquals("2/3", label.getText().toString());
        ViewPager pager = screen.findViewById(R.id.images_pager);
        pager.setCurrentItem(2);
        // The label follows page changes, giving "3/3" for item 2.
        assertEquals("3/3", label.getText().toString());

        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Each page view is tagged with its image URL, so the current page's view can be found
            // among the pager's children.
            if ("https://img/3.png".equals(pager.getChildAt(i).getTag())) {
                page = pager.getChildAt(i);
            }
        }
        assertNotNull(page);
        page.performClick();
        // Tapping an image closes the pager screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theWordPageShowsWhatIsStudiedWhileItLoads() {
        WebViewWordActivity screen = Screens.open(WebViewWordActivity.class, new Intent(app, WebViewWordActivity.class)
                .putExtra("url", backend.url() + "/h5/word").putExtra("type", 2));
        // The loading dialog is a fragment added asynchronously, so the main looper is idled
        // before the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        com.weldemex.commonlib.view.dialog.VideoLoadingDialog loading = null;
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.weldemex.commonlib.view.dialog.VideoLoadingDialog) {
                loading = (com.weldemex.commonlib.view.dialog.VideoLoadingDialog) f;
            }
        }
        assertNotNull(loading);
        // For type 2 the loading dialog shows the word review text asserted here.
        assertEquals("开始温习单词", loading.textView.getText().toString());
    }

    /** Listens on the app's event bus. */
    public static class Heard {
        /**
         * Codes in the order the messages arrived; the test only checks that a code is present.
         */
        public final List<Integer> codes = new ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void on(EventMessage<?> m) {
            // Records the code of each EventMessage posted while the listener is registered,
            // whatever its payload type.
            codes.add(m.getCode());
        }
    }

    /** The text of the app's last toast (its own toast layout). */
    static String toast() {
        // Unlike SignInTest's helper, this one does not idle the main looper first, so a toast
        // still queued is not seen yet.
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    private static String title(android.app.Activity screen) {
        // Reads the toolbar title view that these screens share.
        return ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString();
    }

    private static HashMap<String, String> stay(String stayTime, String videoTotal) {
        HashMap<String, String> map = new HashMap<>();
        map.put("stayTime", stayTime);
        map.put("videoTotal", videoTotal);
        // Both values are strings, as the code 71 message carries them; the screen compares stay
        // time against 60 % of the total.
        return map;
    }
}
