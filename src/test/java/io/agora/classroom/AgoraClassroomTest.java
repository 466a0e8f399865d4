/*
 * Opens the live classroom exactly as the app does, through AgoraClassroomSDK.launch as the
 * student Amy, against EduServer.INSTANCE, an in-memory room service that tests fill with inRoom
 * and empty with leave. launch checks which activity the SDK asked to start, builds that activity
 * from the same intent, and idles the main looper so posted UI updates land before any assertion.
 * texts collects the visible, non-empty texts of a view tree; names sorts them for lists whose
 * order is not fixed. Class start and stop callbacks pile up in events. Each test names its own
 * room, so the rosters it asserts on stay apart.
 */
package io.agora.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.agora.edu.component.common.IAgoraUIProvider;
import com.agora.edu.component.options.AgoraEduWhiteboardOptionsComponent;

import io.agora.agoraeducore.core.context.AgoraEduContextUserRole;
import io.agora.agoraeducore.core.internal.framework.data.EduUserInfo;
import io.agora.agoraeducore.core.internal.server.EduServer;
import io.agora.agoraeduuikit.R;
import io.agora.agoraeduuikit.provider.AgoraUIUserDetailInfo;
import io.agora.classroom.sdk.AgoraClassroomSDK;
import io.agora.classroom.ui.AgoraClass1V1Activity;
import io.agora.classroom.ui.AgoraClassSmallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live classroom the app opens through AgoraClassroomSDK.launch, as LessonItemLauncher calls
 * it, on the in-memory classroom service.
 */
@RunWith(RobolectricTestRunner.class)
public class AgoraClassroomTest {
    /**
     * Role and room-type codes handed to launch and inRoom; SMALL_CLASS rooms open
     * AgoraClassSmallActivity and ONE_ON_ONE rooms AgoraClass1V1Activity, as the expected classes
     * below show.
     */
    private static final int STUDENT = 2;
    private static final int ONE_ON_ONE = 0;
    private static final int SMALL_CLASS = 4;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Receives each class-state value the SDK reports through the callback given to launch, in the
     * order reported.
     */
    private final List<Integer> events = new ArrayList<>();

    private static void inRoom(String room, int roomType, String uuid, String name, AgoraEduContextUserRole role) {
        // Joins a user under the class name "Physics". A user joined before launch is already
        // there when Amy arrives; a user joined afterwards is pushed to the open activity and
        // shows after idle().
        EduServer.INSTANCE.join(room, "Physics", roomType, new EduUserInfo(uuid, name, role, null), null);
    }

    /** Launches as the student Amy and opens the classroom the SDK started. */
    private ActivityController<? extends Activity> launch(String room, int roomType, Class<? extends Activity> expected) {
        Map<String, String> params = new HashMap<>();
        params.put("lessonId", "7");
        params.put("customPlatform", "android");
        // events::add is the state callback: starting the room adds CLASS_STARTED and tearing the
        // activity down adds CLASS_STOPPED.
        AgoraClassroomSDK.INSTANCE.launch(app, "Amy", "amy", "Physics", room, STUDENT, roomType,
                "token", "cn", "app-id", params, events::add);
        // This pops the intent the SDK started; building from that same intent gives the activity
        // the extras the SDK packed into it.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // setup() takes the activity through create, start and resume; the idle() after it runs
        // the room updates those steps posted.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(expected, started).setup();
        idle();
        return controller;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts shown in the view, sorted (the kit's user cache keeps no order). */
    private static List<String> names(View view) {
        // Only the order changes; which texts are kept is decided in texts.
        List<String> out = texts(view);
        Collections.sort(out);
        return out;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view drops its whole subtree, children included, so a GONE tile contributes
        // nothing even if its labels still hold text.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Texts are gathered depth-first, so a group with a visible "Amy" label and a hidden "Tom"
        // label yields just ["Amy"].
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void smallClassShowsTheRoomsUsersAndLeavingEndsTheClass() {
        // Teacher and a second student are in the room before Amy launches, so the first layout
        // already has to show them.
        inRoom("room-small", SMALL_CLASS, "li", "Ms Li", AgoraEduContextUserRole.Teacher);
        inRoom("room-small", SMALL_CLASS, "tom", "Tom", AgoraEduContextUserRole.Student);

        ActivityController<? extends Activity> controller = launch("room-small", SMALL_CLASS, AgoraClassSmallActivity.class);
        Activity a = controller.get();

        assertEquals(Arrays.asList(AgoraClassroomSDK.CLASS_STARTED), events);
        assertEquals("Physics", ((TextView) a.findViewById(R.id.agora_status_bar_classroom_name)).getText().toString());
        assertEquals(Arrays.asList("Ms Li"), texts(a.findViewById(R.id.agora_class_teacher_video)));
        // The student row lists Amy herself beside Tom; the teacher appears only in her own tile.
        assertEquals(Arrays.asList("Amy", "Tom"), names(a.findViewById(R.id.agora_class_user_list_video)));

        a.findViewById(R.id.option_item_roster).performClick();
        idle();
        View roster = a.findViewById(R.id.agora_edu_options_item_container);
        assertEquals("Ms Li", ((TextView) roster.findViewById(R.id.tv_teacher_name)).getText().toString());
        // The roster lists the same two students, with the teacher's name in its own field.
        assertEquals(Arrays.asList("Amy", "Tom"), names(roster.findViewById(R.id.roster_recycler_view)));

        // The exit icon finishes the activity, but CLASS_STOPPED only arrives once the controller
        // destroys it.
        a.findViewById(R.id.agora_status_bar_exit_icon).performClick();
        assertTrue(a.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList(AgoraClassroomSDK.CLASS_STARTED, AgoraClassroomSDK.CLASS_STOPPED), events);
        List<String> left = new ArrayList<>();
        for (EduUserInfo user : EduServer.INSTANCE.users("room-small")) {
            left.add(user.getUserName());
        }
        // Amy has left the room; EduServer's list, taken unsorted, keeps the other two in join
        // order.
        assertEquals(Arrays.asList("Ms Li", "Tom"), left);
    }

    @Test
    public void usersWhoJoinOrLeaveLaterShowAtOnce() {
        Activity a = launch("room-later", SMALL_CLASS, AgoraClassSmallActivity.class).get();
        View teacherTile = a.findViewById(R.id.agora_class_teacher_video);
        View row = a.findViewById(R.id.agora_class_user_list_video);
        // An empty room shows no teacher name and only Amy in the student row.
        assertEquals(Arrays.asList(), texts(teacherTile));
        assertEquals(Arrays.asList("Amy"), texts(row));

        inRoom("room-later", SMALL_CLASS, "li", "Ms Li", AgoraEduContextUserRole.Teacher);
        inRoom("room-later", SMALL_CLASS, "tom", "Tom", AgoraEduContextUserRole.Student);
        // The joins reach the already open activity; idle() runs the posted updates that show
        // them.
        idle();
        assertEquals(Arrays.asList("Ms Li"), texts(teacherTile));
        assertEquals(Arrays.asList("Amy", "Tom"), names(row));

        EduServer.INSTANCE.leave("room-later", "tom");
        EduServer.INSTANCE.leave("room-later", "li");
        // Leaving empties the teacher tile and the student row just as joining filled them.
        idle();
        assertEquals(Arrays.asList(), texts(teacherTile));
        assertEquals(Arrays.asList("Amy"), texts(row));
    }

    @Test
    public void oneToOneShowsTeacherAndStudentSideBySideWithoutRosterOrHand() {
        inRoom("room-1v1", ONE_ON_ONE, "li", "Ms Li", AgoraEduContextUserRole.Teacher);

        Activity a = launch("room-1v1", ONE_ON_ONE, AgoraClass1V1Activity.class).get();

        assertEquals(Arrays.asList("Ms Li"), texts(a.findViewById(R.id.firstVideo)));
        assertEquals(Arrays.asList("Amy"), texts(a.findViewById(R.id.secondVideo)));
        // The one-to-one layout hides the roster and raise-hand options but keeps settings.
        assertEquals(View.GONE, a.findViewById(R.id.option_item_roster).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.option_item_handup).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.option_item_setting).getVisibility());
    }

    @Test
    public void theSettingsMicSwitchTurnsTheStudentsMicOffInTheRoomAndHerTileStays() {
        Activity a = launch("room-setting", SMALL_CLASS, AgoraClassSmallActivity.class).get();
        a.findViewById(R.id.option_item_setting).performClick();
        View mic = a.findViewById(R.id.agora_setting_popup_mic_switch);
        // The mic switch starts on; clicking it and idling switches it off.
        assertTrue(mic.isSelected());
        mic.performClick();
        idle();
        assertFalse(mic.isSelected());
        // Amy is the only user in this room, so she is index 0 of the kit's user list; her audio
        // is off while her video stays on.
        AgoraUIUserDetailInfo amy = ((IAgoraUIProvider) a).getUIDataProvider().getUserList().get(0);
        assertFalse(amy.getHasAudio());
        assertTrue(amy.getHasVideo());

        a.findViewById(R.id.agora_setting_popup_camera_switch).performClick();
        idle();
        // After the camera switch is clicked, Amy's tile and name are still in the row.
        assertEquals(Arrays.asList("Amy"), texts(a.findViewById(R.id.agora_class_user_list_video)));
    }

    @Test
    public void pickingAPenColourSetsThePenAndClosesThePalette() {
        Activity a = launch("room-pen", SMALL_CLASS, AgoraClassSmallActivity.class).get();
        int[] plate = a.getResources().getIntArray(R.array.agora_tool_color_plate);
        View pen = a.findViewById(R.id.option_item_wb_pen_color);
        // The pen button is painted in the pen colour, which starts as the plate's first entry.
        assertEquals(plate[0], ((ColorDrawable) pen.getBackground()).getColor());

        pen.performClick();
        idle();
        RecyclerView palette = a.findViewById(R.id.agora_edu_wb_color_palette);
        assertEquals(plate.length, palette.getAdapter().getItemCount());
        // Tapping position 3 picks plate[3]; the palette then leaves the view tree, so the lookup
        // below returns null.
        palette.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle();

        assertEquals(plate[3], ((ColorDrawable) pen.getBackground()).getColor());
        assertNull(a.findViewById(R.id.agora_edu_wb_color_palette));
    }

    @Test
    public void aSecondColourTappedBeforeTheRedrawIsDropped() {
        Activity a = launch("room-pen2", SMALL_CLASS, AgoraClassSmallActivity.class).get();
        int[] plate = a.getResources().getIntArray(R.array.agora_tool_color_plate);
        View pen = a.findViewById(R.id.option_item_wb_pen_color);
        pen.performClick();
        idle();
        RecyclerView palette = a.findViewById(R.id.agora_edu_wb_color_palette);
        View third = palette.findViewHolderForAdapterPosition(3).itemView;
        View fifth = palette.findViewHolderForAdapterPosition(5).itemView;

        // Both taps land before any idle(), so the redraw from the first has not run when the
        // second arrives.
        third.performClick();
        fifth.performClick();
        idle();

        // The first tap wins: plate[3], not plate[5], is both the button colour and the
        // whiteboard's drawing colour.
        assertEquals(plate[3], ((ColorDrawable) pen.getBackground()).getColor());
        assertEquals(plate[3], ((AgoraEduWhiteboardOptionsComponent) a.findViewById(R.id.option_item_whiteboard_tool)).getDrawingConfig().getColor());
        assertNull(a.findViewById(R.id.agora_edu_wb_color_palette));
    }
}
