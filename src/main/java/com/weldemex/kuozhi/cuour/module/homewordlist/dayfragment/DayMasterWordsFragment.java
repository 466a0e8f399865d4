/*
 * Loads a paged word list for one word book and shows it in a RecyclerView, filtered by a
 * seven-day, thirty-day or all-time tab and sent with a fixed word_type of "2". Every request goes
 * through loadWords, which fills one shared parameter map and hands it to the presenter. The
 * presenter answers through showDayPlanWordBook, showError and hideLoading. showDayPlanWordBook
 * turns each dated group into a header row followed by word rows, then either replaces the rows
 * (page 1) or appends them (later pages). A switch saved in preferences, and re-read when event 68
 * arrives, sets the select and enable flags of every row.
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
import com.weldemex.kuozhi.cuour.module.homewordlist.adapter.DayPlanWordBookAdapter;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanRecyclerWordBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.presenter2.DayPlanWordBookPresenter;
import app.view3.DayPlanWordBookView;

import app.session.UserSession;

import app.endpoint.ApiUrls;

import event.EventMessage;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * [单词] - 每日计划 - 已掌握
 */
public class DayMasterWordsFragment extends BaseToolbarFragment<DayPlanWordBookPresenter> implements DayPlanWordBookView, View.OnClickListener {

    /**
     * Shared by pull-to-refresh and load-more; showDayPlanWordBook, showError and hideLoading all
     * close its pending states.
     */
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public TextView sevenDayView, thirtyDayView, allDayView;
    public TextView wordCountView;
    /**
     * Created over wordList in initView, so clearing wordList also empties the adapter until a
     * page-1 response replaces the list.
     */
    public DayPlanWordBookAdapter wordBookAdapter;
    /**
     * One map reused for every request; loadWords rewrites all five keys each time, so no value
     * from an earlier tab or page survives.
     */
    public HashMap<String, String> requestParams = new HashMap<>();
    public String bookId;
    /**
     * Sent unchanged as word_type on every request; nothing in this class changes it.
     */
    public String wordType = "2";
    /**
     * Only the tab handlers write it, and they always reset it to 10.
     */
    public int pageSize = 10;            //条数
    /**
     * Page 1 means the next response replaces all rows, and a larger value means it is appended.
     * Load-more raises it before the request, and hideLoading lowers it again when that load-more
     * fails.
     */
    public int pageIndex = 1;            //页码
    public String dayType = "1";         //1:七天，2:三十天，3:全部
    public SwitchCompat chatSwitch;
    /**
     * Rows in display order; after setNewData it is the same list the adapter shows, so the date
     * check in showDayPlanWordBook sees rows from earlier pages.
     */
    public ArrayList<DayPlanRecyclerWordBean> wordList = new ArrayList<>();

    @Override
    public DayPlanWordBookPresenter createPresenter() {
        // The presenter gets this fragment as its view and reports back through the
        // DayPlanWordBookView methods below.
        return new DayPlanWordBookPresenter(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false so the container can add the view itself; initView then looks up
        // its ids in this layout.
        return inflater.inflate(R.layout.fragment_day_new_word, viewGroup, false);
    }

    @Override
    public void showError(String str) {
        super.showError(str);
        // Only the refresh state is closed here; a pending load-more is ended in hideLoading.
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
        // Passing false marks the load-more as unsuccessful, so the footer shows a failed state
        // rather than a finished one.
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void afterViewCreated() {
        // getArguments() must be non-null here; a missing book_id gives "0".
        bookId = getArguments().getString("book_id", "0");
        // The first page is requested before the switch is restored, but rows only read the switch
        // when the response arrives, so the order does not matter for their flags.
        loadWords();

        boolean chatState;
        //获取沉浸式学单词选择状态
        chatState = PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName).getBoolean(AppConfig.wordBookCbChatDay, false);
        // Set from code, so the switch listener's isPressed check skips it and the preference is
        // not written back.
        chatSwitch.setChecked(chatState);
    }

    @Override
    public void showDayPlanWordBook(BaseEntity<DayPlanWordBookBean> data) {
        // A null payload ends the method after the footer is marked, leaving the current rows and
        // word count as they are.
        refreshLayout.finishRefresh();
        // An empty page and a filled page take different refresh-footer calls; the rows below are
        // rebuilt either way unless there is no payload at all.
        if (data.getData() == null || data.getData().getList().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();//没有数据
            if (data.getData() == null) {
                return;
            }
        } else {
            refreshLayout.finishLoadMore(); //有数据
        }

        boolean chatState;
        // Without the switch, every new row gets select and enable set to false.
        if (chatSwitch != null) {
            chatState = chatSwitch.isChecked();
        } else {
            chatState = false;
        }

        // Shows the server's total record count, not the number of rows loaded so far.
        wordCountView.setText("单词数：" + data.getData().getTotalRecordCount());

        //本地创建一个全新的RecyclerWordBean列表用来填充数据
        ArrayList<DayPlanRecyclerWordBean> tempList = new ArrayList<>();

        //数据处理，将获取到的DayPlanWordBookBean中的WordListBean(不能多布局的单词实体类)转化为可以带有多布局的DayPlanRecyclerWordBean类型
        List<DayPlanWordBookBean.ListBean> listBeans = data.getData().getList();
        for (int iList = 0; iList < listBeans.size(); iList++) {
            DayPlanWordBookBean.ListBean listBean = listBeans.get(iList);
            // With more than one row already loaded, a group only gets a header when its date
            // differs from the last loaded row. For example, if page 2 holds groups dated A and B
            // and the last row is dated A, then only B gets a header. With one row or none, every
            // group gets a header.
            if (wordList.size() > 1) {
                //判断日期是否相同
                String itemTime = wordList.get(wordList.size() - 1).getCreate_time();
                String dataTime = listBean.getCreate_time();
                if (itemTime == null || dataTime == null) {
                    // A null time on either side leaves the whole method, so the page's rows are
                    // never handed to the adapter and the empty state is not updated.
                    return;
                }
                //如果不同，添加
                if (!itemTime.equals(dataTime)) {
                    //添加类型为1的日期标记条
                    DayPlanRecyclerWordBean recyclerWordBean = new DayPlanRecyclerWordBean();
                    // Type 1 is a header row that carries only a date; type 2 rows below also
                    // carry the word's id and content.
                    recyclerWordBean.setItemType(1);
                    recyclerWordBean.setCreate_time(listBean.getCreate_time());
                    // Header rows follow the switch, just like word rows, so the adapter can draw
                    // every row in one mode.
                    recyclerWordBean.setEnable(chatState);
                    recyclerWordBean.setSelect(chatState);
                    tempList.add(recyclerWordBean);
                }
            } else {
                //添加类型为1的日期标记条
                DayPlanRecyclerWordBean recyclerWordBean = new DayPlanRecyclerWordBean();
                recyclerWordBean.setItemType(1);
                recyclerWordBean.setCreate_time(listBean.getCreate_time());
                recyclerWordBean.setEnable(chatState);
                recyclerWordBean.setSelect(chatState);
                tempList.add(recyclerWordBean);
            }
            //循环添加单词条目
            List<DayPlanWordBookBean.ListBean.WordListBean> wordBean = listBean.getWord_list();
            // Each word becomes one type-2 row right after its group's header, or after the
            // earlier group's rows when the header was skipped.
            for (int i = 0; i < wordBean.size(); i++) {
                DayPlanRecyclerWordBean recyclerWordBean = new DayPlanRecyclerWordBean();
                DayPlanWordBookBean.ListBean.WordListBean listBean1 = wordBean.get(i);
                recyclerWordBean.setId(listBean1.getId());
                recyclerWordBean.setItemType(2);
                recyclerWordBean.setWord_name(listBean1.getWord_name());
                recyclerWordBean.setCreate_time(listBean1.getCreate_time());
                recyclerWordBean.setProperties(listBean1.getProperties());
                recyclerWordBean.setWordsPronunciationList(listBean1.getWordsPronunciationList());
                recyclerWordBean.setSelect(chatState);
                recyclerWordBean.setEnable(chatState);
                tempList.add(recyclerWordBean);
            }
        }

        //tempList拿到数据了，把它给适配器
        // The adapter holds wordList itself, so a later page is added through the adapter only.
        if (pageIndex == 1) {
            // Page 1 swaps in a fresh list, so a refresh or a tab change drops the old rows even
            // if the clear before the request had not run.
            this.wordList = tempList;
            wordBookAdapter.setNewData(wordList);
        } else {
            wordBookAdapter.addData(tempList);
        }

        // An empty first page shows the empty state; on later pages wordList already holds earlier
        // rows, so the layout stays hidden.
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
        sevenDayView = view.findViewById(R.id.tv_seven_day);
        thirtyDayView = view.findViewById(R.id.tv_thirty_day);
        allDayView = view.findViewById(R.id.tv_all_day);
        wordCountView = view.findViewById(R.id.tv_word_number);
        chatSwitch = view.findViewById(R.id.cb_chat);

        // The fragment is the single click listener for all three tabs; onClick tells them apart
        // by view id.
        sevenDayView.setOnClickListener(this);
        thirtyDayView.setOnClickListener(this);
        allDayView.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built over the current wordList, which showDayPlanWordBook later replaces
        // on page 1.
        wordBookAdapter = new DayPlanWordBookAdapter(wordList);
        recyclerView.setAdapter(wordBookAdapter);
        //控制上下拉加载是否开始
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        //添加上下拉加载操作
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; hideLoading takes it back if this load-more fails.
                pageIndex++;
                loadWords();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the shared list and notifying empties the screen at once, before page 1
                // arrives.
                wordList.clear();
                wordBookAdapter.notifyDataSetChanged();
                pageIndex = 1;
                loadWords();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                // Resets only the page; the rows are replaced when page 1 comes back.
                pageIndex = 1;
                //单词数据重新加载
                loadWords();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        wordBookAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DayPlanRecyclerWordBean wordBean = (DayPlanRecyclerWordBean) adapter.getItem(position);
                // getItem can return null for a position outside the data, so nothing happens in
                // that case.
                if (wordBean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_word_properties:
                        // Only this row is enabled and redrawn; the other rows keep the switch's
                        // state.
                        wordBean.setEnable(true);
                        adapter.notifyItemChanged(position);
                        break;
                    case R.id.tv_word_detail:
                        // A row with id 0 is treated as a header, so no word page opens.
                        if (wordBean.getId() == 0) {
                            ToastUtils.showLongToast(context, "你点的是章节");
                            return;
                        }
                        if (UserSession.instance.isLoggedIn()) {
                            // bookId is only empty when the arguments hold an empty string, since
                            // a missing key gives "0".
                            if (TextUtils.isEmpty(bookId)) {
                                ToastUtils.showLongToast(context, "请稍等...");
                                return;
                            }
                            // The URL carries the book id, word id, a do_type of 5 and the session
                            // token, and ApiUrls.wordH5Url builds the full address from it.
                            String url = String.format("wordDetails.html?words_book_id=%s&word_id=%s&do_type=%s&token=%s", bookId, wordBean.getId(), 5, UserSession.instance.getToken());
                            ARouter.getInstance().build("/weldemex/webview/word").withString("url", ApiUrls.wordH5Url(url)).navigation(activity);
                        } else {
                            // Signed-out users go to the sign-in route instead of the word page.
                            ARouter.getInstance().build("/weldemex/signin").navigation(activity);
                        }
                        break;
                }
            }
        });

        //沉浸式学单词点击事件
        chatSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ClickTrackAspect.onCheckedChanged(buttonView, isChecked);
                //只处理用户手动切换
                if (buttonView.isPressed()) {
                    Log.i("CCCCCC", isChecked + "Master Word" + "----");
                    PrefsManager prefsHelper = PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName);
                    prefsHelper.putBoolean(AppConfig.wordBookCbChatDay, isChecked);
                    // Turning the switch on with no rows saves the preference and does nothing
                    // else; new pages pick the state up from the switch.
                    if (isChecked) {
                        if (wordBookAdapter != null && wordBookAdapter.getData().size() != 0) {
                            List<DayPlanRecyclerWordBean> wordList = wordBookAdapter.getData();
                            for (int i = 0; i < wordList.size(); i++) {
                                DayPlanRecyclerWordBean rwb = wordList.get(i);
                                rwb.setSelect(true);
                                rwb.setEnable(true);
                            }
                            wordBookAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (wordBookAdapter != null && wordBookAdapter.getData().size() != 0) {
                            List<DayPlanRecyclerWordBean> wordList = wordBookAdapter.getData();
                            for (int i = 0; i < wordList.size(); i++) {
                                DayPlanRecyclerWordBean rwb = wordList.get(i);
                                rwb.setSelect(false);
                                rwb.setEnable(false);
                            }
                            wordBookAdapter.notifyDataSetChanged();
                        } else {
                            // Only the off direction shows a wait toast when there are no rows.
                            ToastUtils.showLongToast(context, "请稍等");
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    /**
     * Highlights the tab for 1, 2 or 3 with a background, dark colour and bold text, and dims the
     * other two; any other value changes nothing.
     */
    private void updateDayTabs(int type) {
        switch (type) {
            case 1:
                sevenDayView.setBackgroundResource(R.drawable.bg_wordbook_button);
                sevenDayView.setTextSize(15);
                sevenDayView.setTextColor(getResources().getColor(com.ralronex.baselib.R.color.color_323C32));
                sevenDayView.setTypeface(Typeface.DEFAULT_BOLD);
                thirtyDayView.setBackground(null);
                thirtyDayView.setTextSize(15);
                thirtyDayView.setTextColor(getResources().getColor(R.color.color_AAADAA));
                thirtyDayView.setTypeface(Typeface.DEFAULT);
                allDayView.setBackground(null);
                allDayView.setTextSize(15);
                allDayView.setTextColor(getResources().getColor(R.color.color_AAADAA));
                allDayView.setTypeface(Typeface.DEFAULT);
                break;
            case 2:
                sevenDayView.setBackground(null);
                sevenDayView.setTextSize(15);
                sevenDayView.setTextColor(getResources().getColor(R.color.color_AAADAA));
                sevenDayView.setTypeface(Typeface.DEFAULT);
                thirtyDayView.setBackgroundResource(R.drawable.bg_wordbook_button);
                thirtyDayView.setTextSize(15);
                thirtyDayView.setTextColor(getResources().getColor(com.ralronex.baselib.R.color.color_323C32));
                thirtyDayView.setTypeface(Typeface.DEFAULT_BOLD);
                allDayView.setBackground(null);
                allDayView.setTextSize(15);
                allDayView.setTextColor(getResources().getColor(R.color.color_AAADAA));
                allDayView.setTypeface(Typeface.DEFAULT);
                break;
            case 3:
                sevenDayView.setBackground(null);
                sevenDayView.setTextSize(15);
                sevenDayView.setTextColor(getResources().getColor(R.color.color_AAADAA));
                sevenDayView.setTypeface(Typeface.DEFAULT);
                thirtyDayView.setBackground(null);
                thirtyDayView.setTextSize(15);
                thirtyDayView.setTextColor(getResources().getColor(R.color.color_AAADAA));
                thirtyDayView.setTypeface(Typeface.DEFAULT);
                allDayView.setBackgroundResource(R.drawable.bg_wordbook_button);
                allDayView.setTextSize(15);
                allDayView.setTextColor(getResources().getColor(com.ralronex.baselib.R.color.color_323C32));
                allDayView.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackAspect.onViewClick(view);
        switch (view.getId()) {
            case R.id.tv_seven_day:
                // The three cases differ only in dayType and the tab highlighted. Each clears the
                // rows and asks for page 1 of the new range.
                dayType = "1";
                updateDayTabs(1);
                pageIndex = 1;
                pageSize = 10;
                wordList.clear();
                wordBookAdapter.notifyDataSetChanged();
                // Clears a no-more-data footer left by the previous range, so load-more works
                // again for the new one.
                refreshLayout.setNoMoreData(false);
                loadWords();
                break;
            case R.id.tv_thirty_day:
                dayType = "2";
                updateDayTabs(2);
                pageIndex = 1;
                pageSize = 10;
                wordList.clear();
                wordBookAdapter.notifyDataSetChanged();
                refreshLayout.setNoMoreData(false);
                loadWords();
                break;
            case R.id.tv_all_day:
                dayType = "3";
                updateDayTabs(3);
                pageIndex = 1;
                pageSize = 10;
                wordList.clear();
                wordBookAdapter.notifyDataSetChanged();
                refreshLayout.setNoMoreData(false);
                loadWords();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //加载单词数据
    private void loadWords() {
        // The same map object goes to the presenter on every call, so its contents are those of
        // the latest call.
        requestParams.put("words_book_id", bookId);
        requestParams.put("word_type", wordType);
        requestParams.put("pagesize", String.valueOf(pageSize));
        requestParams.put("pageIndex", String.valueOf(pageIndex));
        requestParams.put("day_type", dayType);             //1:七天，2:三十天，3:全部
        // The result comes back through showDayPlanWordBook, or through showError and hideLoading.
        presenter.loadDayPlanWordBook(requestParams);
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        switch (message.getCode()) {
            case 68:        //重新读取沉浸式学单词选择状态
                // The old state is read before setChecked, so rows are only rewritten when the
                // stored value really changed.
                boolean oldChecked = chatSwitch.isChecked();
                boolean chatState = PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName).getBoolean(AppConfig.wordBookCbChatDay, false);
                // Set from code, so the listener's isPressed check keeps it from saving the value
                // again.
                chatSwitch.setChecked(chatState);
                Log.i("MMMMMM", chatState + "Master WOrd" + "----1" + oldChecked);
                if (oldChecked != chatState) {
                    if (wordBookAdapter != null && wordBookAdapter.getData().size() != 0) {
                        List<DayPlanRecyclerWordBean> wordList = wordBookAdapter.getData();
                        for (int i = 0; i < wordList.size(); i++) {
                            DayPlanRecyclerWordBean rwb = wordList.get(i);
                            rwb.setSelect(chatState);
                            rwb.setEnable(chatState);
                        }
                        wordBookAdapter.notifyDataSetChanged();
                    } else {
                        // When the state changed but no rows are loaded, a wait toast is shown,
                        // and the next page takes the new state from the switch.
                        ToastUtils.showLongToast(context, "请稍等");
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // Only calls the base class; no reload happens on resume.
        super.onResume();
    }
}
