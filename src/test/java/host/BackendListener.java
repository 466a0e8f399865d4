package host;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the backend stand-in before any test runs (surefire's "listener" property names this
 * class), outside Robolectric's sandbox, so the app is pointed at it before any Application starts.
 */
public class BackendListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        backend.BackendServer.start();
    }
}
