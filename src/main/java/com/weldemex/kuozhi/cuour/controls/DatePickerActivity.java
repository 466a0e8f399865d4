/*
 * Sets up a screen that makes six views in its layout hide themselves when tapped. It then runs a
 * sixteen-method forwarding chain that ends by creating a DatePicker, fills a TextRecord with
 * fixed string literals and shows a short toast. Clicks are reported to ClickTrackAspect and to
 * SensorsDataAutoTrackHelper around the visibility change. Raw touches go to ClickTrackAspect
 * before normal dispatch, and a new Intent delivered to a running instance is passed to the push
 * helper.
 */
package com.weldemex.kuozhi.cuour.controls;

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

import extra.TextRecord;

public class DatePickerActivity extends Activity {
    /**
     * One link in the chain that startPicker begins: startPicker, configurePicker, flushPicker,
     * refreshPicker, loadPicker, initPicker, applyPicker, renderPicker, finishPicker, setupPicker,
     * openPicker, bindPicker, closePicker, preparePicker, resetPicker, showDatePicker. Each method
     * calls only the next one.
     */
    public void refreshPicker() {
        loadPicker();
    }

    public void loadPicker() {
        initPicker();
    }

    public void applyPicker() {
        renderPicker();
    }

    public void renderPicker() {
        finishPicker();
    }

    public void finishPicker() {
        setupPicker();
    }

    public void setupPicker() {
        openPicker();
    }

    public void openPicker() {
        bindPicker();
    }

    public void bindPicker() {
        closePicker();
    }

    public void initPicker() {
        applyPicker();
    }

    public void preparePicker() {
        resetPicker();
    }

    public void resetPicker() {
        showDatePicker();
    }

    public void showDatePicker() {
        // The picker is built on this activity's context and held only in this local variable.
        // Setting VISIBLE is the last step of the chain.
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
    }

    public void startPicker() {
        // Calling startPicker runs all fifteen forwarding methods in order, so showDatePicker
        // executes exactly once per call.
        configurePicker();
    }

    public void configurePicker() {
        flushPicker();
    }

    public void flushPicker() {
        refreshPicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because the findViewById lookups below search the tree this inflates.
        setContentView(R.layout.layout_izacvsmrua);

        // Each view hides itself when clicked.
        {
            // A null result, when this id is missing from the layout, would make
            // setOnClickListener throw and abort the rest of onCreate.
            final View view = findViewById(R.id.wrktgbqbci);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Tracking happens before the view hides itself. The parameter shadows the
                    // outer `view`, so the handler acts on whichever view was clicked.
                    ClickTrackAspect.trackClick(view);
                    // INVISIBLE keeps the view's space in the layout, and the parent stops
                    // delivering taps to it, so the handler fires at most once per view.
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.kvbruslimb);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.pmkifjpgyf);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.oestvkmlrw);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.mstaxkauip);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.mikhnktsqq);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        // Call chain that ends in showDatePicker().
        startPicker();
        // Filled after the chain returns. Each of the sixteen fields gets its own string literal,
        // and the record is a local that goes out of scope at the end of onCreate.
        TextRecord record = new TextRecord();
        record.first = "BvCeE873VHO7mYSh1f728rFegtkRPdZVi5od";
        record.second = "3pj4lwO8vEZiY78bfiLApRpvyrZtM0oYHvVzKIjimrOVHSCPfxSFYVdFTSJZeMoJDgZI";
        record.third = "nSGgnt6iKZ5Mpy41Ihof7WieAwCEO";
        record.fourth = "Rt1nI0ACOK4tmAHNtSkQbxUME8s";
        record.fifth = "YT4lnryjCir7Rs3f0yv97IezqLbwMQdEa";
        record.sixth = "NnAZdnN7hMQRl1zAA7qSUfOpBqdOAO6JejRzzkRO";
        record.seventh = "Le3x6GSIwAiRZj2HnPZlBevvWFc7FLoqRBepmds7xboDYYBxhbfJVbgxt";
        record.eighth = "C8WN1rT7STSUhBLIq2yvxhMxJqtzy8mmDMu5coLmdIikl";
        record.ninth = "ALdt7PvZxBE0xUHEHrJlmlSl8sc5zONN1dI2OcU2rKhfBMfCZSqZRgvj";
        record.tenth = "JNlqdaS3vtTGhPdaW2qF6";
        record.eleventh = "JE";
        record.twelfth = "Q86riU1g";
        record.thirteenth = "7v3VNb86fEWh1b2zekoMdlRv6";
        record.fourteenth = "0NIn7n8d0YKF91Vb9";
        record.fifteenth = "3eISo";
        record.sixteenth = "QY0ZHHaCnevNMfVwpMDryN7FKpzzCZwchYlZJCdfNTTDphiZeMYr";
        // Shown once, after the chain and the record setup have both finished.
        Toast.makeText(this, getString(R.string.iixydxhjoo), Toast.LENGTH_SHORT).show();
    }

    public void closePicker() {
        // Called by bindPicker and calls preparePicker, linking the second half of the chain to
        // its end at showDatePicker.
        preparePicker();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records each touch before the activity dispatches it to windows and views. The dispatch
        // result is passed back as is.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super so the framework has already handled the Intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
