/*
 * Runs a newer search screen where a SearchViewModel carries out searches and publishes both the
 * tab list and the results, while this activity renders them. Intent extras give a starting tab, a
 * pair-exercise flag and an optional preset keyword, which is searched at once when auto-search is
 * set. Keywords from hot-key taps, the keyboard's search action or that preset all go through
 * search(), which hides the panel and hands the keyword to the view model. When tabs arrive, the
 * pager, the tab strip and the starting tab are refreshed. When results arrive, the pager jumps to
 * the nearest tab that has hits.
 */
package com.ralronex.wujiaxinli.module.search;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import com.ralronex.wujiaxinli.commonlib.view.ColorTransitionPagerTitleViewV2;
import com.ralronex.wujiaxinli.commonlib.view.LinePagerIndicatorV2;
import com.ralronex.wujiaxinli.module.mainhome.bean.SearchResultBean;
import com.ralronex.wujiaxinli.module.search.bean.SearchHotBean;
import com.ralronex.wujiaxinli.module.search.bean.SearchTabBean;
import com.ralronex.wujiaxinli.module.search.layout.HotKeyLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.remote2.ApiService2;
import app.http.ApiException;
import http.ServiceFactory;
import pager.SearchPagerAdapter;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import app.util5.KeyboardUtils2;
import app.util.ToastUtils;
import viewmodel.SearchViewModel;

@Route(path = "/wujia/search/history2")
public class SearchActivityV2 extends BaseToolbarActivity {

    /**
     * Created in initPagerAdapter; the tabs observer gives it each new tab list.
     */
    public SearchPagerAdapter pagerAdapter;
    public MagicIndicator columnIndicator;
    public ViewPager2 viewPager;
    public HotKeyLayout hotKeyLayout;
    public EditText searchInput;
    /**
     * 默认选中的页
     */
    public int dataType;
    /**
     * Sent with every search and copied into the view model in initData.
     */
    public boolean isPairExercise;
    /**
     * 默认搜索字符串
     */
    public String searchStr;
    /**
     * 是否自动搜索
     */
    public boolean isAutoSearch;
    /**
     * Set in initViewModel. Every use checks for null, so a search made while it is still unset
     * does not reach the view model.
     */
    public SearchViewModel viewModel;
    /**
     * Kept in a field so the tabs observer can notify it after refilling tabs.
     */
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter navigatorAdapter;
    /**
     * Local copy that the navigator reads for both count and titles; it is replaced as a whole on
     * each tabs update.
     */
    public List<SearchTabBean> tabs = new ArrayList<>();
    /**
     * Scratch list reused by resolveTargetPosition; it is cleared on each call and then holds one
     * count per result list.
     */
    public List<Integer> resultCounts = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_v2;
    }

    /**
     * Uses the views from initView. Extras are read only when an intent exists, so without one the
     * fields keep their defaults: tab 0, no preset, no auto-search.
     */
    @Override
    public void initData() {
        // Unlike the older screen, the hot-key panel is always shown at start, and the keyboard too
        // unless a search has already hidden the panel.
        hotKeyLayout.setVisibility(View.VISIBLE);
        // For example, with is_auto_search true and a non-empty search_str, search() runs further
        // down in this same call and sets the panel to GONE, so when this check runs 300 ms later
        // the keyboard is not opened.
        hotKeyLayout.postDelayed(() -> {
            if (hotKeyLayout.getVisibility() == View.VISIBLE) {
                showKeyboard();
            }
        }, 300L);

        if (getIntent() != null) {
            dataType = getIntent().getIntExtra("data", 0);
            isPairExercise = getIntent().getBooleanExtra("is_pair_exercise", false);
            searchStr = getIntent().getStringExtra("search_str");
            isAutoSearch = getIntent().getBooleanExtra("is_auto_search", false);
        }

        initHint();
        requestHotSearch();

        if (viewModel != null) {
            // Assigns the view model's field and passes the same value to its setter, so both hold
            // the flag.
            viewModel.setPairExercise(viewModel.pairExercise = isPairExercise);
        }

        // A preset keyword is always placed in the field, but it is searched only when
        // is_auto_search is true; otherwise it waits for the user to submit it.
        if (!TextUtils.isEmpty(searchStr)) {
            searchInput.setText(searchStr);
            if (isAutoSearch) {
                search(searchStr);
            }
        }
    }

    /**
     * Restyles the toolbar, field and cancel button for this screen, then builds the pager adapter
     * and the tab navigator, which both bind the indicator to the same pager.
     */
    @Override
    public void initView() {
        hotKeyLayout = findViewById(R.id.search_hot_key_layout);
        searchInput = findViewById(R.id.et_history_search);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        searchInput.setBackground(getDrawable(R.drawable.shape_home_search_bg_gray));
        searchInput.setHintTextColor(getColor(R.color.color_898D89));
        columnIndicator = findViewById(R.id.search_column_indicator);
        viewPager = findViewById(R.id.search_column_view_pager);
        findViewById(R.id.search_toolbar).setBackgroundColor(getColor(R.color.white));
        ((TextView) findViewById(R.id.tv_cancel)).setTextColor(getColor(R.color.color_323C32));
        initPagerAdapter();
        initNavigator();
        initListener();
    }

    public final void initPagerAdapter() {
        pagerAdapter = new SearchPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        MagicIndicatorHelper.bindViewPager2(columnIndicator, viewPager);
    }

    /**
     * Builds a tab strip whose count and titles are read from tabs. It shows no tabs until the
     * tabs observer fills the list and notifies the adapter.
     */
    private void initNavigator() {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(navigatorAdapter = new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count comes from the tabs list, which the tabs observer refills and then
                // calls notifyDataSetChanged() on this adapter.
                return tabs == null ? 0 : tabs.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicatorV2 indicator = new LinePagerIndicatorV2(context);
                indicator.setMode(2);
                indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4.0));
                indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 12.0));
                indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#F45B63"));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int position) {
                // The title view is built with 15 and then resized in its two callbacks: 12 when
                // deselected and 17 when selected.
                ColorTransitionPagerTitleViewV2 simplePagerTitleView = new ColorTransitionPagerTitleViewV2(context, 15) {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        setTextSize(12f);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        setTextSize(17f);
                    }
                };
                simplePagerTitleView.setNormalColor(Color.parseColor("#898D89"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#323C32"));
                // tabs.get needs a position inside the current list, and getCount reports exactly
                // that size.
                simplePagerTitleView.setText(tabs.get(position).getName());
                // The listener captures this tab's position, so tapping a title moves the pager
                // straight to that page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        ClickTrackAspect.trackClick(v);
                        viewPager.setCurrentItem(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                return simplePagerTitleView;
            }
        });

        columnIndicator.setNavigator(navigator);
        MagicIndicatorHelper.bindViewPager2(columnIndicator, viewPager);
    }

    /**
     * Fetches hot keywords on an io thread and gives them to the panel on the main thread; the two
     * static hooks are empty methods shaped to fit doOnSubscribe and doOnTerminate.
     */
    private void requestHotSearch() {
        ServiceFactory.getInstance()
                .create(ApiService2.class)
                .getSearchHot()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(SearchActivityV2::showLoading)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(SearchActivityV2::onHotSearchEnd)
                .subscribe(new CommonSubscriber<SearchHotBean>() {
                    @Override
                    public void onFailure(ApiException ex) {

                    }

                    @Override
                    public void onSuccess(SearchHotBean body) {
                        hotKeyLayout.setHotKeys(body.getData());
                    }
                });
    }

    public static void showLoading(io.reactivex.disposables.Disposable disposable) throws Exception {
    }

    public static void onHotSearchEnd() throws Exception {
    }

    private void showKeyboard() {
        KeyboardUtils2.showSoftInput(this, searchInput);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        ClickTrackAspect.trackClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A plain fixed hint; the spacing between characters is part of the string itself.
     */
    private void initHint() {
        searchInput.setHint("搜 索 内 容");
    }

    private void initListener() {
        hotKeyLayout.setOnKeyTagClickListener(this::onHotKeyClick);
        searchInput.setOnEditorActionListener(this::onEditorAction);
        searchInput.setOnTouchListener(this::onSearchTouch);
    }

    public final void onHotKeyClick(String keyword) {
        search(keyword);
    }

    /**
     * Consumes only the search action, and does so even when the input is empty (a toast is shown
     * instead); other actions return false so their default handling runs.
     */
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = searchInput.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showShortToast(activity, "搜索内容为空");
            } else {
                search(keyword);
            }
            return true;
        }

        return false;
    }

    /**
     * Lifting a finger on the field shows the hot-key panel again; returning false lets the field
     * still take focus and place the cursor.
     */
    public final boolean onSearchTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            hotKeyLayout.setVisibility(View.VISIBLE);
        }

        return false;
    }

    /**
     * Fills the field, moves the cursor to the end, drops focus and the keyboard, records history
     * and hides the panel. The results do not come back from here: the view model gets the keyword
     * and pair flag and publishes through searchResult, which the observer in initViewModel
     * handles.
     */
    private void search(String keyword) {
        searchInput.setText(keyword);
        searchInput.setSelection(keyword.length());
        searchInput.clearFocus();
        KeyboardUtils2.hideSoftInput(activity);
        hotKeyLayout.addHistory(keyword);
        hotKeyLayout.setVisibility(View.GONE);
        if (viewModel != null) {
            viewModel.search(keyword, isPairExercise);
        }
    }

    /**
     * Clears focus and hides the keyboard after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        searchInput.clearFocus();
        KeyboardUtils2.hideSoftInput(activity);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .addTag("default")
                .init();
    }

    /**
     * ViewModelProviders scopes the view model to this activity, and both observers are tied to
     * its lifecycle, so they stop once it is destroyed.
     */
    @Override
    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        viewModel.searchResult.observe(this, new Observer<SearchResultBean>() {
            @Override
            public void onChanged(SearchResultBean searchResultBean) {
                // A null result leaves the pager where it is; passing false switches the page
                // without a smooth scroll.
                if (searchResultBean != null) {
                    int currentItem = viewPager.getCurrentItem();
                    int targetItem = resolveTargetPosition(currentItem, searchResultBean);
                    viewPager.setCurrentItem(targetItem, false);
                }
            }
        });
        viewModel.tabs.observe(this, new Observer<List<SearchTabBean>>() {
            @Override
            public void onChanged(List<SearchTabBean> list) {
                // The list is copied before the navigator is notified, because the navigator reads
                // tabs when it rebuilds.
                tabs.clear();
                tabs.addAll(list);
                if (pagerAdapter != null) {
                    pagerAdapter.setTabs(list, true);
                }

                if (navigatorAdapter != null) {
                    navigatorAdapter.notifyDataSetChanged();
                }
                // Selects dataType again after every update, so a refreshed tab list returns the
                // pager to the starting tab.
                viewPager.setCurrentItem(dataType, false);
            }
        });
    }

    /**
     * Builds one count per result list (teacher, test, course, formal course) and treats their
     * indexes as pager positions. It looks forward from the current tab for the first count above
     * 0, then, if none is found and the current tab is not 0, from tab 0 up to the current one.
     * For example, with current tab 2: counts [3,0,0,5] give 3, [3,0,0,0] give 0, and all zeros
     * keep 2.
     */
    public final int resolveTargetPosition(int currentItem, SearchResultBean searchResultBean) {
        resultCounts.clear();
        addResultCount(resultCounts, searchResultBean.getTeacherList());
        addResultCount(resultCounts, searchResultBean.getTestList());
        addResultCount(resultCounts, searchResultBean.getCourseList());
        addResultCount(resultCounts, searchResultBean.getFomalCourseList());
        int targetItem = currentItem;
        boolean currentResult = false;
        for (int i = currentItem; i < resultCounts.size(); i++) {
            int count = resultCounts.get(i);
            if (count > 0) {
                currentResult = true;
                targetItem = i;
                break;
            }
        }
        // From tab 0 the forward pass has already covered every index, so the wrap-around pass is
        // skipped.
        if (currentItem != 0 && !currentResult) {
            for (int i = 0; i < currentItem; i++) {
                int count = resultCounts.get(i);
                if (count > 0) {
                    targetItem = i;
                    break;
                }
            }
        }
        return targetItem;
    }

    /**
     * A null or empty list is counted as 0, so each tab always adds exactly one
     * entry and indexes stay aligned with the tabs.
     */
    public final void addResultCount(List<Integer> resultCounts, List list) {
        if (list == null || list.isEmpty()) {
            resultCounts.add(0);
        } else {
            resultCounts.add(list.size());
        }
    }
}
