/*
 * Builds a screen of fifteen views that each hide on their first tap, and forwards clicks, touches
 * and new intents to tracking helpers. onCreate sets the layout, wires one listener per view, then
 * enters a nineteen-method chain at dispatchTextPulse. Each link calls exactly one next one until
 * showTextView constructs a TextView and sets it visible. Several links are declared after
 * onCreate, which Java permits, so the chain's order follows the calls, not the source order.
 * Finally onCreate fills a local coverUrl object with twelve fixed strings and shows a short
 * toast.
 */
package com.weldemex.kuozhi.cuour.filler;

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

import model.coverUrl;

public class TextViewFillerActivity extends Activity {
    public void restartText() {
        rewindText();
    }

    /**
     * Terminal link of the chain: creates a TextView on this activity's context and sets it
     * VISIBLE without storing it, so every call yields a new view.
     */
    public void showTextView() {
        new TextView(this).setVisibility(View.VISIBLE);
    }

    public void advanceText() {
        stepTextAhead();
    }

    public void relayTextPanel() {
        showTextView();
    }

    public void passTextBaton() {
        advanceTextLoop();
    }

    public void forwardToText() {
        advanceText();
    }

    public void relayTextPulse() {
        relayTextPanel();
    }

    /**
     * Moves forward to loopTextBack, not back. Adding a call to any earlier link here would
     * recurse without end and throw StackOverflowError.
     */
    public void rewindText() {
        loopTextBack();
    }

    public void chainTextRelay() {
        triggerTextHide();
    }

    public void stepTextAhead() {
        chainTextRelay();
    }

    public void loopTextBack() {
        passTextCycle();
    }

    public void carryTextOn() {
        hopTextNext();
    }

    public void passTextCycle() {
        carryTextOn();
    }

    public void hopTextNext() {
        flushTextQueue();
    }

    public void flushTextQueue() {
        proceedTextRun();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, as the platform requires, then setContentView, so the
        // findViewById calls below search the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_gawdamumci);

        // Each of these views hides itself when tapped.
        final View firstView = findViewById(R.id.jvgoupbgcp);
        // If the layout lacks this id, findViewById returns null and this line throws
        // NullPointerException, stopping onCreate before the chain and toast.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each tap goes to ClickTrackAspect, then hides the view with INVISIBLE, which
                // keeps its layout space, then reaches the Sensors Data helper. Later taps are not
                // dispatched to a view that is not VISIBLE.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same pattern with a new id and a new captured final local. Reusing firstView here would
        // make this view's tap hide the first one instead.
        final View secondView = findViewById(R.id.gehhkwvnnm);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdView = findViewById(R.id.izzokltxeb);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthView = findViewById(R.id.stednfshvh);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifthView = findViewById(R.id.xmrqrystkf);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixthView = findViewById(R.id.saqascdhna);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View seventhView = findViewById(R.id.bjfsgtidxy);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eighthView = findViewById(R.id.ozisqzlxoc);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View ninthView = findViewById(R.id.ixwhwpecsz);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tenthView = findViewById(R.id.rxushkjlfv);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eleventhView = findViewById(R.id.sfxqpeqyiu);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View twelfthView = findViewById(R.id.skmidnxizn);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirteenthView = findViewById(R.id.gbnwlshqom);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourteenthView = findViewById(R.id.dvppjhsryf);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifteenthView = findViewById(R.id.pokxfvxpww);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the call chain that ends in showTextView().
        dispatchTextPulse();
        // The local variable has the same name as its class. Java resolves coverUrl in the lines
        // below to this variable rather than the type, so each assignment writes a field of this
        // new object.
        coverUrl coverUrl = new coverUrl();
        coverUrl.firstValue = "122IHbG6I8wV2WknwCiyvMNLo5n";
        coverUrl.secondValue = "QDZ5NsZDYGlI1ABlDDd5UHrcwtp8jVwTk9LLUZSa";
        coverUrl.thirdValue = "V239ub2lnQFYNN";
        coverUrl.fourthValue = "QjB5RfT7QHL1WRnOfgD7ZIWCUIfBxal5cEZVBWzIrNtdCZU6QPg5mBT4cSayZPvoeKYr";
        coverUrl.fifthValue = "PZqJuZBgKFpc";
        coverUrl.sixthValue = "w5MFCqgtiFuotZr55xUUzUx3oj8KQrZgJ4hbBUt1MmN19Wn";
        coverUrl.seventhValue = "qIf5vunEVFjkpiDMAuDnMlk5dR9GHW";
        coverUrl.eighthValue = "myT6we9A445W4nN5JYlk1lK0bslqA18KFuLYZS3I6WpJYAjewZJg";
        coverUrl.ninthValue = "4ZPwmJgZjq7JxuAYUbNbiIz85HWLzMTVsiWVJKxi2iohYSUfpSW5xMWnavA0";
        coverUrl.tenthValue = "14q1lRjRpZw5SYLnFZhY3SWjzGeDSeFL14V";
        coverUrl.eleventhValue = "sbjAV5ZzcZEtYbHWT3vvnflfC0eciOpVvrs4A1FZ2o3g9dMueJSRr2rTqhgw10RjaBOZwAZrInuKbDOlDp1m";
        coverUrl.twelfthValue = "O0mAbACZe0y0PqkNh5PKsMJWaT2kSnKLIjr4LTazc49aZQs36d0JMbvs1Tn74NFiMCalbLWE3xYv";

        // Shown after the chain and the field assignments; getString throws
        // Resources.NotFoundException if the id is not in the app's resources.
        Toast.makeText(this, getString(R.string.ccnffqqvjp), Toast.LENGTH_SHORT).show();
    }

    /**
     * Called from onCreate. The full order is dispatchTextPulse, passTextBaton, advanceTextLoop,
     * forwardToText, advanceText, stepTextAhead, chainTextRelay, triggerTextHide, restartText,
     * rewindText, loopTextBack, passTextCycle, carryTextOn, hopTextNext, flushTextQueue,
     * proceedTextRun, relayTextPulse, relayTextPanel, showTextView. That is nineteen nested calls,
     * all returning void.
     */
    public void dispatchTextPulse() {
        passTextBaton();
    }

    public void proceedTextRun() {
        relayTextPulse();
    }

    public void advanceTextLoop() {
        forwardToText();
    }

    /**
     * Despite its name nothing is hidden here; it only calls restartText, which continues forward
     * along the chain.
     */
    public void triggerTextHide() {
        restartText();
    }

    // Reports every touch to the tracker before normal dispatch.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reported before super, so the tracker sees the touch whether or not any view consumes
        // it.
        ClickTrackAspect.trackTouch(event);
        // super's result is passed back unchanged, keeping the platform's decision on whether the
        // touch was handled.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs when an existing instance gets a new intent instead of a fresh one being created. super
     * handles it first, then the Sensors Data push helper receives this activity and the intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
