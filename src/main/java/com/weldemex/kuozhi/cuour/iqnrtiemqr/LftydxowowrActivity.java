/*
 * Builds a screen of twelve tappable views that hide themselves when tapped, with each tap
 * reported to ClickTrackAspect before the hide and to the Sensors Analytics helper after it.
 * onCreate inflates the layout and wires the listeners. It then enters a straight sixteen-method
 * relay chain at relayDatePickerFlow, which ends by constructing a DatePicker, fills a
 * SixStringConfig with six literal strings and queues a short toast. Every touch goes to
 * ClickTrackAspect before normal dispatch, and a reused instance passes its new Intent to
 * PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.SixStringConfig;

public class LftydxowowrActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede the layout work; the framework throws if onCreate returns without the super
        // call.
        super.onCreate(savedInstanceState);
        // The twelve ids looked up below must all be in this layout, since a null from
        // findViewById would make the setOnClickListener call throw and abort onCreate.
        setContentView(R.layout.layout_ftydxowowr);
        // Twelve separate anonymous listeners with an identical body follow; a behaviour change
        // has to be repeated in all twelve.
        findViewById(R.id.kurwbvtslu).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reported while the view is still VISIBLE.
                ClickTrackAspect.onViewClicked(v);
                // INVISIBLE keeps the view's layout space, so nothing shifts, and because
                // invisible views get no touch events, the handler can't run again from a tap
                // until the view is shown.
                v.setVisibility(View.INVISIBLE);
                // The Sensors Analytics helper receives the view after it is hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.ghjzhosyfp).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.qjdvnlbaji).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.kftnezttsx).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.aaccyiiqfa).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.xinuihwoyq).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.vdftnzvwlh).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.sgxgkggbdt).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.xdhlyxsqsr).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.avduxtmqye).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.dsfbcldnve).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.dubdhztref).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Entry is relayDatePickerFlow, not startDatePickerFlow, which is only fifth in the chain.
        // Call order: relay, begin, resume, continue, start, route, pass, advance, hop, proceed,
        // run, nextDatePickerStep, handOff, navigate, step, then showDatePicker, all on the main
        // thread before the next line.
        relayDatePickerFlow();
        // Built after the chain returns and local to onCreate; its six fields are assigned first
        // through sixth.
        SixStringConfig sConfig = new SixStringConfig();
        sConfig.first = "Zug2JayDvTeODmlnsFCAbcLrxTSqT6YZGabyPmV";
        sConfig.second = "ho4w23lMxHV6taBcSEMNV8KZs1KGToeDNKv7jBacokgCdDE5eskwFJGQqhiWqpoKpiteL";
        sConfig.third = "bZng86yTHtjyldb";
        sConfig.fourth = "GhUnYO8Ji7Wl71xAEE1C";
        sConfig.fifth = "zlpI5qbheBlHjWZ7IfHqdiesjjj3tIIouD0MzLa5pHZVptvn9ppgg0v0DoZER8yvO1";
        sConfig.sixth = "PmtG5osPgdHY9ooVfZtx3jo0I2NwFa7BtTo8b7IHc";
        // Queued last, with the string resource as its text and the system's short duration.
        Toast.makeText(this, getString(R.string.lktrcdryqu), Toast.LENGTH_SHORT).show();
    }

            // Chain of relays that ends in showDatePicker()
            public void startDatePickerFlow() { routeDatePickerFlow(); }
            /**
             * No relay takes arguments, returns a value or branches, and each is called from
             * exactly one place, so renaming one breaks only its single caller.
             */
            public void advanceDatePickerFlow() { hopDatePickerFlow(); }
            public void continueDatePickerFlow() { startDatePickerFlow(); }
            public void resumeDatePickerFlow() { continueDatePickerFlow(); }
            public void beginDatePickerFlow() { resumeDatePickerFlow(); }
            public void runDatePickerFlow() { nextDatePickerStep(); }
            public void passDatePickerFlow() { advanceDatePickerFlow(); }
            public void nextDatePickerStep() { handOffDatePickerFlow(); }
            /**
             * The DatePicker is built with this activity as its Context, so it takes the
             * activity's theme, and is then marked VISIBLE.
             */
            public void showDatePicker() { android.widget.DatePicker tView = new android.widget.DatePicker(this); tView.setVisibility(View.VISIBLE); }
            public void routeDatePickerFlow() { passDatePickerFlow(); }
            /**
             * Sole caller of showDatePicker and the last relay in the chain.
             */
            public void stepDatePickerFlow() { showDatePicker(); }
            /**
             * Called from onCreate, so this is where the chain starts despite its place in the
             * listing.
             */
            public void relayDatePickerFlow() { beginDatePickerFlow(); }
            public void handOffDatePickerFlow() { navigateDatePickerFlow(); }
            public void proceedDatePickerFlow() { runDatePickerFlow(); }
            public void hopDatePickerFlow() { proceedDatePickerFlow(); }
            public void navigateDatePickerFlow() { stepDatePickerFlow(); }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ClickTrackAspect sees each touch before the view tree, hidden views included.
        ClickTrackAspect.onTouchDispatched(event);
        // Returns super's result so event consumption stays as the framework decided.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs instead of onCreate when an existing instance is reused for a new Intent.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Given the new Intent after super has run; getIntent() still returns the creating Intent
        // because setIntent is not called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
