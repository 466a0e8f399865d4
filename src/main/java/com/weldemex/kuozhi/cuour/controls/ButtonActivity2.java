package com.weldemex.kuozhi.cuour.controls;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import holder.PlayStatusObserver;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Screen with twelve views that each hide themselves on tap. Every touch is forwarded to
 * ClickTrackAspect before the activity dispatches it.
 */
public class ButtonActivity2 extends Activity {

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The touch is logged before super, so the record does not depend on which child consumes
        // it.
        ClickTrackAspect.recordTouch(event);
        // super's result is returned unchanged to keep normal touch handling.
        return super.dispatchTouchEvent(event);
    }

    // Each route method forwards to the next lower one; the chain ends in showButton().
    public void routeButton4() {routeButton3();};
    public void routeButton9() {routeButton8();};
    public void routeButton7() {routeButton6();};
    public void routeButton3() {routeButton2();};
    /**
     * This is the only route method that reaches showButton(). routeButtonN makes N nested calls.
     */
    public void routeButton1() {showButton();};
    public void routeButton10() {routeButton9();};
    public void routeButton11() {routeButton10();};
    public void routeButton8() {routeButton7();};
    public void routeButton6() {routeButton5();};
    public void routeButton2() {routeButton1();};
    /**
     * Each call creates a fresh Button with this activity as context.
     */
    public void showButton() {
        Button button = new Button(ButtonActivity2.this);
        button.setVisibility(View.VISIBLE);
    }

    public void routeButton5() {routeButton4();};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before every findViewById below, or all lookups return null.
        setContentView(R.layout.layout_drojqtarvl);
        // Any id missing from this layout gives null and a NullPointerException at its
        // setOnClickListener call.
        final View firstView = findViewById(R.id.tvzoazztga);
        final View secondView = findViewById(R.id.zbdurhqhho);
        final View thirdView = findViewById(R.id.hftdmxyhhy);
        final View fourthView = findViewById(R.id.kgztnawbnj);
        final View fifthView = findViewById(R.id.euawkrgohl);
        final View sixthView = findViewById(R.id.aiswartesd);
        final View seventhView = findViewById(R.id.npbdvouccs);
        final View eighthView = findViewById(R.id.yugrcoflfg);
        final View ninthView = findViewById(R.id.zgfssknzit);
        final View tenthView = findViewById(R.id.dijcrlrzvv);
        final View eleventhView = findViewById(R.id.cezpvqxxad);
        final View twelfthView = findViewById(R.id.yqmkriedwp);
        // Each listener keeps the same order: record the click, hide the view, report to Sensors
        // Data.
        firstView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Recorded first so the log sees the view in its visible state.
                ClickTrackAspect.recordClick(v);
                // INVISIBLE rather than GONE, so the remaining views keep their positions. Hidden
                // views receive no taps, so each handler runs at most once while the view stays
                // hidden.
                firstView.setVisibility(View.INVISIBLE);
                // Paired with @SensorsDataInstrumented on this method. Change both together.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        secondView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        thirdView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        fourthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        fifthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        sixthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        seventhView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        eighthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ninthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tenthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        eleventhView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        twelfthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Eleven forwarding calls, ending in showButton(), once per onCreate.
        routeButton11();

        // Filled with fixed strings on every onCreate. The object is not kept after this method
        // returns.
        PlayStatusObserver concreteSubStatus = new PlayStatusObserver();
        concreteSubStatus.value1 = "YLM7ufz2Kf0JFqE6D6q0C7Umg8liagC38";
        concreteSubStatus.value2 = "YukM91N0FqlREbpI60Jsnn";
        concreteSubStatus.value3 = "6CfWxD4Jc7xQ0uThNIR6";
        concreteSubStatus.value4 = "vRnA2cG8GTMa";
        concreteSubStatus.value5 = "IHu5plUOZJJZUTiQLycSfV1mfr2EJFjkDGoyIH0mQbn6sBLdYzrBZnV";
        concreteSubStatus.value6 = "ZEpBu0GB8GuA9D4cDVBkeTFan7jE";
        concreteSubStatus.value7 = "SrpyBcnC23Jsk7zmqQQfgPtwNw7ot";

        // Shown on each onCreate, so a recreated activity shows it again.
        Toast.makeText(ButtonActivity2.this, getString(R.string.kachdegnlc),
                Toast.LENGTH_SHORT).show();

    }

    /**
     * Called when an existing instance receives a new intent. onCreate does not run again, so the
     * toast is not repeated.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super so the push helper handles the intent after the platform has delivered
        // it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
