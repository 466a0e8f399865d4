/*
 * Audio playback screen reached by its route path, which requires login. initView builds the
 * ViewPager2 and a MagicIndicator whose navigator reads tabTitles. initData then copies intent
 * extras into the course-detail view model, rebuilds tabTitles (one tab with the indicator hidden
 * when AppConfig.isPsy() is false, otherwise two tabs), and loads the course detail. onCreate and
 * onDestroy broadcast hide and show actions for the audio float window. The first back press
 * without float-window permission shows a prompt instead of leaving.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.service.MusicService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.AppConfig;
import app.meditation.MeditationAudioTabAdapter;
import app.meditation2.CourseDetailViewModel;
import app.util5.DialogFactory;
import broadcast.BroadcastHelper;
import permission.FloatWindowPermission;
import tracking.ClickTrackAspect;

@Route(path = "/wujia/meditationaudioplaypage")
@PageNeedLogin
public class MeditationAudioPlayActivity extends NewBaseActivity implements View.OnClickListener {
    /**
     * Shared by navigatorAdapter, which takes its count and titles from it, and pagerAdapter,
     * which gets one page per entry.
     */
    public List<String> tabTitles = new ArrayList<>();
    //背景view
    public View backgroundView;
    public View topBarView;
    /**
     * tab
     */
    public MagicIndicator indicator;
    public MeditationAudioTabAdapter pagerAdapter;
    /**
     * 内容 viewpager
     */
    public ViewPager2 contentPager;

    /**
     * Kept as a field so initData can notify it after rebuilding tabTitles.
     */
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter navigatorAdapter;

    public String goodsId;
    public int turnId;
    public int classroomId;

    public CourseDetailViewModel viewModel;

    /**
     * Set once the permission dialog has been shown; after that, back presses leave without
     * checking again.
     */
    public boolean floatWindowPrompted = false;

    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_meditation_audio_play;
    }

    /**
     * viewModel, indicator, navigatorAdapter and pagerAdapter must already exist here, because
     * they are set in initViewModel and initView. onNewIntent also runs this again.
     */
    @Override
    public void initData() {
        goodsId = getIntent().getStringExtra("goods_id");
        // Missing int extras become -1, and missing string extras become null.
        turnId = getIntent().getIntExtra("turnId", -1);
        String lastCursor = getIntent().getStringExtra("taskDay");
        classroomId = getIntent().getIntExtra("classroomId", -1);
        viewModel.courseId = goodsId;
        viewModel.commentPage = turnId;
        viewModel.lastCursor = lastCursor;
        viewModel.commentPageSize = classroomId;
        MusicService.buildStartIntent();
        // Cleared first so that a repeat run from onNewIntent does not stack duplicate titles.
        tabTitles.clear();
        if (!AppConfig.isPsy()) {
            tabTitles.add("音频");
            indicator.setVisibility(View.GONE);
        } else {
            tabTitles.add("音频");
            tabTitles.add("感悟");
            indicator.setVisibility(View.VISIBLE);
        }

        // Notified after the list is rebuilt, so the indicator redraws with the new count and
        // titles.
        navigatorAdapter.notifyDataSetChanged();
        viewModel.loadCourseDetail(goodsId, false);
        // The raw cast passes the title strings as List<Object>, giving one pager page per title.
        pagerAdapter.setFragments((List<Object>) (List) tabTitles, true);
    }

    @Override
    public void initView() {
        backgroundView = findViewById(R.id.v_bg);
        topBarView = findViewById(R.id.sp_top_bar);
        findViewById(R.id.iv_back).setOnClickListener(this);
        indicator = findViewById(R.id.indicator);

        contentPager = findViewById(R.id.vp2_content);

        initViewPager();
        initMagicIndicator();
    }

    public final void initViewPager() {
        pagerAdapter = new MeditationAudioTabAdapter(this);
        contentPager.setAdapter(pagerAdapter);
        contentPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(navigatorAdapter = new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list counts as zero tabs.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4.0));
                indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 12.0));
                indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getColor(com.ralronex.baselib.R.color.theme_green));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        setTextSize(12.0f);
                        setTypeface(Typeface.DEFAULT);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        setTextSize(17.0f);
                        setTypeface(Typeface.DEFAULT_BOLD);
                    }
                };
                simplePagerTitleView.setNormalColor(Color.parseColor("#898D89"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#323C32"));
                // The navigator only asks for indexes below getCount, so this stays within
                // tabTitles.
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setTextSize(12);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.trackClick(v);
                        // A title tap moves the pager, and bindViewPager2 moves the indicator when
                        // the pager is swiped.
                        contentPager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return simplePagerTitleView;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Connects indicator and pager after the navigator is set, so page changes reach the
        // titles.
        MagicIndicatorHelper.bindViewPager2(indicator, contentPager);
    }

    @Override
    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(CourseDetailViewModel.class);
        viewModel.resultData.observe(this, new Observer<BaseEntity>() {
            @Override
            public void onChanged(@Nullable BaseEntity baseEntity) {
                if (baseEntity.isSuccess() && baseEntity.getData()!=null) {

                    CourseBean cb = (CourseBean) baseEntity.getData();
                }
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        // Only the back image is registered with this listener, so it is the only id handled.
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //进入该页面时隐藏浮窗
        BroadcastHelper.getInstance().sendAction(this, "ACTION_HIDE_AUDIO_FLOAT_WINDOW");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //离开页面是显示浮窗
        BroadcastHelper.getInstance().sendAction(this, "ACTION_SHOW_AUDIO_FLOAT_WINDOW");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes before initData, so getIntent returns the new extras rather than the old
        // ones.
        setIntent(intent);
        initData();
    }

    @Override
    public void onBackPressed() {
        // Once the prompt has been shown, back behaves normally, even if permission is still
        // missing.
        if (floatWindowPrompted) {
            super.onBackPressed();
            return;
        }
        //跳回时先判断是否显示悬浮窗
        if (checkFloatWindowPermission()) {
            super.onBackPressed();
        }
    }

    /**
     * Returns true when float-window permission is granted. Otherwise it shows a dialog whose
     * confirm dismisses it and requests the permission, while cancel only dismisses it. It then
     * marks the prompt as shown and returns false, so onBackPressed stays on the page until the
     * next press.
     */
    public final boolean checkFloatWindowPermission() {
        if (!FloatWindowPermission.isGranted(this)) {
            final BaseDialogFragment dialog = DialogFactory.createCommonDialog(
                    "",
                    getString(R.string.open_float_window_notification),
                    getString(R.string.open_float_window_notification_audio_desc),
                    "",
                    "",
                    false);
            dialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
                @Override
                public void cancel() {
                    dialog.dismissAllowingStateLoss();
                }

                @Override
                public void confirm() {
                    dialog.dismissAllowingStateLoss();
                    FloatWindowPermission.request(MeditationAudioPlayActivity.this);
                }
            });
            dialog.show(getSupportFragmentManager(), BaseDialogFragment.class.getSimpleName());
            floatWindowPrompted = true;
            return false;
        }
        return true;
    }

    /**
     * 修改状态栏着色
     */
    @Override
    public void initImmersionBar() {
        // Status bar with dark text, content fitted to the system windows, and a white navigation
        // bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }
}
