/*
 * Home-page section that shows a title, a horizontal row of tabs and a horizontal row of items for
 * one column bean. setData stores the bean, fills the tabs with its teacher wrapper list, and
 * fills the items with the inner list of the selected tab. Tab clicks change selectedTabPosition
 * and swap the item list. Item clicks open a chat. The "more" text and the roll-back layout's jump
 * both route to the meditation index page, and the jump also passes the selected tab's choice id.
 */
package com.ralronex.wujiaxinli.module.mainhome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeSelectedConfidencesItemAdapter;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeSelectedConfidencesTabAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeColumnBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeTeacherWrapperBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.util5.AppRouter;
import app.ui.spacing.SpaceItemDecoration;
import tracking.ClickTrackAspect;

/**
 * 首页 精选课程
 */
public class SelectedConfidencesView extends ConstraintLayout {
    public ImageView rightArrow;
    public TextView moreView;
    public TextView titleView;
    public RecyclerView tabRecyclerView;
    public RecyclerView itemRecyclerView;
    public HomeSelectedConfidencesTabAdapter tabAdapter;
    public HomeSelectedConfidencesItemAdapter itemAdapter;
    /**
     * Selected tab index, 0 by default, shared by the tab click handler, setData and
     * navigateToMeditationIndex.
     */
    public int selectedTabPosition;
    /**
     * Last bean given to setData; while it is still null, a tab click only moves the highlight.
     */
    public HomeColumnBean columnBean;


    /**
     * Found by the id rbl; its jump listener calls navigateToMeditationIndex.
     */
    public RollBackBackLayout rollBackLayout;


    public SelectedConfidencesView(@NonNull Context context) {
        this(context, null);
    }

    public SelectedConfidencesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectedConfidencesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor chains here, so initViews runs once per instance whichever
     * constructor is used.
     */
    public SelectedConfidencesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }


    private void initRecyclerViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRecyclerView.setLayoutManager(layoutManager);
        // Both adapters start with no data; setData fills them later.
        tabAdapter = new HomeSelectedConfidencesTabAdapter(null);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight is updated before the null check, so the tabs change visually even
                // when no column bean has been set.
                selectedTabPosition = position;
                tabAdapter.setSelectedPosition(selectedTabPosition);
                tabAdapter.notifyDataSetChanged();
                if (null == columnBean) {
                    return;
                }
                List<HomeTeacherWrapperBean> teacherWrapperBeanList = columnBean.getTeacherList();
                if (null != teacherWrapperBeanList && teacherWrapperBeanList.size() > 0) {
                    // For example, clicking the second tab shows
                    // teacherList.get(1).getTeacherList() in the item row.
                    itemAdapter.setNewData(teacherWrapperBeanList.get(selectedTabPosition).getTeacherList());
                }
            }
        });
        tabRecyclerView.setAdapter(tabAdapter);

        LinearLayoutManager itemLinearLayoutManager = new LinearLayoutManager(getContext());
        itemLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemRecyclerView.setLayoutManager(itemLinearLayoutManager);
        itemAdapter = new HomeSelectedConfidencesItemAdapter(null);

        // The footer is inflated without a parent and added with horizontal orientation, so it
        // sits after the last item in the horizontal row.
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.view_roll_back_footer, null);
        itemAdapter.addFooterView(footView, -1, LinearLayout.HORIZONTAL);

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item from the adapter is passed to startChat.
                AppRouter.startChat(getContext(), itemAdapter.getItem(position));
            }
        });
        itemRecyclerView.setAdapter(itemAdapter);
        for (int i = 0; i < itemRecyclerView.getItemDecorationCount(); i++) {
            itemRecyclerView.removeItemDecorationAt(i);
        }
        itemRecyclerView.addItemDecoration(new SpaceItemDecoration());
    }

    private void initViews() {
        // Any existing children are removed first, so the view's children come only from the
        // inflated layout.
        removeAllViewsInLayout();
        // Inflating with this as root attaches the layout's children, which the following
        // findViewById calls depend on.
        View.inflate(getContext(), R.layout.view_home_selected_confidences, this);
        rightArrow = findViewById(R.id.iv_right_arrow);
        moreView = findViewById(R.id.tv_more);
        titleView = findViewById(R.id.tv_title);
        tabRecyclerView = findViewById(R.id.rv_tab);
        itemRecyclerView = findViewById(R.id.rv_item);

        rollBackLayout = findViewById(R.id.rbl);

        // This must come after the lookups above, because it uses both RecyclerViews.
        initRecyclerViews();
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Unlike the roll-back jump, this route passes no tag_id.
                ARouter.getInstance().build("/wujia/meditationindex")
                        .withInt("data", 1)
                        .navigation(getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rollBackLayout.setmJumpListener(new RollBackBackLayout.JumpListener() {
            @Override
            public void onJump() {
                navigateToMeditationIndex();
            }
        });
    }

    /**
     * tagId stays empty when there is no tab adapter, no tab data, the selection is out of range,
     * or the selected entry is null. Otherwise it is the choice id as text; for example, a choice
     * id of 7 gives "7".
     */
    private void navigateToMeditationIndex() {
        String tagId = "";
        if ( null != tabAdapter&& tabAdapter.getData()!=null
            && selectedTabPosition < tabAdapter.getData().size()
            && tabAdapter.getData().get(selectedTabPosition) != null) {
            tagId = tabAdapter.getData().get(selectedTabPosition).getChoiceId()+"";
        }

        ARouter.getInstance().build("/wujia/meditationindex")
                .withInt("data", 1)
                .withString("tag_id",tagId)
                .navigation(getContext());
    }


    /**
     * columnBean must not be null, because it is dereferenced at once. When its teacher list is
     * null or empty, the items keep their previous data while the title and tabs still update.
     */
    public void setData(HomeColumnBean columnBean) {
        this.columnBean = columnBean;

        List<HomeTeacherWrapperBean> teacherWrapperBeanList = columnBean.getTeacherList();
        if (null != teacherWrapperBeanList && teacherWrapperBeanList.size() > 0) {
            // Uses whatever selectedTabPosition was left from earlier while it is still in range,
            // so after new data arrives the items follow the old selection; otherwise the first
            // tab is selected.
            if (selectedTabPosition >= teacherWrapperBeanList.size()) {
                selectedTabPosition = 0;
                tabAdapter.setSelectedPosition(selectedTabPosition);
            }
            itemAdapter.setNewData(teacherWrapperBeanList.get(selectedTabPosition).getTeacherList());
        }
        titleView.setText(columnBean.getColumnName());
        // The tabs are set after the items, so the tab adapter receives the same list, including
        // null.
        tabAdapter.setNewData(teacherWrapperBeanList);
    }
}
