/*
 * Builds a screen with one tappable view that hides itself when tapped, sending taps and touches
 * to two tracking helpers. onCreate then runs a seven-step buttonScreen chain ending in
 * showButton, fills an ApiCredentials object with fixed strings and shows a short toast.
 * onNewIntent passes new Intents to the push helper.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import credentials.ApiCredentials;

//界面-按钮
public class TfjvtuyqyflActivity extends Activity {

    /**
     * End of the chain: creates a Button with this activity as Context and sets it VISIBLE; it is
     * not added to the layout here.
     */
    public void showButton() {
        Button button = new Button(TfjvtuyqyflActivity.this);
        button.setVisibility(View.VISIBLE);
    }

    public void buttonScreenRestore() {
        buttonScreenLoad();
    }

    public void buttonScreenRefresh() {
        buttonScreenSetup();
    }

    public void buttonScreenLoad() {
        buttonScreenBind();
    }

    public void buttonScreenBind() {
        buttonScreenRefresh();
    }

    public void buttonScreenApply() {
        showButton();
    }

    public void buttonScreenSetup() {
        buttonScreenApply();
    }

    /**
     * Chain entry, called from onCreate: Sync → Restore → Load → Bind → Refresh → Setup → Apply →
     * showButton. Each link calls a single successor, so the chain ends after seven calls.
     */
    public void buttonScreenSync() { buttonScreenRestore(); }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede findViewById; if ycoyjzfjpm is not in this layout, the lookup returns null
        // and setOnClickListener throws.
        setContentView(R.layout.layout_fjvtuyqyfl);

        View targetView = findViewById(R.id.ycoyjzfjpm);
        targetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout and stops it receiving further
                // taps.
                targetView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after the listener is attached, creating one Button per onCreate.
        buttonScreenSync();
        // Filled field by field with fixed literals; the object is local to onCreate.
        ApiCredentials apiCredentials = new ApiCredentials();
        apiCredentials.first = "vMMRjqiZHjMmDsbK9D8I9p";
        apiCredentials.second = "cNAOATUpoE6";
        apiCredentials.third = "kVNuSwb3Wl2qnlT2NG4h0BaNNA";
        apiCredentials.fourth = "VhJDVf7qW0hZiYrbZQlgoZBPsbH5XgPV";
        apiCredentials.fifth = "c9qA5lICn0sVNCTxVoconjnhw3DU5q6oEY4nWUeROMc8vmnmHdmV0B3W52XIsbZG2QX3hvCWPhfU4aEgN7fMn";
        apiCredentials.sixth = "y9L6aws8wFfuLaAhmdYA0E";
        apiCredentials.seventh = "KCKDM9P2N0meiiDG9bVUWxOHxxGZf5xbe";

        Toast.makeText(this, getString(R.string.izuuasuebs), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reports each touch to ClickTrackAspect and returns super's result unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }



}
