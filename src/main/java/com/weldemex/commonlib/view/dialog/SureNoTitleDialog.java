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
 * A confirm dialog without a title: a message and two buttons, the sure button (left, the first of
 * {@link #setButtonTexts}) and the cancel button (right). Each button hands the dialog to the
 * listener, which dismisses it; with no listener a button just closes it.
 */
public class SureNoTitleDialog extends BaseDialogFragment implements View.OnClickListener {

    public String message;
    public String sureText;
    public String cancelText;
    public ButtonListener listener;

    public TextView contentView;
    public TextView sureButton;
    public TextView cancelButton;

    @Override
    public int getLayoutId() {
        return R.layout.ktc_dialog_sure_notitle;
    }

    public SureNoTitleDialog setMessage(String message) {
        this.message = message;
        updateViews();
        return this;
    }

    /** The texts of the sure (left) and cancel (right) buttons. */
    public SureNoTitleDialog setButtonTexts(String sureText, String cancelText) {
        this.sureText = sureText;
        this.cancelText = cancelText;
        updateViews();
        return this;
    }

    public SureNoTitleDialog setListener(ButtonListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        contentView = view.findViewById(R.id.tv_content);
        sureButton = view.findViewById(R.id.tv_sure);
        cancelButton = view.findViewById(R.id.tv_cancel);
        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /** Shows the texts set so far; unset texts keep the layout's own. */
    @Override
    public void updateViews() {
        if (contentView == null) {
            return;
        }
        if (message != null) {
            contentView.setText(message);
        }
        if (sureText != null) {
            sureButton.setText(sureText);
        }
        if (cancelText != null) {
            cancelButton.setText(cancelText);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        if (listener == null) {
            dismiss();
        } else if (v.getId() == R.id.tv_sure) {
            listener.onSure(this, v);
        } else if (v.getId() == R.id.tv_cancel) {
            listener.onCancel(this, v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public interface ButtonListener {
        /** The sure (left) button. */
        void onSure(SureNoTitleDialog dialog, View view);

        /** The cancel (right) button. */
        void onCancel(SureNoTitleDialog dialog, View view);
    }
}
