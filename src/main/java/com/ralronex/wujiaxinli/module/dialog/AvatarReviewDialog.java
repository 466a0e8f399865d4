/*
 * A one-button tip dialog: onCreate inflates its layout, and the confirm button only dismisses it,
 * between the two click-tracking calls. The one-argument constructor uses CommonDialogStyle as its
 * theme.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import tracking.ClickTrackAspect;

import com.ralronex.wujiaxinli.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AvatarReviewDialog extends Dialog {

    public AvatarReviewDialog(@NonNull Context context) {
        this(context, R.style.CommonDialogStyle);
    }

    public AvatarReviewDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_avatar_review_tips);
        findViewById(R.id.dialog_tips_confirm).setOnClickListener(this::onConfirmClick);
    }

    /**
     * Bound in onCreate as a method reference on the confirm button.
     */
    @SensorsDataInstrumented
    public final void onConfirmClick(View view) {
        ClickTrackAspect.trackClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
