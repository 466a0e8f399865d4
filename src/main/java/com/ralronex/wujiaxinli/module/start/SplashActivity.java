/*
 * Shows a three-page intro pager with a point indicator. The pages are built from parallel image,
 * title and subtitle arrays. The skip view and the last page's button both lead to initApp, which
 * saves a shown flag, posts an event with code 19 and closes the activity. The back key is
 * swallowed, so those two views are the only way out. The adapter registers each page with the
 * JazzyViewPager by position and later removes it by position, so views built once are reused as
 * pages are created and destroyed.
 */
package com.ralronex.wujiaxinli.module.start;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.Const;
import app.util.PrefsManager;
import com.ralronex.wujiaxinli.commonlib.view.jazzyviewpager.JazzyViewPager;
import com.ralronex.wujiaxinli.commonlib.view.jazzyviewpager.OutlineContainer;
import com.ralronex.wujiaxinli.commonlib.view.point.PointLayout;
import com.tencent.liteav.trtccalling.bean.MessageEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: APP闪屏页面
 */
public class SplashActivity extends BaseToolbarActivity {

    private PointLayout mPointLayout;
    private JazzyViewPager mJazzy;
    protected JazzyViewPager.TransitionEffect mSplashMode;
    protected ArrayList<View> mViewList;

    /**
     * Pages are indexed into imageIds, titles and subtitles, so this count must not exceed their
     * length (3), or createSplashList throws ArrayIndexOutOfBoundsException.
     */
    private int SPLASH_NUM = 3;

    private int[] imageIds = {
            R.mipmap.ic_splash1,
            R.mipmap.ic_splash2,
            R.mipmap.ic_splash3
    };
    private int[] titles = {
            R.string.splash_title_1,
            R.string.splash_title_2,
            R.string.splash_title_3
    };
    private int[] subtitles = {
            R.string.splash_content_1,
            R.string.splash_content_2,
            R.string.splash_content_3
    };


    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // Skipping is possible from any page and takes the same path as the last page's button.
        findViewById(R.id.splash_skip).setOnClickListener(v -> initApp());
        mSplashMode = JazzyViewPager.TransitionEffect.Standard;
        mJazzy = (JazzyViewPager) findViewById(R.id.jazzy_pager);
        mPointLayout = (PointLayout) findViewById(R.id.pointlayout);
        mJazzy.setTransitionEffect(mSplashMode);
        setupJazziness();
    }

    @Override
    protected void initData() {
    }

    private void initApp() {
        // The flag is written to the config preferences before the event is posted and the
        // activity finishes.
        PrefsManager.getInstance(this).getPrefs(PrefsManager.configPrefsName).putBoolean(Const.SP_SPLASH_SHOWN, true);
        EventBus.getDefault().post(new MessageEvent<>(19));
        finish();
    }

    private void setupJazziness() {
        mViewList = createSplashList();
        // The default list always has SPLASH_NUM views, but createSplashList is protected and can
        // be overridden. An empty result closes the activity without saving the flag.
        if (mViewList == null || mViewList.isEmpty()) {
            finish();
            return;
        }
        mJazzy.setAdapter(new SplashAdapter(mViewList));
        mJazzy.setPageMargin(0);
        mPointLayout.setViewPaper(mJazzy);
        // The point layout gets one point per page and is linked to the pager before any page
        // changes.
        mPointLayout.addPointImages(mViewList.size());
        mJazzy.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                int size = mViewList.size();
                // Here i is the left page of the current scroll. With 3 pages, size - 2 is 1, so
                // only scrolling out of page 0 keeps the background white, and from page 1 onward
                // the other branch applies.
                if (i < (size - 2)) {
                    mJazzy.setBackgroundColor(Color.WHITE);
                } else {
                    // Color.alpha(255) takes the top byte of 0x000000FF, which is 0, so the
                    // background is set to fully transparent.
                    mJazzy.setBackgroundColor(Color.alpha(255));
                }
            }

            @Override
            public void onPageSelected(int i) {
                mPointLayout.refresh();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 设置界面
     */
    protected ArrayList<View> createSplashList() {
        ArrayList<View> mViewList = new ArrayList<>();

        for (int i = 0; i < SPLASH_NUM; i++) {
            // Inflating with a null parent drops the root's layout params, and the adapter adds
            // each page with MATCH_PARENT in both directions.
            View view = LayoutInflater.from(this).inflate(R.layout.view_splash, null);
            ImageView img = view.findViewById(R.id.img_splash);
            TextView tv_1 = view.findViewById(R.id.tv_1);
            TextView tv_2 = view.findViewById(R.id.tv_2);
            TextView tv_ok = view.findViewById(R.id.tv_splash_ok);
            img.setImageResource(imageIds[i]);
            tv_1.setText(titles[i]);
            tv_2.setText(subtitles[i]);
            tv_ok.setOnClickListener(v -> {
                initApp();
            });
            // Only the last page's button is made visible here, and the others keep the visibility
            // that their layout gives them.
            if (i == SPLASH_NUM - 1) {
                tv_ok.setVisibility(View.VISIBLE);
            }
            mViewList.add(view);
        }
        return mViewList;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so only skip or the last page's button can leave
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 不执行父类点击事件
            return true;
        }
        // 继续执行父类点击事件
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Serves the prebuilt page views by position, and never inflates new ones.
     */
    private class SplashAdapter extends PagerAdapter {
        private ArrayList<View> mViewList;

        SplashAdapter(ArrayList<View> viewList) {
            mViewList = viewList;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = mViewList.get(position);
            // The same view object is added again each time its position is re-created, so
            // destroyItem must have removed it first.
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mJazzy.setObjectForPosition(view, position);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view to remove is looked up from what instantiateItem registered for that
            // position, not from the object argument.
            container.removeView(mJazzy.findViewFromObject(position));
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The pager may wrap a page in an OutlineContainer, so its first child is compared
            // instead of the container itself.
            if (view instanceof OutlineContainer) {
                return ((OutlineContainer) view).getChildAt(0) == object;
            } else {
                return view == object;
            }
        }
    }

}
