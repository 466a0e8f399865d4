/*
 * Privacy consent dialog whose text carries two tappable ranges that open agreement pages through
 * the in-app web view route. Its two buttons report the decision to an OnProtocolActionListener.
 * Confirm first records consent through PendingActionGate with the application context and only
 * then calls onConfirm. onStart sets the window width to 78% of the screen width once the dialog
 * window exists.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.session.PendingActionGate;
import env.AppEnvironment;
import tracking.ClickTrackAspect;

/**
 * @Title: 隐私协议
 */
public class ProtocolDialog extends BaseDialogFragment {

    public TextView cancelTv;
    public TextView sureTv;
    public TextView contentTv;

    public interface OnProtocolActionListener {

        void onCancel();

        void onConfirm();
    }

    /**
     * Both button handlers call this without a null check, so setListener must be called before
     * the dialog is shown.
     */
    private OnProtocolActionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_protocol;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public ProtocolDialog setListener(OnProtocolActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        cancelTv = rootView.findViewById(R.id.tv_cancel);
        sureTv = rootView.findViewById(R.id.tv_sure);
        contentTv = rootView.findViewById(R.id.tv_content1);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                listener.onCancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // The consent lands here: it is stored and the start-up work held back for it runs.
                PendingActionGate.getInstance().grant(requireContext().getApplicationContext());
                listener.onConfirm();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        // The span offsets below are character positions in protocol_content. If its wording
        // changes, 33, 39, 40 and 46 must move with it, and a text shorter than 46 characters
        // makes setSpan throw IndexOutOfBoundsException.
        String text = getString(R.string.protocol_content);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        builder.setSpan(new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View widget) {
                // Covers characters 40 to 45 and opens the privacy policy page, whose address is
                // built from AppEnvironment's H5 base, with the title bar shown.
                ARouter.getInstance().build("/wujia/jswebview")
                        .withBoolean("show_title", true)
                        .withString("title", getString(R.string.privacy_policy_raw))
                        .withString("url", AppEnvironment.getH5Url("/conceal/index.html"))
                        .navigation(getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);

            }
        }, 40, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTv.setText(builder);

        // Covers characters 33 to 38 and opens the user agreement, which is given as a full
        // address instead of an AppEnvironment path.
        builder.setSpan(new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/wujia/jswebview")
                        .withBoolean("show_title", true)
                        .withString("title", getString(R.string.user_agreement_raw))
                        .withString("url", "https://agreement.example/user-agreement/index.html")
                        .navigation(getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);

            }
        }, 33, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTv.setText(builder);

        // A single colour span from 33 to 46 covers both link ranges and the one character at 39
        // that lies between them.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_red)), 33, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A ClickableSpan receives taps only when the TextView has a LinkMovementMethod.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());

        // setText is called once more so the view receives the builder with both links and the
        // colour span.
        contentTv.setText(builder);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: a display 1080 pixels wide gives 1080 × 0.78 = 842.4, which the cast cuts down
        // to 842 pixels. The height wraps the content.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * (0.78)), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
