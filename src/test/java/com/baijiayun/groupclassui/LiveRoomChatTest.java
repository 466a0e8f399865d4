/*
 * Runs the live-room SDK against the in-memory LPRoomServer, reset before each test. A teacher
 * joins directly through LiveSDK.enterRoom, while the student enters through
 * InteractiveClassUI.enterRoom, whose started intent is turned into a real activity. idle drains
 * the main looper after each step so messages and room callbacks arrive before assertions, and
 * texts and chatList read what the screen shows. The tests cover history and two-way chat, a
 * missing sign ending on the retry overlay, and forbid-all-chat silently dropping a student's
 * message.
 */
package com.baijiayun.groupclassui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.listener.LPRoomStatusListener;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.server.LPRoomServer;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The small-class live room the app opens with InteractiveClassUI.enterRoom: entering it on the
 * in-memory room server, and the chat between the student on screen and a teacher in the room.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomChatTest {
    /**
     * Teacher and student use this id, so they meet in the same server room.
     */
    private static final long ROOM = 4242;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The server is reset before the SDK init so no users or messages from an earlier test
        // remain in the room.
        LPRoomServer.reset();
        LiveSDK.init(app);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LPUserModel user(String number, String name, LPConstants.LPUserType type) {
        LPUserModel user = new LPUserModel();
        user.number = number;
        user.name = name;
        user.type = type;
        return user;
    }

    private LiveRoom teacherInRoom(List<IMessageModel> received) {
        LiveRoom room = LiveSDK.enterRoom(app, ROOM, user("t1", "Ms Li", LPConstants.LPUserType.Teacher), "sign", null);
        // The subscription also receives the teacher's own messages, which is why the first test
        // expects two entries after the student sends one.
        room.getChatVM().getObservableOfReceiveMessage().subscribe(received::add);
        idle();
        return room;
    }

    private ActivityController<InteractiveClassActivity> openRoom(LPSignEnterRoomModel model) {
        InteractiveClassUI.enterRoom(app, model);
        // enterRoom only starts the activity; the started intent is taken from the shadow and must
        // target InteractiveClassActivity.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(InteractiveClassActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<InteractiveClassActivity> controller =
                Robolectric.buildActivity(InteractiveClassActivity.class, started).setup();
        idle();
        return controller;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only the view's own visibility is checked, so text inside a hidden parent is still
        // collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static RecyclerView chatList(InteractiveClassActivity activity) {
        RecyclerView list = activity.findViewById(R.id.chat_recycler_view);
        assertNotNull("the chat panel is shown", list);
        // Measuring and laying out at 1080x1600 makes the RecyclerView bind its rows; without a
        // layout pass it has no children to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        return list;
    }

    @Test
    public void studentEntersRoomAndChatsWithTeacher() {
        List<IMessageModel> teacherReceived = new ArrayList<>();
        LiveRoom teacher = teacherInRoom(teacherReceived);
        teacher.getChatVM().sendMessage("Welcome to class");
        idle();

        InteractiveClassActivity activity = openRoom(new LPSignEnterRoomModel(ROOM,
                user("s1", "Tom", LPConstants.LPUserType.Student), "sign")).get();
        // The loading container is gone only once the entry has finished.
        assertEquals(View.GONE, activity.findViewById(R.id.live_room_loading_container).getVisibility());
        assertTrue("history is shown", texts(chatList(activity)).contains("Welcome to class"));

        activity.findViewById(R.id.send_message_btn).performClick();
        idle();
        // The send button opens the input as a DialogFragment tagged with MessageSendFragment's
        // simple class name.
        Fragment input = activity.getSupportFragmentManager().findFragmentByTag(MessageSendFragment.class.getSimpleName());
        assertTrue(input instanceof DialogFragment && input.isAdded());
        View dialog = ((DialogFragment) input).requireDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.dialog_message_send_et)).setText("Can you hear me?");
        dialog.findViewById(R.id.dialog_message_send_btn).performClick();
        idle();

        // Entry 0 is the teacher's own welcome message, and entry 1 is the student's.
        assertEquals(2, teacherReceived.size());
        IMessageModel last = teacherReceived.get(1);
        assertEquals("Can you hear me?", last.getContent());
        assertEquals("s1", last.getFrom().getNumber());
        List<String> shown = texts(chatList(activity));
        assertTrue(shown.toString(), shown.contains("Can you hear me?"));
    }

    @Test
    public void roomWithoutSignShowsErrorPage() {
        InteractiveClassActivity activity = openRoom(new LPSignEnterRoomModel(ROOM,
                user("s2", "Ann", LPConstants.LPUserType.Student), "")).get();
        List<String> shown = texts(activity.findViewById(R.id.live_room_overlay_container));
        // The overlay offers the retry text, and no user was registered in the room.
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.live_retry)));
        assertTrue(LPRoomServer.room(ROOM).users().isEmpty());
    }

    @Test
    public void bannedRoomRefusesStudentMessages() {
        List<IMessageModel> teacherReceived = new ArrayList<>();
        LiveRoom teacher = teacherInRoom(teacherReceived);
        List<LPError> errors = new ArrayList<>();
        LiveRoom student = LiveSDK.enterRoom(app, ROOM, user("s3", "Kim", LPConstants.LPUserType.Student), "sign",
                new LPRoomStatusListener() {
                    @Override public void onLaunchSteps(int step, int totalStep) { }
                    @Override public void onLaunchError(LPError error) { errors.add(error); }
                    @Override public void onLaunchSuccess(LiveRoom liveRoom) { }
                    @Override public void onLivingError(LPError error) { errors.add(error); }
                    @Override public void onQuitRoom() { }
                });
        idle();
        teacher.getChatVM().requestForbidAllChat(true);
        idle();
        // The student's view model sees the ban only after the looper has delivered it.
        assertTrue(student.getChatVM().isChatForbidden());
        student.getChatVM().sendMessage("psst");
        idle();
        // The student's message never reaches the teacher, and no launch or living error is
        // reported for it.
        assertTrue(teacherReceived.isEmpty());
        assertTrue(errors.isEmpty());
    }
}
