/*
 * Lists the files of one lesson resource and opens the file the user taps. initView reads the
 * resource id and title from the intent and wires up the list. initData asks the presenter for the
 * files, and the answer arrives in showLessonFile or showFileError. A tap asks the presenter for
 * that file's detail, which comes back as a map in showDetailMap or as a message in
 * showDetailError. The files field is shared by the loader and the tap handler, so a tapped
 * position maps to the list last shown.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.nps.LoadingDialog;
import app.presenter.LessonPresenter;
import app.util.DensityUtil;
import app.util.FileRouter;
import app.util.ToastUtils;
import app.view.LessonDetailView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.LessonFileRecyAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;

import decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/weldemex/lesson/filelist")
public class LiveLessonFileListActivity extends BaseToolbarActivity<LessonPresenter> implements LessonDetailView {

    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;

    public String title;
    /**
     * Resource id from the "id" extra; it is 0 when absent and is sent to the presenter unchanged.
     */
    public int resourceId;

    public LoadingDialog loadingDialog;
    public LessonFileRecyAdapter adapter;

    public List<LessonFileBean> files = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_lesson_file_list;
    }

    @Override
    public void initData() {
        loadFiles();
    }

    @Override
    public void initView() {
        resourceId = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        updateTitle(title);

        recyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);

        loadingDialog = LoadingDialog.create(activity);
        adapter = new LessonFileRecyAdapter(R.layout.item_lesson_file, files);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Draws a 1 dp divider between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1, DensityUtil.dp2px(context, 1f), getResources().getColor(R.color.es_divider)));

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes files, which showLessonFile replaces with the loaded list, so
                // it matches the rows the adapter is showing.
                LessonFileBean model = files.get(position);
                openFileDetail(model.getCourseId(), model.getId(), model.getTitle());
            }
        });
    }

    private void loadFiles() {
        presenter.loadLessonFile(resourceId);
    }

    /**
     * Only forwards to the presenter; the file is actually opened in showDetailMap once the detail
     * arrives.
     */
    public final void openFileDetail(int courseId, int lessonId, String title) {
        presenter.loadLessonDetail(courseId, lessonId, title);
    }

    @Override
    public LessonPresenter createPresenter() {
        return new LessonPresenter(this);
    }

    @Override
    public void hideLoading(String tag) {
        super.hideLoading(tag);
        // Only the "dtl" tag drives the modal dialog; other tags get just the base behavior. A
        // null tag would throw, because a switch on a String dereferences it.
        switch (tag) {
            case "dtl":
                loadingDialog.dismiss();
                break;
        }
    }

    @Override
    public void showLoading(String tag) {
        super.showLoading(tag);
        switch (tag) {
            case "dtl":
                loadingDialog.show();
                break;
        }
    }

    @Override
    public void showFileError(String message) {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void showDetailError(String message) {
        ToastUtils.showLongToast(activity, message);
    }

    @Override
    public void showLessonFile(LessonFileBean bean) {
        // Null or empty data shows the empty state and leaves both files and the adapter as they
        // were.
        if (bean.getData() == null || bean.getData().size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        } else {
            files = bean.getData();
            // The cast requires the loaded list to be an ArrayList at runtime; otherwise it throws
            // ClassCastException.
            adapter.setNewData((ArrayList) files);
            emptyLayout.hide();
        }
    }

    @Override
    public void showDetailMap(LinkedTreeMap object, String title) {
        if (object == null) return;
        // Keys are checked in a fixed order: a preview URL wins over a resource list, which wins
        // over an error, and only the first key present is handled.
        if (object.get("previewUrl") != null) {
            FileRouter.openFile(context, object, title);
        } else if (object.get("resource") != null) {
            // Gson parses a JSON array into an ArrayList, so any other resource value is ignored.
            if (object.get("resource") instanceof ArrayList) {
                ArrayList<String> resources = (ArrayList<String>) object.get("resource");
                ARouter.getInstance().build("/weldemex/course/lesson_ppt")
                        .withString("title", title)
                        .withStringArrayList("list", resources).navigation(context);
            }
        } else if (object.get("error") != null) {
            // The error value is cast to a map, and only its "message" entry is shown.
            LinkedTreeMap linkTreeMap = (LinkedTreeMap) object.get("error");
            if (linkTreeMap.get("message") != null) {
                ToastUtils.showLongToast(activity, linkTreeMap.get("message").toString());
            }
        }
    }
}
