/*
 * A two-button dialog sized to 80% of the screen width. The left button closes it quietly, and the
 * right button reports to an ExchangeListener without closing it. From onStart on, every key event
 * the dialog receives also passes its key code to the same listener, and the dialog then goes on
 * to handle the key as usual. With no listener set, right taps and keys only reach the analytics
 * calls that wrap each click handler.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import tracking.ClickTrackAspect;

public class ExchangeTeamDialog extends BaseDialogFragment{

    private TextView leftButton, rightButton;

    /**
     * Receives both right-button clicks and key codes; it stays null until setListener is called,
     * and both paths then do nothing.
     */
    private ExchangeListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exchange_team;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        leftButton = view.findViewById(R.id.tv_left);
        rightButton = view.findViewById(R.id.tv_right);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Closing here never notifies the listener, so the host is not told about a
                // cancel.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // The right button leaves the dialog open; closing it after the action is up to
                // the listener.
                if (getListener() != null) {
                    listener.onClick();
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
        // The width is 80% of the display width truncated to int, e.g. 1080 px gives 864 px, and
        // the height wraps the content; it is reapplied each time the fragment starts.
        getDialog().getWindow().setLayout((int)(dm.widthPixels*0.8), WindowManager.LayoutParams.WRAP_CONTENT);

        // Installed again on every onStart, replacing whatever key listener the dialog had before.
        getDialog().setOnKeyListener(new DialogKeyListener());
    }

    // Forwards every key code to the listener without consuming the event
    public class DialogKeyListener implements DialogInterface.OnKeyListener {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // As on the click path, a missing listener means the key is not forwarded.
            if (getListener() != null) {
                listener.onKeyCode(keyCode);
            }
            // Returning false leaves the event unconsumed, so the dialog's default key handling
            // still runs. The listener is called for both the down and the up event, so one key
            // press reports its code twice.
            return false;
        }
    }

    public ExchangeListener getListener() {
        return listener;
    }

    public void setListener(ExchangeListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks supplied by the host: onKeyCode gets raw KeyEvent codes, and onClick fires only
     * for the right button.
     */
    public interface ExchangeListener {
        void onKeyCode(int keyCode);

        void onClick();
    }
}
