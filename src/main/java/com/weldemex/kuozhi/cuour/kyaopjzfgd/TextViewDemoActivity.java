/*
 * Inflates a layout with thirteen views that each hide themselves when tapped, creates a TextView
 * through a chain of nineteen forwarding methods, fills a TextViewDemoConfig with eight fixed
 * strings and shows a short toast. onCreate sets the layout, attaches the thirteen listeners in
 * order, then calls refreshTextState, which passes through the label, text and state relays until
 * reapplyLabels reaches showTextView. No relay branches or stores anything, so every path through
 * them ends in one new TextView. Touch events go to ClickTrackAspect before dispatch, and new
 * intents reach the push tracking helper after the framework.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.extra.TextViewDemoConfig;

public class TextViewDemoActivity extends Activity {

    /**
     * Reached from updateText about halfway down the chain; it continues through reloadLabels to
     * relayTextView.
     */
    public void refreshText() {
        reloadLabels();
    }

    public void refreshLabels() {
        syncLabels();
    }

    public void relayTextUpdate() {
        reloadText();
    }

    public void reloadText() {
        relayTextLabels();
    }

    /**
     * Step four of the chain, after syncLabels and before relayTextState.
     */
    public void syncText() {
        relayTextState();
    }

    public void reloadLabels() {
        relayTextView();
    }

    public void reapplyText() {
        reapplyLabels();
    }

    public void relayLabels() {
        reapplyText();
    }

    public void syncLabels() {
        syncText();
    }

    public void relayTextState() {
        relayTextUpdate();
    }

    public void relayLabelState() {
        reloadTextView();
    }

    /**
     * Last relay before the widget is made; restoreText, relayLabels and reapplyText lead here.
     */
    public void reapplyLabels() {
        showTextView();
    }

    public void restoreText() {
        relayLabels();
    }

    /**
     * The only link that does work: each call creates a new TextView bound to this activity and
     * sets it visible, without keeping it.
     */
    public void showTextView() {
        new TextView(this).setVisibility(View.VISIBLE);
    }

    public void relayTextView() {
        relayLabelState();
    }

    /**
     * reloadTextView hands off to updateLabels, which enters the final run of relays through
     * restoreText.
     */
    public void reloadTextView() {
        updateLabels();
    }

    public void relayTextLabels() {
        updateText();
    }

    public void updateText() {
        refreshText();
    }

    public void updateLabels() {
        restoreText();
    }

    /**
     * Entry of the chain from onCreate; showTextView runs nineteen calls later.
     */
    public void refreshTextState() {
        refreshLabels();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must precede findViewById, which searches only this inflated hierarchy.
        setContentView(R.layout.layout_onwlbtwcxr);
        // If this id were missing from the layout, findViewById would return null and the next
        // line would throw.
        View firstView = findViewById(R.id.vwsesijvik);
        // The listener captures firstView, allowed because the local is never reassigned.
        firstView.setOnClickListener(new View.OnClickListener() {
            // The click is recorded, then the view is hidden, then the analytics helper is told;
            // INVISIBLE keeps the view's layout space, so the other twelve views do not move.
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.rjaabkmzkg);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.zuarbjcrrm);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.daigqniqgw);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The fifth through thirteenth blocks repeat the same pattern; each listener touches only
        // the view it is attached to, so hiding one never changes another.
        View fifthView = findViewById(R.id.plqjwprkel);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.lfngigmhgb);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.yhzlgpwjtd);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.hteihyaclh);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Once a view is invisible its parent stops passing it touches, so each of these handlers
        // normally runs at most once while the view stays hidden.
        View ninthView = findViewById(R.id.tserxoupcs);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.nykgtckvin);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.lfwtfvszrz);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.jxhzzcwskd);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.yfbpowlwvk);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs once all thirteen listeners are set and before the config and toast, so the
        // TextView exists before the toast is queued.
        refreshTextState();
        // Each of the eight fields, first through eighth, is assigned a fixed string.
        TextViewDemoConfig config = new TextViewDemoConfig();
        config.first = "NcV7jaNSAkgiwQvlnL0Ouib09jVxp3n54QOHnIYYIPBgDWUMZcevPyy7fgIHNF4gZjIhH";
        config.second = "HtBiNNRo8ZKPP1xGjnhfU2pEPl4wg4";
        config.third = "lcAs";
        config.fourth = "6bK3LlMsleFFW2KZ5p2gQj3Lyma8l5lxIgbfVlG58N0pEdjkmYwY5ZS";
        config.fifth = "2aIdzDw3yhkv2PSGzm1kGZz7oROmWHKrzeFr6T1rolbhmVcRAi4Bq";
        config.sixth = "rc2JWUaLkjl9l2PvrVOj6v2Jq";
        config.seventh = "5iz9wz0tTBaEtEKIZAujbAK6KdObcgFvGkwdLxBOPtT1Din7Mplzh1or7r3pANuF";
        config.eighth = "cZEmGkgftgsB5xzMhxPbToz75y6CYYWTATUBQHrHzKHgmZvqJgPELWBpnvdZdjAgLcmC5a7pCa1HAOxJw6kq2BJH5O";
        // The message is read from a string resource and shown for the short standard duration.
        Toast.makeText(TextViewDemoActivity.this, getString(R.string.yvvtzhqlxj), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event is reported before normal dispatch; super's result decides whether the touch
        // is consumed.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling comes first, then the push helper receives the same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
