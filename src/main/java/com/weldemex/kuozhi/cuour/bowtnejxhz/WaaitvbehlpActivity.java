/*
 * Sets up the layout_aaitvbehlp screen, in which each of four views hides itself on click. Each
 * click is reported to ClickTrackAspect before hiding and to SensorsDataAutoTrackHelper after.
 * onCreate then runs a nine-step forwarding chain ending in showProgressAlternate, stores one
 * fixed string in a TimeFormatUtils and shows a short toast. Touch events are reported before the
 * framework dispatches them, and intents to a reused instance are reported after super handles
 * them.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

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

import config.TimeFormatUtils;

public class WaaitvbehlpActivity extends Activity {

    /**
     * The call order is startProgressRelay, relayProgressC, B, E, D, F, G, H, I, then
     * showProgressAlternate. The letters do not follow call order, so follow the method bodies
     * when changing the chain.
     */
    public void startProgressRelay() {
        relayProgressC();
    }

    public void relayProgressB() {
        relayProgressE();
    }

    public void relayProgressC() {
        relayProgressB();
    }

    public void relayProgressD() {
        relayProgressF();
    }

    public void relayProgressE() {
        relayProgressD();
    }

    public void relayProgressF() {
        relayProgressG();
    }

    public void relayProgressG() {
        relayProgressH();
    }

    public void relayProgressH() {
        relayProgressI();
    }

    public void relayProgressI() {
        showProgressAlternate();
    }

    /**
     * Creates one ProgressBar with this activity as its context and sets it VISIBLE. The bar stays
     * in a local variable.
     */
    public void showProgressAlternate() {
        ProgressBar progress = new ProgressBar(this);
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_aaitvbehlp);

		// findViewById returns null if layout_aaitvbehlp has no such id, and setOnClickListener
		// would then throw before the relay chain runs.
		final View btnZgjwxrvwjm = findViewById(R.id.zgjwxrvwjm);
		btnZgjwxrvwjm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the other three views do not move
                // when it hides. No code here shows it again.
                btnZgjwxrvwjm.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnVcqteepcbb = findViewById(R.id.vcqteepcbb);
		btnVcqteepcbb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnVcqteepcbb.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnMkvfcdcinz = findViewById(R.id.mkvfcdcinz);
		btnMkvfcdcinz.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnMkvfcdcinz.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnCdyoioipki = findViewById(R.id.cdyoioipki);
		btnCdyoioipki.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnCdyoioipki.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

		// Called only after all four listeners are attached. The chain returns before
		// TimeFormatUtils is created.
		startProgressRelay();
		// Only segment1 is set on this TimeFormatUtils, with a fixed literal.
		TimeFormatUtils t = new TimeFormatUtils();
		t.segment1 = "Gon4urrljkU1kokGAp6TV9CecigzMcHgNKMOO7IRb8K60MsQTBFggOD4YVlx6n1";
		Toast.makeText(this, getString(R.string.cobsqqywiy), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // trackTouch sees every event first, and super's return value decides whether the event
        // counts as consumed.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first, then PushAutoTrackHelper receives the activity and the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
