/*
 * Shows a full-screen notice dialog with a panel that slides in from the bottom. A tap outside the
 * panel dismisses the dialog. The open button calls AliasManager.openNotificationSettings, and the
 * close icon reports cancel to the inherited confirmListener; both then dismiss the dialog. Taps
 * on the panel itself are caught and do nothing besides tracking.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import push.AliasManager;
import tracking.ClickTrackAspect;

public class SystemNoticeDialog extends BaseDialogFragment implements View.OnClickListener {



    public View closeView;
    public TextView openButton;

    public static SystemNoticeDialog newInstance() {
        SystemNoticeDialog f = new SystemNoticeDialog();
        Bundle bundle = new Bundle();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_system_notice;
    }

    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public void onDialogReady() {
        getArguments();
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
    public void initView(final View view) {
        // The root listener closes the dialog on taps outside the panel. The panel gets its own
        // listener below, which makes it clickable, so its taps stop there instead of reaching the
        // root.
        view.setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.share_bottom).setOnClickListener(this);

        closeView = view.findViewById(R.id.iv_close);
        openButton = view.findViewById(R.id.tv_to_open);
        openButton.setOnClickListener(this);
        closeView.setOnClickListener(this);

        AnimationUtils.loadAnimation(getContext(),android.R.anim.fade_in)
                .setDuration(100);
        // The slide-in starts as soon as the view is set up.
        view.findViewById(R.id.share_bottom).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));

    }

    @Override
    public boolean isNavBarHidden() {
        return true;
    }

    @Override
    public float getWidthRatio() {
        // A ratio of 1 asks the base class for the full width.
        return 1;
    }



    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.tv_to_open) {
            // Settings are opened first, and the dialog is then closed below.
            AliasManager.INSTANCE.openNotificationSettings(getActivity());
        } else if (id == R.id.iv_close) {
            if (confirmListener != null) {
                confirmListener.cancel();
            }
        }
        // Every handled click ends with dismissal, except the panel tap, which has no case in
        // the switch.
        if (id != R.id.share_bottom) {
            // dismissAllowingStateLoss still works after the activity's state has been saved, for
            // example once the settings screen has come to the foreground.
            dismissAllowingStateLoss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }
}
