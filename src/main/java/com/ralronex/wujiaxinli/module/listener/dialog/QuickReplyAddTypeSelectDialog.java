/*
 * Shows a centered, full-screen dialog with three buttons: close, add directory and add file. An
 * add button reports its choice to a TypeSelectListener as 0 for a directory or 1 for a file.
 * Every one of the three buttons dismisses the dialog after handling the click.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import android.view.Gravity;
import android.view.View;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

public class QuickReplyAddTypeSelectDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Must be set through setListener before an add button is tapped, because onClick calls it
     * directly.
     */
    public TypeSelectListener listener;


    public static QuickReplyAddTypeSelectDialog newInstance() {

        return new QuickReplyAddTypeSelectDialog();
    }

    @Override
    public int getGravity() {

        return Gravity.CENTER;
    }

    @Override
    public int getLayoutRes() {

        return R.layout.dialog_quick_reply_add_type_select;
    }

    @Override
    public void onDialogReady() {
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
    public void initView(View view) {

        view.findViewById(R.id.quick_reply_dialog_close).setOnClickListener(this);
        view.findViewById(R.id.quick_reply_dialog_add_dir).setOnClickListener(this);
        view.findViewById(R.id.quick_reply_dialog_add_file).setOnClickListener(this);
    }

    @Override
    public float getWidthRatio() {

        return 1;
    }

    @Override
    public boolean isFullScreen() {

        return true;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        // Close has no action of its own and relies on the shared dismiss below.
        if (id == R.id.quick_reply_dialog_close) {

        } else if (id == R.id.quick_reply_dialog_add_dir) {
            listener.onTypeSelected(0);
        } else if (id == R.id.quick_reply_dialog_add_file) {
            listener.onTypeSelected(1);
        }
        // Runs for every handled click, after the listener call on the add branches.
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setListener(TypeSelectListener listener) {

        this.listener = listener;
    }

    /**
     * Receives 0 when the user picks add directory and 1 when they pick add file.
     */
    public interface TypeSelectListener {

        void onTypeSelected(int type);
    }
}
