/*
 * Sets up a screen whose six tappable views each turn invisible when tapped, then on creation runs
 * a chain of relay methods that ends in building a Switch, fills a local preference-store object
 * with fixed strings and shows a short toast. Every click and every touch event is also passed to
 * tracking helpers, and a new intent delivered to the running activity goes to a push-tracking
 * helper. The relay methods share no state; they only pass control along, so their call order is
 * all they do.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.PreferenceStoreTwo;

public class SwitchActivity extends Activity {
    public void relayToH() {
        relayToB();
    }

    public void relayToE() {
        relayToD();
    }

    public void relayToF() {
        relayToA();
    }

    public void showSwitch() {
        // The switch gets this activity as its context but is held only in a local variable and is
        // not added to any layout, so nothing in this method puts it on screen.
        Switch btn = new Switch(this);
        btn.setVisibility(View.VISIBLE);
    }

    public void relayToD() {
        showSwitch();
    }

    public void relayToA() {
        relayToH();
    }

    /**
     * Entry point of the relay chain: relayToC reaches showSwitch through F, A, H, B, E and D in
     * that order, so rerouting any link changes whether onCreate ends up creating the switch.
     */
    public void relayToC() {
        relayToF();
    }

    public void relayToB() {
        relayToE();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise they return null
        // and setOnClickListener throws.
        setContentView(R.layout.layout_owhxtdutey);

        // Each view hides itself when tapped
        View hideableView1 = findViewById(R.id.nqdcvpctpb);
        // Each id must exist in the layout above; the local is captured by the anonymous listener,
        // so it must stay effectively final. INVISIBLE keeps the view's space in the layout, and
        // no code here makes it visible again.
        hideableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The tap is reported to the click tracker before the view is hidden, and the
                // second helper runs after; both get the tapped view.
                ClickTrackAspect.trackClick(view);
                hideableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView2 = findViewById(R.id.qfpusuvkig);
        hideableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView3 = findViewById(R.id.tczkvansys);
        hideableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView4 = findViewById(R.id.wyxtigoygq);
        hideableView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView5 = findViewById(R.id.zzspzivlrg);
        hideableView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView6 = findViewById(R.id.ifmkukrcij);
        hideableView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs the relay chain, which ends in showSwitch.
        relayToC();

        // The store lives only in this method; its eight fields are set to fixed strings and the
        // object is not kept after onCreate returns.
        PreferenceStoreTwo store2 = new PreferenceStoreTwo();
        store2.key1 = "KhFoRLrCl7LynejyKJG7sG61WAtvOfZVa1gwUsCozsZZml1BefQIfxVSklflvtl";
        store2.key2 = "23R80zcuiaPJInrftEOfUIfN81ZTL4MFU1AZ8jehZN87mZjJonf2PxpxzoI5EJL55TzyO";
        store2.key3 = "oZRFvzRBvfMstJW0Jn64GCylj2drg06JGpc";
        store2.key4 = "sF1QQMT0EIFQQaWWfH8PZGdtPDM2O80e51Jm2";
        store2.key5 = "BtAUjmDV8tmDyBRldZkjC8Z1ghlPsB5Z";
        store2.key6 = "oJD2FQ";
        store2.key7 = "MZ4UlkwVBW43YABgUOd4DYIWosOcPhTaBLzJTVUs38FS3fgtwokY7JwILN2iFIvIBSZcK";
        store2.key8 = "rUafsBQDBobxLkQEVfDToPp";
        // Shown on each onCreate, so it appears again whenever the activity is recreated.
        Toast.makeText(this, getString(R.string.djoirvgwol),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaches the tracker before normal dispatch; returning super's result leaves
        // which view consumes the event unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base class handles the intent first, then the helper gets it; this method does not
        // call setIntent, so getIntent still returns the launching intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
