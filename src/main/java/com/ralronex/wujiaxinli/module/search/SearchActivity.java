/*
 * Runs a search screen that starts on a hot-key and history panel and, once a keyword is
 * submitted, overlays a result page that hosts SearchContentFragment. Intent extras set the mode:
 * a supervisor search or a preselected column id hides the panel, and otherwise the panel shows
 * and the keyboard opens after 300 ms. initData and the listeners use the views that initView
 * looks up, so initView has to run first. Two network requests fill the hot keys and the column
 * pager. Keywords from hot-key taps or the keyboard's search action all go through search(), and
 * back or a column tab tap hides the results again.
 */
package com.ralronex.wujiaxinli.module.search;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import com.weldemex.commonlib.view.FixedViewPagerSpeedScroller;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;
import com.ralronex.wujiaxinli.module.search.bean.SearchHotBean;
import com.ralronex.wujiaxinli.module.search.fragment.ColumnContentFragment;
import com.ralronex.wujiaxinli.module.search.fragment.SearchContentFragment;
import com.ralronex.wujiaxinli.module.search.layout.HotKeyLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.adapter.FragmentListPagerAdapter;
import app.remote2.ApiService2;
import app.http.ApiException;
import http.ServiceFactory;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import app.util5.KeyboardUtils2;
import app.util.ToastUtils;

/**
 * 搜索界面
 */
@Route(path = "/wujia/search/history")
@Deprecated
public class SearchActivity extends BaseToolbarActivity {
    /**
     * Created only on the first initColumns call and reused after that; each call sets it to zero
     * duration and attaches it to the pager.
     */
    public FixedViewPagerSpeedScroller speedScroller;
    public FragmentListPagerAdapter pagerAdapter;
    /**
     * Passed to pagerAdapter in initView; initColumns appends to it and then calls
     * notifyDataSetChanged so the pager picks up the new page.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public MagicIndicator columnIndicator;
    public MagicIndicator contentFakeIndicator;
    public ViewPager viewPager;
    public HotKeyLayout hotKeyLayout;
    public View contentPage;
    public EditText searchInput;
    public SearchContentFragment searchContentFragment;
    /**
     * 是否搜索督导
     */
    public boolean searchSupervisor;
    /**
     * 0 means no column is preselected; any other value hides the hot-key panel at start.
     */
    public int selectedColumnId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Reads the mode from the intent and then starts both requests. It uses hotKeyLayout directly
     * and searchInput through initHint, so both must already be set by initView.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        searchSupervisor = intent.getBooleanExtra("searchSupervisor", false);
        selectedColumnId = intent.getIntExtra("selectedColumnId", 0);
        if (selectedColumnId != 0 || searchSupervisor) {
            hotKeyLayout.setVisibility(View.GONE);
        } else {
            hotKeyLayout.setVisibility(View.VISIBLE);
            // Only the panel path opens the keyboard; with a column id or supervisor mode it stays
            // closed.
            hotKeyLayout.postDelayed(this::showKeyboard, 300L);
        }

        initHint();
        requestKingList();
        requestHotSearch();
    }

    private void showKeyboard() {
        KeyboardUtils2.showSoftInput(this, searchInput);
    }

    /**
     * The result fragment is put into its container here, before any search can happen, so
     * search() always has an instance to pass the keyword to. Both indicators are bound to the
     * same pager, so they follow the same page.
     */
    @Override
    public void initView() {
        hotKeyLayout = findViewById(R.id.search_hot_key_layout);
        contentPage = findViewById(R.id.search_content_page);
        searchContentFragment = new SearchContentFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.search_content, searchContentFragment);
        transaction.commit();
        searchInput = findViewById(R.id.et_history_search);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        columnIndicator = findViewById(R.id.search_column_indicator);
        contentFakeIndicator = findViewById(R.id.search_content_fake_indicator);
        viewPager = findViewById(R.id.search_column_view_pager);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        MagicIndicatorHelper.bindViewPager(columnIndicator, viewPager);
        MagicIndicatorHelper.bindViewPager(contentFakeIndicator, viewPager);
        initListener();
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        ClickTrackAspect.trackClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Picks the hint text by mode and covers it with one span from index 0 to its full length, so
     * the letter spacing applies to every character.
     */
    public final void initHint() {
        String hint;
        if (searchSupervisor) {
            hint = getString(R.string.search_hint_superdvisor);
        } else {
            hint = getString(R.string.search_hint_listener);
        }
        LetterSpacingSpan span = new LetterSpacingSpan();
        SpannableStringBuilder builder = new SpannableStringBuilder(hint);
        builder.setSpan(span, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        searchInput.setHint(builder);
    }

    private void initListener() {
        hotKeyLayout.setOnKeyTagClickListener(this::onHotKeyClick);
        searchInput.setOnEditorActionListener(this::onEditorAction);
        searchInput.setOnTouchListener(this::onSearchTouch);
    }

    /**
     * Back first closes a visible result page and leaves the screen only when that page is already
     * GONE; INVISIBLE matches neither case, so nothing happens.
     */
    @Override
    public void onBackPressed() {
        int visibility = contentPage.getVisibility();
        switch (visibility) {
            case View.GONE:
                super.onBackPressed();
                break;
            case View.VISIBLE:
                hideSearchContent();
                break;
            default:
                break;
        }
    }

    /**
     * The index is not used; a tap on any tab in the content page's row only hides the results and
     * clears the input.
     */
    public final void onColumnClick(int index) {
        hideSearchContent();
    }

    public final void onHotKeyClick(String keyword) {
        search(keyword);
    }

    /**
     * Handles only the keyboard's search action. It returns true even for empty input, so the
     * action is consumed after the toast, and false for every other action so the default handling
     * runs.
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
     * Lifting a finger on the field shows the hot-key panel again; returning false leaves the
     * event unconsumed, so the EditText still gets focus and places the cursor.
     */
    public final boolean onSearchTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            hotKeyLayout.setVisibility(View.VISIBLE);
        }

        return false;
    }

    /**
     * Every search path ends here. It writes the keyword into the field with the cursor at its
     * end, drops focus and the keyboard, records the keyword in history, and swaps the panel for
     * the result page. Old results are cleared before the fragment searches in the current mode.
     */
    public final void search(String keyword) {
        searchInput.setText(keyword);
        searchInput.setSelection(keyword.length());
        searchInput.clearFocus();
        KeyboardUtils2.hideSoftInput(activity);

        hotKeyLayout.addHistory(keyword);
        hotKeyLayout.setVisibility(View.GONE);
        showSearchContent();
        if (searchContentFragment != null) {
            searchContentFragment.clearResults();
            searchContentFragment.search(keyword, searchSupervisor);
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

    public final void showSearchContent() {
        contentPage.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing the text here means that going back to the panel always starts from an empty field.
     */
    public final void hideSearchContent() {
        contentPage.setVisibility(View.GONE);
        searchInput.setText("");
    }

    /**
     * Fetches hot keywords on an io thread and hands them to the panel on the main thread, where
     * views may be touched.
     */
    public final void requestHotSearch() {
        ServiceFactory.getInstance()
                .create(ApiService2.class)
                .getSearchHot()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(SearchActivity::showHotSearchLoading)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(SearchActivity::hideHotSearchLoading)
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

    /**
     * Loads the column types in the same way and passes the list to initColumns on the main
     * thread.
     */
    public final void requestKingList() {
        ServiceFactory.getInstance()
                .obtain(ApiService2.class)
                .getColumnTypes()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(SearchActivity::showKingLoading)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(SearchActivity::hideKingLoading)
                .subscribe(new CommonSubscriber<BaseEntity<List<HomeInfoBean.KingListBean>>>() {
                    @Override
                    public void onFailure(ApiException ex) {
                    }

                    @Override
                    public void onSuccess(BaseEntity<List<HomeInfoBean.KingListBean>> body) {
                        initColumns(body.getData());
                    }
                });
    }

    /**
     * Has the shape of doOnSubscribe's consumer so it can be passed as a method reference; the
     * Disposable is not read.
     */
    public static void showHotSearchLoading(io.reactivex.disposables.Disposable disposable) throws Exception {

    }

    /**
     * Has the shape of doOnTerminate's action, so it runs once on either success or error.
     */
    public static void hideHotSearchLoading() throws Exception {

    }

    public static void showKingLoading(io.reactivex.disposables.Disposable disposable) throws Exception {

    }

    public static void hideKingLoading() throws Exception {

    }

    /**
     * An empty list returns before the pager is touched. Otherwise the title array is sized to the
     * column count, one ColumnContentFragment for id -1 is added, and both indicators get the same
     * array, with taps on the content row routed to onColumnClick. The offscreen limit equals the
     * column count: with 5 columns, up to 5 pages on each side stay alive.
     */
    public final void initColumns(List<HomeInfoBean.KingListBean> columnList) {
        if (columnList.isEmpty()) {
            return;
        }

        String[] tabTitles = new String[columnList.size()];

        ColumnContentFragment fragment = ColumnContentFragment.newInstance(-1, searchSupervisor);
        fragments.add(fragment);
        pagerAdapter.notifyDataSetChanged();

        MagicIndicatorHelper.setupTabs(this, columnIndicator, viewPager, tabTitles);
        MagicIndicatorHelper.setupClickableTabs(this, contentFakeIndicator, viewPager, tabTitles, this::onColumnClick);
        viewPager.setOffscreenPageLimit(columnList.size());
        if (speedScroller == null) {
            speedScroller = new FixedViewPagerSpeedScroller(this);
        }
        speedScroller.setDuration(0);
        speedScroller.attachTo(viewPager);
        viewPager.setCurrentItem(0);
    }

    /**
     * Dark status-bar font is set because the bar color here is a light gray.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_F6F6F6)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .addTag("default")
                .init();
    }
}
