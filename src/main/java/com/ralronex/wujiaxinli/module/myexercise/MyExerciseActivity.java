/*
 * Hosts the user's practice-exercise screen: a ViewPager2 of exercise list pages, a MagicIndicator
 * tab strip above it, and a header showing practised minutes against total minutes with a progress
 * bar. initView builds the views, both view models and the tab navigator; initData then subscribes
 * to the view models and starts the tab load. When tabs arrive they are pushed into both the tab
 * adapter and the pager adapter. The record view model is scoped to this activity and is the same
 * instance the list fragments use, so one record load updates the header and every page.
 */
package com.ralronex.wujiaxinli.module.myexercise;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.myexercise.bean.PracticeRecordParseBean;
import com.ralronex.wujiaxinli.module.myexercise.bean.TabBean;
import com.ralronex.wujiaxinli.module.myexercise.widget.ExerciseProgressBar;

import pager.ExercisePagerAdapter;
import pager.ExerciseTabAdapter;
import practice.ExerciseListViewModel;
import practice.ExerciseTabViewModel;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/wujia/mine/exercise")
@PageNeedLogin
public class MyExerciseActivity extends BaseToolbarActivity {

    private ViewPager2 viewPager;
    private ExercisePagerAdapter pagerAdapter;
    private MagicIndicator magicIndicator;
    private ExerciseProgressBar progressBar;
    private TextView descText;

    private ExerciseTabViewModel tabViewModel;
    private ExerciseListViewModel recordViewModel;
    private ExerciseTabAdapter tabAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_exercise;
    }

    @Override
    public void initView() {
        setToolbarTitle(getString(R.string.my_exercise));
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.viewpager);
        // Keeps up to two pages on each side of the current one alive, so switching between a few
        // tabs doesn't recreate their fragments.
        viewPager.setOffscreenPageLimit(2);
        progressBar = findViewById(R.id.epb);
        descText = findViewById(R.id.tv_exercise_desc);
        tabViewModel = ViewModelProviders.of(this).get(ExerciseTabViewModel.class);
        recordViewModel = ViewModelProviders.of(this).get(ExerciseListViewModel.class);
        pagerAdapter = new ExercisePagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        setupNavigator();
        findViewById(R.id.toolbar_layout).setBackgroundColor(Color.WHITE);
    }


    @Override
    public void initToolbar() {
        super.initToolbar();
    }

    @Override
    public void initData() {
        observeViewModels();
        tabViewModel.loadTabs();
    }

    private void observeViewModels() {
        tabViewModel.listData.observe(this, new Observer<List<TabBean>>() {
            @Override
            public void onChanged(List<TabBean> data) {
                // With a single tab the strip is hidden with GONE, but the tab adapter and the
                // pager still receive the list either way.
                magicIndicator.setVisibility(data.size() > 1 ? View.VISIBLE : View.GONE);
                tabAdapter.setTabs(data);
                tabAdapter.refresh();
                pagerAdapter.updateTabs(data, true);
                if (data.size() > 1) {// 来回切换一次页面
                    // The pager ends on page 0 after passing through page 1, so the first tab is
                    // shown after each tab update. The order matters: reversing it would leave the
                    // second tab selected.
                    viewPager.setCurrentItem(1);
                    viewPager.setCurrentItem(0);
                }
            }
        });
        recordViewModel.getRecords().observe(this, new Observer<PracticeRecordParseBean>() {
            @Override
            public void onChanged(PracticeRecordParseBean data) {
                if (data != null) {
                    descText.setText("对练时长：" + data.getTruePracticeTime() + "分钟/" + data.getTotalTime() + "分钟");
                    // A total of 0 would make the division yield NaN or Infinity, so the bar is
                    // set to 0 instead. Otherwise, for example, 30 practised of 120 total gives 30
                    // / 120f = 0.25.
                    if (data.getTotalTime() == 0) {
                        progressBar.setProgress(0f);
                    } else {
                        progressBar.setProgress(data.getTruePracticeTime() / (float) data.getTotalTime());
                    }

                }
            }
        });
    }

    private void setupNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode makes the tabs share the indicator's full width instead of scrolling.
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(true);
        tabAdapter = new ExerciseTabAdapter(this, magicIndicator, viewPager);
        commonNavigator.setAdapter(tabAdapter);
        magicIndicator.setNavigator(commonNavigator);
        MagicIndicatorHelper.bindViewPager2(magicIndicator, viewPager);
    }

}
