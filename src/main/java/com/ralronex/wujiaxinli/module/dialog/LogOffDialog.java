/*
 * Builds the account log-off confirmation on a different BaseDialogFragment base, which supplies
 * the getLayoutId hook and the DialogClickListener type. initView binds five text views, sets the
 * title and the two content strings from resources, and routes cancel and confirm clicks to the
 * callback given through setCallback. Neither click handler dismisses the dialog, and onStart
 * sizes the window to 80 percent of the screen width.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

/**
 * 注销账号的弹框
 */
public class LogOffDialog extends BaseDialogFragment {

    public TextView cancelButton;
    public TextView confirmButton;
    /** 内容 */
    public TextView contentText;
    public TextView contentSecondaryText;
    /** 标题 */
    public TextView protocolTitleText;

    /** 事件回调 */
    public BaseDialogFragment.DialogClickListener callback;

    public static LogOffDialog newInstance() {
        return new LogOffDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_log_off;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        cancelButton = view.findViewById(R.id.tv_cancel);
        confirmButton = view.findViewById(R.id.tv_sure);
        contentText = view.findViewById(R.id.tv_content);
        contentSecondaryText = view.findViewById(R.id.tv_content1);
        protocolTitleText = view.findViewById(R.id.tv_protocol_title);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // With no callback set, the click is only tracked and nothing else happens.
                if (callback != null) callback.onCancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if (callback != null) callback.onConfirm();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        protocolTitleText.setText(getString(R.string.account_log_off_title));
        contentText.setText(getString(R.string.account_log_off_content));
        contentSecondaryText.setText(getString(R.string.account_log_off_content1));
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics(); // 获取屏幕参数指标
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width is truncated to whole pixels, so a 1080-pixel-wide display gives 864, and the
        // height wraps the content. Doing this in onStart means the dialog window already exists
        // when it is sized.
        getDialog().getWindow().setLayout((int) (metrics.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public LogOffDialog setCallback(DialogClickListener callback) {
        this.callback = callback;
        return this;
    }
}
