/*
 * Starts KeepAliveService in setUp, with the RxJava io and Android main-thread schedulers both
 * made inline so its requests complete synchronously. Each test posts an EventBus EventMessage
 * with code 10106 and reads the outcome from EventModel's live data: firstUnPayOrderResultBean
 * holds the fetched order and lastedOrderSurplusTime receives each countdown value. The ticks are
 * driven by advancing the main looper's simulated clock, not by real time.
 */
package com.ralronex.wujiaxinli.module.keepalive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.AppConfig;
import app.util5.UserPrefs;
import event.EventMessage;
import host.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import order.OrderRepository;

/** The keep-alive service: the unpaid order's remaining seconds counted down, one tick a second. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveServiceTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;
    private ServiceController<KeepAliveService> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The app config is initialised before the service is built, so the service finds it set
        // on create.
        AppConfig.initDefault(app);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Creates the service and delivers one start command with flags 0 and start id 1.
        controller = Robolectric.buildService(KeepAliveService.class).create().startCommand(0, 1);
    }

    @After
    public void tearDown() {
        controller.destroy();
        // Clearing the saved user keeps a signed-in user from one test out of the next.
        UserPrefs.clearUserPrefs(app);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void loggedInUserGetsTheUnpaidOrderCountedDown() throws Exception {
        assertTrue(KeepAliveService.isRunning);
        UserBean user = new UserBean();
        user.setUserId(10001);
        user.setUserToken("k-token-10001");
        UserPrefs.saveUser(app, user);
        List<Integer> ticks = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every value posted to the live data is
        // appended to ticks.
        EventModel.getInstance().lastedOrderSurplusTime.observeForever(ticks::add);

        EventBus.getDefault().post(new EventMessage<>(10106));
        // Runs only the work due now; the clock does not advance, so no tick has happened yet.
        ShadowLooper.idleMainLooper();
        assertEquals(7003, EventModel.getInstance().firstUnPayOrderResultBean.getValue().getId());
        assertEquals(900, EventModel.getInstance().firstUnPayOrderResultBean.getValue().getSurplusTime());
        // Three simulated seconds give exactly three ticks counting down from the fetched 900:
        // 899, 898, 897. The 900 itself is never delivered to lastedOrderSurplusTime.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(List.of(899, 898, 897), ticks);

        // the user's only unpaid order closed: none is left to count down
        new OrderRepository().cancelOrder("7003").blockingFirst();
        EventBus.getDefault().post(new EventMessage<>(10106));
        ShadowLooper.idleMainLooper();
        // The refetch reports 0 seconds left, and 0 is the last value the countdown posts.
        assertEquals(0, EventModel.getInstance().firstUnPayOrderResultBean.getValue().getSurplusTime());
        assertEquals(0, (int) ticks.get(ticks.size() - 1));   // the bars hide
    }

    @Test
    public void guestStartsNoCountdown() throws Exception {
        EventBus.getDefault().post(new EventMessage<>(10106));
        ShadowLooper.idleMainLooper();
        // With no saved user, the event makes no request for an unpaid order.
        assertEquals(0, backend.requests("/order/getFirstUnPayOrder").size());
        controller.destroy();
        // Destroying the service clears the static isRunning flag.
        assertFalse(KeepAliveService.isRunning);
        // A new, created service is built so that tearDown's destroy has a live service to act on.
        controller = Robolectric.buildService(KeepAliveService.class).create();
    }
}
