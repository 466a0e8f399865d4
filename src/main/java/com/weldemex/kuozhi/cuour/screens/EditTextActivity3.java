package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigOne;

/**
 * Each screen hides a tapped view, builds a config object and shows a toast in onCreate. Every
 * click and touch goes to both ClickTrackAspect and the Sensors helpers.
 */
public class EditTextActivity3 extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below; until then they return null and
        // setOnClickListener would throw.
        setContentView(R.layout.layout_lcjcinxsqr);

        
        View viewArson = findViewById(R.id.djzeimzktn);
        // The listener captures the local view and hides the same view it is attached to.
        // INVISIBLE keeps its layout space, so nothing else moves.
        viewArson.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // trackClick runs before the visibility change and trackViewOnClick after it; keep
                // that order if more work is added between them.
                ClickTrackAspect.trackClick(view);
                viewArson.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131367614 = findViewById(R.id.kpicjizcmv);
        viewId2131367614.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131367614.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131362638 = findViewById(R.id.bdpzasnmzj);
        viewId2131362638.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131362638.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs synchronously during onCreate, so showEditText() finishes before the config is
        // built and the toast appears.
        relayToC();

        // The config is local and is not stored, so its values live only until onCreate returns.
        ConfigOne config = new ConfigOne();
        config.first = "OTT8N1TCe0hBTp0tQtZcDoYfgt7pyaZGyB2C";
        config.second = "stf7c02uPZIGIgEkm3CnIrZNS60NuMiBt973YPZm7WDTTRSxbM85UFvZ2Wg3rduaQjfLE3FN";
        Toast.makeText(this, getString(R.string.snbcztgglr), Toast.LENGTH_SHORT).show();
    }
    // Start of a chain of forwarding calls that ends in showEditText().
    public void relayToC() {
        relayToE();
    }
    public void relayToE() {
        relayToL();
    }
    public void relayToL() {
        relayToD();
    }
    public void relayToD() {
        relayToA();
    }
    public void relayToA() {
        relayToH();
    }
    public void relayToH() {
        relayToK();
    }
    public void relayToK() {
        relayToB();
    }
    public void relayToB() {
        relayToG();
    }
    public void relayToG() {
        relayToJ();
    }
    public void relayToJ() {
        relayToM();
    }
    public void relayToM() {
        relayToF();
    }
    public void relayToF() {
        showEditText();
    }
    public void showEditText(){
        new EditText(this).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is recorded before normal dispatch. Returning super's result leaves touch
        // handling unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super runs first so the activity sees the new intent before the push helper reads it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
