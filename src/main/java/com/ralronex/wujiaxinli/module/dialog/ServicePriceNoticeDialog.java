/*
 * Shows a price notice dialog on a different base class, which takes its layout from getLayoutId
 * and uses a DialogClickListener supplied through setListener. The close icon reports onCancel and
 * the sure button reports onConfirm; neither dismisses the dialog. Each time the fragment starts,
 * onStart resizes the window to 80 percent of the screen width with content height and sets its y
 * offset to -100.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

public class ServicePriceNoticeDialog  extends BaseDialogFragment {

    public ImageView closeView;
    public TextView confirmView;
    public TextView titleView;
    public DialogClickListener listener;

    public static ServicePriceNoticeDialog newInstance(){
        return new ServicePriceNoticeDialog();
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_service_price_notice;
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        closeView=contentView.findViewById(R.id.iv_close);
        confirmView=contentView.findViewById(R.id.tv_sure);
        titleView=contentView.findViewById(R.id.tv_title);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if (listener!=null){
                    listener.onCancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if (listener!=null){
                    listener.onConfirm();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the default display's metrics into dm. On a 1080-pixel-wide screen, the width
        // below becomes (int)(1080 * 0.8) = 864 pixels. getActivity() and getDialog() are
        // dereferenced here without checks.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // y is written straight into the window's attributes object, with no setAttributes call.
        getDialog().getWindow().getAttributes().y=-100;
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);

    }
    /**
     * Returns this so the listener can be chained onto newInstance().
     */
    public ServicePriceNoticeDialog setListener(BaseDialogFragment.DialogClickListener listener) {
        this.listener = listener;
        return this;
    }
}
