/*
 * Shows the team record explanation and closes on one tap. initView wires tv_know so that a tap
 * records the click, dismisses the dialog and then reports the click to Sensors Data.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;

import tracking.ClickTrackAspect;

/**
 * Explains the joined team's record: check-ins count for both partners, with rewards at 7, 14, 28 and 42. Its button closes it.
 */
public class WordTeamLearnDoubtDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_word_team_learn_doubt;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // tv_know must exist in this layout, or findViewById returns null and setOnClickListener
        // throws.
        view.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Both tracking calls get the same view v, and dismiss runs between them.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
