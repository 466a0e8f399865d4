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
 * A confirm dialog with a title, a message and two buttons: the sure button (left, the first of
 * {@link #setButtonTexts}) and the cancel button (right). Each button hands the dialog to the
 * listener, which dismisses it; with no listener a button just closes it. The setters return the
 * dialog, so it is built in one chain and shown with showFragment.
 */
public class SureTitleDialog extends BaseDialogFragment implements View.OnClickListener {

    public String titleText;
    public String content;
    public String sureText;
    public String cancelText;
    public boolean cancelButtonHidden;
    public ButtonListener listener;

    public TextView titleView;
    public TextView contentView;
    public TextView sureButton;
    public TextView cancelButton;

    @Override
    public int getLayoutId() {
        return R.layout.ktc_dialog_sure_title;
    }

    public SureTitleDialog setTitleText(String titleText) {
        this.titleText = titleText;
        updateViews();
        return this;
    }

    public SureTitleDialog setContent(String content) {
        this.content = content;
        updateViews();
        return this;
    }

    public SureTitleDialog setSureText(String sureText) {
        this.sureText = sureText;
        updateViews();
        return this;
    }

    /** The texts of the sure (left) and cancel (right) buttons. */
    public SureTitleDialog setButtonTexts(String sureText, String cancelText) {
        this.sureText = sureText;
        this.cancelText = cancelText;
        updateViews();
        return this;
    }

    /** Leaves the sure button alone. */
    public SureTitleDialog hideCancelButton() {
        this.cancelButtonHidden = true;
        updateViews();
        return this;
    }

    public SureTitleDialog setListener(ButtonListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public SureTitleDialog setBackCancelable(boolean backCancelable) {
        super.setBackCancelable(backCancelable);
        return this;
    }

    @Override
    public SureTitleDialog setTouchOutsideCancelable(boolean touchOutsideCancelable) {
        super.setTouchOutsideCancelable(touchOutsideCancelable);
        return this;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        sureButton = view.findViewById(R.id.tv_sure);
        cancelButton = view.findViewById(R.id.tv_cancel);
        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /** Shows the texts set so far; unset texts keep the layout's own. */
    @Override
    public void updateViews() {
        if (titleView == null) {
            return;
        }
        if (titleText != null) {
            titleView.setText(titleText);
        }
        if (content != null) {
            contentView.setText(content);
        }
        if (sureText != null) {
            sureButton.setText(sureText);
        }
        if (cancelText != null) {
            cancelButton.setText(cancelText);
        }
        cancelButton.setVisibility(cancelButtonHidden ? View.GONE : View.VISIBLE);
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
        void onSure(SureTitleDialog dialog, View view);

        /** The cancel (right) button. */
        void onCancel(SureTitleDialog dialog, View view);
    }
}
