/*
 * Shows a paged learning-history list. Tapping a row fetches the class details and then starts the
 * lesson through LessonItemLauncher. loadHistory sends each page request to HistoryPresenter, and
 * showHistoryLearn fills or extends the adapter. showClassInfo or showMessage then launch the
 * lesson for the row kept in selectedBean. pageIndex is shared by the refresh, load-more, retry
 * and resume paths, and a reset to 1 makes the next result replace the list rather than be
 * appended.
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

import app.util.ToastUtils;

import app.view.HistoryView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.LearnHistoryQuestionAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.presenter.HistoryPresenter;

import java.util.HashMap;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class LearnHistoryQuestionFragment extends BaseToolbarFragment<HistoryPresenter> implements HistoryView {
    /**
     * Page number sent with each request, starting at 1; page 1 replaces the rows in
     * showHistoryLearn, and later pages are appended.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    public SmartRefreshLayout refreshLayout;
    public LearnHistoryQuestionAdapter adapter;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public HistoryLearnBean selectedBean;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the video history layout, which must provide smart_layout, recycler_view and
        // empty_layout for initView.
        return inflater.inflate(R.layout.fragment_learn_history_video, container, false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        refreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new LearnHistoryQuestionAdapter(null);
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more moves to the next page, e.g. 1 to 2, and its result is appended;
                // refresh resets to 1, so its result replaces the list.
                pageIndex++;
                loadHistory();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadHistory();
            }
        });
        adapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));
        // retry loading from the first page
        emptyLayout.setOnLayoutClickListener(v -> {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
            pageIndex = 1;
            loadHistory();
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row must be stored before the request, because showClassInfo and showMessage read it
        // when the answer arrives.
        selectedBean = (HistoryLearnBean) adapter.getData().get(position);
        presenter.loadClassDetail(selectedBean.getTargetId());
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        loadHistory();
    }

    @Override
    public HistoryPresenter createPresenter() {
        return new HistoryPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so the result replaces the list.
        pageIndex = 1;
        loadHistory();
    }

    /**
     * 加载历史学习记录
     */
    private void loadHistory() {
        // Unlike the live list, only the page number and size are sent; the answer arrives in
        // showHistoryLearn.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageIndex", String.valueOf(pageIndex));
        presenter.loadHistory(params);
    }

    @Override
    public void showHistoryLearn(BaseEntity<HistoryLearnBean> result) {
        // A null payload or an empty page marks the list as having no more data; otherwise the
        // load-more ends normally.
        if (result.getData() == null || result.getData().getHistories().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // Keeps the rows already shown when no payload arrives, and shows the empty state only if
        // the list was already empty.
        if (result.getData() == null) {
            if (adapter.getData().size() == 0) {
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            }
            return;
        }
        if (pageIndex == 1) {
            adapter.setNewData(result.getData().getHistories());
        } else {
            adapter.addData(result.getData().getHistories());
        }
        // The empty state appears only when both this page and the whole list are empty.
        if (result.getData().getHistories().size() == 0 && adapter.getData().size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        } else {
            emptyLayout.hide();
        }
    }

    @Override
    public void showClassInfo(BaseEntity<ClassInfoBean> result) {
        ClassInfoBean classInfoBean = result.getData();
        if (classInfoBean == null){
            return;
        }
        // A non-empty effectiveDay of zero or less stops the launch with an expiry toast; an empty
        // value lets it go ahead.
        if (!TextUtils.isEmpty(classInfoBean.getEffectiveDay()) &&
                Integer.valueOf(classInfoBean.getEffectiveDay()) <= 0) {
            ToastUtils.showLongToast(activity, "班级已过期");
            return;
        }
        if (selectedBean == null) {
            return;
        }
        // The first setRoomAndName argument is false only when the row's target type is "course",
        // and true for any other type, including null.
        LessonItemLauncher.newBuilder()
                .setContext(activity)
                .setIsPublicCourse("2")
                .setClassroomId(String.valueOf(selectedBean.getTargetId()))
                .setLessonId(selectedBean.getId())
                .setCover(selectedBean.getTargetCover())
                .setRoomAndName(
                        !"course".equals(selectedBean.getTargetType()),
                        selectedBean.getTargetId(),
                        selectedBean.getTargetTitle()
                )
                .build().reload();
    }

    @Override
    public void showMessage(String message) {
        // Launches the same lesson as showClassInfo, but skips the class-detail and expiry checks.
        if (selectedBean == null) {
            return;
        }
        LessonItemLauncher.newBuilder()
                .setContext(activity)
                .setIsPublicCourse("2")
                .setClassroomId(String.valueOf(selectedBean.getTargetId()))
                .setLessonId(selectedBean.getId())
                .setCover(selectedBean.getTargetCover())
                .setRoomAndName(
                        !"course".equals(selectedBean.getTargetType()),
                        selectedBean.getTargetId(),
                        selectedBean.getTargetTitle()
                )
                .build().reload();
    }

    @Override
    public void hideLoading(String err) {
        super.hideLoading(err);
        // Each finished request stops the pull-to-refresh animation.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showHistoryError(String err) {

    }
}
