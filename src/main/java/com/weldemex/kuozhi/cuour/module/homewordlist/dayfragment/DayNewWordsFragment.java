/*
 * Shows a word book's words for a chosen day range as a paged list, with a header row before each
 * group of words that shares a create_time. Requests go through requestWordPage to the presenter,
 * which answers through showDayPlanWordBook, showError and hideLoading. The three day tabs,
 * pull-to-refresh, the empty-layout retry and load-more all change the shared pageIndex and
 * dayType before sending the same request map. The select-all switch sets the select and enable
 * flags of every row and saves its state in preferences; an event with type 68 re-reads that saved
 * state and applies it.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment;

import android.graphics.Typeface;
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

import app.endpoint.ApiUrls;
import app.presenter2.DayPlanWordBookPresenter;
import app.session.UserSession;
import app.AppConfig;
import app.util.PrefsManager;
import app.util.ToastUtils;
import app.view3.DayPlanWordBookView;

import event.EventMessage;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import tracking.ClickTrackAspect;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.adapter.DayPlanWordBookAdapter;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanRecyclerWordBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DayNewWordsFragment extends BaseToolbarFragment<DayPlanWordBookPresenter> implements DayPlanWordBookView, View.OnClickListener {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;

    /**
     * Built in initView over the field's initial empty list; after the first page it holds its own
     * copy of the rows, so clearing wordList does not clear the adapter.
     */
    public DayPlanWordBookAdapter wordAdapter;

    /**
     * One map reused by every request; each call overwrites the same five keys, so nothing from an
     * earlier tab or page survives.
     */
    public HashMap<String, String> requestParams = new HashMap<>();

    public String wordType = "1";

    /**
     * pageIndex starts at 1 and is reset to 1 by refresh, retry and tab clicks; pageSize is only
     * ever set back to 10.
     */
    public int pageSize = 10;
    public int pageIndex = 1;
    /**
     * Kept as the string sent for day_type; the tabs set it to "1", "2" or "3", matching the style
     * numbers passed to updateDayTabStyle.
     */
    public String dayType = "1";
    /**
     * Stays null until afterViewCreated reads the arguments; the detail click refuses to open a
     * page while it is empty.
     */
    public String bookId;

    public TextView sevenDayTab;
    public TextView thirtyDayTab;
    public TextView allDayTab;
    public TextView wordCountView;
    public SwitchCompat selectAllSwitch;
    /**
     * Rows in display order, headers and words together; showDayPlanWordBook reads its last row to
     * decide whether a new group needs a header.
     */
    public ArrayList<DayPlanRecyclerWordBean> wordList = new ArrayList<>();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_day_new_word, container, false);
    }

    @Override
    public void showError(String message) {
        // Only the refresh indicator is ended here; hideLoading ends both refresh and load-more.
        super.showError(message);
        refreshLayout.finishRefresh();
    }

    @Override
    public void hideLoading(String key) {
        super.hideLoading(key);
        // The presenter reports a failed request only by ending it, after a successful page has
        // finished the layout already: a load-more still running has failed and gives its page
        // back.
        if (refreshLayout.isLoading() && pageIndex > 1) {
            pageIndex--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void afterViewCreated() {
        // Bundle.getString with a default returns "0" when the key is missing or maps to null, so
        // bookId is empty only when the caller passes an empty string.
        bookId = getArguments().getString("book_id", "0");
        requestWordPage();
        // A programmatic setChecked fails the isPressed check in the switch listener, so restoring
        // the saved state neither writes preferences nor touches rows; rows built afterwards read
        // the switch when they are created.
        boolean aBooleanCache = PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName).getBoolean(AppConfig.wordBookCbChatDay, false);
        selectAllSwitch.setChecked(aBooleanCache);
    }

    /**
     * Sends the current bookId, pageSize, pageIndex and dayType; word_type is always the literal
     * "1". Callers must set pageIndex and dayType first.
     */
    private void requestWordPage() {
        requestParams.put("words_book_id", bookId);
        requestParams.put("word_type", "1");
        requestParams.put("pagesize", String.valueOf(pageSize));
        requestParams.put("pageIndex", String.valueOf(pageIndex));
        requestParams.put("day_type", dayType);//1.7 2.30 3.所有

        presenter.loadDayPlanWordBook(requestParams);
    }

    /**
     * Highlights the tab for style 1, 2 or 3 with the button background, bold face and the dark
     * colour, and dims the other two; any other value leaves all three unchanged.
     */
    private void updateDayTabStyle(int style) {
        switch (style) {
            case 1:
                sevenDayTab.setBackgroundResource(R.drawable.bg_wordbook_button);
                sevenDayTab.setTextSize(15);
                sevenDayTab.setTextColor(getResources().getColor(com.ralronex.baselib.R.color.color_323C32));
                sevenDayTab.setTypeface(Typeface.DEFAULT_BOLD);

                thirtyDayTab.setBackground(null);
                thirtyDayTab.setTextSize(15);
                thirtyDayTab.setTextColor(getResources().getColor(R.color.color_AAADAA));
                thirtyDayTab.setTypeface(Typeface.DEFAULT);

                allDayTab.setBackground(null);
                allDayTab.setTextSize(15);
                allDayTab.setTextColor(getResources().getColor(R.color.color_AAADAA));
                allDayTab.setTypeface(Typeface.DEFAULT);
                break;
            case 2:
                sevenDayTab.setBackground(null);
                sevenDayTab.setTextSize(15);
                sevenDayTab.setTextColor(getResources().getColor(R.color.color_AAADAA));
                sevenDayTab.setTypeface(Typeface.DEFAULT);

                thirtyDayTab.setBackgroundResource(R.drawable.bg_wordbook_button);
                thirtyDayTab.setTextSize(15);
                thirtyDayTab.setTextColor(getResources().getColor(com.ralronex.baselib.R.color.color_323C32));
                thirtyDayTab.setTypeface(Typeface.DEFAULT_BOLD);

                allDayTab.setBackground(null);
                allDayTab.setTextSize(15);
                allDayTab.setTextColor(getResources().getColor(R.color.color_AAADAA));
                allDayTab.setTypeface(Typeface.DEFAULT);

                break;
            case 3:
                sevenDayTab.setBackground(null);
                sevenDayTab.setTextSize(15);
                sevenDayTab.setTextColor(getResources().getColor(R.color.color_AAADAA));
                sevenDayTab.setTypeface(Typeface.DEFAULT);

                thirtyDayTab.setBackground(null);
                thirtyDayTab.setTextSize(15);
                thirtyDayTab.setTextColor(getResources().getColor(R.color.color_AAADAA));
                thirtyDayTab.setTypeface(Typeface.DEFAULT);

                allDayTab.setBackgroundResource(R.drawable.bg_wordbook_button);
                allDayTab.setTextSize(15);
                allDayTab.setTextColor(getResources().getColor(com.ralronex.baselib.R.color.color_323C32));
                allDayTab.setTypeface(Typeface.DEFAULT_BOLD);
                break;

        }
    }

    @Override
    public void showDayPlanWordBook(BaseEntity<DayPlanWordBookBean> baseEntity) {
        // An empty or missing page ends the load-more state differently from a page with data. If
        // getData() is null, the method stops there.
        refreshLayout.finishRefresh();
        if (baseEntity.getData() == null || baseEntity.getData().getList().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (baseEntity.getData() == null) {
            return;
        }
        // A missing switch counts as unchecked; each new row copies this value into both select
        // and enable.
        boolean isSelect = false;
        if (selectAllSwitch != null) {
            isSelect = selectAllSwitch.isChecked();
        }
        // Shows the server's total record count, not the number of rows loaded so far.
        wordCountView.setText("单词数：" + baseEntity.getData().getTotalRecordCount());
        ArrayList<DayPlanRecyclerWordBean> dayBookList = new ArrayList<>();
        List<DayPlanWordBookBean.ListBean> list = baseEntity.getData().getList();
        for (int i = 0; i < list.size(); i++) {
            DayPlanWordBookBean.ListBean listBean = list.get(i);
            // wordList here is still the field, because the local of the same name is declared
            // further down. While the field holds at most one row, as after a refresh or tab click
            // cleared it, every group gets a header. Otherwise every group in this page is
            // compared with the last row of earlier pages: with a last time A and incoming groups
            // A then B, A continues the previous section and only B gets a header.
            if (wordList.size() > 1) {
                String lastCreateTime = wordList.get(wordList.size() - 1).getCreate_time();
                String createTime = listBean.getCreate_time();
                // This returns from the whole method, not just the loop, so none of the page's
                // rows reach the field or the adapter and the empty state is left as it was.
                if (lastCreateTime == null || createTime == null) {
                    return;
                }
                if (!lastCreateTime.equals(createTime)) {
                    DayPlanRecyclerWordBean dayPlanRecyclerWordBeanTitle = new DayPlanRecyclerWordBean();
                    dayPlanRecyclerWordBeanTitle.setItemType(1);
                    dayPlanRecyclerWordBeanTitle.setCreate_time(listBean.getCreate_time());
                    dayPlanRecyclerWordBeanTitle.setEnable(isSelect);
                    dayPlanRecyclerWordBeanTitle.setSelect(isSelect);
                    dayBookList.add(dayPlanRecyclerWordBeanTitle);
                }
            } else {
                // Header rows never get setId; the detail click below treats a row with id 0 as a
                // header.
                DayPlanRecyclerWordBean dayPlanRecyclerWordBeanTitle = new DayPlanRecyclerWordBean();
                dayPlanRecyclerWordBeanTitle.setItemType(1);
                dayPlanRecyclerWordBeanTitle.setCreate_time(listBean.getCreate_time());
                dayPlanRecyclerWordBeanTitle.setEnable(isSelect);
                dayPlanRecyclerWordBeanTitle.setSelect(isSelect);
                dayBookList.add(dayPlanRecyclerWordBeanTitle);
            }
            // From here the name refers to this group's words, not the field, until the end of the
            // loop body.
            List<DayPlanWordBookBean.ListBean.WordListBean> wordList = listBean.getWord_list();
            for (int j = 0; j < wordList.size(); j++) {
                DayPlanRecyclerWordBean dayPlanRecyclerWordBean = new DayPlanRecyclerWordBean();

                DayPlanWordBookBean.ListBean.WordListBean wordListBean = wordList.get(j);
                dayPlanRecyclerWordBean.setId(wordListBean.getId());
                // Item type 2 marks a word row and 1 a header; the adapter presumably picks the
                // layout from this.
                dayPlanRecyclerWordBean.setItemType(2);
                dayPlanRecyclerWordBean.setWord_name(wordListBean.getWord_name());
                dayPlanRecyclerWordBean.setCreate_time(wordListBean.getCreate_time());
                dayPlanRecyclerWordBean.setProperties(wordListBean.getProperties());
                dayPlanRecyclerWordBean.setWordsPronunciationList(wordListBean.getWordsPronunciationList());
                dayPlanRecyclerWordBean.setSelect(isSelect);
                dayPlanRecyclerWordBean.setEnable(isSelect);

                dayBookList.add(dayPlanRecyclerWordBean);
            }
        }

        // Page 1 replaces the field with the freshly built list and hands a copy of it to
        // the adapter. Later pages append to both the field and the adapter.
        if (pageIndex == 1) {
            wordList = dayBookList;
            wordAdapter.setNewData(new ArrayList<>(wordList));
        } else {
            wordList.addAll(dayBookList);
            wordAdapter.addData(dayBookList);
        }
        // Checked against the field after merging, so a later page with no groups still hides the
        // empty view as long as earlier rows exist.
        if (wordList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        } else {
            emptyLayout.hide();
        }
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);
        sevenDayTab = view.findViewById(R.id.tv_seven_day);
        thirtyDayTab = view.findViewById(R.id.tv_thirty_day);
        allDayTab = view.findViewById(R.id.tv_all_day);
        wordCountView = view.findViewById(R.id.tv_word_number);
        selectAllSwitch = view.findViewById(R.id.cb_chat);
        sevenDayTab.setOnClickListener(this);
        thirtyDayTab.setOnClickListener(this);
        allDayTab.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The field's current list is handed over, but it is replaced by a new list on the first
        // page-1 response.
        wordAdapter = new DayPlanWordBookAdapter(wordList);
        recyclerView.setAdapter(wordAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is advanced before the request. hideLoading rolls it back, so a failed
                // page is requested again on the next load-more.
                pageIndex++;
                requestWordPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the field makes the next page-1 response put a header on every group;
                // the adapter keeps showing old rows until that response replaces them.
                wordList.clear();
                pageIndex = 1;
                requestWordPage();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View clickedView) {
                ClickTrackAspect.onViewClick(clickedView);
                // Shows the loading state and asks for page 1 again; the page-1 branch of
                // showDayPlanWordBook replaces the field and the adapter data with the new rows.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                pageIndex = 1;
                requestWordPage();
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
            }
        });
        wordAdapter.setOnItemChildClickListener(((adapter, childView, position) -> {
            DayPlanRecyclerWordBean dayPlanRecyclerWordBean = (DayPlanRecyclerWordBean) adapter.getItem(position);
            if (dayPlanRecyclerWordBean == null) {
                return;
            }
            int viewId = childView.getId();
            // Turns on enable for the tapped row only, leaving select and the other rows
            // unchanged, and redraws just that position.
            if (viewId == R.id.tv_word_properties) {
                dayPlanRecyclerWordBean.setEnable(true);
                adapter.notifyItemChanged(position);
            } else if (viewId == R.id.tv_word_detail) {
                // Header rows carry id 0, so a tap on a header's detail view shows a toast and
                // opens nothing.
                if (dayPlanRecyclerWordBean.getId() == 0) {
                    ToastUtils.showLongToast(context, "你点的是章节");
                    return;
                }

                UserSession userSession = UserSession.INSTANCE;
                if (!userSession.isLoggedIn()) {
                    ARouter.getInstance().build("/weldemex/signin").navigation(activity);
                } else {
                    // Reached only when bookId is null or an empty string; see afterViewCreated.
                    if (TextUtils.isEmpty(bookId)) {
                        ToastUtils.showLongToast(context, "请稍等...");
                    } else {
                        // The relative page carries the book id, word id, a do_type of 5 and the
                        // session token; ApiUrls.wordH5Url turns it into the full address handed
                        // to the web view route.
                        String subUrl = String.format("wordDetails.html?words_book_id=%s&word_id=%s&do_type=%s&token=%s", bookId, dayPlanRecyclerWordBean.getId(), 5, userSession.getToken());
                        ARouter.getInstance().build("/weldemex/webview/word").withString("url", ApiUrls.wordH5Url(subUrl)).navigation(activity);
                    }
                }
            }


        }));
        selectAllSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ClickTrackAspect.onCheckedChanged(buttonView, isChecked);
                // setChecked calls from afterViewCreated and onReceiveMessage land here with
                // isPressed false, so they are tracked and return without saving the state or
                // touching any row.
                if (!buttonView.isPressed()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                Log.i("CCCCCC", isChecked + "New WOrd----");
                //保存开关选中状态
                PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName).putBoolean(AppConfig.wordBookCbChatDay, isChecked);

                // Every adapter row, headers included, gets both select and enable set to the new
                // state. The preference is saved even when the list is empty.
                if (isChecked) {
                    if (wordAdapter != null && wordAdapter.getData().size() != 0) {
                        List<DayPlanRecyclerWordBean> list = wordAdapter.getData();
                        for (int i = 0; i < list.size(); i++) {
                            DayPlanRecyclerWordBean recyclerWordBean = list.get(i);
                            recyclerWordBean.setSelect(true);
                            recyclerWordBean.setEnable(true);
                        }
                        wordAdapter.notifyDataSetChanged();
                    }
                } else {
                    // With no rows loaded, turning the switch off shows a toast, while turning it
                    // on does nothing; in both cases the saved preference has already changed.
                    if (wordAdapter == null || wordAdapter.getData().size() == 0) {
                        ToastUtils.showLongToast(context, "请稍等");
                    } else {
                        List<DayPlanRecyclerWordBean> list = wordAdapter.getData();
                        for (int i = 0; i < list.size(); i++) {
                            DayPlanRecyclerWordBean recyclerWordBean = list.get(i);
                            recyclerWordBean.setSelect(false);
                            recyclerWordBean.setEnable(false);
                        }
                        wordAdapter.notifyDataSetChanged();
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
        int viewId = v.getId();
        // Each tab sets its dayType and style, returns to page 1 with size 10, clears the field so
        // headers are rebuilt, and requests. Clicks on other views are only tracked.
        if (viewId == R.id.tv_seven_day) {
            dayType = "1";
            updateDayTabStyle(1);
            pageIndex = 1;
            pageSize = 10;
            wordList.clear();
            requestWordPage();
        } else if (viewId == R.id.tv_thirty_day) {
            dayType = "2";
            updateDayTabStyle(2);
            pageIndex = 1;
            pageSize = 10;
            wordList.clear();
            requestWordPage();
        } else if (viewId == R.id.tv_all_day) {
            dayType = "3";
            updateDayTabStyle(3);
            pageIndex = 1;
            pageSize = 10;
            wordList.clear();
            requestWordPage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        // Other message types are ignored.
        if (message.getType() == 68) {
            boolean checked = selectAllSwitch.isChecked();
            boolean aBooleanCache = PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName).getBoolean(AppConfig.wordBookCbChatDay, false);
            // Not user-pressed, so the listener returns early; this method applies the rows itself
            // below.
            selectAllSwitch.setChecked(aBooleanCache);
            // Rows change only when the switch actually moved: for example, checked true and saved
            // false turns the switch off and clears select and enable on every row.
            if (checked != aBooleanCache) {
                if (wordAdapter == null || wordAdapter.getData().size() == 0) {
                    ToastUtils.showLongToast(context, "请稍等");
                } else {
                    List<DayPlanRecyclerWordBean> list = wordAdapter.getData();
                    for (int i = 0; i < list.size(); i++) {
                        DayPlanRecyclerWordBean recyclerWordBean = list.get(i);
                        recyclerWordBean.setSelect(aBooleanCache);
                        recyclerWordBean.setEnable(aBooleanCache);
                    }
                    wordAdapter.notifyDataSetChanged();
                }
            }
            Log.i("BBBBBBB", aBooleanCache + "New WOrd----");
        }
    }

    @Override
    public DayPlanWordBookPresenter createPresenter() {
        // The presenter is bound to this view and answers through showDayPlanWordBook, showError
        // and hideLoading.
        return new DayPlanWordBookPresenter(this);
    }
}
