/*
 * Shows one exam's chapters and lessons as a single flat grid of two columns, in which chapter
 * headers span both columns. A title bar follows the chapter at the top while the grid scrolls,
 * and a popup of chapters jumps to any of them. showExamList flattens chapters into listItems, and
 * each row's tag holds its chapter index. The span lookup, the item decoration, the scroll
 * listener and scrollToChapter all rely on that layout, where a chapter's header sits at its index
 * plus the lesson counts of all earlier chapters. Data reloads on every onResume, and a tapped
 * lesson opens the catalog, report or answer screen depending on its test paper result.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.ui;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.adapter.Exam_2_RecyAdapter;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamListBean;

import app.nps.LoadingDialog;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import exam.TopicListAdapter;
import cyvarel.ExamListView;
import app.exampaper.presenter.ExamListPresenter;

import java.util.ArrayList;

@Route(path = "/weldemex/exam/list_2")
public class ExamList_2_Activity extends BaseToolbarActivity<ExamListPresenter> implements View.OnClickListener, ExamListView {
    private RecyclerView recyclerView;
    private TextView titleText;
    private LinearLayout titleSelector;
    private EmptyLayout emptyLayout;
    private LoadingDialog loadingDialog;
    private PopupWindow chapterPopup;
    private Exam_2_RecyAdapter adapter;

    /**
     * Chapter list from the presenter, indexed by the row tags to find titles.
     */
    private ArrayList<ExamListBean> chapters = new ArrayList<>();
    /**
     * Flattened rows of headers and lessons; the adapter receives this same list, so adapter
     * positions index it directly.
     */
    private ArrayList<ExamListBean> listItems = new ArrayList<>();
    private GridLayoutManager layoutManager;

    private int examId;

    @Override
    public void initView() {
        updateTitle(getString(R.string.real_exercise));

        // Falls back to 0 when the launcher passed no id.
        examId = getIntent().getIntExtra("id", 0);
        titleSelector = findViewById(R.id.ll_title_sel);
        titleText = findViewById(R.id.tv_title_sel);
        recyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyLayout.hide();

        loadingDialog = LoadingDialog.create(activity);

        titleSelector.setOnClickListener(this);
    }

    @Override
    public void initData() {
        layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        // Starts with no data; showExamList supplies the rows.
        adapter = new Exam_2_RecyAdapter(null);

        recyclerView.setAdapter(adapter);
        // Reads listItems at the adapter position, which matches because the adapter holds that
        // list.
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                // 章节名占两列
                return listItems.get(i).getItemType() == ExamListBean.GROUP ? 2 : 1;
            }
        });

        recyclerView.addOnScrollListener(new ChapterScrollListener());

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // For lesson rows the item carries the copied id, title, course id, media id and
                // test paper result.
                openExam(listItems.get(i));
            }
        });


        emptyLayout.setOnLayoutClickListener(v -> {
            emptyLayout.hide();
            loadExamList();
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ellaria_list_2;
    }

    @Override
    public ExamListPresenter createPresenter() {
        return new ExamListPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_title_sel) {
            showChapterPopup();
        }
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
        loadExamList();
    }

    private void loadExamList() {
        presenter.getExamList(examId);
    }

    private void openExam(ExamListBean bean) {

        Intent intent = new Intent();
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("course_id", bean.getCourseId());
        intent.putExtra("lesson_id", Integer.valueOf(bean.getId()));
        intent.putExtra("mediaId", Integer.valueOf(bean.getMediaId()));

        // A lesson with no test paper result opens the catalog screen with do_type 4.
        if (bean.getTestpaperResult() == null) {
            ARouter
                    .getInstance()
                    .build("/weldemex/exam/catalog")
                    .withString("title", bean.getTitle())
                    .withInt("course_id", bean.getCourseId())
                    .withInt("lesson_id", bean.getId())
                    .withInt("mediaId", bean.getMediaId())
                    .withInt("do_type",
                            4
                    )
                    .navigation(activity);
        } else {

            // "finished" or "reviewing" opens the report flagged as a real question; any other
            // status opens the answer page and passes the result's isOpenBook.
            if (bean.getTestpaperResult() != null &&
                    ("finished".equals(bean.getTestpaperResult().getStatus())
                            || "reviewing".equals(bean.getTestpaperResult().getStatus()))) {
                // 答过题了，进入答题报告
                ARouter
                        .getInstance()
                        .build("/weldemex/exam/report")
                        .withString("title", bean.getTitle())
                        .withInt("course_id", bean.getCourseId())
                        .withInt("lesson_id", bean.getId())
                        .withInt("mediaId", bean.getMediaId())
                        .withInt("testpaperResultId", Integer.valueOf(bean.getTestpaperResult().getId()))
                        .withBoolean("is_real_question", true)
                        .navigation(activity);
            } else {
                // 直接进入答题页面
                ARouter
                        .getInstance()
                        .build("/weldemex/exam/testpaper")
                        .withString("title", bean.getTitle())
                        .withInt("course_id", bean.getCourseId())
                        .withInt("lesson_id", bean.getId())
                        .withInt("mediaId", bean.getMediaId())
                        .withInt("do_type", 4)
                        .withInt("isOpenBook", bean.getTestpaperResult().getIsOpenBook())
                        .withBoolean("is_real_question", true)
                        .navigation(activity);
            }
        }
    }


    // -------------------- 滑动索引 -------------------------

    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        // Chooses margins by span size: rows spanning 2 columns are chapter headers, and all other
        // rows are exam cards.
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // The span size comes from the layout params that GridLayoutManager fills in for the
            // laid-out row.
            int itemPos = parent.getChildAdapterPosition(view);
            int spanSize = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanSize();
            // Example: the header at position 0 gets top 5dp, right 12dp and bottom 5dp, and a
            // header at position 4 gets top 15dp; a card gets right 11dp and bottom 1dp, with left
            // and top at the zero that super sets.
            if (spanSize == 2) {
                // Only the first chapter row gets this, and the top set below keeps it at 5dp.
                if (itemPos == 0) {
                    outRect.top = DensityUtil.dp2px(context, 5);
                }
                // 横跨两列，说明是目录，
                // 对于横跨两列的margin处理
                outRect.right = DensityUtil.dp2px(context, 12);
                outRect.bottom = DensityUtil.dp2px(context, 5);
                // 上方间距大些，15dp
                outRect.top = DensityUtil.dp2px(context, itemPos == 0 ? 5 : 15);
            } else {
                // 否则是最终的考试的卡片
                // 右侧间距11dp
                // 下方间距1dp
                outRect.right = DensityUtil.dp2px(context, 11);
                outRect.bottom = DensityUtil.dp2px(context, 1);
            }
        }
    };

    /**
     * Keeps the title bar showing the chapter of the first visible row.
     */
    class ChapterScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 屏幕可视区域的第一个item的位置
            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
            // The cast works because the grid's GridLayoutManager is a LinearLayoutManager.
            int firstVisibleItem = llm.findFirstVisibleItemPosition();

            // 显示在最顶部的记录，实际有两种情况，第一种是章节名称，第二种是某个考试卡片
            int tag = listItems.get(firstVisibleItem).getTag();
            // The size checks compare against the position, so firstVisibleItem + 1..3 stay
            // within the list. Every branch assigns the same value tag already holds.
            if (listItems.size() >= firstVisibleItem + 2) {
                // 依次与后面几个item的tag比较
                if (listItems.get(firstVisibleItem).getTag() != listItems.get(firstVisibleItem + 1).getTag()) {
                    tag = listItems.get(firstVisibleItem).getTag();
                }
                if (listItems.size() >= firstVisibleItem + 3) {
                    if (listItems.get(firstVisibleItem).getTag() != listItems.get(firstVisibleItem + 2).getTag()) {
                        tag = listItems.get(firstVisibleItem).getTag();
                    }
                    if (listItems.size() >= firstVisibleItem + 4) {
                        if (listItems.get(firstVisibleItem).getTag() != listItems.get(firstVisibleItem + 3).getTag()) {
                            tag = listItems.get(firstVisibleItem).getTag();
                        }
                    }
                }
            }

            // The tag indexes chapters, which is the list listItems was built from.
            titleText.setText(
                    chapters
                            .get(tag)
                            .getTitle()
            );
        }
    }


    /**
     * Example: if chapters 0 and 1 hold 3 and 2 lessons, chapterIndex 2 gives 3 + 2 lessons plus 2
     * earlier headers, which is position 7, where chapter 2's header sits.
     */
    private void scrollToChapter(int chapterIndex) {
        // 依据章节下标计算跳转目标的position
        int position = 0;
        for (int i = 0; i < chapterIndex; i++) {
            // A chapter with null lessons adds only its header, as in showExamList.
            if (chapters.get(i).getLessons() != null) {
                position += chapters.get(i).getLessons().size();
            }
        }
        // Adds one header row for each chapter before the target.
        position += chapterIndex;
        // An offset of 0 puts the header flush with the top edge.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    // -------------------- /// -------------------------

    private void showChapterPopup() {
        // A new popup is built on each tap; the true argument makes it focusable.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_ellaria_list, null);
        chapterPopup = new PopupWindow(popupView, MATCH_PARENT, WRAP_CONTENT, true);
        chapterPopup.setContentView(popupView);
        // 设置外面点击区域，传入一个透明bitmap
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.color.transparent);
        BitmapDrawable bd = new BitmapDrawable(getResources(), bm);
        chapterPopup.setBackgroundDrawable(bd);

        ListView listView = popupView.findViewById(R.id.list_view);
        // Popup rows are built from chapters, so a row position is also a chapter index.
        listView.setAdapter(new TopicListAdapter(context, chapters));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            scrollToChapter(position);
            // Sets the title at once instead of waiting for the scroll callback.
            titleText.setText(
                    chapters
                            .get(position)
                            .getTitle()
            );
            chapterPopup.dismiss();
        });
        chapterPopup.setOutsideTouchable(true);
        // Anchored below the title selector.
        chapterPopup.showAsDropDown(titleSelector);
    }

    @Override
    public void showExamListEmpty() {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void showExamList(ExamListBean theExam) {
        // For null or empty chapters only the empty view is shown; listItems and the grid stay as
        // they were.
        if (theExam.getChapters() == null || theExam.getChapters().size() <= 0) {
            // 没有查询到数据，显示空视图
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        } else {
            chapters = theExam.getChapters();
            // Cleared because each onResume reloads, and appending again would duplicate every
            // row.
            listItems.clear();
            for (int i = 0; i < chapters.size(); i++) {
                // 第一个item是chapter
                ExamListBean item = new ExamListBean();
                item.setItemType(ExamListBean.GROUP);
                // The header's tag is its chapter index, which the scroll listener uses to look up
                // the title.
                item.setTag(i);
                item.setId(chapters.get(i).getId());
                item.setTitle(chapters.get(i).getTitle());
                listItems.add(item);
                // A chapter with null lessons adds only its header row.
                if (chapters.get(i).getLessons() != null) {
                    for (int j = 0; j < chapters.get(i).getLessons().size(); j++) {
                        // 剩下的为lesson
                        item = new ExamListBean();
                        item.setItemType(ExamListBean.CHILD);
                        // 直接指定为父item的tag
                        item.setTag(i);
                        item.setId(chapters.get(i).getLessons().get(j).getId());
                        item.setTitle(chapters.get(i).getLessons().get(j).getTitle());
                        item.setCourseId(chapters.get(i).getLessons().get(j).getCourseId());
                        item.setMediaId(chapters.get(i).getLessons().get(j).getMediaId());
                        item.setLatest(chapters.get(i).getLessons().get(j).getLatest());
                        item.setTestpaperResult(chapters.get(i).getLessons().get(j).getTestpaperResult());
                        item.setLatest(chapters.get(i).getLessons().get(j).getLatest());
                        listItems.add(item);
                    }
                }
            }
            // Passes listItems itself, so the span lookup, clicks and scroll listener index the
            // same rows the grid shows.
            adapter.setNewData(listItems);
        }
    }

    @Override
    public void showLoading(String message) {
        super.showLoading(message);
        // The dialog is shown together with the base class's own loading handling.
        loadingDialog.show();
    }

    @Override
    public void hideLoading(String message) {
        super.hideLoading(message);
        // Dismisses only a dialog that is showing.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
