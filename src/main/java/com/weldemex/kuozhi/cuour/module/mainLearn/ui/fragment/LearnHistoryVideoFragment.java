/*
 * Shows a paged list of the user's video learning history and opens the video course for a tapped
 * row. Loads are started by the first view setup, by onResume, by pull-to-refresh, load-more, a
 * tap on the empty layout and event type 46, and all go through requestHistory with the shared
 * pageIndex and pageSize. showHistoryLearnList reads pageIndex again when the reply arrives: it
 * replaces the rows when pageIndex is 1 and appends them otherwise. A row tap stores selectedBean
 * and asks LearnPresenter for class detail, and showClassInfo or showMessage later read
 * selectedBean to build the navigation.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.LearnPresenter;
import app.util.ToastUtils;
import app.view.LessonFileView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.LearnHistoryVideoAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import tracking.ClickTrackAspect;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class LearnHistoryVideoFragment extends BaseToolbarFragment<LearnPresenter> implements LessonFileView {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public LearnHistoryVideoAdapter adapter;
    /**
     * Row last tapped; it must be set before the class-detail reply arrives, since both navigation
     * handlers return early while it is null.
     */
    public HistoryLearnBean selectedBean;
    /**
     * One-based page number. It is sent with the request and also decides, when the reply comes
     * back, whether rows are replaced or appended.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_learn_history_video, container, false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        refreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data; rows arrive only through setNewData or addData in
        // showHistoryLearnList.
        adapter = new LearnHistoryVideoAdapter(null);
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the reply replace all loaded rows instead of
                // appending to them.
                pageIndex = 1;
                requestHistory();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with page 1 loaded and pageSize 10, this asks for page 2, rows 11 to
                // 20, which are appended.
                pageIndex++;
                requestHistory();
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                // The loading state is shown first, so the error or empty view is replaced by the
                // next reply or by showLessonError.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                pageIndex = 1;
                requestHistory();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the request, because the reply handler needs the row's course,
                // classroom and lesson ids.
                selectedBean = (HistoryLearnBean) adapter.getData().get(position);
                presenter.loadClassDetail(selectedBean.getTargetId());
            }
        });
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        requestHistory();
    }

    private void requestHistory() {
        Map<String, String> map = new HashMap<>();
        // Every value is sent as a string, so pageIndex 2 goes out as "2"; flag and type are fixed
        // for this screen.
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("flag", "new");
        map.put("type", "video");

        presenter.loadHistory(map);
    }

    @Override
    public LearnPresenter createPresenter() {
        return new LearnPresenter(this);
    }

    @Override
    public void showLessonFile(LessonFileBean mLessonFileBean) {

    }

    @Override
    public void showFileError(String errorMsg) {

    }

    @Override
    public void showDetailMap(LinkedTreeMap mDetailMapList, String vedioUrl) {

    }

    @Override
    public void showDetailError(String errorMsg) {

    }

    @Override
    public void showHistoryLearnList(BaseEntity<HistoryLearnBean> beans) {
        // A null body or an empty page ends load-more with no more data to fetch; otherwise
        // load-more finishes normally. The refresh indicator is closed separately, in hideLoading.
        if (beans.getData() == null || beans.getData().getHistories().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // With no data the list is left as it was, after the load-more state has been closed.
        if (beans.getData() == null) {
            return;
        }

        if (pageIndex == 1) {
            adapter.setNewData(beans.getData().getHistories());
        } else {
            adapter.addData(beans.getData().getHistories());
        }
        // The empty state appears only when this page is empty and no rows are loaded. Example:
        // page 3 returns 0 rows while 20 are already shown, so the layout is hidden instead.
        if (beans.getData().getHistories().size() == 0 && adapter.getData().size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        } else {
            emptyLayout.hide();
        }
    }

    @Override
    public void showClassInfo(BaseEntity<ClassInfoBean> beans) {
        ClassInfoBean classInfo = beans.getData();
        if (classInfo == null) {
            return;
        }
        // When present, effectiveDay must hold an integer, or Integer.valueOf throws
        // NumberFormatException. A value such as "0" or "-3" shows the expired-class toast and
        // stops; an empty value skips this check.
        if (!TextUtils.isEmpty(classInfo.getEffectiveDay()) && Integer.valueOf(classInfo.getEffectiveDay()) <= 0) {
            ToastUtils.showLongToast(activity, "班级已过期");
            return;
        }

        if (selectedBean == null) {
            return;
        }

        // The row's string course id is parsed to an int; targetId is used as the classroom and id
        // as the lesson.
        ARouter.getInstance()
                .build("/weldemex/classroom/videoCourse/detail")
                .withInt("courseId", Integer.parseInt(selectedBean.getCourseId()))
                .withInt("classroomId", selectedBean.getTargetId())
                .withString("classroomName", selectedBean.getTargetTitle())
                .withInt("lessonId", selectedBean.getId())
                .navigation(activity);
    }

    @Override
    public void showLessonError(String msg) {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void hideLoading(String str) {
        super.hideLoading(str);
        // Ends the pull-to-refresh animation, which showHistoryLearnList does not close.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        switch (message.getType()) {
            case 46:
                // The list restarts at the first page, so the reply replaces the loaded rows.
                pageIndex = 1;
                requestHistory();
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
        if (selectedBean == null) {
            return;
        }

        // Same route and extras as showClassInfo, but without the expiry check.
        ARouter.getInstance()
                .build("/weldemex/classroom/videoCourse/detail")
                .withInt("courseId", Integer.parseInt(selectedBean.getCourseId()))
                .withInt("classroomId", selectedBean.getTargetId())
                .withString("classroomName", selectedBean.getTargetTitle())
                .withInt("lessonId", selectedBean.getId())
                .navigation(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every return to the screen.
        pageIndex = 1;
        requestHistory();
    }
}
