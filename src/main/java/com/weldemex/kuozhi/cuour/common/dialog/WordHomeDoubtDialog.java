package com.weldemex.kuozhi.cuour.common.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;

import tracking.ClickTrackAspect;

/**
 * Explains the daily plan of the word tab: the new words and the words to review. Its button closes it.
 */
public class WordHomeDoubtDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_word_home_doubt;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        view.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
