/*
 * Category picker with two linked lists: the left list shows top-level categories, and the right
 * grid shows each category as a full-width header followed by its children. The presenter's result
 * arrives in showSortList, which flattens the tree into flatItems and restores the saved choice.
 * Clicking a left row jumps the grid to that header, and scrolling the grid moves the left
 * highlight to the header at the top. Picking a child saves its fields to preferences and posts
 * events 1002 and 1003. suppressScroll links the click path and the scroll path so one does not
 * undo the other.
 */
package com.weldemex.kuozhi.cuour.module.sort.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.util.DensityUtil;
import app.util.PrefsManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.sort.adapter.SortDtlRecyAdapter;
import com.weldemex.kuozhi.cuour.module.sort.adapter.SortRecyAdapter;
import com.weldemex.kuozhi.cuour.module.sort.bean.MainSortBean;
import com.weldemex.kuozhi.cuour.module.sort.bean.SortBean;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import app.sort.SortPresenter;

import message.MessageUtils;


import sort.view.MainSortView;

import tracking.ClickTrackAspect;

import java.util.ArrayList;

public class SortFragment extends BaseToolbarFragment<SortPresenter> implements View.OnClickListener, MainSortView {

    public TextView titleView;
    public ImageView backView;
    public RecyclerView leftRecycler, rightRecycler;
    public SortRecyAdapter leftAdapter;
    public SortDtlRecyAdapter rightAdapter;
    public LinearLayoutManager leftLayoutManager;
    public GridLayoutManager rightLayoutManager;

    /**
     * Top-level categories, replaced by the loaded tree; the left adapter is given this same list.
     */
    public ArrayList<SortBean> categories = new ArrayList<>();

    /**
     * Set just before a programmatic jump of the grid. The next header-driven update from the
     * scroll listener sees it, clears it and returns without changing the left selection.
     */
    public boolean suppressScroll;

    public EmptyLayout emptyLayout;

    @Override
    public void showSortList(BaseEntity<MainSortBean> mainSortBeanBaseEntity) {
        // A code of 0 is treated as success. Any other code shows the empty state and leaves the
        // lists as they were.
        if(mainSortBeanBaseEntity.getCode()==0){
            categories = mainSortBeanBaseEntity.getData().getCategoryTree();
            // Cleared first so a reload does not append a second copy. Each header is followed by
            // its children: with 3 and 2 children, header 0 sits at 0 with children at 1 to 3, and
            // header 1 sits at 4 with children at 5 and 6.
            flatItems.clear();
            for (int i = 0; i < categories.size(); i++) {
                SortBean parent = categories.get(i);
                parent.setItemType(SortBean.LEVEL_0);
                parent.setParentPosition(i);
                flatItems.add(parent);
                ArrayList<SortBean> children = categories.get(i).getChildren();
                for (int j = 0; j < children.size(); j++) {
                    SortBean item = children.get(j);
                    item.setItemType(SortBean.LEVEL_1);
                    item.setParentId(parent.getId());
                    item.setParentName(parent.getName());
                    // Lets a child map back to its left-hand row, as its header does.
                    item.setParentPosition(i);
                    flatItems.add(item);
                }
            }
            // The adapters get their data before syncSelectionFromCache, which looks positions up
            // in these same lists.
            leftAdapter.setNewData(categories);
            rightAdapter.setNewData(flatItems);
            syncSelectionFromCache();
            emptyLayout.hide();
        }else {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        }
    }

    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every grid cell gets a 12dp right and bottom gap; a full-width header at adapter
            // position 0 also gets a 12dp top gap.
            int gapDp = 12;
            int position = parent.getChildAdapterPosition(view);
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            // Span size 2 means a full-width header row, as set by the span lookup in initView.
            if (params.getSpanSize() == 2) {
                if (position == 0) {
                    outRect.top = DensityUtil.dpToPx(context, gapDp);
                }
                outRect.right = DensityUtil.dpToPx(context, gapDp);
                outRect.bottom = DensityUtil.dpToPx(context, gapDp);
            } else {
                outRect.right = DensityUtil.dpToPx(context, gapDp);
                outRect.bottom = DensityUtil.dpToPx(context, gapDp);
            }

        }
    };

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sort, container, false);
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // showLoading uses both emptyLayout and presenter, so both must be set before this runs.
        showLoading();
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.beforeClick(v);
                // A tap on the empty or error state retries the load.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                showLoading();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void showErrorMessage(String message) {
        MessageUtils.showMessage(AppConfig.getContext(), message);
        // The error state stays until a tap on the layout retries through the listener set in
        // afterViewCreated.
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    public boolean initialized = false;

    @Override
    public void initView(View view) {
        super.initView(view);
        Bundle arguments = getArguments();
        // The toolbar shows unless the arguments carry showToolbar false, as SortListActivity
        // passes; with no arguments or no key it stays visible.
        boolean showToolbar = arguments != null ? arguments.getBoolean("showToolbar",true):true;

        View viewToolbar = view.findViewById(R.id.view_toolbar);
        ImmersionBar.setTitleBarMarginTop(this,viewToolbar);

        viewToolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);

        titleView = (TextView) view.findViewById(R.id.tv_title);
        backView = (ImageView) view.findViewById(R.id.iv_back);
        backView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        titleView.setText(getResources().getString(R.string.select_sort));
        leftRecycler = (RecyclerView) view.findViewById(R.id.rv_left);
        rightRecycler = (RecyclerView) view.findViewById(R.id.rv_right);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_layout);
        leftLayoutManager = new LinearLayoutManager(context);
        leftLayoutManager.setOrientation(RecyclerView.VERTICAL);
        leftRecycler.setLayoutManager(leftLayoutManager);
        leftAdapter = new SortRecyAdapter(R.layout.item_main_sort, null);
        leftRecycler.setAdapter(leftAdapter);

        // Two columns: headers take both, and children take one each.
        rightLayoutManager = new GridLayoutManager(context, 2);
        rightRecycler.setLayoutManager(rightLayoutManager);

        rightRecycler.addItemDecoration(itemDecoration);
        rightAdapter = new SortDtlRecyAdapter(null);
        rightRecycler.setAdapter(rightAdapter);
        rightAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Looks up flatItems by position, so flatItems must match the adapter's data;
                // showSortList keeps this true by giving the adapter the same list.
                return flatItems.get(position).getItemType() == SortBean.LEVEL_0 ? 2 : 1;
            }
        });
        rightRecycler.addOnScrollListener(new CategoryScrollListener());

        leftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Raised before the jump so the scroll listener does not reassign the left
                // selection while the grid moves to the header.
                suppressScroll = true;
                updateSelection(position, true);
            }
        });

        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only child rows carry the clickable view, so this item is a child whose parent
                // fields were filled by showSortList.
                SortBean sortBean = rightAdapter.getItem(position);
                PrefsManager prefsHelper = PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName);
                prefsHelper.putString(AppConfig.sortId, sortBean.getId());
                prefsHelper.putString(AppConfig.sortName, sortBean.getName());
                prefsHelper.putString(AppConfig.sortParentId, sortBean.getParentId());
                prefsHelper.putString(AppConfig.sortParentName, sortBean.getParentName());
                prefsHelper.putString(AppConfig.sortLiveShare, sortBean.getWechatImage());
                prefsHelper.putInt(AppConfig.showPageType, sortBean.getPageType());
                prefsHelper.putInt(AppConfig.showLearnType, sortBean.getIsFamilyBc());
                prefsHelper.putInt(AppConfig.showCircle, sortBean.getCicleTabType());
                prefsHelper.putInt(AppConfig.showQbConsult, sortBean.getConsultTabType());
                prefsHelper.putInt(AppConfig.showQbMessage, sortBean.getNoticeTabType());
                // The choice is saved and marked before the events are posted; SortListActivity
                // finishes on 1003.
                rightAdapter.setSelectedPosition(position);
                EventBus.getDefault().post(new EventMessage<>(1002));
                EventBus.getDefault().post(new EventMessage<>(1003));
            }
        });
    }

    public final void showLoading() {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
        presenter.loadSortList();
    }

    /** Categories and their children flattened into one list for the right-hand grid. */
    public ArrayList<SortBean> flatItems = new ArrayList<>();

    public class CategoryScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The right grid uses a GridLayoutManager, which extends LinearLayoutManager, so this
            // cast holds.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int currentPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // Position can be -1 when nothing is laid out, so it is skipped.
            if (currentPosition >= 0 && flatItems.get(currentPosition).getItemType() == SortBean.LEVEL_0) {
                // Each header holds its own category index as parentPosition.
                int parentPosition = flatItems.get(currentPosition).getParentPosition();
                 updateSelection(parentPosition,false);
            }
        }
    }

    public final void scrollLeftTo(int targetPosition) {
        // getChildAt takes an index among laid-out rows, so the first visible position is
        // subtracted. A target off-screen gives null, and nothing scrolls.
        View child = leftRecycler.getChildAt(targetPosition - leftLayoutManager.findFirstVisibleItemPosition());
        if (child != null) {
            // Moves the row's top to the list's vertical middle: a top of 900px in a 1200px list
            // scrolls by 300.
            int childDy = child.getTop() - leftRecycler.getHeight() / 2;
            leftRecycler.smoothScrollBy(0, childDy);
        }
    }

    /**
     * fromClick true selects the left row, jumps the grid to its header and centers the left row.
     * False comes from scrolling and only updates and centers the left row.
     */
    public final void updateSelection(int position, boolean fromClick) {
        if (fromClick) {
            leftAdapter.setSelectedPosition(position);
            // A header's flat position is the children of all earlier categories plus one header
            // for each of them: with 3 and 2 children, position 2 gives 5 + 2 = 7.
            int rightPosition = 0;
            for (int i = 0; i < position; i++) {
                rightPosition += categories.get(i).getChildren().size();
            }
            // Offset 0 puts the header at the top of the grid.
            rightLayoutManager.scrollToPositionWithOffset(rightPosition + position, 0);
            scrollLeftTo(position);
        } else {
            // A scroll-driven call right after a jump is swallowed once, and the flag is cleared.
            if (suppressScroll) {
                suppressScroll = false;
                return;
            }
            leftAdapter.setSelectedPosition(position);
            scrollLeftTo(position);
        }
    }

    /** The drawer opens again: the chosen subject shows selected, once the list has come. */
    public final void refreshData() {
        // Does nothing until the views exist and a list has loaded; before that, showSortList does
        // the sync itself.
        if (rightAdapter != null && !flatItems.isEmpty()) {
            syncSelectionFromCache();
        }
    }

    public final void syncSelectionFromCache() {
        // These are the ids saved by the last child click, with "0" as the fallback when nothing
        // has been saved.
        String sortParentId = PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.sortParentId,"0");
        String sortId = PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.sortId,"0");
        // Both stay 0 if no match is found, so the first category is selected and the right
        // highlight lands on position 0, a header.
        int parentPosition = 0, childPosition = 0;
        //设置父级Position
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId().equals(sortParentId)) {
                parentPosition = i;
                break;
            }
        }
        //设置子级Position
        for (int i = 0; i < flatItems.size(); i++) {
            // Only child rows are compared, so a header sharing the id is not picked.
            if (flatItems.get(i).getItemType() == SortBean.LEVEL_1) {
                if (flatItems.get(i).getId().equals(sortId)) {
                    childPosition = i;
                    break;
                }
            }
        }
        // Set before the jump, as on a left click, so the scroll listener leaves the restored left
        // selection alone.
        suppressScroll = true;
        updateSelection(parentPosition, true);
        // childPosition is an index in flatItems, which is also the adapter position the right
        // adapter compares against.
        rightAdapter.setSelectedPosition(childPosition);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.beforeClick(v);
        final int id = v.getId();
        // The back icon only posts event 1002; the title has this listener too but does nothing
        // here.
        if (id == R.id.iv_back) {
            EventBus.getDefault().post(new EventMessage<>(1002));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public SortPresenter createPresenter() {
        return new SortPresenter(this);
    }
}
