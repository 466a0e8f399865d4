/*
 * Shows a paged list of a word book's words for one day plan, fetched through
 * DayPlanWordBookAllPresenter with do_type "1", and keeps a select-all switch in step with a
 * stored preference. afterViewCreated reads the book id and asks for page 1. The presenter answers
 * through showDayPlanWordBookAll or one of the error methods, which end the refresh and load-more
 * animations and set the empty layout. Pull-to-refresh clears wordList and resets page to 1, while
 * load-more raises page before each request. The switch value is saved on user toggles and read
 * back when an event of type 68 arrives.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tracking.ClickTrackAspect;

import app.AppConfig;
import app.util.PrefsManager;
import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.adapter.DayPlanAllWordBookAdapter;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookAllBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.presenter2.DayPlanWordBookAllPresenter;
import app.view3.DayPlanWordBookAllView;

import app.session.UserSession;

import app.endpoint.ApiUrls;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.EventMessage;

public class DayNoLearnedWordsFragment extends BaseToolbarFragment<DayPlanWordBookAllPresenter> implements DayPlanWordBookAllView, View.OnClickListener {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public DayPlanAllWordBookAdapter wordAdapter;
    /**
     * One map is reused for every request; requestWordList overwrites the same four keys each
     * time, so no stale paging values remain.
     */
    public HashMap<String, String> params = new HashMap<>();
    /**
     * doType is sent as do_type on list requests; bookId comes from the "book_id" argument and
     * falls back to "0".
     */
    public String doType = "1", bookId;
    public int pageSize = 10;
    /**
     * One-based page index. Load-more increments it, while refresh and a tap on the empty layout
     * set it back to 1 before requesting.
     */
    public int page = 1;
    /**
     * Collects every word loaded so far across pages; it is also the list handed to the adapter's
     * constructor.
     */
    public ArrayList<DayPlanWordBookAllBean.ListBean.WordListBean> wordList = new ArrayList<>();
    public SwitchCompat selectAllSwitch;
    public TextView wordCountView;

    @Override
    public void showDayPlanError(String message) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(false);
        if (wordAdapter.getData().isEmpty()) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_day_all_word, container, false);
    }

    @Override
    public void showError(String errorMessage) {
        // Base handling runs first; only the refresh animation is stopped here, unlike
        // showDayPlanError.
        super.showError(errorMessage);
        refreshLayout.finishRefresh();
    }

    @Override
    public void afterViewCreated() {
        // Needs the fragment to have arguments; a null bundle would throw here. The switch is
        // restored after the first request is sent, and its listener ignores this non-user change,
        // so nothing is written back to preferences.
        bookId = getArguments().getString("book_id", "0");
        requestWordList();
        PrefsManager prefs = PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName);
        boolean wordCb = prefs.getBoolean(AppConfig.wordBookCbChatDay, false);
        selectAllSwitch.setChecked(wordCb);
    }

    @Override
    public void showDayPlanWordBookAll(BaseEntity<DayPlanWordBookAllBean> baseEntity) {
        refreshLayout.finishRefresh();
        // A non-null, non-empty list keeps load-more open; null data or an empty list ends paging.
        // For example, if page 3 returns an empty list, no more data is marked, and rows from
        // pages 1 and 2 stay.
        if (baseEntity.getData() != null && baseEntity.getData().getList().size() != 0) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (baseEntity.getData() == null) {
            if (wordList.isEmpty()) {
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            }
            return;
        }
        // The total comes from the response itself, so it is refreshed by every page, not summed
        // from loaded rows.
        wordCountView.setText("单词数：" + baseEntity.getData().getTotalRecordCount());
        if (baseEntity.getData().getList().size() == 0) {
            if (wordList.isEmpty()) {
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            }
            return;
        }
        List<DayPlanWordBookAllBean.ListBean> listBeans = baseEntity.getData().getList();
        // Only the first ListBean's word_list is shown; any further ListBeans in the response are
        // not read.
        List<DayPlanWordBookAllBean.ListBean.WordListBean> wordListBeans = listBeans.get(0).getWord_list();
        // When select-all is on, new rows arrive already selected and enabled, so later pages
        // match rows changed by the switch.
        if (selectAllSwitch != null && selectAllSwitch.isChecked()) {
            for (int i = 0; i < wordListBeans.size(); i++) {
                DayPlanWordBookAllBean.ListBean.WordListBean wordListBean = wordListBeans.get(i);
                wordListBean.setEnable(true);
                wordListBean.setSelect(true);

            }
        }
        // Page 1 replaces the adapter content and later pages append, while wordList grows in both
        // cases.
        if (page == 1) {
            wordList.addAll(wordListBeans);
            wordAdapter.setNewData(wordListBeans);
        } else {
            wordList.addAll(wordListBeans);
            wordAdapter.addData(wordListBeans);
        }
        // This is reached when the first ListBean has an empty word_list and nothing was loaded
        // before.
        if (wordList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            return;
        }
        emptyLayout.hide();
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);

        wordCountView = view.findViewById(R.id.tv_word_number);
        selectAllSwitch = view.findViewById(R.id.cb_chat);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        wordAdapter = new DayPlanAllWordBookAdapter(R.layout.item_chapter_word_book_child1, wordList);
        recyclerView.setAdapter(wordAdapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the response is treated as a later
                // page and appended.
                page += 1;
                requestWordList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing wordList before asking for page 1 keeps the collected list from holding
                // the old pages again after the refresh.
                wordList.clear();
                page = 1;
                requestWordList();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                // Shows the loading state while page 1 is requested again.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                page = 1;
                requestWordList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        wordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter may return null for the position, in which case the tap is ignored.
                DayPlanWordBookAllBean.ListBean.WordListBean wordListBean = (DayPlanWordBookAllBean.ListBean.WordListBean) adapter.getItem(position);
                if (wordListBean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_word_properties:
                        // Only the tapped row is enabled and redrawn, without changing its
                        // selection.
                        wordListBean.setEnable(true);
                        wordAdapter.notifyItemChanged(position);
                        break;
                    case R.id.tv_word_detail:
                        // An id of 0 is treated as a non-word entry, so only a toast is shown and
                        // no page opens.
                        if (wordListBean.getId() == 0) {
                            ToastUtils.showLongToast(context, "你点的是章节");
                            return;
                        }
                        UserSession session = UserSession.instance;
                        // Without a signed-in session, the sign-in route opens instead of the
                        // detail page.
                        if (!session.isLoggedIn()) {
                            ARouter.getInstance()
                                    .build("/weldemex/signin")
                                    .navigation(activity);
                            return;
                        }
                        if (TextUtils.isEmpty(bookId)) {
                            ToastUtils.showLongToast(context, "请稍等...");

                        } else {
                            // The detail page always gets do_type 5 and notDone 1, not this list's
                            // doType. For example, bookId "12" and word id 34 give
                            // "wordDetails.html?words_book_id=12&word_id=34&do_type=5&notDone=1&token=…",
                            // which ApiUrls.wordH5Url turns into the full address.
                            String wordShowUrl = "wordDetails.html?words_book_id=%s&word_id=%s&do_type=%s&notDone=%s&token=%s";
                            wordShowUrl = String.format(wordShowUrl, bookId, wordListBean.getId(), 5, 1, session.getToken());
                            ARouter.getInstance()
                                    .build("/weldemex/webview/word")
                                    .withString("url", ApiUrls.wordH5Url(wordShowUrl))
                                    .navigation(activity);
                        }
                        break;
                }
            }
        });
        selectAllSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ClickTrackAspect.onCheckedChange(buttonView, isChecked);
                // Only user toggles are handled, not programmatic setChecked calls
                if (!buttonView.isPressed()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                Log.i("CCCCCC", isChecked + "NoLearned WOrd----");
                // The preference is saved before rows change, so the value survives even when no
                // rows are loaded yet.
                PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName)
                        .putBoolean(AppConfig.wordBookCbChatDay, isChecked);
                if (isChecked) {
                    // Turning on marks every loaded row selected and enabled; with no rows it does
                    // nothing. Turning off clears both flags, or shows a wait toast if the list is
                    // empty.
                    if (wordAdapter != null && wordAdapter.getData().size() != 0) {
                        List<DayPlanWordBookAllBean.ListBean.WordListBean> data = wordAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            DayPlanWordBookAllBean.ListBean.WordListBean wordListBean = data.get(i);
                            wordListBean.setSelect(true);
                            wordListBean.setEnable(true);
                        }
                        wordAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (wordAdapter != null && wordAdapter.getData().size() != 0) {
                        List<DayPlanWordBookAllBean.ListBean.WordListBean> data = wordAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            DayPlanWordBookAllBean.ListBean.WordListBean wordListBean = data.get(i);
                            wordListBean.setSelect(false);
                            wordListBean.setEnable(false);
                        }
                        wordAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showLongToast(context, "请稍等");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.onViewClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void requestWordList() {
        // The request always uses the current page field, so callers must set page first.
        params.put("words_book_id", bookId);
        params.put("do_type", doType);
        params.put("pagesize", String.valueOf(pageSize));
        params.put("pageIndex", String.valueOf(page));
        presenter.loadDayPlanWordBookAll(params);
    }

    @Override
    public DayPlanWordBookAllPresenter createPresenter() {
        return new DayPlanWordBookAllPresenter(this);
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        // Sync the switch and the list with the stored select-all preference
        if (message.getType() == 68) {
            // The switch value is read before it is overwritten, so the rows are rebuilt only when
            // the stored value differs. For example, if the switch is off and the stored value is
            // true, the switch turns on and every loaded row becomes selected and enabled.
            boolean selectAll = selectAllSwitch.isChecked();
            PrefsManager prefsAllSwitch = PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName);
            boolean wordAllCb = prefsAllSwitch.getBoolean(AppConfig.wordBookCbChatDay, false);
            // This change is not pressed by the user, so the switch listener returns early and
            // does not save the preference again.
            selectAllSwitch.setChecked(wordAllCb);

            if (selectAll != wordAllCb) {
                if (wordAdapter != null && wordAdapter.getData().size() != 0) {
                    List<DayPlanWordBookAllBean.ListBean.WordListBean> data = wordAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        DayPlanWordBookAllBean.ListBean.WordListBean wordListBean = data.get(i);
                        wordListBean.setSelect(wordAllCb);
                        wordListBean.setEnable(wordAllCb);
                    }
                    wordAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLongToast(context, "请稍等");
                }
            }
            Log.i("BBBBBBB", wordAllCb + "NoLearned WOrd----");
        }
    }

}
