/*
 * Two checks of RouteTables. The first adds a test-only table, sees that register answers true for
 * a class in the build and false for one that is not, then navigates to "/boottest/splash" from a
 * bare activity and reads the intent it started. The second loads the wujia and weldemex groups
 * into a map directly and asks the package manager about each activity destination, so an
 * undeclared one fails the test with NameNotFoundException.
 */
package route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.module.start.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Route tables registered by class name, as the app's start does before ARouter.init (no dex scan
 * on a JVM): a registered table's route opens its activity; a table not in the build is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {

    @Test
    public void aTableRegisteredByNameOpensItsActivity() {
        Application app = RuntimeEnvironment.getApplication();
        RouteTables.registerAll();
        assertTrue(RouteTables.register(RouteTables.PREFIX + "Root$$boottest"));
        assertFalse(RouteTables.register(RouteTables.PREFIX + "Root$$notinthebuild"));
        ARouter.init(app);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Navigating from a real activity starts the target through it, so the intent shows up in
        // that activity's shadow.
        ARouter.getInstance().build("/boottest/splash").navigation(from);

        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The app's own tables, as the start registers them: each screen route names a declared activity. */
    @Test
    public void theAppsScreenRoutesOpenDeclaredActivities() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouteTables.registerAll();
        ARouter.init(app);
        java.util.Map<String, com.alibaba.android.arouter.facade.model.RouteMeta> routes = new java.util.HashMap<>();
        // Loading the groups here reads every route they hold, not only ones some test happens to
        // navigate to.
        new com.alibaba.android.arouter.routes.ARouter$$Group$$wujia().loadInto(routes);
        new com.alibaba.android.arouter.routes.ARouter$$Group$$weldemex().loadInto(routes);
        for (com.alibaba.android.arouter.facade.model.RouteMeta meta : routes.values()) {
            if (meta.getType() == com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY) {
                app.getPackageManager().getActivityInfo(new android.content.ComponentName(app, meta.getDestination()), 0);
            }
        }

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The weldemex group's main route resolves through the tables that registerAll registered.
        ARouter.getInstance().build("/weldemex/main").navigation(from);
        assertEquals(com.weldemex.kuozhi.cuour.module.main.ui.MainActivity.class.getName(),
                shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
