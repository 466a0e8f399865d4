/*
 * A two-button notice sized to 80% of the screen width. The left button simply dismisses it, while
 * the right button calls the NoticeConfirmListener and leaves the dialog open for the listener to
 * close. The listener is optional; without one, right taps only reach the analytics calls that
 * wrap every click handler.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import tracking.ClickTrackAspect;

public class WordHomeNoticeDialog extends BaseDialogFragment{

    private TextView leftButton, rightButton;

    /**
     * Set through setListener and may stay null, in which case right taps do nothing.
     */
    private NoticeConfirmListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_word_notice;
    }

    @Override
    public void initView(View view) {
        leftButton = view.findViewById(R.id.tv_left);
        rightButton = view.findViewById(R.id.tv_right);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // The listener is not told about this dismissal, so the host cannot tell a cancel
                // from any other close.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // getListener() returns the same field that is then invoked, so the check and the
                // call see the same listener.
                if (getListener() != null) {
                    listener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 80% of the display width with wrapped height, reapplied each time the fragment starts.
        getDialog().getWindow().setLayout((int)(dm.widthPixels*0.8), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public NoticeConfirmListener getListener() {
        return listener;
    }

    public void setListener(NoticeConfirmListener listener) {
        this.listener = listener;
    }

    public interface NoticeConfirmListener {
        void onClick();
    }
}
