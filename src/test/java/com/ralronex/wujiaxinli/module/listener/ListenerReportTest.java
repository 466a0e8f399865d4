package com.ralronex.wujiaxinli.module.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.listener.dialog.ReportPeopleDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import host.Backend;

/**
 * Reporting a listener (ReportPeopleDialog, which nothing opens, shown on its own): the chosen
 * reason reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenerReportTest {

    @Rule
    public Backend backend = new Backend();

    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        if (host != null) {
            host.pause().stop().destroy();
        }
    }

    @Test
    public void theChosenReasonIsPosted() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ReportPeopleDialog dialog = ReportPeopleDialog.getInstance("101");
        dialog.show(host.get().getSupportFragmentManager(), "report");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = dialog.getView().findViewById(R.id.rv);
        ListenerProfileTest.await(() -> rv.getAdapter().getItemCount() == 4);

        // nothing chosen yet: nothing is sent
        dialog.getView().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择您要举报的类型！",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        rv.measure(0, 0);
        rv.layout(0, 0, 600, 1000);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.getView().findViewById(R.id.tv_sure).performClick();
        ListenerProfileTest.await(() -> backend.requestsQuietly("/user/userComplaint").size() == 1);
        JsonObject params = backend.requests("/user/userComplaint").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("101", params.get("teacherId").getAsString());
        assertEquals("涉及政治", params.get("info").getAsString());
    }
}
