/*
 * Robolectric tests of the chat panel in the group-class activity, seen by a student (or an
 * assistant) while a teacher room, joined through LiveSDK in setUp, acts on the same in-memory
 * room server. Each teacher action is followed by idling the main looper so the message reaches
 * the activity. Messages the teacher receives are collected for checking a quoted reply. Helpers
 * lay views out at a fixed 1080 by 800 so lists bind their rows, trigger an item of a message's
 * long-press menu by index, and find lists by adapter type.
 */
package com.baijiayun.liveuibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.groupclassui.InteractiveClassActivity;
import com.baijiayun.groupclassui.InteractiveClassUI;
import com.baijiayun.groupclassui.chat.FloatChatMessageAdapter;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.server.LPRoomServer;
import com.baijiayun.liveuibase.chat.DiscussionFragment;
import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's chat panel as a student sees it while a teacher (on the in-memory room server)
 * pins, mentions and writes: pinned messages, the @ bar, quoting, the floating bubbles and the
 * discussion panel they open.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChatPanelTest {
    /**
     * Room number shared by the teacher's SDK room and the activity.
     */
    private static final long ROOM = 6262;
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<InteractiveClassActivity> controller;
    private LiveRoom teacher;
    /**
     * Every message the teacher's room receives, in arrival order; only the last one is read.
     */
    private final List<IMessageModel> teacherReceived = new ArrayList<>();

    @Before
    public void setUp() {
        LPRoomServer.reset();
        LiveSDK.init(app);
        // The teacher enters before any activity is opened, so messages sent before openRoom are
        // already in the room's history.
        teacher = LiveSDK.enterRoom(app, ROOM, user("t1", "Ms Li", LPConstants.LPUserType.Teacher), "sign", null);
        // Subscribed before the idle so no message the teacher receives is missed.
        teacher.getChatVM().getObservableOfReceiveMessage().subscribe(teacherReceived::add);
        idle();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        // The teacher room is quit after the activity is destroyed.
        teacher.quitRoom();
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

    private InteractiveClassActivity openRoomAsStudent() {
        return openRoom(user("s1", "Tom", LPConstants.LPUserType.Student));
    }

    private InteractiveClassActivity openRoom(LPUserModel user) {
        // enterRoom only starts an activity; the next line builds it from the intent the shadow
        // application recorded.
        InteractiveClassUI.enterRoom(app, new LPSignEnterRoomModel(ROOM, user, "sign"));
        controller = Robolectric.buildActivity(InteractiveClassActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
        return controller.get();
    }

    private void teacherSays(String text) {
        // Sent from the teacher's room; the idle that follows delivers it to the activity's panel.
        teacher.getChatVM().sendMessage(text);
        idle();
    }

    /** Long-presses the chat message at position and picks the menu item at index (copy, quote, pin). */
    private static void pickFromMenu(RecyclerView list, int position, int index) {
        // Laid out, scrolled, then laid out again so a view holder exists for position; otherwise
        // findViewHolderForAdapterPosition returns null.
        laidOut(list);
        list.scrollToPosition(position);
        laidOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the menu item at index, so it fires without a click
        // on the popup; index 0 copies, 1 quotes and 2 pins.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(index));
        idle();
    }

    private static <T extends View> T laidOut(T view) {
        // EXACTLY specs force the view to 1080 by 800, whatever its own layout asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 800);
        return view;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * Depth-first search that returns the first RecyclerView whose adapter is an instance of
     * adapterType, or null if there is none.
     */
    private static RecyclerView findList(View view, Class<?> adapterType) {
        if (view instanceof RecyclerView && adapterType.isInstance(((RecyclerView) view).getAdapter())) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i), adapterType);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void teacherPinsMessageAndStudentSeesItOnTop() {
        InteractiveClassActivity activity = openRoomAsStudent();
        teacherSays("Homework is due on Friday");
        // Pins every message in the teacher's list, which here is the one just sent.
        teacher.getChatVM().requestStickyMessages(teacher.getChatVM().getMessageList());
        idle();

        View sticky = activity.findViewById(R.id.fragment_chat_sticky_container);
        assertEquals(View.VISIBLE, sticky.getVisibility());
        View items = activity.findViewById(R.id.fragment_chat_sticky_item_container);
        // In its collapsed form the pinned text starts with two ideographic spaces (U+3000) before
        // the content.
        assertTrue(texts(items).toString(), texts(items).contains("\u3000\u3000Homework is due on Friday"));
        // Tapping the content expands it, and the sender's name and the content then show as
        // separate texts.
        items.findViewById(R.id.fragment_chat_sticky_content).performClick();
        assertTrue(texts(items).toString(), texts(items).containsAll(List.of("Ms Li", "Homework is due on Friday")));

        // An empty list unpins everything, and the sticky container is then hidden with GONE.
        teacher.getChatVM().requestStickyMessages(new ArrayList<>());
        idle();
        assertEquals(View.GONE, sticky.getVisibility());
    }

    @Test
    public void teacherPinsFromTheMenuAtMostThreeMessages() {
        // Four messages are sent before the assistant opens the room, so they arrive as history at
        // positions 0 to 3.
        for (int i = 1; i <= 4; i++) teacherSays("Rule " + i);
        InteractiveClassActivity activity = openRoom(user("t2", "Mr Wu", LPConstants.LPUserType.Assistant));
        RecyclerView list = activity.findViewById(R.id.chat_recycler_view);
        // Menu index 2 pins messages 0, 1 and 2.
        for (int i = 0; i < 3; i++) pickFromMenu(list, i, 2);
        assertEquals(3, teacher.getChatVM().getStickyMessages().size());
        // The newest pin is first, so Rule 3 heads the list.
        assertEquals("Rule 3", teacher.getChatVM().getStickyMessages().get(0).getContent());

        // Pinning a fourth leaves the size at 3 and Rule 3 still at the head, and the panel still
        // shows three rows.
        pickFromMenu(list, 3, 2);
        assertEquals("Rule 3", teacher.getChatVM().getStickyMessages().get(0).getContent());
        assertEquals(3, teacher.getChatVM().getStickyMessages().size());
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.fragment_chat_sticky_item_container)).getChildCount());
    }

    @Test
    public void mentionShowsBarAndTappingItScrollsToTheMessage() {
        InteractiveClassActivity activity = openRoomAsStudent();
        View bar = activity.findViewById(R.id.bjy_base_someone_at_you_container);
        // A mention of a different name does not bring up the bar.
        teacherSays("@Ann not you");
        assertEquals(View.GONE, bar.getVisibility());
        teacherSays("@Tom please answer");
        // The mention of Tom sits at position 1, and thirty more lines push it above the visible
        // part of the list.
        for (int i = 0; i < 30; i++) teacherSays("line " + i);
        RecyclerView list = laidOut((RecyclerView) activity.findViewById(R.id.chat_recycler_view));
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // The first visible position is past 1, so the mention is out of view when the bar is
        // checked.
        assertTrue(layout.findFirstVisibleItemPosition() > 1);
        assertEquals(View.VISIBLE, bar.getVisibility());

        // Tapping the bar scrolls the list until the mention at position 1 is the first visible
        // row, and the bar is then hidden.
        bar.performClick();
        idle();
        laidOut(list);
        assertEquals(1, layout.findFirstVisibleItemPosition());
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void quotedMessageShowsReferenceBarAndTravelsWithTheReply() {
        teacherSays("What is two and two?");
        InteractiveClassActivity activity = openRoomAsStudent();
        // Menu index 1 quotes message 0, which brings up the reference bar naming the teacher.
        pickFromMenu(activity.findViewById(R.id.chat_recycler_view), 0, 1);
        View bar = activity.findViewById(R.id.layout_reference);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(texts(bar).contains("Ms Li"));

        activity.findViewById(R.id.send_message_btn).performClick();
        idle();
        // The input dialog is found by the fragment tag equal to MessageSendFragment's simple
        // class name.
        DialogFragment input = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(MessageSendFragment.class.getSimpleName());
        View dialog = input.requireDialog().getWindow().getDecorView();
        // The quote is carried into the input dialog and shows there too.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_reference).getVisibility());
        ((EditText) dialog.findViewById(R.id.dialog_message_send_et)).setText("Four");
        dialog.findViewById(R.id.dialog_message_send_btn).performClick();
        idle();

        // The reply is the last message the teacher received; its reference carries the quoted
        // text.
        LPMessageModel reply = (LPMessageModel) teacherReceived.get(teacherReceived.size() - 1);
        assertEquals("Four", reply.getContent());
        assertNotNull(reply.getReference());
        assertEquals("What is two and two?", reply.getReference().content);
        // Sending clears the quote, so the panel's reference bar is hidden again.
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void floatingBubblesOpenTheDiscussionPanel() {
        InteractiveClassActivity activity = openRoomAsStudent();
        teacherSays("Look at page three");
        View overlay = activity.findViewById(R.id.live_room_overlay_container);

        // The pad bubble list shows each message as name, colon, content with no space.
        RecyclerView padBubbles = laidOut((RecyclerView) activity.findViewById(R.id.floating_recycler));
        assertTrue(texts(padBubbles).toString(), texts(padBubbles).contains("Ms Li:Look at page three"));
        // Tapping a bubble puts a DiscussionFragment into the overlay container.
        padBubbles.getChildAt(0).findViewById(R.id.floating_real_item).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.live_room_overlay_container) instanceof DiscussionFragment);
        List<String> discussion = texts(laidOut(overlay));
        assertTrue(discussion.toString(), discussion.contains("Look at page three"));
        // The exit button removes the fragment, leaving the overlay container with no fragment.
        overlay.findViewById(R.id.iv_discussion_exit).performClick();
        idle();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.live_room_overlay_container));

        // The second bubble list is found by its adapter type under the main container, not by id.
        RecyclerView roomBubbles = laidOut(findList(activity.findViewById(R.id.live_room_main_container), FloatChatMessageAdapter.class));
        assertTrue(texts(roomBubbles).toString(), texts(roomBubbles).contains("Ms Li:Look at page three"));
        roomBubbles.getChildAt(0).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.live_room_overlay_container) instanceof DiscussionFragment);
    }
}
