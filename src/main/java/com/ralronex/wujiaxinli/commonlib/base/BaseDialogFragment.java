/*
 * Base dialog fragment that turns a subclass's layout into an untitled dialog window. onCreate
 * registers with the default EventBus and onDestroyView unregisters. onCreateView configures the
 * window (outside-touch cancel, back-key handling, transparent background, system bar flags),
 * inflates getLayoutRes(), then calls initView and onDialogReady in that order. onStart then sizes
 * and places the window from getGravity, getYOffset, getWidthRatio and isFullScreen, replacing the
 * WRAP_CONTENT layout set earlier. When isNavBarHidden() is false the window is shown unfocusable
 * and onDialogShown makes it focusable afterwards, while lifecycle and visibility changes are also
 * reported to FragmentTrackHelper.
 */
package com.ralronex.wujiaxinli.commonlib.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ralronex.wujiaxinli.commonlib.event.EventBusCarrier;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * dialogFragment基类
 */

@SuppressWarnings("ConstantConditions")
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Inflated content view, assigned in onCreateView and passed to initView; it is null before
     * that.
     */
    public View rootView;

    public abstract int getLayoutRes();

    public boolean isFullScreen() {
        return false;
    }

    public boolean isNavBarHidden() {
        return false;
    }

    public abstract boolean isCanceledOnTouchOutside();

    public abstract boolean isBackKeyEnabled();

    public String tag;

    public Activity activity;

    /**
     * Fraction of the display width that onStart gives the window; 0 makes the width WRAP_CONTENT
     * instead, and the default 0.75 on a 1080-pixel-wide display gives 810 pixels.
     */
    public float getWidthRatio() {
        return 0.75f;
    }

    public abstract int getGravity();

    /**
     * Returns a color resource id, not an ARGB value: onCreateView resolves it with getColor to
     * tint the navigation bar when isNavBarHidden() is true on API 26 and above.
     */
    public int getBackgroundColor() {
        return android.R.color.white;
    }

    public int getYOffset() {
        return 0;
    }

    public BaseDialogFragment() {
        // The simple name of the concrete subclass, so each dialog type gets its own default tag.
        tag = getClass().getSimpleName();
    }

    /**
     * Set to true on the first onStart and never reset in this class, so it stays true across
     * later starts.
     */
    public boolean shown;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity, otherwise ClassCastException is
        // thrown here; the activity is later used for display metrics, system UI flags and the
        // window service.
        activity = (Activity) context;
    }

    public interface ConfirmListener {
        void confirm();

        void cancel();
    }

    public interface DismissListener {
        void onDismissed();
    }

    public ConfirmListener confirmListener;

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public DismissListener dismissListener;

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroyView, so events reach this dialog only between
        // these two lifecycle points.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window setup has to happen before the content is inflated; requestWindowFeature in
        // particular must precede content being added to the window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        Objects.requireNonNull(getDialog().getWindow())
               .setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setBackKeyEnabled(isBackKeyEnabled());
        // Keeping the window unfocusable while it appears and copying the activity's system UI
        // flags lets the dialog open with the host's bar state; onDialogShown clears the flag once
        // it is shown so the dialog can take input.
        if (!isNavBarHidden()) {
            getDialog().getWindow()
                       .setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                 WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getDialog().getWindow()
                       .getDecorView()
                       .setSystemUiVisibility(activity.getWindow()
                                                      .getDecorView()
                                                      .getSystemUiVisibility());

            getDialog().setOnShowListener(this::onDialogShown);
        } else {
            // Drawing system bar backgrounds is needed for setNavigationBarColor to apply, and the
            // layout flags let the content extend under the navigation bar; below API 26 none of
            // this is applied.
            if (getDialog() != null && getDialog().getWindow() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Window window = getDialog().getWindow();
                window.setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setNavigationBarColor(getContext().getColor(getBackgroundColor()));
                View decor = window.getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                        | (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION));
            }
        }

        rootView = inflater.inflate(getLayoutRes(), container);
        // Whenever the system bars change while isNavBarHidden() is false, the immersive flags are
        // reapplied to the content.
        rootView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if (!isNavBarHidden()) {
                applyFullScreenFlags(rootView);
            }
        });
        // initView runs before onDialogReady, so onDialogReady can rely on views the subclass
        // bound.
        initView(rootView);
        onDialogReady();
        return rootView;
    }

    /**
     * dialog创建并初始化完毕
     */
    public void onDialogReady() {

    }

    /**
     * Used as the dialog key listener: returning true for every back-key event consumes it, so
     * back does not cancel the dialog, while other keys get false and keep their default handling.
     */
    public static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * 初始化View
     *
     * @param view View
     */
    public abstract void initView(View view);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault()
               .unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleEvent(EventBusCarrier carrier) {

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener is notified only after the framework has handled the dismissal.
        super.onDismiss(dialog);
        if (this.dismissListener != null) {
            this.dismissListener.onDismissed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            Objects.requireNonNull(activity)
                   .getWindowManager()
                   .getDefaultDisplay()
                   .getMetrics(metrics);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Only BOTTOM and TOP are kept; any other value, such as Gravity.LEFT, falls back to
            // CENTER.
            layoutParams.gravity = getGravity() == Gravity.BOTTOM ? Gravity.BOTTOM : (getGravity()
                    == Gravity.TOP ? Gravity.TOP : Gravity.CENTER);
            // Vertical offset in pixels from the edge chosen by the gravity above.
            layoutParams.y = getYOffset();
            float ratio = getWidthRatio();
            // Width is taken from the current display width and truncated to an int.
            layoutParams.width = ratio == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (metrics.widthPixels
                    * getWidthRatio());
            // Height fills the screen only when isFullScreen() is true.
            layoutParams.height = isFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        if (!shown) {
            shown = true;

        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 为true时拦截返回键，弹窗不随返回键关闭
     */
    public final void setBackKeyEnabled(boolean enabled) {
        // Passing false leaves the dialog's key handling unchanged.
        if (!enabled) {
            return;
        }
        getDialog().setOnKeyListener(BaseDialogFragment::isBackKey);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // A RuntimeException from the fragment transaction, such as showing after the host's
            // state was saved, is logged and swallowed instead of crashing the app.
            super.show(manager, tag);
        } catch (RuntimeException e) {
            e.printStackTrace();
            Log.e("Ease", "xianshishibai ", e);
        }
    }

    public final void onDialogShown(DialogInterface dialog) {
        try {
            // Each step has its own try so a failure clearing the flag does not stop the layout
            // update.
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pushing the window attributes again makes the cleared FLAG_NOT_FOCUSABLE take effect on
        // the window that is already shown.
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        try {
            windowManager.updateViewLayout(getDialog().getWindow().getDecorView(), getDialog()
                                                                                          .getWindow()
                                                                                          .getAttributes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void applyFullScreenFlags(View rootView) {
        // Replaces the view's whole visibility value rather than OR-ing into it; IMMERSIVE keeps
        // the bars hidden until the user swipes in from an edge.
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                               View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                               View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                               View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                                               View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                                               View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each tracked override calls super first and then reports the same event to the analytics
        // helper.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
