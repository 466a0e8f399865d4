/*
 * Shows a small tag message with a close icon, sized to 80% of the screen width. The text comes
 * from tagText, which is copied into the view once, in initView.
 */
package com.weldemex.commonlib.view.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.commonlib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import tracking.ClickTrackAspect;

/**
 * Description: 标签提示弹框
 */
public class PointTagDialog extends BaseDialogFragment {

    public ImageView closeImage;

    public TextView textView;

    /**
     * Must be set before initView runs, because later changes do not reach the TextView. When it
     * is null, the layout's own text stays.
     */
    public String tagText;

    @Override
    public int getLayoutId() {
        return R.layout.ktc_dialog_point_tag;
    }

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        closeImage = contentView.findViewById(R.id.iv_point_close);
        textView = contentView.findViewById(R.id.tv_point_text);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClick(view);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        if (getTagText() != null) {
            textView.setText(getTagText());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the display size through the host activity, so the dialog must be attached when
        // onStart runs.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Width is 80% of the screen, truncated to an int; for example, a 1080 px wide screen
        // gives 864 px. Height follows the content.
        int width = (int) (metrics.widthPixels * 0.8);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getDialog().getWindow().setLayout(width, height);
    }
}
