/*
 * Inflates a layout of eighteen views, button through button17, and gives each a listener that
 * reports the tap, makes that view INVISIBLE and reports the tap again to the Sensors helper.
 * onCreate then calls relayStep4, which steps down through relayStep3, 2 and 1 to showSpinner. It
 * then fills an InfoBean with six fixed strings and shows a short toast from resources.
 * dispatchTouchEvent reports every touch to ClickTrackAspect before handing it on, and onNewIntent
 * forwards redelivered intents to the push tracker. Nothing is kept in fields between calls.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import bean.InfoBean;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ClickHideSpinnerActivity extends Activity {
    /**
     * Top of a four-step chain; relayStep4 calls relayStep3, which calls relayStep2, then
     * relayStep1, then showSpinner, so one call here reaches the spinner after four hops.
     */
    public void relayStep4() {
        relayStep3();
    }

    public void relayStep3() {
        relayStep2();
    }

    /**
     * The only step that leaves the chain, ending it at showSpinner.
     */
    public void relayStep1() {
        showSpinner();
    }

    public void relayStep2() {
        relayStep1();
    }

    /**
     * Builds a Spinner on this activity's Context and sets it VISIBLE; the reference lives only in
     * the local variable.
     */
    public void showSpinner() {
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
    }

    /**
     * setContentView must precede the eighteen findViewById calls; without it every lookup returns
     * null and the first setOnClickListener throws a NullPointerException, stopping onCreate
     * before the relay chain, bean setup and toast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wwliczirax);

        // Each block repeats one pattern: look up a view, keep it in a final local so the
        // anonymous listener can use it, and attach a listener that hides that same view.
        final View button = findViewById(R.id.pypzqxcqmw);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reported before the visibility change, so this tracker sees the view while it is
                // still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout and stops further taps reaching
                // it, so each view reports at most one click until the activity is recreated.
                button.setVisibility(View.INVISIBLE);
                // Second report of the same click, made after the hide.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button1 = findViewById(R.id.ojnzoewvsw);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button2 = findViewById(R.id.oidoguakij);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button3 = findViewById(R.id.wfnssokofy);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button4 = findViewById(R.id.quxhqfmrpg);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button5 = findViewById(R.id.stmcsgludv);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button6 = findViewById(R.id.ebnhdzowfd);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button7 = findViewById(R.id.eaytgfmsfy);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button8 = findViewById(R.id.zdodktdnhz);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button9 = findViewById(R.id.bklesqogun);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // From here on the pattern is unchanged; any edit to click handling has to be copied into
        // all eighteen listeners.
        final View button10 = findViewById(R.id.jtjfrnpgmz);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button11 = findViewById(R.id.wooxdcvvqx);
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button12 = findViewById(R.id.oteipsuyol);
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button13 = findViewById(R.id.masgzickoc);
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button14 = findViewById(R.id.fafslegebi);
        button14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button15 = findViewById(R.id.docamdttad);
        button15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button16 = findViewById(R.id.yaajtlwfor);
        button16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // button17 closes the set; its id has to exist in the layout, or the lookup returns null
        // and wiring its listener throws.
        final View button17 = findViewById(R.id.fwejcjvqer);
        button17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Runs after every listener is attached; it returns normally, so the bean setup and toast
        // still run.
        relayStep4();

        // A fresh InfoBean is built on each onCreate and its six public fields are set one after
        // another with literal text.
        InfoBean bean = new InfoBean();
        bean.name = "ZPR3lnpqk0WU5ajqbtfq8g7Spyf19f1LqhVzYl6";
        bean.title = "VZWOSzSIacsFmECzuVlYWGqOQFxnRBQjI4hW9m";
        bean.url = "LfaTGMZC9E0ySZzun9m2Adjgq9tkmWVogs376";
        bean.code = "5ytyQOeH7ovsJHy5SAdasiNxZZKxoIn1z6Z36RPdJZJ3T4KePeFcP7t";
        bean.remark = "bRaknxvDkT40lkR6BSMJrQyk4";
        bean.extra = "mZB0OpRRuSu18A8RTCkc0ZkwY3ubnTSBNBnw7RtxtO5BOZ98ydmxx5SW4TK";
        // Shown on every creation, including recreations; the message text follows the device
        // locale through the string resource.
        Toast.makeText(this, getString(R.string.wrphdonopc), Toast.LENGTH_SHORT).show();
    }

    /**
     * Gets each MotionEvent, down, move and up alike, ahead of the views; returning super's result
     * leaves handling unchanged, so taps still reach the listeners.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called on an already running instance when a new Intent is delivered; super runs first, then
     * the push tracker is given this activity and the Intent. getIntent() still returns the
     * original Intent afterwards.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


}
