/*
 * Sets up a screen from layout_bzusrbnbgs with eleven views that each hide themselves on click.
 * ClickTrackAspect is told before each change and SensorsDataAutoTrackHelper after it. onCreate
 * then walks a nineteen-step relay chain from relayToGridD to showGridView, fills an
 * eighteen-field SettingsPayload and shows a short toast. dispatchTouchEvent reports every touch
 * to ClickTrackAspect, and onNewIntent hands re-delivered intents to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.SettingsPayload;

/**
 * Declares no fields; each listener's state is the final view local it captures.
 */
public class VbzusrbnbgsActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        // Activity throws SuperNotCalledException if super.onCreate is skipped.
        super.onCreate(bundle);
        // The layout must be set before findViewById. A missing id yields null, and the following
        // setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_bzusrbnbgs);

        // Final so the anonymous listener can capture it. It is the same object as the onClick
        // argument, because this listener is set only on view0.
        final View view0 = findViewById(R.id.pbucalgtwd);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The tracking order is the same in all eleven listeners: ClickTrackAspect before
                // the visibility change, SensorsDataAutoTrackHelper after.
                ClickTrackAspect.trackViewClick(view);
                // INVISIBLE keeps the view's space so the other views do not move. An invisible
                // view normally receives no touches, so each view can be hidden by a click only
                // once per creation.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view1 = findViewById(R.id.iwwcjxhqet);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view2 = findViewById(R.id.tbvflrkdpe);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view3 = findViewById(R.id.opbesginyf);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view4 = findViewById(R.id.tuhezhcvgt);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view5 = findViewById(R.id.zroxhmpukp);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view6 = findViewById(R.id.ggubwzofdc);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view7 = findViewById(R.id.ttgghtdnvu);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view8 = findViewById(R.id.vrrckjtveq);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view9 = findViewById(R.id.ycdnffnjwd);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view10 = findViewById(R.id.baaxerpmtw);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Walks the relay chain that ends in showGridView().
        relayToGridD();

        // Rebuilt with fields first to eighteenth on each onCreate, so recreation after a
        // configuration change makes a new instance.
        SettingsPayload settingsPayload = new SettingsPayload();
        settingsPayload.first = "WV6Lbr7aZflM71rPd";
        settingsPayload.second = "2q0znLpHjLAgJptpZTC0Suio9";
        settingsPayload.third = "ERrBR6JRLlyQEhFZrSspVnjv70CQB1WbJjDFZycYQzwfv";
        settingsPayload.fourth = "zokvePDTLyYUKE";
        settingsPayload.fifth = "E2EITwwuUnycEQCziuIYYk5P9WWh";
        settingsPayload.sixth = "nVHl8IMQN6fVAmNrZ6pOmbJZ2RjYYZ4WZRRUYWlLG6FZRRrn";
        settingsPayload.seventh = "IVqBc7LnKao3yHUpFCtsaMB6ICpQtV2lzojq1PhGMkmptH31SAtIyUQBNLyCe2RpJub";
        settingsPayload.eighth = "BLzRii4x5S2smdrCiHVf6PgN3SrNU13he1JGyoevsZ2tKQ1pA";
        settingsPayload.ninth = "WZ7QeDeUsmU1J16Wd52N0i4WhLGupCGuiYv03PYVm85n";
        settingsPayload.tenth = "Ga0MZoHefacw6hxzRHE2G3oh5sxsjKxiLlNd";
        settingsPayload.eleventh = "ox0b0CJ7JuUFxP4xRJU6HqhALVJCL5VR1ydEydwd6tPnrymx4F5OEpaiPOJjltT1VEe4o2rszzCP1sqJBWzug";
        settingsPayload.twelfth = "Rxg5dt7zM8up6NVEsLxHvhIZcvFqrA1sf7NrEzwepmZ9dPFptM0UDFUTiR3hMtuq7FeAqDhxpT675";
        settingsPayload.thirteenth = "6UVGkG0t0o3v19uw35AO3gs4";
        settingsPayload.fourteenth = "vHyvFLnDoM3Tr";
        settingsPayload.fifteenth = "iv8NA2t7eUqkl47qui8uUV3iW3ZW8KzhtlwyNshrbzUVGn6wA3zjIdsuIS61P";
        settingsPayload.sixteenth = "4SVc0c8EM3q9zz5qz8vJi7FMdhmVDlvArl";
        settingsPayload.seventeenth = "ml52ThekgAbGDC5uKZrJ9eBP3YbTbrfVuZ6myc2o3HZJRVu2pKbmno";
        settingsPayload.eighteenth = "v5BerjTRheHBeOGvhx8wmvoI6stsd9";

        // The text comes from a string resource and follows the device locale; the toast repeats
        // whenever onCreate runs again.
        Toast.makeText(this, getString(R.string.yvhhdhuijt), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every MotionEvent is reported before normal dispatch, so the tracker sees it whichever
        // child consumes it.
        ClickTrackAspect.trackTouchEvent(ev);
        // Passing super's result through keeps the handled flag unchanged.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Step six of the chain. Calling a relay directly runs only its tail, so relayToGridA runs O,
     * T, C, Q, K, R, H, J, F, B, N, I, E and then showGridView.
     */
    public void relayToGridA() {
        relayToGridO();
    }

    public void relayToGridB() {
        relayToGridN();
    }

    public void relayToGridC() {
        relayToGridQ();
    }

    /**
     * Entry used by onCreate: D, P, L, M, G, A, O, T, C, Q, K, R, H, J, F, B, N, I, E, then
     * showGridView, nineteen frames deep. The path is linear, so a relay pointing back to an
     * earlier one would recurse until StackOverflowError.
     */
    public void relayToGridD() {
        relayToGridP();
    }

    /**
     * Nineteenth and last relay, and the only caller of showGridView.
     */
    public void relayToGridE() {
        showGridView();
    }

    public void relayToGridF() {
        relayToGridB();
    }

    public void relayToGridG() {
        relayToGridA();
    }

    public void relayToGridH() {
        relayToGridJ();
    }

    public void relayToGridI() {
        relayToGridE();
    }

    public void relayToGridJ() {
        relayToGridF();
    }

    public void relayToGridK() {
        relayToGridR();
    }

    public void relayToGridL() {
        relayToGridM();
    }

    public void relayToGridM() {
        relayToGridG();
    }

    public void relayToGridN() {
        relayToGridI();
    }

    public void relayToGridO() {
        relayToGridT();
    }

    public void relayToGridP() {
        relayToGridL();
    }

    public void relayToGridQ() {
        relayToGridK();
    }

    public void relayToGridR() {
        relayToGridH();
    }

    /**
     * Builds a GridView with this activity as its Context and marks it VISIBLE; the view is held
     * only in this local.
     */
    public void showGridView() {
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
    }

    /**
     * Step eight, between relayToGridO and relayToGridC.
     */
    public void relayToGridT() {
        relayToGridC();
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling runs first, then PushAutoTrackHelper gets the intent; getIntent()
        // keeps returning the original one, since setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
