package route;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * For tests of screens that navigate by a route whose table is not in the build yet: arouter
 * hands such a postcard to the DegradeService, which this test table (ARouter$$Providers$$
 * eduhometest) names, so a test can see the path and extras the screen asked for.
 */
public class LostRoutes implements DegradeService {

    public static final List<Postcard> LOST = new ArrayList<>();

    /** Registers the build's tables and the test's, inits arouter once, and forgets earlier postcards. */
    public static void init(Application app) {
        RouteTables.registerAll();
        RouteTables.register(RouteTables.PREFIX + "Root$$eduhometest");
        RouteTables.register(RouteTables.PREFIX + "Providers$$eduhometest");
        ARouter.init(app);
        hideScreenGroups();
        LOST.clear();
    }

    /** The last postcard no route answered. */
    public static Postcard last() {
        return LOST.isEmpty() ? null : LOST.get(LOST.size() - 1);
    }

    @Override
    public void onLost(Context context, Postcard postcard) {
        LOST.add(postcard);
    }

    @Override
    public void init(Context context) {
    }

    /**
     * These tests see where a screen navigates without opening the next one: the app's screen
     * groups are taken out of arouter's index (and its cache of loaded routes), so that their
     * routes arrive here; the start registers them again. The start's own tests open them.
     */
    public static void hideScreenGroups() {
        try {
            Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
            java.lang.reflect.Field groups = warehouse.getDeclaredField("groupsIndex");
            java.lang.reflect.Field routes = warehouse.getDeclaredField("routes");
            groups.setAccessible(true);
            routes.setAccessible(true);
            java.util.List<String> hidden = java.util.Arrays.asList("wujia", "weldemex", "main");
            ((java.util.Map<?, ?>) groups.get(null)).keySet().removeAll(hidden);
            ((java.util.Map<?, com.alibaba.android.arouter.facade.model.RouteMeta>) routes.get(null))
                    .values().removeIf(meta -> hidden.contains(meta.getGroup()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
