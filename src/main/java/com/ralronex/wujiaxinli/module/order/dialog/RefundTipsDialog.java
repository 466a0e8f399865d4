/*
 * Shows a centred dialog at 80% of the screen width offering two actions, refund and
 * change_listener. Tapping either one dismisses the dialog and then reports the choice through
 * RefundChoiceListener.onChoice: false for refund, true for change_listener. The back key is
 * disabled, and touching outside closes the dialog without calling the listener.
 */
package com.ralronex.wujiaxinli.module.order.dialog;

import android.view.Gravity;
import android.view.View;

import tracking.ClickTrackAspect;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RefundTipsDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Set either directly or through setListener; when it is null, both buttons just close the
     * dialog.
     */
    public RefundChoiceListener listener;

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_refund_tips;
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
        contentView.findViewById(R.id.refund).setOnClickListener(this);
        contentView.findViewById(R.id.change_listener).setOnClickListener(this);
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
        // Tracking wraps every click, whatever id it matches.
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.refund) {
            // Dismissal comes before the callback, so the listener runs while the dialog is
            // already closing.
            this.dismissAllowingStateLoss();
            if (listener != null) {
                listener.onChoice(false);
            }
        } else if (id == R.id.change_listener) {
            this.dismissAllowingStateLoss();
            if (listener != null) {
                listener.onChoice(true);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setListener(RefundChoiceListener listener) {
        this.listener = listener;
    }

    public interface RefundChoiceListener {

        /**
         * isChange is true only when the change_listener view was tapped.
         */
        void onChoice(boolean isChange);
    }
}
