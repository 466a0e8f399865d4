/*
 * Sets up a screen from layout_ritehkbnvn whose twelve views each hide themselves when clicked.
 * Each click is reported first to ClickTrackAspect and then to the Sensors Data auto-track helper.
 * After wiring the listeners, onCreate runs a twenty-method forwarding chain that starts at
 * passButtons and ends in showButton, fills a PrefKeys object with fixed strings and shows a short
 * toast. Every touch dispatched to the activity is also handed to ClickTrackAspect before normal
 * dispatch, and new intents go to the Sensors Data push helper after the framework handles them.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.PrefKeys;

public class HritehkbnvnActivity extends Activity {

    /**
     * Entry of the forwarding chain. It runs through carryButtons, hopButtons, tunnelButtons,
     * chainButtons, echoButtons, reflectButtons, bounceButtons, mirrorButtons, revealButtons,
     * routeButtons, relayButtons, redirectButtons, queueButtons, deferButtons, forwardButtons,
     * dispatchButtons, delegateButtons and proxyButtons to showButton. Each link is one
     * unconditional call.
     */
    public void passButtons() {
        carryButtons();
    }

    public void hopButtons() {
        tunnelButtons();
    }

    public void echoButtons() {
        reflectButtons();
    }

    /**
     * The chain has no cycle. Pointing any link back at a method earlier in the chain would make
     * the calls recurse until the stack overflows.
     */
    public void chainButtons() {
        echoButtons();
    }

    public void deferButtons() {
        forwardButtons();
    }

    public void queueButtons() {
        deferButtons();
    }

    /**
     * Last link of the chain: builds a new Button with this activity as its context and sets it
     * VISIBLE. The button is never added to the layout, so nothing on screen changes.
     */
    public void showButton() {
        new Button(this).setVisibility(View.VISIBLE);
    }

    public void reflectButtons() {
        bounceButtons();
    }

    public void relayButtons() {
        redirectButtons();
    }

    public void proxyButtons() {
        showButton();
    }

    public void tunnelButtons() {
        chainButtons();
    }

    public void forwardButtons() {
        dispatchButtons();
    }

    public void revealButtons() {
        routeButtons();
    }

    public void bounceButtons() {
        mirrorButtons();
    }

    public void delegateButtons() {
        proxyButtons();
    }

    public void dispatchButtons() {
        delegateButtons();
    }

    public void carryButtons() {
        hopButtons();
    }

    public void routeButtons() {
        relayButtons();
    }

    public void mirrorButtons() {
        revealButtons();
    }

    public void redirectButtons() {
        queueButtons();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates layout_ritehkbnvn. Every findViewById below looks its id up in this layout and
        // returns null for an id the layout lacks, which would throw at the following
        // setOnClickListener.
        setContentView(R.layout.layout_ritehkbnvn);
        // The local is final so the anonymous listener can capture it; v is the same view, since
        // the listener is registered on it alone.
        final View firstView = findViewById(R.id.cvkdhkjnlf);
        // Click order: ClickTrackAspect records the click, then the view becomes INVISIBLE,
        // keeping its layout space unlike GONE, then Sensors Data logs it. The other eleven
        // listeners repeat this pattern for their own view.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.vowlwxnjye);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.eehszhmbcw);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.mawevwenkd);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.lnaexalqdj);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.yjclbdiamg);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.mnrvhrubcp);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.pjxpdmnqbz);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.ozteiusiup);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView = findViewById(R.id.iwgvvxgluz);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView = findViewById(R.id.bzsscpyvyk);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View twelfthView = findViewById(R.id.tvdjzoaylz);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the forwarding chain only after all twelve listeners are set. Its only effect is
        // the detached Button created in showButton.
        passButtons();
        // Fills a new PrefKeys with two fixed strings; the object stays local to onCreate.
        PrefKeys prefKeys = new PrefKeys();
        prefKeys.first = "h4Ouhgw8";
        prefKeys.second = "LEwy9jSoAbN57UVTh0vOxoqkjcI";
        // Shows the string resource iafkmbcboj briefly each time onCreate runs, including when the
        // activity is recreated after a configuration change.
        Toast.makeText(this, getString(R.string.iafkmbcboj), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // getIntent still returns the original intent after this call. The push helper receives
        // the new one, and only after super has run.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
