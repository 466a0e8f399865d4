/*
 * Single-button notice built from a DialogData passed in the arguments under "data". initView
 * binds the title, content, confirm and close views and wires close and confirm to the inherited
 * confirmListener. onDialogReady then fills the texts from the data. isBackKeyEnabled returns true
 * and isCanceledOnTouchOutside returns false, for the base class to apply.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import model.DialogData;

import tracking.ClickTrackAspect;

public class CommonDialog extends BaseDialogFragment {
    public DialogData data;

    public static CommonDialog newInstance(DialogData data) {
        CommonDialog dialog = new CommonDialog();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        dialog.setArguments(args);
        return dialog;
    }

    public View closeView;
    public TextView titleView;
    public TextView sureView;
    public TextView contentView;

    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_common;
    }

    @Override
    public void onDialogReady() {
        super.onDialogReady();
        Bundle arguments = getArguments();
        if (arguments != null) {
            data = (DialogData) arguments.getSerializable("data");
        }
        // Each text is replaced only when non-empty, so empty or null fields keep the layout's
        // default text.
        if (null != data) {
            if (!TextUtils.isEmpty(data.getTitle())) {
                titleView.setText(data.getTitle());
            }
            if (!TextUtils.isEmpty(data.getContent())) {
                contentView.setText(data.getContent());
            }
            if (!TextUtils.isEmpty(data.getConfirmText())) {
                sureView.setText(data.getConfirmText());
            }
            // The tag match ignores case, and a null tag simply fails it; only this tag
            // left-aligns the content.
            if("listener_online_notice_dialog".equalsIgnoreCase(data.getDialogTag())){
                contentView.setGravity(Gravity.LEFT);
            }
            // Close visibility is set both ways on every call: isHideClose true hides it and false
            // shows it.
            closeView.setVisibility(data.isHideClose() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        closeView = rootView.findViewById(R.id.fl_close);
        sureView = rootView.findViewById(R.id.tv_sure);
        contentView = rootView.findViewById(R.id.tv_content);
        titleView = rootView.findViewById(R.id.tv_title);
        // Neither button dismisses the dialog itself. With no confirmListener set, a tap does
        // nothing beyond tracking.
        closeView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                if (confirmListener != null) {
                    confirmListener.cancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                if (confirmListener != null) {
                    confirmListener.confirm();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public float getWidthRatio() {
        return 0.72f;
    }

}
