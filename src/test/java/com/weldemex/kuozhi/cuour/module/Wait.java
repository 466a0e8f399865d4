package com.weldemex.kuozhi.cuour.module;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/** Runs the main looper until a request's answer has reached the screen (10 s at most). */
public final class Wait {

    private Wait() {
    }

    /** A condition that may ask the backend stand-in. */
    public interface Check {
        boolean done() throws Exception;
    }

    public static void until(String what, Check done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean ok;
            try {
                ok = done.done();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            if (ok) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
