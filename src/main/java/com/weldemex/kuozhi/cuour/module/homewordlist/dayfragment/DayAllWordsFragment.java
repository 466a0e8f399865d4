/*
 * Shows a paged, pull-to-refresh list of one word book's words for the day plan, with a switch
 * that marks every row selected and enabled. afterViewCreated reads the book id, requests the
 * first page through the presenter and restores the switch from preferences; the presenter answers
 * through showDayPlanWordBookAll or showDayPlanError. The refresh, load-more and retry handlers
 * and the response callback share pageIndex and wordList, so each handler sets pageIndex before
 * calling loadWords. The switch state lives under one preference key, which onReceiveMessage
 * re-reads to bring the switch and the rows back in line.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tracking.ClickTrackAspect;

import app.endpoint.ApiUrls;
import app.presenter2.DayPlanWordBookAllPresenter;
import app.session.UserSession;
import app.AppConfig;
import app.util.PrefsManager;
import app.util.ToastUtils;
import app.view3.DayPlanWordBookAllView;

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

import event.EventMessage;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DayAllWordsFragment extends BaseToolbarFragment<DayPlanWordBookAllPresenter> implements DayPlanWordBookAllView, View.OnClickListener {


    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public TextView tvWordNumber;
    public SwitchCompat cbChat;

    /**
     * Reused for every request; loadWords overwrites all four keys on each call, so no value from
     * an earlier page is left behind.
     */
    public HashMap<String, String> params = new HashMap<>();
    public DayPlanAllWordBookAdapter adapter;
    public String doType = "2";
    /**
     * pageIndex starts at 1. Load-more raises it by one, while refresh and the empty-layout retry
     * put it back to 1; pageSize is sent unchanged as "pagesize".
     */
    public int pageSize = 10, pageIndex = 1;
    public String bookId;
    /**
     * Rows from every loaded page accumulate here; it is also the list the adapter is built on in
     * initView.
     */
    public ArrayList<DayPlanWordBookAllBean.ListBean.WordListBean> wordList = new ArrayList<>();

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_day_all_word, container, false);
    }

    @Override
    public DayPlanWordBookAllPresenter createPresenter() {
        return new DayPlanWordBookAllPresenter(this);
    }


    @Override
    public void showError(String mmessage) {
        super.showError(mmessage);
        // Stops the pull-to-refresh spinner so a failed request does not leave it running.
        refreshLayout.finishRefresh();
    }

    @Override
    public void afterViewCreated() {
        // Falls back to "0" when the argument has no "book_id" entry.
        bookId = getArguments().getString("book_id", "0");
        wordList.clear();

        loadWords();
        PrefsManager sharedPreferences = PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName);
        boolean open = sharedPreferences.getBoolean(AppConfig.wordBookCbChatDay, false);
        cbChat.setChecked(open);
    }

    @Override
    public void showDayPlanWordBookAll(BaseEntity<DayPlanWordBookAllBean> dayPlanWordBookAll) {
        refreshLayout.finishRefresh();
        // A page with rows ends load-more normally so the user can pull for more; null data or an
        // empty list switches the footer to no more data, for example when page 3 comes back empty
        // after two full pages.
        if (dayPlanWordBookAll.getData() != null && dayPlanWordBookAll.getData().getList().size() != 0) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (dayPlanWordBookAll.getData() != null) {
            // Shows the server's total record count for the book, not the number of rows loaded so
            // far.
            tvWordNumber.setText("单词数：" + dayPlanWordBookAll.getData().getTotalRecordCount());
        }
        // Only the word_list of the first ListBean is shown. Null data or an empty list becomes a
        // new empty list, so the loop and adapter calls below get a list rather than null.
        List<DayPlanWordBookAllBean.ListBean> all = dayPlanWordBookAll.getData() != null ? dayPlanWordBookAll.getData().getList() : null;
        List<DayPlanWordBookAllBean.ListBean.WordListBean> wordListBeans = (all == null || all.isEmpty())
                ? new ArrayList<DayPlanWordBookAllBean.ListBean.WordListBean>() : all.get(0).getWord_list();
        if (cbChat != null) {
            // While the switch is on, newly loaded rows are selected and enabled before display,
            // so later pages match rows already toggled.
            if (cbChat.isChecked()) {
                for (int i = 0; i < wordListBeans.size(); i++) {
                    DayPlanWordBookAllBean.ListBean.WordListBean wordListBean1 = wordListBeans.get(i);
                    wordListBean1.setEnable(true);
                    wordListBean1.setSelect(true);
                }
            }

        }
        // Page 1 replaces the adapter's data and later pages are appended to it; wordList gets the
        // rows in both cases.
        if (pageIndex == 1) {
            wordList.addAll(wordListBeans);
            adapter.setNewData(wordListBeans);
        } else {
            wordList.addAll(wordListBeans);
            adapter.addData(wordListBeans);
        }
        // The empty state depends on the accumulated wordList, not the current page. For example,
        // an empty page 2 after ten rows on page 1 still hides the empty layout.
        if (wordList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        } else {
            emptyLayout.hide();
        }
    }

    @Override
    public void showDayPlanError(String mgs) {
        refreshLayout.finishRefresh();
        // Passing false tells the refresh layout that the load-more attempt failed.
        refreshLayout.finishLoadMore(false);
        // The error icon appears only when nothing is displayed; rows already shown stay visible
        // after a failed page.
        if (adapter.getData().isEmpty()) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
        }
    }

    @Override
    public void initView(View view) {
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_layout);
        tvWordNumber = (TextView) view.findViewById(R.id.tv_word_number);
        cbChat = (SwitchCompat) view.findViewById(R.id.cb_chat);


        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DayPlanAllWordBookAdapter(R.layout.item_chapter_word_book_child1, wordList);
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After page 1 is shown, pulling up requests pageIndex 2, then 3, and so on.
                pageIndex += 1;
                loadWords();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response take the setNewData branch, which
                // replaces the displayed rows.
                wordList.clear();
                pageIndex = 1;
                loadWords();
            }
        });


        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                // Shows the loading state, then restarts from page 1 in the same way as a
                // pull-to-refresh.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                pageIndex = 1;
                wordList.clear();
                loadWords();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DayPlanWordBookAllBean.ListBean.WordListBean wordListBean = (DayPlanWordBookAllBean.ListBean.WordListBean) adapter.getItem(position);
                // Returns early when the adapter has no item at the tapped position.
                if (wordListBean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_word_properties:
                        // Enables only the tapped row and redraws that single item, leaving the
                        // other rows as they are.
                        wordListBean.setEnable(true);
                        DayAllWordsFragment.this.adapter.notifyItemChanged(position);
                        break;
                    case R.id.tv_word_detail:
                        //跳转到webview
                        if (wordListBean.getId() == 0) {
                            ToastUtils.showLongToast(context, "你点的是章节");
                            return;
                        }
                        // Opens the detail page only for a signed-in user; otherwise it goes to
                        // the sign-in route.
                        if (UserSession.INSTANCE.isLoggedIn()) {
                            if (TextUtils.isEmpty(bookId)) {
                                ToastUtils.showLongToast(context, "请稍等...");
                                return;
                            }
                            String url;
                            // do_type is fixed at 5 here, independent of the doType field. A row
                            // with is_Learning 2 gets no notDone parameter; any other value adds
                            // notDone=1. For example, book 12 and word 34 give
                            // "wordDetails.html?words_book_id=12&word_id=34&do_type=5&notDone=1&token=…".
                            if (wordListBean.getIs_Learning() == 2) {
                                url = String.format("wordDetails.html?words_book_id=%s&word_id=%s&do_type=%s&token=%s", bookId, wordListBean.getId(), 5, UserSession
                                        .INSTANCE.getToken());
                            } else {
                                url = String.format("wordDetails.html?words_book_id=%s&word_id=%s&do_type=%s&notDone=%s&token=%s", bookId, wordListBean.getId(), 5, 1, UserSession
                                        .INSTANCE.getToken());
                            }
                            // ApiUrls.wordH5Url turns the relative page into the address passed to
                            // the web view route as the "url" extra.
                            ARouter.getInstance().build("/weldemex/webview/word").withString("url", ApiUrls.wordH5Url(url))
                                    .navigation(activity);
                        } else {
                            ARouter.getInstance().build("/weldemex/signin").navigation(activity);
                        }
                        break;
                }
            }
        });


        cbChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ClickTrackAspect.onCheckedChanged(buttonView, isChecked);
                // isPressed is true only for a user touch. The setChecked calls in
                // afterViewCreated and onReceiveMessage also fire this listener, and this check
                // keeps them from rewriting the preference or the rows.
                if (buttonView.isPressed()) {
                    Log.i("CCCCCC", (isChecked) + "All Word----");
                    //在当前Fragment中保存当前状态
                    PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName).putBoolean(AppConfig.wordBookCbChatDay, isChecked);
                    if (isChecked) {

                        // Turning the switch on selects and enables every row in the adapter's
                        // data. If that data is empty, nothing happens and no toast is shown,
                        // unlike the off branch.
                        if (adapter != null && adapter.getData().size() != 0) {
                            List<DayPlanWordBookAllBean.ListBean.WordListBean> all = adapter.getData();
                            for (int i = 0; i < all.size(); i++) {
                                DayPlanWordBookAllBean.ListBean.WordListBean wordListBean = all.get(i);
                                wordListBean.setSelect(true);
                                wordListBean.setEnable(true);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (adapter != null && adapter.getData().size() != 0) {
                            List<DayPlanWordBookAllBean.ListBean.WordListBean> all = adapter.getData();
                            for (int i = 0; i < all.size(); i++) {
                                DayPlanWordBookAllBean.ListBean.WordListBean wordListBean = all.get(i);
                                wordListBean.setSelect(false);
                                wordListBean.setEnable(false);
                            }
                            adapter.notifyDataSetChanged();

                        } else {
                            // This toast appears only when the switch is turned off while the
                            // adapter has no rows.
                            ToastUtils.showLongToast(context, "请稍等");
                        }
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
        switch (v.getId()) {

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onReceiveMessage(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            // An event with code 68 makes the fragment re-read the stored switch value and apply
            // it.
            case 68:
                // The current switch value is read before setChecked so it can be compared with
                // the stored one. Rows are rewritten only when the two differ; for example, a
                // switch that is on with a stored false turns off and every row is deselected.
                boolean open = cbChat.isChecked();
                PrefsManager sharedPreferences = PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName);
                boolean savedOpen = sharedPreferences.getBoolean(AppConfig.wordBookCbChatDay, false);
                // This programmatic change reaches the listener, but isPressed is false there, so
                // the preference is not written again.
                cbChat.setChecked(savedOpen);
                // Every row is set to selected and enabled, or deselected and disabled, to match
                // the stored value.
                if (open != savedOpen) {

                    if (adapter != null && adapter.getData().size() != 0) {
                        List<DayPlanWordBookAllBean.ListBean.WordListBean> all = adapter.getData();
                        for (int i = 0; i < all.size(); i++) {
                            DayPlanWordBookAllBean.ListBean.WordListBean wordListBean = all.get(i);
                            wordListBean.setSelect(savedOpen);
                            wordListBean.setEnable(savedOpen);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showLongToast(context, "请稍等");
                    }
                }
                Log.i("BBBBBBB", (savedOpen) + "All WOrd----");
                break;
        }
    }

    /**
     * Sends the current field values, so callers must adjust pageIndex, and clear wordList for a
     * reload, before calling this. The presenter delivers the result through
     * showDayPlanWordBookAll or showDayPlanError.
     */
    public final void loadWords() {
        params.put("words_book_id", bookId);
        params.put("do_type", doType);
        params.put("pagesize", String.valueOf(pageSize));
        params.put("pageIndex", String.valueOf(pageIndex));
        presenter.loadDayPlanWordBookAll(params);
    }

}
