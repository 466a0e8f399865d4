/*
 * Sets up the layout_bfcknlcdyh screen, in which each of six views hides itself on click. Each
 * click is reported to ClickTrackAspect before hiding and to SensorsDataAutoTrackHelper after.
 * onCreate then calls relayToRatingB, which passes through all seven relay methods and builds one
 * RatingBar in showRatingBar. It then fills twelve fields of a ConfigHolderTwo with fixed strings
 * and shows a short toast. Touch events go to ClickTrackAspect.trackTouch before dispatch, and
 * intents to a reused instance go to PushAutoTrackHelper after super.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigHolderTwo;

public class XbfcknlcdyhActivity extends Activity {

    /**
     * The order from onCreate is B, C, A, D, G, H, F, then showRatingBar. The letters skip E and
     * do not follow call order, so trace the bodies before editing a link.
     */
    public void relayToRatingA() {
        relayToRatingD();
    }

    public void relayToRatingB() {
        relayToRatingC();
    }

    public void relayToRatingC() {
        relayToRatingA();
    }

    public void relayToRatingD() {
        relayToRatingG();
    }

    /**
     * End of the relay chain: creates one RatingBar with this activity as its context and sets it
     * VISIBLE. The bar stays in a local variable.
     */
    public void showRatingBar() {
        RatingBar bar = new RatingBar(this);
        bar.setVisibility(View.VISIBLE);
    }

    public void relayToRatingF() {
        showRatingBar();
    }

    public void relayToRatingG() {
        relayToRatingH();
    }

    public void relayToRatingH() {
        relayToRatingF();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bfcknlcdyh);

		// If layout_bfcknlcdyh has no such id, findViewById returns null and setOnClickListener
		// throws, so the relay chain and the toast never run.
		final View btnIrljfdkkex = findViewById(R.id.irljfdkkex);
		btnIrljfdkkex.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the other five views stay in place.
                // trackClick has already seen the view while it was visible.
                btnIrljfdkkex.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnXwlviermzw = findViewById(R.id.xwlviermzw);
		btnXwlviermzw.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnXwlviermzw.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnThialnxqqq = findViewById(R.id.thialnxqqq);
		btnThialnxqqq.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnThialnxqqq.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnVbkntohloj = findViewById(R.id.vbkntohloj);
		btnVbkntohloj.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnVbkntohloj.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnJdetdmqavv = findViewById(R.id.jdetdmqavv);
		btnJdetdmqavv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnJdetdmqavv.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		// The last listener follows the same report, hide, report order as the five above it.
		final View btnZzuougonrg = findViewById(R.id.zzuougonrg);
		btnZzuougonrg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnZzuougonrg.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

		// The chain is synchronous and finishes before ConfigHolderTwo is created.
		relayToRatingB();
		// Twelve fixed literals fill segment1 to segment12 of a ConfigHolderTwo held only in the
		// local t.
		ConfigHolderTwo t = new ConfigHolderTwo();
		t.segment1 = "NuMllRD2WQ8R";
		t.segment2 = "OlvnMVIw0vbe7TMFChP5OiijEYnV64HxS4qOPdPZ6ycwvg5FGLZjZuwLnyDH9MQ4tkLasZ";
		t.segment3 = "RIyFJQ6Z3VU3GdZAIoDUF57OmVl0t4ixm7T1kPtZ5pt3FNnYuecLOQrKg";
		t.segment4 = "tInzLEjfv4JL2VaxDxe53i9O0s94lNQh2Y6uqRWq8bTNVxUv6rSSl2Y";
		t.segment5 = "7S0FKxZAnGwDZItDB";
		t.segment6 = "l5EBpeYfZ90pA0ww0anxh4r1RekE1rq";
		t.segment7 = "ROR86brKmBA";
		t.segment8 = "SYbnqUPulCOJWG3BjFZ2ORAoWgw5EdfunHKj3ZkNMP7ZN4BZz9jg";
		t.segment9 = "akfEGqyYOMsszkRFlkAFfIaWrwBRZ4Cu";
		t.segment10 = "FBfhHLFUgTu4TWobydj6tCu3GFGm1ZCFxFpj3ZhwLmDUJ1D1aJZV0viRg";
		t.segment11 = "KRlv8UukgW7zja5YOG";
		t.segment12 = "lcuPmfdWw";
		// Final step of onCreate: a short toast with R.string.rnbnnwhcqy.
		Toast.makeText(this, getString(R.string.rnbnnwhcqy), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every MotionEvent is reported before dispatch, and super's result is returned unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super handles the new intent first, then PushAutoTrackHelper receives it with this
        // activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
