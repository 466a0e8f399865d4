/*
 * Drives one gate through the consent flow: runOrDefer runs the first action at once and holds the
 * second until grant. The state set by grant is read back through the context, so a fresh gate
 * created afterwards runs both actions immediately.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The consent gate of the start-up: non-secure work waits for the privacy consent, then runs. */
@RunWith(RobolectricTestRunner.class)
public class PendingActionGateTest {

    @Test
    public void workWaitsForConsentThenRunsOnceAndLaterStartsRunItAtOnce() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> ran = new ArrayList<>();
        PendingActionGate gate = new PendingActionGate();

        // Before consent only "pre" runs; "sdk" stays queued.
        gate.runOrDefer(context, () -> { ran.add("pre"); return Unit.INSTANCE; }, () -> { ran.add("sdk"); return Unit.INSTANCE; });
        assertEquals(List.of("pre"), ran);

        gate.grant(context);
        // A second grant must not run the queued action again, so "sdk" appears once.
        gate.grant(context);
        assertEquals(List.of("pre", "sdk"), ran);
        assertTrue(gate.isGranted(context));

        // A new instance still sees the consent granted earlier, so it runs both actions without
        // waiting.
        new PendingActionGate().runOrDefer(context, () -> { ran.add("pre"); return Unit.INSTANCE; }, () -> { ran.add("sdk"); return Unit.INSTANCE; });
        assertEquals(List.of("pre", "sdk", "pre", "sdk"), ran);
    }
}
