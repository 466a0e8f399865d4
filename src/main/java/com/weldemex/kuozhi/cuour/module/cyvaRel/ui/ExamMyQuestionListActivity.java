/*
 * Lists a user's wrong or favourited questions for one exam in question-type tabs, with load-more
 * paging and swipe-to-remove. initData registers the tab listener and then requests the types.
 * showQuestionTypes builds availableTypes from the non-zero counts and adds one tab per type, and
 * selecting a tab resets offset and requests the first page. Pages arrive in showQuestionItem,
 * which replaces or extends questions and advances offset, and load-more requests again from that
 * offset. A swipe removal and event code 36 from the detail screen both drop an item and decrement
 * offset. Tapping an item opens the detail screen at that position.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.exampaper.presenter.ExamMyQuestionPresenter;
import app.nps.LoadingDialog;
import app.util.DensityUtil;
import app.util.ToastUtils;
import event.EventMessage;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.adapter.ExamMyQuestionRecyAdapter;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamMyQuestionBean;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamMyQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Question;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionType;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import cyvarel.ExamMyQuestionView;
import tracking.ClickTrackAspect;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/weldemex/exam/my_question/list")
public class ExamMyQuestionListActivity extends BaseToolbarActivity<ExamMyQuestionPresenter> implements View.OnClickListener, ExamMyQuestionView {
    /**
     * 返回
     */
    public ImageView backIcon;
    /**
     * 标题
     */
    public TextView titleView;
    /**
     * 题目类型栏
     */
    public LinearLayout titlesLayout;
    /**
     * 题目类型标题
     */
    public TabLayout tabLayout;
    /**
     * 刷新布局
     */
    public SmartRefreshLayout refreshLayout;
    /**
     * 带滑动菜单的题目列表
     */
    public SwipeMenuRecyclerView recyclerView;
    /**
     * 试题列表空布局
     */
    public EmptyLayout emptyLayout;
    /**
     * 是否是我的错题
     */
    public boolean isMyError;
    /**
     * 传入的id
     */
    public int examId;
    /**
     * 当前题型
     */
    public QuestionType currentType = QuestionType.single_choice;
    /**
     * 可用的题型列表
     */
    public ArrayList<QuestionType> availableTypes = new ArrayList<>();
    /**
     * 题目列表适配器
     */
    public ExamMyQuestionRecyAdapter adapter;
    /**
     * 题目列表
     */
    public ArrayList<Question> questions = new ArrayList<>();
    /**
     * 加载数据起始位置
     */
    public int offset = 0;
    /**
     * 分页条数
     */
    public int pageSize = 15;
    /**
     * 删除的位置
     */
    public int removePosition;
    /**
     * 进度圈
     */
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_myquestion_list;
    }

    @Override
    public void onMyQuestionFailed() {
        // A failed request hides the type bar as well as showing the error layout.
        titlesLayout.setVisibility(View.GONE);
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void showMyQuestionEmpty() {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Registered before requestTypes because TabLayout selects the first tab it receives. That
        // selection fires this listener and loads the first page.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are added in availableTypes order, so the tab index is also the list index.
                currentType = availableTypes.get(tab.getPosition());
                recyclerView.smoothCloseMenu();
                // An offset of 0 makes showQuestionItem replace the list instead of appending.
                // Clearing no-more-data re-enables load-more after an earlier type ran out.
                offset = 0;
                refreshLayout.setNoMoreData(false);
                loadingDialog.show();
                requestQuestions();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        requestTypes();
    }

    @Override
    public void initView() {
        // Missing extras give exam id 0 and wrong-question mode.
        examId = getIntent().getIntExtra("id", 0);
        isMyError = getIntent().getBooleanExtra("isMyError", true);

        backIcon = findViewById(R.id.back);
        titleView = findViewById(R.id.title);
        titlesLayout = findViewById(R.id.ll_titles);
        tabLayout = findViewById(R.id.tl_titles);
        refreshLayout = findViewById(R.id.smart_layout);
        recyclerView = findViewById(R.id.swipe_listview);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyLayout.hide();
        loadingDialog = LoadingDialog.create(activity);
        backIcon.setOnClickListener(this);
        // Only load-more is active; pull-to-refresh is switched off.
        refreshLayout.setEnableRefresh(false);

        if (isMyError) {
            titleView.setText(getResources().getString(R.string.my_error));
        } else {
            titleView.setText(getResources().getString(R.string.my_collection));
        }

        //滑动菜单
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setSwipeMenuCreator(menuCreator);
        recyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        recyclerView.getItemAnimator().setChangeDuration(0);

        // The adapter starts on the field's list. showQuestionItem may swap in a new list object
        // and pass it back with setNewData.
        adapter = new ExamMyQuestionRecyAdapter(R.layout.item_exam_myerror, questions);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestQuestions();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped position, exam id, current type and mode, the extras the
                // detail screen reads.
                ARouter.getInstance()
                        .build("/weldemex/exam/my_question/detail")
                        .withInt("position", position)
                        .withInt("id", examId)
                        .withSerializable("questionType", currentType)
                        .withBoolean("isMyError", isMyError)
                        .navigation();
            }
        });
    }

    /**
     * 加载列表
     */
    public final void requestQuestions() {
        // Always sends isRefresh true. Whether the page replaces or extends the list depends only
        // on offset, which showQuestionItem checks.
        Map<String, String> query = new HashMap<>();
        query.put("start", "" + offset);
        query.put("limit", "" + pageSize);
        query.put("type", currentType.toString());
        if (isMyError) {
            presenter.loadErrorQuestions(examId, query, offset, true);
        } else {
            presenter.loadCollectQuestions(examId, query, offset, true);
        }
    }

    /**
     * 加载题型
     */
    public final void requestTypes() {
        // The reply arrives in showQuestionTypes.
        if (isMyError) {
            presenter.loadErrorQuestionTypes(examId);
        } else {
            presenter.loadCollectQuestionTypes(examId);
        }
    }

    @Override
    public ExamMyQuestionPresenter createPresenter() {
        return new ExamMyQuestionPresenter(this);
    }

    public SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu left, SwipeMenu right, int viewType) {
            // A single full-height red remove item, 88dp wide, on the right side of each row.
            SwipeMenuItem removeItem = new SwipeMenuItem(context).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(DensityUtil.dp2px(context, 88))
                    .setText(getResources().getString(R.string.remove))
                    .setTextSize(16)
                    .setTextColor(getResources().getColor(R.color.es_font_white))
                    .setBackgroundColorResource(R.color.red);
            right.addMenuItem(removeItem);
        }
    };

    public SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge bridge, int position) {
            // The menu is closed before the remove request goes out.
            bridge.closeMenu();
            removeQuestion(position);
        }
    };

    /**
     * 移除问题
     */
    public final void removeQuestion(int position) {
        // Stored because the success callback showMyQuestions gets no index and removes the item
        // at removePosition.
        removePosition = position;
        if (isMyError) {
            presenter.removeErrorQuestion(examId, questions.get(position).getId());
        } else {
            presenter.removeCollectQuestion(questions.get(position).getId());
        }
    }

    /**
     * 详情页移除题目后同步列表
     */
    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Code 36 carries the index removed on the detail screen and is bounds-checked here.
        // offset is decremented so the next page starts one lower, for example 15 loaded and one
        // removed gives start 14, and no item is skipped. If the list empties, it is requested
        // again from the new offset.
        if (message.getCode() == 36) {
            int intValue = (int)message.getData();
            if (intValue >= 0 && intValue < questions.size()) {
                offset--;
                questions.remove(intValue);
                adapter.notifyItemRemoved(intValue);
                if (questions.size() == 0) {
                    requestQuestions();
                }
            }
        }
    }

    /**
     * 移除成功
     */
    @Override
    public void showMyQuestions(JsonObject jsonObject) {
        // Same offset adjustment as for a removal made on the detail screen; an emptied list shows
        // the empty state.
        offset--;
        questions.remove(removePosition);
        adapter.notifyItemRemoved(removePosition);
        ToastUtils.showLongToast(activity, getResources().getString(R.string.remove_success));
        if (questions.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        }
    }

    /**
     * 题型列表
     */
    @Override
    public void showQuestionTypes(ExamMyQuestionTypeBean examMyQuestionTypeBean) {
        // A missing bean or missing counts show the empty state and no tabs are added.
        if (examMyQuestionTypeBean == null || examMyQuestionTypeBean.getIncorrectType() == null) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            return;
        }
        // Each type with a non-zero count gets a tab, in this fixed order. Example: only choice
        // and fill non-zero gives two tabs, with index 0 for choice and index 1 for fill.
        if (examMyQuestionTypeBean.getIncorrectType().getSingle_choice() != 0) {
            availableTypes.add(QuestionType.single_choice);
        }
        if (examMyQuestionTypeBean.getIncorrectType().getChoice() != 0) {
            availableTypes.add(QuestionType.choice);
        }
        if (examMyQuestionTypeBean.getIncorrectType().getUncertain_choice() != 0) {
            availableTypes.add(QuestionType.uncertain_choice);
        }
        if (examMyQuestionTypeBean.getIncorrectType().getDetermine() != 0) {
            availableTypes.add(QuestionType.determine);
        }
        if (examMyQuestionTypeBean.getIncorrectType().getFill() != 0) {
            availableTypes.add(QuestionType.fill);
        }
        if (examMyQuestionTypeBean.getIncorrectType().getEssay() != 0) {
            availableTypes.add(QuestionType.essay);
        }
        if (examMyQuestionTypeBean.getIncorrectType().getMaterial() != 0) {
            availableTypes.add(QuestionType.material);
        }
        // With no types at all, the type bar is hidden and the empty state is shown.
        if (availableTypes.size() == 0) {
            titlesLayout.setVisibility(View.GONE);
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            return;
        }
        //初始化题型栏
        showTypeTabs();
    }

    /**
     * 在tab栏展示可用的题型
     */
    public final void showTypeTabs() {
        // Each tab's text comes from the type's title().
        titlesLayout.setVisibility(View.VISIBLE);
        for (QuestionType mType : availableTypes) {
            tabLayout.addTab(tabLayout.newTab().setText(mType.title()));
        }
    }

    /**
     * 题目列表
     */
    @Override
    public void showQuestionItem(ExamMyQuestionBean examMyQuestionBean, int start, boolean isRefresh) {
        // No new items marks loading as finished, and any items mark the load-more as complete.
        // A null getIncorrects() is treated as an empty page.
        if (examMyQuestionBean.getIncorrects() == null || examMyQuestionBean.getIncorrects().size() == 0) {
            // finishLoadMoreWithNoMoreData disables further load-more until a tab change clears
            // it.
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // At offset 0 the returned list becomes the questions object, or a new empty list if it is
        // null. At other offsets the returned items are appended to the current list.
        if (offset == 0) {
            questions.clear();
            questions = examMyQuestionBean.getIncorrects() == null ? new ArrayList<Question>() : examMyQuestionBean.getIncorrects();
        } else if (examMyQuestionBean.getIncorrects() != null) {
            questions.addAll(examMyQuestionBean.getIncorrects());
        }
        adapter.setNewData(questions);
        // offset advances by getTotal(), the same per-page count the detail screen uses. Example:
        // a first page with total 15 moves offset to 15, so the next load-more sends start 15.
        offset += examMyQuestionBean.getTotal();
        if (questions.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            return;
        }
        emptyLayout.hide();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        // Back is the only click this screen handles, and every click is tracked.
        if (v.getId() == R.id.back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void hideLoading(String state) {
        super.hideLoading(state);
        switch(state) {
            case "list":
                // The dialog is dismissed only for the "list" state, so other states leave it
                // open.
                loadingDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
