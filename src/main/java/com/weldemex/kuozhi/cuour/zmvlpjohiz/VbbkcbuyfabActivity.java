/*
 * Sets up a screen from layout_bbkcbuyfab with six views that each hide themselves on click. Each
 * click is reported to ClickTrackAspect before the view is hidden and to
 * SensorsDataAutoTrackHelper after. onCreate then runs a fourteen-step relay chain from
 * relayToRelativeF to showRelativeLayout, fills a FeatureSwitch and shows a short toast. Touches
 * go to ClickTrackAspect, and re-delivered intents go to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.FeatureSwitch;

public class VbbkcbuyfabActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_bbkcbuyfab);

        // Each final local is captured by its own listener. If an id is absent from
        // layout_bbkcbuyfab, findViewById returns null and setOnClickListener throws.
        final View view0 = findViewById(R.id.bvqasxvwap);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                // INVISIBLE keeps the view's slot in the layout and normally stops further touches
                // reaching it, so each view hides once per creation of the activity.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view1 = findViewById(R.id.iyoeotznxw);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view2 = findViewById(R.id.fhonulrzlg);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view3 = findViewById(R.id.jotwpewbql);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view4 = findViewById(R.id.svckzsrtzd);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view5 = findViewById(R.id.hkekbrgoed);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Walks the relay chain that ends in showRelativeLayout().
        relayToRelativeF();

        // A fresh FeatureSwitch with fields first to third is built on every onCreate, including
        // recreation after a configuration change.
        FeatureSwitch featureSwitch = new FeatureSwitch();
        featureSwitch.first = "sUJsRAqcOvZ3a8OtqMkz3kmZocE31nfZn6AHhCNTg4udJg2knHG4c2mLtLh4ko7JO";
        featureSwitch.second = "bPOszj7faOTWbzTLgHq";
        featureSwitch.third = "3ZojGfLszUt6Kf8bg2iB88aZQgifMgKZ02CZOzRymNthrrt1EUyeq6dWAq5Zq65g8AW60IltmyUjgv";

        Toast.makeText(this, getString(R.string.qpdzfnkvom), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // All touches are reported before dispatch, and super's result is passed through, so event
        // handling is unchanged.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Step two of the chain: F, A, G, K, M, B, E, N, H, I, J, D, C, L, then showRelativeLayout.
     */
    public void relayToRelativeA() {
        relayToRelativeG();
    }

    public void relayToRelativeB() {
        relayToRelativeE();
    }

    public void relayToRelativeC() {
        relayToRelativeL();
    }

    public void relayToRelativeD() {
        relayToRelativeC();
    }

    public void relayToRelativeE() {
        relayToRelativeN();
    }

    /**
     * Entry used by onCreate. All fourteen relays lie on one linear path, so a relay calling back
     * to an earlier one would recurse until StackOverflowError.
     */
    public void relayToRelativeF() {
        relayToRelativeA();
    }

    public void relayToRelativeG() {
        relayToRelativeK();
    }

    public void relayToRelativeH() {
        relayToRelativeI();
    }

    public void relayToRelativeI() {
        relayToRelativeJ();
    }

    public void relayToRelativeJ() {
        relayToRelativeD();
    }

    public void relayToRelativeK() {
        relayToRelativeM();
    }

    /**
     * Fourteenth and last relay, and the only caller of showRelativeLayout.
     */
    public void relayToRelativeL() {
        showRelativeLayout();
    }

    public void relayToRelativeM() {
        relayToRelativeB();
    }

    public void relayToRelativeN() {
        relayToRelativeH();
    }

    /**
     * Builds a RelativeLayout with this activity as its Context and marks it VISIBLE; it lives
     * only in this local.
     */
    public void showRelativeLayout() {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling runs first, then the intent goes to PushAutoTrackHelper; getIntent()
        // is not updated here.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
