/*
 * Drives the income setting activity through PayScreens: open starts it, await polls a condition,
 * text reads a TextView and tap clicks. setUp and tearDown delegate to the shared PayScreens
 * instance. The first test follows the load, a change of level and the submit through to the body
 * that saveTeacherPrice recorded. The second saves a different user, whose server data has two
 * levels and no packages.
 */
package com.ralronex.wujiaxinli.module.income;

import static com.ralronex.wujiaxinli.module.pay.PayScreens.await;
import static com.ralronex.wujiaxinli.module.pay.PayScreens.intent;
import static com.ralronex.wujiaxinli.module.pay.PayScreens.tap;
import static com.ralronex.wujiaxinli.module.pay.PayScreens.text;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.pay.PayScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util5.UserPrefs;
import host.Backend;

/**
 * The listener's income setting (/wujia/mine/incomesetting): the service levels as a price grid,
 * the level in use chosen, the chosen level's single services and packages with their prices;
 * submitting sets each service to the chosen level's price and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeSettingTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Holds the per-test setup and the opened screens; set up and torn down around each test.
     */
    private final PayScreens screens = new PayScreens();

    @Before
    public void setUp() {
        screens.setUp();
    }

    @After
    public void tearDown() {
        screens.tearDown();
    }

    @Test
    public void aChosenLevelSetsEachServicesPrice() throws Exception {
        IncomeSettingActivity page = screens.open(IncomeSettingActivity.class, intent(IncomeSettingActivity.class));
        // The page is checked only once three levels are loaded and position 1, the level in use,
        // is selected; reading earlier could find an empty or unselected grid.
        await(() -> page.priceAdapter.getItemCount() == 3 && page.priceAdapter.getSelectedPosition() == 1);
        assertEquals("收益设置", text(page, R.id.titleTv));
        // The selected level's price, 50元, matches its first single service, and its first package
        // costs 140元.
        assertEquals("50元", page.priceAdapter.getItem(1).getServicePrice());
        assertEquals("中级服务", text(page, R.id.tv_service_title));
        assertEquals("50元", page.singleAdapter.getItem(0).getPrice());
        assertEquals("140元", page.packageAdapter.getItem(0).getPrice());

        // The click listener is called directly with position 2 and a null view, so only the
        // position decides which level is chosen.
        page.priceAdapter.getOnItemClickListener().onItemClick(page.priceAdapter, null, 2);
        await(() -> text(page, R.id.tv_service_title).equals("高级服务"));
        assertEquals("220元", page.packageAdapter.getItem(0).getPrice());

        tap(page.findViewById(R.id.tv_submit));
        await(page::isFinishing);
        // The first recorded saveTeacherPrice request; its params.body holds the array that was
        // sent.
        JsonArray sent = backend.requests("/order/saveTeacherPrice").get(0).getAsJsonObject()
                .getAsJsonObject("params").getAsJsonArray("body");
        // The expected value is parsed JSON, so the comparison is structural. It holds one entry
        // per service, each pairing a goods id with the chosen level's price id.
        assertEquals(JsonParser.parseString("[{\"goodsId\":301,\"priceId\":33},{\"goodsId\":401,\"priceId\":43}]"), sent);
    }

    @Test
    public void aListenerWithNoPackagesSeesTheLevelsAndServices() throws Exception {
        UserBean user = new UserBean();
        user.setUserId(20002);
        user.setUserToken("token-20002");
        // This user id and token differ from the PayScreens default, and the server answers with
        // two levels.
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), user);
        IncomeSettingActivity page = screens.open(IncomeSettingActivity.class, intent(IncomeSettingActivity.class));
        await(() -> page.priceAdapter.getItemCount() == 2);
        assertEquals("30元", page.singleAdapter.getItem(0).getPrice());
        assertEquals(0, page.packageAdapter.getItemCount());
    }
}
