/*
 * Two-button confirmation dialog that relays the answer to the inherited confirmListener. initView
 * routes taps on tv_cancel and tv_confirm to this fragment's own onClick, which calls cancel or
 * confirm. The DialogData stored by newInstance under the "data" argument key is read back into
 * the data field in onDialogReady. isBackKeyEnabled returns false and isCanceledOnTouchOutside
 * returns true, for the base class to apply.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.view.View;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import model.DialogData;

import tracking.ClickTrackAspect;

public class ConversationDeleteDialog extends BaseDialogFragment implements View.OnClickListener {

    public DialogData data;

    public static ConversationDeleteDialog newInstance(DialogData data) {
        ConversationDeleteDialog dialog = new ConversationDeleteDialog();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_conversation_delete;
    }

    @Override
    public void onDialogReady() {
        super.onDialogReady();
        Bundle arguments = getArguments();
        if (arguments != null) {
            data = (DialogData) arguments.getSerializable("data");
        }

    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        //点击非本Dialog区域是否取消该Dialog
        return true;
    }

    @Override
    public void initView(View rootView) {
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public float getWidthRatio() {
        return 0.85f;
    }

    @Override
    public int getGravity() {
        return 0;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ClickTrackAspect.onViewClick(v);
        int viewId = v.getId();
        // Dispatches by view id, and any other id reports nothing. With no confirmListener set, a
        // tap only records tracking, and neither branch dismisses the dialog itself.
        if (viewId == R.id.tv_confirm) {
            if (confirmListener != null) {
                confirmListener.confirm();
            }
        } else if (viewId == R.id.tv_cancel) {
            if (confirmListener != null) {
                confirmListener.cancel();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
