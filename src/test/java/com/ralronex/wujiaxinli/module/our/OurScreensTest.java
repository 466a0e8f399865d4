/*
 * Covers feedback, reporting a teacher, about us and the agreement page. Unlike the order tests,
 * this class takes setup, idle, tap and toast from the login package's LostRoutes, keeps its own
 * list of opened controllers, and signs in user 10001. setUp makes Rx's IO scheduler trampoline,
 * so work scheduled on IO runs on the calling thread inside a tap and most requests can be checked
 * right after it. tearDown resets RxJavaPlugins so the swap does not reach other test classes. The
 * report test still polls, because its requests do not all land within the tap.
 */
package com.ralronex.wujiaxinli.module.our;

import static com.ralronex.wujiaxinli.module.login.LostRoutes.idle;
import static com.ralronex.wujiaxinli.module.login.LostRoutes.tap;
import static com.ralronex.wujiaxinli.module.login.LostRoutes.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.login.LostRoutes;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.our.adapter.InformImageAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.util5.UserPrefs;
import host.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Feedback, reporting a teacher, about us and the agreement page. */
@RunWith(RobolectricTestRunner.class)
public class OurScreensTest {

    @Rule
    public Backend backend = new Backend();

    private Application application;
    /**
     * Controllers opened by open, destroyed in tearDown; this list is never cleared, since each
     * test gets a new instance.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        LostRoutes.setUp(application);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        UserBean user = new UserBean();
        user.setUserId(10001);
        user.setUserToken("p-token-10001");
        user.setUserNickname("小倾");
        UserPrefs.saveUser(application, user);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /**
     * setup() runs create through resume; idle then lets the screen's posted work and first
     * requests finish before the test reads it.
     */
    private <T extends android.app.Activity> T open(ActivityController<T> c) {
        opened.add(c);
        T a = c.setup().get();
        idle();
        return a;
    }

    /**
     * Width EXACTLY 1080, height AT_MOST 4000, laid out at the measured height so getChildAt finds
     * rows. Unlike the order tests' row helper, it does not call requestLayout first.
     */
    static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
    }

    @Test
    public void feedbackNeedsTypeContentAndContactThenSendsThem() throws Exception {
        FeedbackActivity a = open(Robolectric.buildActivity(FeedbackActivity.class));
        assertEquals(4, a.feedbackTypeAdapter.getData().size());

        // Content alone fails on the missing type. Once a type is picked, countTv shows 7/400: the
        // 7 characters of the content against a 400 limit.
        a.feedbackContentEditText.setText("页面加载有点慢");
        tap(a.findViewById(R.id.commitTv));
        assertEquals("请选择反馈类型", toast());

        layOut(a.feedbackTypeRcView);
        // The third type (index 2) is "使用异常"; tapping it sets type.
        tap(a.feedbackTypeRcView.getChildAt(2));
        assertEquals("使用异常", a.type);
        assertEquals("7/400", a.countTv.getText().toString());
        tap(a.findViewById(R.id.commitTv));
        assertEquals("请输入联系方式", toast());
        // Both refused commits must send no request.
        assertEquals(0, backend.requests("/listener/feedbackQuestion").size());

        a.contactEditText.setText("13800000000");
        // An added URL goes out as the image param; on success the page toasts and finishes.
        a.addImage("http://img/a.jpg");
        tap(a.findViewById(R.id.commitTv));
        JsonObject sent = backend.requests("/listener/feedbackQuestion").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("10001", sent.get("userId").getAsString());
        assertEquals("使用异常", sent.get("type").getAsString());
        assertEquals("页面加载有点慢", sent.get("opinion").getAsString());
        assertEquals("13800000000", sent.get("contact").getAsString());
        assertEquals("http://img/a.jpg", sent.get("image").getAsString());
        assertEquals("提交成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void feedbackThatTheServerRefusesKeepsTheForm() throws Exception {
        FeedbackActivity a = open(Robolectric.buildActivity(FeedbackActivity.class));
        // The type is set directly to skip the list. The backend refuses this submission, and the
        // page toasts and stays open so the form is kept.
        a.type = "其他";
        a.feedbackContentEditText.setText("失败");
        a.contactEditText.setText("qq");
        tap(a.findViewById(R.id.commitTv));
        assertEquals("提交失败，请稍后再试", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void feedbackKeepsAtMostFourImagesAndGetsTheAddEntryBack() throws Exception {
        FeedbackActivity a = open(Robolectric.buildActivity(FeedbackActivity.class));
        // Worked numbers: after four images the fourth item is no longer the add entry. Removing
        // index 0 leaves three images plus the add entry back, so the count stays 4 and the paths
        // join as "b;c;d", without the add entry.
        for (String p : new String[]{"a", "b", "c", "d"}) {
            a.addImage(p);
        }
        assertEquals(4, a.feedbackImageAdapter.getData().size());
        assertFalse(a.feedbackImageAdapter.getData().get(3).isShowAdd());
        assertEquals("a;b;c;d", a.joinImagePaths());

        a.removeImage(0);
        assertEquals(4, a.feedbackImageAdapter.getData().size());
        assertTrue(a.feedbackImageAdapter.getData().get(3).isShowAdd());
        assertEquals("b;c;d", a.joinImagePaths());
    }

    @Test
    public void reportUploadsThePicturesToStorageThenSendsTheReport() throws Exception {
        Intent intent = new Intent(application, InformOnActivity.class).putExtra("teacherId", "301");
        InformOnActivity a = open(Robolectric.buildActivity(InformOnActivity.class, intent));
        assertEquals(4, a.typeAdapter.getData().size());
        assertFalse(a.submitButton.isEnabled());

        layOut(a.informTypeRecycler);
        // The first type is chosen, which is sent as complainType "1"; a reason then enables
        // submit.
        tap(a.informTypeRecycler.getChildAt(0).findViewById(R.id.causeItem));
        a.causeEditText.setText("说话很不礼貌");
        assertTrue(a.submitButton.isEnabled());

        // A real 4-byte file, so the upload can later be read back and its length compared.
        File picture = new File(application.getCacheDir(), "evidence.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        a.imageAdapter.addData(0, new InformImageAdapter.ImageItem(Uri.fromFile(picture)));
        tap(a.submitButton);
        // Storage authority, upload and report run outside the tap, so poll up to 100 times at 100
        // ms for the report request.
        for (int i = 0; i < 100 && backend.requestsQuietly("/user/userComplaintV2").size() == 0; i++) {
            Thread.sleep(100);
            idle();
        }

        assertEquals("10001", backend.requests("/listener/getOssAuthority").get(0).getAsJsonObject()
                .getAsJsonObject("params").get("userId").getAsString());
        JsonObject report = backend.requests("/user/userComplaintV2").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("301", report.get("teacherId").getAsString());
        assertEquals("1", report.get("complainType").getAsString());
        assertEquals("说话很不礼貌", report.get("info").getAsString());
        assertEquals("10001", report.get("complainUserId").getAsString());
        String photo = report.get("photos").getAsString();
        // The photo URL points at the backend's own address under the image path, and reading it
        // back returns the 4 uploaded bytes.
        assertTrue(photo, photo.startsWith(backend.url()) && photo.contains("prod/qingban/image/"));
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(photo).openConnection();
        try (java.io.InputStream in = c.getInputStream()) {
            assertEquals(4, in.readAllBytes().length);
        }
        // After idle the success view shows and the submit button is hidden.
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.successContainer).getVisibility());
        assertEquals(View.GONE, a.submitButton.getVisibility());
    }

    @Test
    public void reportRefusesAShortReason() throws Exception {
        Intent intent = new Intent(application, InformOnActivity.class).putExtra("teacherId", "301");
        InformOnActivity a = open(Robolectric.buildActivity(InformOnActivity.class, intent));
        // Calls validation directly: with no type it toasts the type prompt first.
        a.validateAndSubmit();
        assertEquals("请选择您要举报的类型!", toast());
        a.typeAdapter.selectedType = a.typeAdapter.getData().get(1);
        // Worked number: "  太差  " has 6 characters with its spaces but 2 without, and it is
        // refused, so the five-character rule does not count the spaces.
        a.causeEditText.setText("  太差  ");
        a.validateAndSubmit();
        assertEquals("请填写最少5个字的内容", toast());
        assertEquals(0, backend.requests("/user/userComplaintV2").size());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreements() throws Exception {
        AboutOurActivity a = open(Robolectric.buildActivity(AboutOurActivity.class));
        assertTrue(a.currentVersionTv.getText().toString().startsWith("V"));
        // The about page asks for the app version once; the listener agreement routes to the web
        // view with the listener_protocol_raw string as its title.
        assertEquals(1, backend.requests("/listener/appVersion").size());
        tap(a.findViewById(R.id.listenerAgreementTv));
        assertEquals("/wujia/jswebview", LostRoutes.lost.get(0).getPath());
        assertEquals(a.getString(R.string.listener_protocol_raw), LostRoutes.lost.get(0).getExtras().getString("title"));
    }

    @Test
    public void agreementShowsItsTitle() throws Exception {
        // The title extra is shown as the page title.
        Intent intent = new Intent(application, AgreementActivity.class).putExtra("title", "隐私政策");
        AgreementActivity a = open(Robolectric.buildActivity(AgreementActivity.class, intent));
        assertEquals("隐私政策", ((TextView) a.findViewById(R.id.titleTv)).getText().toString());
    }
}
