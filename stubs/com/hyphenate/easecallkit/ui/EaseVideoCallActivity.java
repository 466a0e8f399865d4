/*
 * Stand-in (Easemob call kit, see EaseCallKit): the kit's call screen, which the app subclasses
 * (com.ralronex.call.VideoCallActivity). A plain screen with no video: the other party, the call's
 * state (calling, incoming, or the connected time, refreshed each second), the kit's tips, and the
 * answer (incoming calls) and hang-up buttons. It closes when the kit says the call is over.
 */
package com.hyphenate.easecallkit.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.TimerHandler;
import com.hyphenate.easecallkit.event.BaseEvent;
import com.hyphenate.easecallkit.event.TipsUIEvent;
import com.hyphenate.easecallkit.utils.EaseCallAction;

import java.util.Locale;

public class EaseVideoCallActivity extends Activity implements EaseCallKit.CallScreen {

    public TextView peerView;
    public TextView stateView;
    public TextView tipsView;
    public Button answerButton;
    public Button hangUpButton;

    private TimerHandler ticker;

    private EaseCallKit kit() {
        return EaseCallKit.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        peerView = new TextView(this);
        stateView = new TextView(this);
        tipsView = new TextView(this);
        answerButton = new Button(this);
        answerButton.setText("接听");
        answerButton.setOnClickListener(v -> kit().answerCall());
        hangUpButton = new Button(this);
        hangUpButton.setText("挂断");
        hangUpButton.setOnClickListener(v -> kit().endCall(EaseCallKit.REASON_HANG_UP));
        root.addView(peerView);
        root.addView(stateView);
        root.addView(tipsView);
        root.addView(answerButton);
        root.addView(hangUpButton);
        setContentView(root);

        if (!kit().isCalling()) {
            // the call ended before its screen opened
            finish();
            return;
        }
        kit().attachScreen(this);
        peerView.setText(kit().getPeer());
        if (kit().getTips() != null) {
            tipsView.setText(kit().getTips());
        }
        ticker = new TimerHandler(Looper.getMainLooper());
        ticker.startTimeTick(this::refresh);
    }

    private void refresh() {
        if (kit().isAnswered()) {
            int seconds = kit().getCallSeconds();
            stateView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        } else {
            stateView.setText(kit().isOutgoing() ? "正在呼叫…" : "来电");
        }
        answerButton.setVisibility(!kit().isOutgoing() && !kit().isAnswered() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCallEvent(BaseEvent event) {
        if (event.callAction == EaseCallAction.CALL_TIPS_UI) {
            tipsView.setText(((TipsUIEvent) event).getTips());
        } else if (event.callAction == EaseCallAction.CALL_FOCUS_CLOSE_UI) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ticker != null) {
            ticker.stopTimer();
        }
        kit().detachScreen(this);
    }
}
