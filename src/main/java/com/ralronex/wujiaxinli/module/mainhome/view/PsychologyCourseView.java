/*
 * Shows a home-page column as a horizontally scrolling course list wrapped in a RollBackBackLayout
 * that springs back at its edges. The constructor chain inflates the layout, sets up the list and
 * hooks the "more" link and the roll-back jump; setData then supplies the column title and
 * courses. Tapping a course tags it with index type 2 before handing it to AppRouter for the
 * detail page, and "more" routes to the meditation index with data 2.
 */
package com.ralronex.wujiaxinli.module.mainhome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomePsychologyCourseItemAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeColumnBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.ui.spacing.SpaceItemDecoration;
import tracking.ClickTrackAspect;
import app.util5.AppRouter;

public class PsychologyCourseView extends ConstraintLayout {

    public TextView titleView;
    public TextView moreView;
    public RecyclerView itemList;
    /**
     * Parent of the course list; it reports a pull past the list's right end through its
     * JumpListener.
     */
    public RollBackBackLayout rollBackLayout;

    public HomePsychologyCourseItemAdapter mAdapter;

    public PsychologyCourseView(@NonNull Context context) {
        this(context, null);
    }

    public PsychologyCourseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PsychologyCourseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PsychologyCourseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // Removes any existing children without requesting layout, so only the inflated layout's
        // children remain.
        removeAllViewsInLayout();

        inflate(getContext(), R.layout.view_home_psychology_course, this);

        moreView = findViewById(R.id.tv_more);
        titleView = findViewById(R.id.tv_title);
        itemList = findViewById(R.id.rv_item);
        rollBackLayout = findViewById(R.id.rbl);

        initRecyclerView();
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ARouter.getInstance().build("/wujia/meditationindex").withInt("data", 2).navigation(getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Fires once the spring-back animation after a pull past the end has finished, and
        // forwards to onRollBack.
        rollBackLayout.setmJumpListener(new RollBackBackLayout.JumpListener() {
            @Override
            public void onJump() {
                PsychologyCourseView.this.onRollBack();
            }
        });
    }

    public final void onRollBack() {
    }

    private void initRecyclerView() {
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        // Horizontal, so the list scrolls sideways, which is the axis RollBackBackLayout tracks.
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemList.setLayoutManager(lm);

        // Starts with no data; setData fills it.
        mAdapter = new HomePsychologyCourseItemAdapter(null);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is changed in place before navigation, so the detail page receives the
                // course with index type 2 already set.
                mAdapter.getItem(position).setIndexTypeTmp(2);
                AppRouter.openCourseDetail(getContext(), mAdapter.getItem(position), true);
            }
        });
        this.itemList.setAdapter(mAdapter);
        // Clears prior decorations before adding one SpaceItemDecoration, keeping at most one
        // spacing decoration on the list.
        for (int i = 0; i < this.itemList.getItemDecorationCount(); i++) {
            this.itemList.removeItemDecorationAt(i);
        }
        this.itemList.addItemDecoration(new SpaceItemDecoration());
    }

    public void setData(HomeColumnBean columnBean) {
        // columnBean must be non-null here; the course list replaces the adapter's data as a
        // whole.
        List<CourseBean> courseList = columnBean.getCourseList();
        this.titleView.setText(columnBean.getColumnName());
        this.mAdapter.setNewData(courseList);
    }
}
