/*
 * Inflates a layout and makes each of fifteen views hide itself when tapped. It then runs a
 * thirteen-link relay chain ending in the creation of a ToggleButton, fills a local fifteen-field
 * record with literal strings and shows a short toast. The chain runs K, L, H, E, I, N, D, M, B,
 * A, F, G, C and then showToggleButton, each link a single forwarding call. Tap and touch events
 * are logged through ClickTrackAspect, clicks also through SensorsDataAutoTrackHelper, and later
 * intents through PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.FifteenFieldRecord;

/**
 * Keeps no fields. The fifteen view references are locals of onCreate, each kept reachable by the
 * listener that captures it.
 */
public class ToggleButtonFillerActivity extends Activity {

    public void relayThroughF() {
        relayThroughG();
    }

    /**
     * Entry of the relay chain, called once from onCreate. There is no branching, so control
     * passes through all thirteen links in a fixed order.
     */
    public void relayThroughK() {
        relayThroughL();
    }

    public void relayThroughG() {
        relayThroughC();
    }

    /**
     * Last link, reached from relayThroughG. Removing or reordering any earlier forwarding call
     * would keep showToggleButton from running.
     */
    public void relayThroughC() {
        showToggleButton();
    }

    public void relayThroughE() {
        relayThroughI();
    }

    /**
     * The chain nests calls rather than looping. At showToggleButton the stack holds onCreate, all
     * thirteen relay frames and showToggleButton itself.
     */
    public void relayThroughI() {
        relayThroughN();
    }

    public void relayThroughA() {
        relayThroughF();
    }

    public void relayThroughM() {
        relayThroughB();
    }

    public void relayThroughN() {
        relayThroughD();
    }

    // End of the relay chain: the view is created but never attached to the layout.
    public void showToggleButton() {
        ToggleButton toggleButton = new ToggleButton(this);
        toggleButton.setVisibility(View.VISIBLE);
    }

    public void relayThroughH() {
        relayThroughE();
    }

    public void relayThroughL() {
        relayThroughH();
    }

    /**
     * relayThroughB sits in the middle of the chain: relayThroughM calls it, and it calls
     * relayThroughA.
     */
    public void relayThroughB() {
        relayThroughA();
    }

    public void relayThroughD() {
        relayThroughM();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the lookups, because findViewById finds ids inside the view tree
        // this call inflates. A null result would make setOnClickListener throw.
        setContentView(R.layout.layout_evphjevmwp);


        View m_alert_dialog_ok_line;
        m_alert_dialog_ok_line = this.findViewById(R.id.omcovtdgtp);
        // Each handler logs the tap with ClickTrackAspect, hides its own view with INVISIBLE so
        // the layout does not shift, then reports to SensorsDataAutoTrackHelper. An invisible view
        // gets no more taps.
        m_alert_dialog_ok_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_alert_dialog_ok_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_only_cancel_line;
        m_only_cancel_line = this.findViewById(R.id.gmzdfoxwsy);
        m_only_cancel_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_only_cancel_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_city_line;
        m_city_line = this.findViewById(R.id.yidrhzrvwq);
        m_city_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_city_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The listeners for this view and for the line0 view further down are independent, so
        // tapping one leaves the other visible.
        View m_aq_clear_gride_line1;
        m_aq_clear_gride_line1 = this.findViewById(R.id.jjyittehct);
        m_aq_clear_gride_line1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_aq_clear_gride_line1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_province_line;
        m_province_line = this.findViewById(R.id.xfhvwcmolo);
        m_province_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_province_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_aq_clear_gridTitle_line;
        m_aq_clear_gridTitle_line = this.findViewById(R.id.eznnbfdllr);
        m_aq_clear_gridTitle_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_aq_clear_gridTitle_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_seven_line;
        m_seven_line = this.findViewById(R.id.lhgxyhogmm);
        m_seven_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_seven_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_aq_nature_gridTitle_line;
        m_aq_nature_gridTitle_line = this.findViewById(R.id.qxvqnafiiz);
        m_aq_nature_gridTitle_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_aq_nature_gridTitle_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_one_line;
        m_one_line = this.findViewById(R.id.guqdnplgxy);
        m_one_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_one_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A local named m_aq_line also exists in ScrollViewFillerActivity, but each is scoped to
        // its own onCreate and bound to a different id.
        View m_aq_line;
        m_aq_line = this.findViewById(R.id.yykrxyohly);
        m_aq_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_aq_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_five_line;
        m_five_line = this.findViewById(R.id.xjcbktybsc);
        m_five_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_five_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_aq_clear_orderTime_line;
        m_aq_clear_orderTime_line = this.findViewById(R.id.ysvykjptfn);
        m_aq_clear_orderTime_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_aq_clear_orderTime_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_aq_clear_gride_line0;
        m_aq_clear_gride_line0 = this.findViewById(R.id.qzhlryumry);
        m_aq_clear_gride_line0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_aq_clear_gride_line0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_none_line;
        m_none_line = this.findViewById(R.id.cnifhrhqrf);
        m_none_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_none_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This is the last of the fifteen listeners. Nothing in this class sets any of these views
        // back to VISIBLE, so they stay hidden until the layout is inflated again.
        View m_four_line;
        m_four_line = this.findViewById(R.id.nxeoceyayb);
        m_four_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_four_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the whole chain synchronously before the record is filled and the toast is queued.
        relayThroughK();


        // Fields are set one by one on a fresh instance held in a local, so the record is
        // reachable only for the rest of this onCreate call.
        FifteenFieldRecord res = new FifteenFieldRecord();
        res.first="ttO3Z6mAz7D9WvZMLp5I9Zi9Qfi7qtsZfp8bT";
        res.second="fr6kyN4pS1Of9EU5ZzPUf3stOr7WKU22Q1pLYA6aZ";
        res.third="zEIBtHnpK6KifzlcFMAjDEpy2WRTzJI39sLZ3owDqNZDlbVR8z0ZgOUGgZox4QmE";
        res.fourth="5kPPWFhmLsptnVaN0NhcGEhiWR34P8531k";
        res.fifth="WjYmyW6vfqQZgBwtKOPkazgmwJ40dk73EEDMqd6VA2osLU4ek2D0IsrtI3lhk7NgQxJRae7eL";
        res.sixth="9JfObbTC";
        res.seventh="8857pKj3I7782vWtjnZLmPG";
        res.eighth="RQVlFf";
        res.ninth="44FtyUelVWAWWai8z2esp1UeGD";
        res.tenth="lQcQjEKjwzO2QakeRyP2YDdnv";
        res.eleventh="dEVu9koYqK2ZckiJIHDhUpNScD6w0UMnq5wT621lSrvA2kkWzC";
        res.twelfth="jZaL4jAQyYZyth6THjm8OCwoHguCT13wKyVQPVYfKIPcKLwtVFLoQvm9o4HwRps5Jptkw0vynVS2qTIofUa086Cq";
        res.thirteenth="RnLHCyRNZD2YkPRKewg1G9pI7wf6JACaR1L1vE";
        res.fourteenth="m9ZK4OM5tWLrrqGjJbR2TbPU";
        res.fifteenth="cb1ByyAbnvtEY0vqo9LOy1zQ7wT4uStWluyAjKti3s6uGMVM2GgGLP29tBzQFLjmcD6bWgs927Y8G";

        // Toast.show queues the message. It appears for LENGTH_SHORT each time onCreate runs,
        // including after a configuration change recreates the activity.
        Toast.makeText(this, getString(R.string.qwxegnulma), Toast.LENGTH_SHORT).show();
    }


    /**
     * Touch events are logged here before any view sees them. The return value is passed through
     * from Activity, so whether an event counts as handled is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Reached when an intent arrives for an already running instance, for example with a singleTop
     * launch. super runs first, then PushAutoTrackHelper gets the intent. getIntent keeps
     * returning the first intent unless setIntent is called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
