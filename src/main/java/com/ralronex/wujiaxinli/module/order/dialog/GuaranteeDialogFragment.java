/*
 * Shows a full-width dialog at the bottom of the screen, on a white background, that slides in
 * from below. It closes when its stv_know view is tapped or when the user touches outside it, and
 * the back key is disabled. It has no listener, so closing reports nothing to the caller.
 */
package com.ralronex.wujiaxinli.module.order.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import tracking.ClickTrackAspect;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GuaranteeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Always attaches a Bundle, so getArguments() returns non-null for instances made here.
     */
    public static GuaranteeDialogFragment newInstance() {
        GuaranteeDialogFragment fragment = new GuaranteeDialogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_guarantee_fragment;
    }

    @Override
    public void onDialogReady() {
        Bundle arguments = getArguments();
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getBackgroundColor() {
        return android.R.color.white;
    }

    @Override
    public void initView(View contentView) {
        contentView.findViewById(R.id.stv_know).setOnClickListener(this);
        // The slide-in animation starts on the content view each time initView runs.
        contentView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
    }

    @Override
    public boolean isNavBarHidden() {
        return true;
    }

    @Override
    public float getWidthRatio() {
        // A ratio of 1.0 spans the full width, unlike the 0.8 used by the centred dialogs in this
        // package.
        return 1.0f;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        // Either id dismisses the dialog; any other id only passes through the tracking calls.
        if (id == R.id.stv_know || id == R.id.iv_close) {
            dismissAllowingStateLoss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
