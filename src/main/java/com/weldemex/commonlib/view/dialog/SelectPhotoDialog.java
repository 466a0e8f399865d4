/*
 * Shows a bottom sheet with camera, album and cancel options. onCreate applies a no-title bottom
 * style, initView finds the three text views, and afterViewsReady attaches click handlers to them.
 * onStart pins the window to the bottom at full width with a transparent background. Each handler
 * runs the click tracking calls around its tap.
 */
package com.weldemex.commonlib.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.weldemex.commonlib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import tracking.ClickTrackAspect;

/**
 * 选择弹框，底部显示
 */
public class SelectPhotoDialog extends BaseDialogFragment {

    public TextView cancelText;

    public TextView cameraText;

    public TextView albumText;

    @Override
    public int getLayoutId() {
        return R.layout.ktc_dialog_select_photo;
    }

    private SelectCallback getSelectCallback() {
        return null;
    }

    /**
     * The handlers use fields assigned in initView, so initView must have run before this method;
     * otherwise the setOnClickListener calls hit null.
     */
    @Override
    public void afterViewsReady() {
        super.afterViewsReady();
        cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClick(view);
                if (getSelectCallback() != null) {

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        albumText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClick(view);
                if (getSelectCallback() != null) {

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClick(view);
                if (getSelectCallback() != null) {

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        cameraText = contentView.findViewById(R.id.tv_camera);
        albumText = contentView.findViewById(R.id.tv_album);
        cancelText = contentView.findViewById(R.id.tv_cancel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because a DialogFragment style only takes effect if applied before its
        // dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Window layout is applied in onStart, after the dialog and its window exist.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity with MATCH_PARENT width spreads the sheet edge to edge along the bottom
        // of the screen.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置高度
        window.setAttributes(params);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows around
        // the content.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    public interface SelectCallback {

    }
}
