/*
 * Builds a screen from layout_oqlgokatqw in which each of fifteen views hides itself when tapped.
 * Before and after hiding, the tap is reported to ClickTrackAspect and to the Sensors Data
 * auto-track helper. onCreate wires those listeners, then runs a chain of eighteen one-call relay
 * methods that ends in routeToFlipper and showFlipper. It then fills a RecordZ with fixed strings
 * and shows a short toast. Every touch on the window goes to ClickTrackAspect.trackTouch before
 * normal dispatch, and a newly delivered intent goes to PushAutoTrackHelper after the framework
 * handles it.
 */
package com.weldemex.kuozhi.cuour.ksgdcsrkla;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import w7.RecordZ;

public class LoqlgokatqwActivity extends Activity {

    /**
     * Each relayFlipper method only calls one other. Starting from relayFlipperI, the calls run I,
     * T, B, H, F, R, Q, D, L, G, S, C, M, J, E, P, A, K, then routeToFlipper. Every relay appears
     * exactly once on that path, so the chain has no loop, and entering it at any relay ends in a
     * single showFlipper call.
     */
    public void relayFlipperA() {
        relayFlipperK();
    }

    public void relayFlipperB() {
        relayFlipperH();
    }

    public void relayFlipperC() {
        relayFlipperM();
    }

    public void relayFlipperD() {
        relayFlipperL();
    }

    public void relayFlipperE() {
        relayFlipperP();
    }

    public void relayFlipperF() {
        relayFlipperR();
    }

    public void relayFlipperG() {
        relayFlipperS();
    }

    public void relayFlipperH() {
        relayFlipperF();
    }

    public void relayFlipperI() {
        relayFlipperT();
    }

    public void relayFlipperJ() {
        relayFlipperE();
    }

    /**
     * This is the last relay on the chain. Any reordering of the relays has to keep some relay
     * calling routeToFlipper, or showFlipper is never reached from onCreate.
     */
    public void relayFlipperK() {
        routeToFlipper();
    }

    /**
     * Builds a ViewFlipper with this activity as its Context and sets it VISIBLE. The flipper is a
     * local created fresh on each call, so repeated calls share no state.
     */
    public void showFlipper() {
        ViewFlipper flipper = new ViewFlipper(this);
        flipper.setVisibility(View.VISIBLE);
    }

    public void relayFlipperL() {
        relayFlipperG();
    }

    public void relayFlipperM() {
        relayFlipperJ();
    }

    /**
     * This is the only caller of showFlipper in this class. onCreate reaches it only through the
     * relay chain started by relayFlipperI.
     */
    public void routeToFlipper() {
        showFlipper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the Activity is initialised before the layout is
        // inflated and views are looked up.
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this inflation. An id missing from layout_oqlgokatqw
        // gives null, and the following setOnClickListener then throws a NullPointerException.
        setContentView(R.layout.layout_oqlgokatqw);


        // Each of the fifteen views, view through view14, gets its own listener of the same shape:
        // report, hide, report again. The listener acts on tmpView, the view that was clicked,
        // rather than the captured local.
        View view=findViewById(R.id.idtsbmkrem);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                // ClickTrackAspect gets the view while it is still visible. Hiding uses INVISIBLE,
                // which keeps the view's space in the layout so its siblings do not move.
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                // This second report of the same tap runs after the view is already INVISIBLE, so
                // the two tracking calls receive the same view in different visibility states.
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view1=findViewById(R.id.mwetqsrnth);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view2=findViewById(R.id.sonifudbbc);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view3=findViewById(R.id.gpbrpaagor);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view4=findViewById(R.id.ntgdtskkex);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view5=findViewById(R.id.egdzuakvrb);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view6=findViewById(R.id.gaurvrmxan);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view7=findViewById(R.id.qhwbmeioae);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view8=findViewById(R.id.nbkrghryji);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view9=findViewById(R.id.hfvkkmmvum);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view10=findViewById(R.id.znzkgtmbit);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view11=findViewById(R.id.dsgvnccqfn);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view12=findViewById(R.id.kizokrpkot);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view13=findViewById(R.id.uqfejjkymz);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        // This is the last of the fifteen listeners. Adding another view here also needs its id in
        // layout_oqlgokatqw, or findViewById returns null.
        View view14=findViewById(R.id.urlmrgnmin);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        
        
        // Runs the relay chain synchronously inside onCreate, after all listeners are set and
        // before the RecordZ is filled. It nests eighteen relay calls plus routeToFlipper and
        // showFlipper.
        relayFlipperI();
        // The RecordZ is local to onCreate. Its fields first through fourth are set to fixed
        // literals, and the object is not stored on the activity.
        RecordZ recordZ = new RecordZ();
        recordZ.first = "Ah8SRukS3hkseZkaWexbjGHRVY3PB5jFl0vd20N4vQ8Y2vylI2UiBfl3lkUZAKyD9vLxkiPW5ZtW6";
        recordZ.second = "PNvSvDMLe3Z1p316Kk9QZ9KmzPlPHQwKDexvifMNpxyiq2iialmNNENPOWyO6RAMM";
        recordZ.third = "hEwLBUQAHqpG3YgZL4ONW";
        recordZ.fourth = "AsChOmYyMCQcsYSZpb0WPSxtbC3j7MqpJeqfQZEsQB89K1WlbgTZ";
        
        // As the last step of onCreate, the toast appears only when every earlier step finished
        // without throwing. It shows string resource hydtowwqnb for Toast.LENGTH_SHORT.
        Toast.makeText(this, getString(R.string.hydtowwqnb), Toast.LENGTH_SHORT).show();
    }

    /**
     * relayFlipperP sits between E and A on the chain. Its position in the class does not affect
     * call order, which is set only by which relay each one calls.
     */
    public void relayFlipperP() {
        relayFlipperA();
    }

    public void relayFlipperQ() {
        relayFlipperD();
    }

    public void relayFlipperR() {
        relayFlipperQ();
    }

    public void relayFlipperS() {
        relayFlipperC();
    }

    public void relayFlipperT() {
        relayFlipperB();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event for this window reaches ClickTrackAspect.trackTouch before any view
        // gets it. So touches are recorded even when a child consumes them or no listener receives
        // them, such as taps on views already hidden.
        ClickTrackAspect.trackTouch(event);
        // Returns the framework's result unchanged, so whether the event counts as handled depends
        // only on the views, not on the tracking call.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent runs first so the framework's handling of the new intent is complete
        // before it is reported.
        super.onNewIntent(intent);
        // Passes the same intent to PushAutoTrackHelper with this activity as context. getIntent()
        // is not changed here, so later reads of getIntent() still return the intent that started
        // the activity.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
