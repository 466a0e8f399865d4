/*
 * Checks the home page's teacher filter in a bare FragmentActivity: TeacherFilterViewModel loads
 * the home data and keeps its tags and the chosen sort, price and gender, and HomeDataFilterDialog
 * shows and sets those choices. Io and main-thread Rx work are both trampolined, so a request and
 * its LiveData value complete when the main looper idles. requestHomeInfo returns the home answer,
 * and the view model's tags from it feed each dialog built on the same activity. A pick in the
 * dialog reports an index and stores a choice, which requestTeacherList then sends; the test reads
 * those params back from the Backend rule's recorded requests.
 */
package com.ralronex.wujiaxinli.module.mainhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.dialog.HomeDataFilterDialog;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBeanV3;
import com.ralronex.wujiaxinli.module.meditation.bean.TeacherListResultBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import app.AppConfig;
import app.router.MainTabHelper;
import app.util5.PrefKeys;
import app.util5.SearchHistoryPrefs;
import host.Backend;
import io.TeacherFilterViewModel;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The home page's teacher filter: the tags of the home request, the filter sheet over them
 * (sort, price, gender, second-level tag) and the teacher list it narrows.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFilterTest {

    @Rule
    public Backend backend = new Backend();

    private FragmentActivity activity;
    /**
     * Scoped to the activity, so each dialog and each request in a test reads and sets the same
     * choices.
     */
    private TeacherFilterViewModel viewModel;

    @Before
    public void setUp() {
        AppConfig.initDefault(RuntimeEnvironment.getApplication());
        // Io and main-thread schedulers both run inline; tearDown resets both hooks.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // The prefs helper is one object for the process: no subject chosen yet.
        SearchHistoryPrefs.getInstance(RuntimeEnvironment.getApplication()).useFile(SearchHistoryPrefs.configFileName).putInt3(PrefKeys.subjectChooseIdKey, 0);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The app theme on the activity, so the dialogs built on it inflate with the app's
        // attributes.
        activity.setTheme(R.style.AppTheme);
        viewModel = new ViewModelProvider(activity).get(TeacherFilterViewModel.class);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Observes homeInfo with a one-slot array holding the latest value, starts the request and
     * idles the looper. The observer is never removed, so repeat calls add more. Returns null if
     * nothing was posted.
     */
    private BaseEntity<HomeInfoBeanV3> requestHomeInfo() {
        Object[] seen = new Object[1];
        viewModel.homeInfo.observeForever(e -> seen[0] = e);
        viewModel.requestHomeInfo();
        ShadowLooper.idleMainLooper();
        return (BaseEntity<HomeInfoBeanV3>) seen[0];
    }

    @Test
    public void theFilterSheetShowsTheChoicesAndAPickNarrowsTheTeacherList() throws Exception {
        BaseEntity<HomeInfoBeanV3> home = requestHomeInfo();
        assertTrue(home.isSuccess());
        // Two first-level tags from the home answer.
        assertEquals(2, viewModel.getTags().getOneTagList().size());
        // The questionnaire of the fast recommendation comes with the home data.
        assertEquals("q-7", MainTabHelper.getQuestionnaireId());

        // -1 marks that no pick has been reported yet.
        int[] picked = {-1};
        HomeDataFilterDialog dialog = new HomeDataFilterDialog(activity, viewModel.getTags(), 1);
        dialog.setOnFilterSelectListener(index -> picked[0] = index);
        dialog.show();

        assertEquals("综合排序", ((TextView) dialog.findViewById(R.id.tv_choice_1)).getText().toString());
        assertEquals("不限价格", ((TextView) dialog.findViewById(R.id.tv_choice_2)).getText().toString());
        assertEquals("失恋", ((TextView) dialog.findViewById(R.id.tv_choice_4)).getText().toString());

        // Sort is open first; pick the second sort.
        RecyclerView options = dialog.findViewById(R.id.optionRv);
        // The list is measured and laid out by hand at 1000 × 2000 so its view holders exist; a
        // RecyclerView that was never laid out returns null from findViewHolderForAdapterPosition.
        options.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1000, 2000);
        options.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Tapping position 1 reports index 1, closes the sheet and stores sort id 2.
        assertEquals(1, picked[0]);
        assertFalse(dialog.isShowing());
        assertEquals(2, viewModel.getSortChoiceId());

        // The list of the second tag asks with the chosen sub-tag in its place, at level 2.
        Object[] page = new Object[1];
        // The stored sort, price and gender ids go into the request; the stored sort id goes out
        // as sortType in the first recorded getTeacherList call.
        viewModel.requestTeacherList("" + 2, 1, 1, viewModel.getSortChoiceId(), viewModel.getPriceChoiceId(),
                viewModel.getGenderChoiceId(), new ArrayList<>()).observeForever(e -> page[0] = e);
        ShadowLooper.idleMainLooper();
        JsonObject sent = backend.requests("/listener/getTeacherList").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("2", sent.get("sortType").getAsString());
        TeacherListResultBean list = ((BaseEntity<TeacherListResultBean>) page[0]).getData();
        assertEquals("王老师", list.getRecords().get(0).getUserNickname());

        // the gender row's 男 narrows the list to the men among them
        HomeDataFilterDialog again = new HomeDataFilterDialog(activity, viewModel.getTags(), 1);
        again.show();
        // Tapping the third row switches the option list to its choices, so the list is measured
        // and laid out again before position 2 is tapped.
        again.findViewById(R.id.tv_choice_3).performClick();
        options = again.findViewById(R.id.optionRv);
        options.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1000, 2000);
        options.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The second request carries the new gender choice; its answer must hold exactly one
        // record.
        viewModel.requestTeacherList("" + 2, 1, 1, viewModel.getSortChoiceId(), viewModel.getPriceChoiceId(),
                viewModel.getGenderChoiceId(), new ArrayList<>()).observeForever(e -> page[0] = e);
        ShadowLooper.idleMainLooper();
        list = ((BaseEntity<TeacherListResultBean>) page[0]).getData();
        assertEquals(1, list.getRecords().size());
        assertEquals("李老师", list.getRecords().get(0).getUserNickname());
    }

    @Test
    public void aTabHiddenWithoutSecondLevelTagsAndAFailedHomeRequestKeepsTheOldTags() throws Exception {
        requestHomeInfo();
        // With 0 as the third argument, the fourth choice is hidden.
        HomeDataFilterDialog dialog = new HomeDataFilterDialog(activity, viewModel.getTags(), 0);
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_choice_4).getVisibility());

        // Choosing another first-level tab closes the sheet and reports that tab.
        int[] picked = {-1};
        dialog.setOnFilterSelectListener(index -> picked[0] = index);
        // Calls the tab handler directly with a null adapter and view and position 1; the listener
        // gets 1.
        dialog.onTabItemClick(null, null, 1);
        assertEquals(1, picked[0]);

        // A subject the server fails on.
        SearchHistoryPrefs.getInstance(activity).useFile(SearchHistoryPrefs.configFileName).putInt3(PrefKeys.subjectChooseIdKey, 99);
        // After subject 99 the answer is a failure with no data and a message.
        BaseEntity<HomeInfoBeanV3> failed = requestHomeInfo();
        assertFalse(failed.isSuccess());
        assertNull(failed.getData());
        assertNotNull(failed.getMessage());
        // The failed answer leaves the tags from the earlier answer, still 2.
        assertEquals(2, viewModel.getTags().getOneTagList().size());
    }
}
