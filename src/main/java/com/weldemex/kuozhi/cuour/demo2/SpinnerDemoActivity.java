/*
 * Sets up a screen with sixteen tappable views that each hide themselves when tapped. Each tap is
 * reported to two tracking helpers, and each window touch is logged before normal dispatch.
 * onCreate loads the layout, attaches one listener per view, runs an eleven-method relay chain
 * ending in showSpinner, creates a FourthConfig and shows a short toast. All lookups rely on
 * setContentView having run first, and the listeners share no state, each touching only the view
 * it captured. onNewIntent passes relaunch intents to the push helper after the framework handles
 * them.
 */
package com.weldemex.kuozhi.cuour.demo2;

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

import config.FourthConfig;

public class SpinnerDemoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede every findViewById below, or each lookup returns null.
        setContentView(R.layout.layout_zywmklbhic);
        // Each of the sixteen ids must exist in this layout; a missing one yields null and the
        // listener call throws, ending onCreate before the relay chain and the toast run.
        View firstView = findViewById(R.id.hgsdtruaqj);

        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order per tap is custom tracker, hide, then SDK helper, so the SDK helper sees
                // the view already INVISIBLE.
                ClickTrackAspect.trackViewClick(v);
                // INVISIBLE keeps the view's slot in the layout, so neighbours do not shift, and
                // the view gets no further touches until something makes it visible.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.royuwpysvu);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is set only on secondView, so v and secondView are the same object
                // and both calls track the view being hidden.
                ClickTrackAspect.trackViewClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.trcqdmcwal);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.ysjuaoxjol);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.emrpfdgwhh);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.tgztlxxznl);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.hharmshsfa);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.yihanznmya);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.fzytvglrug);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.ztugpgsjjk);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.cobdaqqetx);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = findViewById(R.id.ygalfscitg);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView = findViewById(R.id.vkcdhmyalf);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourteenthView = findViewById(R.id.bmtvcpauhj);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifteenthView = findViewById(R.id.zwmxvrtgot);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Sixteenth and last listener; since no listener depends on another, reordering these
        // blocks only changes the order in which they are attached.
        View sixteenthView = findViewById(R.id.uszhjnzdhw);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Starts a relay path with no loop: G, L, D, J, F, B, K, I, E, H, A, then showSpinner. All
        // eleven relay methods sit on this path, so calling any one also ends in showSpinner; for
        // example relaySpinnerE reaches it in three calls, through H and A.
        relaySpinnerG();

        new FourthConfig();
        // Shown only after all sixteen listeners are attached and the relay chain returns;
        // getString throws Resources.NotFoundException for an absent id.
        Toast.makeText(this, getString(R.string.mpqzmgnlym),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Recorded before super, so touches later consumed by a child are logged too; super's
        // return value passes through unchanged.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // The framework handles the intent first, then the push helper gets it; getIntent still
        // returns the launch intent, as setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Final relay, reached from relaySpinnerH; it hands off to showSpinner.
     */
    public void relaySpinnerA() {
        showSpinner();
    }


    public void relaySpinnerB() {
        relaySpinnerK();


    }


    public void relaySpinnerD() {
        relaySpinnerJ();
    }

    public void relaySpinnerE() {
        relaySpinnerH();
    }

    public void relaySpinnerF() {
        relaySpinnerB();
    }


    /**
     * Head of the chain, called from onCreate.
     */
    public void relaySpinnerG() {
        relaySpinnerL();
    }

    public void relaySpinnerH() {
        relaySpinnerA();
    }

    public void relaySpinnerI() {
        relaySpinnerE();


    }

    public void relaySpinnerJ() {
        relaySpinnerF();
    }

    public void relaySpinnerK() {
        relaySpinnerI();
    }

    public void relaySpinnerL() {
        relaySpinnerD();
    }




    /**
     * Leaf of the relay chain: builds a Spinner on this activity's context and sets it VISIBLE.
     */
    public void showSpinner() {

        Spinner v = new Spinner(this);
        v.setVisibility(View.VISIBLE);
    }


}
