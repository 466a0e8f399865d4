/*
 * Shows one exam's chapters as an expandable list in which at most one chapter is open, and opens
 * a lesson's report or answer screen when it is tapped. The exam id and title come from the
 * launching intent. Every onResume asks the presenter for the list, and the presenter answers
 * through showExamList or showExamListEmpty and the loading hooks. pendingGroup carries the tapped
 * lesson's chapter across the trip to another screen, so the reload on return opens that chapter
 * again. Pressing back posts event message 43 after the base handling.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamListBean;

import app.nps.LoadingDialog;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import exam.ExamListAdapter;
import cyvarel.ExamListView;
import app.exampaper.presenter.ExamListPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/weldemex/exam/list_1")
public class ExamList_1_Activity extends BaseToolbarActivity<ExamListPresenter> implements ExamListView {

    private ExpandableListView expandList; //列表
    private EmptyLayout emptyLayout;
    private LoadingDialog loadingDialog;
    private ExamListAdapter adapter;

    private List<ExamListBean> chapters = new ArrayList<>();
    private String title;
    private int examId;
    /**
     * -1 means no chapter to reopen; a child click sets it and showExamList uses it once, then
     * resets it.
     */
    private int pendingGroup = -1;

    @Override
    public void initView() {
        // Falls back to 0 when the launcher passed no id.
        examId = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        updateTitle(title);

        expandList = findViewById(R.id.expand_list);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyLayout.hide();

        loadingDialog = LoadingDialog.create(activity);

        expandList.setGroupIndicator(null);
        adapter = new ExamListAdapter(context, chapters);
        expandList.setAdapter(adapter);
        // Collapsing every other group when one expands keeps at most one chapter open.
        expandList.setOnGroupExpandListener(groupPosition -> {
            int groupCnt = adapter.getGroupCount();
            for (int i = 0; i < groupCnt; i++) {
                if (groupPosition != i) {
                    expandList.collapseGroup(i);
                }
            }
        });
        expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // A group row whose view contains ll_empty returns true, which consumes the click
                // so that group never expands; other rows return false and toggle normally.
                LinearLayout layout = v.findViewById(R.id.ll_empty);
                return layout != null;
            }
        });
        expandList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // Recorded before leaving, because onResume reloads the list and showExamList then
            // reopens this chapter.
            pendingGroup = groupPosition;
            openExam(chapters.get(groupPosition).getLessons().get(childPosition));
            return false;
        });

        emptyLayout.setOnLayoutClickListener(v -> {
            emptyLayout.hide();
            loadExamList();
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ellaria_list_1;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus
                .getDefault()
                .post(new EventMessage<>(43));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets results from the report or answer screens show up in the
        // list.
        loadExamList();
    }

    private void loadExamList() {
        presenter.getExamList(examId);
    }

    private void openExam(ExamListBean bean) {

        // 答过题了，进入答题报告
        if (bean.getTestpaperResult() != null &&
                ("finished".equals(bean.getTestpaperResult().getStatus())
                        || "reviewing".equals(bean.getTestpaperResult().getStatus()))) {
            ARouter
                    .getInstance()
                    .build("/weldemex/exam/report")
                    .withString("title", bean.getTitle())
                    .withInt("course_id", bean.getCourseId())
                    .withInt("lesson_id", bean.getId())
                    .withInt("mediaId", bean.getMediaId())
                    .withInt("testpaperResultId", Integer.valueOf(bean.getTestpaperResult().getId()))
                    .navigation();
        } else {
            // 进入答题页面
            ARouter
                    .getInstance()
                    .build("/weldemex/exam/testpaper")
                    .withString("title", bean.getTitle())
                    .withInt("course_id", bean.getCourseId())
                    .withInt("lesson_id", bean.getId())
                    .withInt("mediaId", bean.getMediaId())
                    .withInt("do_type", 4)
                    .navigation();
        }
    }

    @Override
    public void showLoading(String message) {
        super.showLoading(message);
        loadingDialog.show();
    }

    @Override
    public void hideLoading(String message) {
        super.hideLoading(message);
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public ExamListPresenter createPresenter() {
        return new ExamListPresenter(this);
    }

    @Override
    public void showExamListEmpty() {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void showExamList(ExamListBean theExam) {
        // For null or empty chapters only the empty view is shown; the list shown before stays as
        // it was.
        if (theExam.getChapters() == null || theExam.getChapters().size() <= 0) {
            // 没有查询到数据，显示空视图
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        } else {
            chapters = theExam.getChapters();
            // The cast needs getChapters to return an ArrayList.
            adapter.setData((ArrayList<ExamListBean>) chapters);
            if (pendingGroup != -1) {
                // Runs after setData so the group at this index exists in the adapter.
                expandList.expandGroup(pendingGroup);
                pendingGroup = -1;
            }
        }
    }
}
