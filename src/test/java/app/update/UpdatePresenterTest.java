package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckUserBean;
import com.weldemex.kuozhi.cuour.module.main.bean.AppUpdateInfoBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import app.AppConfig;
import app.common.VersionUtils;
import app.contract.MainView;
import host.Backend;

/**
 * The app-update check of the education module's main screen (the app's version is 1.1.0): the
 * server's client version first, then the update config file of the app type.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePresenterTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * The main screen as the presenter reports to it; update dialogs must arrive on the main
     * thread.
     */
    static class Screen implements MainView {
        final BlockingQueue<AppUpdateInfoBean> updates = new ArrayBlockingQueue<>(4);
        volatile boolean offMainThread;

        @Override public void showUpdateDialog(AppUpdateInfoBean updateInfo) {
            offMainThread |= Looper.myLooper() != Looper.getMainLooper();
            updates.add(updateInfo);
        }
        @Override public void onRequestFailed(String errorMsg) { }
        @Override public void onCheckUserResult(CheckUserBean data) { }
        @Override public void onUpdateNicknameError(String message) { }
        @Override public void onUpdateUserSuccess(BaseEntity<UserBean> result) { }
        @Override public void showToast(String toast) { }
        @Override public void showError(String errorMessage) { }
        @Override public void showLoading(String key) { }
        @Override public void hideLoading(String key) { }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
    }

    private AppUpdateInfoBean check(String appType, int channel) throws Exception {
        AppConfig.init(app, appType, "0");
        Screen screen = new Screen();
        String config = "/app/android/" + appType + "AppUpdateConfig.json";
        new UpdatePresenter(screen).checkAppUpdate(channel);
        // the answer is a dialog, or none once the presenter's callback on the config file has
        // returned (OkHttp names its thread after the host while a call and its callback run)
        for (int i = 0; i < 3000; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            AppUpdateInfoBean shown = screen.updates.poll(20, TimeUnit.MILLISECONDS);
            if (shown != null) {
                assertFalse("update dialog shown off the main thread", screen.offMainThread);
                return shown;
            }
            if (backend.requests(config).size() > 0 && !configCallRunning()) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                assertFalse("update dialog shown off the main thread", screen.offMainThread);
                return screen.updates.poll();
            }
        }
        throw new AssertionError("the update check never answered");
    }

    private static boolean configCallRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("OkHttp " + UpdatePresenter.updateConfigHost())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aNewerServerVersionShowsTheServersUpdate() throws Exception {
        AppUpdateInfoBean shown = check("psy", 2);
        assertNotNull(shown);
        assertEquals("9.9.9", shown.getAndroidVersion());
        assertFalse(shown.isForceUpdate());
        assertEquals("2", backend.requests("/mapi_v2/School/getClientVersion").get(0).getAsJsonObject()
                .getAsJsonObject("params").get("type").getAsString());
    }

    @Test
    public void otherwiseTheConfigFileDecidesOptionalForcedOrThisVersionsOwn() throws Exception {
        // psy: 1.2.0 is out, 1.0.0 is the oldest allowed: an optional update
        AppUpdateInfoBean psy = check("psy", 1);
        assertTrue(psy.isShow());
        assertEquals(false, psy.isForceUpdate());
        assertEquals("新功能", psy.getUpdateInfo());
        // sykt: 1.1.1 is the oldest allowed: forced
        AppUpdateInfoBean sykt = check("sykt", 1);
        assertTrue(sykt.isForceUpdate());
        assertEquals("必须更新", sykt.getUpdateInfo());
        assertEquals("https://dl.example/sykt.apk", sykt.getUpdateUrl());
        // syxt: this very version has its own entry, which wins
        AppUpdateInfoBean syxt = check("syxt", 1);
        assertTrue(syxt.isForceUpdate());
        assertEquals("此版本需要修复", syxt.getUpdateInfo());
        assertEquals("https://dl.example/fix.apk", syxt.getUpdateUrl());
        // nothing newer than 1.1.0: no dialog
        assertEquals(null, check("yhj", 1));
    }

    @Test
    public void versionsCompareByTheirNumberedParts() {
        assertTrue(VersionUtils.compareVersion("1.9.0", "1.10") > 0);
        assertTrue(VersionUtils.compareVersion("1.1.0", "1.1") == 0);
        assertTrue(VersionUtils.compareVersion("2.0", "1.99.9") < 0);
    }
}
