/*
 * A password prompt sized to 80% of the screen width. The left button closes it. The right button
 * compares the typed text with a fixed value and either shows an error toast or closes the dialog
 * and routes through ARouter to the developer settings page. Nothing is returned to the caller;
 * every outcome is handled inside the dialog.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import tracking.ClickTrackAspect;

public class SettingPwdDialog extends BaseDialogFragment {

    private TextView leftButton, rightButton;

    private EditText passwordInput;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_setting_pwd;
    }

    @Override
    public void initView(View view) {
        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);

        passwordInput = view.findViewById(R.id.edit_text);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // The correct password opens the developer settings page
                if (!passwordInput.getText().toString().equals("1")) {
                    // On a wrong entry the dialog stays open and keeps the typed text, so the user
                    // can try again.
                    ToastUtils.showLongToast(getContext(), "密码错误");
                } else {
                    // Dismissed before routing, so the prompt is gone when the developer page
                    // opens.
                    dismiss();
                    ARouter.getInstance().build("/weldemex/mine_set/developer").navigation(getContext());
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
        // 80% of the display width with wrapped height, reapplied on each onStart.
        getDialog().getWindow().setLayout((int)(dm.widthPixels*0.8), WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
