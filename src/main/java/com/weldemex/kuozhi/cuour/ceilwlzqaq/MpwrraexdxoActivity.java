/*
 * Inflates one layout, hides its single wired view when that view is clicked, and runs a five-hop
 * relay chain to showTableLayout(). It then fills a local SingleTextRecord and shows a toast,
 * while touches and new intents go to tracking helpers.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.basic.SingleTextRecord;

/**
 * Activity for R.layout.layout_pwrraexdxo
 */
public class MpwrraexdxoActivity extends Activity {

    public void showTableLayout() {
        TableLayout table = new TableLayout(this);
        table.setVisibility(View.VISIBLE);
    }

    public void relayTableB() {
        relayTableF();
    }

    // Goes through the relay methods and ends in showTableLayout()
    public void startTableRelay() {
        // Hop order is relayTableE, B, F, G, D, then showTableLayout. The chain must stay acyclic,
        // or the calls would recurse until a StackOverflowError.
        relayTableE();
    }

    public void relayTableD() {
        showTableLayout();
    }

    public void relayTableE() {
        relayTableB();
    }

    public void relayTableF() {
        relayTableG();
    }

    public void relayTableG() {
        relayTableD();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, and R.id.mnnwkhvwam must exist in this layout, since the
        // lookup result is used without a null check.
        setContentView(R.layout.layout_pwrraexdxo);
        View hideableView = findViewById(R.id.mnnwkhvwam);
hideableView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the layout space. The hidden view takes no more touches, and
                // this class never shows it again.
                hideableView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        startTableRelay();

        SingleTextRecord record = new SingleTextRecord();
        record.text = "Jrh6JGCK7uxx9ToclhEjb8kYf19JaFGhRPbQUnfOgjUTDGTOSpmdZdhpKIv2";
        Toast.makeText(this, getString(R.string.svkaizmqkv), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is passed to the tracker before super dispatches it to the views.
        tracking.ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
