/*
 * Shows the exams of one question-bank mode, taken from intent extras, as a two-column grid in
 * which each mode header spans a full row and its exams fill single cells beneath it. Each
 * onResume calls loadData, and showList then flattens the response's modes into the shared items
 * list, tagging every header and exam with its mode's index. The scroll listener reads that tag to
 * keep the title bar naming the mode at the top, and scrollToMode turns a mode picked in the popup
 * back into an adapter position. Tapping an exam routes to a catalog, test-paper or report screen
 * depending on its result status.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ellaria.EllaRiaListPresenter;
import app.nps.LoadingDialog;
import app.util.DensityUtil;

import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.adapter.EllaRia_2_RecyAdapter;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaListBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import adapter.EllaRiaListAdapter;
import ellaria.view.EllaRiaListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/weldemex/free_topic/list_2")
public class EllaRiaList_2_Activity extends BaseToolbarActivity<EllaRiaListPresenter> implements EllaRiaListView, View.OnClickListener {

    /**
     * modes holds the groups from the last non-empty response, and items is the flat list given to
     * the adapter: each mode's header followed by that mode's exams. showList replaces both from
     * the same response, so a tag in items is always an index into modes.
     */
    public ArrayList<EllaRiaListBean> modes = new ArrayList<>();
    public ArrayList<EllaRiaListBean> items = new ArrayList<>();

    /**
     * Filled from the extras "id", "name" and "isDescOpen". Missing int extras become 0. modeId
     * goes into every list request, and descOpen is forwarded to each exam route.
     */
    public int modeId;
    public String modeName;
    public int descOpen;

    public LinearLayout titleLayout;
    public TextView titleView6;
    public EllaRia_2_RecyAdapter adapter;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;

    public GridLayoutManager layoutManager;
    public PopupWindow popupWindow;
    public LoadingDialog loadingDialog;

    @Override
    public EllaRiaListPresenter createPresenter() {
        return new EllaRiaListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ellaria_list_2;
    }

    @Override
    public void initView() {
        modeId = getIntent().getIntExtra("id", 0);
        modeName = getIntent().getStringExtra("name");
        descOpen = getIntent().getIntExtra("isDescOpen", 0);

        updateTitle(modeName);

        titleLayout = findViewById(R.id.ll_title_sel);
        titleView6 = findViewById(R.id.tv_title_sel);

        recyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);

        // Hidden at start. showList shows the empty state and showListFailure shows the error
        // state.
        emptyLayout.hide();

        loadingDialog = LoadingDialog.create(activity);

        titleLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {

        // Two spans per row. The lookup below gives headers both spans and exams one, so exams sit
        // in pairs under a full-width header.
        layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(itemDecoration);

        adapter = new EllaRia_2_RecyAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                // Indexes items, the same list passed to setNewData, so adapter position i and
                // items.get(i) refer to the same row.
                return items.get(i).getItemType() == EllaRiaListBean.GROUP ? 2 : 1;
            }
        });

        recyclerView.addOnScrollListener(new TopicScrollListener());

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The child-click position is looked up in items and handed to openExam.
                openExam(items.get(i));
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                // Retry tap: hides the empty or error view and requests the list again for the
                // same modeId.
                emptyLayout.hide();
                loadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Headers (span 2) get 16dp right and 14dp bottom, plus 16dp top only when they are the first
     * item. Exam cells (span 1) get 15dp right and 14dp bottom. Each value goes through dp2px on
     * every call.
     */
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            // The span size comes from the lookup above, so a value of 2 marks a header row.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanSize = layoutParams.getSpanSize();

            if (spanSize == 2) {
                if (position == 0) {
                    outRect.top = DensityUtil.dp2px(context, 16.0F);
                }
                outRect.right = DensityUtil.dp2px(context, 16.0F);
                outRect.bottom = DensityUtil.dp2px(context, 14.0F);
            } else {
                outRect.right = DensityUtil.dp2px(context, 15.0F);
                outRect.bottom = DensityUtil.dp2px(context, 14.0F);
            }
        }
    };

    /**
     * "none" means not started. With descOpen 1 it goes to the catalog, and otherwise straight to
     * the test paper as open-book with do_type 1; both are keyed by exam id. "finished" goes to
     * the report by examResultId. Any other status, including null, reopens the test paper by
     * examResultId with do_type 2.
     */
    private void openExam(EllaRiaListBean itemBean) {
        if ("none".equals(itemBean.getResultStatus())) {
            if (descOpen == 1) {
                ARouter.getInstance().build("/weldemex/free_topic/catalog")
                        .withInt("examId", itemBean.getId())
                        .navigation(activity);
            } else {
                ARouter.getInstance().build("/weldemex/free_topic/testpaper")
                        .withInt("examId", itemBean.getId())
                        .withInt("isOpenBook", 1)
                        .withInt("isDescOpen", descOpen)
                        .withInt("do_type", 1)
                        .navigation(activity);
            }
        } else if ("finished".equals(itemBean.getResultStatus())) {
            // 考试结束: 查看结果
            ARouter.getInstance().build("/weldemex/free_topic/report")
                    .withInt("examResultId", itemBean.getExamResultId())
                    .withInt("isDescOpen", descOpen)
                    .navigation(activity);
        } else {
            ARouter.getInstance().build("/weldemex/free_topic/testpaper")
                    .withInt("examResultId", itemBean.getExamResultId())
                    .withInt("isDescOpen", descOpen)
                    .withInt("do_type", 2)
                    .navigation(activity);
        }
    }

    /**
     * Both values are sent as strings. Because onResume calls this, returning to the screen always
     * refreshes the statuses.
     */
    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "mobile");
        params.put("modeId", modeId + "");
        presenter.loadList(params);
    }

    @Override
    public void showList(BaseEntity<EllaRiaListBean> response) {
        // A null data object or an empty modes list shows the empty state instead, and the
        // previously shown items stay as they were.
        if (response.getData() != null && response.getData().getModes().size() > 0) {
            modes = response.getData().getModes();
            // Cleared before the rebuild because every resume reloads. Without it, each reload
            // would append another copy of every row.
            items.clear();

            for (int i = 0; i < modes.size(); i++) {
                EllaRiaListBean headItem = new EllaRiaListBean();
                headItem.setItemType(EllaRiaListBean.GROUP);
                // The tag is the mode's index in modes, shared by the header and all its exams.
                // For example, mode A with two exams and mode B with one give A-head(0), a1(0),
                // a2(0), B-head(1), b1(1).
                headItem.setTag(i);
                headItem.setId(modes.get(i).getId());
                headItem.setName(modes.get(i).getName());
                items.add(headItem);

                ArrayList<EllaRiaListBean> examInfos = modes.get(i).getExams();

                // A mode whose exams are null still gets its header, with no exam rows after it.
                if (examInfos != null) {
                    for (int j = 0; j < examInfos.size(); j++) {
                        EllaRiaListBean item = new EllaRiaListBean();
                        item.setItemType(EllaRiaListBean.CHILD);
                        item.setTag(i);
                        item.setId(examInfos.get(j).getId());
                        item.setName(examInfos.get(j).getName());
                        item.setFinishPercent(examInfos.get(j).getFinishPercent());
                        item.setExamResultId(examInfos.get(j).getExamResultId());
                        item.setResultStatus(examInfos.get(j).getResultStatus());
                        item.setLastest(examInfos.get(j).getLastest());
                        item.setPassStatus(examInfos.get(j).getPassStatus());
                        items.add(item);
                    }
                }
            }

            adapter.setNewData(items);
        } else {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        }
    }

    @Override
    public void showListFailure() {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void showLoading(String type) {
        super.showLoading(type);
        // Shown for every load type. hideLoading dismisses it only while it is showing.
        loadingDialog.show();
    }

    @Override
    public void hideLoading(String type) {
        super.hideLoading(type);
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to this screen, including the first, so statuses set by the exam
        // and report screens appear here.
        loadData();
    }

    /**
     * 滚动监听器，用于更新顶部标题
     */
    public class TopicScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recy, int state) {
            super.onScrollStateChanged(recy, state);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recy, int dx, int dy) {
            super.onScrolled(recy, dx, dy);

            // The cast holds because the grid's GridLayoutManager is a subclass of
            // LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recy.getLayoutManager();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // NO_POSITION is returned when no row is laid out, such as while items is still empty.
            if (firstVisibleItem == RecyclerView.NO_POSITION) {
                return;
            }
            // The title follows the first visible row's tag. In the A/B example, the title reads A
            // while a2 is topmost and changes to B once B's header reaches the top.
            int index = items.get(firstVisibleItem).getTag();

            // Each comparison with a following row is guarded by a size check, so no read goes
            // past the end of items. In every branch, index stays the first visible row's tag.
            if (items.size() >= firstVisibleItem + 2) {
                if (items.get(firstVisibleItem).getTag() != items.get(firstVisibleItem + 1).getTag()) {
                    index = items.get(firstVisibleItem).getTag();
                }

                if (items.size() >= firstVisibleItem + 3) {
                    if (items.get(firstVisibleItem).getTag() != items.get(firstVisibleItem + 2).getTag()) {
                        index = items.get(firstVisibleItem).getTag();
                    }

                    if (items.size() >= firstVisibleItem + 4) {
                        if (items.get(firstVisibleItem).getTag() != items.get(firstVisibleItem + 3).getTag()) {
                            index = items.get(firstVisibleItem).getTag();
                        }
                    }
                }
            }

            // Tags are mode indexes assigned in showList, so this relies on modes and items
            // coming from the same response.
            titleView6.setText(modes.get(index).getName());
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        ClickTrackAspect.trackViewClick(view);
        // Tapping the title bar opens the mode picker under it.
        if (view.getId() == R.id.ll_title_sel) {
            showModePopup();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 点击模式块后需要滚动到指定的mode
     * 注意: 每个mode之间有head
     *
     * @param index 位置下标
     */
    private void scrollToMode(int index) {
        // The target is the number of exams in all earlier modes plus one header for each earlier
        // mode, and that header count equals index. In the A/B example, index 1 gives 2 + 1 = 3,
        // which is B's header. Modes with null exams add only their header.
        int position = 0;
        for (int i = 0; i < index; i++) {

            if (modes != null && modes.get(i) != null && modes.get(i).getExams() != null) {
                position += modes.get(i).getExams().size();
            }
        }

        // Offset 0 puts the chosen header flush with the top of the grid.
        layoutManager.scrollToPositionWithOffset(position + index, 0);
    }

    private void showModePopup() {
        // A new popup and list are inflated on every tap of the title bar.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_ellaria_list, null);
        popupWindow = new PopupWindow(popupView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setContentView(popupView);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.color.transparent);  //空白图片
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);  //转换成drawable
        popupWindow.setBackgroundDrawable(drawable);

        ListView listView = popupView.findViewById(R.id.list_view);
        // The list is built from modes, so a tapped position is a mode index, which is what
        // scrollToMode expects.
        listView.setAdapter(new EllaRiaListAdapter(context, modes));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClickTrackAspect.trackItemClick(parent, view, position, id);

                scrollToMode(position);
                // Sets the title to the chosen mode's name right away, or to an empty string if
                // that entry is null.
                titleView6.setText(modes != null && modes.get(position) != null ? modes.get(position).getName() : "");

                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        popupWindow.setOutsideTouchable(true);

        // Anchored under the title bar that opened it.
        popupWindow.showAsDropDown(titleLayout);
    }
}
