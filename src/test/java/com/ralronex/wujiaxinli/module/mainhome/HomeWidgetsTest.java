/*
 * Robolectric tests for the home and search widgets, each run on a bare AppCompatActivity built in
 * setUp and talking to the Backend rule. Rx's io and main-thread schedulers are swapped for
 * trampoline, so each request the view models and presenter make finishes before the call returns,
 * and a test can read the LiveData value or the recorded request straight after it. UserPrefs and
 * the search history are shared prefs that outlive a test, so setUp and the history test clear
 * them first. tearDown undoes the scheduler swap.
 */
package com.ralronex.wujiaxinli.module.mainhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;
import com.ralronex.wujiaxinli.module.dialog.UnAnswerNoticeDialog;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.SearchResultBean;
import com.ralronex.wujiaxinli.module.search.layout.HotKeyLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import app.AppConfig;
import app.recommend.FastRecommendViewModel;
import app.util5.SearchHistoryPrefs;
import app.util5.UserPrefs;
import host.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import mainhome.popup.UnAnswerPopupPresenter;
import viewmodel.SearchViewModel;

/**
 * The pieces of the home and search pages that stand on their own: the unanswered-call pop-up of
 * the start-up chain, the search screen's history and hot words, the search and the fast
 * recommendation requests.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeWidgetsTest {

    /**
     * The backend rule gives the answers the assertions check, such as nicknames, list sizes and
     * the empty state, and records every request by path so a test can read the "params" object it
     * sent.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Kept so setUp can set the theme on the activity before the lifecycle calls onCreate.
     */
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // The app config is set up before the prefs are touched, and the stored user is wiped so
        // no user from an earlier test is still saved.
        AppConfig.initDefault(RuntimeEnvironment.getApplication());
        UserPrefs.clearUserPrefs(RuntimeEnvironment.getApplication());
        // With trampoline on both the io and the main-thread scheduler, subscribeOn and observeOn
        // run in place, so search and loadRecommend have already set their LiveData when they
        // return.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set before setup() runs onCreate, because an AppCompatActivity needs
        // an AppCompat theme when its views are inflated.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    @After
    public void tearDown() {
        // Resets the scheduler handlers so the trampoline swap does not carry into other test
        // classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aListenerSeesTheUnansweredCallAndClosingItReportsIt() throws Exception {
        UserBean user = new UserBean();
        user.setUserId(10001);
        user.setUserToken("p-token-10001");
        user.setUserType(1);
        // setUp cleared the stored user, so this is the only user saved while the presenter runs.
        UserPrefs.saveUser(activity, user);

        new UnAnswerPopupPresenter(activity, activity.getLifecycle()).run();
        // The presenter commits the dialog, so the pending transaction is run first and then the
        // main looper is idled so the dialog's view exists before it is read.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        // The dialog is looked up by its simple class name, so the presenter has to show it under
        // that tag or this lookup returns null.
        UnAnswerNoticeDialog dialog = (UnAnswerNoticeDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(UnAnswerNoticeDialog.class.getSimpleName());
        View root = dialog.getView();
        assertEquals("来访者小周", ((TextView) root.findViewById(R.id.user_nickname)).getText().toString());
        assertEquals("2分钟前来电", ((TextView) root.findViewById(R.id.tv_desc)).getText().toString());

        root.findViewById(R.id.iv_close).performClick();
        // Closing the dialog sends the first /order/finishAnswerTask request, and that request
        // carries handleType "1".
        assertEquals("1", backend.requests("/order/finishAnswerTask").get(0).getAsJsonObject()
                .getAsJsonObject("params").get("handleType").getAsString());
    }

    @Test
    public void searchWordsAreKeptAsHistoryAndHotWordsShow() {
        // The history lives in SearchHistoryPrefs and outlasts a test, so it is cleared first so
        // that the first visibility check below sees no history.
        SearchHistoryPrefs.getInstance(activity).clearHistory();
        HotKeyLayout layout = new HotKeyLayout(activity);
        // A one-element array lets the lambda store the tapped key, because a lambda cannot assign
        // a local variable.
        String[] tapped = new String[1];
        layout.setOnKeyTagClickListener(key -> tapped[0] = key);

        // Making the layout visible refreshes its sections, and with no history the history flow
        // stays GONE.
        layout.setVisibility(View.VISIBLE);
        assertEquals(View.GONE, layout.historyFlowLayout.getVisibility());

        layout.addHistory("失眠");
        layout.addHistory("焦虑");
        // Visibility is set again after the two words are added so the history section is rebuilt
        // with them.
        layout.setVisibility(View.VISIBLE);
        TagFlowLayout history = layout.historyFlowLayout;
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(2, history.getChildCount());
        history.getChildAt(0).performClick();
        // Either word is accepted because the test does not fix which end of the history the
        // newest word goes to.
        assertTrue("焦虑".equals(tapped[0]) || "失眠".equals(tapped[0]));

        layout.setHotKeys(Arrays.asList("亲子关系"));
        assertEquals(View.VISIBLE, layout.hotKeyFlowLayout.getVisibility());
        layout.hotKeyFlowLayout.getChildAt(0).performClick();
        assertEquals("亲子关系", tapped[0]);

        // The delete control clears the history and hides its section again.
        layout.historyDelete.performClick();
        assertEquals(View.GONE, layout.historyFlowLayout.getVisibility());
    }

    @Test
    public void aSearchFillsItsTabsAndAPairExerciseSearchesListenersOnly() throws Exception {
        SearchViewModel viewModel = new ViewModelProvider(activity).get(SearchViewModel.class);
        // A fresh SearchViewModel starts with four tabs.
        assertEquals(4, viewModel.tabs.getValue().size());

        viewModel.search("焦虑", false);
        SearchResultBean result = viewModel.searchResult.getValue();
        assertEquals("王老师", result.getTeacherList().get(0).getUserNickname());
        assertEquals(1, result.getTestList().size());
        assertEquals(2, result.getTeacherList().size());
        // a word naming a listener's field finds that listener only; a word nothing holds, nothing
        viewModel.search("亲子关系", false);
        assertEquals("赵老师", viewModel.searchResult.getValue().getTeacherList().get(0).getUserNickname());
        assertEquals(1, viewModel.searchResult.getValue().getTeacherList().size());
        viewModel.search("职场", false);
        assertEquals(0, viewModel.searchResult.getValue().getTeacherList().size());
        assertEquals(0, viewModel.searchResult.getValue().getTestList().size());
        // Only the first recorded search request is checked, and its "info" param is the first
        // word searched.
        assertEquals("焦虑", backend.requests("/home/getHomeSearchInfo").get(0).getAsJsonObject()
                .getAsJsonObject("params").get("info").getAsString());

        // Pair-exercise mode cuts the tabs to one, marks it as pair-exercised and sets
        // hideFirstOrder.
        viewModel.setPairExercise(true);
        assertEquals(1, viewModel.tabs.getValue().size());
        assertTrue(viewModel.tabs.getValue().get(0).isPairExercised());
        assertTrue(viewModel.hideFirstOrder);
    }

    @Test
    public void theFastRecommendationMatchesListenersOrSaysNoneMatched() {
        FastRecommendViewModel viewModel = new ViewModelProvider(activity).get(FastRecommendViewModel.class);
        java.util.Map<String, Object> answers = new java.util.HashMap<>();
        // the questionnaire's answers name the fields: 1 情感 (王老师, 林老师), 4 职场 (nobody)
        answers.put("answers", "1");
        viewModel.loadRecommend(answers);
        assertEquals(2, viewModel.recommendList.getValue().size());
        assertEquals("林老师", viewModel.recommendList.getValue().get(1).getUserNickname());

        answers.put("answers", "4");
        viewModel.loadRecommend(answers);
        // When nothing matches, state becomes STATE_EMPTY. It is boxed with Integer.valueOf so
        // assertEquals compares it with the LiveData's Integer value.
        assertEquals(Integer.valueOf(FastRecommendViewModel.STATE_EMPTY), viewModel.state.getValue());
    }
    @Test
    public void theKingGridPagesTheEntriesAndReportsTheTappedOne() {
        java.util.List<com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean.KingListBean> kings = new java.util.ArrayList<>();
        for (int i = 0; i < 13; i++) {
            com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean.KingListBean k =
                    new com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean.KingListBean();
            k.setKingName("k" + i);
            kings.add(k);
        }
        java.util.List<Object> tapped = new java.util.ArrayList<>();
        com.ralronex.wujiaxinli.module.mainhome.king.KingView king = new com.ralronex.wujiaxinli.module.mainhome.king.KingView(activity);
        king.setOnKingClickListener(tapped::add);
        // The view is set as content so it is attached and laid out, and its pages and cells get
        // created.
        activity.setContentView(king);
        king.updateKings(kings);
        ShadowLooper.idleMainLooper();

        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) king.getChildAt(0);
        // The 13 entries make two pages: the first grid holds 10, so the second holds 3. The
        // second child of the view has one child per page.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((android.view.ViewGroup) king.getChildAt(1)).getChildCount());
        androidx.recyclerview.widget.RecyclerView first = null;
        // The pager's children are not guaranteed to be in page order, so the first page is found
        // as the grid whose adapter holds 10 entries.
        for (int i = 0; i < pager.getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView)
                    ((android.view.ViewGroup) pager.getChildAt(i)).getChildAt(0);
            if (grid.getAdapter().getItemCount() == 10) {
                first = grid;
            }
        }
        // Cell 3 of the first page is the fourth entry, "k3". Tapping it hands that exact bean to
        // the listener, so the list equals kings.get(3).
        View third = first.getChildAt(3);
        assertEquals("k3", ((TextView) third.findViewById(R.id.tv_text)).getText().toString());
        third.performClick();
        assertEquals(Arrays.asList(kings.get(3)), tapped);
    }
}
