/*
 * Shows a notice dialog that carries a DialogData object through its fragment arguments under the
 * key "data". Once the base class reports the dialog ready, it reads that object back into notice.
 * It forwards the cancel and confirm taps to the inherited confirmListener. The back key is
 * disabled, while a touch outside still cancels.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.view.View;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import model.DialogData;
import tracking.ClickTrackAspect;

public class ServiceOkNoticeDialog extends BaseDialogFragment implements View.OnClickListener {


    public DialogData notice;

    public static ServiceOkNoticeDialog newInstance(DialogData notice) {
        ServiceOkNoticeDialog f = new ServiceOkNoticeDialog();
        Bundle bundle = new Bundle();
        // Passing the data as an argument rather than a field lets it outlive the fragment being
        // recreated; putSerializable requires DialogData to be Serializable.
        bundle.putSerializable("data",notice);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_sercice_notice;
    }

    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public void onDialogReady() {
        super.onDialogReady();
        //获取数据
        Bundle bundle = getArguments();
        if (bundle!=null){
            // notice stays null when no arguments were set or the key is absent.
            notice= (DialogData) bundle.getSerializable("data");
        }

    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public float getWidthRatio() {
        return 0.85f;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    /**
     * One handler serves both buttons, and neither branch dismisses, so closing is left to the
     * listener.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.tv_confirm) {
                if (confirmListener!=null){
                    confirmListener.confirm();
                }
        } else if (id == R.id.tv_cancel) {
                if (confirmListener!=null){
                    confirmListener.cancel();
                }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
