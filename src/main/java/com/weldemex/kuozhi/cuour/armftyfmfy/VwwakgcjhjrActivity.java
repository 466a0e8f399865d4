/*
 * Builds a screen from layout_wwakgcjhjr in which five views hide themselves when tapped. Each tap
 * is reported to ClickTrackAspect before the hide and to SensorsDataAutoTrackHelper after.
 * onCreate then follows a chain of 16 relay methods that ends by creating a Switch, fills seven
 * fields of a StringConstantsN, and shows a short toast. Touch events and new intents are also
 * passed to the tracking helpers. The methods share no fields.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import constants.StringConstantsN;

public class VwwakgcjhjrActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set first, because each findViewById below returns null without
        // it.
        setContentView(R.layout.layout_wwakgcjhjr);
        // All five ids must exist in layout_wwakgcjhjr. A null result would make the
        // setOnClickListener call that follows throw a NullPointerException.
        View firstView = findViewById(R.id.scacihbyuf);
        // The listener captures the effectively final firstView, and the next four blocks repeat
        // the pattern with their own views.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, so nothing shifts. The Sensors call on the
                // next line then receives a view that is already hidden, and later taps no longer
                // reach it.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.uoiuchpyys);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.xyyuwrzmct);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.qlaegjlwrl);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.zwwvabqjrk);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This runs after the listeners are set. The path is G, O, P, L, J, M, B, E, C, H, F, D,
        // N, K, I, Q, then createSwitch, which covers all 16 relays with each visited once.
        relayToG();

        // Fields first through seventh are set on a new StringConstantsN, using the literals as
        // they stand.
        StringConstantsN stringConstantsA= new StringConstantsN();
        stringConstantsA.first = "h86yoJEzGIsJDIABrC6Ay0DDM9i9f7pi0cn";
        stringConstantsA.second = "mrGxB";
        stringConstantsA.third = "o4ZuEl68PC0eAA4hWSK";
        stringConstantsA.fourth = "rmGMvhpyeZuoLisKjAZftb";
        stringConstantsA.fifth = "2fzzk1sGLwKJFuoOZdArH3tqFK5tF7AIqqbJgnZdgiSafzAhzn3oDwKY5zIsdq2lakGiui6";
        stringConstantsA.sixth = "imFGAdknVTWZfA9lRhxKsoufqjVtdNFaCv";
        stringConstantsA.seventh = "veANoOJmZvZ2kytAEN9AZmD0BE4PBboRsTb9jJGt1bwxe6ZvU1w7HEE5kUpu3Qxgg";
        // The toast text comes from resource odspbexspx, and it shows on every run of onCreate.
        Toast.makeText(this,getString(R.string.odspbexspx),Toast.LENGTH_SHORT).show();
    }
    /**
     * Each relay forwards to exactly one method. Their order in the file differs from the call
     * order, so start tracing from relayToG. If an edit makes the chain call an earlier relay, it
     * would recurse until a StackOverflowError.
     */
    public void relayToE() {
        relayToC();
        return;
    }
    public void relayToH() {
        relayToF();
        return;
    }
    public void relayToN() {
        relayToK();
        return;
    }
    public void relayToC() {
        relayToH();
        return;
    }
    public void relayToD() {
        relayToN();
        return;
    }
    public void relayToO() {
        relayToP();
        return;
    }
    public void relayToF() {
        relayToD();
        return;
    }
    /**
     * This is where the chain ends. The Switch is built with this activity as its Context, so it
     * must only be called while the activity exists.
     */
    public void createSwitch() {
        Switch switchA= new Switch(this);
        switchA.setVisibility(View.VISIBLE);
    }
    /**
     * relayToQ is the last relay, the one that reaches createSwitch. It is called only from
     * relayToI.
     */
    public void relayToQ() {
        createSwitch();
        return;
    }
    public void relayToM() {
        relayToB();
        return;
    }
    public void relayToI() {
        relayToQ();
        return;
    }
    public void relayToJ() {
        relayToM();
        return;
    }
    public void relayToB() {
        relayToE();
        return;
    }
    public void relayToK() {
        relayToI();
        return;
    }
    public void relayToP() {
        relayToL();
        return;
    }
    public void relayToL() {
        relayToJ();
        return;
    }
    /**
     * relayToG is the entry point that onCreate calls, and no relay calls it.
     */
    public void relayToG() {
        relayToO();
        return;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch is reported before super dispatches it, so tracking sees it even when a child
        // consumes it. Super's result is returned unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After super runs, the new intent is passed to PushAutoTrackHelper with this activity.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
