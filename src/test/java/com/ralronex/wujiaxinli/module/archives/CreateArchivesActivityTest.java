/*
 * Drives the listener profile screen under Robolectric against the stub server of the Backend
 * rule. setUp stores a signed-in listener (user type 1, id 10001) in UserPrefs before any screen
 * opens. open launches the screen and blocks until the server's nickname has loaded. Each test
 * then fills fields through real clicks and checks one of three results: what reached the save
 * endpoint, which toast appeared, or whether the screen finished. tearDown closes every opened
 * screen and clears the stored user, so no test inherits another's screens or sign-in.
 */
package com.ralronex.wujiaxinli.module.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.dialog.AvatarReviewDialog;
import com.ralronex.wujiaxinli.module.dialog.SkilledFiledDialogV2;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.ToastUtils;
import app.util5.RapidCallGuard;
import app.util5.UserPrefs;
import host.Backend;
import picker.Views;

/** The listener's profile (archives): loaded, filled in with the pickers and the field dialog, sent. */
@RunWith(RobolectricTestRunner.class)
public class CreateArchivesActivityTest {

    /**
     * Path of the save request; tests count the calls to it and read their params through
     * backend.requests.
     */
    private static final String SAVE = "/listener/saveProfileV2";

    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Resetting the last toast text keeps a toast from an earlier test from satisfying a later
        // assertion on ToastUtils.lastText.
        ToastUtils.lastText = "";
        UserBean user = new UserBean();
        user.setUserId(10001);
        user.setUserToken("p-token-10001");
        user.setUserType(1);
        // The stored user id 10001 matches the teacherId extra that open sends, so the screen
        // edits the signed-in listener's own profile.
        UserPrefs.saveUser(app, user);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        UserPrefs.clearUserPrefs(app);
    }

    private static void tap(View v) {
        // Zeroing the guard's last call time makes every tap count as a fresh call. Without it,
        // the confirm taps that follow each other closely in missingFieldsAreRefusedInOrder could
        // be dropped, and the toast would not change.
        RapidCallGuard.getInstance().lastCallTime = 0;
        v.performClick();
    }

    /**
     * fromLogin is sent under the extra "formLogin" and firstCreate under "isFirstCreate"; both
     * are false for an ordinary edit.
     */
    private CreateArchivesActivity open(boolean fromLogin, boolean firstCreate) {
        Intent intent = new Intent(app, CreateArchivesActivity.class)
                .putExtra("teacherId", 10001).putExtra("formLogin", fromLogin).putExtra("isFirstCreate", firstCreate);
        CreateArchivesActivity a = Screens.open(CreateArchivesActivity.class, intent);
        // The server's nickname appearing in the field marks the end of loading; asserting on
        // other fields earlier could read views that are still empty.
        Wait.until("the profile", () -> "小倾".equals(a.nickNameEdit.getText().toString()));
        return a;
    }

    private static void pickArea(CreateArchivesActivity a, String area) {
        tap(a.findViewById(R.id.areaLyt));
        // dictionaryNames stays null until the area list has arrived, so the sheet is searched
        // only once its rows exist.
        Wait.until("the areas", () -> a.dictionaryNames != null);
        // The area sheet is the newest dialog; the area row is clicked and then the confirm
        // button, as a user would do it.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Views.withText(sheet, area).performClick();
        Views.withText(sheet, "确定").performClick();
    }

    @Test
    public void theFilledProfileReachesTheServerAndIsReadBack() throws Exception {
        // Neither from sign-in nor a first creation, so the stub's stored profile loads with birth
        // year 1990 and area 杭州.
        CreateArchivesActivity a = open(false, false);
        assertEquals("1990", a.birthYearTv.getText().toString());
        assertEquals("杭州", a.areaTv.getText().toString());
        pickArea(a, "上海");
        assertEquals("上海", a.areaTv.getText().toString());

        tap(a.findViewById(R.id.addSkilledFiledImg));
        Dialog fields = ShadowDialog.getLatestDialog();
        assertTrue(fields instanceof SkilledFiledDialogV2);
        // Idling lets the field dialog fill its categories before "情感" is searched; the second
        // idle lets the rows under that category appear before "恋爱" is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        Views.withText(fields.getWindow().getDecorView(), "情感").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Views.withText(fields.getWindow().getDecorView(), "恋爱").performClick();
        fields.findViewById(R.id.okBtn).performClick();
        // The chosen field becomes the adapter's first item; the save later carries it as tag id
        // 11.
        assertEquals("恋爱", a.selectedSkilledFieldAdapter.getData().get(0));

        // the picked (cropped) photo goes to storage and becomes the avatar sent with the profile
        File photo = new File(app.getCacheDir(), "avatar.jpg");
        // Four bytes are enough, because only the upload's returned URL is checked, not the
        // picture's content.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        a.handleAvatarSelected(Collections.singletonList(Uri.fromFile(photo)));
        // avatarUrl is set once the upload returns; its backend.url() prefix shows the URL came
        // from the stub's reply.
        Wait.until("the upload", () -> a.avatarUrl != null);
        assertTrue(a.avatarUrl, a.avatarUrl.startsWith(backend.url()));

        // The married radio button is sent as userMarriage 1.
        a.findViewById(R.id.marryedRadio).performClick();
        a.signEdit.setText("认真倾听每一个人");
        a.introductionEdit.setText("从事心理咨询工作多年，擅长情感与亲密关系的陪伴。");
        // One confirm tap must produce exactly one save request; its params are then checked field
        // by field against what was entered.
        tap(a.findViewById(R.id.confirmTv));
        Wait.until("the save", () -> backend.requests(SAVE).size() == 1);
        JsonObject params = backend.requests(SAVE).get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("小倾", params.get("userNickname").getAsString());
        assertEquals("上海", params.get("userAddress").getAsString());
        assertEquals(1, params.get("userMarriage").getAsInt());
        assertEquals("认真倾听每一个人", params.get("userAutograph").getAsString());
        assertEquals(11, params.getAsJsonArray("tagIds").get(0).getAsInt());
        assertEquals(a.avatarUrl, params.get("userIcon").getAsString());
        // A successful save finishes the screen with RESULT_OK and the success toast.
        Wait.until("the close", a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("修改成功", ToastUtils.lastText);

        // Reopening reloads from the stub, so seeing 上海 and the new signature shows the saved
        // values were kept and served back.
        CreateArchivesActivity again = open(false, false);
        assertEquals("上海", again.areaTv.getText().toString());
        assertEquals("认真倾听每一个人", again.signEdit.getText().toString());

        // the listener's own page shows it too
        android.app.Activity own = Screens.open(com.ralronex.wujiaxinli.module.listener.ListenerIntroductionDetailV2Activity.class,
                new Intent(app, com.ralronex.wujiaxinli.module.listener.ListenerIntroductionDetailV2Activity.class).putExtra("teacherId", "10001"));
        // The detail page receives teacherId as a String, unlike the int extra that open sends,
        // and is waited on until the signature shows.
        Wait.until("the page", () -> "认真倾听每一个人".contentEquals(((android.widget.TextView) own.findViewById(R.id.personalSignatureTv)).getText()));
        // The area is checked inside the combined facts text of tv_listener_sex rather than in a
        // field of its own.
        String facts = ((android.widget.TextView) own.findViewById(R.id.tv_listener_sex)).getText().toString();
        assertTrue(facts, facts.contains("上海"));
    }

    @Test
    public void aProfileUnderReviewShowsTheReviewNoticeAndClosesWhenItIsDismissed() throws Exception {
        // Here the save is answered with the review notice instead of an immediate close. The
        // screen stays open until the notice's confirm button is pressed, and only then finishes
        // with RESULT_OK.
        CreateArchivesActivity a = open(false, false);
        a.nickNameEdit.setText("新昵称待审");
        pickArea(a, "北京");
        // The field is added straight to the adapter's data, skipping the field dialog, since only
        // the save path is under test.
        a.selectedSkilledFieldAdapter.getData().add("恋爱");
        a.signEdit.setText("认真倾听每一个人");
        a.introductionEdit.setText("从事心理咨询工作多年，擅长情感与亲密关系的陪伴。");
        tap(a.findViewById(R.id.confirmTv));
        Wait.until("the review notice", () -> ShadowDialog.getLatestDialog() instanceof AvatarReviewDialog);
        assertFalse(a.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tips_confirm).performClick();
        Wait.until("the close", a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void missingFieldsAreRefusedInOrder() throws Exception {
        CreateArchivesActivity a = open(false, false);
        // The checks run in a fixed order: a nickname of one space counts as missing, then an
        // empty field list, then a signature under 8 characters, then an introduction under 20.
        // For example, "短签名" has 3 characters and is refused, while "认真倾听每一个人" has exactly 8 and
        // passes.
        a.nickNameEdit.setText(" ");
        tap(a.findViewById(R.id.confirmTv));
        assertEquals("请输入昵称", ToastUtils.lastText);
        a.nickNameEdit.setText("小倾");
        tap(a.findViewById(R.id.confirmTv));
        assertEquals("请选择擅长领域", ToastUtils.lastText);
        a.selectedSkilledFieldAdapter.getData().add("恋爱");
        a.signEdit.setText("短签名");
        tap(a.findViewById(R.id.confirmTv));
        assertEquals("个性签名不能少于8个字符", ToastUtils.lastText);
        a.signEdit.setText("认真倾听每一个人");
        a.introductionEdit.setText("太短的简介");
        tap(a.findViewById(R.id.confirmTv));
        assertEquals("个人简介不能少于20个字符", ToastUtils.lastText);
        // None of the refused taps reached the save endpoint.
        assertEquals(0, backend.requests(SAVE).size());
    }

    @Test
    public void fromSignInAnAvatarIsNeededAndLeavingAsksFirst() throws Exception {
        // Opened from sign-in for a first creation: the back arrow is hidden and confirming
        // without an avatar is refused before any other check.
        CreateArchivesActivity a = open(true, true);
        assertEquals(View.GONE, a.toolbarBackView.getVisibility());
        tap(a.findViewById(R.id.confirmTv));
        assertEquals("请上传头像", ToastUtils.lastText);

        // Back asks before leaving. The continue button closes the question and keeps the screen;
        // a second back followed by the stop button finishes the screen.
        a.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.dialog_archives_stop_continue).performClick();
        assertFalse(ask.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_archives_stop_stop).performClick();
        assertTrue(a.isFinishing());
    }
}
