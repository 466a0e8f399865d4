/*
 * Sets up a screen with eight views that each record a tap through ClickTrackAspect and the
 * Sensors Data helper and then hide. It also runs a five-call forwarding chain that ends by
 * creating a Spinner, fills fourteen fixed strings into a SpinnerScreenStrings and shows a toast.
 * Every touch reaches ClickTrackAspect before the view tree, and a new intent for a running
 * instance goes to the push tracking helper. Everything in onCreate runs in a fixed order: layout,
 * listeners, chain, strings, toast.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import model.SpinnerScreenStrings;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class HoxgbxzgdofActivity extends Activity {
    public void relayToSpinnerRelay() {
        relayToShowSpinner();
    }

    public void relayToShowSpinner() {
        showSpinner();
    }

    /**
     * Builds the Spinner with the activity as Context, which gives it the default mode; a new View
     * already starts VISIBLE.
     */
    public void showSpinner() {
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
    }

    public void relayToRelayTwo() {
        relayToRelayOne();
    }

    public void relayToRelayOne() {
        relayToSpinnerRelay();
    }

    // Each relay only forwards; the chain ends in a view that is never attached.
    public void startSpinnerRelay() {
        // The calls run relayToRelayTwo, relayToRelayOne, relayToSpinnerRelay, relayToShowSpinner,
        // then showSpinner: five calls from here.
        relayToRelayTwo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call through to super, and it runs before any view work.
        super.onCreate(savedInstanceState);
        // This must run before the eight findViewById calls; any id not in this layout yields
        // null, and the setOnClickListener call on it throws NullPointerException.
        setContentView(R.layout.layout_oxgbxzgdof);

        final View view1 = findViewById(R.id.svndswjqot);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking sees the view while it is still visible; hiding comes next and the
                // Sensors Data report comes last.
                ClickTrackAspect.onViewClick(v);
                // INVISIBLE keeps the view's slot, so the other seven stay in place. After this
                // the view ignores taps until the activity is recreated and the layout is inflated
                // again.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.wsuhbmsozs);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.bssojcvxhh);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.egtsooegnq);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.vacnrzldji);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.yglomswjox);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.mxeevpywbo);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the last of eight views wired with the same three steps in the same order.
        final View view8 = findViewById(R.id.ycjspmrzsh);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs on the main thread inside onCreate, so all five calls finish before the strings are
        // assigned.
        startSpinnerRelay();

        // Fourteen public fields, value1 through value14, receive fixed literals of differing
        // lengths, the shortest three characters long.
        SpinnerScreenStrings config = new SpinnerScreenStrings();
        config.value1 = "uAhJhxJUOFSh1S25Z7";
        config.value2 = "3DkjfgrLYM";
        config.value3 = "MBJZsojKtCCykaVZ778j0J";
        config.value4 = "guVpkFT2OJVcjgHHyGRPpBD2EuW2ZzYi0DYvOFC";
        config.value5 = "PidsTfPWarsgA2vDn2QkodGvb1JmajUcE0sZWcc1rZQqut2WgMok2GF";
        config.value6 = "hzVrUYtp1rIo5EKtZxS5ZwwVREkL";
        config.value7 = "hvaVHHvCkVIDj9ITw3y4QcLWZ15g4aBkzlSBnm9OHboH4f5JzK7QspTfu7pGc6AhBf";
        config.value8 = "nEkGVpnNwkmSv9RcJplGhCzjU24y0vsiLZTKy7Y51irp7vRxFxusgn7SteszKNr";
        config.value9 = "e2rZArA6heC3CI7gjZMs5i7h";
        config.value10 = "ZkEYszT10aKgPCOb6ZTWWeQP4b7Tu9D";
        config.value11 = "BdcfFJCOVQ98DRylKudFZ9ihl4ecZAPG";
        config.value12 = "c8W";
        config.value13 = "C6jOzwtJrJHdCMGpkmZDpbrZr7eEMqD1Dvj8tOF79Z5BlptHvbmdqU9MFvtRsTwIUlD1Cfw7mmz";
        config.value14 = "qgRQt80j9MN0Hapim1HgdCcHgw0bOGh7fjFSgKgb7EN";
        // Shown as the final step, so the toast appears on each creation, including recreation
        // after a configuration change.
        Toast.makeText(this, getString(R.string.aydmfzwwbm), Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns super's result unchanged, so views receive and consume touches as usual once
     * ClickTrackAspect has seen them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * super runs first, then the push helper; getIntent() still gives the original intent because
     * setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
