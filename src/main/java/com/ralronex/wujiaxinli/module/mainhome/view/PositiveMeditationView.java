/*
 * Shows a home-page column built around its free meditation course: a title, the course date, a
 * duration-and-title line, a description and a four-column grid of meditation tags. Every
 * constructor funnels into the four-argument one, which inflates the layout and wires the click
 * handlers, so the fields are ready before setData is called. setData stores the column and fills
 * the views, and the middle card later reads that stored column to hand the free course's goodsId
 * to the registered MeditationClickListener. The "more" link routes to the course page, passing
 * through login first when no token is stored, and tag taps are broadcast over EventBus rather
 * than through a listener.
 */
package com.ralronex.wujiaxinli.module.mainhome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.login.LoginManager;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomePositiveMeditationTabAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeColumnBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TagBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import app.ui.spacing.ItemSpacingDecoration;
import event.EventMessage;
import tracking.ClickTrackAspect;
import app.util.ToastUtils;
import app.util5.UserPrefs;

public class PositiveMeditationView extends ConstraintLayout {

    /**
     * Receives the goodsId when the middle card is tapped; while it is null the tap shows a toast
     * instead.
     */
    public MeditationClickListener mOnMeditationClickListener;

    public TextView title;
    public ImageView arrow;
    public TextView time;
    public TextView more;
    public TextView exerciseDesc;
    public TextView exerciseTitle;
    public RecyclerView tabList;
    public HomePositiveMeditationTabAdapter tabAdapter;

    /**
     * Last column passed to setData, possibly null; it is read again on each middle-card tap.
     */
    public HomeColumnBean columnBean;

    public PositiveMeditationView(@NonNull Context context) {
        this(context, null);
    }

    public PositiveMeditationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PositiveMeditationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PositiveMeditationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // Removes any existing children without requesting layout, so the view holds only the
        // inflated layout's children.
        removeAllViewsInLayout();

        inflate(getContext(), R.layout.view_home_positive_miditation, this);

        this.arrow = findViewById(R.id.iv_right_arrow);
        this.more = findViewById(R.id.tv_more);
        this.title = findViewById(R.id.tv_title);
        this.time = findViewById(R.id.tv_time);
        this.exerciseTitle = findViewById(R.id.tv_exercise_title);
        this.exerciseDesc = findViewById(R.id.tv_exercise_desc);
        this.tabList = findViewById(R.id.rv_tab);

        this.more.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // With no stored login token, login is started and navigation runs in its success
                // callback; otherwise the course page opens at once.
                if (!UserPrefs.hasLoginToken(v.getContext())) {
                    LoginManager.Companion.getInstance().login(null, bean -> {
                        navigateToCourse(bean);
                    }, null);
                }else {
                    navigateToCourse(null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.cl_middle_container).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // All three must be present: a tap before setData, after setData(null), or for a
                // column without a free course falls through to the toast.
                if (mOnMeditationClickListener!=null&&columnBean!=null&&columnBean.getFreeCourse()!=null){
                    mOnMeditationClickListener.onMeditationClick(columnBean.getFreeCourse().getGoodsId());
                }else{
                    ToastUtils.showShortToast(getContext().getApplicationContext(),"goodsId返回异常,请稍后重试！");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        initTabList();
    }

    private void navigateToCourse(UserBean useBean){
        ARouter.getInstance().build("/wujia/mine/course")
                .withInt("courseType", 0)
                .navigation(getContext());
    }

    public final void initTabList() {

        // Four spans in vertical orientation, so tags fill rows of four; six tags, for example,
        // make one full row and a second row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.tabList.setLayoutManager(layoutManager);
        // Starts with no data; rows arrive through setNewData in setData.
        this.tabAdapter = new HomePositiveMeditationTabAdapter(null);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (tabAdapter == null) return;
                // Posts the tapped tag wrapped with code 10115; subscribers pick the message out
                // by that code.
                EventBus.getDefault().post(new EventMessage<TagBean>(tabAdapter.getItem(position), 10115));
            }
        });
        this.tabList.setAdapter(tabAdapter);
        // Existing decorations are cleared before one ItemSpacingDecoration is added, so calling
        // initTabList again does not stack spacing.
        for (int i = 0; i < this.tabList.getItemDecorationCount(); i++) {
            this.tabList.removeItemDecorationAt(i);
        }
        this.tabList.addItemDecoration(new ItemSpacingDecoration());
    }

    public void setData(HomeColumnBean columnBean) {
        this.columnBean = columnBean;

        // A null column is still stored, so later middle-card taps show the toast, but the texts
        // and tags keep their previous values.
        if (columnBean == null) {
            return;
        }
        this.title.setText(columnBean.getColumnName());
        CourseBean courseBean = columnBean.getFreeCourse();
        // Without a free course only the title changes; the time, exercise texts and tags stay as
        // they were.
        if (courseBean != null) {
            this.time.setText(courseBean.getNowDate());
            // Joins the duration and the title with the minutes unit, e.g. courseTime 10 and title
            // "Sleep" give "10分钟Sleep".
            this.exerciseTitle.setText(courseBean.getCourseTime() + "分钟" + courseBean.getCourseTitle());
            this.exerciseDesc.setText(courseBean.getCourseInfo());

            this.tabAdapter.setNewData(courseBean.getTagMeditationList());
        }
    }

    public void setmOnMeditationClickListener(MeditationClickListener mOnMeditationClickListener) {
        this.mOnMeditationClickListener = mOnMeditationClickListener;
    }

    public MeditationClickListener getmOnMeditationClickListener(){
        return mOnMeditationClickListener;
    }

    public interface MeditationClickListener{
        /**
         * 点击冥想模块
         */
        void onMeditationClick(int goodsId);
    }
}
