/*
 * Shows the words of one word book as a paged list in which each chapter gets a header row
 * followed by its word rows, with a select-all switch and a chapter picker. Pages are requested by
 * loadWords from the shared pageIndex, which pull-to-refresh, load-more and the empty-layout retry
 * each set before calling it. Results come back through the WordBookChapterView callbacks:
 * showChapterWordBook builds rows for a page, while hideChapterLoading puts the empty layout in
 * its error state and restores the page number. The switch state is kept in preferences and
 * reapplied at start and on event 68. Event 66 fetches the chapter list that showWordBookChapters
 * turns into a dialog leading to a web page.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.chapterfragment;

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
import com.weldemex.kuozhi.cuour.common.dialog.ChapterListBookWordDialog;
import com.weldemex.kuozhi.cuour.module.homewordlist.adapter.ChapterWordBookAdapter;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterRecyclerWordBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterWordBookBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.WordBookChapterList;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.endpoint.ApiUrls;
import app.presenter2.WordBookPresenter;
import app.session.UserSession;
import app.view3.WordBookChapterView;

import event.EventMessage;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ChapterNewWordsFragment extends BaseToolbarFragment<WordBookPresenter> implements View.OnClickListener,WordBookChapterView {


    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public ChapterWordBookAdapter wordBookAdapter;
    public TextView wordNumberText;
    public SwitchCompat cbChat; // 全选按钮
    public String bookId;  //单词书id
    public ChapterListBookWordDialog chapterDialog; //章节弹框

    /**
     * Reused for every page request; loadWords overwrites the same four keys each time, so no
     * value from an earlier page lingers under another key.
     */
    public HashMap<String,String> pageParams = new HashMap<>(); //单词pageParams
    /**
     * Reused by loadChapters, which always sends word_type "1" here instead of reading the
     * word_type field.
     */
    public HashMap<String, String> bookParams = new HashMap<>(); //单词本book 参数
    /**
     * Sent as word_type with every page request built by loadWords.
     */
    public String word_type = "1"; //单词类别
    public int pageSize = 10;
    /**
     * One-based page number shared by all loading paths: load-more raises it, refresh and the
     * empty-layout retry reset it to 1, and hideChapterLoading lowers it after a failed load-more.
     * showChapterWordBook drops the old rows only when it is 1.
     */
    public int pageIndex = 1;

    /**
     * List the adapter is built over, mixing chapter header rows (item type 1) and word rows (item
     * type 2); its size decides both header dedup and the empty state in showChapterWordBook.
     */
    public ArrayList<ChapterRecyclerWordBean> recyclyList = new ArrayList<>();
    public int startpage = 1;



    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chapter_new_word, container, false);
    }

    @Override
    public void afterViewCreated() {
        //初始化数据
        bookId = getArguments().getString("book_id", "0");
        // Rows are dropped before the first request; pageIndex is not reset here, so it keeps its
        // last value. cbChat and the adapter must already be bound by initView, since both are
        // used here and in the response.
        recyclyList.clear();
        loadWords();
        //初始化开关
        boolean isCheck = PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName)
                .getBoolean(AppConfig.wordBookCbChat, false);
        cbChat.setChecked(isCheck);
    }
    //加载单词
    private void loadWords() {
        // Example: after two load-mores pageIndex is 3, so the request carries pagesize "10" and
        // pageIndex "3" for the stored bookId.
        pageParams.put("words_book_id",bookId);//单词本ID
        pageParams.put("pagesize",String.valueOf(pageSize));//每页个数
        pageParams.put("pageIndex",String.valueOf(pageIndex));//页码
        pageParams.put("word_type",word_type);//单词类别
        presenter.loadChapterWordBookList(pageParams);
    }



    @Override
    public void initView(View view) {
        //初始化控件
        refreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_layout);
        wordNumberText = view.findViewById(R.id.tv_word_number);
        cbChat = view.findViewById(R.id.cb_chat);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager); //设置布局管理器
        //数据适配器
        wordBookAdapter = new ChapterWordBookAdapter(recyclyList);
        recyclerView.setAdapter(wordBookAdapter); //设置适配器

        refreshLayout.setEnableRefresh(true);      //是否启用刷新
        refreshLayout.setEnableLoadMore(true);//是否启用自动加载更多
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // pageIndex is raised before the request; a failed load-more gives it back in
                // hideChapterLoading.
                pageIndex++;
                loadWords();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Old rows are cleared and the adapter notified before the request, so the list is
                // empty while page 1 loads; pageIndex must be 1 before loadWords because loadWords
                // reads it.
                recyclyList.clear();
                wordBookAdapter.notifyDataSetChanged();
                Log.i("AAAAAAA","怎么回事");
                pageIndex = 1;
                loadWords();
            }
        });

        //空布局点击后重新加载
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                // Retry from the empty layout shows the loading state and repeats the refresh
                // sequence, starting again at page 1.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                pageIndex = 1;
                recyclyList.clear();
                wordBookAdapter.notifyDataSetChanged();
                loadWords();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //子控件的点击事件
        wordBookAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChapterRecyclerWordBean item = (ChapterRecyclerWordBean) adapter.getItem(position);
                // A null item ends the handler without any change.
                if (item == null) return;
                switch (view.getId()){
                    case R.id.tv_word_properties:
                        //设置单词可用
                        item.setEnable(true);
                        // Only this row is marked enabled and redrawn; its select flag is left as
                        // it was.
                        adapter.notifyItemChanged(position);

                        break;
                    case R.id.tv_word_detail:
                        //去详情页面  id为0说明是章节
                        if (item.getId() == 0){
                            ToastUtils.showLongToast(context, "你点的是章节");
                            return;
                        }
                        // Checks run in order: a signed-out user is sent to the sign-in route
                        // first, then an empty bookId only shows a toast; a missing book_id
                        // argument gives "0", not an empty string.
                        UserSession userSession = UserSession.INSTANCE;
                        if (!userSession.isLoggedIn()){
                            ARouter.getInstance().build("/weldemex/signin").navigation(activity);
                        }else if (TextUtils.isEmpty(bookId)){
                            ToastUtils.showLongToast(context, "请稍等...");
                        }else {
                            //去WebView页面
                            String url = String.format("wordDetails.html?words_book_id=%s&word_id=%s&do_type=%s&token=%s"
                                    , bookId, item.getId(), 5, userSession.getToken());
                            // The page path carries the book id, the word id, do_type 5 and the
                            // session token, and goes through ApiUrls.wordH5Url before being
                            // passed as the url extra. Example: book 12 and word 345 give
                            // wordDetails.html?words_book_id=12&word_id=345&do_type=5&token=
                            // followed by the token.
                            ARouter.getInstance().build("/weldemex/webview/word")
                                    .withString("url", ApiUrls.wordH5Url(url))
                                    .navigation(activity);
                        }
                        break;
                }

            }
        });

        //全选开关控制
        cbChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ClickTrackAspect.onCheckedChanged(buttonView, isChecked);
                // isPressed separates a user toggle from the setChecked calls in afterViewCreated
                // and on event 68; only a user toggle saves the preference and rewrites rows,
                // while the tracking call at the end runs either way.
                if (buttonView.isPressed()){
                    PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName)
                            .putBoolean(AppConfig.wordBookCbChat,isChecked);
                    //T手动操作（区分代码自动控制）
                    if (isChecked){
                        // Checking applies select and enable to every row, headers included; with
                        // no rows nothing changes and no toast is shown.
                        if (wordBookAdapter != null && wordBookAdapter.getData().size() != 0){
                            List<ChapterRecyclerWordBean> data = wordBookAdapter.getData();
                            for (int i = 0; i < data.size(); i++) {
                                ChapterRecyclerWordBean bean = data.get(i);
                                bean.setSelect(true);
                                bean.setEnable(true);
                            }
                            //刷新数据
                            wordBookAdapter.notifyDataSetChanged();
                        }
                    }else {
                        // Unchecking clears both flags on every row; with no rows it only shows a
                        // wait toast, though the preference was already saved above.
                        if (wordBookAdapter != null && wordBookAdapter.getData().size() != 0){
                            List<ChapterRecyclerWordBean> data = wordBookAdapter.getData();
                            for (int i = 0; i < data.size(); i++) {
                                ChapterRecyclerWordBean bean = data.get(i);
                                bean.setSelect(false);
                                bean.setEnable(false);
                            }
                            //刷新数据
                            wordBookAdapter.notifyDataSetChanged();
                        }else {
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
        // Only reports the click to the two trackers; it has no behaviour of its own.
        ClickTrackAspect.onViewClicked(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onReceiveMessage(EventMessage message) {
        // Event 68 reapplies the stored switch state without touching rows, since setChecked from
        // code skips the pressed branch; event 66 starts the chapter request; any other type is
        // ignored.
        switch (message.getType()){
            case 68:
                //初始化开关
                boolean isCheck = PrefsManager.getInstance(context).getPrefs(PrefsManager.configNewPrefsName)
                        .getBoolean(AppConfig.wordBookCbChat, false);
                cbChat.setChecked(isCheck);
                break;
            case 66:
                //获取章节信息
                loadChapters();
                break;
            default:

                break;
        }
    }

    //传递当前bookId 获取所有章节
    private void loadChapters() {
        // Sends the current bookId; the answer is handled by showWordBookChapters, which opens the
        // chapter dialog.
        bookParams.put("book_id",bookId);
        bookParams.put("word_type","1");
        presenter.loadWordBookChapters(bookParams);
    }


    @Override
    public WordBookPresenter createPresenter() {
        return new WordBookPresenter(this);
    }

    @Override
    public void showChapterWordBook(BaseEntity<ChapterWordBookBean> data) {
        // Refresh is finished on every response. Load-more finishes normally when the page has
        // chapters and is marked as having no more data when the list is empty or data is null,
        // which stops further load-more.
        refreshLayout.finishRefresh();
        if (data.getData() != null && data.getData().getList().size() != 0){
            //本页有数据
            refreshLayout.finishLoadMore();
        }else {
            //没有更多数据
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (data.getData() == null){
            return;
        }

        // New rows copy the switch state, so pages loaded while select-all is on arrive already
        // selected and enabled.
        boolean checked = false;
        if (cbChat != null){  //全选开关
            checked = cbChat.isChecked();
        }
        //先设置单词总数
        wordNumberText.setText("单词数：" + data.getData().getTotalRecordCount());
        //存储章节
        List<ChapterRecyclerWordBean> wordBeans = new ArrayList<>();
        wordBeans.clear();
        //当前章节
        List<ChapterWordBookBean.ListBean> chapters = data.getData().getList();
        // Each chapter in the page yields at most one header row followed by one row per word, all
        // gathered in wordBeans and appended in one call.
        for (int i = 0; i < chapters.size(); i++) {
            //章节信息
            ChapterWordBookBean.ListBean listBean = chapters.get(i);
            //存储章节列表
            if (recyclyList.size() > 1) {
                //最后一个章节
                String name = recyclyList.get(recyclyList.size() -1).getName();

                //现在的章节
                String chapter_name = listBean.getChapter_name();
                Log.i("AAAAAAA","name = " + name + "chapter = " + chapter_name + "list.size= " + recyclyList.size());
                // A null name on either side returns from the whole method, so none of this page's
                // rows are added and the empty layout is not updated.
                if (name == null || chapter_name == null){
                    return;
                }
                //与上一个章节不同时才添加章节标题
                if (!name.equals(chapter_name)) {
                    // The header row's name is set to its chapter name, while word rows take the
                    // word's name field, so both kinds answer getName, which the comparison above
                    // reads.
                    ChapterRecyclerWordBean recyclerWord = new ChapterRecyclerWordBean();
                    recyclerWord.setItemType(1);//章节
                    recyclerWord.setChapter_name(listBean.getChapter_name());//章节有这个属性
                    //名称统一
                    recyclerWord.setName(recyclerWord.getChapter_name());//名称的添加  对应词和章节
                    recyclerWord.setEnable(checked);//设置可用 不可用
                    recyclerWord.setSelect(checked);//设置是否被选择
                    wordBeans.add(recyclerWord);//添加数据
                }
            } else {
                ChapterRecyclerWordBean recyclerWord = new ChapterRecyclerWordBean();
                recyclerWord.setItemType(1);//章节
                recyclerWord.setChapter_name(listBean.getChapter_name());//章节有这个属性
                //名称统一
                recyclerWord.setName(recyclerWord.getChapter_name());//名称的添加  对应词和章节
                recyclerWord.setEnable(checked);//设置可用 不可用
                recyclerWord.setSelect(checked);//设置是否被选择
                wordBeans.add(recyclerWord);//添加数据
            }
            //每一章的单词
            List<ChapterWordBookBean.ListBean.WordListBean> wordList = listBean.getWord_list();
            //存储单词列表
            for (int j = 0; j < wordList.size(); j++) {
                // Word rows carry the word id used by the detail click; header rows never get an
                // id set.
                ChapterRecyclerWordBean recyclerWord = new ChapterRecyclerWordBean();
                ChapterWordBookBean.ListBean.WordListBean wordListBean = wordList.get(j);
                recyclerWord.setId(wordListBean.getId());//单词id
                recyclerWord.setItemType(2);      //单词
                recyclerWord.setWord_name(wordListBean.getWord_name());
                //名称统一
                recyclerWord.setName(wordListBean.getName());//名称的添加  对应词和章节
                recyclerWord.setProperties(wordListBean.getProperties());//词性
                recyclerWord.setWordsPronunciationList(wordListBean.getWordsPronunciationList());//当前单词的读音
                recyclerWord.setSelect(checked);
                recyclerWord.setEnable(checked);
                wordBeans.add(recyclerWord);
            }
        }

        // Page 1 replaces existing rows; later pages are appended after them.
        if (pageIndex == 1){
            recyclyList.clear();
        }

        wordBookAdapter.addData(wordBeans);
        wordBeans.clear();
        // The empty or hidden state follows recyclyList after the append, so a page 1 with no
        // chapters shows the empty icon.
        if (recyclyList.size() == 0){
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        }else {
            emptyLayout.hide(); //隐藏
        }


    }

    /**
     * Nothing is shown when a page request starts.
     */
    @Override
    public void showChapterStart() {
    }

    @Override
    public void hideChapterLoading() {
        // Any failure switches the empty layout to its error state, whose click runs the retry set
        // in initView.
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
        // The word list request failed: the failed page is restored and load-more is finished so
        // paging can be retried.
        if (refreshLayout.isLoading() && pageIndex > 1){
            pageIndex--;
        }
        refreshLayout.finishRefresh();
        // Passing false ends the load-more indicator as unsuccessful rather than as no-more-data,
        // so load-more stays available.
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showWordBookChapters(BaseEntity<WordBookChapterList> data) {
        // A null body, a null list or no chapters means no dialog is shown.
        if (data.getData() == null || data.getData().getList() == null || data.getData().getList().size() == 0){
            return;
        }
        List<WordBookChapterList.ListBean> chapters = data.getData().getList();
        // One dialog instance is kept and reconfigured on each response; its chapters, mode and
        // listener are replaced every time.
        if (chapterDialog == null){
            chapterDialog = new ChapterListBookWordDialog();
        }

        chapterDialog.setChapters(chapters);
        chapterDialog.setBackCancelable(false);
        chapterDialog.setMode(1);
        chapterDialog.setListener(new ChapterListBookWordDialog.ChapterListener() {


            @Override
            public void onClick(int position) {
                //获取章节的positionId跳转到H5界面
                WordBookChapterList.ListBean bean = chapters.get(position);
                if (bean == null){
                    return;
                }
                //去WebView页面
                String url = String.format("reiviewLearning.html?words_book_id=%s&chapter_id=%s&word_type=%s&do_type=%s&token=%s"
                        , bookId, bean.getId(), 1, 3, UserSession.INSTANCE.getToken());
                ARouter.getInstance().build("/weldemex/webview/word")
                        .withString("url", ApiUrls.wordH5Url(url))
                        .navigation(activity);
                //关闭Dialog
                chapterDialog.dismiss();
            }

            @Override
            public void onKeyCode(int keyCode) {
                //无其他操作
            }
        });
        chapterDialog.setTouchOutsideCancelable(false);
        chapterDialog.showFragment(getFragmentManager());
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // Only the refresh indicator is ended here; load-more is not finished and pageIndex is not
        // restored by this method.
        refreshLayout.finishRefresh(); //不要继续加载加载
    }
}
