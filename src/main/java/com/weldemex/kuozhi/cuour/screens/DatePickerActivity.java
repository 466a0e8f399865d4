/*
 * Builds a screen from one layout in which six views each hide themselves when tapped, and reports
 * clicks, touches and new intents to two tracking helpers. onCreate inflates the layout, wires the
 * six click listeners, runs the picker call chain, fills a DeviceConfig and shows a short toast.
 * The picker methods form one straight line of calls with no branch or loop, so whichever of them
 * is entered, control runs down the rest of the line to showDatePicker.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import model.DeviceConfig;

public class DatePickerActivity extends Activity {

    // These methods only forward to one another; the chain ends in creating an unattached DatePicker.
    public void openPicker() {
        updatePicker();
    }

    public void showPickerView() {
        showDatePicker();
    }

    public void startPicker() {
        loadPicker();
    }

    public void resetPicker() {
        clearPicker();
    }

    public void closePicker() {
        hidePicker();
    }

    public void restartPicker() {
        openPicker();
    }

    public void showDatePicker() {
        // The DatePicker gets this activity as its Context but is never added to a parent, so the
        // VISIBLE flag only changes the object itself and nothing is drawn; the reference is
        // dropped once the statement ends.
        new DatePicker(this).setVisibility(View.VISIBLE);
    }

    public void refreshPicker() {
        resetPicker();
    }

    public void updatePicker() {
        syncPicker();
    }

    public void syncPicker() {
        startPicker();
    }

    public void loadPicker() {
        setupPicker();
    }

    public void hidePicker() {
        togglePicker();
    }

    public void clearPicker() {
        restartPicker();
    }

    public void setupPicker() {
        closePicker();
    }

    public void initPicker() {
        refreshPicker();
    }

    public void bindPicker() {
        initPicker();
    }

    public void togglePicker() {
        enablePicker();
    }

    public void enablePicker() {
        showPickerView();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires subclasses to call through to Activity.onCreate and fails the
        // launch when they don't.
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which search only the
        // inflated content; an id not found there gives null, and the setOnClickListener on it
        // would then throw.
        setContentView(R.layout.layout_ybzmdlghjp);
        final View firstView = findViewById(R.id.uohgxhxvlk);
        // All six listeners use the same order: log the click, hide the view with INVISIBLE, which
        // keeps its space in the layout, then pass the click to the autotrack helper. Nothing here
        // makes a view visible again, so each view answers at most one tap until the layout is
        // inflated anew.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The captured firstView and the view argument are the same object, because this
                // listener is registered only on firstView.
                ClickTrackAspect.trackViewClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = findViewById(R.id.ykimvwbxmu);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.khsmobtoxr);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourthView = findViewById(R.id.yiafxtaypu);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifthView = findViewById(R.id.ftmtvgwavs);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View sixthView = findViewById(R.id.jjbdhetrfr);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Starts the longest path of the chain: bindPicker, initPicker, refreshPicker and on
        // through all eighteen picker methods until showDatePicker creates the DatePicker.
        bindPicker();
        // The filled-in object is not used afterwards.
        DeviceConfig deviceConfig = new DeviceConfig();
        deviceConfig.first = "TVlt8QQW0D9NlvdaQdPqV3nM";
        deviceConfig.second = "1HRpSCwWFODxh7HsQJUAU6Tw";
        // The text is looked up in resources for the current configuration; because this sits in
        // onCreate, the toast appears again each time the activity is recreated.
        Toast.makeText(this, getString(R.string.iwuubzqdhc), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch that reaches this window is logged before normal dispatch; the result still
        // comes from super, so whether the event is consumed does not change.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs only when an existing instance receives a new intent, not on first launch; the
        // default handling in super comes before the push helper sees the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
