/*
 * Drives the older listener profile activity, its report and share dialogs, the package picker
 * dialog and the package view model under Robolectric, each against stub replies from the Backend
 * rule. Every test builds one activity controller and stores it in host, and tearDown walks that
 * controller down the lifecycle afterwards. Server replies arrive asynchronously, so state is
 * polled with ListenerProfileTest.await, which idles the main looper until a condition holds.
 * Results are then read from widget text, the latest toast, the requests the rule recorded per
 * path, or the next started intent.
 */
package com.ralronex.wujiaxinli.module.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.dialog.TeacherShareDialog;
import com.ralronex.wujiaxinli.module.listener.dialog.PackageServiceDialogFragment;
import com.ralronex.wujiaxinli.module.listener.dialog.ReportPeopleDialog;
import app.chat.TeacherPackageViewModel;
import model.CallRecord;
import android.os.Bundle;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import host.Backend;

/**
 * The older listener profile page and the report dialog, which nothing opens (each opened on its
 * own): the profile from the server, the chosen report reason posted.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenerIntroductionDetailTest {

    /**
     * Records each request under its path; requests(path) yields JSON elements whose "params"
     * object holds what the page sent, and its stub replies supply the names, counts and ids
     * asserted below.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * The one controller a test opened, kept so tearDown can close it even when an assertion fails
     * midway; a test that built a second controller would leave the first one open.
     */
    private ActivityController<?> host;

    @After
    public void tearDown() {
        // Null when the test failed before building any controller.
        if (host != null) {
            // Pausing, stopping and destroying in this order follows Android's lifecycle, so the
            // activity and its dialogs are gone before the next test.
            host.pause().stop().destroy();
        }
    }

    @Test
    public void theOldPageShowsTheListenersProfile() throws Exception {
        // The teacherId extra picks which stubbed profile the page asks for; "101" is the id whose
        // reply carries the name awaited below.
        ActivityController<ListenerIntroductionDetailActivity> c = Robolectric.buildActivity(ListenerIntroductionDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ListenerIntroductionDetailActivity.class).putExtra("teacherId", "101"));
        host = c;
        // setup() runs create, start and resume, but the profile reply comes later, so the name is
        // awaited rather than read at once.
        ListenerIntroductionDetailActivity page = c.setup().get();
        ListenerProfileTest.await(() -> "王老师".contentEquals(((TextView) page.findViewById(R.id.nickNameTv)).getText()));
        // Read only after the name appeared, so the profile reply has been bound; the line joins
        // the registration date with the id from the extra.
        assertEquals("注册时间:2021-03-08  ID:101", ((TextView) page.findViewById(R.id.tv_listener_register_time)).getText().toString());
        ListenerProfileTest.await(() -> page.findViewById(R.id.listener_layout_evaluate).getVisibility() == View.VISIBLE);
        // Even with the evaluation block shown, its "more" arrow stays hidden for this listener's
        // stubbed evaluations.
        assertEquals(View.GONE, page.findViewById(R.id.iv_evaluate_more).getVisibility());
    }

    @Test
    public void theChosenReasonIsPosted() throws Exception {
        // A bare FragmentActivity hosts the dialog, since no page of the app opens it.
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = c;
        ReportPeopleDialog dialog = ReportPeopleDialog.getInstance("101");
        dialog.show(c.get().getSupportFragmentManager(), "report");
        // show() only schedules the fragment transaction; idling the main looper commits it, so
        // getView() is no longer null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = dialog.getView().findViewById(R.id.rv);
        // The reasons come from the server; four rows mean the list has bound and clicks can reach
        // it.
        ListenerProfileTest.await(() -> rv.getAdapter().getItemCount() == 4);

        // nothing chosen yet: nothing is sent
        dialog.getView().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择您要举报的类型！",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        // Robolectric does not lay views out on its own, so without measure and layout the list
        // has no view holders and findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 600, 1000);
        // The row at position 1 is the reason whose text is expected as info below.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.getView().findViewById(R.id.tv_sure).performClick();
        // Exactly one request also proves that the earlier tap with nothing chosen posted nothing.
        ListenerProfileTest.await(() -> backend.requestsQuietly("/user/userComplaint").size() == 1);
        JsonObject params = backend.requests("/user/userComplaint").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("101", params.get("teacherId").getAsString());
        assertEquals("涉及政治", params.get("info").getAsString());
    }

    @Test
    public void theShareButtonShowsTheListenersCard() throws Exception {
        ActivityController<ListenerIntroductionDetailActivity> c = Robolectric.buildActivity(ListenerIntroductionDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ListenerIntroductionDetailActivity.class).putExtra("teacherId", "101"));
        host = c;
        ListenerIntroductionDetailActivity page = c.setup().get();
        // The share icon turns visible only once the profile has loaded, so the tap waits for it.
        ListenerProfileTest.await(() -> page.findViewById(R.id.iv_toolbar_share).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.iv_toolbar_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found under the tag the page shows it with; its card repeats the name,
        // signature and served time from the same profile reply.
        TeacherShareDialog share = (TeacherShareDialog) page.getSupportFragmentManager().findFragmentByTag("teacher_share_pop");
        View card = share.getView();
        assertEquals("王老师", ((TextView) card.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("慢慢说，我在听", ((TextView) card.findViewById(R.id.tv_user_sign)).getText().toString());
        assertEquals("1260", ((TextView) card.findViewById(R.id.tv_server_time)).getText().toString());

        // no WeChat on the device: the Moments share says so and the sheet closes
        card.findViewById(R.id.ll_wechat_moment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您没有安装微信",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // A null lookup shows the sheet was dismissed after the failed share.
        assertNull(page.getSupportFragmentManager().findFragmentByTag("teacher_share_pop"));
    }

    @Test
    public void theFriendShareOfAListenerWithoutAShareIconStillShares() throws Exception {
        ActivityController<ListenerIntroductionDetailActivity> c = Robolectric.buildActivity(ListenerIntroductionDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ListenerIntroductionDetailActivity.class).putExtra("teacherId", "101"));
        host = c;
        ListenerIntroductionDetailActivity page = c.setup().get();
        ListenerProfileTest.await(() -> page.findViewById(R.id.iv_toolbar_share).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.iv_toolbar_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TeacherShareDialog share = (TeacherShareDialog) page.getSupportFragmentManager().findFragmentByTag("teacher_share_pop");

        // the link share goes to WeChat, which the device lacks, and says so (an earlier test's
        // same toast within a second would be held back)
        app.util.ToastUtils.lastText = "";
        // The stubbed listener has no share icon, so this tap shows the friend share does not stop
        // on the missing image and still reaches the WeChat check.
        share.getView().findViewById(R.id.ll_wechat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您没有安装微信",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
    }

    @Test
    public void aPickedPackageOpensTheOrderPage() throws Exception {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = c;
        // The dialog reads the teacher from the record passed as its "data" argument; id 101 here
        // becomes the teacherId of the product request checked below.
        CallRecord record = new CallRecord();
        record.setId(101);
        Bundle args = new Bundle();
        args.putSerializable("data", record);
        PackageServiceDialogFragment dialog = new PackageServiceDialogFragment();
        dialog.setArguments(args);
        dialog.show(c.get().getSupportFragmentManager(), "package");
        shadowOf(Looper.getMainLooper()).idle();
        // tv_desc is filled only once the product reply binds, so waiting on it also ensures the
        // request below was recorded.
        ListenerProfileTest.await(() -> "语音倾诉套餐".contentEquals(((TextView) dialog.getView().findViewById(R.id.tv_desc)).getText()));
        assertEquals("101", backend.requests("/order/getTeacherRelatedVoiceProduct").get(0).getAsJsonObject().getAsJsonObject("params").get("teacherId").getAsString());
        RecyclerView rv = dialog.getView().findViewById(R.id.rv);
        rv.measure(0, 0);
        // Any real size gives the first rows view holders; position 1 is the package whose goods
        // id 8 is expected in the started intent.
        rv.layout(0, 0, 1000, 600);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The application shadow yields the intent started by the package click, carrying the
        // picked package's goods_id and the record's id as a string.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(8, next.getIntExtra("goods_id", 0));
        assertEquals("101", next.getStringExtra("id"));
    }

    @Test
    public void aTeacherWithNoPackagesGetsNoneOfTheLastOnes() throws Exception {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = c;
        // ViewModelProviders.of scopes the model to the host activity, so it lives until tearDown
        // destroys that activity.
        TeacherPackageViewModel model = ViewModelProviders.of(c.get()).get(TeacherPackageViewModel.class);
        List<Object> data = new ArrayList<>();
        // observeForever needs no lifecycle owner; each emission appends the reply's data, so the
        // list size counts replies, null data included.
        model.resultData.observeForever(reply -> data.add(((BaseEntity) reply).getData()));
        // Teacher 101 has packages in the stub replies, so the first emission's data is non-null.
        model.parsePackage("101");
        ListenerProfileTest.await(() -> data.size() == 1);
        assertNotNull(data.get(0));
        // Asked again for 102, which has none, the second emission's data is null rather than the
        // packages kept from 101.
        model.parsePackage("102");
        ListenerProfileTest.await(() -> data.size() == 2);
        assertNull(data.get(1));
    }
}
