/*
 * Drives the live room's tool windows end to end under Robolectric: room settings, copying the
 * room id, publishing and taking back a web page, mentioning a user with @ in chat, the smart-pen
 * device list and the USB writing board. Each test enters ROOM through
 * InteractiveClassUI.enterRoom, captures the started Intent and builds InteractiveClassActivity
 * from it with an ActivityController. Other participants join the same room directly through
 * LiveSDK.enterRoom, so changes made in the UI can be checked on their view models. The main
 * looper is paused, so every click is followed by idle() before its effects are asserted. tearDown
 * destroys the activity and clears the static board singleton that the USB test leaves behind.
 */
package com.baijiayun.liveuibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.ImageView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.groupclassui.InteractiveClassActivity;
import com.baijiayun.groupclassui.InteractiveClassUI;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPWebPageInfoModel;
import com.baijiayun.liveuibase.chat.ChooseAtUserDialog;
import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment;
import com.baijiayun.liveuibase.widgets.dialog.BluetoothDeviceDialog;
import com.baijiayun.livecore.server.LPRoomServer;
import com.jalnono.zxybbaselib.ZxybUsbManager;
import com.jalnono.zxybbaselib.ZxybUsbManagerTest;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's tools: the settings window, the smart-pen board and the web page window the title
 * bar opens, and the @ list of the chat input.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomToolsTest {
    /**
     * One room number is used by every test, which is why setUp resets the room server before each
     * of them.
     */
    private static final long ROOM = 5151;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by each test that opens the UI, and read by tearDown so the activity is always paused,
     * stopped and destroyed.
     */
    private ActivityController<InteractiveClassActivity> controller;

    @Before
    public void setUp() {
        // Resetting first means rooms, users and pages from an earlier test cannot leak into this
        // one, since every test enters the same ROOM.
        LPRoomServer.reset();
        LiveSDK.init(app);
    }

    @After
    public void tearDown() {
        // JUnit creates a new instance for each test, so a null controller means this test never
        // opened the UI.
        if (controller != null) controller.pause().stop().destroy();
        // The board manager is a static singleton that survives between tests. Closing it,
        // stopping its executor and clearing the field makes the next test build a fresh one.
        ZxybUsbManager board = ZxybUsbManager.instance;
        if (board != null) {
            board.closeDevice();
            // shutdownNow also interrupts a connection task that is still running, so no thread
            // from this test keeps touching the board.
            if (board.executor != null) board.executor.shutdownNow();
            ZxybUsbManager.instance = null;
        }
    }

    /**
     * Runs every task queued on the paused main looper without moving the clock forward. Timed
     * work needs idleFor instead.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a bare user with only number, name and type set. LiveRoomVideoPptTest wraps it to add
     * a userId.
     */
    static LPUserModel user(String number, String name, LPConstants.LPUserType type) {
        LPUserModel user = new LPUserModel();
        user.number = number;
        user.name = name;
        user.type = type;
        return user;
    }

    InteractiveClassActivity openRoomAsTeacher() {
        // enterRoom does not return the activity. It starts one, and the next line pulls that
        // Intent back out of the shadow application.
        InteractiveClassUI.enterRoom(app, new LPSignEnterRoomModel(ROOM, user("t1", "Ms Li", LPConstants.LPUserType.Teacher), "sign"));
        Intent started = shadowOf(app).getNextStartedActivity();
        // setup() takes the activity through create, start, resume and visible. The controller is
        // kept in the field so tearDown can destroy it.
        controller = Robolectric.buildActivity(InteractiveClassActivity.class, started).setup();
        idle();
        return controller.get();
    }

    /**
     * Collects, depth first, the text of every TextView that isShown(), which includes EditTexts
     * and skips views that are hidden or have a hidden ancestor. Assertions on the returned list
     * therefore check what is actually visible, not only what exists.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void settingsWindowForbidsChatForTheWholeRoom() {
        // A second participant joins without UI, so the forbid-all switch can be checked from the
        // student's side.
        LiveRoom student = LiveSDK.enterRoom(app, ROOM, user("s1", "Tom", LPConstants.LPUserType.Student), "sign", null);
        InteractiveClassActivity activity = openRoomAsTeacher();
        // The class is started before the settings window is opened.
        activity.getLiveRoom().requestClassStart();
        idle();

        activity.findViewById(R.id.live_room_setting).performClick();
        idle();
        View overlay = activity.findViewById(R.id.live_room_overlay_container);
        List<String> shown = texts(overlay);
        // The class-id line is the format string filled with "5151", so this checks both the label
        // and the number.
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.bjy_base_setting_class_id, String.valueOf(ROOM))));
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.bjy_base_setting_type_room_control)));

        overlay.findViewById(R.id.bjy_base_setting_type_room_control).performClick();
        idle();
        View forbidAll = overlay.findViewById(R.id.bjy_base_setting_forbid_all_switch);
        assertTrue(forbidAll.isShown() && forbidAll.isEnabled());
        forbidAll.performClick();
        idle();
        // The switch acts on the whole room: the student's own chat view model reports chat as
        // forbidden.
        assertTrue(student.getChatVM().isChatForbidden());

        overlay.findViewById(R.id.iv_complex_window_exit).performClick();
        idle();
        // Exiting removes the page from the overlay rather than hiding it, so the switch can no
        // longer be found at all.
        assertNull(overlay.findViewById(R.id.bjy_base_setting_forbid_all_switch));
        student.quitRoom();
    }

    @Test
    public void copyingTheRoomIdPutsOnlyTheIdOnTheClipboard() {
        InteractiveClassActivity activity = openRoomAsTeacher();
        activity.findViewById(R.id.live_room_setting).performClick();
        idle();
        activity.findViewById(R.id.bjy_base_setting_copy_room_id).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip must be exactly "5151", with no label text around the id.
        assertEquals(String.valueOf(ROOM), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The room as a teacher, turned as its manifest entry asks (as on a phone), with the settings window open. */
    private InteractiveClassActivity openSettingsAsTeacher() throws Exception {
        // Reads the orientation declared for the activity in the merged manifest.
        ActivityInfo room = app.getPackageManager().getActivityInfo(new ComponentName(app, InteractiveClassActivity.class), 0);
        if (room.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // The qualifier must be set before the activity is built, because only activities
            // created after the change get the landscape configuration.
            RuntimeEnvironment.setQualifiers("+land");
        }
        InteractiveClassActivity activity = openRoomAsTeacher();
        activity.findViewById(R.id.live_room_setting).performClick();
        idle();
        return activity;
    }

    @Test
    public void backFromASettingsPageShowsThePageListAgain() throws Exception {
        InteractiveClassActivity activity = openSettingsAsTeacher();
        View overlay = activity.findViewById(R.id.live_room_overlay_container);
        overlay.findViewById(R.id.bjy_base_setting_type_room_control).performClick();
        idle();
        assertTrue(overlay.findViewById(R.id.bjy_base_setting_forbid_all_switch).isShown());

        // Back, unlike exit, keeps the window open: the page view is removed and the tab list
        // shows again.
        overlay.findViewById(R.id.iv_complex_window_back).performClick();
        idle();
        assertNull(overlay.findViewById(R.id.bjy_base_setting_forbid_all_switch));
        assertTrue(overlay.findViewById(R.id.bjy_base_setting_type_room_control).isShown());
    }

    @Test
    public void theLastSettingsTabScrollsIntoTheLandscapeWindow() throws Exception {
        InteractiveClassActivity activity = openSettingsAsTeacher();
        View tab = activity.findViewById(R.id.bjy_base_setting_type_room_control);
        // Passing true asks each scrolling ancestor to bring the tab into view at once, without
        // animation, so no extra frames are needed.
        tab.requestRectangleOnScreen(new Rect(0, 0, tab.getWidth(), tab.getHeight()), true);
        idle();
        int[] at = new int[2];
        tab.getLocationInWindow(at);
        // The tab's bottom edge (top + height) must lie inside the window. For example, a tab at
        // y=600 with height 48 in a window 720 high gives 648 <= 720 and passes. A height of 0
        // would mean the tab was never laid out.
        assertTrue(at[1] + " + " + tab.getHeight(), tab.getHeight() > 0
                && at[1] + tab.getHeight() <= activity.getWindow().getDecorView().getHeight());
    }

    @Test
    public void roomControlIsForTeachersOnly() {
        // The same flow as openRoomAsTeacher, but entering as a student.
        InteractiveClassUI.enterRoom(app, new LPSignEnterRoomModel(ROOM, user("s2", "Ann", LPConstants.LPUserType.Student), "sign"));
        controller = Robolectric.buildActivity(InteractiveClassActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
        InteractiveClassActivity activity = controller.get();
        activity.findViewById(R.id.live_room_setting).performClick();
        idle();
        activity.findViewById(R.id.bjy_base_setting_type_room_control).performClick();
        idle();
        // For a student the switch still exists in the room-control page but is not shown, while
        // the auto-PiP switch on the same page stays visible.
        assertFalse(activity.findViewById(R.id.bjy_base_setting_forbid_all_switch).isShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bjy_base_setting_auto_pip_switch).getVisibility());
    }

    @Test
    public void teacherPublishesAWebPageToTheRoom() {
        LiveRoom student = LiveSDK.enterRoom(app, ROOM, user("s1", "Tom", LPConstants.LPUserType.Student), "sign", null);
        InteractiveClassActivity activity = openRoomAsTeacher();
        // The browser icon in the title bar opens the publish window in the overlay.
        activity.findViewById(R.id.live_room_browser).performClick();
        idle();
        View overlay = activity.findViewById(R.id.live_room_overlay_container);
        assertTrue(texts(overlay).contains(activity.getString(R.string.bjy_base_browser_title)));

        ((EditText) overlay.findViewById(R.id.window_publish_browser_et_url)).setText("example.com/lesson");
        overlay.findViewById(R.id.window_publish_browser_btn_publish).performClick();
        idle();
        LPWebPageInfoModel page = student.getToolBoxVM().getWebPageInfo();
        assertEquals("https://example.com/lesson", page.url);
        assertTrue(page.isOpenStatus());
        // Once the page is published, the same button turns into take-back.
        assertEquals(activity.getString(R.string.bjy_base_browser_take_back),
                ((TextView) overlay.findViewById(R.id.window_publish_browser_btn_publish)).getText().toString());
        student.quitRoom();
    }

    @Test
    public void takeBackClosesAPageAnotherTeacherPublished() {
        LiveRoom other = LiveSDK.enterRoom(app, ROOM, user("t2", "Mr Wu", LPConstants.LPUserType.Teacher), "sign", null);
        InteractiveClassActivity activity = openRoomAsTeacher();
        activity.findViewById(R.id.live_room_browser).performClick();
        idle();
        LPWebPageInfoModel page = new LPWebPageInfoModel();
        page.url = "https://example.com/quiz";
        // In these tests, status 1 goes with an open page and 0 with a closed one.
        page.status = 1;
        other.getToolBoxVM().requestOpenWebPage(page);
        idle();
        View overlay = activity.findViewById(R.id.live_room_overlay_container);
        TextView publish = overlay.findViewById(R.id.window_publish_browser_btn_publish);
        // The window was already open when the other teacher published, and it switches its button
        // to take-back for a page this teacher did not publish.
        assertEquals(activity.getString(R.string.bjy_base_browser_take_back), publish.getText().toString());
        publish.performClick();
        idle();
        // Taking back closes the page for the whole room, which is seen here from the other
        // teacher's side.
        assertFalse(other.getToolBoxVM().getWebPageInfo().isOpenStatus());
        other.quitRoom();
    }

    @Test
    public void studentSeesThePublishedPageUntilItIsTakenBack() {
        LiveRoom teacher = LiveSDK.enterRoom(app, ROOM, user("t2", "Mr Wu", LPConstants.LPUserType.Teacher), "sign", null);
        idle();
        InteractiveClassUI.enterRoom(app, new LPSignEnterRoomModel(ROOM, user("s3", "Kim", LPConstants.LPUserType.Student), "sign"));
        controller = Robolectric.buildActivity(InteractiveClassActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
        InteractiveClassActivity activity = controller.get();
        // Students never get the browser icon. They only see pages that teachers publish.
        assertEquals(View.GONE, activity.findViewById(R.id.live_room_browser).getVisibility());

        LPWebPageInfoModel page = new LPWebPageInfoModel();
        page.url = "https://example.com/quiz";
        page.status = 1;
        teacher.getToolBoxVM().requestOpenWebPage(page);
        idle();
        assertTrue(activity.findViewById(R.id.window_publish_browser_web_view).isShown());
        // The same model is sent again with status 0, which removes the web view from the
        // hierarchy entirely.
        page.status = 0;
        teacher.getToolBoxVM().requestOpenWebPage(page);
        idle();
        assertNull(activity.findViewById(R.id.window_publish_browser_web_view));
        teacher.quitRoom();
    }

    /**
     * Dialog fragments draw in their own window, so activity.findViewById cannot reach their
     * views. This looks the fragment up by tag, asserts it is added, and returns its dialog's
     * decor view to search instead.
     */
    private static View dialogView(InteractiveClassActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, dialog != null && dialog.isAdded());
        return dialog.requireDialog().getWindow().getDecorView();
    }

    @Test
    public void typingAtInTheChatInputPicksAUserToMention() {
        LiveRoom teacher = LiveSDK.enterRoom(app, ROOM, user("t3", "Ms Li", LPConstants.LPUserType.Teacher), "sign", null);
        idle();
        InteractiveClassUI.enterRoom(app, new LPSignEnterRoomModel(ROOM, user("s4", "Tom", LPConstants.LPUserType.Student), "sign"));
        controller = Robolectric.buildActivity(InteractiveClassActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
        InteractiveClassActivity activity = controller.get();
        activity.findViewById(R.id.send_message_btn).performClick();
        idle();
        EditText input = dialogView(activity, MessageSendFragment.class.getSimpleName()).findViewById(R.id.dialog_message_send_et);
        // "@" is appended on its own after "Hi ", so the input's listener sees a single "@" typed
        // at the end. That insertion opens ChooseAtUserDialog.
        input.setText("Hi ");
        input.getText().append("@");
        idle();

        RecyclerView users = dialogView(activity, ChooseAtUserDialog.class.getSimpleName()).findViewById(R.id.recycler_view);
        // RecyclerView creates its item views only during layout, so it is measured and laid out
        // at a fixed 1080x1600 size by hand before its children are counted.
        users.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        users.layout(0, 0, 1080, 1600);
        // Only the teacher is offered. The student who is typing is not in the list.
        assertEquals(texts(users).toString(), 1, users.getChildCount());
        assertTrue(texts(users).contains("Ms Li"));
        users.getChildAt(0).performClick();
        idle();
        // Picking the user inserts "@" + name + a space after the text already typed, and closes
        // the chooser.
        assertEquals("Hi @Ms Li ", input.getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ChooseAtUserDialog.class.getSimpleName()));
        teacher.quitRoom();
    }

    /** A smart-pen board on the USB port (its interface 2 has the pen's two bulk endpoints). */
    private static UsbDevice usbBoard() {
        // The pen interface is given id 2 and placed third in the configuration, so its index and
        // its id agree.
        UsbInterface pen = new UsbInterface(2, 0, "pen", UsbConstants.USB_CLASS_HID, 0, 0);
        pen.setEndpoints(new Parcelable[]{
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration config = new UsbConfiguration(1, "pen", 0, 50);
        config.setInterfaces(new Parcelable[]{
                new UsbInterface(0, 0, "a", 0, 0, 0), new UsbInterface(1, 0, "b", 0, 0, 0), pen});
        // The device is built directly, with a serial reader stub that always answers "serial".
        return new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1234, 0x5678, 0, 0, 0, "maker", "board", "1.0",
                new UsbConfiguration[]{config}, "serial", false, false, false, false, false).build(new android.hardware.usb.IUsbSerialReader.Stub() {
            @Override
            public String getSerial(String packageName) {
                return "serial";
            }
        });
    }

    @Test
    public void smartPenListOpenWhenTheRoomIsRecreatedClosesInsteadOfCrashing() {
        InteractiveClassActivity activity = openRoomAsTeacher();
        // The dialog is constructed with the live room and shown on the activity's fragment
        // manager under a fixed tag.
        new BluetoothDeviceDialog(activity.getLiveRoom()).show(activity.getSupportFragmentManager(), "BluetoothDeviceDialog");
        idle();

        // recreate() destroys the activity and builds a new one. The dialog must not be restored
        // into it, and the recreation must not throw.
        controller.recreate();
        idle();
        // controller.get() now returns the new activity, not the one captured above.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("BluetoothDeviceDialog"));
    }

    @Test
    @Config(shadows = ZxybUsbManagerTest.PenTablet.class)
    public void writingBoardIconConnectsTheUsbBoard() throws InterruptedException {
        UsbManager usb = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        // Attaching the board with permission already granted means the app never has to ask for
        // USB access.
        shadowOf(usb).addOrUpdateUsbDevice(usbBoard(), true);
        // The shadow's byte queue is static, so it is emptied before each use.
        ZxybUsbManagerTest.PenTablet.sent.clear();
        InteractiveClassActivity activity = openRoomAsTeacher();
        ImageView icon = activity.findViewById(R.id.live_room_writing_board);
        // Before any click, the icon shows the disconnected drawable.
        assertEquals(R.drawable.livekit_board_disconnected, shadowOf(icon.getDrawable()).getCreatedFromResId());

        icon.performClick();
        // the board tells its name once the connection is open
        ZxybUsbManagerTest.PenTablet.sent.add(new byte[]{(byte) 0xFE, (byte) 0xFE, 0x03, 0x00, 0x02, 0, 0, 'P', '1'});
        String connected = activity.getString(R.string.base_live_writing_board_connect_success);
        // The connection runs on the board manager's executor, not on the main looper. The loop
        // sleeps in real time and idles the looper between polls, giving up after 1000 tries of 10
        // ms (about 10 s).
        for (int i = 0; i < 1000 && !connected.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            idle();
        }
        // Repeated after the loop, so a timeout fails here with both texts shown.
        assertEquals(connected, ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.livekit_board_connected, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS, activity.getLiveRoom().getZxybvm().getConnectStatus());
    }
}
