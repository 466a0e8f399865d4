/*
 * Shows a web page from url in a dialog with a close button and closes on any key press. setUrl
 * must be called before the view is created, because initView reads url only once and loads
 * nothing when it is null. onStart sets the width to 80% of the display width and replaces the
 * base key listener.
 */
package com.weldemex.commonlib.view.dialog;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.weldemex.commonlib.R;
import com.weldemex.commonlib.view.webview.ProgressWebView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import tracking.ClickTrackAspect;

/**
 * 简介
 */

public class IntroductionDialog extends BaseDialogFragment {

    public ProgressWebView webView;
    public ImageView closeButton;
    public String url;

    @Override
    public int getLayoutId() {
        return R.layout.ktc_dialog_introduction;
    }

    /**
     * Returns this so the call can be chained before showFragment.
     */
    public IntroductionDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        this.webView = view.findViewById(R.id.web_view);
        this.closeButton = view.findViewById(R.id.iv_close);
        // The load is reported to tracking before it is issued through the JS bridge hook.
        if (url != null) {
            ClickTrackAspect.trackLoadUrl(webView, url);
            JSHookAop.loadUrl(webView, url);
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
        // Installed after super.onStart, so the base back-key rule based on backCancelable no
        // longer applies.
        getDialog().setOnKeyListener(new DismissKeyListener());
    }

    public class DismissKeyListener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
            // Any key event, down or up, of any code dismisses the dialog; returning false leaves
            // the event to the dialog's default handling.
            dismiss();
            return false;
        }
    }
}
