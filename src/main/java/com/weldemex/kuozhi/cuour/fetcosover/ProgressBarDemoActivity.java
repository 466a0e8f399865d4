/*
 * Sets up a screen with ten tappable views that each hide themselves on click, reporting the click
 * to ClickTrackAspect before the hide and to the Sensors helper after it. onCreate loads the
 * layout, wires the listeners in sequence, calls the short hop chain that builds a ProgressBar,
 * sets a TokenHolder token and shows a toast. Touch events are passed to trackTouch ahead of
 * normal dispatch, and new intents are handed to the push helper after the framework processes
 * them.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.TokenHolder;

public class ProgressBarDemoActivity extends Activity {
    public void hop2() {
        showProgressBar();
    }

    /**
     * The chain is two steps deep: hop1 calls hop2, which calls showProgressBar. Calling hop2
     * directly skips only the first step.
     */
    public void hop1() {
        hop2();
    }

    /**
     * Creates the ProgressBar with this activity as its context, so it must run once the activity
     * exists, as it does from onCreate.
     */
    public void showProgressBar() {
        ProgressBar x = new ProgressBar(this);
        x.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the lookups. Every id below must be in this layout, or
        // the lookup returns null and the next setOnClickListener throws.
        setContentView(R.layout.layout_lullfiktjm);
        View fdgvzzkubf = findViewById(R.id.fdgvzzkubf);
        // The handler hides the same view it is attached to, captured from the enclosing local.
        // INVISIBLE keeps the layout space, and a hidden view gets no further taps.
        fdgvzzkubf.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // trackClick runs before the visibility change and trackViewOnClick after it, so
                // the two helpers see the view in different states.
                ClickTrackAspect.trackClick(view);
                fdgvzzkubf.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The other nine blocks copy this pattern for different ids, so behavior changes must be
        // repeated in each one.
        View hudvigtyax = findViewById(R.id.hudvigtyax);
        hudvigtyax.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hudvigtyax.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View gimtonthut = findViewById(R.id.gimtonthut);
        gimtonthut.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                gimtonthut.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View oysjnfzhqi = findViewById(R.id.oysjnfzhqi);
        oysjnfzhqi.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                oysjnfzhqi.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View khwjolwaox = findViewById(R.id.khwjolwaox);
        khwjolwaox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                khwjolwaox.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View uhkyadqpar = findViewById(R.id.uhkyadqpar);
        uhkyadqpar.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                uhkyadqpar.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View wbhfugoyth = findViewById(R.id.wbhfugoyth);
        wbhfugoyth.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                wbhfugoyth.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View iqxsxdvluc = findViewById(R.id.iqxsxdvluc);
        iqxsxdvluc.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                iqxsxdvluc.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View vmzxsxxrur = findViewById(R.id.vmzxsxxrur);
        vmzxsxxrur.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                vmzxsxxrur.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View aqvkbvtdap = findViewById(R.id.aqvkbvtdap);
        aqvkbvtdap.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                aqvkbvtdap.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Forwards through hop1..hop2 down to showProgressBar().
        hop1();

        // Runs after hop1 has returned, so the ProgressBar has already been built when the token
        // is assigned.
        TokenHolder tokenHolder = new TokenHolder();
        tokenHolder.token = "HPildy7pZNL4BrF";
        // The toast is shown only after all ten listeners are in place; getString throws if the
        // string id is not defined.
        Toast.makeText(this, getString(R.string.ykeycbmmrf), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // trackTouch sees each raw touch before the views do, and the return value comes straight
        // from the normal dispatch.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs for an intent delivered to an existing instance; the push helper is called only
        // after super has handled it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
