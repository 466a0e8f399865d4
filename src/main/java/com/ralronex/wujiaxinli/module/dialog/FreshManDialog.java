/*
 * Shows a full-width image dialog and reports the outcome through the base class's
 * confirmListener. newInstance stores a DialogData under data, and onDialogReady reads it back
 * into freshManInfo. Tapping the image opens the login route with isStartMainActivity and
 * is_with_back_btn set to true, then dismisses and calls confirm. The close icon dismisses and
 * calls cancel.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppConfig;
import model.DialogData;
import route.RoutePaths;
import tracking.ClickTrackAspect;

/**
 * 新人弹窗
 * "data" DialogData
 */

public class FreshManDialog extends BaseDialogFragment {
    public ImageView closeButton;
    public ImageView adImage;
    public DialogData freshManInfo;

    public static FreshManDialog newInstance(DialogData data) {
        FreshManDialog dialog = new FreshManDialog();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fresh_man;
    }

    @Override
    public void onDialogReady() {
        // Runs the base implementation before reading the arguments.
        super.onDialogReady();

        Bundle args = getArguments();
        if (args != null) {
            freshManInfo = (DialogData) args.getSerializable("data");
        }

    }

    @Override
    public float getWidthRatio() {
        return 1;
    }

    @Override
    public int getGravity() {
        return Gravity.NO_GRAVITY;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public boolean isBackKeyEnabled() {
        // Back can close this dialog, but outside taps cannot; either way it skips confirmListener,
        // which only fires from the two buttons.
        return true;
    }

    @Override
    public void initView(View rootView) {
        closeButton = rootView.findViewById(R.id.iv_close);
        adImage = rootView.findViewById(R.id.iv_img);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                // Dismisses before notifying, so the listener runs after the dialog has started
                // closing.
                dismissAllowingStateLoss();
                if (confirmListener != null) {
                    confirmListener.cancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                // Navigates with the application context from AppConfig rather than with the
                // dialog's activity.
                ARouter.getInstance()
                        .build(RoutePaths.loginPath)
                        .withBoolean("isStartMainActivity", true)
                        .withBoolean("is_with_back_btn", true)
                        .navigation(AppConfig.getContext());
                dismissAllowingStateLoss();
                if (confirmListener != null) {
                    confirmListener.confirm();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
