/*
 * A dialog fragment with a close control and a confirm button. Its window settings come from the
 * overridden getters (width ratio 0.82, a Y offset of -150, gravity 0, outside touches ignored,
 * back key enabled), which the base class reads. initView looks up four views from the layout and
 * wires the two clicks to the inherited confirmListener: close maps to cancel() and confirm to
 * confirm(), each only when a listener is set.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.View;
import android.widget.TextView;

import tracking.ClickTrackAspect;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BindOfficialAccountDialog extends BaseDialogFragment {

    public View closeView;
    public TextView confirmView;
    public TextView titleView;
    public TextView contentView;

    public static BindOfficialAccountDialog newInstance() {
        return new BindOfficialAccountDialog();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bind_official_account;
    }

    @Override
    public float getWidthRatio() {
        return 0.82f;
    }

    @Override
    public int getYOffset() {
        return -150;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getGravity() {
        // 0 equals Gravity.NO_GRAVITY, so no gravity flag is requested.
        return 0;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        closeView = rootView.findViewById(R.id.fl_close);
        confirmView = rootView.findViewById(R.id.tv_sure);
        titleView = rootView.findViewById(R.id.tv_title);
        contentView = rootView.findViewById(R.id.tv_content);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if (confirmListener != null) confirmListener.cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if (confirmListener != null) confirmListener.confirm();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
