/*
 * Shows a member's level centre: a swipeable carousel of grade cards at the top and, below it, the
 * task list of whichever grade is selected. initViewModel subscribes to the view model's result
 * and initData asks it to load. A successful result goes to bindParseBean, which builds the
 * carousel, rewrites each task's text with its progress and a highlight range, and selects the
 * user's level. Moving to another page swaps the background image and the task list. Tapping a
 * task's action area either shows a hint or routes to another screen, depending on task type and
 * state.
 */
package com.ralronex.wujiaxinli.module.vip;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.dialog.LevelTaskDialog;
import com.ralronex.wujiaxinli.module.vip.adapter.MemberLevelAdapter;
import com.ralronex.wujiaxinli.module.vip.bean.GradeBean;
import com.ralronex.wujiaxinli.module.vip.bean.MemberLevelParseBean;
import com.ralronex.wujiaxinli.module.vip.bean.TaskBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhouwei.mzbanner.MZBannerView;

import com.zhouwei.mzbanner.holder.MZViewHolder;

import app.util.DensityUtil;
import app.util5.DisplayUtils2;
import app.util5.ImageLoader;
import app.util.ToastUtils;
import app.util5.UserPrefs;
import decoration.DividerDecoration;
import viewmodel.MemberLevelViewModel;
import tracking.ClickTrackAspect;
import transformer.ScaleTransformer;

/**
 * Registered with ARouter under this path, so other screens open it by route.
 */
@Route(path = "/wujia/mine/memberlevel")
public class MemberLevelActivity extends NewBaseActivity {

    public View statusBarView;
    public ImageView topBgView;
    public RecyclerView recyclerView;
    public MZBannerView bannerView;
    public PageStatuesLayout statusLayout;

    public MemberLevelAdapter adapter;

    public MemberLevelViewModel viewModel;

    /**
     * Last bound result, assigned only at the end of bindParseBean; the page listener reads the
     * parseBean passed to setupBanner, not this field.
     */
    public MemberLevelParseBean parseBean;

    /**
     * Index of the grade whose tasks the list shows; it doubles as the banner page index, so it
     * must stay within the grade list's bounds.
     */
    public int currentIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_level;
    }

    @Override
    public void initData() {
        // Does nothing if initViewModel has not created the view model yet; the result arrives
        // later through the observer registered there, not as a return value.
        if (null != viewModel)
            viewModel.loadData();
    }

    @Override
    public void initView() {
        setToolbarTitle("等级中心");
        // Transparent toolbar with a white title and a white back arrow, so it sits over the top
        // background image.
        getToolbar().setBackgroundColor(getColor(R.color.transparent));
        getTitleView().setTextColor(getColor(R.color.white));
        getBackView().setImageResource(R.drawable.img_arrow_left_white);

        statusBarView = findViewById(R.id.view_status_bar);
        topBgView = findViewById(R.id.v_top_bg);
        recyclerView = findViewById(R.id.rv_bottom);
        bannerView = findViewById(R.id.mbv);
        statusLayout = findViewById(R.id.psl);
        statusLayout.setNoDataContent("暂未开放");

        // The spacer takes the status bar's height so the content below starts under the system
        // bar instead of behind it.
        statusBarView.getLayoutParams().height = DisplayUtils2.StatusBarUtils.getStatusBarHeight(this);
        statusBarView.setBackgroundColor(getColor(R.color.transparent));

        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the banner on every resume; because setupBanner sets the delay to
        // Integer.MAX_VALUE, no page turns on its own.
        if (null != bannerView)
            bannerView.start();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(MemberLevelViewModel.class);
        // The activity is the lifecycle owner of this observer. Success with non-null data is
        // bound with nextLevel -1, which selects the user's own level. Any other result, including
        // success with null data, only shows the server's message as a toast.
        viewModel.resultData.observe(this, new Observer<BaseEntity>() {
            @Override
            public void onChanged(BaseEntity baseEntity) {
                if (baseEntity.isSuccess() && null != baseEntity.getData()) {
                    MemberLevelParseBean parseBean = (MemberLevelParseBean) baseEntity.getData();
                    bindParseBean(parseBean, -1);
                } else {
                    ToastUtils.showShortToast(context, baseEntity.getMessage());
                }
            }
        });
    }

    /**
     * Vertical task list with an empty adapter, which bindParseBean and the page listener fill
     * later, plus one divider decoration.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);

        adapter = new MemberLevelAdapter(null);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter is ignored and the activity's field is used instead; when
                // that list is empty no click is handled.
                if (null == MemberLevelActivity.this.adapter || null == MemberLevelActivity.this.adapter.getData() ||
                        MemberLevelActivity.this.adapter.getData().size() <= 0) {
                    return;
                }
                TaskBean bean = MemberLevelActivity.this.adapter.getData().get(position);
                // Only the row's action area reacts, and each task type acts only when lock status
                // is 1 and task status is 0; any other state does nothing.
                if (view.getId() == R.id.fl_listen_course) {
                    switch (bean.getTaskType()) {
                        // Type 1 only shows a hint to finish the task in the learning centre.
                        case 1:
                            if (1 == bean.getTaskLockStatus() && 0 == bean.getTaskStatus())
                                ToastUtils.showShortToast(getApplicationContext(), "请前往学习中心完成此任务");
                            break;
                        // Type 2 opens the meditation index screen with data 1 and the
                        // pair-exercise flag set.
                        case 2:
                            if (1 == bean.getTaskLockStatus() && 0 == bean.getTaskStatus()) {
                                ARouter.getInstance().build("/wujia/meditationindex")
                                        .withInt("data", 1)
                                        .withBoolean("is_pair_exercise", true)
                                        .navigation(getApplicationContext());
                            }
                            break;
                        case 3:
                        case 4:
                            if (1 == bean.getTaskLockStatus() && 0 == bean.getTaskStatus()) {
                                // For exam tasks, an unreleased exam shows the unreleased-time
                                // message. Otherwise a score under 60 or a test attend status of 0
                                // shows the retake message.
                                if (0 == bean.getTaskReleaseStatus()) {
                                    ToastUtils.showShortToast(getApplicationContext(), "目前考试时间还未发布，请耐心等待");
                                } else if (bean.getTaskSchedule() < 60 || bean.getTestAttendStatus() == 0) {
                                    ToastUtils.showShortToast(getApplicationContext(), "本次考试未通过，记得参加下次补考");
                                }
                            }
                            break;
                        // Type 5 opens the archive-creation screen and passes the stored user id
                        // as teacherId.
                        case 5:
                            if (1 == bean.getTaskLockStatus() && 0 == bean.getTaskStatus()) {
                                ARouter.getInstance().build("/wujia/module/createArchives")
                                        .withInt("teacherId", UserPrefs.getUserInt(getApplicationContext(), UserPrefs.userIdKey))
                                        .navigation(getApplicationContext());
                            }
                            break;
                    }
                }
            }
        });

        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerDecoration(this, 1,
                DensityUtil.dpToPx(this, 1.0F), getColor(R.color.color_e2e2e2), false, DensityUtil.dpToPx(this, 16.0F)));
    }

    /**
     * Builds the grade carousel with one BannerHolder per page. The ViewPager gets 30dp side
     * margins, unclipped children and a 12dp gap between pages, so neighbouring cards show at the
     * edges, and ScaleTransformer animates pages as they move. This must run before bindParseBean
     * calls setCurrentItem, because that call needs the pages to be in place.
     */
    public final void setupBanner(MemberLevelParseBean parseBean) {
        bannerView.setPages(parseBean.getGradeList(), this::createBannerHolder);
        bannerView.getViewPager().setPageTransformer(false, new ScaleTransformer(bannerView.getViewPager()));
        View view = bannerView.getViewPager();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(DensityUtil.dpToPx(this, 30.0F), 0,
                DensityUtil.dpToPx(this, 30.0F), 0);
        view.setLayoutParams(params);
        bannerView.getViewPager().setClipChildren(false);
        bannerView.getViewPager().setPageMargin(DensityUtil.dpToPx(this, 12.0F));

        bannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fades the top background from 0.6 to full opacity over 1.5 seconds while the
                // selected grade's image loads into it.
                ObjectAnimator oa = ObjectAnimator.ofFloat(topBgView, "alpha", 0.6f, 1.0f);
                oa.setDuration(1500);
                oa.start();

                ImageLoader.loadBannerImageFullRes(context, parseBean.getGradeList().get(position).getGradeImage(),
                        MemberLevelActivity.this.topBgView);

                // currentIndex follows the selected page. A grade with a null or empty task list
                // shows the status layout in state 3; otherwise state 4 is set and the layout is
                // hidden. Either way, the adapter receives that grade's list, even when it is
                // null.
                MemberLevelActivity.this.currentIndex = position;
                if (null == parseBean.getGradeList().get(MemberLevelActivity.this.currentIndex).getTaskList() ||
                        parseBean.getGradeList().get(MemberLevelActivity.this.currentIndex).getTaskList().size() <= 0) {
                    statusLayout.setVisibility(View.VISIBLE);
                    statusLayout.setCurrentStatues(3);
                } else {
                    statusLayout.setCurrentStatues(4);
                    statusLayout.setVisibility(View.GONE);
                }
                adapter.setNewData(parseBean.getGradeList().get(MemberLevelActivity.this.currentIndex).getTaskList());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // With the Integer.MAX_VALUE delay set below, calling start on every scroll state
                // change schedules no visible page turn.
                if (null != bannerView)
                    bannerView.start();
            }
        });
        // Page dots are hidden, and the Integer.MAX_VALUE delay stops pages advancing on their
        // own, so only swipes and setCurrentItem change the grade.
        bannerView.setIndicatorVisible(false);
        bannerView.setDelayedTime(Integer.MAX_VALUE);
    }

    /**
     * Factory passed to setPages; each banner page gets its own BannerHolder, whose fields hold
     * that page's views.
     */
    public final BannerHolder createBannerHolder() {
        return new BannerHolder();
    }

    /**
     * Applies a loaded result: builds the carousel, picks the grade, rewrites every task's text,
     * fills the list and moves the banner to that grade. A nextLevel of -1 means use the user's
     * level; any other value is used as the index directly.
     */
    public final void bindParseBean(MemberLevelParseBean parseBean, int nextLevel) {
        if (null == parseBean)
            return;
        setupBanner(parseBean);
        if (-1 != nextLevel) {
            currentIndex = nextLevel;
        } else {
            // Integer.parseInt throws NumberFormatException unless userLevel is a plain integer
            // string; for example, "2" selects the third grade.
            currentIndex = Integer.parseInt(parseBean.getUserLevel());
        }
        if (null != parseBean.getGradeList()) {
            // Each task's content is rewritten in place. Highlight start and end are measured on
            // the text before anything is appended, so the range covers the appended value; the
            // same beans must go through here only once.
            for (GradeBean gradeBean : parseBean.getGradeList()) {
                if (null == gradeBean.getTaskList())
                    continue;
                // 拼接文本内容
                for (TaskBean taskBean : gradeBean.getTaskList()) {
                    switch (taskBean.getTaskType()) {
                        case 1:
                            if (taskBean.getTaskSchedule() < taskBean.getTaskLine()) {
                                taskBean.setImportantStart(taskBean.getTaskConten().length());
                                taskBean.setImportantEnd(taskBean.getTaskConten().length() + ("" + taskBean.getTaskSchedule()).length() + 1);
                            }
                            taskBean.setTaskConten(taskBean.getTaskConten() + taskBean.getTaskSchedule() + "%/" + taskBean.getTaskLine() + "%");
                            break;
                        // Minute tasks: the +2 covers the two-character minute unit, so schedule
                        // 30 on content of length 6 spans 6 to 10, which is "30分钟".
                        case 2:
                            if (taskBean.getTaskSchedule() < taskBean.getTaskLine()) {
                                taskBean.setImportantStart(taskBean.getTaskConten().length());
                                taskBean.setImportantEnd(taskBean.getTaskConten().length() + ("" + taskBean.getTaskSchedule()).length() + 2);
                            }
                            taskBean.setTaskConten(taskBean.getTaskConten() + taskBean.getTaskSchedule() + "分钟/" + taskBean.getTaskLine() + "分钟");
                            break;
                        // Exam tasks: the +1 covers the score unit, so a score of 55 under a pass
                        // line of 60 highlights "55分" before "(60分通过)".
                        case 3:
                        case 4:
                            if (taskBean.getTaskSchedule() < taskBean.getTaskLine()) {
                                taskBean.setImportantStart(taskBean.getTaskConten().length());
                                taskBean.setImportantEnd(taskBean.getTaskConten().length() + ("" + taskBean.getTaskSchedule()).length() + 1);
                            }
                            taskBean.setTaskConten(taskBean.getTaskConten() + taskBean.getTaskSchedule() + "分(" + taskBean.getTaskLine() + "分通过)");
                            break;
                        // Always appends the five characters "头像/昵称" (avatar/nickname), and a
                        // status of 1 picks which part to highlight. Relative to the old length,
                        // nickname alone spans 3 to 5, avatar alone 0 to 2, and both 0 to 5. When
                        // neither status is 1, no range is set.
                        case 5:
                            if (0 == taskBean.getUserIconStatus() && 1 == taskBean.getUserNickStatus()) {
                                taskBean.setImportantStart(taskBean.getTaskConten().length() + 3);
                                taskBean.setImportantEnd(taskBean.getTaskConten().length() + 5);
                            } else if (1 == taskBean.getUserIconStatus() && 0 == taskBean.getUserNickStatus()) {
                                taskBean.setImportantStart(taskBean.getTaskConten().length());
                                taskBean.setImportantEnd(taskBean.getTaskConten().length() + 2);
                            } else if (1 == taskBean.getUserIconStatus() && 1 == taskBean.getUserNickStatus()) {
                                taskBean.setImportantStart(taskBean.getTaskConten().length());
                                taskBean.setImportantEnd(taskBean.getTaskConten().length() + 5);
                            }
                            taskBean.setTaskConten(taskBean.getTaskConten() + "头像/昵称");
                            break;
                    }
                }
            }
            // currentIndex must be a valid index into the grade list at this point.
            adapter.setNewData(parseBean.getGradeList().get(currentIndex).getTaskList());
        } else {
            // Without a grade list, the current rows are cleared in place and the adapter is told
            // to redraw.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        // Jumps to the grade without animation; if this changes the page, onPageSelected repeats
        // the image, status and list update for that page.
        bannerView.getViewPager().setCurrentItem(currentIndex, false);
        statusLayout.setCurrentStatues(4);

        // Assigned only after binding finishes, so during setupBanner the field still holds the
        // previous result, or null.
        this.parseBean = parseBean;
    }

    /**
     * Holder for one grade card: createView inflates the card and caches its child views in these
     * fields, and onBind fills them from a GradeBean. As an inner class, it can reach the
     * activity's fragment manager for the dialog.
     */
    public class BannerHolder implements MZViewHolder<GradeBean> {

        public ImageView statusIcon;
        public TextView titleView;
        public TextView progressStartView;
        public TextView progressEndView;
        public ProgressBar progressBar;
        public LinearLayout bottomContainer;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_member_level_banner, null);
            statusIcon = view.findViewById(R.id.iv_male_status);
            titleView = view.findViewById(R.id.tv_title);
            progressStartView = view.findViewById(R.id.tv_complete_progress_start);
            progressEndView = view.findViewById(R.id.tv_complete_progress_end);
            progressBar = view.findViewById(R.id.pb);
            bottomContainer = view.findViewById(R.id.ll_bottom_container);
            return view;
        }

        @Override
        public void onBind(Context context, int position, GradeBean grade) {
            titleView.setText(grade.getGradeTitle());
            // Color.parseColor needs a colour string such as "#RRGGBB" and throws
            // IllegalArgumentException otherwise; the same colour tints the title and the progress
            // label.
            titleView.setTextColor(Color.parseColor(grade.getGradeTextColor()));
            progressStartView.setTextColor(Color.parseColor(grade.getGradeTextColor()));
            progressStartView.setText("完成度 " + grade.getGradeFinish());
            progressEndView.setText("/" + grade.getGradeFinishLine());
            // Float division gives the percentage: a finish of 3 against a line of 5 is 3/5*100 =
            // 60, where int division would give 0 for any finish below the line.
            progressBar.setProgress((int) ((float) grade.getGradeFinish() / (float) grade.getGradeFinishLine() * 100));

            ImageLoader.loadBannerImageFullRes(context, grade.getGradeIcon(), statusIcon);

            // Tapping the card's bottom area opens LevelTaskDialog, tagged with its simple class
            // name, and both tracking calls receive the tapped view.
            bottomContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    LevelTaskDialog.newInstance().show(getSupportFragmentManager(), LevelTaskDialog.class.getSimpleName());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
