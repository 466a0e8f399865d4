/*
 * Inflates one layout and wires seventeen views so that clicking any of them makes that view
 * INVISIBLE. Each hide sits between a ClickTrackAspect.trackClick call and a
 * SensorsDataAutoTrackHelper.trackViewOnClick call. Once all listeners are set, onCreate starts a
 * chain of single-call forwarders that ends in showRatingBar. It then fills a local RouteConfig
 * with three strings and shows a toast from a string resource. Touch events pass through
 * ClickTrackAspect.trackTouch before the platform dispatches them, and new intents reach
 * PushAutoTrackHelper after the superclass handler. No field holds state between calls.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.RouteConfig;

public class RgfgcsatjntActivity extends Activity {
    /**
     * Second link of the chain: routeRatingBar, redirectRatingBar, passRatingBar, relayRatingBar,
     * forwardRatingBar, showRatingBar. Each step makes one call and returns nothing.
     */
    public void redirectRatingBar() {
        passRatingBar();
    }

    public void passRatingBar() {
        relayRatingBar();
    }

    public void relayRatingBar() {
        forwardRatingBar();
    }

    /**
     * Last forwarder before the chain's end. It is the only caller of showRatingBar in this class.
     */
    public void forwardRatingBar() {
        showRatingBar();
    }

    /**
     * Entry point used by onCreate, even though it is declared after the links it drives. Calling
     * any later link directly skips the earlier ones but still ends in showRatingBar.
     */
    public void routeRatingBar() {
        redirectRatingBar();
    }


    /**
     * Creates a RatingBar with this activity as its Context, typed as a plain View, and sets its
     * visibility to VISIBLE.
     */
    public void showRatingBar() {
        View view = new RatingBar(this);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; the framework throws SuperNotCalledException when
        // an onCreate override omits it.
        super.onCreate(savedInstanceState);
        // The layout has to be inflated here, before any findViewById, or every lookup returns
        // null.
        setContentView(R.layout.layout_gfgcsatjnt);
        // If this id is absent from the inflated layout, findViewById returns null and the
        // listener call on the next line throws NullPointerException. The final modifier lets the
        // listener refer to the view.
        final View firstView = findViewById(R.id.tkikphvgfn);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect records the click while the view is still shown, and the
                // Sensors helper records it after the view is hidden. Both receive v, which is
                // firstView itself.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, unlike GONE, so neighboring
                // views stay put. No code here restores visibility.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The sixteen blocks from here on copy the first block's shape with their own id and
        // local. Keep them in step when the click behavior changes.
        final View secondView = findViewById(R.id.karigcybmv);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.vlascpeklt);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.npnxyindgd);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.ixrqunxtft);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.xrxlmfydfy);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.pzrboweycv);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.xbyupkabab);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.sgpqzatbfm);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView = findViewById(R.id.lqykschjot);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView = findViewById(R.id.tcdwaprzyg);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View twelfthView = findViewById(R.id.jjfwqvjdpt);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirteenthView = findViewById(R.id.dmbcnppsfw);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourteenthView = findViewById(R.id.vuwihxzoai);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifteenthView = findViewById(R.id.kjpdhcxpgm);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixteenthView = findViewById(R.id.tdvdusnvdf);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Final wired view. The chain below starts only after all seventeen listeners are
        // attached.
        final View seventeenthView = findViewById(R.id.xveuqwbuhs);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Passes through the forwarding chain down to showRatingBar().
        routeRatingBar();
        RouteConfig o = new RouteConfig();
        o.first = "mR";
        o.second = "EyAPfS2Z";
        o.third = "Ktbi1drSd2hZLrYKd1LDmNRRbfW8eoNfjHcDVuvh9uSB";
        // Resources.NotFoundException is thrown if the string id is missing. This runs on every
        // onCreate, including recreation after a configuration change, because savedInstanceState
        // is not consulted.
        Toast.makeText(this, getString(R.string.ecqxvlojel), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        // Sees every MotionEvent for this window before any child view, including touches on
        // hidden views or empty areas.
        ClickTrackAspect.trackTouch(ev);
        // Passing the superclass result through keeps normal consumption rules. Omitting the call
        // would cut all touch delivery to the views.
        return super.dispatchTouchEvent(ev);
    }
    
    /**
     * Called for an intent delivered to this running instance. The platform does not change
     * getIntent() here, so the parameter is the only source of the new intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Forwards this activity and the delivered intent to PushAutoTrackHelper, after the
        // superclass has run.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
