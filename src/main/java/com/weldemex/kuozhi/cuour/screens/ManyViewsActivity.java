/*
 * Builds a screen from a layout resource, makes sixteen of its views hide themselves when tapped,
 * and reports taps and touches to two tracking helpers. After the listeners are attached, onCreate
 * runs an eleven-call relay chain that ends by creating a detached FrameLayout. It then constructs
 * a DemoConfigU without keeping it and shows a short toast. Every click handler uses the same
 * three steps in the same order: custom click tracking, hiding its own view, and the Sensors Data
 * click report. Touch events are recorded before the framework dispatches them, and the push
 * helper receives new intents after the framework's onNewIntent.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.DemoConfigU;

public class ManyViewsActivity extends Activity {

    /**
     * Fourth link of the chain started by relayToJ. Declaration order does not match call order.
     */
    public void relayToB() {
        relayToH();
    }

    public void relayToH() {
        relayToK();
    }

    public void relayToE() {
        relayToG();
    }

    public void relayToC() {
        relayToE();
    }

    /**
     * Tenth link: hands off to showFrameLayout, the final step of the chain.
     */
    public void relayToG() {
        showFrameLayout();
    }

    /**
     * Entry of the chain called from onCreate: relayToJ, relayToI, relayToA2, relayToB, relayToH,
     * relayToK, relayToD2, relayToC, relayToE, relayToG, showFrameLayout, eleven calls with no
     * cycle. Adding a call back to an earlier link would recurse until StackOverflowError.
     */
    public void relayToJ() {
        relayToI();
    }

    /**
     * Creates a FrameLayout with this activity as its context and marks it VISIBLE. The instance
     * is not attached to the content view or stored, so nothing on screen changes.
     */
    public void showFrameLayout() {
        new FrameLayout(this).setVisibility(View.VISIBLE);
    }

    public void relayToK() {
        relayToD2();
    }

    public void relayToA2() {
        relayToB();
    }

    public void relayToI() {
        relayToA2();
    }

    /**
     * Seventh link: relayToK arrives here and the call continues to relayToC.
     */
    public void relayToD2() {
        relayToC();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All sixteen ids below are looked up in this layout. Any id it lacks yields null from
        // findViewById and a NullPointerException at the next setOnClickListener, so this call
        // must stay first.
        setContentView(R.layout.layout_ymufwqhqbp);

        // Each view is held in a final local so its listener can reach it. INVISIBLE hides the
        // view but keeps its space, so the rest of the layout stays in place after a tap.
        final View firstView = findViewById(R.id.utfrsobyrb);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracking happens before the visibility change and the Sensors Data report after
                // it, and both receive the clicked view.
                ClickTrackAspect.trackClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Handlers are independent: hiding one view leaves the other fifteen visible and
        // clickable.
        final View secondView = findViewById(R.id.gvbpruozap);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View thirdView = findViewById(R.id.kyypjzzmct);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fourthView = findViewById(R.id.dsamairgsf);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fifthView = findViewById(R.id.hgvlqrftcf);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View sixthView = findViewById(R.id.jflsdtuitr);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // The lookup-and-listener block repeats for each view. To add or remove a view, copy or
        // delete one whole block and keep its id in the layout.
        final View seventhView = findViewById(R.id.jblnhdjrmv);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View eighthView = findViewById(R.id.fpwjbhtkcq);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The ninth through sixteenth blocks follow the same tracking, hiding and reporting order
        // as the first eight.
        final View ninthView = findViewById(R.id.ufgfhkdbzf);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View tenthView = findViewById(R.id.volshgkswg);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View eleventhView = findViewById(R.id.qyrhtckkvu);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View twelfthView = findViewById(R.id.ltuouuzvdt);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirteenthView = findViewById(R.id.ihukbowrku);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourteenthView = findViewById(R.id.cspqsnllxp);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fifteenthView = findViewById(R.id.lyeqxcxaqe);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Sixteenth and last listener. The relay chain below runs only after every listener is
        // attached.
        final View sixteenthView = findViewById(R.id.dnlsbbgbvl);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs the relay chain synchronously on the calling thread.
        relayToJ();

        // Only the constructor runs. No field is set and the reference is not kept.
        new DemoConfigU();

        // Shown after the chain and the config construction. LENGTH_SHORT selects the short
        // duration, and the text comes from a string resource.
        Toast.makeText(this, getString(R.string.kgebezuodl), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is passed to the custom tracker before normal dispatch. Super's return value
        // passes through, so consumption is unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the intent first, and then the push tracking helper receives it
        // along with this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
