/*
 * Runs one screen. It inflates its layout and attaches click listeners to four views; each tap is
 * logged to two trackers and hides only the tapped view. startRelay then goes through two relay
 * calls to build a ProgressBar. A ConfigPayload is filled with eleven fixed strings, and a toast
 * is shown. Every window touch is logged through ClickTrackAspect before dispatch, and new intents
 * for a running instance are forwarded to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.fgrnkmpglc;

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

import model.ConfigPayload;

public class PghreumkxsnActivity extends Activity {

    /**
     * Entry to the chain: startRelay calls relayOne, which calls relayTwo, which calls
     * showProgressBar, so the chain is two relays deep.
     */
    public void startRelay() {

        relayOne();
    }

    public void relayOne() {

        relayTwo();
    }

    public void relayTwo() {

        showProgressBar();
    }

    public void showProgressBar() {
        // The ProgressBar takes this activity as its Context, and each call builds a new instance.
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);

    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before setContentView.
		super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ghreumkxsn);

        // Lookups need the layout inflated first; before setContentView, findViewById returns null
        // and setOnClickListener would throw.
        View firstView = this.findViewById(R.id.wfbrgjymma);
        firstView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Logs the tap, then hides the view with INVISIBLE, which keeps its layout space.
            // Since invisible views get no touches, this fires at most once unless the view is
            // shown again.
            ClickTrackAspect.trackClick(v);
            firstView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        View secondView = this.findViewById(R.id.reczzpmzxn);
        secondView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The listener captures the local secondView, which Java allows because the variable
            // is never reassigned.
            ClickTrackAspect.trackClick(v);
            secondView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        View thirdView = this.findViewById(R.id.cjxpsrlcut);
        thirdView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            ClickTrackAspect.trackClick(v);
            thirdView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        View fourthView = this.findViewById(R.id.wdbaclioty);
        fourthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Same order as the other listeners: ClickTrackAspect, then hiding, then the Sensors
            // helper.
            ClickTrackAspect.trackClick(v);
            fourthView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });
		// The chain runs after all four listeners are set and returns before ConfigPayload is
		// built.
		startRelay();

        // A new ConfigPayload is made on each onCreate, and its eleven fields get fixed literals
        // in order.
        ConfigPayload configPayload = new ConfigPayload();
        configPayload.first = "7Z9HSn7rSKSBmRqkZGpzn9kjm0TNZPjw";
        configPayload.second = "9gPUqRCJuHBekkxawQkzevqtxkT4xBLFlCabAMQQBAJI7CM";
        configPayload.third = "dDYlTfwh1SPtCdpKUkFkZayJ1kio9n50KBORPFcFoc";
        configPayload.fourth = "6rZrFK2EixG8cphKPkp3dlUqZhkW25niQ0HZ7E0kq4axruow8ZZQS";
        configPayload.fifth = "wvFcUasGNjN390JZgwwOZqErdlyUUVp4HAM61747xQrW";
        configPayload.sixth = "LYn1KV";
        configPayload.seventh = "g1un7nYzkvQwdDLw4xLs5odOROOfp59F9Fcz4BCuFPnQz6UUWOr1VZ69ZEJwSMEt";
        configPayload.eighth = "fRZ2BJtVZVsqJ41xb0LkmvlvpouelZK517dZB5LRaDshnITurGAKBu3D20uqWa";
        configPayload.ninth = "Ind4Tf21DkMLcIl0zhRAr2uuafuimGntngpLC5R9MF7";
        configPayload.tenth = "Mv1CshE9FF4iRleAle1sZWGPan4IefgGCzHsejZLoAQoHV4jPKmydPo1VfLGvTvd40bMV9vxBdsa5JlGC";
        configPayload.eleventh = "tpNJjqNu9NF8VZazlFyViTyaGC";
        // The message comes from a string resource and is shown for the short duration.
        Toast.makeText(this, getString(R.string.qxbcxtufnb), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event is logged first, and super's return value is passed back unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base activity takes the new intent before the push helper is given it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
