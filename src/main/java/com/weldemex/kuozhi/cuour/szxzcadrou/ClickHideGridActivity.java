/*
 * Inflates a layout of twelve views that each hide themselves when tapped, reporting every tap to
 * two click trackers and every raw touch to one of them. onCreate wires the twelve listeners, then
 * calls relayStep4, which passes through relayStep3, 2 and 1 to showGridView. It then fills a
 * MusicPlayerManager with fixed strings and shows a short toast. dispatchTouchEvent sends each
 * touch to ClickTrackAspect before normal dispatch, and onNewIntent hands redelivered intents to
 * the push tracker. The activity keeps no fields; each listener reaches its view through a
 * captured final local.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import bean.MusicPlayerManager;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ClickHideGridActivity extends Activity {
    /**
     * One link of the chain relayStep4, relayStep3, relayStep2, relayStep1, showGridView; each
     * link only calls the next lower one, so entering at any step runs every step below it.
     */
    public void relayStep3() {
        relayStep2();
    }

    /**
     * Builds a GridView with this activity as its Context and marks it VISIBLE; the view is held
     * only in this local variable.
     */
    public void showGridView() {
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
    }

    public void relayStep4() {
        relayStep3();
    }

    public void relayStep2() {
        relayStep1();
    }

    public void relayStep1() {
        showGridView();
    }

    /**
     * super.onCreate has to run first, and setContentView has to come before the findViewById
     * calls; before it there is no content view, so each lookup would return null and the next
     * setOnClickListener would throw a NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_shpwgskemb);

        // Declared final so the anonymous listener can capture it; INVISIBLE rather than GONE
        // keeps the hidden view's space, so the remaining views stay where they were.
        final View button = findViewById(R.id.vtmlkhqsqd);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // In every handler the order is ClickTrackAspect first, then the hide, then the
                // Sensors helper, and all three work on v, the view that was clicked.
                ClickTrackAspect.trackClick(v);
                // An INVISIBLE view no longer receives touches, so each handler fires at most
                // once; the views only come back when the activity is recreated and the layout is
                // inflated anew.
                button.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button1 = findViewById(R.id.epznhxtiwp);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button2 = findViewById(R.id.lrfwpamgfy);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button3 = findViewById(R.id.ibvuheaicc);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button4 = findViewById(R.id.gsneledoxx);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button5 = findViewById(R.id.wxbsnkcaei);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button6 = findViewById(R.id.lfgbqrajxn);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button7 = findViewById(R.id.nvorrlvduk);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button8 = findViewById(R.id.hyitzyywxz);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button9 = findViewById(R.id.ltryxejfxb);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button10 = findViewById(R.id.huvkkwcffc);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button11 = findViewById(R.id.cxrfatnvet);
        // Last of the twelve blocks, button through button11; adding a view means one more copy of
        // the block with its own final local and id.
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Called after all listeners are in place; the chain returns normally, so the object setup
        // and toast below still run.
        relayStep4();

        // A new manager is created on each onCreate and its public fields are written directly,
        // one literal per field.
        MusicPlayerManager playerManager = new MusicPlayerManager();
        playerManager.id = "5ZAFLhmo4TGwbnTgJ2RGAJ7Pojze8vw2VxnHi45Uz9oiwiA5mWAnDtaW3hIAPgwHJ3mp61r0tRR";
        playerManager.key = "JwEz8FEAoO5Je8GS2pUqbGFDdL4of68I2x5";
        playerManager.secret = "4iikwjo9NL43n8kxl7qM0FjfnG2fF18ktO7LDOMCK58lkeRpgOV";
        playerManager.token = "08KvFKarCPNbhZ9YKmZjPgWyhnZazg6YrSuMBOnwZmQa43AfocKlo";
        playerManager.salt = "aaZtnn7hInjSK8Zyh0bL9wmHQLn71mEveZAbmEU";
        playerManager.nonce = "qIbI3Jgw3FVTOi3IsCr1MLM5nJUNr";
        playerManager.sign = "FSu06xNhzSQSYxlImV9KLdkCh5e5ETvNUfxjZn82ow0";
        playerManager.signature = "HNloMVYyKyNB4jQZtx2AtcEyCrZfNieED6z571aiPUsigWMmu6d";
        playerManager.payload = "e9Kbpy1DiSQRupSPlbxiW5Lh5om3Q03vRuxjcyZbC8tHKSDeKqERQFqgnA15Fcxs37CtKnWafZI";
        // The text comes from a string resource, so it follows the device locale, and the toast
        // shows again on every recreation of the activity.
        Toast.makeText(this, getString(R.string.rncaswhpva), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sees each touch event, down, move and up, before the window does; returning super's result
     * leaves dispatch unchanged, so the click listeners still get their taps.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs when a live instance receives a new Intent instead of being created again; super goes
     * first, and getIntent() is not changed here, so later reads still return the first Intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


}
