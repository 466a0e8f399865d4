/*
 * Shows a fixed exam prompt that closes when the title, the go text or the close image is tapped;
 * none of these taps does anything else. Each tap is reported to both tracking helpers around the
 * dismiss, and onStart sizes the window to 80% of the display width.
 */
package com.weldemex.commonlib.view.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.commonlib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

public class ExamDialog extends BaseDialogFragment {

    public TextView titleText;
    public ImageView closeImage;
    public TextView goText;

    @Override
    public int getLayoutId() {
        return R.layout.ktc_dialog_exam;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        this.titleText = view.findViewById(R.id.tv_text1);
        this.closeImage = view.findViewById(R.id.iv_exam_close);
        this.goText= view.findViewById(R.id.tv_go);
        // Tapping the title also closes the dialog, exactly as the two buttons do.
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        goText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a 720 px wide display gives a dialog 576 px wide; the height follows the
        // content.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
