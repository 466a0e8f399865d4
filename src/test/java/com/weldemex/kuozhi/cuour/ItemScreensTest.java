/*
 * Parameterized Robolectric test. screens() turns each line of the item-screens.txt resource into
 * a (screen, toast, items) triple, and the runner creates one test instance per triple, naming
 * each run after its screen. Each run resolves the screen class under com.weldemex.kuozhi.cuour,
 * checks the manifest declares it, starts it and compares the latest toast with the named string
 * resource. It then collects the app's clickable views and taps them in order. After each tap the
 * ClickTrackAspect log must hold a single click event naming that view, every view tapped so far
 * must be INVISIBLE, and the rest must still be VISIBLE.
 */
package com.weldemex.kuozhi.cuour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tracking.ClickTrackAspect;

/**
 * The education module's item screens (item-screens.txt: class, toast string, number of items):
 * each is declared, starts from the host, shows its toast, and each item it shows, tapped, is
 * reported to the click tracker and hides itself while the others stay visible.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ItemScreensTest {

    @Parameters(name = "{0}")
    public static List<Object[]> screens() throws Exception {
        List<Object[]> out = new ArrayList<>();
        // getResourceAsStream looks up the name relative to this class's package. If the file is
        // absent it returns null, and building the InputStreamReader then throws, so parameter
        // loading fails before any run.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                ItemScreensTest.class.getResourceAsStream("item-screens.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                // Every line that is not blank and not a # comment must have three space-separated
                // fields, or f[2] or parseInt throws. For example, "a.BActivity tip_b 2" gives
                // screen a.BActivity, toast tip_b and 2 items.
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split(" ");
                out.add(new Object[] {f[0], f[1], Integer.parseInt(f[2])});
            }
        }
        return out;
    }

    private final String screen;
    private final String toast;
    private final int items;

    public ItemScreensTest(String screen, String toast, int items) {
        this.screen = screen;
        this.toast = toast;
        this.items = items;
    }

    @Test
    public void startsShowsItsToastAndEachTappedItemIsTrackedAndHides() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        String name = "com.weldemex.kuozhi.cuour." + screen;
        ctx.getPackageManager().getActivityInfo(new ComponentName(ctx, name), 0); // declared, or it throws

        // setup() takes the activity through create, start and resume and makes it visible, so a
        // toast shown during start-up is already recorded by ShadowToast.
        Activity a = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();

        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException, so a misspelt toast name fails here instead of comparing
        // the wrong text.
        int text = ctx.getResources().getIdentifier(toast, "string", ctx.getPackageName());
        assertEquals(ctx.getString(text), ShadowToast.getTextOfLatestToast());
        if (screen.equals("iqnrtiemqr.VyzbddpunnlActivity")) { // its onCreate shows a date picker
            assertTrue("the date picker is on screen", shows(a.findViewById(android.R.id.content), DatePicker.class));
        }
        List<View> shown = new ArrayList<>();
        collectItems(a.findViewById(android.R.id.content), shown);
        assertEquals(items, shown.size());
        for (int i = 0; i < shown.size(); i++) {
            // The log is cleared before every tap, so recent() holds only what that one click
            // produced.
            ClickTrackAspect.clear();
            shown.get(i).performClick();
            List<ClickTrackAspect.Event> tracked = ClickTrackAspect.recent();
            assertEquals(1, tracked.size());
            assertEquals("click", tracked.get(0).kind);
            // getResourceEntryName cannot fail here, because collectItems kept only views with app
            // ids; the tracked target must contain "#" followed by that id's entry name.
            assertTrue(tracked.get(0).target.contains("#" + ctx.getResources().getResourceEntryName(shown.get(i).getId())));
            // Items are indexed in the order collectItems found them. With three items, after
            // tapping item 1, items 0 and 1 must be INVISIBLE and item 2 VISIBLE.
            for (int j = 0; j < shown.size(); j++) {
                assertEquals(screen + " item " + j + " after tapping " + i,
                        j <= i ? View.INVISIBLE : View.VISIBLE, shown.get(j).getVisibility());
            }
        }
    }

    /**
     * Depth-first search that checks the root itself first and stops at the first view of the
     * requested type.
     */
    private static boolean shows(View v, Class<? extends View> type) {
        if (type.isInstance(v)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), type)) return true;
        }
        return false;
    }

    /** The app's own views that listen for taps (a framework widget's inner parts are not items). */
    private static void collectItems(View v, List<View> out) {
        // App resource ids carry 0x7f in their top byte, so shifting right by 24 keeps only those.
        // A view with no id (-1, giving 0xff) or a framework id (0x01) is skipped, while its
        // children are still searched in pre-order.
        if ((v.getId() >>> 24) == 0x7f && v.hasOnClickListeners()) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectItems(g.getChildAt(i), out);
        }
    }
}
