/*
 * Exercises the developer tools screen. A DevFragment list sits in R.id.container, and its
 * options, read from the fragment's view model, either replace that container with another page,
 * show a dialog, or route to another screen. LostRoutes is initialised in setUp and records the
 * last route, so tests read its path and extras instead of a started activity. tapOption finds an
 * option by its title, calls the adapter's click listener directly and idles the main looper, so
 * the fragment transaction or route has completed before the test checks it.
 */
package com.ralronex.wujiaxinli.module.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.dev.bean.DevOptionItemBean;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.weldemex.kuozhi.cuour.module.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.util5.UserPrefs;
import route.LostRoutes;

/** The developer tools: the option list, the pages it opens in place and the screens it routes to. */
@RunWith(RobolectricTestRunner.class)
public class DevActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Routes are recorded only after init; LostRoutes.last() returning null means no route was
        // taken.
        LostRoutes.init(app);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        UserPrefs.clearUserPrefs(app);
    }

    /**
     * Runs the main-thread work that is waiting, such as committed fragment transactions and
     * posted dialog shows.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapOption(DevActivity a, String label) {
        DevFragment list = (DevFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
        List<DevOptionItemBean> options = list.viewModel.options.getValue();
        int position = 0;
        // Searches by title from position 0. A title that is not in the list runs past its end, so
        // the list throws and the test fails.
        while (!label.equals(options.get(position).getTitle())) {
            position++;
        }
        // the row's tap, as the list's adapter hands it on
        list.adapter.getOnItemClickListener().onItemClick(list.adapter, null, position);
        idle();
    }

    private static Fragment page(DevActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void anOptionOpensItsPageInPlaceAndBackReturnsToTheList() {
        DevActivity a = Screens.open(DevActivity.class);
        idle();
        assertTrue(page(a) instanceof DevFragment);
        // The title bar shows a text beginning with "版本: ".
        assertTrue(((TextView) a.findViewById(R.id.tv_title)).getText().toString().startsWith("版本: "));

        tapOption(a, "权限申请");
        assertTrue(page(a) instanceof PermissionRequestFragment);
        // Back from a page opened in place pops it and brings the list back; a further back on the
        // list itself finishes the screen.
        a.onBackPressed();
        idle();
        assertTrue(page(a) instanceof DevFragment);

        tapOption(a, "网络环境切换");
        // This option routes to another screen rather than replacing the page, so only the
        // recorded route path is checked.
        assertEquals("/wujia/main/mine/dev/switchnetwork", LostRoutes.last().getPath());

        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void theEvaluationPageOpensOnTheBackendTheSettingNames() {
        DevActivity a = Screens.open(DevActivity.class);
        idle();
        tapOption(a, "新测评h5页面");
        assertEquals("/wujia/jswebview", LostRoutes.last().getPath());
        assertEquals(System.getProperty("app.backend").replaceAll("/$", "") + "/evaluation.html#/evaluation",
                LostRoutes.last().getExtras().getString("url"));
    }

    @Test
    public void theProfilePageOpensForAListenerOnly() {
        // With user type 0 the option neither routes nor finishes the screen. With type 1 it
        // routes with teacherId set to the user id and formLogin set to true.
        UserBean user = new UserBean();
        user.setUserId(10001);
        user.setUserType(0);
        UserPrefs.saveUser(app, user);
        DevActivity a = Screens.open(DevActivity.class);
        idle();
        tapOption(a, "建档页面");
        assertNull(LostRoutes.last());
        assertFalse(a.isFinishing());
        // The first screen is closed before the user is saved again as type 1, so the second
        // screen opens fresh.
        Screens.closeAll();

        user.setUserType(1);
        UserPrefs.saveUser(app, user);
        a = Screens.open(DevActivity.class);
        idle();
        tapOption(a, "建档页面");
        assertEquals("/wujia/module/createArchives", LostRoutes.last().getPath());
        assertEquals(10001, LostRoutes.last().getExtras().getInt("teacherId"));
        assertTrue(LostRoutes.last().getExtras().getBoolean("formLogin"));
    }

    @Test
    public void theNewcomerPopupsPictureGoesToSignInAndCloses() {
        DevActivity a = Screens.open(DevActivity.class);
        idle();
        tapOption(a, "新人弹窗");
        // The popup is a child fragment of the list page, tagged "FreshManDialog". Tapping its
        // picture routes to sign-in with both flags set and removes the popup.
        Fragment list = page(a);
        com.ralronex.wujiaxinli.module.dialog.FreshManDialog popup = (com.ralronex.wujiaxinli.module.dialog.FreshManDialog)
                list.getChildFragmentManager().findFragmentByTag("FreshManDialog");
        popup.adImage.performClick();
        idle();
        assertEquals(route.RoutePaths.loginPath, LostRoutes.last().getPath());
        assertTrue(LostRoutes.last().getExtras().getBoolean("isStartMainActivity"));
        assertTrue(LostRoutes.last().getExtras().getBoolean("is_with_back_btn"));
        assertNull(list.getChildFragmentManager().findFragmentByTag("FreshManDialog"));
    }

    @Test
    public void theServicePriceNoticeHandsItsTwoButtonsOn() {
        DevActivity a = Screens.open(DevActivity.class);
        idle();
        tapOption(a, "设置服务价格提示");
        // The notice sits on the activity's own fragment manager. Each button shows a toast naming
        // the callback it reached.
        com.ralronex.wujiaxinli.module.dialog.ServicePriceNoticeDialog notice =
                (com.ralronex.wujiaxinli.module.dialog.ServicePriceNoticeDialog) a.getSupportFragmentManager()
                        .findFragmentByTag("ServicePriceNoticeDialog");
        notice.confirmView.performClick();
        assertEquals("onSureClick", toastText());
        notice.closeView.performClick();
        assertEquals("onCancelClick", toastText());
    }

    @Test
    public void thePushPromptClosesOnItsButton() {
        DevActivity a = Screens.open(DevActivity.class);
        idle();
        tapOption(a, "开启推送提示弹窗");
        com.ralronex.wujiaxinli.module.dialog.PushOpenDialog prompt = null;
        // The prompt is found by scanning the activity's fragments, and the last match is kept; if
        // none matches, prompt stays null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.ralronex.wujiaxinli.module.dialog.PushOpenDialog) {
                prompt = (com.ralronex.wujiaxinli.module.dialog.PushOpenDialog) f;
            }
        }
        prompt.sureTv.performClick();
        idle();
        assertFalse(prompt.isAdded());
    }

    /**
     * The toast text is read from the tv_toast view inside the toast's custom view.
     */
    private static String toastText() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void theCropPageHandsThePickedPictureToTheCropper() {
        DevActivity a = Screens.open(DevActivity.class);
        idle();
        tapOption(a, "开启裁剪页面");
        PhotoCropFragment crop = (PhotoCropFragment) page(a);
        crop.getView().findViewById(R.id.tv_pick_crop).performClick();
        // The pick is started for a result. Feeding back RESULT_OK with a content Uri makes the
        // page start the crop with that Uri.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        idle();

        Intent cropping = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", cropping.getAction());
        assertEquals(picked, cropping.getData());
        // The crop asks for an output width of 750 and writes to a Uri from the app's file
        // provider.
        assertEquals(750, cropping.getIntExtra("outputX", 0));
        Uri output = cropping.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.ralronex.wujiaxinli.fileprovider", output.getAuthority());
        // a cancelled crop leaves the page as it was
        shadowOf(a).receiveResult(cropping, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(crop.cropResultView.getDrawable());
    }

    @Test
    public void aCropEndingAfterTheScreenTurnedReachesTheNewContract() {
        // The intent is made by one contract instance, but the result is parsed by a new one. With
        // an empty result intent, parseResult must still return the output Uri given to the first
        // instance.
        Uri output = Uri.parse("content://media/external/images/media/8");
        new app.PickMediaUtil.CropPictureContract().createIntent(app, new app.PickMediaUtil.CropParam(
                Uri.parse("content://media/external/images/media/7"), output, 750, 750, false));
        // the recreated page registered a contract of its own, which gets the crop's result
        assertEquals(output, new app.PickMediaUtil.CropPictureContract().parseResult(Activity.RESULT_OK, new Intent()));
    }
}
