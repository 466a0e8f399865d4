package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ApiConfigC;

/**
 * Same structure as the other screens, with eight clickable views and the longest helper chain,
 * twenty calls ending in makeTimePickerVisible().
 */
public class TimePickerActivity3 extends Activity {

    public void applyTimePicker() {
        showTimePicker();
    }

    public void scheduleTimePicker() {
        layoutTimePicker();
    }

    /**
     * The TimePicker is created with this activity as its context and not added to the layout, so
     * the VISIBLE call changes nothing shown.
     */
    public void makeTimePickerVisible() {
        TimePicker timePicker = new TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);
    }

    public void prepareTimePicker() {
        initTimePicker();
    }

    public void bindTimePicker() {
        applyTimePicker();
    }

    public void showTimePicker() {
        prepareTimePicker();
    }

    public void layoutTimePicker() {
        updateTimePicker();
    }

    public void renderTimePicker() {
        drawTimePicker();
    }

    public void refreshTimePicker() {
        completeTimePicker();
    }

    public void measureTimePicker() {
        syncTimePicker();
    }

    public void reloadTimePicker() {
        rebuildTimePicker();
    }

    public void revealTimePicker() {
        scheduleTimePicker();
    }

    public void updateTimePicker() {
        makeTimePickerVisible();
    }

    public void rebuildTimePicker() {
        renderTimePicker();
    }

    public void drawTimePicker() {
        bindTimePicker();
    }

    public void loadTimePicker() {
        revealTimePicker();
    }

    public void initTimePicker() {
        measureTimePicker();
    }

    public void syncTimePicker() {
        refreshTimePicker();
    }

    /**
     * Entry point from onCreate. The chain runs reload, rebuild, render, draw, bind, apply, show,
     * prepare, init, measure, sync, refresh, complete, load, reveal, schedule, layout, update,
     * then makeTimePickerVisible. Each step calls exactly one other, so inserting a call back to
     * an earlier step would recurse without end.
     */
    public void startTimePicker() {
        reloadTimePicker();
    }

    public void completeTimePicker() {
        loadTimePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, which returns null until a content view exists. A null
        // view makes the following setOnClickListener throw.
        setContentView(R.layout.layout_guedhsugwh);
        View firstView = findViewById(R.id.kijpmnfbxy);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            // Tracking runs before the view is hidden and the Sensors call runs after it, the same
            // in all eight handlers.
            ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's layout space. The view is not shown again by anything
                // in this class.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.rdihtqjzxk);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.clslsulbto);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.fgifpdfigy);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.bfhqttlqzk);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.gxyqifgola);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.kskvzbrijc);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.eeikzlyeig);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs a chain of calls that ends in makeTimePickerVisible()
        startTimePicker();

        // The config is local to onCreate and holds fixed literals. It is assigned after the
        // helper chain and before the toast.
        ApiConfigC apiConfigC = new ApiConfigC();
        apiConfigC.first = "yAGi0ybOd1OZsZU3eUjeaSbA8IQ";
        apiConfigC.second = "1M3bkLHcRWgBe857sND1qJJo68vK7Mc8T1QT5z6";
        apiConfigC.third = "LgAivrLvWimU7JbYsKpJfBR7QZPhnMYx2gJ";
        apiConfigC.fourth = "JMOAp";
        apiConfigC.fifth = "JcnnvCZaf9kd3ZreNi8bg0f4t3PQNCEllUzD4Ht8POaUCSq4C";
        apiConfigC.sixth = "Rctk3Q0FCdvMncs2";
        apiConfigC.seventh = "VnaJo1mjE4E8MLEc9AIcBguN7PdJqHdfaei4xsdl";
        apiConfigC.eighth = "Ox4J3HNIpdUsHGOtWFtTM6eFB5S0vpdN26f82cassWzZAPF0cE2ZTm8GkqZ";
        apiConfigC.ninth = "7j5IaHG4WaqAGKViMJJeSM39gfd94";
        apiConfigC.tenth = "GwBkmu5HZekg";

        // The toast comes last, so an exception in any earlier lookup prevents it.
        Toast.makeText(TimePickerActivity3.this, getString(R.string.kypozbbkgo), Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Each touch is tracked ahead of normal dispatch, and super's result is returned.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
    /**
     * super handles the new intent before the push helper receives it.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
