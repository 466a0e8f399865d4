/*
 * Drives the membership screens under Robolectric, with the Backend rule answering requests and
 * PayScreens opening screens and reading their text and toasts. On the member centre, the cards
 * load, picking one changes the price, and tapping pay leaves the order in PayManager and routes
 * to the pay page. PayManager.notifyPayResult then plays the pay page's report, and only a paid
 * code raises the stored member level. The level-centre tests reach into the adapter, banner and
 * status layout, and the records test reads the fragment's adapter and presenter. Every expected
 * string and number comes from the backend's canned answers.
 */
package com.ralronex.wujiaxinli.module.vip;

import static com.ralronex.wujiaxinli.module.pay.PayScreens.await;
import static com.ralronex.wujiaxinli.module.pay.PayScreens.idle;
import static com.ralronex.wujiaxinli.module.pay.PayScreens.intent;
import static com.ralronex.wujiaxinli.module.pay.PayScreens.tap;
import static com.ralronex.wujiaxinli.module.pay.PayScreens.text;
import static com.ralronex.wujiaxinli.module.pay.PayScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.pay.PayScreens;
import com.ralronex.wujiaxinli.module.vip.bean.TaskBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.pay.PayManager;
import app.util5.UserPrefs;
import host.Backend;
import order.PayOrderInfo;
import route.LostRoutes;

/**
 * Membership: the member centre (/wujia/mine/vip) shows the user's member state and the
 * membership cards and hands the chosen card to the pay page; the level centre
 * (/wujia/mine/memberlevel) shows the grades and their tasks; the change records
 * (/wujia/mine/viprecord) list what changed.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /**
     * As a JUnit rule it wraps every test, and requestsQuietly lists the requests it got for a
     * path.
     */
    @Rule
    public Backend backend = new Backend();

    private final PayScreens screens = new PayScreens();

    @Before
    public void setUp() {
        // PayScreens is set up before each test and torn down after it, around every screen the
        // test opens.
        screens.setUp();
    }

    @After
    public void tearDown() {
        screens.tearDown();
    }

    @Test
    public void aChosenCardGoesToThePayPageAndOnlyAPaidResultMakesAMember() throws Exception {
        com.ralronex.wujiaxinli.module.login.bean.UserBean visitor = new com.ralronex.wujiaxinli.module.login.bean.UserBean();
        visitor.setUserId(10002);
        visitor.setUserToken("p-token-10002");
        // Saving user 10002 with a token means the member centre loads for a signed-in visitor.
        UserPrefs.saveUser(org.robolectric.RuntimeEnvironment.getApplication(), visitor);
        VipActivity page = screens.open(VipActivity.class, intent(VipActivity.class).putExtra("from", "mine"));
        // The two cards load asynchronously, so nothing is read before the adapter holds both.
        await(() -> page.priceAdapter.getItemCount() == 2);
        assertEquals("来访者小安", text(page, R.id.tv_user_name));
        assertEquals("暂未开通暖阳VIP会员", text(page, R.id.tv_vip_desc));
        assertEquals("立即开通", text(page, R.id.tv_pay));
        // Before any pick, the price view shows 19.9 along with the saving text.
        assertEquals("19.9", text(page.priceView));
        assertEquals("已优惠￥10.10", text(page, R.id.tv_pay_desc));

        // Calls the adapter's item listener directly for position 1 with a null view, so the
        // listener must not need the view.
        page.priceAdapter.getOnItemClickListener().onItemClick(page.priceAdapter, null, 1);
        assertEquals("70.4", text(page.priceView));
        tap(page.findViewById(R.id.tv_pay));
        assertEquals("/wujia/mine/commonpay", LostRoutes.last().getPath());
        PayOrderInfo order = PayManager.getInstance().getPayParams();
        // The stored order has to match the picked card: goods 502, card 12, amount 70.4, the same
        // as the price view shows.
        assertEquals("502", order.getGoodsId());
        assertEquals("12", order.getCardId());
        assertEquals(70.4, order.getPayAmount(), 0.001);

        // what the pay page reports back: a cancel changes nothing, a paid order makes a member
        PayManager.getInstance().notifyPayResult(null, "1000", "用户取消");
        assertEquals("用户取消", toast());
        assertEquals(0, UserPrefs.getUserInt(page, UserPrefs.memberLeverKey));
        // Code 0000 with an order id shows its message and sets member level 1.
        PayManager.getInstance().notifyPayResult("PO1", "0000", "支付成功");
        assertEquals("支付成功", toast());
        assertEquals(1, UserPrefs.getUserInt(page, UserPrefs.memberLeverKey));
        // The second getMemberInfo request is the refresh after payment, the first being the
        // page's load.
        await(() -> backend.requestsQuietly("/usermember/getMemberInfo").size() == 2);
    }

    @Test
    public void theMemberCentreShowsAChangedNickname() throws Exception {
        com.ralronex.wujiaxinli.module.login.bean.UserBean visitor = new com.ralronex.wujiaxinli.module.login.bean.UserBean();
        visitor.setUserId(10002);
        visitor.setUserToken("p-token-10002");
        UserPrefs.saveUser(org.robolectric.RuntimeEnvironment.getApplication(), visitor);
        com.ralronex.wujiaxinli.module.speaker.SpeakerModifyNicknameActivity edit = screens.open(
                com.ralronex.wujiaxinli.module.speaker.SpeakerModifyNicknameActivity.class,
                intent(com.ralronex.wujiaxinli.module.speaker.SpeakerModifyNicknameActivity.class));
        edit.submitNickname("小安新名");
        // The activity finishes only after the nickname is submitted, and the member centre opened
        // after it must show the new name.
        await(edit::isFinishing);
        VipActivity page = screens.open(VipActivity.class, intent(VipActivity.class).putExtra("from", "mine"));
        await(() -> page.priceAdapter.getItemCount() == 2);
        assertEquals("小安新名", text(page, R.id.tv_user_name));
    }

    @Test
    public void theLevelCentreShowsEachGradesTasks() throws Exception {
        MemberLevelActivity page = screens.open(MemberLevelActivity.class, intent(MemberLevelActivity.class));
        // The first grade's two tasks load asynchronously.
        await(() -> page.adapter.getItemCount() == 2);
        assertEquals("等级中心", text(page, R.id.titleTv));
        TaskBean course = page.adapter.getItem(0);
        assertEquals("课程进度45%/100%", course.getTaskConten());
        // The highlight bounds point into the content string "课程进度45%/100%", where index 4 is the
        // first digit of 45%.
        assertEquals(4, course.getImportantStart());
        assertEquals(7, course.getImportantEnd());
        assertEquals("上传头像/昵称", page.adapter.getItem(1).getTaskConten());

        // Only the view's id is set, and that id is enough for the child-click listener to take
        // the listen-course branch that shows the toast.
        View button = new View(page);
        button.setId(R.id.fl_listen_course);
        page.adapter.getOnItemChildClickListener().onItemChildClick(page.adapter, button, 0);
        assertEquals("请前往学习中心完成此任务", toast());

        // the next grade has no tasks yet
        page.bannerView.getViewPager().setCurrentItem(1, false);
        idle();
        assertEquals(0, page.adapter.getItemCount());
        assertEquals(PageStatuesLayout.STATUES_EMPTY_DATA, page.statusLayout.errorState);
        assertEquals("暂未开放", page.statusLayout.noDataText);
    }

    @Test
    public void anExamNotYetReleasedSaysSoInsteadOfAskingForARetake() throws Exception {
        MemberLevelActivity page = screens.open(MemberLevelActivity.class, intent(MemberLevelActivity.class));
        await(() -> page.adapter.getItemCount() == 2);
        // the first task as the server sends an exam whose time is not out yet
        TaskBean exam = page.adapter.getItem(0);
        // The adapter holds this same bean, so marking it as an unreleased exam changes what the
        // following tap sees.
        exam.setTaskType(3);
        exam.setTaskReleaseStatus(0);

        View button = new View(page);
        button.setId(R.id.fl_listen_course);
        page.adapter.getOnItemChildClickListener().onItemChildClick(page.adapter, button, 0);
        assertEquals("目前考试时间还未发布，请耐心等待", toast());
    }

    @Test
    public void aGradesBottomBarOpensTheLevelTaskNoticeAndItsButtonClosesIt() throws Exception {
        MemberLevelActivity page = screens.open(MemberLevelActivity.class, intent(MemberLevelActivity.class));
        await(() -> page.adapter.getItemCount() == 2);
        tap(page.findViewById(R.id.ll_bottom_container));
        com.ralronex.wujiaxinli.module.dialog.LevelTaskDialog notice = (com.ralronex.wujiaxinli.module.dialog.LevelTaskDialog)
                page.getSupportFragmentManager().findFragmentByTag("LevelTaskDialog");
        assertEquals("我知道了", text(notice.confirmButton));
        tap(notice.confirmButton);
        // Right after the confirm tap the tag no longer finds the dialog, so it was dismissed.
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("LevelTaskDialog") == null);
    }

    @Test
    public void theRecordsListEachChange() throws Exception {
        VipRecordActivity page = screens.open(VipRecordActivity.class, intent(VipRecordActivity.class));
        VipRecordListFragment records = (VipRecordListFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The fragment creates its adapter later, so the null check keeps the poll from failing
        // before it exists.
        await(() -> records.recordAdapter != null && records.recordAdapter.getItemCount() == 2);
        assertEquals("开通会员", records.recordAdapter.getItem(0).getOperateContent());
        assertEquals("自动续费", records.recordAdapter.getItem(1).getOperateInfo());
        // With two records loaded, the presenter reports no further page.
        assertTrue(!records.presenter.hasMore);
    }
}
