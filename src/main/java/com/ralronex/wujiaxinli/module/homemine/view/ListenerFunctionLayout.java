/*
 * Implements the listener section of the "mine" page as a ConstraintLayout. It inflates one of two
 * layouts depending on hasPractice and routes clicks on its entries to screens and web pages.
 * initViews clears and re-inflates the children, re-fetches every view reference, and re-applies
 * the stored showTop, unreadCount and achievementsEnabled values, so that state survives a layout
 * switch. gradeShown is not re-applied there, which is why the switch handler calls setGradeShow
 * after rebuilding. onClick first drops rapid repeat taps, then requires a logged-in user, and
 * otherwise starts login and replays the same click once login succeeds.
 */
package com.ralronex.wujiaxinli.module.homemine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.baselib.widget.ShapeTextView;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.login.LoginManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppConfig;
import env.AppEnvironment;
import app.proxy.CacheFlags;
import app.nav.search.SearchRouter;
import tracking.ClickTrackAspect;
import app.util.DensityUtil;
import app.util5.LifecycleUtils;
import app.util5.RapidCallGuard;
import app.util5.TouchAreaHelper;
import app.util5.UserPrefs;

public class ListenerFunctionLayout extends ConstraintLayout implements View.OnClickListener {

    //是否有陪练
    public boolean hasPractice = false;
    /**
     * Matters only in the practice layout, where false hides the top view.
     */
    public boolean showTop = false;
    /**
     * Only mode 1 shows the switch text and lets it toggle between the two layouts.
     */
    public int layoutMode;
    /**
     * Kept so a rebuilt layout shows the same unread badge.
     */
    public int unreadCount = 0;
    public View listenerFuncTopView, dotView, achievementsView, dividerView;
    public LinearLayout teacherLevelLayout;
    public LinearLayout walletLayout;
    public ShapeTextView brilaLorDotView;
    public TextView switchTextView;
    /**
     * Remembered so the grade row's visibility can be restored after a layout switch.
     */
    public boolean gradeShown;
    public boolean achievementsEnabled = false;

    public ListenerFunctionLayout(@NonNull Context context) {
        this(context, null);
    }

    public ListenerFunctionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListenerFunctionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Field initializers have run by this point, so the first inflation uses the no-practice
        // layout, a hidden badge and dimmed achievements.
        initViews();
    }

    private void initViews() {
        // Without removing the old children first, each call would stack a second copy of the
        // layout inside this view.
        removeAllViewsInLayout();
        inflate(getContext(), hasPractice ? R.layout.view_main_mine_listener_functions : R.layout.view_main_mine_listener_functions_no_pra, this);
        listenerFuncTopView = findViewById(R.id.listener_func_top);
        dotView = findViewById(R.id.v_dot);
        dividerView = findViewById(R.id.sp_learn_divider);
        switchTextView = findViewById(R.id.tv_switch);
        // With showTop false, the top view is hidden only in the practice layout; the other layout
        // leaves it as inflated.
        if (hasPractice && !showTop) {
            listenerFuncTopView.setVisibility(GONE);
        }
        teacherLevelLayout = findViewById(R.id.ll_teacher_level);
        // Views looked up without a null check, such as layout_work_board, layout_wallet and
        // cl_new_msg, must exist in both layouts, or these calls throw NullPointerException.
        findViewById(R.id.layout_work_board).setOnClickListener(this);
        brilaLorDotView = findViewById(R.id.work_board_dot);
        // The badge shows the count as text, for example 3 becomes "3". Zero or a negative count
        // hides it.
        if (brilaLorDotView != null) {
            if (unreadCount > 0) {
                brilaLorDotView.setVisibility(VISIBLE);
                brilaLorDotView.setText(unreadCount + "");
            } else {
                brilaLorDotView.setVisibility(GONE);
            }
        }
        findViewById(R.id.layout_wallet).setOnClickListener(this);
        findViewById(R.id.layout_task).setOnClickListener(this);
        findViewById(R.id.layout_invite).setOnClickListener(this);
        achievementsView = findViewById(R.id.layout_achievements);
        walletLayout = (LinearLayout) findViewById(R.id.layout_wallet);
        // Re-applies the stored flag to the newly inflated achievements view.
        setAchievementsEnabled(achievementsEnabled);
        findViewById(R.id.ll_listener_order).setOnClickListener(this);
        findViewById(R.id.ll_speak_order).setOnClickListener(this);
        // These entries exist in only some layouts, so each is wired only when found.
        if (findViewById(R.id.ll_supervision_order) != null) {
            findViewById(R.id.ll_supervision_order).setOnClickListener(this);
        }
        if (findViewById(R.id.ll_pair_exercise) != null) {
            findViewById(R.id.ll_pair_exercise).setOnClickListener(this);
        }
        if (findViewById(R.id.ll_supervision_service) != null) {
            findViewById(R.id.ll_supervision_service).setOnClickListener(this);
        }
        if (findViewById(R.id.ll_listener_setting) != null) {
            findViewById(R.id.ll_listener_setting).setOnClickListener(this);
        }
        if (findViewById(R.id.ll_teacher_level) != null) {
            findViewById(R.id.ll_teacher_level).setOnClickListener(this);
        }
        if (findViewById(R.id.ll_coupon) != null) {
            findViewById(R.id.ll_coupon).setOnClickListener(this);
        }
        if (findViewById(R.id.ll_my_collection) != null) {
            findViewById(R.id.ll_my_collection).setOnClickListener(this);
        }
        if (findViewById(R.id.ll_exercise_record) != null) {
            findViewById(R.id.ll_exercise_record).setOnClickListener(this);
        }
        if (findViewById(R.id.ll_exercise_coupon) != null) {
            findViewById(R.id.ll_exercise_coupon).setOnClickListener(this);
        }

        findViewById(R.id.cl_new_msg).setOnClickListener(this);
        findViewById(R.id.ll_listener_metal).setOnClickListener(this);
        findViewById(R.id.ll_listener_meditation).setOnClickListener(this);
        findViewById(R.id.ll_listener_course).setOnClickListener(this);
        switchTextView.setOnClickListener(this);
        // Enlarges the switch's tap area by 15 dp, converted to pixels for the current screen
        // density.
        TouchAreaHelper.expandTouchArea(switchTextView, DensityUtil.dp2px(getContext(), 15.0f));


    }

    /**
     * The flags are stored before initViews because initViews reads hasPractice and showTop to
     * pick and trim the layout.
     */
    public void setLayoutMode(int mode, boolean hasPractice, boolean showTop) {
        this.hasPractice = hasPractice;
        this.showTop = showTop;
        this.layoutMode = mode;

        initViews();
        // In mode 1 with practice, achievements is made INVISIBLE, so it keeps its space but
        // cannot be seen. Any other mode hides the switch and always shows achievements.
        if (1 == mode) {
            switchTextView.setVisibility(VISIBLE);
            achievementsView.setVisibility(hasPractice ? View.INVISIBLE : View.VISIBLE);
        } else {
            switchTextView.setVisibility(GONE);
            achievementsView.setVisibility(VISIBLE);
        }
    }

    /**
     * Both values are stored so that a later initViews re-applies them after a layout switch.
     */
    public void setAchievementsAndCount(boolean achievementsEnabled, int unreadCount) {
        this.achievementsEnabled = achievementsEnabled;
        setAchievementsEnabled(achievementsEnabled);

        this.unreadCount = unreadCount;
        if (brilaLorDotView != null) {
            if (unreadCount > 0) {
                brilaLorDotView.setVisibility(VISIBLE);
                brilaLorDotView.setText(unreadCount + "");
            } else {
                brilaLorDotView.setVisibility(GONE);
            }
        }
    }

    /**
     * Enabled routes taps to onClick at full opacity; disabled removes the listener and draws at
     * half opacity. Calling this directly does not update achievementsEnabled, so the next rebuild
     * restores the stored value.
     */
    public final void setAchievementsEnabled(boolean achievementsEnabled) {
        if (achievementsEnabled) {
            achievementsView.setOnClickListener(this);
            achievementsView.setAlpha(1.0f);
        } else {
            achievementsView.setOnClickListener(null);
            achievementsView.setAlpha(0.5f);
        }
    }


    @Override
    public int getRightPaddingOffset() {
        return super.getRightPaddingOffset();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Tracking runs before the guard, and the view-click event is recorded on every exit path,
        // including the early return.
        ClickTrackAspect.trackClick(v);
        if (RapidCallGuard.getInstance().isRapidCall()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Every navigation below requires a logged-in user; otherwise the else branch starts
        // login.
        if (UserPrefs.isLoggedIn()) {
            int viewId = v.getId();
            if (viewId == R.id.tv_switch) {
                // Toggles between the practice and no-practice layouts. For example, hasPractice
                // false sets CacheFlags.overrideEnabled to true and re-inflates the practice
                // layout. setGradeShow is then called because the new layout's grade row and
                // divider start with their default visibility.
                if (1 == layoutMode) {
                    CacheFlags.overrideEnabled = !hasPractice;

                    setLayoutMode(layoutMode, !hasPractice, showTop);
                    setGradeShow(gradeShown);
                }

            } else if (viewId == R.id.ll_exercise_record) {
                ARouter.getInstance()
                        .build("/wujia/mine/exercise")
                        .navigation(getContext());

            } else if (viewId == R.id.ll_exercise_coupon) {
                // Same route as ll_coupon, but with source_type 1 instead of 2.
                ARouter.getInstance()
                        .build("/wujia/mine/mycoupon")
                        .withInt("source_type", 1)
                        .navigation(getContext());

            } else if (viewId == R.id.cl_new_msg) {
                ARouter.getInstance()
                        .build("/wujia/jswebview")
                        .withString("url", AppEnvironment.getH5Url("/cashback/appAccessControl"))
                        .withBoolean("show_title", false)
                        .navigation(getContext());
                // After opening the page, and only while the context is still alive, the
                // new-message dot is hidden and CacheFlags.enabled is set.
                if (LifecycleUtils.isContextAlive(getContext())) {
                    dotView.setVisibility(GONE);
                    CacheFlags.enabled = (true);
                }
            } else if (viewId == R.id.ll_my_collection) {
                ARouter.getInstance()
                        .build("/wujia/mine/mycollection")
                        .navigation(getContext());

            } else if (viewId == R.id.ll_coupon) {
                ARouter.getInstance()
                        .build("/wujia/mine/mycoupon")
                        .withInt("source_type", 2)
                        .navigation(getContext());

            } else if (viewId == R.id.ll_teacher_level) {
                ARouter.getInstance()
                        .build("/wujia/mine/memberlevel")
                        .navigation(getContext());
            } else if (viewId == R.id.ll_listener_setting) {
                ARouter.getInstance()
                        .build("/wujia/mine/listenersetting")
                        .navigation(getContext());
            } else if (viewId == R.id.layout_invite) {

                String urlPath = AppEnvironment.getH5Url("/cashback/AppInvestConfide");
                ARouter.getInstance()
                        .build("/wujia/jswebview")
                        .withString("url", urlPath)
                        .navigation(getContext());
            } else if (viewId == R.id.layout_wallet) {
                // Appends the stored user's token as the token query parameter of the wallet page
                // URL.
                String urlPath = AppEnvironment.getH5Url("/money.html#/moneyPage")
                        + "?token=" + UserPrefs.loadUser(AppConfig.getContext()).getUserToken();
                ARouter.getInstance()
                        .build("/wujia/jswebview")
                        .withString("url", urlPath)
                        .navigation(getContext());

            } else if (viewId == R.id.layout_work_board) {
                ARouter.getInstance()
                        .build("/wujia/mine/brilalor")
                        .navigation(getContext());

            } else if (viewId == R.id.layout_task) {
                ARouter.getInstance()
                        .build("/wujia/mine/mytask")
                        .navigation(getContext());

            } else if (viewId == R.id.layout_achievements) {
                ARouter.getInstance()
                        .build("/wujia/mine/myachievementsv2")
                        .navigation(getContext());

            } else if (viewId == R.id.ll_listener_order) {
                ARouter.getInstance()
                        .build("/wujia/mine/listener/listenorder")
                        .navigation(getContext());

            } else if (viewId == R.id.ll_speak_order) {
                ARouter.getInstance()
                        .build("/wujia/mine/confide/order")
                        .navigation(getContext());

            } else if (viewId == R.id.ll_supervision_order) {
                ARouter.getInstance()
                        .build("/wujia/mine/listener/consultorder")
                        .navigation(getContext());

            } else if (viewId == R.id.ll_supervision_service) {
                SearchRouter.openSupervisor(getContext());

            } else if (viewId == R.id.ll_pair_exercise) {
                ARouter.getInstance()
                        .build("/wujia/meditationindex")
                        .withInt("data", 1)
                        .withBoolean("is_pair_exercise", true)
                        .navigation(getContext());

            } else if (viewId == R.id.ll_listener_metal) {
                ARouter.getInstance()
                        .build("/wujia/mine/metal")
                        .navigation(getContext());
            } else if (viewId == R.id.ll_listener_meditation) {
                // The meditation and course entries open the same route and differ only in
                // courseType, 0 here and 2 below.
                ARouter.getInstance()
                        .build("/wujia/mine/course")
                        .withInt("courseType", 0)
                        .navigation(getContext());
            } else if (viewId == R.id.ll_listener_course) {
                ARouter.getInstance()
                        .build("/wujia/mine/course")
                        .withInt("courseType", 2)
                        .navigation(getContext());
            }
        } else {
            // On successful login the callback calls onClick(v) again, so the replayed click
            // passes through the rapid-call guard and tracking once more.
            LoginManager.Companion
                    .getInstance().login("my_info",
                            bean -> onClick(v),
                            null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Either layout ends in the same state: the grade row is visible exactly when isGradeShow is
     * true, and the divider, when present, is visible exactly when it is false.
     */
    public void setGradeShow(boolean isGradeShow) {
        this.gradeShown = isGradeShow;
        if (hasPractice) {
            if (!isGradeShow) {
                teacherLevelLayout.setVisibility(GONE);
                if (dividerView != null) {
                    dividerView.setVisibility(VISIBLE);
                }
            } else {
                teacherLevelLayout.setVisibility(VISIBLE);
                if (dividerView != null) {
                    dividerView.setVisibility(GONE);
                }
            }
        } else {
            teacherLevelLayout.setVisibility(isGradeShow ? VISIBLE : GONE);
            if (dividerView != null) {
                dividerView.setVisibility(isGradeShow ? GONE : VISIBLE);
            }
        }
    }
}
