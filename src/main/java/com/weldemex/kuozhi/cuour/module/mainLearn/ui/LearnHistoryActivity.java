/*
 * Shows a learning-history screen with three swipeable pages and a tab strip above them. initView
 * fills the pager with three history fragments. initData then builds the tab strip and binds it to
 * the pager, so it relies on initView having already assigned both views. Tab titles and fragments
 * are kept in two parallel lists whose indexes must match, because tapping tab i selects page i.
 * The starting page comes from the optional "page" intent extra.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import tracking.ClickTrackAspect;
import app.adapter.FragmentListPagerAdapter;
import app.util.DensityUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.LearnHistoryLiveFragment;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.LearnHistoryQuestionFragment;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.LearnHistoryVideoFragment;
import com.weldemex.kuozhi.cuour.view.magicindicator.ScaleTransitionPagerTitleView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 学习记录
 */
@Route(path = "/weldemex/learn/learnhistory")
public class LearnHistoryActivity extends BaseToolbarActivity {
    public MagicIndicator mMagicIndicator;
    public ViewPager viewPager;
    /**
     * Index of the page opened first, read from the "page" extra with default 0. ViewPager clamps
     * an index outside the valid range, so a value of 5 opens the last page.
     */
    public int page;

    /**
     * Tab labels, in the same order as fragments: the first label goes with the live fragment, the
     * second with video and the third with questions. A new page must be added to both lists at
     * the same index.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_learn_history;
    }

    @Override
    public void initData() {
        page = getIntent().getIntExtra("page",0);

        titles.add("直播");
        titles.add("视频");
        titles.add("题库");
        // CommonNavigator asks its adapter for the tab count, one indicator and one title view per
        // index. The count comes from titles, not from fragments.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Rounds the underline indicator's corners with a 10 dp radius, converted to
                // pixels for the screen density.
                indicator.setRoundRadius(DensityUtil.dp2px(activity, 10f));
                indicator.setMode(1);
                indicator.setColors(getColor(R.color.color_0DD280));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                Log.i("AAAAAAAAA", "BBBBBBBBBB" + i);
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(i));
                simplePagerTitleView.setTextSize(20);
                // Each title wraps its text and has a 50 dp right margin, which sets the spacing
                // between tabs.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                params.rightMargin = DensityUtil.dp2px(activity, 50f);
                simplePagerTitleView.setLayoutParams(params);
                simplePagerTitleView.setTypeface((Typeface.defaultFromStyle(Typeface.BOLD)));
                // The scale-transition title switches between the normal and the selected color as
                // the pager moves.
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_898D89));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_323C32));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.trackClick(v);
                        // i is the tab index captured by this listener, so tapping tab i scrolls
                        // the pager to page i.
                        viewPager.setCurrentItem(i);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return simplePagerTitleView;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding before setCurrentItem means the tab strip's page listener also sees the jump to
        // the starting page.
        ViewPagerHelper.bind(mMagicIndicator, viewPager);
        viewPager.setCurrentItem(page);
    }

    @Override
    public void initView() {
        updateTitle(getString(R.string.history_learn));
        mMagicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        LearnHistoryLiveFragment liveFragment = new LearnHistoryLiveFragment();
        LearnHistoryVideoFragment videoFragment = new LearnHistoryVideoFragment();
        LearnHistoryQuestionFragment questionFragment = new LearnHistoryQuestionFragment();

        fragments.add(liveFragment);
        fragments.add(videoFragment);
        fragments.add(questionFragment);

        // The adapter is given the fragments list itself, so its pages are the three fragments
        // added just above, in that order.
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);
    }
}
