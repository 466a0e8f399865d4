/*
 * Sets up a screen from layout_iibowlfydo in which each of seven views hides itself when clicked.
 * Each click is reported to ClickTrackAspect before the view is hidden and to
 * SensorsDataAutoTrackHelper after. onCreate then runs a chain of eight one-line forwarding
 * methods that ends in showProgress, fills a coverUrl with fixed strings and shows a short toast.
 * Every touch on the screen goes to ClickTrackAspect.trackTouch before normal dispatch, and an
 * intent delivered to an existing instance is passed to PushAutoTrackHelper. The forwarding
 * methods share no state; the order of their calls is their only effect.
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

import config.coverUrl;

public class ViibowlfydoActivity extends Activity {

    /**
     * Builds a ProgressBar with this activity as its context and sets it VISIBLE. The bar is held
     * only in a local variable and this method does not add it to the content view.
     */
    public void showProgress() {
        ProgressBar progress = new ProgressBar(this);
        progress.setVisibility(View.VISIBLE);
    }

    public void relayProgressToShow() {
        showProgress();
    }

    public void routeProgressAgain() {
        routeProgress();
    }

    public void dispatchProgressAgain() {
        routeProgressAgain();
    }

    public void dispatchProgress() {
        relayProgressOn();
    }

    /**
     * Entry of the forwarding chain that onCreate starts. The order is startProgressFlow,
     * dispatchProgressAgain, routeProgressAgain, routeProgress, dispatchProgress, relayProgressOn,
     * relayProgressThrough, relayProgressToShow, then showProgress, so one call here builds
     * exactly one ProgressBar.
     */
    public void startProgressFlow() {
        dispatchProgressAgain();
    }

    public void relayProgressOn() {
        relayProgressThrough();
    }

    public void relayProgressThrough() {
        relayProgressToShow();
    }

    public void routeProgress() {
        dispatchProgress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run first. setContentView must come before each
        // findViewById below, because findViewById searches only the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_iibowlfydo);

		// If layout_iibowlfydo lacks this id, findViewById returns null and setOnClickListener
		// throws a NullPointerException, which stops onCreate before the progress chain and the
		// toast.
		final View btnAvdnqwvoir = findViewById(R.id.avdnqwvoir);
		btnAvdnqwvoir.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // trackClick runs while the view is still visible and trackViewOnClick runs after
                // it is hidden. INVISIBLE keeps the view's space in the layout, so neighbouring
                // views do not shift, and nothing here makes it visible again.
                btnAvdnqwvoir.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		// The six listeners from here on repeat the same report, hide, report sequence. Each
		// captures its own final local, so a click hides only the view that was clicked.
		final View btnSvpryouqdj = findViewById(R.id.svpryouqdj);
		btnSvpryouqdj.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnSvpryouqdj.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnXnoplssjrf = findViewById(R.id.xnoplssjrf);
		btnXnoplssjrf.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnXnoplssjrf.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnGsgqwpevjh = findViewById(R.id.gsgqwpevjh);
		btnGsgqwpevjh.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnGsgqwpevjh.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnVkkppqmekw = findViewById(R.id.vkkppqmekw);
		btnVkkppqmekw.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnVkkppqmekw.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnLgbklkibzt = findViewById(R.id.lgbklkibzt);
		btnLgbklkibzt.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnLgbklkibzt.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnLedqwnmfcw = findViewById(R.id.ledqwnmfcw);
		btnLedqwnmfcw.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnLedqwnmfcw.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

		// Runs only after all seven listeners are attached. The chain is synchronous, so the
		// ProgressBar exists before the coverUrl is created.
		startProgressFlow();
		// Ten fixed literals go into segment1 to segment10 of a new coverUrl held only in the
		// local t.
		coverUrl t = new coverUrl();
		t.segment1 = "u4RGHMao1VAdo1i9PGffKF2wBlT";
		t.segment2 = "WipNgofx8bcnba7Z3sZKtPsG83UjsZjg";
		t.segment3 = "hVA3S1QVjp2TBk0sJbs7yqtALhOUJSQg27IxzERbq0Cl";
		t.segment4 = "rdZkTo5TbBPpTA1gCVxyCqCUQocAufHg";
		t.segment5 = "TUABHFgtT6gR8mEgZ5nMA";
		t.segment6 = "OOjWz9B12ty0SsC31ankvuOcOVar";
		t.segment7 = "O2atnpyLJVswb";
		t.segment8 = "i5BoWPJH8lKUCVdJdtQ7V6LzIGMbvqB6bJ3mm";
		t.segment9 = "TJMfvC4MxfKLCmg62Zw4VWbogA4gJRBKEVcr250J8lO5ZNBdF2DqrQ2q9Yr1";
		t.segment10 = "yo3qCU137m21mK2Py5eMMpzHpWROkb4sNLVNn5d7GHyyrY6hHBj5NguUgvKc81uBxZAfQ";
		// Last step of onCreate: a short toast with the text of R.string.uweopabkzk.
		Toast.makeText(this, getString(R.string.uweopabkzk), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every MotionEvent reaches trackTouch first, whether or not a child view later consumes
        // it. Returning super's result leaves normal touch handling unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called when an existing instance receives an intent. super runs first, then
        // PushAutoTrackHelper gets this activity and the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
