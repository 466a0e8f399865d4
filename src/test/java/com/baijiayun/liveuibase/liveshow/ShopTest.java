/*
 * Drives the room screen's shop dialog under Robolectric against an in-process room server seeded
 * with three products, two of them on the shelf. setUp resets the server and routes RxJava io work
 * onto the calling thread, so server calls finish before the next line. Each test first enters the
 * room through openShop, before any view lookup, and idles the main looper after every click so
 * posted UI work is done before it asserts. names lays a list out to read its row texts, and
 * productIds reads the server's stored order to show what a save changed.
 */
package com.baijiayun.liveuibase.liveshow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.groupclassui.InteractiveClassActivity;
import com.baijiayun.groupclassui.InteractiveClassUI;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.server.LPRoomServer;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.liveshow.shop.ShopFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The live shop of the room: its products, as the room server serves them, listed, searched and sorted. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * The room id used both to seed products and to enter the room, so the room entered is the one
     * holding the seeded products.
     */
    private static final long ROOM = 5151;
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<InteractiveClassActivity> controller;

    @Before
    public void setUp() {
        // Trampoline runs io-scheduled work at once on the calling thread, so server replies are
        // already applied when the test asserts; RxJavaPlugins.reset in tearDown undoes this for
        // other tests.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The reset comes before seeding so that products from an earlier test do not add to the
        // three seeded here.
        LPRoomServer.reset();
        LiveSDK.init(app);
        // Seeding order p1, p2, p3 is the order the tests expect before any sort; p3 is the only
        // product off the shelf.
        product("p1", "Green tea", true);
        product("p2", "Black tea", true);
        product("p3", "Coffee mug", false);
    }

    @After
    public void tearDown() {
        // controller stays null when a test fails before openShop has built the activity.
        if (controller != null) controller.destroy();
        RxJavaPlugins.reset();
    }

    /**
     * Every product gets price 20 and discount price 15, so only id, name and shelf state tell
     * them apart.
     */
    private static void product(String id, String name, boolean onShelf) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("name", name);
        p.addProperty("price", 20);
        p.addProperty("discount_price", 15);
        p.addProperty("on_shelf", onShelf);
        LPRoomServer.room(ROOM).addProduct(p);
    }

    /**
     * Runs the tasks already due on the main looper without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Enters the room as the app does, then opens its shop on the room screen. */
    private View openShop(String number, LPConstants.LPUserType type) {
        LPUserModel user = new LPUserModel();
        user.number = number;
        user.name = number;
        user.type = type;
        // enterRoom starts the room activity through the application; the test takes that intent
        // from the shadow application and builds the activity itself, so it holds the controller
        // for tearDown.
        InteractiveClassUI.enterRoom(app, new LPSignEnterRoomModel(ROOM, user, "sign"));
        Intent started = shadowOf(app).getNextStartedActivity();
        // setup takes the activity through create, start and resume before the shop is shown on
        // it.
        controller = Robolectric.buildActivity(InteractiveClassActivity.class, started).setup();
        idle();
        InteractiveClassActivity activity = controller.get();
        // The fragment is given the activity's live room before it is shown; requireView throws if
        // the dialog never created its view.
        ShopFragment shop = new ShopFragment();
        shop.setLiveRoom(activity.getLiveRoom());
        activity.showDialogFragment(shop);
        idle();
        return shop.requireView();
    }

    private static List<String> names(RecyclerView list) {
        // A RecyclerView creates rows only once it is measured and laid out; 1080 by 1600 pixels
        // holds the few rows here, and getChildCount then counts the rows laid out, not the
        // adapter's items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.live_show_product_name)).getText().toString());
        }
        return out;
    }

    /**
     * Ids come back in the order the room server holds them, which after a save is the saved sort
     * order.
     */
    private static List<String> productIds() {
        List<String> ids = new ArrayList<>();
        for (JsonObject p : LPRoomServer.room(ROOM).products()) ids.add(p.get("id").getAsString());
        return ids;
    }

    @Test
    public void studentSeesProductsOnShelfAndSearchesThem() {
        View shop = openShop("s1", LPConstants.LPUserType.Student);
        // The student's count is 2, not 3: the off-shelf mug is left out of the list and of the
        // count.
        assertEquals("共2件商品", ((TextView) shop.findViewById(R.id.tv_stu_count)).getText().toString());
        assertEquals(Arrays.asList("Green tea", "Black tea"), names(shop.findViewById(R.id.recyclerView)));

        // The search icon opens the search field; iv_start_search then submits the typed text.
        shop.findViewById(R.id.iv_search).performClick();
        idle();
        ((EditText) shop.findViewById(R.id.et_search_content)).setText("tea");
        shop.findViewById(R.id.iv_start_search).performClick();
        idle();
        assertEquals(app.getString(R.string.bjy_base_show_shop_search_result, 2),
                ((TextView) shop.findViewById(R.id.tv_search_result_count)).getText().toString());

        // The second search goes through the keyboard's search action rather than the button;
        // "mug" matches only the off-shelf product, so the empty-result text shows.
        EditText input = shop.findViewById(R.id.et_search_content);
        input.setText("mug");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("a product off the shelf is not found by students", View.VISIBLE,
                shop.findViewById(R.id.tv_search_empty_desc).getVisibility());
    }

    @Test
    public void teacherSortsAndTakesProductsOffTheShelf() {
        View shop = openShop("t1", LPConstants.LPUserType.Teacher);
        assertEquals(Arrays.asList("Green tea", "Black tea"), names(shop.findViewById(R.id.recyclerView)));

        shop.findViewById(R.id.iv_sort).performClick();
        idle();
        RecyclerView sortList = shop.findViewById(R.id.recycler_sort_result);
        assertEquals(Arrays.asList("Green tea", "Black tea"), names(sortList));
        // The button on the sort list's second row moves Black tea to the top; saving writes p2,
        // p1, p3 to the server, and the off-shelf p3 stays last.
        sortList.getChildAt(1).findViewById(R.id.live_show_product_change_shelf_state_or_top).performClick();
        shop.findViewById(R.id.iv_sort_save).performClick();
        idle();
        assertEquals(Arrays.asList("p2", "p1", "p3"), productIds());
        RecyclerView list = shop.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("Black tea", "Green tea"), names(list));

        // In the shelf list the same button on the second row, now Green tea, takes it off the
        // shelf: one row is left, and the off-shelf tab counts 2, the mug and the tea.
        list.getChildAt(1).findViewById(R.id.live_show_product_change_shelf_state_or_top).performClick();
        idle();
        assertEquals(Arrays.asList("Black tea"), names(list));
        assertEquals(app.getString(R.string.bjy_base_show_no_shelf, 2),
                ((com.google.android.material.tabs.TabLayout) shop.findViewById(R.id.tl_shop)).getTabAt(1).getText().toString());
    }
}
