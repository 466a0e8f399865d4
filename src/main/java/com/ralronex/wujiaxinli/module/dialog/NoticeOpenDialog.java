/*
 * Prompts the user to turn on notifications, with a close icon and a confirm button, on the same
 * alternate BaseDialogFragment as the log-off dialog. Both clicks only forward to the callback set
 * through setCallback, cancel for the close icon and confirm for the button, and neither one
 * dismisses the dialog. onStart shifts the window up and sets its width to 80 percent of the
 * screen.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

/**
 * 开启通知的提示框
 */
public class NoticeOpenDialog extends BaseDialogFragment {


    /** 关闭按钮 */
    public ImageView closeButton;
    public TextView confirmButton;
    /** 标题 */
    public TextView titleText;

    /** 事件回调 */
    public DialogClickListener callback;

    public static NoticeOpenDialog newInstance() {
        return new NoticeOpenDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notice_open;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        closeButton = view.findViewById(R.id.iv_close);
        confirmButton = view.findViewById(R.id.tv_sure);
        // titleText is bound but its text is not changed here, so the layout's own title shows.
        titleText = view.findViewById(R.id.tv_title);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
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

    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics(); // 获取屏幕参数指标
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Assigning y only changes the attributes object. The setLayout call below dispatches the
        // updated attributes, so this line has to stay before it for the offset to take effect.
        getDialog().getWindow().getAttributes().y = -100;
        getDialog().getWindow().setLayout((int) (metrics.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public NoticeOpenDialog setCallback(DialogClickListener callback) {
        this.callback = callback;
        return this;
    }
}
