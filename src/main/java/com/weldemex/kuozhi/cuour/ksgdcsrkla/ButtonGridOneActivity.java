/*
 * Builds a screen of eleven tappable views that each hide themselves when tapped, while passing
 * clicks, raw touches and new intents to two tracking helpers. onCreate inflates the layout and
 * attaches a listener to each view found by ID. It then walks a chain of eleven public relay
 * methods down to showCheckBox, fills a CredentialsOne object with string literals and shows a
 * short toast. dispatchTouchEvent and onNewIntent hand every event they receive to tracking,
 * alongside the normal Activity handling.
 */
package com.weldemex.kuozhi.cuour.ksgdcsrkla;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.CredentialsOne;

/**
 * Declares no fields of its own; all state lives in the views of its layout and in locals of
 * onCreate.
 */
public class ButtonGridOneActivity extends Activity {

    /**
     * Creates a CheckBox with this activity as its Context and marks it VISIBLE; nothing here adds
     * the box to a layout, so the call changes only that new object.
     */
    public void showCheckBox() {
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
    }

    /**
     * Each relay does nothing but call the next one. The call order therefore comes from these
     * bodies, not from where the methods sit in the class: First, Second, Third and so on up to
     * Eleventh, then showCheckBox.
     */
    public void relaySecond() {
        relayThird();
    }

    public void relaySeventh() {
        relayEighth();
    }

    public void relayFourth() {
        relayFifth();
    }

    public void relayTenth() {
        relayEleventh();
    }

    public void relayFifth() {
        relaySixth();
    }

    public void relaySixth() {
        relaySeventh();
    }

    public void relayThird() {
        relayFourth();
    }

    public void relayEighth() {
        relayNinth();
    }

    /**
     * Start of the chain. Every relay is public, so a caller can also enter partway: calling
     * relayNinth runs only Ninth, Tenth and Eleventh, then showCheckBox.
     */
    public void relayFirst() {
        relaySecond();
    }

    /**
     * Last relay; it is the only one that calls showCheckBox, so changing this call changes what
     * the whole chain ends in.
     */
    public void relayEleventh() {
        showCheckBox();
    }

    public void relayNinth() {
        relayTenth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called; if it is left out, the framework throws
        // once onCreate returns.
        super.onCreate(savedInstanceState);
        // The layout set here must contain every ID looked up below. findViewById returns null for
        // an ID it cannot find, and the setOnClickListener call that follows would then throw a
        // NullPointerException.
        setContentView(R.layout.layout_exrzojlkjv);

        View view0 = findViewById(R.id.dbgimulsox);
        // The anonymous listener captures the local view0, which Java allows only because it is
        // effectively final. The same three-step body is repeated for each view below.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is recorded before the view changes, so at this point the tapped view
                // is still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the remaining views do not
                // shift. An invisible view no longer receives touch events, so later taps on the
                // same spot do not reach this listener.
                view0.setVisibility(View.INVISIBLE);
                // Second tracking call, made after the hide. Both trackers get the same v, which
                // is view0 itself because this listener is attached only to view0.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view1 = findViewById(R.id.ptyhncewss);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view2 = findViewById(R.id.vupxcywrlo);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view3 = findViewById(R.id.cpuobelshr);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view4 = findViewById(R.id.aznldnnrrr);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view5 = findViewById(R.id.kcxquhjeox);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view6 = findViewById(R.id.ldeamtfgei);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view7 = findViewById(R.id.sxqesmvjkh);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view8 = findViewById(R.id.pnigqsrnvo);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view9 = findViewById(R.id.oleigyepqf);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        // view10 is the last of the eleven views; adding another means another ID in the layout
        // and another copy of this listener block.
        View view10 = findViewById(R.id.duziqpvwbm);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        // Runs through the relay chain that ends in showCheckBox().
        relayFirst();

        // Filled after the relay chain has returned and before the toast; each of the seventeen
        // fields, first through seventeenth, is given a fixed literal.
        final CredentialsOne credentialsOne = new CredentialsOne();
        credentialsOne.first = "cZcMvpB3qAAabPwJzJdLvSeZ0qKnRN2nd9ju01jsbX";
        credentialsOne.second = "0Fo3vgooQrOkl3zsFGs";
        credentialsOne.third = "THJdvtNuwDwb4nW9TFHlMjZY";
        credentialsOne.fourth = "2bO78k7Broh1EywLVE3Z2JZ3c4CnW45O5Y2fvPdU5xXkrlUb6VrmUDjRc10oIgdRCAnhOhxkzonT48A";
        credentialsOne.fifth = "GQtcNHajcRKrRwuVAPgHhMxPos1sYc8TQEbw93d";
        credentialsOne.sixth = "TGel7k2orAYzk59pwPelCZYnVx1nR9u8aYFXmmcMFLkmPu714tw1g";
        credentialsOne.seventh = "utQeKtZ5k7hbGyjs4CNh18TYYVdTvY5gJIDX";
        credentialsOne.eighth = "sJYmmJHbsfWcZgd4HIfsHdHnD7";
        credentialsOne.ninth = "zlLmKwQmUv9PZJmUltIb6WrYIiNfWI0n9glStgRRqEx8ylmwYgEfpEDecklSH6";
        credentialsOne.tenth = "qCBk1nttRBh6ZgpXtxPJ";
        credentialsOne.eleventh = "PWM21hDq3iaZ6cmRzefif9t7xb";
        credentialsOne.twelfth = "iZwyD0BXEUIQaGXZS8hq6C4rfD6IDmK4kkL5XzFlgtlnoWHtPS";
        credentialsOne.thirteenth = "MEJNGCSJ8KqtYELRgxnB8JqKr8raRN6ofY6wSCOmVHwUyexMJPyeI8BUmifhhN1rGqD38VdMVrK4";
        credentialsOne.fourteenth = "NWvqsMTLsHQX8pgxlosNKE1nB4AfegTE8niG4I0FgCWBEXHSUDyUfa99LrZx";
        credentialsOne.fifteenth = "P68nIgW5OOfSmhxl8a6oXqnIkAOoQ7J0UL8EcSNABkdnnQIzJaIh15dSMT38";
        credentialsOne.sixteenth = "6sMQ9CJjgdMJEDJvuc3okPxuqZOD";
        credentialsOne.seventeenth = "YTkhupXECVhrT6LySm3TQQjj";
        // The toast text comes from a string resource, so it follows the device locale. The toast
        // appears each time onCreate runs, including when the activity is recreated after a
        // configuration change.
        Toast.makeText(this,  getString(R.string.uxijqpeefb), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch that reaches this activity goes to ClickTrackAspect before any view sees it,
        // including touches over views that are already hidden.
        ClickTrackAspect.trackTouchEvent(ev);
        // Returning super's result leaves dispatch as Android does it, so the tracking call does
        // not change which view handles the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first. The new Intent is not stored with setIntent here, so getIntent keeps
        // returning the Intent that started the activity.
        super.onNewIntent(intent);
        // Android calls onNewIntent only when it delivers an Intent to an existing instance
        // instead of creating a new one; the push helper receives that Intent together with this
        // activity.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
