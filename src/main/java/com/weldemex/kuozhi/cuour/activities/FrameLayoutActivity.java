/*
 * Builds an activity whose four clickable views each hide themselves when tapped, with each of
 * their clicks and every touch reaching the activity reported to two tracking helpers. onCreate
 * sets the layout, wires the listeners, runs a thirteen-method relay chain that ends in
 * showFrameView, fills a LookupTableTwo and shows a toast. dispatchTouchEvent and onNewIntent pass
 * events to the trackers around the default handling.
 */
package com.weldemex.kuozhi.cuour.activities;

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

import app.model.extra.LookupTableTwo;

public class FrameLayoutActivity extends Activity {

    /**
     * Makes a FrameLayout with this activity as its Context and sets it VISIBLE; the instance is
     * neither stored in a field nor added to the content view.
     */
    public void showFrameView() {
        new android.widget.FrameLayout(this).setVisibility(View.VISIBLE);
    }

    public void relayViaN() {
        relayViaK();
    }

    public void relayViaB() {
        showFrameView();
    }

    public void relayViaA() {
        relayViaC();
    }

    public void relayViaE() {
        relayViaA();
    }

    public void relayViaF() {
        relayViaE();
    }

    public void relayViaG() {
        relayViaF();
    }

    public void relayViaH() {
        relayViaG();
    }

    /**
     * Start of the chain called from onCreate: L, M, I, H, G, F, E, A, C, N, K, D, B, then
     * showFrameView. Each link only forwards, so rerouting any one of them changes where the chain
     * ends.
     */
    public void relayViaL() {
        relayViaM();
    }

    public void relayViaD() {
        relayViaB();
    }

    public void relayViaM() {
        relayViaI();
    }

    public void relayViaI() {
        relayViaH();
    }

    public void relayViaK() {
        relayViaD();
    }

    public void relayViaC() {
        relayViaN();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the findViewById calls below: if the layout lacks an id they return
        // null, and the setOnClickListener call after them throws.
        setContentView(R.layout.layout_soylmjwxve);

        final View view1 = findViewById(R.id.seawgkyueg);
        // The listener is registered on view1, so v is view1 itself; INVISIBLE keeps its layout
        // space, and nothing in this activity makes it visible again.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect is called while the view is still visible, the Sensors helper
                // only after it has been hidden.
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.aiptvhfulz);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.kmkhvyradl);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.uujhyusarh);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the delegation chain that ends in showFrameView()
        relayViaL();

        LookupTableTwo obj = new LookupTableTwo();
        obj.valueA = "tNsaHNtQgWFNQlUIdY88DeSWt1197oYNyYBxAfm";
        obj.valueB = "DfUMdHZzhEAPMZDTY52";
        obj.valueC = "u0nIBFcEgKF88cc7ghilTvZGlpYFjPHI6O1VMdhay9gE76p9zxKaZoiQhdAfEKVwZY";
        obj.valueD = "a52o9t3LmaDu7llbLPDhp8wIwLag8xZmpMY4G4E35jI";
        obj.valueE = "mQfy0JzQ9Ro3OvU6P14tdomNFVrhSN6pP9d82rVC588gK6kZb8UmYaW";
        obj.valueF = "lzCLUYkAtFPCTUl1V4AWpgmZqJNGqJITW3EHzqHTw";
        obj.valueG = "IajSzJRW3FeqkYVpxT7FgFCzyecIgNZ3qoQD2TOwT5";

        // Last step of onCreate, shown once the relay chain has returned; the text comes from a
        // string resource.
        Toast.makeText(this, getString(R.string.itjqfryicj), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported before dispatch; returning super's result leaves it to the view
        // hierarchy to decide whether the event is consumed.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling runs first, then the push helper gets the intent delivered to this
        // running instance.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
