/*
 * Base for the module's dialogs: each subclass supplies a layout id and fills in hooks, and this
 * class drives the lifecycle. After the view is created, initView, updateViews and afterViewsReady
 * run in that order, so views bound in initView can be used in updateViews. onStart applies the
 * two cancel flags, so they must be set before the dialog starts, and a subclass that sets its own
 * key listener after super.onStart replaces the back-key handling. Dialogs are shown and looked up
 * with the simple class name as tag, and dismiss always goes through dismissAllowingStateLoss.
 */
package com.weldemex.commonlib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.weldemex.commonlib.R;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class BaseDialogFragment extends DialogFragment {
    public boolean backCancelable = true;
    public boolean touchOutsideCancelable = true;

    /**
     * Returns this so the setters can be chained; CancelKeyListener reads the value once the
     * dialog has started.
     */
    public BaseDialogFragment setBackCancelable(boolean backCancelable) {
        this.backCancelable = backCancelable;
        return this;
    }

    /**
     * Applied to the dialog in onStart, so it must be set before the dialog starts.
     */
    public BaseDialogFragment setTouchOutsideCancelable(boolean touchOutsideCancelable) {
        this.touchOutsideCancelable = touchOutsideCancelable;
        return this;
    }

    /*页面布局的布局id*/
    public abstract int getLayoutId();

    /*初始化界面上点击事件/组件*/
    public void initView(View view) {

    }

    /*view创建已经完成*/
    public void afterViewsReady() {

    }

    /*更新UI*/
    public void updateViews() {

    }

    public void showFragment(FragmentManager fragmentManager) {
        try {
            // Queues removal of any existing entry for this fragment before showing it. Exceptions
            // are only logged.
            fragmentManager.beginTransaction()
                .remove(this)
                .commitAllowingStateLoss();
            // The tag is the simple class name, so dismissFragment can find the dialog again by
            // its class.
            show(fragmentManager, this.getClass().getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissFragment(FragmentManager fragmentManager) {
        // When several dialogs of one class are showing, the lookup returns one of them, which may
        // not be this object; with no match, this object is dismissed instead.
        Fragment fragment = fragmentManager.findFragmentByTag(this.getClass().getSimpleName());
        if (fragment != null) {
            DialogFragment df = (DialogFragment) fragment;
            df.dismissAllowingStateLoss();
        } else {
            this.dismissAllowingStateLoss();
        }
    }

    @Override
    public void dismiss() {
        // Routed to dismissAllowingStateLoss so that dismissing after the activity has saved its
        // state does not throw.
        dismissAllowingStateLoss();
    }

    /**
     * 是否启用 {@link ImmersionBar}
     * @return 默认 false
     */
    public boolean isImmersionEnabled() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog itself is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PopDialogTheme3);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the dialog window hosts the view.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog window that is still showing when the fragment is destroyed.
        if (getDialog() != null && getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(touchOutsideCancelable);
        dialog.setOnKeyListener(new CancelKeyListener());
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ImmersionBar is set up only for subclasses that return true from isImmersionEnabled.
        if(isImmersionEnabled()){
            ImmersionBar.with(this).init();
        }
        initView(view);
        updateViews();
        afterViewsReady();
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    /** The answer of a two-button dialog, given to whoever opened it. */
    public interface DialogClickListener {
        void onCancel();

        void onConfirm();
    }

    /* 返回键是否可关闭弹框由 backCancelable 决定 */
    public class CancelKeyListener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
            if (i == KeyEvent.KEYCODE_BACK) {
                // Returning true consumes the back key, so with backCancelable false the press is
                // ignored; with true it falls through to the dialog's own handling. Other keys are
                // never consumed.
                return !backCancelable;
            }
            return false;
        }
    }
}
