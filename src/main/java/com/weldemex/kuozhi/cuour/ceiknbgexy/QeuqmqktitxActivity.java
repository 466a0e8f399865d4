/*
 * Builds a screen from layout_euqmqktitx in which sixteen views each hide themselves on tap,
 * passing the view to ClickTrackAspect before hiding it and to the Sensors Data auto-track helper
 * after. After registering the listeners, onCreate enters a thirteen-method forwarding chain at
 * forwardViaL that ends in showTimePicker. It then fills an ExtraParams with seven fixed strings
 * and shows a short toast. Touch dispatch and new intents pass through tracking helpers around the
 * framework's own handling.
 */
package com.weldemex.kuozhi.cuour.ceiknbgexy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import w6.ExtraParams;

/**
 * No fields; per-instance state is only the inflated views and the final locals held by their
 * listeners.
 */
public class QeuqmqktitxActivity extends Activity {

    /**
     * Chain entry, called from onCreate; the full order is L, H, M, B, C, F, I, E, K, D, J, N, G,
     * then showTimePicker, so the order in which the methods appear in this class says nothing
     * about call order.
     */
    public void forwardViaL() {
        forwardViaH();
    }

    /**
     * Middle link, reached from forwardViaB and continuing to forwardViaF; no link takes or
     * returns data, so the chain's only effect is the final showTimePicker call.
     */
    public void forwardViaC() {
        forwardViaF();
    }

    public void forwardViaF() {
        forwardViaI();
    }

    public void forwardViaJ() {
        forwardViaN();
    }

    public void forwardViaK() {
        forwardViaD();
    }

    public void forwardViaI() {
        forwardViaE();
    }

    /**
     * Last step of the chain: constructs a TimePicker with this activity as its Context and sets
     * it VISIBLE.
     */
    public void showTimePicker() {
        new TimePicker(this).setVisibility(View.VISIBLE);
    }

    public void forwardViaM() {
        forwardViaB();
    }

    public void forwardViaE() {
        forwardViaK();
    }

    public void forwardViaN() {
        forwardViaG();
    }

    public void forwardViaD() {
        forwardViaJ();
    }

    public void forwardViaH() {
        forwardViaM();
    }

    public void forwardViaB() {
        forwardViaC();
    }

    /**
     * Thirteenth and final forwarding link, reached only after the twelve before it.
     */
    public void forwardViaG() {
        showTimePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required by Activity; the framework throws SuperNotCalledException if this call is
        // skipped.
        super.onCreate(savedInstanceState);

        // Inflates the layout that every findViewById below depends on; an id missing from it
        // yields null and a NullPointerException on the following setOnClickListener.
        setContentView(R.layout.layout_euqmqktitx);

        // Final local captured by its listener; the listener is registered only on this view, so
        // firstView and v are the same object.
        final View firstView = findViewById(R.id.snwejotbwf);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect runs while the view is still visible; the Sensors Data call two
                // lines later sees it INVISIBLE.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the layout from shifting; the hidden view
                // receives no further touches and is never shown again here, so taps fire each
                // listener at most once per instance.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Repeats the first view's pattern for the other fifteen ids, each listener holding its
        // own captured local.
        final View secondView = findViewById(R.id.mbxklfbfov);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdView = findViewById(R.id.stusujweil);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthView = findViewById(R.id.vjbwclgjyf);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifthView = findViewById(R.id.abiykfigwt);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixthView = findViewById(R.id.zmmrnncchf);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View seventhView = findViewById(R.id.udoqjgycrc);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eighthView = findViewById(R.id.uvlbaqqdsv);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View ninthView = findViewById(R.id.muzcabifvn);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tenthView = findViewById(R.id.keqxmejazi);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eleventhView = findViewById(R.id.ircjucovtn);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View twelfthView = findViewById(R.id.baerrrragq);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirteenthView = findViewById(R.id.ehqlxdemfq);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourteenthView = findViewById(R.id.ohfcpboocm);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifteenthView = findViewById(R.id.bzocxzsdqz);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Sixteenth and last view; its listener, like the others, cannot run until onCreate
        // returns, since taps arrive on the same main thread.
        final View sixteenthView = findViewById(R.id.iymsxesudn);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // runs the forwarding chain that ends in showTimePicker()
        forwardViaL();

        // A fresh ExtraParams on each onCreate with the same seven literals, so recreation
        // produces identical values.
        ExtraParams extraParams = new ExtraParams();

        extraParams.firstParam = "SbjzJJPW1B";
        extraParams.secondParam = "h6AdhIegw5yRjKWSh50Z9Whq";
        extraParams.thirdParam = "kqSQ04HZgmy0JN9pF4";
        extraParams.fourthParam = "3fxmJ";
        extraParams.fifthParam = "HCqgFe09Egwx2fUTiI6mIm60WOCsVMy4aZfKgh1rlQe0e2IBp34kV1j3564wHcZ8fCrBI";
        extraParams.sixthParam = "alpEfB8ZgT9vKRyiKePLyMs5kHwo5IfTLgTdd31NeHvWCj7DZWDRZochyOQkKKmN7p";
        extraParams.seventhParam = "YKd963oeID8ZJFV7O4HJl3a9ZcsrFqe8xL7tZKj7a2kO0PZCjFZ9Mlmxs1MDaWxaaPQYWwDwy0R";

        // Toast text comes from a string resource resolved for the current locale, shown with
        // LENGTH_SHORT every time onCreate runs.
        Toast.makeText(this, getString(R.string.tfynpvnnaz), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // All touch events reach ClickTrackAspect first; super's boolean is returned unchanged, so
        // whether an event is consumed stays as the framework decides.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called on a reused instance; setIntent is not called, so getIntent() still returns the
        // launch intent, while the push helper receives the new one after the framework's
        // handling.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
