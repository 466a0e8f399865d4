/*
 * Offers two actions, calling and giving feedback, and passes each tap to the listener that the
 * caller sets. The tv_time text comes from the "content" argument of the one-argument constructor,
 * or from a default working-hours line when no arguments were set. onStart sizes the window to 80%
 * of the display width.
 */
package com.weldemex.commonlib.view.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.weldemex.commonlib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

public class FeedbackDialog extends BaseDialogFragment implements View.OnClickListener {
    public TextView feedbackText;
    public TextView callText;
    public FeedbackDialog.FeedbackListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.ktc_dialog_feedback;
    }

    public FeedbackDialog() {
    }

    /**
     * Keeps the text in the arguments bundle, which the fragment framework restores when it
     * recreates the fragment.
     */
    public FeedbackDialog(String content) {
        Bundle bjd = new Bundle();
        bjd.putString("content", content);
        setArguments(bjd);
    }

    public void setListener(FeedbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        // When arguments exist, their content is used as is, even if it is null; the default line
        // appears only when no arguments were set.
        String timeString = null != bundle ? bundle.getString("content") : "工作时间：09:00 - 18:00";
        this.feedbackText = view.findViewById(R.id.tv_feedback);
        this.callText = view.findViewById(R.id.tv_call);
        feedbackText.setOnClickListener(this);
        callText.setOnClickListener(this);
        TextView timeTextView = view.findViewById(R.id.tv_time);
        timeTextView.setText(timeString);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        // The dialog is the click listener for both texts and dispatches on view id: tv_call goes
        // to onClick and tv_feedback to onFeedback.
        int i = v.getId();
        if (i == R.id.tv_call) {
            listener.onClick();
        } else if (i == R.id.tv_feedback) {
            listener.onFeedback();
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

    public interface FeedbackListener {
        void onClick();

        void onFeedback();
    }
}
