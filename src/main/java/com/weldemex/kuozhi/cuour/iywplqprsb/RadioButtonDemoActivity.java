/*
 * Builds a screen of twelve views that each hide themselves when tapped, and reports clicks and
 * raw touches to ClickTrackAspect and the SensorsData helpers. onCreate inflates the layout and
 * gives each view its own anonymous listener. It then starts a straight chain of eighteen one-line
 * methods, from spinRadioButton down to createRadioButton, which builds a RadioButton in memory.
 * Finally it fills a local ItemPart with literal strings and shows a short toast. onNewIntent and
 * dispatchTouchEvent pass their events to the tracking helpers and keep the normal Activity
 * handling.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import model.ItemPart;

/**
 * Screen whose views hide themselves when tapped.
 */
public class RadioButtonDemoActivity extends Activity {

    /**
     * Second link of the chain. spinRadioButton calls it, and it hands on to pumpRadioButton.
     */
    public void routeRadioButton() {
        pumpRadioButton();
    }

    public void dispatchRadioButton() {
        prepareRadioButton();
    }

    public void forwardRadioButton() {
        dispatchRadioButton();
    }

    public void bounceRadioButton() {
        forwardRadioButton();
    }

    public void deferRadioButton() {
        delegateRadioButton();
    }

    /**
     * Midpoint of the chain. bounceRadioButton reaches it through forward and dispatch, and the
     * call goes on through queue, revive, idle, build, wrap and pass to createRadioButton.
     */
    public void prepareRadioButton() {
        queueRadioButton();
    }

    public void queueRadioButton() {
        reviveRadioButton();
    }

    public void buildRadioButton() {
        wrapRadioButton();
    }

    // Builds a RadioButton that is never attached to the layout.
    public void createRadioButton() {
        // Uses this Activity as the Context. The local variable is the only reference, so no code
        // outside this method can reach the view.
        RadioButton radioButton = new RadioButton(this);
        // VISIBLE is already the default visibility of a new View, so the view's state does not
        // change.
        radioButton.setVisibility(View.VISIBLE);
    }

    public void wrapRadioButton() {
        passRadioButton();
    }

    public void passRadioButton() {
        createRadioButton();
    }

    public void delegateRadioButton() {
        flushRadioButton();
    }

    public void drainRadioButton() {
        deferRadioButton();
    }

    public void flushRadioButton() {
        bounceRadioButton();
    }

    public void pumpRadioButton() {
        drainRadioButton();
    }

    public void reviveRadioButton() {
        idleRadioButton();
    }

    /**
     * Entry point of the chain, called once from onCreate. Each of the eighteen methods calls
     * exactly one other, with no branch or loop, so eighteen frames sit above onCreate when
     * createRadioButton runs.
     */
    public void spinRadioButton() {
        routeRadioButton();
    }

    public void idleRadioButton() {
        buildRadioButton();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below. Without an inflated layout each lookup returns
        // null, and the next setOnClickListener call throws NullPointerException.
        setContentView(R.layout.layout_orcptupgyp);

        // The id must exist in layout_orcptupgyp, or the listener call on the next line fails on
        // null. The variable is final so the anonymous listener can capture it and hide this same
        // view.
        final View tapTarget1 = this.findViewById(R.id.pjcblpocwy);
        tapTarget1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Runs first, while the tapped view is still VISIBLE.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the other targets do not shift. An
                // invisible view receives no further touches, so this listener fires at most once
                // unless something makes the view visible again.
                tapTarget1.setVisibility(View.INVISIBLE);
                // Reports the same click a second time, after the visibility change.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Repeats the first target's pattern: look the view up, capture it as final, hide it on
        // click. Targets three to twelve do the same with their own ids.
        final View tapTarget2 = this.findViewById(R.id.yzdplvqsgb);
        tapTarget2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget3 = this.findViewById(R.id.fsmqximpgr);
        tapTarget3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget4 = this.findViewById(R.id.zwsvrvexte);
        tapTarget4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget5 = this.findViewById(R.id.xmwvfmgbfv);
        tapTarget5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget6 = this.findViewById(R.id.qkssivurxq);
        tapTarget6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget7 = this.findViewById(R.id.cxhlfafahu);
        tapTarget7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget8 = this.findViewById(R.id.wldhsffzlu);
        tapTarget8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget9 = this.findViewById(R.id.urzbhljiul);
        tapTarget9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget10 = this.findViewById(R.id.fgzwgkpgxb);
        tapTarget10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget11 = this.findViewById(R.id.aiwkkkldbu);
        tapTarget11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget12 = this.findViewById(R.id.hlgieotteq);
        tapTarget12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the whole chain on the calling thread before the model and toast steps. Nothing
        // comes back to onCreate.
        spinRadioButton();
        // Assigns all sixteen fields, first through sixteenth, of a new local ItemPart from string
        // literals.
        ItemPart itemPart1 = new ItemPart();
        itemPart1.first = "CKlJ2bJQUli9gpLULe395GF4OTRo";
        itemPart1.second = "AG1s6bKbdT6xPVizzqWKTQwesPrPPSh3fJ";
        itemPart1.third = "ypby1Gsl4mOJjSaPcqVEelun88f77ZO8y";
        itemPart1.fourth = "xTc6Jkij1vwuEHvCfSjlnfN8MpOTPFJ3Bw3g";
        itemPart1.fifth = "pQsT6QEDaY6UQEJVGgduO8yZ";
        itemPart1.sixth = "rJvoSRqZOmtBzEgEHfI3bVJOGrxb";
        itemPart1.seventh = "Fm0uy4aF6r9508yKofd2iZOheGk5pmB4AQcUZU0iuPmmkbwtxCPN90vUS7qjpZcPNT37O";
        itemPart1.eighth = "tRHhBcsvEVNcsILad2hOUbNPArv8NiGUhPP2bhEhTY2w7A39Y";
        itemPart1.ninth = "lqoFoeSVxNcaBhuYICybtZtkOuhtsctQAJLSOLkoybvF1";
        itemPart1.tenth = "kJY9WKFNLbEHek8U8m45siVIHHpK350N5WPQw7VIgWa";
        itemPart1.eleventh = "WuLZBrbbqkU88WhSgkjh6gDEO6YwwcT124SHsPGMkQii0ynw8hBusCjgURD5KEoCWjt95KHxKZJvg8IZ2y9ntrkI";
        itemPart1.twelfth = "0Cqyd0fi9mGmQd0nEgBaWeNn0heN817iUgLZ";
        itemPart1.thirteenth = "zSxyTwEjLYzbBHw5Z9QIZ9gQli11h";
        itemPart1.fourteenth = "3aiLsTtnyptcWxnPLQSpm2YclzqZkweYoDyL3Wr8Zo322M5G";
        itemPart1.fifteenth = "qcxZUdt4hZqrWy4";
        itemPart1.sixteenth = "HgyRfkOaEVs4k6OIarDMJ7Pyml29BhpGuqAVzNtPKkMm6Ykc2lbRZiIZ911lokjQ1d6P3N";
        // The text comes from a string resource, so it follows the device locale. show() queues
        // the toast and returns at once, so onCreate does not wait for it.
        Toast.makeText(this, this.getString(R.string.sqhwcwrvbw), Toast.LENGTH_SHORT).show();
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // onNewIntent does not replace getIntent(). Code that needs the newer intent must use this
        // parameter, as the push helper below does.
        super.onNewIntent(intent);
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called for every touch event (down, move and up alike) before the view tree sees it.
        // Touches on hidden views and on empty space are therefore reported too.
        tracking.ClickTrackAspect.trackTouch(ev);
        // The value returned is exactly super's result, so which view consumes the touch is
        // decided as without this override.
        return super.dispatchTouchEvent(ev);
    }
}
