/*
 * Drives ZXingQRActivity under Robolectric by pushing hand-built NV21 preview frames straight into
 * the shadow camera's preview callback, with the camera permission granted and a user signed in.
 * Each test opens the screen and gets the view from cameraOn, which also fixes the preview size.
 * It then feeds blank or QR frames and waits for the screen to finish. The Postcard that
 * route.LostRoutes recorded last shows which page the decoded text chose and with what extras. The
 * token saved in setUp is the one the first test expects appended to a main-host URL. tearDown
 * closes screens and clears the session so tests share no user.
 */
package com.weldemex.kuozhi.cuour.module.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.Camera;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.zxing.view.ZXingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.AppConfig;
import app.endpoint.ApiUrls;
import app.session.UserSession;
import host.Backend;

/** Scanning a book's QR code: the camera hands frames, the decoder reads them, the code picks the page. */
@RunWith(RobolectricTestRunner.class)
public class ZXingScanTest {

    /**
     * Side of every fake frame: cameraOn sets the preview size to SIZE x SIZE and blank sizes its
     * buffer from it, so for 240 a frame is 240*240*3/2 = 86400 bytes and matches the size the
     * camera reports.
     */
    private static final int SIZE = 240;

    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        // Initialised before any screen opens, so last() can later return the Postcard of the page
        // a scan navigated to.
        route.LostRoutes.init(app);
        // cameraOn asserts the camera was started, which needs this grant to be in place before
        // the screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        UserBean user = new UserBean();
        user.setId(20001);
        // This token is the one the main-host textbook test expects to find in the query string as
        // token=k-token-20001.
        user.setToken("k-token-20001");
        UserSession.INSTANCE.saveUser(user);
    }

    @After
    public void tearDown() {
        // Screens are closed before the user is cleared, so no open screen is left running without
        // a session.
        Screens.closeAll();
        UserSession.INSTANCE.clearUser();
    }

    @Test
    public void aTextbookCodeOpensTheTextbookPageWithTheUsersToken() throws Exception {
        ZXingQRActivity screen = Screens.open(ZXingQRActivity.class);
        ZXingView view = cameraOn(screen);

        // a frame without a code asks for the next one; the frame with the code is read
        shadowOf(view.camera).invokePreviewCallback(blank(200));
        // Luma 200 is bright, so no darkness toast is shown; the wait holds until spotting is true
        // again before the code frame is fed.
        Wait.until("the next frame asked", () -> view.spotting);
        shadowOf(view.camera).invokePreviewCallback(code(ApiUrls.mainUrl() + "/textbook/12"));
        Wait.until("the code read", screen::isFinishing);

        Postcard page = route.LostRoutes.last();
        assertEquals("/weldemex/webview/qr_video", page.getPath());
        // A main-host URL gets the user's token and then isApp=true appended as a new query
        // string.
        assertEquals(ApiUrls.mainUrl() + "/textbook/12?token=k-token-20001&isApp=true", page.getExtras().getString("url"));
        assertEquals("教材解析", page.getExtras().getString("title"));
    }

    @Test
    public void aTextbookCodeOfAnotherHostOpensThePageWithoutTheToken() throws Exception {
        ZXingQRActivity screen = Screens.open(ZXingQRActivity.class);
        ZXingView view = cameraOn(screen);
        shadowOf(view.camera).invokePreviewCallback(code("https://book.example/textbook/12"));
        Wait.until("the code read", screen::isFinishing);
        // A host other than ApiUrls.mainUrl() gets only isApp=true, with no token.
        assertEquals("https://book.example/textbook/12?isApp=true", route.LostRoutes.last().getExtras().getString("url"));
    }

    @Test
    public void aPaperCodeOpensItsReportAndADarkFrameAsksForTheTorch() throws Exception {
        ZXingQRActivity screen = Screens.open(ZXingQRActivity.class);
        ZXingView view = cameraOn(screen);

        // Luma 10 out of 255 is a near-black frame, and it is answered with the torch toast shown
        // through the app's tv_toast layout.
        shadowOf(view.camera).invokePreviewCallback(blank(10));
        assertEquals("环境过暗，请打开闪光灯", ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        shadowOf(view.camera).invokePreviewCallback(code("PAPER-2024-0007"));
        Wait.until("the code read", screen::isFinishing);
        Postcard report = route.LostRoutes.last();
        assertEquals("/weldemex/zxing/scanQR_Report", report.getPath());
        // Text that is not a URL goes to the report route unchanged, in the "result" extra.
        assertEquals("PAPER-2024-0007", report.getExtras().getString("result"));
        // After a successful read the view has stopped spotting.
        assertFalse(view.spotting);
    }

    /** The view after the granted camera started; the camera's frames are SIZE x SIZE. */
    private static ZXingView cameraOn(ZXingQRActivity screen) {
        // Runs the posted main-looper work so the camera has been opened before its fields are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ZXingView view = screen.findViewById(R.id.zxing_view);
        assertNotNull("camera not started", view.camera);
        assertTrue(view.spotting);
        // The preview size is set after the camera started, so the frames fed later are read as
        // SIZE x SIZE.
        Camera.Parameters parameters = view.camera.getParameters();
        parameters.setPreviewSize(SIZE, SIZE);
        view.camera.setParameters(parameters);
        return view;
    }

    /** An NV21 frame of one grey level. */
    private static byte[] blank(int luma) {
        // NV21 holds a full-resolution Y plane of SIZE*SIZE bytes followed by interleaved V/U
        // bytes at quarter resolution, which makes 1.5 times the pixel count in all.
        byte[] frame = new byte[SIZE * SIZE * 3 / 2];
        java.util.Arrays.fill(frame, 0, SIZE * SIZE, (byte) luma);
        // A chroma value of 128 is neutral, so the frame carries grey levels only.
        java.util.Arrays.fill(frame, SIZE * SIZE, frame.length, (byte) 128);
        return frame;
    }

    /** An NV21 frame showing the QR code of text, dark modules on white. */
    private static byte[] code(String text) throws Exception {
        // A 200 x 200 matrix with a two-module quiet zone fits inside the 240 frame.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200,
                Collections.singletonMap(EncodeHintType.MARGIN, 2));
        // The code is drawn as luma 20 on a luma 235 background, so the contrast is high and the
        // frame is not dark.
        byte[] frame = blank(235);
        // (240 - 200) / 2 = 20 centres the code with a 20-pixel border on every side.
        int offset = (SIZE - 200) / 2;
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                if (matrix.get(x, y)) {
                    // Only Y bytes at row * SIZE + column are written; the chroma plane stays
                    // neutral.
                    frame[(y + offset) * SIZE + x + offset] = 20;
                }
            }
        }
        return frame;
    }
}
