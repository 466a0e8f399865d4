/*
 * Builds a screen from layout_ombvlmeqrj in which eight views hide themselves when tapped. Each
 * tap is reported to ClickTrackAspect before the view is hidden and to SensorsDataAutoTrackHelper
 * after. Once the listeners are set, onCreate runs a chain of eight relay methods that ends by
 * creating a LinearLayout, then fills a StringConstantsD instance and shows a short toast. Every
 * touch on the window goes to ClickTrackAspect before normal dispatch, and a new intent for a
 * running instance goes to PushAutoTrackHelper. The activity keeps no fields; each listener holds
 * only the local view it hides.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import constants.StringConstantsD;

public class TombvlmeqrjActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before any findViewById call, because until a content view is set every
        // lookup below returns null.
        setContentView(R.layout.layout_ombvlmeqrj);
        // findViewById returns null when the id is not in the layout, and setOnClickListener would
        // then throw a NullPointerException. The layout must contain this id and each of the seven
        // ids looked up after it.
        View firstView = findViewById(R.id.apglbfnodz);
        // The anonymous listener can capture firstView because the local is never reassigned after
        // this point. The next seven blocks repeat the same pattern, each with its own view.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the other views do not move.
                // Taps stop reaching the view once it is invisible.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.teuzikdrtx);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.uttfejvzkz);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.gmatpmjhys);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.vsnjwrtokk);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.mlhlmppuhg);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.ocibhxsffc);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.qwljcnjfrb);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This runs after all eight listeners are set and before the constants and toast. The call
        // goes through relayToF, D, G, H, I, C, E and B and ends in createLinearLayout.
        relayToF();

        // Seven string fields, first through seventh, are set on a new StringConstantsD, using the
        // literals as they stand.
        StringConstantsD stringConstantsA= new StringConstantsD();
        stringConstantsA.first = "4a8m2V";
        stringConstantsA.second = "MYVgVOCP4BONAgcvg";
        stringConstantsA.third = "iGZ2MoaqaEnaQCAWQt";
        stringConstantsA.fourth = "rN6E2Vx";
        stringConstantsA.fifth = "sHvzZHZxF83ULuakCEUKh6t";
        stringConstantsA.sixth = "OMBlowLAAgMdKnOWrSLcgVuwKLwMdymUMx7Sd5JtpdRwmFttB5MQwZ";
        stringConstantsA.seventh = "3o9BYIBFJp7ZVu4hFd3fvVCGeSIoFRMacgJqzCwojV08pClPYwG9";
        // The toast text comes from resource kfoxjbngql, with this activity as the context. It
        // shows each time onCreate runs, which includes re-creation after a configuration change.
        Toast.makeText(this,getString(R.string.kfoxjbngql),Toast.LENGTH_SHORT).show();
    }
    /**
     * This is the start of the chain that onCreate calls. Each relay only forwards to the next
     * one, and no relay is called twice. If an edit makes the chain call an earlier relay, it
     * would recurse until a StackOverflowError.
     */
    public void relayToF() {
        relayToD();
        return;
    }
    /**
     * This is where the relay chain ends. The new LinearLayout is bound to this activity as its
     * Context, so it must only be called while the activity exists.
     */
    public void createLinearLayout() {
        LinearLayout linearLayoutA= new LinearLayout(this);
        linearLayoutA.setVisibility(View.VISIBLE);
    }
    public void relayToE() {
        relayToB();
        return;
    }
    public void relayToG() {
        relayToH();
        return;
    }
    /**
     * relayToB is the last relay in the chain, the one that reaches createLinearLayout.
     */
    public void relayToB() {
        createLinearLayout();
        return;
    }
    public void relayToD() {
        relayToG();
        return;
    }
    public void relayToH() {
        relayToI();
        return;
    }
    public void relayToI() {
        relayToC();
        return;
    }
    public void relayToC() {
        relayToE();
        return;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event for the window passes here first. It is reported before super
        // dispatches it, so tracking sees the event even when a child view consumes it.
        ClickTrackAspect.trackTouch(ev);
        // Returning super's result keeps the normal rule for whether the event was consumed.
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super runs first, and then the delivered intent is passed to PushAutoTrackHelper along
        // with this activity.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
