/*
 * Builds a screen from a layout in which ten views hide themselves when tapped, and reports
 * clicks, touches and new intents to tracking helpers. onCreate inflates the layout and attaches
 * the listeners, then calls pipeK, which leads through fourteen lettered pipe methods to
 * showProgressView. It then fills a RecordE with four fixed strings and shows a short toast.
 * dispatchTouchEvent logs each touch before normal dispatch, and onNewIntent hands each new intent
 * to the push helper after the base class.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model2.RecordE;

public class VoslnajltacActivity extends Activity {

    /**
     * Each pipe method only forwards to one other pipe; starting from K the order is K, M, D, B,
     * F, A, G, E, I, C, J, H, N, O, and the letter L is not used.
     */
    public void pipeA() {
        pipeG();
    }

    public void pipeB() {
        pipeF();
    }

    public void pipeC() {
        pipeJ();
    }

    public void pipeD() {
        pipeB();
    }

    public void pipeE() {
        pipeI();
    }

    public void pipeF() {
        pipeA();
    }

    public void pipeG() {
        pipeE();
    }

    public void pipeH() {
        pipeN();
    }

    public void pipeI() {
        pipeC();
    }

    public void pipeJ() {
        pipeH();
    }

    public void pipeK() {
        pipeM();
    }

    /**
     * Creates a ProgressBar with this activity as its Context and sets it VISIBLE; it is kept in a
     * local variable and no parent is given to it here.
     */
    public void showProgressView() {
        ProgressBar progressBar2 = new ProgressBar(this);
        progressBar2.setVisibility(View.VISIBLE);
    }

    public void pipeM() {
        pipeD();
    }

    public void pipeN() {
        pipeO();
    }

    /**
     * O is the end of the chain and the only pipe that calls showProgressView.
     */
    public void pipeO() {
        showProgressView();
    }


    /**
     * findViewById depends on the layout set just before it; an id absent from that layout yields
     * null, and registering a listener on it throws NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_oslnajltac);

        final View v0 = findViewById(R.id.tsixfwzsmd);
        // v0 is captured by the anonymous listener, which is registered only on v0, so the clicked
        // view v is v0.
        v0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Hiding with INVISIBLE keeps the view's space in the layout; the view then gets
                // no more taps, since nothing here shows it again.
                v0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same track, hide, report sequence for the next id; ten such blocks run in order, and
        // each affects only its own view.
        final View v1 = findViewById(R.id.imidgrqdoo);
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v2 = findViewById(R.id.gifflcrzzs);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v3 = findViewById(R.id.capdegrftc);
        v3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v4 = findViewById(R.id.ihosdvncpx);
        v4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v5 = findViewById(R.id.oiojezslpx);
        v5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v6 = findViewById(R.id.xyabbhhpdg);
        v6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v7 = findViewById(R.id.rnshtgqfnu);
        v7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v8 = findViewById(R.id.cgiryhpuqp);
        v8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v9 = findViewById(R.id.vxshizampe);
        v9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the fourteen-step pipe chain synchronously, after all ten listeners are attached.
        pipeK();
        // Local RecordE given four fixed strings; it is not stored or passed on, so it is
        // unreachable once onCreate returns.
        RecordE obj0 = new RecordE();
        obj0.text1 = "mPrNq9kDb0tL1CLgx04OFIqH7eq1PBDwCW9JZtEAhfJnt8iDLJ43mWOz6HDRFb";
        obj0.text2 = "2YKr38hM6B3usKoKbhcqKmsml";
        obj0.text3 = "bC9sThlg4KQ7o9lINi";
        obj0.text4 = "RehJFaVautqwTH94e6wFkiN5ZexceRcuPSq6gzZpD247ZCv4Bj7IaJ8t4D2EHK";
        // The toast is the last step of onCreate.
        Toast.makeText(this, getString(R.string.juehinuiaa), Toast.LENGTH_SHORT).show();
    }


    /**
     * Each touch is logged and then dispatched as normal; the base return value is kept so the
     * click listeners still fire.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The push helper sees the intent only after the base class has handled it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
