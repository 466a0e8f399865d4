/*
 * Lists word books from the presenter, lets the user pick one, and routes onward according to the
 * book type. A basic book (type 1) opens the plan page with the book's figures as extras; any
 * other book is handed to the presenter with its id. The presenter reports back through the
 * WordRemindView callbacks: onBookListLoaded fills the list, checkPlanStatus decides whether the
 * hint overlay runs, and showRemindDialog edits the daily reminder. bookList is shared with the
 * adapter, and selectedBook is set either by a tap or by the server's is_select flag. Finishing
 * the three-image hint overlay stores a preference flag, posts event code 65 and closes the page.
 */
package com.weldemex.kuozhi.cuour.module.norsaren.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.util.PrefsManager;
import app.util.ToastUtils;

import norsaren.presenter.WordRemindPresenter;
import contract.WordRemindView;
import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.common.dialog.WordBookRemindDialog;
import com.weldemex.kuozhi.cuour.module.norsaren.adapter.SelectionWordBookAdapter;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.SelectionBooksListBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.WordRemindInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

/**
 * 词书选择
 */
@Route(path = "/weldemex/home/selection/word")
public class SelectionWordBookActivity extends BaseToolbarActivity<WordRemindPresenter> implements View.OnClickListener, WordRemindView {
    public RecyclerView recyclerView;//词书列表
    public TextView nextButton;//下一步
    public ImageView timePlanImage;//提醒计划图标
    /**
     * This same list object is handed to the adapter, so appending to it changes what the adapter
     * shows.
     */
    public ArrayList<SelectionBooksListBean.BookListBean> bookList = new ArrayList<>();
    public ImageView toolbarBackImage;//toolbar返回
    public SelectionWordBookAdapter adapter;
    public ImageView firstImage, secondImage, thirdImage;//引导图片
    /**
     * Created in initData and started only from checkPlanStatus when the hint has not yet been
     * completed.
     */
    public CountDownTimer countDownTimer;
    /**
     * Stays null until a tap or a book flagged is_select 1; the next button checks it for null.
     */
    public SelectionBooksListBean.BookListBean selectedBook;//当前选中的词书

    @Override
    public int getLayoutId() {
        return R.layout.activity_selection_word_book;
    }

    @Override
    public void initData() {
        startPresenter();

        //选择词书时候引导1
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                firstImage.setVisibility(View.GONE);
                secondImage.setVisibility(View.VISIBLE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        };

    }

    @Override
    public void initView() {
        updateTitle("词书选择");

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        nextButton = (TextView) findViewById(R.id.tv_next);
        timePlanImage = (ImageView) findViewById(R.id.iv_time_plan);
        toolbarBackImage = (ImageView) findViewById(R.id.toolbar_back);
        firstImage = (ImageView) findViewById(R.id.iv_0);
        secondImage = (ImageView) findViewById(R.id.iv_1);
        thirdImage = (ImageView) findViewById(R.id.iv_2);

        firstImage.setOnClickListener(this);
        secondImage.setOnClickListener(this);
        thirdImage.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        timePlanImage.setOnClickListener(this);
        toolbarBackImage.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SelectionWordBookAdapter(R.layout.adapter_selection_word_book, bookList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Books are matched by id, so every book sharing the tapped id is marked selected
                // and all others are cleared.
                selectedBook = (SelectionBooksListBean.BookListBean) adapter.getData().get(position);
                ArrayList<SelectionBooksListBean.BookListBean> data = (ArrayList<SelectionBooksListBean.BookListBean>) adapter.getData();
                for (SelectionBooksListBean.BookListBean bookListBean : data) {
                    if (selectedBook.getId() == bookListBean.getId()) {
                        //被点击
                        bookListBean.setSelectBook(true);
                    } else {
                        bookListBean.setSelectBook(false);
                    }
                }
                // The list is passed again so the adapter redraws the new selection marks.
                adapter.setNewData(data);
                nextButton.setEnabled(true);
            }
        });
    }

    /**
     * Closes the page directly instead of using the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        if (v.getId() == R.id.tv_next) {
            //下一步
            if (selectedBook != null) {

                // Type 1 books go to the plan page with their counts, rate and icon. Any other
                // type sends only book_id to the presenter.
                if (1 == selectedBook.getType()) {//基础单词
                    ARouter.getInstance().build("/weldemex/word/make/plan").withInt("bookNum", selectedBook.getBook_num())
                            .withString("bookName", selectedBook.getName())
                            .withInt("bookId", selectedBook.getId())
                            .withInt("every_day_num", selectedBook.getEveryday_words_num())
                            .withInt("surplus_day", selectedBook.getSurplus_day())
                            .withInt("learn_num", selectedBook.getLearn_num())
                            .withString("rate", selectedBook.getRate())
                            .withString("icon", selectedBook.getIcon())
                            .withInt("select", selectedBook.getSelected())//进入计划时候带上选中的进来,没选中就是默认
                            .navigation(activity);
                } else {
                    //非基础
                    HashMap<String, String> params = new HashMap<>();
                    params.put("book_id", String.valueOf(selectedBook.getId()));
                    presenter.fetchWordBooks(params);
                }

            } else {
                // With no book chosen, the plan page opens with bookNum 0 and no other extras.
                ARouter.getInstance().build("/weldemex/word/make/plan").withInt("bookNum", 0).navigation(activity);
            }

        } else if (v.getId() == R.id.iv_time_plan) {//时间计划提醒
            // The presenter answers through showRemindDialog.
            presenter.fetchWordRemindInfo();

        } else if (v.getId() == R.id.toolbar_back) {
            finish();

        } else if (v.getId() == R.id.iv_1) {
            //隐藏第二张图片,显示第三张
            secondImage.setVisibility(View.GONE);
            thirdImage.setVisibility(View.VISIBLE);

        } else if (v.getId() == R.id.iv_2) {
            // Final hint step: all three images are hidden before the flag is stored and the page
            // closes.
            firstImage.setVisibility(View.GONE);
            secondImage.setVisibility(View.GONE);
            thirdImage.setVisibility(View.GONE);

            // Code 65 is the same code that onReceiveMessage treats as a close request.
            EventMessage eventMessage = new EventMessage<>(65);
            EventBus.getDefault().post(eventMessage);

            // With this flag stored, checkPlanStatus skips the overlay and closes the page at
            // once.
            PrefsManager.getInstance(activity).getPrefs(PrefsManager.configNewPrefsName).putBoolean(AppConfig.wordBookChapterShow, true);

            finish();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //mvp
    public final void startPresenter() {
        presenter.fetchSelectionBooks();
    }

    @Override
    public WordRemindPresenter createPresenter() {
        return new WordRemindPresenter(this);
    }

    @Override
    public void onBookListLoaded(BaseEntity<SelectionBooksListBean> selectionBookListEntity) {
        // Any missing level of the response leaves the list and the remind icon untouched.
        if (selectionBookListEntity == null) return;
        if (selectionBookListEntity.getData() == null) return;
        if (selectionBookListEntity.getData().getBook_list() == null) return;

        SelectionBooksListBean selectionBookListEntityData = selectionBookListEntity.getData();

        List<SelectionBooksListBean.BookListBean> books = selectionBookListEntityData.getBook_list();
        int book_select_res = selectionBookListEntityData.getBook_select_res();
        // Only a value of 2 shows the reminder icon; any other value hides it.
        if (book_select_res == 2) {//显示提醒按钮
            timePlanImage.setVisibility(View.VISIBLE);
        } else {
            timePlanImage.setVisibility(View.GONE);
        }
        if (books.size() > 0) {
            // New books are appended rather than replacing the current contents.
            bookList.addAll(selectionBookListEntity.getData().getBook_list());
            adapter.setNewData(bookList);
            // The next button starts disabled and is re-enabled if any book has is_select 1. When
            // several books have it, the last one becomes selectedBook.
            nextButton.setEnabled(false);
            for (int i = 0; i < books.size(); i++) {
                SelectionBooksListBean.BookListBean book = books.get(i);
                // These are the same objects just added to bookList, so the adapter's items also
                // receive the copied value.
                book.setBook_select_res(selectionBookListEntity.getData().getBook_select_res());
                if (book.getIs_select() == 1) {
                    nextButton.setEnabled(true);
                    selectedBook = book;
                }
            }
        }
    }

    @Override
    public void checkPlanStatus() {
        // When the flag is false the overlay runs: the first image shows, then the timer moves to
        // the second. When it is true the page hides all hints, closes and posts code 65.
        boolean wordBookChapterShow = PrefsManager.getInstance(activity).getPrefs(PrefsManager.configNewPrefsName).getBoolean(AppConfig.wordBookChapterShow, false);
        if (!wordBookChapterShow) {
            //首次进入时显示引导
            firstImage.setVisibility(View.VISIBLE);
            countDownTimer.start();
        } else {
            firstImage.setVisibility(View.GONE);
            secondImage.setVisibility(View.GONE);
            thirdImage.setVisibility(View.GONE);
            finish();

            EventMessage eventMessage = new EventMessage<>(65);
            EventBus.getDefault().post(eventMessage);
        }
    }

    @Override
    public void onBookPageRefresh() {

    }

    @Override
    public void showRemindDialog(BaseEntity<WordRemindInfoBean> entity) {
        // Only the response and its data are checked before the remind info is read.
        if (entity == null || entity.getData() == null) return;
        WordBookRemindDialog dialog = new WordBookRemindDialog();
        dialog.setInitialTime(entity.getData().getRemind_info().getRemind_time());
        dialog.setListener(new WordBookRemindDialog.TimeSelectListener() {
            @Override
            public void onTimeSelected(String time, int isOpen) {
                // remind_status carries the dialog's switch state, where 1 means the reminder is
                // on.
                HashMap<String, String> params = new HashMap<>();
                params.put("remind_time", time);
                params.put("remind_status", String.valueOf(isOpen));

                // The success toast below appears right after the request is sent, without waiting
                // for the presenter's result.
                presenter.submitWordRemind(params);

                if (isOpen == 1) {
                    ToastUtils.showLongToast(context, "制定成功");
                } else {
                    ToastUtils.showLongToast(context, "已关闭每日提醒");
                }
                dialog.dismiss();
            }
        });
        // With outside touch and back both disabled, the dialog closes only through dismiss in the
        // listener.
        dialog.setTouchOutsideCancelable(false);
        dialog.setBackCancelable(false);
        dialog.showFragment(getSupportFragmentManager());
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        //与引导结束时发出的事件码相同
        if (message.getCode() == 65) {
            finish();
        }
    }

}
