/*
 * Lays out a screen from a resource and makes each of fourteen views hide itself when tapped. It
 * then runs a fifteen-link relay chain that ends by creating a ScrollView, fills a local two-field
 * record with literal strings and shows a short toast. The chain runs J, D, K, A, O, M, H, N, I,
 * P, F, C, E, B, G and then showScrollView, one forwarding call per link, so the declaration order
 * tells nothing about the run order. Clicks and touches go to ClickTrackAspect, clicks also go to
 * SensorsDataAutoTrackHelper, and intents delivered later go to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TwoFieldRecord;

/**
 * Holds no fields. Every view reference lives as a local in onCreate and is kept reachable by the
 * listener that captures it.
 */
public class ScrollViewFillerActivity extends Activity {

    public void relayThroughO() {
        relayThroughM();
    }

    /**
     * Final relay link before showScrollView, reached from relayThroughB as the fifteenth link.
     */
    public void relayThroughG() {
        showScrollView();
    }

    public void relayThroughE() {
        relayThroughB();
    }

    public void relayThroughK() {
        relayThroughA();
    }

    public void relayThroughB() {
        relayThroughG();
    }

    public void relayThroughC() {
        relayThroughE();
    }

    public void relayThroughN() {
        relayThroughI();
    }

    public void relayThroughP() {
        relayThroughF();
    }

    public void relayThroughD() {
        relayThroughK();
    }

    /**
     * Entry link called by onCreate. The chain has no branches or loops, so each call here runs
     * the fifteen links once and then showScrollView once.
     */
    public void relayThroughJ() {
        relayThroughD();
    }

    public void relayThroughA() {
        relayThroughO();
    }

    // End of the relay chain: the view is created but never attached to the layout.
    public void showScrollView() {
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
    }

    public void relayThroughH() {
        relayThroughN();
    }

    public void relayThroughI() {
        relayThroughP();
    }

    public void relayThroughM() {
        relayThroughH();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content view before any lookup. An id not present in this layout makes
        // findViewById return null, and the following setOnClickListener then throws a
        // NullPointerException.
        setContentView(R.layout.layout_weohlugetn);


        View m_low_gray_line;
        m_low_gray_line = this.findViewById(R.id.pfmhqmsmck);
        // Order inside the handler: ClickTrackAspect logs the tap, the view goes INVISIBLE, then
        // SensorsDataAutoTrackHelper reports the click. The SensorsDataInstrumented annotation
        // marks the method for that library's tracking.
        m_low_gray_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_low_gray_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_aq_line;
        m_aq_line = this.findViewById(R.id.czorvtcdvf);
        // v and the captured variable are the same view here, so either could be hidden. The
        // captured one can be used because it is never reassigned after findViewById.
        m_aq_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_aq_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_about_us_line;
        m_about_us_line = this.findViewById(R.id.riqpoocdfo);
        m_about_us_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_about_us_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_handlingRecord_line;
        // Handlers for different views are independent, so hiding one leaves the others tappable.
        m_handlingRecord_line = this.findViewById(R.id.eddrdusojg);
        m_handlingRecord_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_handlingRecord_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_selectaddress_line;
        m_selectaddress_line = this.findViewById(R.id.cwcwtetsbj);
        m_selectaddress_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_selectaddress_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_aq_low_gray_line;
        m_aq_low_gray_line = this.findViewById(R.id.mlosmzqgfe);
        m_aq_low_gray_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_aq_low_gray_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_my_range_carModel_line;
        m_my_range_carModel_line = this.findViewById(R.id.nxkzyetxvj);
        m_my_range_carModel_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_my_range_carModel_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_aux_top_line;
        m_aux_top_line = this.findViewById(R.id.gyqseikhzh);
        m_aux_top_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_aux_top_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_scan_record_line;
        m_scan_record_line = this.findViewById(R.id.nneapbnbbp);
        m_scan_record_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_scan_record_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_charging_record_layout_top_line;
        m_charging_record_layout_top_line = this.findViewById(R.id.mqftfzmbwi);
        m_charging_record_layout_top_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_charging_record_layout_top_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_feedback_line;
        m_feedback_line = this.findViewById(R.id.sstyswvybn);
        m_feedback_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_feedback_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_feedback_top_line;
        m_feedback_top_line = this.findViewById(R.id.chpalzhjby);
        m_feedback_top_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_feedback_top_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_rent_record_line;
        m_rent_record_line = this.findViewById(R.id.lvqfuenxxw);
        m_rent_record_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_rent_record_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_divider_line;
        m_divider_line = this.findViewById(R.id.qkyagkyxrx);
        // This is the last of the fourteen listeners. Nothing in this class sets any of these
        // views back to VISIBLE, so a hidden view stays hidden until the layout is inflated again.
        m_divider_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_divider_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the relay chain synchronously inside onCreate, so its work finishes before the
        // toast below is shown.
        relayThroughJ();



        TwoFieldRecord res = new TwoFieldRecord();
        res.first="oTvygugmmhDQUn";
        res.second="pVYymZl1G0yTCJx3cdtcCr436dFnVUlUfF72ZJYHS";

        // Shows for a short time on every onCreate, including recreation after a configuration
        // change. getString reads the text from the resources of the current configuration.
        Toast.makeText(this, getString(R.string.tvozmdcrdq), Toast.LENGTH_SHORT).show();
    }


    /**
     * Declared after onCreate but still part of the chain: relayThroughP calls it, and it forwards
     * to relayThroughC.
     */
    public void relayThroughF() {
        relayThroughC();
    }

    /**
     * Logs each touch event before it reaches any view. It returns exactly what Activity dispatch
     * returns, so consuming or ignoring touches works as it would without this override.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called for an intent delivered to a running instance, as with singleTop or singleTask
     * launches. super runs first, then PushAutoTrackHelper is given the intent. getIntent still
     * returns the first intent unless setIntent is called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
