/*
 * Runs a push message end to end. AliasManager.init starts the push SDK, and its queued service
 * starts are run by hand. A pushed payload then passes through SYGTIntentService to the message
 * listener, which routes it with AppRouter. LostRoutes records the navigation, and the main looper
 * has to be advanced before the route appears.
 */
package com.ralronex.libgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.igexin.sdk.PushManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.AppConfig;
import app.util5.AppRouter;
import kotlin.Unit;
import push.AliasManager;
import route.LostRoutes;

/**
 * A message pushed to the device reaches the app's Getui message service (declared in the
 * manifest), which hands it to the handler the Application sets on AliasManager: AppRouter.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        LostRoutes.init(app);
    }

    /** The system starts the service the push SDK asked for, with its intent. */
    private void runStartedService() {
        // Takes the next service start recorded on the application, checks that it targets
        // SYGTIntentService, and runs that service with the same intent through create, one start
        // command and destroy.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SYGTIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(SYGTIntentService.class, started).create().startCommand(0, 1).destroy();
    }

    @Test
    public void aPushedLinkOpensTheWebPage() {
        AliasManager.INSTANCE.init(app, null);
        // Every start that init queued is run first, so the next recorded start is the one the
        // push itself causes.
        while (shadowOf(app).peekNextStartedService() != null) {
            runStartedService();
        }
        // The listener is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        AliasManager.INSTANCE.setMessageListener(message -> {
            AppRouter.handleOfflinePayload(app, message);
            return Unit.INSTANCE;
        });

        String link = "https://h5.example/activity/spring";
        // The payload's link sits under entity; the test stops here unless push reports that it
        // accepted the message.
        assertTrue(PushManager.getInstance().push(app,
                "{\"entity\":{\"version\":1,\"action\":1,\"eventType\":2,\"link\":\"" + link + "\"}}"));
        runStartedService();
        // Straight after the service runs, nothing is routed yet: the handoff to the router is
        // deferred onto the main looper.
        assertNull(LostRoutes.last());

        // Advancing the main looper by 1000 ms lets the deferred routing run; the web view route
        // then carries the pushed link as its url extra.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Postcard web = LostRoutes.last();
        assertEquals("/wujia/jswebview", web.getPath());
        assertEquals(link, web.getExtras().getString("url"));
    }
}
