/*
 * A centred confirmation dialog with cancel and confirm buttons. Each button records the click for
 * analytics and then calls the matching DialogClickListener method, if a listener was set. The
 * dialog never dismisses itself. In onStart its window is resized to 80% of the screen width.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.weldemex.commonlib.view.dialog.BaseDialogFragment;

import tracking.ClickTrackAspect;

/**
 * 退出登录的确认弹框: the settings screen's log-out asks here first; the buttons report to the
 * listener, which closes the dialog.
 */
public class LogOutDialog extends BaseDialogFragment {

    public TextView cancelButton;
    public TextView confirmButton;
    public DialogClickListener listener;

    public static LogOutDialog newInstance() {
        return new LogOutDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_log_out;
    }

    /**
     * Returns this so the call can be chained after newInstance(). If no listener is set, the
     * buttons only do their tracking and the dialog stays open.
     */
    public LogOutDialog setOnDialogClickListener(DialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        cancelButton = view.findViewById(R.id.tv_cancel);
        confirmButton = view.findViewById(R.id.tv_sure);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking calls surround the listener call. The listener runs between them, so
                // one that closes the dialog still has both tracking calls made around it.
                ClickTrackAspect.trackClick(v);
                if (listener != null) listener.onCancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if (listener != null) listener.onConfirm();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The size is set after super.onStart(), on the dialog's live window. For example, a
        // screen 1080 px wide gives (int)(1080 * 0.8) = 864 px; the height wraps the content.
        getDialog().getWindow().setLayout((int) (metrics.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
