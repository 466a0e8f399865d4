/*
 * Shows a paged list of live-lesson learning history, and turns taps on a row or its buttons into
 * playback, courseware, homework or introduction screens. loadHistory sends each page request
 * through LearnPresenter. The answers come back through the LessonFileView callbacks:
 * showHistoryList fills or extends the adapter, and showClassInfo and showMessage act on the
 * button kept in clickedView for the row kept in selectedBean. showLessonFile and showDetailMap
 * open the lesson files. pageIndex is shared by the refresh, load-more, retry, resume and event
 * paths, and any reset to 1 makes the next result replace the list instead of being appended to
 * it.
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

import app.util.FileRouter;
import app.util.ToastUtils;

import app.view.LessonFileView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.IntroductionDialog;
import com.weldemex.commonlib.view.dialog.VideoLoadingDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.LearnHistoryLiveAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.google.gson.internal.LinkedTreeMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.homework.launch.HomeworkLauncher;

import app.presenter.LearnPresenter;

import app.endpoint.ApiUrls;

import event.EventMessage;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class LearnHistoryLiveFragment extends BaseToolbarFragment<LearnPresenter> implements LessonFileView {
    /**
     * Page number sent with each request, starting at 1; showHistoryList replaces the rows when it
     * is 1 and appends them otherwise. pageSize is the row count asked for per page.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    public SmartRefreshLayout refreshLayout;
    public LearnHistoryLiveAdapter adapter;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    /**
     * The child view tapped last and its row, both set in onItemChildClick. showClassInfo and
     * showMessage read them to pick the action, so both stay null until a button is tapped.
     */
    public View clickedView;
    public HistoryLearnBean selectedBean;
    public IntroductionDialog introductionDialog;
    /**
     * Created on first use and then reused; shown before playback starts and dismissed when event
     * 99 arrives.
     */
    public VideoLoadingDialog loadingDialog;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_learn_history_live, container, false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        refreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no rows; data arrives only through showHistoryList.
        adapter = new LearnHistoryLiveAdapter(null);
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page, e.g. page 2 to 3, and that result is appended
                // to the rows already shown.
                pageIndex++;
                loadHistory();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, so its result replaces the whole list.
                pageIndex = 1;
                loadHistory();
            }
        });

        adapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));
        adapter.setOnItemChildClickListener((adapter, view1, position) -> onItemChildClick(adapter, view1, position));
        // retry loading from the first page
        emptyLayout.setOnLayoutClickListener(v -> {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
            pageIndex = 1;
            loadHistory();
        });
    }

    /**
     * Tapping the row itself shows the loading dialog and starts playback at once, without asking
     * for class details or checking expiry.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HistoryLearnBean bean = (HistoryLearnBean) adapter.getData().get(position);
        if (loadingDialog == null) {
            loadingDialog = new VideoLoadingDialog();
        }
        loadingDialog.showFragment(getFragmentManager());
        startPlayback(bean);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row and the tapped view must be stored before the request, because the class-detail
        // answer in showClassInfo reads them to decide what to open.
        selectedBean = (HistoryLearnBean) adapter.getData().get(position);
        clickedView = view;
        presenter.loadClassDetail(selectedBean.getTargetId());
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        loadHistory();
    }

    @Override
    public LearnPresenter createPresenter() {
        return new LearnPresenter(this);
    }

    @Override
    public void showLessonFile(LessonFileBean bean) {
        // More than one file opens the file list screen for the selected lesson, and exactly one
        // file asks for that file's details. No files, or a null list, shows a toast. A null first
        // entry ends without any feedback.
        if (bean.getData() != null && bean.getData().size() > 1) {//两个或以上文件
            ARouter.getInstance().build("/weldemex/lesson/filelist")
                    .withInt("id", selectedBean.getId())
                    .withString("title", selectedBean.getTitle())
                    .navigation(activity);
        } else {
            if (bean.getData() != null && bean.getData().size() > 0) {
                LessonFileBean lessonFile = bean.getData().get(0);
                if (lessonFile == null) {
                    return;
                }
                presenter.loadLessonDetail(lessonFile.getCourseId(), lessonFile.getId(), lessonFile.getTitle());
            } else {
                ToastUtils.showLongToast(activity, "课件为空");
            }
        }
    }

    @Override
    public void showDetailMap(LinkedTreeMap ppt, String title) {
        // Checks three cases in order: a previewUrl opens the file directly, otherwise a resource
        // list opens the slide screen with those entries, otherwise the message from an error map
        // is shown. A resource that is not an ArrayList, or a map with none of these keys, does
        // nothing.
        if (ppt != null) {
            if (ppt.get("previewUrl") != null) {
                FileRouter.openFile(context, ppt, title);
            } else {
                if (ppt.get("resource") != null) {
                    if (ppt.get("resource") instanceof ArrayList) {
                        ArrayList list = (ArrayList) ppt.get("resource");
                        ARouter.getInstance().build("/weldemex/course/lesson_ppt")
                                .withString("title", title)
                                .withStringArrayList("list", list)
                                .navigation(context);
                    }
                } else if (ppt.get("error") != null) {
                    LinkedTreeMap errorMap = (LinkedTreeMap) ppt.get("error");
                    if (errorMap.get("message") != null) {
                        ToastUtils.showLongToast(activity, errorMap.get("message").toString());
                    }
                }
            }
        }
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // 45: reload the list, 99: close the loading dialog
        switch (message.getType()) {
            case 45:
                pageIndex = 1;
                loadHistory();
                break;
            case 99:
                if (loadingDialog != null && loadingDialog.isVisible()) {
                    loadingDialog.dismissAllowingStateLoss();
                }
                break;
        }
    }

    /**
     * 加载历史学习记录
     */
    public final void loadHistory() {
        // Every request carries the current page number and size plus the fixed values "new" and
        // "live"; the answer arrives in showHistoryList.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("flag", "new");
        params.put("type", "live");
        presenter.loadHistory(params);
    }

    @Override
    public void showHistoryLearnList(BaseEntity<HistoryLearnBean> result) {
        // A null payload or an empty page marks the refresh layout as having no more data. A page
        // that has rows ends the load-more normally.
        if (result.getData() == null || result.getData().getHistories().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // With no payload, the rows already shown are kept, and the empty state appears only if
        // the list was already empty.
        if (result.getData() == null) {
            if (adapter.getData().size() == 0) {
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            }
            return;
        }
        // Page 1, as after a refresh or resume, replaces the rows; any later page is appended.
        if (pageIndex == 1) {
            adapter.setNewData(result.getData().getHistories());
        } else {
            adapter.addData(result.getData().getHistories());
        }
        // The empty state appears only when both this page and the whole list are empty, so an
        // empty later page keeps the earlier rows visible.
        if (result.getData().getHistories().size() == 0 && adapter.getData().size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        } else {
            emptyLayout.hide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so the result replaces the existing rows.
        pageIndex = 1;
        loadHistory();
    }

    @Override
    public void showLessonError(String err) {
        // A failed lesson request swaps the list area for the error state; tapping it retries from
        // page 1 through the listener set in initView.
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void showClassInfo(BaseEntity<ClassInfoBean> result) {
        ClassInfoBean classInfoBean = result.getData();
        if (classInfoBean == null) {
            return;
        }
        // A non-empty effectiveDay of zero or less blocks every action with an expiry toast; an
        // empty value lets the action go ahead.
        if (!TextUtils.isEmpty(classInfoBean.getEffectiveDay()) &&
                Integer.valueOf(classInfoBean.getEffectiveDay()) <= 0) {
            ToastUtils.showLongToast(activity, "班级已过期");
            return;
        }
        // The row and the tapped view come from onItemChildClick; without them there is nothing to
        // act on.
        if (selectedBean == null) {
            return;
        }
        if (clickedView == null) {
            return;
        }
        // Acts on the tapped child view: courseware requests the lesson files (answered in
        // showLessonFile), homework opens the homework flow for the lesson, the study-type label
        // and the row body start playback, and introduction opens the synopsis.
        switch (clickedView.getId()) {
            case R.id.tv_courseware://课件
                presenter.loadLessonFile(selectedBean.getId());
                break;
            case R.id.tv_homework://作业
                HomeworkLauncher
                        .createBuilder()
                        .setContext(context)
                        .setMode(HomeworkLauncher.questionType)
                        .setLessonId(selectedBean.getId())
                        .build()
                        .start();
                break;
            case R.id.tv_study_type:
            case R.id.view_linear://进页面
                if (loadingDialog == null) {
                    loadingDialog = new VideoLoadingDialog();
                }
                loadingDialog.showFragment(getFragmentManager());
                startPlayback(selectedBean);
                break;
            case R.id.tv_introduction://简介
                // Summary type 1 opens the synopsis page in a web view. Any other type shows it in
                // a dialog that a touch outside does not close. The replace call applies only to
                // the path literal, so lesson 42 gives mainUrl() +
                // "/lesson/42/synopsis?platform=mobile".
                if (selectedBean.getSummary_type() == 1) {
                    //跳转h5
                    ARouter.getInstance().build("/weldemex/webview")
                            .withString("title", "思维导图")
                            .withString("url",
                                    ApiUrls.mainUrl() + "/lesson/id/synopsis?platform=mobile".replace("id", String.valueOf(selectedBean.getId())))
                            .navigation(activity);
                } else {
                    if (introductionDialog == null) {
                        introductionDialog = new IntroductionDialog();
                    }
                    introductionDialog.setUrl(ApiUrls.mainUrl() + "/lesson/id/synopsis?platform=mobile".replace("id", String.valueOf(selectedBean.getId())));
                    introductionDialog.setTouchOutsideCancelable(false);
                    introductionDialog.showFragment(getFragmentManager());
                }
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // Runs the same actions as showClassInfo, but without the class-detail and expiry checks.
        // Here the introduction button always uses the dialog, whatever the summary type.
        if (selectedBean == null) {
            return;
        }
        if (clickedView == null) {
            return;
        }
        switch (clickedView.getId()) {
            case R.id.tv_courseware://课件
                presenter.loadLessonFile(selectedBean.getId());
                break;
            case R.id.tv_homework://作业
                HomeworkLauncher
                        .createBuilder()
                        .setContext(context)
                        .setMode(HomeworkLauncher.questionType)
                        .setLessonId(selectedBean.getId())
                        .build()
                        .start();
                break;
            case R.id.tv_study_type:
            case R.id.view_linear://进页面
                if (loadingDialog == null) {
                    loadingDialog = new VideoLoadingDialog();
                }
                loadingDialog.showFragment(getFragmentManager());
                startPlayback(selectedBean);
                break;
            case R.id.tv_introduction://简介
                if (introductionDialog == null) {
                    introductionDialog = new IntroductionDialog();
                }
                introductionDialog.setUrl(ApiUrls.mainUrl() + "/lesson/id/synopsis?platform=mobile".replace("id", String.valueOf(selectedBean.getId())));
                introductionDialog.setTouchOutsideCancelable(false);
                introductionDialog.showFragment(getFragmentManager());
                break;
        }
    }

    @Override
    public void showFileError(String err) {
        // Empty error texts are ignored, so no blank toast appears.
        if (!TextUtils.isEmpty(err)) {
            ToastUtils.showLongToast(activity, err);
        }
    }

    @Override
    public void showDetailError(String err) {
        // Same handling as showFileError: only a non-empty text is shown.
        if (!TextUtils.isEmpty(err)) {
            ToastUtils.showLongToast(activity, err);
        }
    }

    /**
     * Type "2" and the first setRoomAndName argument are fixed here. targetId is the classroom id
     * and the history id is the lesson id.
     */
    public final void startPlayback(HistoryLearnBean bean) {
        LessonItemLauncher.newBuilder()
                .setContext(activity)
                .setClassroomId(String.valueOf(bean.getTargetId()))
                .setIsPublicCourse("2")
                .setLessonId(bean.getId())
                .setCover(bean.getTargetCover())
                .setRoomAndName(
                        true,
                        bean.getTargetId(),
                        bean.getTargetTitle()
                )
                .build().reload();
    }

    @Override
    public void hideLoading(String err) {
        super.hideLoading(err);
        // Every finished request stops the refresh animation so the indicator does not keep
        // spinning.
        refreshLayout.finishRefresh();
    }
}
