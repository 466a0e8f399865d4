/*
 * Robolectric tests cover the personal area: changing the bound phone, the settings screen's
 * cache, agreements and sign-out, nickname editing with a content check, account deletion, the
 * offline setting, and the order, coupon, invoice and delivery lists. A Backend rule answers and
 * records each request, so tests check both the screen and the parameters it sent. LostRoutes
 * captures route postcards, so navigation is checked by path and extras without launching targets.
 * setUp saves a user whose nickname, mobile and token several assertions read back. The helpers
 * idle the main looper, read the latest toast, find the newest confirm dialog and read a request
 * parameter.
 */
package com.weldemex.kuozhi.cuour.module.mainMine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.commonlib.business.shumei.bean.ShuMeiResponseBean;
import com.weldemex.commonlib.view.dialog.SureNoTitleDialog;
import com.weldemex.commonlib.view.dialog.SuperNoTitleDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.editphone.CheckPhoneActivity;
import com.weldemex.kuozhi.cuour.module.editphone.ui.UpdatePhoneNumberActivity;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.MineSetActivity;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.ReviseNicknameActivity;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.SetDestroyAccountActivity;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.SetOfflineSetActivity;
import com.weldemex.kuozhi.cuour.module.myCoupon.ui.MyCouponActivity;
import com.weldemex.kuozhi.cuour.module.myCoupon.ui.fragment.MyCouponUnusedFragment;
import com.weldemex.kuozhi.cuour.module.myExpress.MyExpressActivity;
import com.weldemex.kuozhi.cuour.module.myOrder.ui.MyOrderActivity;
import com.weldemex.kuozhi.cuour.module.myReceipt.MyReceiptActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.AppConfig;
import app.session.UserSession;
import app.util.PrefsManager;
import app.util.ToastUtils;
import host.Backend;
import risk.ContentRiskChecker;
import route.LostRoutes;

/** Mine and settings, the phone change, and orders, coupons, invoices and deliveries. */
@RunWith(RobolectricTestRunner.class)
public class MineAndOrdersTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * The Robolectric application, used for the cache directory and preferences.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        LostRoutes.init(app);
        // Cleared because the toast helper's last text is static and would otherwise carry a
        // message from an earlier test.
        ToastUtils.lastText = "";
        UserBean user = new UserBean();
        user.setId(20001);
        user.setToken("k-token-20001");
        user.setNickname("学员小吴");
        // Read back twice: prefilled on the phone check screen, and shown masked on the account
        // deletion screen.
        user.setPureMobile("13800000000");
        UserSession.INSTANCE.saveUser(user);
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
        UserSession.INSTANCE.clearUser();
    }

    private static void idle() {
        // Runs tasks posted to the main looper, so toasts, dialogs and list updates are in place
        // before an assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        // Idles first so a toast posted by the last click is already shown; returns null when no
        // toast was shown at all.
        idle();
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Toasts here use a custom view, so the text comes from its tv_toast child rather than the
        // toast's own message.
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    private static SureTitleDialog sureDialog(MineSetActivity set) {
        // Settings shows two confirm dialogs in turn, so the reduce keeps the last added one that
        // is still attached; get throws if none is shown.
        return (SureTitleDialog) set.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SureTitleDialog && f.isAdded()).reduce((x, y) -> y).get();
    }

    private static String param(JsonObject request, String name) {
        // Throws if the request carries no parameter of that name.
        return request.getAsJsonObject("params").get(name).getAsString();
    }

    @Test
    public void verifyTheOldPhoneThenBindANewOneMergingTheAccount() throws Exception {
        CheckPhoneActivity check = Screens.open(CheckPhoneActivity.class);
        // The check screen prefills the session's mobile number.
        assertEquals("13800000000", check.mobileEdit.getText().toString());
        check.sendCodeView.performClick();
        // Completing the captcha dialog is what triggers the SMS request; its answer sets
        // smsToken.
        check.codeDialog.dispatchResult("captcha-1", "slide");
        Wait.until("the code", () -> "sms-token-1".equals(check.smsToken));
        check.codeEdit.setText("1234");
        check.confirmButton.performClick();
        // Passing the check records a postcard to the update screen rather than launching it, so
        // the screen is opened directly next.
        Wait.until("the check", () -> LostRoutes.LOST.size() > 0);
        assertEquals("/weldemex/mine_set/update_phone", LostRoutes.last().getPath());

        UpdatePhoneNumberActivity update = Screens.open(UpdatePhoneNumberActivity.class);
        update.mobileEdit.setText("13900000000");
        update.codeEdit.setText("1234");
        update.confirmButton.performClick();
        // The backend's reply to the new number makes the screen ask about merging the accounts in
        // a SureNoTitleDialog; confirming sends the change, and a SuperNoTitleDialog follows.
        Wait.until("the merge question", () -> update.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SureNoTitleDialog));
        SureNoTitleDialog merge = (SureNoTitleDialog) update.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SureNoTitleDialog).findFirst().get();
        merge.sureButton.performClick();
        Wait.until("the change", () -> update.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SuperNoTitleDialog));
        JsonObject changed = backend.requests("/api/users/change_mobile").get(0).getAsJsonObject();
        // The change request must carry the repeat token returned by the earlier step.
        assertEquals("repeat-token-1", param(changed, "repeatToken"));
    }

    @Test
    public void settingsClearTheCacheAndSignOut() throws Exception {
        File junk = new File(app.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // 2048 bytes in the cache directory make the size label read 2.0KB, since 2048 / 1024
            // = 2.0.
            out.write(new byte[2048]);
        }
        MineSetActivity set = Screens.open(MineSetActivity.class);
        TextView cache = set.findViewById(R.id.tv_cache_count);
        assertEquals("2.0KB", cache.getText().toString());
        set.findViewById(R.id.ll_clean_cache).performClick();
        idle();
        SureTitleDialog clear = sureDialog(set);
        // Calls the dialog's listener directly instead of clicking its button.
        clear.listener.onSure(clear, null);
        assertFalse(junk.exists());
        assertEquals("0.0B", cache.getText().toString());

        // the agreement pages are on the chosen environment's host
        set.findViewById(R.id.ll_privacy_protocol).performClick();
        // The privacy page URL is built on the host the Backend rule serves.
        assertEquals(backend.url() + "/privacy.html", LostRoutes.last().getExtras().getString("url"));

        set.findViewById(R.id.tv_logout).performClick();
        idle();
        SureTitleDialog logout = sureDialog(set);
        logout.listener.onSure(logout, null);
        // Signing out finishes the screen, empties the session and sends exactly one logout
        // request.
        Wait.until("the sign-out", set::isFinishing);
        assertFalse(UserSession.INSTANCE.isLoggedIn());
        assertEquals(1, backend.requests("/mapi_v2/User/logout").size());
    }

    @Test
    public void thePrivacyAndUserAgreementRowsOpenTheirOwnPages() {
        MineSetActivity set = Screens.open(MineSetActivity.class);
        set.findViewById(R.id.ll_privacy_protocol).performClick();
        assertEquals("隐私协议", LostRoutes.last().getExtras().getString("title"));
        assertEquals(AppConfig.AgreementUrls.privacyUrl(), LostRoutes.last().getExtras().getString("url"));
        set.findViewById(R.id.ll_user_protocol).performClick();
        assertEquals("用户协议", LostRoutes.last().getExtras().getString("title"));
        assertEquals(AppConfig.AgreementUrls.agreementUrl(), LostRoutes.last().getExtras().getString("url"));
    }

    @Test
    public void nicknameIsCheckedThenSavedAndBadCharactersDropped() throws Exception {
        // The filter drops the space, the underscore and the exclamation mark, keeping Chinese
        // characters, letters and digits.
        assertEquals("小吴abc12", ReviseNicknameActivity.filterNickname("小吴 abc_12!"));
        ReviseNicknameActivity a = Screens.open(ReviseNicknameActivity.class);
        TextView edit = a.findViewById(R.id.et_nickname);
        // Nine characters are refused with a toast and nothing is saved; the four-character name
        // below passes.
        edit.setText("一二三四五六七八九");
        a.findViewById(R.id.btn_revise).performClick();
        assertEquals("昵称字数不符合要求", toast());
        edit.setText("小吴同学");
        a.findViewById(R.id.btn_revise).performClick();
        Wait.until("the new nickname", a::isFinishing);
        assertEquals("小吴同学", UserSession.INSTANCE.getCurrentUser().getNickname());
        // The new nickname is both stored in the session and sent in the params of the infos
        // request, whose path carries the token.
        assertEquals("小吴同学", param(backend.requests("/api/users/k-token-20001/infos").get(0).getAsJsonObject(), "nickname"));
    }

    @Test
    public void anAvatarCheckInFlightGetsItsOwnAnswerWhenTheNicknameScreenChecksToo() throws Exception {
        ReviseNicknameActivity a = Screens.open(ReviseNicknameActivity.class);
        List<ShuMeiResponseBean> avatarAnswers = new ArrayList<>();
        // One checker instance is shared; the avatar check and the nickname screen both go through
        // it.
        ContentRiskChecker checker = ContentRiskChecker.getInstance();
        // A small image payload starts a check whose answer must reach only this callback.
        checker.setImageData("aGk=");
        checker.check(new ContentRiskChecker.RiskCheckCallback() {
            @Override
            public void onResult(ShuMeiResponseBean result) {
                avatarAnswers.add(result);
            }

            @Override
            public void onError() {
            }
        });
        ((TextView) a.findViewById(R.id.et_nickname)).setText("小吴同学");
        a.findViewById(R.id.btn_revise).performClick();
        // The wait needs both: the avatar callback got exactly one answer and the nickname screen
        // finished after its own check.
        Wait.until("both answers", () -> avatarAnswers.size() == 1 && a.isFinishing());
        assertEquals(1, backend.requests("/api/users/k-token-20001/infos").size());
    }

    @Test
    public void accountDeletionNeedsTheTickThenDialsSupport() {
        SetDestroyAccountActivity a = Screens.open(SetDestroyAccountActivity.class);
        // The session's mobile appears with its middle four digits masked.
        assertTrue(((TextView) a.findViewById(R.id.destroy_account_desc)).getText().toString().contains("138****0000"));
        a.confirmButton.performClick();
        // Without the tick, confirm shows a toast and starts no activity.
        assertEquals("请勾选我已清楚账号注销含义", toast());
        a.iknowView.performClick();
        a.confirmButton.performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // With the tick, confirm opens the dialer on the configured support number.
        assertEquals("tel:" + AppConfig.supportPhone, dial.getDataString());
    }

    @Test
    public void offlineSwitchIsKept() {
        SetOfflineSetActivity a = Screens.open(SetOfflineSetActivity.class);
        // The switch starts off; one tap stores true under the offline key in the config
        // preferences.
        assertFalse(a.offlineSwitch.isChecked());
        a.offlineSwitch.performClick();
        assertTrue(PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName).getBoolean(AppConfig.offlineType, false));
    }

    @Test
    public void ordersArePagedAndAnUnpaidOneOpensThePayPage() {
        MyOrderActivity a = Screens.open(MyOrderActivity.class);
        // Clicks go through the adapter's listener at a position, so no row views are needed.
        Wait.until("the orders", () -> a.adapter.getItemCount() == 2);
        a.adapter.getOnItemClickListener().onItemClick(a.adapter, null, 0);
        Postcard pay = LostRoutes.last();
        assertEquals("/weldemex/webview_pay", pay.getPath());
        // The unpaid order opens the pay page, whose URL carries the order id and the session
        // token.
        assertTrue(pay.getExtras().getString("url").contains("/payCenter?orderId=501&token=k-token-20001"));
        assertEquals(31, pay.getExtras().getInt("id"));
        // The second order records no postcard, so the list's size is unchanged.
        int asked = LostRoutes.LOST.size();
        a.adapter.getOnItemClickListener().onItemClick(a.adapter, null, 1);
        assertEquals(asked, LostRoutes.LOST.size());
    }

    @Test
    public void unusedCouponsLeadToWhereTheyAreSpent() {
        MyCouponActivity a = Screens.open(MyCouponActivity.class);
        MyCouponUnusedFragment unused = (MyCouponUnusedFragment) a.fragments.get(0);
        Wait.until("the coupons", () -> unused.adapter.getItemCount() == 2);
        // "请稍后…" goes once they are shown
        Wait.until("the loading layout gone", () -> unused.emptyLayout.getVisibility() == View.GONE);
        unused.adapter.getOnItemClickListener().onItemClick(unused.adapter, null, 0);
        // The first coupon opens the class list, and the second opens one class's detail with id
        // 32.
        assertEquals("/weldemex/hot_class_list", LostRoutes.last().getPath());
        unused.adapter.getOnItemClickListener().onItemClick(unused.adapter, null, 1);
        assertEquals("/weldemex/hot_class_detail", LostRoutes.last().getPath());
        assertEquals(32, LostRoutes.last().getExtras().getInt("id"));
        // the three tabs ask at once: the unused tab's request is among them
        boolean unusedAsked = false;
        // All three tabs request coupons at once, so each recorded request is checked and the
        // flags are ORed: at least one must ask for status "receive".
        for (JsonElement r : backend.requestsQuietly("/api/me/coupons")) {
            unusedAsked |= "receive".equals(param(r.getAsJsonObject(), "status"));
        }
        assertTrue(unusedAsked);
    }

    @Test
    public void invoicesAndDeliveriesOpenTheirPages() {
        MyReceiptActivity r = Screens.open(MyReceiptActivity.class);
        Wait.until("the invoices", () -> r.adapter.getItemCount() == 3);
        // The child click listener only reads the clicked view's id, so a new view carrying that
        // id stands in for the row's button.
        View look = new View(r);
        look.setId(R.id.tv_look_receipt);
        r.adapter.getOnItemChildClickListener().onItemChildClick(r.adapter, look, 0);
        assertEquals("/weldemex/webview/download", LostRoutes.last().getPath());
        // The first invoice opens the download web view on the invoice application URL.
        assertEquals("https://pay.example/invoice/apply/1", LostRoutes.last().getExtras().getString("url"));

        MyExpressActivity e = Screens.open(MyExpressActivity.class);
        Wait.until("the deliveries", () -> e.adapter.getItemCount() == 2);
        View button = new View(e);
        button.setId(R.id.tv_express_btn);
        int asked = LostRoutes.LOST.size();
        e.adapter.getOnItemChildClickListener().onItemChildClick(e.adapter, button, 1);
        // The second delivery's button records no postcard.
        assertEquals(asked, LostRoutes.LOST.size());
        e.adapter.getOnItemChildClickListener().onItemChildClick(e.adapter, button, 0);
        assertEquals("/weldemex/webview", LostRoutes.last().getPath());
        // The first delivery opens its tracking page.
        assertEquals("https://express.example/track/SF1234567890", LostRoutes.last().getExtras().getString("url"));
    }
}
