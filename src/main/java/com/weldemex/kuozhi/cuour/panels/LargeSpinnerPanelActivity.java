/*
 * Sets up a screen whose eighteen layout views each hide themselves when tapped, with each tap
 * reported to ClickTrackAspect before the hide and to SensorsDataAutoTrackHelper after it. After
 * wiring the listeners, onCreate runs a chain of single-call relay methods that ends by building a
 * Spinner. It then fills a ConfigBundleT with fixed strings and shows a short toast. Every touch
 * event passes through ClickTrackAspect before normal dispatch. Each new intent for a running
 * instance goes to PushAutoTrackHelper after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.panels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import w6.ConfigBundleT;

/**
 * Keeps no fields. State lives only in onCreate's locals, in the inflated view hierarchy, or in
 * the tracking helpers it calls.
 */
public class LargeSpinnerPanelActivity extends Activity {

    /**
     * Third relay: reached from relaySpinnerFromE and forwarding to relaySpinnerFromF. From the
     * entry point the full order is C, E, A, F, D, G, then showSpinner. Each relay passes no
     * value, so reordering calls changes only which relays run on the way.
     */
    public void relaySpinnerFromA() {
        relaySpinnerFromF();
    }

    /**
     * Builds a Spinner with this activity as its context and marks it VISIBLE. The Spinner is not
     * added to the content view inside this method, so the screen's visible widgets come from the
     * layout set in onCreate.
     */
    public void showSpinner() {
        new Spinner(this).setVisibility(View.VISIBLE);
    }

    /**
     * Entry point used by onCreate. The chain is synchronous, so every relay and showSpinner have
     * finished before the toast is created.
     */
    public void relaySpinnerFromC() {
        relaySpinnerFromE();
    }

    /**
     * Fifth relay, between relaySpinnerFromF and relaySpinnerFromG. The chain has no branch or
     * loop, so one call from the entry point passes through here exactly once.
     */
    public void relaySpinnerFromD() {
        relaySpinnerFromG();
    }

    /**
     * Second relay, called within this class only from relaySpinnerFromC.
     */
    public void relaySpinnerFromE() {
        relaySpinnerFromA();
    }

    public void relaySpinnerFromF() {
        relaySpinnerFromD();
    }

    /**
     * Last relay before showSpinner. Every other relay eventually reaches this call, whichever one
     * is entered first.
     */
    public void relaySpinnerFromG() {
        showSpinner();
    }

    /**
     * setContentView must run first because every findViewById below searches the hierarchy it
     * inflates. After that come the listener setup, the relay chain, the config object and the
     * toast, in that order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity throws SuperNotCalledException if an onCreate override returns without this
        // call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_uogitvnfss);

        // findViewById returns null when the layout has no view with this id, and
        // setOnClickListener would then throw NullPointerException. The layout must therefore
        // define all eighteen ids used here. The reference is final so the anonymous listener can
        // capture it.
        final View button = findViewById(R.id.eixgvcjmqq);
        // ClickTrackAspect is called while the view is still visible, and
        // SensorsDataAutoTrackHelper is called after it has been hidden. INVISIBLE keeps the
        // view's space, so the other buttons do not shift.
        View.OnClickListener viewOnClickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Hides the captured reference rather than v. Both name the same view because this
                // listener is registered only on that button.
                button.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button.setOnClickListener(viewOnClickListener);

        // Same pattern for the second button. Each block captures its own final reference, so a
        // tap hides only the button it lands on.
        final View button2 = findViewById(R.id.kclxogvrjx);
        View.OnClickListener viewOnClickListener2 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button2.setOnClickListener(viewOnClickListener2);

        final View button3 = findViewById(R.id.ktugmunudu);
        View.OnClickListener viewOnClickListener3 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button3.setOnClickListener(viewOnClickListener3);

        final View button4 = findViewById(R.id.ztwfxjkovc);
        View.OnClickListener viewOnClickListener4 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button4.setOnClickListener(viewOnClickListener4);

        final View button5 = findViewById(R.id.dbsuhzadzj);
        View.OnClickListener viewOnClickListener5 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button5.setOnClickListener(viewOnClickListener5);

        final View button6 = findViewById(R.id.scotoiphsr);
        View.OnClickListener viewOnClickListener6 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button6.setOnClickListener(viewOnClickListener6);

        final View button7 = findViewById(R.id.rbroajqjdu);
        View.OnClickListener viewOnClickListener7 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button7.setOnClickListener(viewOnClickListener7);

        // No code in this class makes a hidden button visible again. A later onCreate, for example
        // after the activity is recreated, inflates the layout anew with the visibility the layout
        // file gives.
        final View button8 = findViewById(R.id.jztgyddfma);
        View.OnClickListener viewOnClickListener8 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button8.setOnClickListener(viewOnClickListener8);

        final View button9 = findViewById(R.id.hhlhzinytl);
        View.OnClickListener viewOnClickListener9 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button9.setOnClickListener(viewOnClickListener9);

        final View button10 = findViewById(R.id.uklbxsddmd);
        View.OnClickListener viewOnClickListener10 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button10.setOnClickListener(viewOnClickListener10);

        final View button11 = findViewById(R.id.byyeaxjyvd);
        View.OnClickListener viewOnClickListener11 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button11.setOnClickListener(viewOnClickListener11);

        final View button12 = findViewById(R.id.oouqagqyco);
        View.OnClickListener viewOnClickListener12 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button12.setOnClickListener(viewOnClickListener12);

        final View button13 = findViewById(R.id.kbsltlmzbm);
        View.OnClickListener viewOnClickListener13 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button13.setOnClickListener(viewOnClickListener13);

        final View button14 = findViewById(R.id.mldafczbin);
        View.OnClickListener viewOnClickListener14 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button14.setOnClickListener(viewOnClickListener14);

        final View button15 = findViewById(R.id.pfouwrfjxb);
        View.OnClickListener viewOnClickListener15 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button15.setOnClickListener(viewOnClickListener15);

        final View button16 = findViewById(R.id.natrgfugcn);
        View.OnClickListener viewOnClickListener16 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button16.setOnClickListener(viewOnClickListener16);

        final View button17 = findViewById(R.id.cnbrfuhkye);
        View.OnClickListener viewOnClickListener17 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button17.setOnClickListener(viewOnClickListener17);

        final View button18 = findViewById(R.id.odfgujohjy);
        View.OnClickListener viewOnClickListener18 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button18.setOnClickListener(viewOnClickListener18);

        // Walks the forwarding chain that ends in showSpinner().
        relaySpinnerFromC();

        // Fills all eight fields with fixed literals. The object is referenced only by this local
        // variable.
        ConfigBundleT configBundleT = new ConfigBundleT();
        configBundleT.first = "mvB8vwhrZbMDCujZ";
        configBundleT.second = "JgZDTF6UGxu5IxFZ5nNFkb0dNl8BuTOmJZHAFiO";
        configBundleT.third = "8pwad1mNoStEZnghVgzeOFC6UtOJ5WSvY";
        configBundleT.fourth = "LC15TJznHZcBcRMyZOVmP1M7n7ERZZM2i7Q2Vj5dAyhldYFza76ZzT9";
        configBundleT.fifth = "lRST1Sc6vOarG8buEC2PrI1SvfCzB";
        configBundleT.sixth = "ivKODNl8xkKEwHHaUxn3x1sD92ExlDoBMpmkjAronjcDebgUvrM";
        configBundleT.seventh = "J89kN2EgcVroOpz6ng5AOYDeRRZt6Wq4cB3";
        configBundleT.eighth = "jbv6Nm";

        // getString resolves the message from the current configuration's resources, and
        // LENGTH_SHORT keeps the toast briefly on screen.
        Toast.makeText(this, getString(R.string.aczhppzlkb), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each touch event reaching this window goes to ClickTrackAspect first. Returning super's
     * result keeps normal dispatch, so the click listeners above still fire.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs when an intent is delivered to an instance that already exists. super handles it first,
     * then PushAutoTrackHelper receives the same intent. getIntent() still returns the launch
     * intent, since setIntent is not called here.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
