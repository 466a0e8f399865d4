/*
 * Shows a centred dialog at 80% of the screen width that can be left only through its close icon
 * or its confirm button, because the back key and outside touches are disabled. Each button
 * dismisses the dialog first. Then, if it is set, the inherited confirmListener is called: cancel
 * for the close icon, confirm for the confirm button.
 */
package com.ralronex.wujiaxinli.module.order.dialog;

import android.view.Gravity;
import android.view.View;

import tracking.ClickTrackAspect;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ChangeListenerDoneDialog extends BaseDialogFragment implements View.OnClickListener {

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_change_listener_done;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return android.R.color.white;
    }

    @Override
    public void initView(View contentView) {
        contentView.findViewById(R.id.iv_close).setOnClickListener(this);
        contentView.findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public boolean isNavBarHidden() {
        return true;
    }

    @Override
    public float getWidthRatio() {
        return 0.8f;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Click tracking runs at the start and end of every click, including clicks whose id
        // matches neither branch.
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.iv_close) {
            // dismissAllowingStateLoss lets the dismissal go through even after the host has saved
            // its state, instead of throwing.
            this.dismissAllowingStateLoss();
            if (confirmListener != null) {
                confirmListener.cancel();
            }
        } else if (id == R.id.tv_sure) {
            this.dismissAllowingStateLoss();
            if (confirmListener != null) {
                confirmListener.confirm();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
