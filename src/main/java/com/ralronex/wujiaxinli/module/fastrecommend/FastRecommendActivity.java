/*
 * Plays a timed matching animation, then shows recommended listeners in a paged carousel. initData
 * reads request params and a fake flag from the intent, observes the view model, and calls
 * startLoading, which runs a two-second progress animator that ticks off three steps and swaps a
 * random avatar. When the animator ends, a fake run closes the screen; otherwise loadRecommend is
 * called, and its recommendList result lands in onRecommendsLoaded, which hides the loading panel
 * and fills the ViewPager2. The re-recommend button restarts the whole cycle.
 */
package com.ralronex.wujiaxinli.module.fastrecommend;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.AppConfig;

import app.recommend.FastRecommendViewModel;

import app.teacher2.TeacherAdapter;

import app.util5.DisplayUtils2;
import app.util5.TouchAreaHelper;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.ralronex.wujiaxinli.module.fastrecommend.view.FastRecommendProgressBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import app.util.DensityUtil;

import java.util.List;
import java.util.Map;
import java.util.Random;

import tracking.ClickTrackAspect;

@Route(path = "/wujia/fastrecommend")
public class FastRecommendActivity extends NewBaseActivity implements View.OnClickListener {

    public ImageView backButton;

    public TextView reRecommendText;
    public ViewPager2 viewPager;
    public TeacherAdapter pageAdapter;
    /**
     * Pager position to show. It starts at 1, is reset to 1 on re-recommend, and is updated by
     * onPageSelected.
     */
    public int currentPage;
    /**
     * When true, the end of the animation finishes the activity instead of requesting
     * recommendations.
     */
    public boolean isFake;


    public Map<String, Object> params;
    public View loadingContainer;
    public FastRecommendProgressBar progressBar;
    public View item1Done, item2Done, item3Done;
    public int lastProgress = 0;
    public RoundImageView avatarView;
    public Random random = new Random();
    public ValueAnimator progressAnimator;

    public FastRecommendViewModel viewModel;


    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_recommend;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(true)
                .navigationBarColor(R.color.white)
                .addTag("default")
                .init();
    }

    @Override
    public void initData() {
        // Whatever JSON map the caller put under fast_recommend_param, passed unchanged to
        // loadRecommend.
        params = JSON.parseObject(getIntent().getStringExtra("fast_recommend_param"), Map.class);
        isFake = getIntent().getBooleanExtra("fast_recommend_fake", false);
        if (isFake) {
            ((ImageView) findViewById(R.id.fast_recom_loading_title)).setImageResource(R.mipmap.ic_fast_recommed_loading_title2);
        }
        viewModel = ViewModelProviders.of(this).get(FastRecommendViewModel.class);
        // State 3 shows a toast and reveals the pager; state 1 closes the screen. Other values are
        // ignored.
        viewModel.state.observe(this, (Observer<Integer>) integer -> {
            if (3 == integer) {
                ToastUtils.showShortToast(AppConfig.getContext(), "暂无推荐倾听师");
                setLoadingState(false);
            } else if (1 == integer) {
                finish();
                setLoadingState(false);
            }
        });
        viewModel.recommendList.observe(this, this::onRecommendsLoaded);
        // startLoading touches the views bound in initView, so this relies on initView having run
        // first.
        startLoading();
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        int statusBarHeight = DisplayUtils2.StatusBarUtils.getStatusBarHeight(this);
        ((ConstraintLayout.LayoutParams) backButton.getLayoutParams()).topMargin = statusBarHeight;
        reRecommendText = findViewById(R.id.tv_re_recommend);
        viewPager = findViewById(R.id.vp2);

        backButton.setOnClickListener(this);
        reRecommendText.setOnClickListener(this);

        TouchAreaHelper.expandTouchArea(findViewById(R.id.iv_back), 10);
        TouchAreaHelper.expandTouchArea(findViewById(R.id.tv_re_recommend), 10);

        setupViewPager();


        loadingContainer = findViewById(R.id.loading_container);
        progressBar =  findViewById(R.id.fast_recom_loading_progress);
        item1Done = findViewById(R.id.fast_recom_loading_item1_done);
        item2Done = findViewById(R.id.fast_recom_loading_item2_done);
        item3Done = findViewById(R.id.fast_recom_loading_item3_done);
        avatarView =  findViewById(R.id.fast_recom_loading_avatar);
    }

    private void setupViewPager() {
        // 初始化 ViewPager2
        pageAdapter = new TeacherAdapter();

        viewPager.setUserInputEnabled(false);
        currentPage = 1;
        // 注册页面切换回调
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int position) {
                if (position == ViewPager2.SCROLL_STATE_IDLE) {
                    if (currentPage == 0) {
                        viewPager.setCurrentItem(pageAdapter.getItemCount() - 2, false);
                    } else if (currentPage == pageAdapter.getItemCount() - 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // 更新当前位置
                currentPage = position;
            }
        });

        viewPager.setUserInputEnabled(true);

        int space = DensityUtil.dip2px(this, 10);
        viewPager.setPageTransformer(new MarginPageTransformer(space));
        viewPager.setOffscreenPageLimit(1);
        // Pads the pager's inner RecyclerView by 10dp per side and turns off clipToPadding so
        // content still draws inside that padding.
        RecyclerView mRecyclerView = (RecyclerView) viewPager.getChildAt(0);
        mRecyclerView.setPadding(space, 0, space, 0);
        mRecyclerView.setClipToPadding(false);

        viewPager.setAdapter(pageAdapter);
    }

    public final void onPageShown() {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_re_recommend) {
            // Goes back to position 1, the same start used in setupViewPager, so
            // onRecommendsLoaded selects it again.
            currentPage = 1;
            startLoading();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed first because cancel fires onAnimationEnd, which would otherwise
        // finish the activity or call loadRecommend after destruction.
        if (null != progressAnimator && progressAnimator.isRunning()) {
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    public final void startLoading() {
        setLoadingState(true);
        // Counts from 1 to 100 over 2000 ms. lastProgress is reset so the first avatar swap waits
        // until the value passes 20; nextInt(12) gives avatar indexes 0 to 11.
        progressAnimator = ValueAnimator.ofInt(1, 100);
        progressAnimator.setDuration(2000);
        lastProgress = 0;
        showAvatar(random.nextInt(12));

        progressAnimator.addUpdateListener(this::onProgressUpdate);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isFake) {
                    finish();
                } else {
                    viewModel.loadRecommend(params);
                }
            }
        });

        progressAnimator.start();
    }

    public final void onRecommendsLoaded(List list) {
        setLoadingState(false);
        pageAdapter.setItems(list);
        // Jumps without animation to currentPage, which is 1 after setupViewPager or a
        // re-recommend.
        viewPager.setCurrentItem(currentPage, false);
    }

    public final void onProgressUpdate(@NonNull ValueAnimator valueAnimator) {
        Integer value = (Integer) valueAnimator.getAnimatedValue();
        progressBar.setCurrentProgress(value);
        // Each update sets only the highest mark reached, but earlier marks stay visible until
        // setLoadingState(false) hides them. At 70, for example, item2Done is shown and item1Done
        // remains from the frames past 33.
        if (value >= 99) {
            item3Done.setVisibility(View.VISIBLE);
        } else if (value >= 66) {
            item2Done.setVisibility(View.VISIBLE);
        } else if (value >= 33) {
            item1Done.setVisibility(View.VISIBLE);
        }
        // Swaps need a rise of more than 20. From 0, the first swap happens on the first frame
        // above 20, and that value becomes the new base.
        if (value - lastProgress > 20) {
            showAvatar(random.nextInt(12));
            lastProgress = value;
        }
    }

    public final void setLoadingState(boolean isStart) {
        if (isStart) {
            loadingContainer.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            reRecommendText.setVisibility(View.GONE);
        } else {
            // Resetting the progress and hiding the three marks lets the next startLoading begin
            // from a fresh panel.
            progressBar.setCurrentProgress(1);
            loadingContainer.setVisibility(View.GONE);
            item1Done.setVisibility(View.GONE);
            item2Done.setVisibility(View.GONE);
            item3Done.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            reRecommendText.setVisibility(View.VISIBLE);
            onPageShown();
        }
    }

    public final void showAvatar(int index) {
        // Resolves a mipmap named ic_recommend_user plus the index at runtime, so drawables must
        // exist for indexes 0 to 11.
        int avaterRes = getResources().getIdentifier("ic_recommend_user" + index, "mipmap", getPackageName());
        avatarView.setImageResource(avaterRes);
    }
}
