/*
 * Asks its base class for the ktc_dialog_super_notitle layout, and initView finds the message and
 * button views in it. The setters store their text in fields and call updateViews, which writes to
 * the views only once they exist. onStart sets the window to 80% of the screen width.
 */
package com.weldemex.commonlib.view.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.weldemex.commonlib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

/**
 * A notice without a title: a message and one confirm button, which hands the dialog to the
 * listener; with no listener the button just closes it.
 */
public class SuperNoTitleDialog extends BaseDialogFragment implements View.OnClickListener {

    public String message;
    public String confirmText;
    /**
     * When null, the button only dismisses; when set, the listener gets the dialog and decides
     * whether to dismiss it.
     */
    public ClickListener listener;

    public TextView contentView;
    public TextView confirmButton;

    @Override
    public int getLayoutId() {
        return R.layout.ktc_dialog_super_notitle;
    }

    public SuperNoTitleDialog setMessage(String message) {
        this.message = message;
        updateViews();
        return this;
    }

    public SuperNoTitleDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        updateViews();
        return this;
    }

    public SuperNoTitleDialog setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        contentView = view.findViewById(R.id.tv_content);
        confirmButton = view.findViewById(R.id.tv_sure);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void updateViews() {
        // Before initView the views are null, so texts set early are only stored.
        if (contentView == null) {
            return;
        }
        // A null text is skipped, so the view keeps the layout's own text.
        if (message != null) {
            contentView.setText(message);
        }
        if (confirmText != null) {
            confirmButton.setText(confirmText);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Tracking wraps the handling: one call before, one after, even when the listener
        // dismisses the dialog.
        ClickTrackAspect.trackViewClick(v);
        if (listener == null) {
            dismiss();
        } else {
            listener.onClick(this, v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is 80% of the display, cut to an int: a 1080-pixel-wide display gives 864; the
        // height wraps the content.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public interface ClickListener {
        void onClick(SuperNoTitleDialog dialog, View view);
    }
}
