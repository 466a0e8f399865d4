/*
 * Shows call-related dialog fragments on a bare FragmentActivity built in setUp. listen attaches a
 * confirm listener that appends "confirm" or "cancel" to answers, shows the dialog, and flushes
 * the fragment transaction and the main looper. Tests then click buttons and compare the exact
 * order of answers. BusyDialog holds a static current reference, which tearDown clears so the next
 * test starts without one.
 */
package com.ralronex.wujiaxinli.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.AppConfig;
import app.chat.ChatViewModel;
import host.Backend;

/**
 * The call dialogs: the phone-line choice (its question and lines from the server; the chosen line
 * is kept for the screen), its follow-up, and the busy spinner that a tap closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CallDialogsTest {

    @Rule
    public Backend backend = new Backend();

    private ActivityController<FragmentActivity> host;
    /**
     * Recorded in click order across every dialog a test shows, so one list can check a sequence
     * spanning two dialogs.
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() {
        // AppConfig is initialised before any dialog or activity is created.
        AppConfig.initDefault(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() {
        BusyDialog.current = null;
        host.pause().stop().destroy();
    }

    private void listen(BaseDialogFragment dialog) {
        dialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
            @Override
            public void confirm() {
                answers.add("confirm");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        });
        dialog.show(host.get().getSupportFragmentManager(), dialog.getClass().getSimpleName());
        // Executing the transaction makes the dialog's views exist when listen returns; idling
        // runs work the dialog posted while starting.
        host.get().getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePhoneLineChoiceShowsTheServersLinesAndKeepsTheChosenOne() throws Exception {
        OutCallTipsOneDialog one = new OutCallTipsOneDialog();
        listen(one);
        // The lines arrive asynchronously. The loop idles and sleeps up to 500 times at 20 ms
        // each, about 10 seconds, until the cancel button shows the server's text.
        for (int i = 0; i < 500 && !"继续语音呼叫".equals(one.cancelTv.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("对方暂时无法接通，您可以选择专线呼叫", one.contentTv.getText().toString());
        assertEquals("继续语音呼叫", one.cancelTv.getText().toString());
        assertEquals("专线呼叫", one.confirmTv.getText().toString());

        one.confirmTv.performClick();
        // The dialog's choice is written into the activity's ChatViewModel: confirm stores "2" in
        // userIdCache and cancel stores "1".
        ChatViewModel viewModel = ViewModelProviders.of(host.get()).get(ChatViewModel.class);
        assertEquals("2", viewModel.userIdCache);
        one.cancelTv.performClick();
        assertEquals("1", viewModel.userIdCache);
        assertEquals(List.of("confirm", "cancel"), answers);

        // the follow-up reads the same lines from the screen's model
        OutCallTipsTwoDialog two = new OutCallTipsTwoDialog();
        // The follow-up dialog shows the same question at once, without waiting, because the lines
        // are already held in the model.
        listen(two);
        assertEquals("对方暂时无法接通，您可以选择专线呼叫", two.contentTv.getText().toString());
        two.getView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("confirm", answers.get(answers.size() - 1));
    }

    @Test
    public void theBusySpinnerClosesOnATapAndOnlyWhileItsScreenLives() {
        // A tap anywhere on the spinner's decor view dismisses it and clears BusyDialog.current.
        BusyDialog.showFor(host.get(), host.get());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        shown.getWindow().getDecorView().performClick();
        assertFalse(shown.isShowing());
        assertNull(BusyDialog.current);

        BusyDialog.showFor(host.get(), host.get());
        BusyDialog second = BusyDialog.current;
        // After the host is finishing, dismissCurrent leaves the second spinner showing.
        host.get().finish();
        BusyDialog.dismissCurrent();
        assertTrue(second.isShowing());
    }
    @Test
    public void theNoticeAndTheListenerChangeDialogsReportTheButtonPressed() {
        // The notice reports cancel and then confirm but stays added. The change-listener dialog's
        // close button reports cancel and removes the dialog.
        ServiceOkNoticeDialog notice = ServiceOkNoticeDialog.newInstance(new model.DialogData());
        listen(notice);
        notice.getView().findViewById(R.id.tv_cancel).performClick();
        notice.getView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(notice.isAdded());

        com.ralronex.wujiaxinli.module.order.dialog.ChangeListenerDoneDialog done =
                new com.ralronex.wujiaxinli.module.order.dialog.ChangeListenerDoneDialog();
        listen(done);
        done.getView().findViewById(R.id.iv_close).performClick();
        host.get().getSupportFragmentManager().executePendingTransactions();
        assertFalse(done.isAdded());
        assertEquals(List.of("cancel", "confirm", "cancel"), answers);
    }

    @Test
    public void theOrderSentNoticeConfirmsAndCloses() {
        // The sure button reports confirm and removes the dialog, which is tagged by its class
        // name.
        OrderSendDialog dialog = OrderSendDialog.newInstance();
        listen(dialog);
        dialog.sureButton.performClick();
        host.get().getSupportFragmentManager().executePendingTransactions();
        assertEquals(List.of("confirm"), answers);
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("OrderSendDialog"));
    }
}
