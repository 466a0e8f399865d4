/*
 * Shows the PPT slide images for whichever lesson other components announce. onReceiveMessage
 * takes the lesson carried by message 25 or 26. When that lesson's courseware has task type ppt,
 * it asks the presenter for the documents. onDocsLoaded then replaces the image list, rebuilds the
 * title header from the stored lesson and scrolls to the top. The empty layout covers the list
 * from initView until a PPT loads, and again whenever a lesson has no PPT or returns no images.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtil;
import app.util.ToastUtils;

import event.EventMessage;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.adapter.FreeCourseDtlDocRecyAdapter;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlChapterBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlDocBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlMediaBean;

import decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import u8.FreeCourseDetailView;

import w8.FreeCourseDetailPresenter;

/**
 * @describe 免费课程详情 - PPT
 */

public class FreeCourseDtlDocFragment extends BaseToolbarFragment<FreeCourseDetailPresenter> implements FreeCourseDetailView {

    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;

    public FreeCourseDtlDocRecyAdapter adapter;

    public int courseId;
    /**
     * Holds the last lesson received through message 25 or 26. createPptHeader reads its
     * courseware title, so it must be set before the docs arrive.
     */
    public FreeCourseDtlChapterBean chapter;
    public List<String> images = new ArrayList<>();

    /**
     * The result comes back through onDocsLoaded; the other callbacks of the shared detail view do
     * nothing here.
     */
    public final void loadDocs(int taskId) {
        presenter.loadDocs(courseId, taskId);
    }

    @Override
    public FreeCourseDetailPresenter createPresenter() {
        return new FreeCourseDetailPresenter(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recycler, container, false);
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        courseId = getArguments().getInt("courseId", 0);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_layout);
        // Starts in the empty state, so nothing shows until a lesson with PPT courseware is
        // announced.
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayout.VERTICAL,
                DensityUtil.dp2px(context, 16f), getResources().getColor(R.color.white)));

        adapter = new FreeCourseDtlDocRecyAdapter(R.layout.item_course_task_ppt, images);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onReceiveMessage(EventMessage eventMessage) {
        super.onReceiveMessage(eventMessage);
        switch (eventMessage.getType()) {
            case 25:
            case 26:

                chapter = (FreeCourseDtlChapterBean) eventMessage.getData();
                // A null lesson, a missing courseware or a task type other than exactly "ppt"
                // shows the empty state and sends no request. The adapter's images are left as
                // they were.
                if (chapter == null || chapter.getCourseware() == null || !"ppt".equals(chapter.getCourseware().getTaskType())) {
                    emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
                    return;
                }

                // The docs are requested by the courseware's task id.
                loadDocs(chapter.getCourseware().getTaskId());
                break;
        }
    }

    @Override
    public void onDocsLoaded(BaseEntity<FreeCourseDtlDocBean> body) {
        // No data or an empty image list shows the empty state and keeps the previous images and
        // header.
        if (body.getData() == null || body.getData().getImages().size() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            return;
        }

        images = body.getData().getImages();
        // A new header is built on each successful load, so its title matches the lesson now
        // stored in chapter.
        adapter.setHeaderView(createPptHeader());
        adapter.setNewData(images);
        // Scrolls back to the top so the header and first slide show after a lesson change.
        recyclerView.scrollToPosition(0);

        emptyLayout.hide();
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
    }

    /**
     * 设置PPT章节信息头部
     */
    public final View createPptHeader() {
        View headerView = LayoutInflater.from(activity).inflate(R.layout.item_course_task_ppt_header, null);
        TextView tv_title = (TextView) headerView.findViewById(R.id.tv_title);

        // Without courseware, the header keeps the title text from its layout.
        if (chapter != null && chapter.getCourseware() != null) {
            tv_title.setText(chapter.getCourseware().getTitle());
        }
        return headerView;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onMediaError() {

    }

    @Override
    public void onMediaLoaded(BaseEntity<FreeCourseDtlMediaBean> body) {

    }

    @Override
    public void onResultLoaded(BaseEntity<String> body) {

    }

    @Override
    public void onChaptersLoaded(BaseEntity<FreeCourseDtlChapterBean> body) {

    }

    @Override
    public void onNotLoggedIn() {
    }

    @Override
    public void showNoCourseware() {
        // Shows the error state together with a toast saying there is no courseware.
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
        ToastUtils.showLongToast(context, "暂无课件");
    }
}
