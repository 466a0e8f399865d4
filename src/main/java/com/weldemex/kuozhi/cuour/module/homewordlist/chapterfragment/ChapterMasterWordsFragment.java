/*
 * Shows a word book's words grouped under chapter headings in a paged, pull-to-refresh list, and
 * opens word detail and chapter review pages as web views. Each page request goes through the
 * presenter, which calls back into showChapterWordBook on success and into hideChapterLoading or
 * showError on failure. pageIndex and the chapterItems list are shared by the refresh, load-more
 * and retry paths, and each path resets or advances them before it asks for data. A switch sets
 * every row's select and enable flags, and its state is kept in shared preferences so it can be
 * restored when the view is created or an event arrives.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.chapterfragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import app.presenter2.WordBookPresenter;
import app.session.UserSession;
import app.AppConfig;
import app.util.PrefsManager;
import app.util.ToastUtils;
import app.view3.WordBookChapterView;

import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.common.dialog.ChapterListBookWordDialog;
import com.weldemex.kuozhi.cuour.module.homewordlist.adapter.ChapterWordBookAdapter;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterRecyclerWordBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterWordBookBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.WordBookChapterList;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The presenter is created from this fragment, so the same instance receives both the word-list
 * and chapter-list callbacks declared by WordBookChapterView.
 */
public class ChapterMasterWordsFragment extends BaseToolbarFragment<WordBookPresenter>
        implements WordBookChapterView, View.OnClickListener {

    /**
     * One map is reused for every page request, and each request overwrites the same four keys
     * rather than building a new map.
     */
    public HashMap<String, String> wordBookParams = new HashMap<>();
    public HashMap<String, String> chapterParams = new HashMap<>();
    public String wordType = "2";
    public SwitchCompat chatSwitch;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public SmartRefreshLayout refreshLayout;
    public ChapterWordBookAdapter wordAdapter;
    public TextView wordCountText;
    public ChapterListBookWordDialog chapterDialog;
    /**
     * Pages are 1-based: load-more adds one before requesting, refresh and retry put it back to 1,
     * and a failed load-more takes one off again.
     */
    public int pageSize = 10;
    public int pageIndex = 1;
    /**
     * The adapter is built on this list, which is why the refresh and retry paths clear it and
     * then call notifyDataSetChanged.
     */
    public ArrayList<ChapterRecyclerWordBean> chapterItems = new ArrayList<>();
    public String bookId;

    @Override
    public WordBookPresenter createPresenter() {
        return new WordBookPresenter(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chapter_new_word, container, false);
    }

    @Override
    public void showError(String message) {
        // Stops the pull-to-refresh spinner, which would otherwise keep spinning after a failed
        // request.
        super.showError(message);
        refreshLayout.finishRefresh();
    }

    @Override
    public void afterViewCreated() {
        Bundle bundle = getArguments();
        // The book id comes from the fragment arguments and is "0" when the key is absent.
        bookId = bundle.getString("book_id", "0");
        chapterItems.clear();
        requestChapterWordBook();

        // Restores the switch from preferences; a setChecked call like this does not press the
        // button, so the change listener only records it and neither saves it nor touches the
        // rows.
        boolean isChecked = PrefsManager.getInstance(context)
                .getPrefs(PrefsManager.configNewPrefsName)
                .getBoolean(AppConfig.wordBookCbChat, false);
        chatSwitch.setChecked(isChecked);
    }

    private void requestChapterWordBook() {
        // With pageIndex 3 the map holds words_book_id, pagesize "10", pageIndex "3" and word_type
        // "2".
        wordBookParams.put("words_book_id", bookId);
        wordBookParams.put("pagesize", String.valueOf(pageSize));
        wordBookParams.put("pageIndex", String.valueOf(pageIndex));
        wordBookParams.put("word_type", wordType);
        presenter.loadChapterWordBookList(wordBookParams);
    }

    @Override
    public void showChapterWordBook(BaseEntity<ChapterWordBookBean> result) {
        // A non-empty list ends the refresh or load normally; a missing or empty list marks the
        // footer as having no more data, so scrolling stops asking for further pages.
        if (result.getData() != null && result.getData().getList() != null && !(result.getData().getList().size() == 0)) {
            if (pageIndex == 1) {
                refreshLayout.finishRefresh();
            }
            refreshLayout.finishLoadMore();
        } else {
            if (pageIndex == 1) {
                refreshLayout.finishRefreshWithNoMoreData();
            }
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // New header and word rows copy the switch state into both their select and enable flags,
        // so they match the rows already shown.
        boolean isChecked = false;
        if (chatSwitch != null) {
            isChecked = chatSwitch.isChecked();
        }
        if (result.getData() != null) {
            wordCountText.setText("单词数：" + result.getData().getTotalRecordCount());
        }
        List<ChapterRecyclerWordBean> wordList = new ArrayList<>();
        // Missing data becomes an empty list, so the loop is skipped and only the paging and
        // empty-state steps run.
        List<ChapterWordBookBean.ListBean> list = result.getData() != null && result.getData().getList() != null
                ? result.getData().getList() : new ArrayList<ChapterWordBookBean.ListBean>();
        for (int i = 0; i < list.size(); i++) {
            ChapterWordBookBean.ListBean chapter = list.get(i);
            //添加章节标题
            if (chapterItems.size() > 1) {
                String oldChapterName = lastHeldChapterName();
                String newChapterName = chapter.getChapter_name();
                // If either name is missing the method returns here, so none of this page's rows
                // reach the adapter and the empty-state check below is skipped.
                if (oldChapterName == null || newChapterName == null) {
                    return;
                }
                if (!oldChapterName.equals(newChapterName)) {
                    ChapterRecyclerWordBean newWordBook = new ChapterRecyclerWordBean();
                    newWordBook.setItemType(1);
                    newWordBook.setChapter_name(chapter.getChapter_name());
                    newWordBook.setEnable(isChecked);
                    newWordBook.setSelect(isChecked);
                    wordList.add(newWordBook);
                }
            } else {
                ChapterRecyclerWordBean newWordBook = new ChapterRecyclerWordBean();
                newWordBook.setItemType(1);
                newWordBook.setChapter_name(chapter.getChapter_name());
                newWordBook.setEnable(isChecked);
                newWordBook.setSelect(isChecked);
                wordList.add(newWordBook);
            }
            //添加单词
            List<ChapterWordBookBean.ListBean.WordListBean> wordBeanList = chapter.getWord_list();
            // Word rows are type 2 and carry the word's id, names, properties and pronunciations;
            // header rows never get an id.
            for (int index = 0; index < wordBeanList.size(); index++) {
                ChapterRecyclerWordBean newWordBook = new ChapterRecyclerWordBean();
                ChapterWordBookBean.ListBean.WordListBean wordListBean = wordBeanList.get(index);
                newWordBook.setId(wordListBean.getId());
                newWordBook.setItemType(2);
                newWordBook.setWord_name(wordListBean.getWord_name());
                newWordBook.setName(wordListBean.getName());
                newWordBook.setProperties(wordListBean.getProperties());
                newWordBook.setWordsPronunciationList(wordListBean.getWordsPronunciationList());
                newWordBook.setSelect(isChecked);
                newWordBook.setEnable(isChecked);
                wordList.add(newWordBook);
            }
        }
        // On page 1 the old rows are dropped first, so a refresh replaces the list instead of
        // appending to it.
        if (pageIndex == 1) {
            chapterItems.clear();
        }
        wordAdapter.addData(wordList);
        wordList.clear();
        // Checked after the new rows are added, so a first page that returns words hides the empty
        // layout.
        if (chapterItems.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        } else {
            emptyLayout.hide();
        }
    }

    /**
     * Walks backwards to the most recent header row, type 1, and returns null when the list holds
     * no header.
     */
    private String lastHeldChapterName() {
        for (int i = chapterItems.size() - 1; i >= 0; i--) {
            ChapterRecyclerWordBean item = chapterItems.get(i);
            if (item.getItemType() == 1) {
                return item.getChapter_name();
            }
        }
        return null;
    }

    @Override
    public void showChapterStart() {
    }

    @Override
    public void hideChapterLoading() {
        // Shows the error state, whose tap handler below retries from page 1.
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
        // The word list request failed: a failed load-more gives its page back.
        if (refreshLayout.isLoading() && pageIndex > 1) {
            pageIndex--;
        }
        refreshLayout.finishRefresh();
        // Passing false ends the load-more as failed rather than as finished.
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);
        wordCountText = view.findViewById(R.id.tv_word_number);
        chatSwitch = view.findViewById(R.id.cb_chat);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter shares chapterItems, so rows added through it also become visible to
        // lastHeldChapterName and the empty check.
        wordAdapter = new ChapterWordBookAdapter(chapterItems);
        recyclerView.setAdapter(wordAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number advances before the request; hideChapterLoading takes it back if
                // that load fails.
                pageIndex++;
                requestChapterWordBook();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the rows at once so the old list is gone while page 1 reloads.
                chapterItems.clear();
                wordAdapter.notifyDataSetChanged();
                pageIndex = 1;
                requestChapterWordBook();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                // Shows the loading state and restarts the whole list from page 1.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                pageIndex = 1;
                chapterItems.clear();
                wordAdapter.notifyDataSetChanged();
                requestChapterWordBook();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        wordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChapterRecyclerWordBean item = (ChapterRecyclerWordBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                switch (view.getId()){
                    case R.id.tv_word_properties:
                        // Tapping the properties view enables only that one row and redraws it.
                        item.setEnable(true);
                        adapter.notifyItemChanged(position);
                        break;
                    case R.id.tv_word_detail:
                        // Header rows are built without setId, so an id of 0 marks a chapter
                        // heading and no detail page is opened.
                        if (item.getId() == 0){
                            ToastUtils.showLongToast(context, "你点的是章节");
                            return;
                        }
                        UserSession userSession = UserSession.INSTANCE;
                        // A logged-out user is sent to the sign-in route instead of the detail
                        // page.
                        if (!userSession.isLoggedIn()) {
                            ARouter.getInstance().build("/weldemex/signin").navigation(activity);
                            return;
                        }
                        if (TextUtils.isEmpty(bookId)) {
                            ToastUtils.showLongToast(context, "请稍等...");
                            return;
                        }
                        // With bookId "12" and word id 345 this gives
                        // "wordDetails.html?words_book_id=12&word_id=345&do_type=5&token=" plus
                        // the session token, which ApiUrls.wordH5Url then turns into the address
                        // passed to the web view.
                        String detailUrl = String.format("wordDetails.html?words_book_id=%s&word_id=%s&do_type=%s&token=%s",
                                bookId, item.getId(), 5, userSession.getToken());
                        ARouter.getInstance().build("/weldemex/webview/word")
                                .withString("url", ApiUrls.wordH5Url(detailUrl))
                                .navigation(activity);
                        break;
                    default:
                        break;
                }
            }
        });

        chatSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ClickTrackAspect.trackCheckedChanged(buttonView, isChecked);
                // Only a change made by the user pressing the switch is saved and applied;
                // programmatic changes from restoring preferences are just tracked and returned
                // from.
                if (!buttonView.isPressed()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                // Saves the new state under the same key that afterViewCreated and event 68 read
                // back.
                PrefsManager.getInstance(context)
                        .getPrefs(PrefsManager.configNewPrefsName)
                        .putBoolean(AppConfig.wordBookCbChat, isChecked);

                // Turning the switch on marks every row, headers included, as selected and
                // enabled, then redraws the whole list.
                if (isChecked) {
                    if (wordAdapter == null || wordAdapter.getData().size() == 0) {

                    } else {
                        List<ChapterRecyclerWordBean> data = wordAdapter.getData();
                        for (int position = 0; position < data.size(); position++) {
                            ChapterRecyclerWordBean item = data.get(position);
                            item.setSelect(true);
                            item.setEnable(true);
                        }
                        wordAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Turning it off clears both flags on every row, or shows a toast when nothing
                    // has loaded yet.
                    if (wordAdapter == null || wordAdapter.getData().size() == 0) {
                        ToastUtils.showLongToast(context, "请稍等");
                    } else {
                        List<ChapterRecyclerWordBean> data = wordAdapter.getData();
                        for (int position = 0; position < data.size(); position++) {
                            ChapterRecyclerWordBean item = data.get(position);
                            item.setSelect(false);
                            item.setEnable(false);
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
        // Only tracks the click; no view in this class is shown to register this fragment as its
        // listener.
        ClickTrackAspect.trackViewClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onReceiveMessage(EventMessage eventMessage) {
        // Event 67 fetches the chapter list for the review dialog, and event 68 resyncs the switch
        // from the saved preference.
        switch (eventMessage.getType()) {
            case 67:
                requestWordBookChapters();
                break;
            case 68:
                boolean isChecked = PrefsManager.getInstance(context)
                        .getPrefs(PrefsManager.configNewPrefsName)
                        .getBoolean(AppConfig.wordBookCbChat, false);
                chatSwitch.setChecked(isChecked);
                break;
        }
    }

    /**
     * Unlike the word-list request, word_type here is always "2" and does not follow the wordType
     * field.
     */
    public final void requestWordBookChapters() {
        chapterParams.put("book_id", bookId);
        chapterParams.put("word_type", "2");
        presenter.loadWordBookChapters(chapterParams);
    }

    @Override
    public void showWordBookChapters(BaseEntity<WordBookChapterList> result) {
        // With no chapters returned the dialog is not shown at all.
        if (result.getData() == null || result.getData().getList() == null || result.getData().getList().size() == 0) {
            return;
        }
        List<WordBookChapterList.ListBean> chapters = result.getData().getList();
        // The dialog is created once and reused, while its chapters and listener are replaced on
        // every call.
        if (chapterDialog == null) {
            chapterDialog = new ChapterListBookWordDialog();
        }
        chapterDialog.setChapters(chapters);
        chapterDialog.setBackCancelable(false);
        chapterDialog.setMode(2);
        chapterDialog.setListener(new ChapterListBookWordDialog.ChapterListener() {
            @Override
            public void onClick(int chapterId) {
                WordBookChapterList.ListBean bookChapter = chapters.get(chapterId);

                if (bookChapter == null) {
                    return;
                }
                // With bookId "12" and chapter id 7 this gives
                // "reiviewLearning.html?words_book_id=12&chapter_id=7&word_type=2&do_type=3&token="
                // plus the session token.
                String replaceUrl = String.format("reiviewLearning.html?words_book_id=%s&chapter_id=%s&word_type=%s&do_type=%s&token=%s",
                        bookId,
                        bookChapter.getId(),
                        2,
                        3,
                        UserSession.INSTANCE.getToken());
                ARouter.getInstance().build("/weldemex/webview/word")
                        .withString("url", ApiUrls.wordH5Url(replaceUrl))
                        .navigation(activity);
                // The dialog is closed after navigation, since back and outside touches are set
                // not to cancel it.
                chapterDialog.dismiss();
            }

            @Override
            public void onKeyCode(int keyCode) {

            }
        });
        // Together with setBackCancelable(false), the user has to pick a chapter to leave the
        // dialog.
        chapterDialog.setTouchOutsideCancelable(false);
        chapterDialog.showFragment(getFragmentManager());
    }
}
