/*
 * A single-button notice sized to 80% of the screen width. The confirm button reports to a
 * ConfirmListener and does not dismiss the dialog itself, so the listener decides whether to close
 * it. With no listener set, taps are only recorded by the analytics calls.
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

public class UpdatePlanDateDialog extends BaseDialogFragment{

    private TextView confirmButton;

    private ConfirmListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_plan_date;
    }

    @Override
    public void initView(View view) {
        confirmButton = view.findViewById(R.id.tv_ture);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // The null check means a dialog shown without setListener ignores confirm taps.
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
        // 80% of the display width, e.g. 720 px gives 576 px, with the height wrapping the
        // content.
        getDialog().getWindow().setLayout((int)(dm.widthPixels*0.8), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public ConfirmListener getListener() {
        return listener;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onClick();
    }
}
