package com.baijiayun.liveuibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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
import com.baijiayun.livecore.server.LPRoomServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The live room's tools the title bar opens: the settings window and the smart-pen board. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomToolsTest {
    private static final long ROOM = 5151;
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<InteractiveClassActivity> controller;

    @Before
    public void setUp() {
        LPRoomServer.reset();
        LiveSDK.init(app);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static LPUserModel user(String number, String name, LPConstants.LPUserType type) {
        LPUserModel user = new LPUserModel();
        user.number = number;
        user.name = name;
        user.type = type;
        return user;
    }

    InteractiveClassActivity openRoomAsTeacher() {
        InteractiveClassUI.enterRoom(app, new LPSignEnterRoomModel(ROOM, user("t1", "Ms Li", LPConstants.LPUserType.Teacher), "sign"));
        Intent started = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(InteractiveClassActivity.class, started).setup();
        idle();
        return controller.get();
    }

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
        LiveRoom student = LiveSDK.enterRoom(app, ROOM, user("s1", "Tom", LPConstants.LPUserType.Student), "sign", null);
        InteractiveClassActivity activity = openRoomAsTeacher();
        activity.getLiveRoom().requestClassStart();
        idle();

        activity.findViewById(R.id.live_room_setting).performClick();
        idle();
        View overlay = activity.findViewById(R.id.live_room_overlay_container);
        List<String> shown = texts(overlay);
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.bjy_base_setting_class_id, String.valueOf(ROOM))));
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.bjy_base_setting_type_room_control)));

        overlay.findViewById(R.id.bjy_base_setting_type_room_control).performClick();
        idle();
        View forbidAll = overlay.findViewById(R.id.bjy_base_setting_forbid_all_switch);
        assertTrue(forbidAll.isShown() && forbidAll.isEnabled());
        forbidAll.performClick();
        idle();
        assertTrue(student.getChatVM().isChatForbidden());

        overlay.findViewById(R.id.iv_complex_window_exit).performClick();
        idle();
        assertNull(overlay.findViewById(R.id.bjy_base_setting_forbid_all_switch));
        student.quitRoom();
    }

    @Test
    public void roomControlIsForTeachersOnly() {
        InteractiveClassUI.enterRoom(app, new LPSignEnterRoomModel(ROOM, user("s2", "Ann", LPConstants.LPUserType.Student), "sign"));
        controller = Robolectric.buildActivity(InteractiveClassActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
        InteractiveClassActivity activity = controller.get();
        activity.findViewById(R.id.live_room_setting).performClick();
        idle();
        activity.findViewById(R.id.bjy_base_setting_type_room_control).performClick();
        idle();
        assertFalse(activity.findViewById(R.id.bjy_base_setting_forbid_all_switch).isShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bjy_base_setting_auto_pip_switch).getVisibility());
    }
}
