/*
 * Shows a word book as a paged list of chapter header rows and word rows, with pull-to-refresh,
 * load-more and a switch that marks every row at once. initData reads the book id and makes the
 * first request through requestWords, which sends the current paging fields to
 * ChapterWordBookPresenter. The presenter replies through showChapterWordBook on success and
 * hideChapterLoading on failure. The words list is handed to the adapter when it is built, and the
 * fragment then clears and checks that list directly. The switch state is kept in preferences, and
 * each new row copies it when it is built.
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.view3.ChapterWordBookView;

import app.endpoint.ApiUrls;

import event.EventMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.presenter2.ChapterWordBookPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.session.UserSession;

import tracking.ClickTrackAspect;

import app.AppConfig;
import app.util.PrefsManager;
import app.util.ToastUtils;

public class ChapterAllWordsFragment
  extends BaseToolbarFragment<ChapterWordBookPresenter>
  implements View.OnClickListener, ChapterWordBookView
{
  public SmartRefreshLayout refreshLayout;
  public RecyclerView recyclerView;
  public EmptyLayout emptyLayout;
  public TextView wordCount;
  public ChapterWordBookAdapter adapter;
  public String bookId;
  public SwitchCompat chatSwitch;
  /**
   * Reused for every request: the four keys are overwritten each time, so no value is left over
   * from an earlier page.
   */
  public HashMap<String, String> params = new HashMap<>();
  /**
   * Sent as do_type on each list request; nothing in this class changes it.
   */
  public String doType = "2";
  public int pageSize = 10;
  /**
   * One-based page number. onLoadMore raises it before a request, a refresh or a retry resets it
   * to 1, and hideChapterLoading lowers it again after a failure.
   */
  public int pageIndex = 1;
  public ArrayList<ChapterRecyclerWordBean> words = new ArrayList<>();
  
  /**
   * Sends whatever pageIndex holds at call time, so callers must set the page before calling.
   */
  public final void requestWords()
  {
    this.params.put("words_book_id", this.bookId);
    this.params.put("pagesize", String.valueOf(this.pageSize));
    this.params.put("pageIndex", String.valueOf(this.pageIndex));
    this.params.put("do_type", this.doType);
    this.presenter.loadChapterWordBooks(this.params);
  }
  
  @Override
  public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.fragment_chapter_new_word, container, false);
  }
  
  @Override
  public ChapterWordBookPresenter createPresenter()
  {
    return new ChapterWordBookPresenter(this);
  }
  
  @Override
  public void hideChapterLoading()
  {
    this.emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    // The word list request failed: the layout finishes and a failed load-more gives its page back.
    this.refreshLayout.finishRefresh();
    this.refreshLayout.finishLoadMore();
    // Example: a load-more from page 2 fails with pageIndex at 3, which drops it back to 2, so the
    // next load-more asks for page 3 again. Page 1 is never lowered to 0.
    if (this.pageIndex > 1) {
      this.pageIndex--;
    }
  }
  
  @Override
  public void initView(View view)
  {
    this.refreshLayout = ((SmartRefreshLayout)view.findViewById(R.id.smart_layout));
    this.recyclerView = ((RecyclerView)view.findViewById(R.id.recycler_view));
    this.emptyLayout = ((EmptyLayout)view.findViewById(R.id.empty_layout));
    this.wordCount = ((TextView)view.findViewById(R.id.tv_word_number));
    this.chatSwitch = ((SwitchCompat)view.findViewById(R.id.cb_chat));
    this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
    this.adapter = new ChapterWordBookAdapter(this.words);
    this.recyclerView.setAdapter(this.adapter);
    this.refreshLayout.setEnableRefresh(true);
    this.refreshLayout.setEnableLoadMore(true);
    this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
    {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshlayout)
      {
        // The page is raised before the request, so the request is for the page after the last
        // loaded one.
        pageIndex++;
        requestWords();
      }
      
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshlayout)
      {
        // Empties the shown list at once; showChapterWordBook also clears on page 1 before adding
        // the response.
        words.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 1;
        requestWords();
      }
    });
    this.emptyLayout.setOnLayoutClickListener(new View.OnClickListener()
    {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v)
      {
        ClickTrackAspect.trackClick(v);
        // The retry tap shows the loading state and reloads from the first page, like a refresh.
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
        pageIndex = 1;
        words.clear();
        adapter.notifyDataSetChanged();
        requestWords();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
    {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
      {
        ChapterRecyclerWordBean data = (ChapterRecyclerWordBean)adapter.getItem(position);
        if (data == null) {
          return;
        }
        int viewId = view.getId();
        if (viewId == R.id.tv_word_properties)
        {
          // Tapping the properties text enables only this row and redraws only its position.
          data.setEnable(true);
          adapter.notifyItemChanged(position);
        }
        else if (viewId == R.id.tv_word_detail)
        {
          // Chapter header rows carry no word id
          if (data.getId() == 0)
          {
            ToastUtils.showLongToast(context, "你点的是章节");
            return;
          }
          UserSession session = UserSession.INSTANCE;
          if (session.isLoggedIn())
          {
            if (TextUtils.isEmpty(bookId)) {
              ToastUtils.showLongToast(context, "请稍等...");
            } else {
              // Opens the word detail page with do_type fixed at 5 and the session token. If
              // is_learning is 2, notDone is left out; otherwise notDone=1 is added. Example: book
              // "12", word 34, is_learning 1 gives
              // wordDetails.html?words_book_id=12&word_id=34&do_type=5&notDone=1&token=...
              ARouter.getInstance().build("/weldemex/webview/word").withString("url", ApiUrls.wordH5Url(data.getIs_learning() == 2 ? String.format("wordDetails.html?words_book_id=%s&word_id=%s&do_type=%s&token=%s", new Object[] { bookId, Integer.valueOf(data.getId()), Integer.valueOf(5), session.getToken() }) : String.format("wordDetails.html?words_book_id=%s&word_id=%s&do_type=%s&notDone=%s&token=%s", new Object[] { bookId, Integer.valueOf(data.getId()), Integer.valueOf(5), Integer.valueOf(1), session.getToken() }))).navigation(activity);
            }
          }
          else {
            // Users who are not logged in go to the sign-in route, not the detail page.
            ARouter.getInstance().build("/weldemex/signin").navigation(activity);
          }
        }
      }
    });
    this.chatSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
    {
      @Override
      @SensorsDataInstrumented
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
      {
        ClickTrackAspect.trackCheckedChange(buttonView, isChecked);
        // Only react to changes made by the user, not programmatic setChecked calls
        if (!buttonView.isPressed()) {
          SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
          return;
        }
        // The choice is saved before rows are touched, so a later resync in onReceiveMessage reads
        // this value.
        PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.WORD_BOOK_SWITCH, isChecked);
        if (isChecked)
        {
          // Turning the switch on selects and enables every loaded row, headers included.
          if ((adapter != null) && (adapter.getData().size() != 0))
          {
            List<ChapterRecyclerWordBean> data = adapter.getData();
            int i = 0;
            while (i < data.size())
            {
              ChapterRecyclerWordBean item = data.get(i);
              item.setSelect(true);
              item.setEnable(true);
              i++;
            }
            adapter.notifyDataSetChanged();
          }
        }
        else if ((adapter != null) && (adapter.getData().size() != 0))
        {
          List<ChapterRecyclerWordBean> data = adapter.getData();
          for (int index = 0; index < data.size(); index++)
          {
            ChapterRecyclerWordBean item = data.get(index);
            item.setSelect(false);
            item.setEnable(false);
          }
          adapter.notifyDataSetChanged();
        }
        else
        {
          // Reached only when turning the switch off with no rows loaded. Turning it on with no
          // rows just saves the preference.
          ToastUtils.showLongToast(context, "请稍等");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
      }
    });
  }
  
  @Override
  @SensorsDataInstrumented
  public void onClick(View v)
  {
    ClickTrackAspect.trackClick(v);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
  
  @Override
  public void onReceiveMessage(EventMessage message)
  {
    // Resync the switch from the saved preference
    if (message.getType() == 68) {
      // setChecked here is not a press, so the listener returns early and does not save the value
      // again.
      this.chatSwitch.setChecked(PrefsManager.getInstance(this.context).getPrefs(PrefsManager.configPrefsName).getBoolean(AppConfig.WORD_BOOK_SWITCH, false));
    }
  }
  
  @Override
  public void showChapterWordBook(BaseEntity<ChapterWordBookBean> wordBook)
  {
    // An absent body or an empty page marks the list as having no more data, which stops further
    // load-more calls.
    if ((wordBook.getData() == null) || (wordBook.getData().getList().size() == 0)) {
      this.refreshLayout.finishLoadMoreWithNoMoreData();
    } else {
      this.refreshLayout.finishLoadMore();
    }
    this.refreshLayout.finishRefresh();
    // The refresh and load-more indicators have already been finished, so an empty body still
    // stops the spinner.
    if (wordBook.getData() == null) {
      return;
    }
    boolean checked;
    // New rows copy the switch state at the moment the response arrives.
    if (this.chatSwitch != null) {
      checked = this.chatSwitch.isChecked();
    } else {
      checked = false;
    }
    // Shows the server's total record count, not the number of rows loaded.
    this.wordCount.setText("单词数：" + wordBook.getData().getTotalRecordCount());
    ArrayList<ChapterRecyclerWordBean> newItems = new ArrayList<>();
    List<ChapterWordBookBean.ListBean> chapters = wordBook.getData().getList();
    for (int i = 0; i < chapters.size(); i++)
    {
      ChapterWordBookBean.ListBean chapter = chapters.get(i);
      // With more than one existing row, the last earlier row's name is compared with each chapter
      // name, and a header is added only when they differ. This keeps a chapter split across pages
      // from getting a second header. Rows built in this call are not in words yet, so every
      // chapter on this page is compared with the same earlier row.
      if (this.words.size() > 1)
      {
        String lastName = this.words.get(this.words.size() - 1).getName();
        String chapterName = chapter.getChapter_name();
        if ((lastName == null) || (chapterName == null)) {
          // This returns from the whole method, so no row from this response is added and the
          // empty layout keeps its state.
          return;
        }
        if (!lastName.equals(chapterName))
        {
          ChapterRecyclerWordBean header = new ChapterRecyclerWordBean();
          // Item type 1 marks a header row; type 2 below marks a word row.
          header.setItemType(1);
          header.setChapter_name(chapter.getChapter_name());
          header.setEnable(checked);
          header.setSelect(checked);
          newItems.add(header);
        }
      }
      else
      {
        // With zero or one existing row, every chapter gets a header.
        ChapterRecyclerWordBean header = new ChapterRecyclerWordBean();
        header.setItemType(1);
        header.setChapter_name(chapter.getChapter_name());
        header.setEnable(checked);
        header.setSelect(checked);
        newItems.add(header);
      }
      List<ChapterWordBookBean.ListBean.WordListBean> wordList = chapter.getWord_list();
      for (int k = 0; k < wordList.size(); k++)
      {
        ChapterRecyclerWordBean item = new ChapterRecyclerWordBean();
        ChapterWordBookBean.ListBean.WordListBean word = wordList.get(k);
        item.setId(word.getId());
        item.setItemType(2);
        item.setWord_name(word.getWord_name());
        item.setName(word.getName());
        item.setProperties(word.getProperties());
        item.setIs_learning(word.getIs_Learning());
        item.setWordsPronunciationList(word.getWordsPronunciationList());
        item.setSelect(checked);
        item.setEnable(checked);
        newItems.add(item);
      }
    }
    // A page-1 response replaces the list, so a response to the first request or to a retry never
    // adds to old rows.
    if (this.pageIndex == 1) {
      this.words.clear();
    }
    this.adapter.addData(newItems);
    newItems.clear();
    // words is checked after addData, which relies on the adapter holding this same list.
    if (this.words.size() == 0)
    {
      this.emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
    }
    else
    {
      this.emptyLayout.hide();
    }
  }
  
  @Override
  public void showError(String message)
  {
    // Only the refresh indicator is finished here; a load-more that fails this way is not ended in
    // this method.
    super.showError(message);
    this.refreshLayout.finishRefresh();
  }
  
  @Override
  public void initData()
  {
    // Uses "0" when no book_id argument was passed, so bookId is not empty after this line.
    this.bookId = getArguments().getString("book_id", "0");
    this.words.clear();
    requestWords();
    boolean checked = PrefsManager.getInstance(this.context).getPrefs(PrefsManager.configPrefsName).getBoolean(AppConfig.WORD_BOOK_SWITCH, false);
    // The switch is set after the request is sent. It is not a press, so the preference is not
    // written again. The response reads the switch when it arrives, so its rows take the saved
    // state.
    this.chatSwitch.setChecked(checked);
  }
}
