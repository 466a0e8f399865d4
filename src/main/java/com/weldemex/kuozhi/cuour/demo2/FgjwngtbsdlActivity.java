/*
 * Builds a screen from a layout resource and wires three of its views so that a click is reported
 * to two tracking helpers and then hides the clicked view. Creation then runs the five-step chain
 * from initDialog to showDatePicker and shows a short toast. Touch events and new intents are
 * forwarded to tracking helpers.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.TokenParams;

public class FgjwngtbsdlActivity extends Activity {

    /**
     * Final step of the chain: it makes a DatePicker with this activity as context and marks it
     * visible, without adding it to the screen, so nothing is displayed.
     */
    public void showDatePicker() {
        new DatePicker(this).setVisibility(View.VISIBLE);
    }

    /**
     * Entry of the chain, called from onCreate: initDialog, openDialog, openPicker,
     * openDatePicker, showDatePicker; each calls only the next, so there is no loop.
     */
    public void initDialog() {
        openDialog();
    }

    public void openDialog() {
        openPicker();
    }

    public void openDatePicker() {
        showDatePicker();
    }

    public void openPicker() {
        openDatePicker();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three lookups below depend on this layout; a missing id gives null from findViewById
        // and the following call throws.
        setContentView(R.layout.layout_gjwngtbsdl);
        View button107 = findViewById(R.id.cufyiafiyj);
        button107.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // A hidden view keeps its layout space and gets no further touches, so this
                // listener does not fire again while it stays hidden.
                button107.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button108 = findViewById(R.id.ihpczecngf);
        button108.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button108.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button109 = findViewById(R.id.eqktpzarml);
        button109.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button109.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after all three listeners are attached.
        initDialog();
        TokenParams section = new TokenParams();
        section.first = "28vxftxYu9PV3nZba47atE7K58iYUacZEZknKeGpZF";
        section.second = "HNRSZ9S7IUOvB4n9NDHffMhTV";
        section.third = "n3Rn3g2pq56jHCtFy0";
        Toast.makeText(this, getString(R.string.wvwflvlomh), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Reports each touch before normal dispatch and keeps its result.
        ClickTrackAspect.trackTouch(e);
        return super.dispatchTouchEvent(e);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
