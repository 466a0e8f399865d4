/*
 * Shows one word book's words page by page, grouped under chapter header rows, with
 * pull-to-refresh, load-more and a switch that reveals or hides every row at once. Each request
 * goes through requestWordList to the presenter, which answers through showChapterWordBook on
 * success or hideChapterLoading and showError on failure. pageIndex is the shared state between
 * these paths: load-more raises it before asking, refresh and retry set it back to 1, and a failed
 * load-more lowers it again. The switch state is stored in preferences and restored on creation
 * and on event 68.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.chapterfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.util.PrefsManager;
import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.adapter.ChapterWordBookAdapter;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterRecyclerWordBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterWordBookBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.endpoint.ApiUrls;
import app.session.UserSession;

import event.EventMessage;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.view3.ChapterWordBookView;
import app.presenter2.ChapterWordBookPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as both the fragment and the view the presenter reports to, so the presenter's callbacks
 * land on the methods below.
 */
public class ChapterNoLearnedWordsFragment extends BaseToolbarFragment<ChapterWordBookPresenter> implements View.OnClickListener,
        ChapterWordBookView {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public TextView wordCountView;
    public SwitchCompat chatSwitch;
    public ChapterWordBookAdapter adapter;

    public String bookId;

    /**
     * Reused for every request, and each call overwrites all four keys, so no value from an
     * earlier page is left behind.
     */
    public HashMap<String, String> params = new HashMap<>();

    //做词的类型
    public String doType = "1";

    /**
     * Rows asked for per page; pageIndex is 1-based and is sent as text, so page 3 goes out as
     * "3".
     */
    public int pageSize = 10;
    public int pageIndex = 1;


    /**
     * Handed to the adapter when it is built; showChapterWordBook reads its last row to decide
     * whether a new chapter header is needed.
     */
    public ArrayList<ChapterRecyclerWordBean> wordList = new ArrayList<>();


    /**
     * Puts the current book, page size, page and doType into params before each presenter call, so
     * callers only change pageIndex first.
     */
    private void requestWordList() {
        params.put("words_book_id", bookId);
        params.put("pagesize", pageSize + "");
        params.put("pageIndex", pageIndex + "");
        params.put("do_type", doType);

        presenter.loadChapterWordBooks(params);

    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chapter_new_word, container, false);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.finishRefresh();
    }

    @Override
    public void afterViewCreated() {
        // Needs arguments to be set; with no book_id key the id becomes "0".
        bookId = getArguments().getString("book_id", "0");

        wordList.clear();

        requestWordList();

        // Restores the saved switch state. A setChecked call from code is not a press, so the
        // switch listener returns early and neither the preference nor the rows change here.
        boolean chatChecked = PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName).getBoolean(AppConfig.wordBookCbChat, false);
        chatSwitch.setChecked(chatChecked);


    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);
        wordCountView = view.findViewById(R.id.tv_word_number);
        chatSwitch = view.findViewById(R.id.cb_chat);

        // The adapter is built on wordList, which is filled later by showChapterWordBook.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new ChapterWordBookAdapter(wordList);
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if it fails, hideChapterLoading lowers it
                // again.
                pageIndex++;
                requestWordList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // 请求接口
                wordList.clear();
                // Clearing and notifying before the request empties the screen at once instead of
                // leaving old rows shown during the reload.
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                requestWordList();
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the empty or error layout shows the loading state and reloads from page
                // 1.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                pageIndex = 1;
                wordList.clear();
                adapter.notifyDataSetChanged();
                requestWordList();


            }
        });


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Header and word rows share this bean type; a null item ends the click.
                ChapterRecyclerWordBean wordRecyclerBean = (ChapterRecyclerWordBean) adapter.getItem(position);
                if (wordRecyclerBean == null) return;
                int viewId = view.getId();
                if (viewId == R.id.tv_word_properties) {
                    //显示翻译词性
                    wordRecyclerBean.setEnable(true);
                    //刷新指定的某一条item，这样不会闪
                    adapter.notifyItemChanged(position);
                } else if (viewId == R.id.tv_word_detail) {
                    // Header rows built in showChapterWordBook never get setId, so their id is
                    // checked against 0 to tell them from words.
                    if (wordRecyclerBean.getId() == 0) {
                        ToastUtils.showLongToast(context, "你点的是章节");
                        return;
                    }
                    UserSession userSession = UserSession.INSTANCE;

                    // Opening word details needs a login, since the token goes into the page
                    // address.
                    if (!userSession.isLoggedIn()) {
                        ARouter.getInstance().build("/weldemex/signin")
                                .navigation(activity);
                        return;
                    }
                    if (TextUtils.isEmpty(bookId)) {
                        ToastUtils.showLongToast(context, "请稍等...");
                        return;
                    }
                    // do_type is fixed at 5 and notDone at 1 for this screen, independent of the
                    // doType field used for the list request. With book 12 and word 345 the path
                    // starts wordDetails.html?words_book_id=12&word_id=345&do_type=5&notDone=1.
                    String url = String.format("wordDetails.html?words_book_id=%s&word_id=%s&do_type=%s&notDone=%s&token=%s",
                            bookId, wordRecyclerBean.getId(), 5, 1, userSession.getToken());
                    ARouter.getInstance().build("/weldemex/webview/word")
                            .withString("url", ApiUrls.wordH5Url(url))
                            .navigation(activity);
                }
            }
        });


        chatSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only real user presses get past this check, so the setChecked calls in
            // afterViewCreated and onReceiveMessage do not change rows or rewrite the preference.
            if (!buttonView.isPressed()) return;
            //第一个参数是你的配置的一个item名字,第二个参数是一个key,表示这个item里面的一个字段(不同类型的字段,对应不同方法)
            PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName).putBoolean(AppConfig.wordBookCbChat, isChecked);
            // The preference is saved before this check, so with no rows loaded the new state is
            // still stored. Checking the switch with no rows does nothing more, while unchecking
            // it shows a wait message.
            if (isChecked) {
                if (adapter != null && adapter.getData().size() != 0) {
                    List<ChapterRecyclerWordBean> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        ChapterRecyclerWordBean bean = data.get(i);
                        bean.setSelect(true);
                        bean.setEnable(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (adapter != null && adapter.getData().size() != 0) {
                    List<ChapterRecyclerWordBean> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        ChapterRecyclerWordBean bean = data.get(i);
                        bean.setSelect(false);
                        bean.setEnable(false);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLongToast(context, "请稍等");
                }
            }
        });

    }

    @Override
    public void showChapterWordBook(BaseEntity<ChapterWordBookBean> entity) {
        // A null data object or an empty list picks the first branch; a null data object is
        // then handled as an empty page below.
        if (entity.getData() == null || entity.getData().getList().size() == 0) {
            // An empty page ends both refresh and load-more with no more data, so load-more stops
            // until a page 1 response has rows again.
            refreshLayout.finishRefreshWithNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (pageIndex == 1) {
                // On page 1 the no-more-data flag is cleared, so load-more works again after a
                // refresh that follows an earlier last page.
                refreshLayout.setNoMoreData(false);
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        boolean wordFathersWordsIsChecked;
        boolean wordsIsSelect;
        // Header rows and word rows take the switch state, or false before the switch exists, so
        // new rows match what the user chose.
        if (chatSwitch != null) {
            wordsIsSelect = chatSwitch.isChecked();
            wordFathersWordsIsChecked = wordsIsSelect;
        } else {
            wordFathersWordsIsChecked = false;
            wordsIsSelect = false;
        }

        if (entity.getData() != null) {
            // Shows the server's total count, not the number of rows on screen.
            wordCountView.setText("单词数：" + entity.getData().getTotalRecordCount());
        }
        List<ChapterRecyclerWordBean> chapterRecyclerWordBeans = new ArrayList<ChapterRecyclerWordBean>();

        // A null data object becomes an empty list, so the loop is skipped and only the
        // empty-state check runs.
        List<ChapterWordBookBean.ListBean> list = entity.getData() == null
                ? new ArrayList<ChapterWordBookBean.ListBean>() : entity.getData().getList();
        for (int i = 0; i < list.size(); i++) {
            ChapterWordBookBean.ListBean listBean = list.get(i);

            // With fewer than two rows already in wordList, every entry gets a header. For
            // example, on a first page with wordList empty, two entries for chapters A and B give
            // header A, A's words, header B, B's words. Otherwise the name of the last row in
            // wordList is compared with this entry's chapter name.
            if (wordList.size() > 1) {//有过一次数据
                ChapterRecyclerWordBean tempRecyclerBean = wordList.get(wordList.size() - 1);
                String childName = tempRecyclerBean.getName();
                String newName = listBean.getChapter_name();
                // A null name on either side counts as a different chapter, so a header row is added.
                if (childName == null || newName == null || !(childName.equals(newName))) {
                    ChapterRecyclerWordBean chapterHeaderBean = new ChapterRecyclerWordBean();
                    chapterHeaderBean.setItemType(1);
                    chapterHeaderBean.setChapter_name(listBean.getChapter_name());

                    chapterHeaderBean.setEnable(wordFathersWordsIsChecked);
                    chapterHeaderBean.setSelect(wordFathersWordsIsChecked);

                    chapterRecyclerWordBeans.add(chapterHeaderBean);
                }
            } else {
                ChapterRecyclerWordBean chapterHeaderBean = new ChapterRecyclerWordBean();
                chapterHeaderBean.setItemType(1);
                chapterHeaderBean.setChapter_name(listBean.getChapter_name());

                chapterHeaderBean.setEnable(wordFathersWordsIsChecked);
                chapterHeaderBean.setSelect(wordFathersWordsIsChecked);

                chapterRecyclerWordBeans.add(chapterHeaderBean);
            }


            // Each word_list is read without a null check, so every entry needs one.
            List<ChapterWordBookBean.ListBean.WordListBean> word_list = listBean.getWord_list();

            for (int j = 0; j < word_list.size(); j++) {//单词的数量

                ChapterRecyclerWordBean recyclerWordBean = new ChapterRecyclerWordBean();
                ChapterWordBookBean.ListBean.WordListBean wordListBean = word_list.get(j);
                recyclerWordBean.setId(wordListBean.getId());
                // Item type 2 marks a word row and item type 1 a chapter header; the adapter lays
                // rows out by these two values.
                recyclerWordBean.setItemType(2);
                recyclerWordBean.setWord_name(wordListBean.getWord_name());
                recyclerWordBean.setName(wordListBean.getName());
                recyclerWordBean.setProperties(wordListBean.getProperties());
                recyclerWordBean.setWordsPronunciationList(wordListBean.getWordsPronunciationList());
                recyclerWordBean.setSelect(wordsIsSelect);
                recyclerWordBean.setEnable(wordsIsSelect);

                chapterRecyclerWordBeans.add(recyclerWordBean);
            }
        }
        // Page 1 replaces what is shown, while later pages are appended after the rows already
        // there.
        if (pageIndex == 1) {
            wordList.clear();
        }
        adapter.addData(chapterRecyclerWordBeans);
        chapterRecyclerWordBeans.clear();
        // The empty view appears only when no rows are left after adding; otherwise it is hidden.
        if (wordList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        } else {
            emptyLayout.hide();
        }
    }


    @Override
    public ChapterWordBookPresenter createPresenter() {
        // The presenter gets this fragment as its view, so its results come back to the methods
        // here.
        return new ChapterWordBookPresenter(this);
    }

    @Override
    public void hideChapterLoading() {
        // Switches the layout to its error state; a tap on it then reloads page 1 through the
        // listener set in initView.
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
        // The word list request failed: the layout finishes and a failed load-more gives its
        // page back.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // For example, a load-more that moved from page 2 to 3 and failed puts pageIndex back to
        // 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        // Event 68 re-reads the saved switch state. As a set from code, it changes only the switch
        // and not the rows already on screen.
        if (message.getCode() == 68) {
            boolean isChecked = PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName).getBoolean(AppConfig.wordBookCbChat, false);
            chatSwitch.setChecked(isChecked);//这里都是在处置数据,刷新界面里面
        }
    }

}
