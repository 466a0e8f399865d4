/*
 * Inflates its layout, sets up sixteen views so that a tap on one is reported to tracking and then
 * hides that view, and runs a short six-step relay chain that ends in creating a DatePicker. It
 * then fills a one-field settings bundle and shows a short toast. Every touch is reported to click
 * tracking before normal dispatch, and new intents go to push tracking. The calls in onCreate run
 * in a fixed order: layout, then listeners, then the relay chain, then the bundle and toast.
 * Because the listeners look up ids in the inflated layout, they cannot move above setContentView.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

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

import settings.SettingsBundleOne;

public class DatePickerPanelActivity extends Activity {

    /**
     * Constructs a DatePicker on this activity's context and sets it VISIBLE. The picker is held
     * only in a local and not added to the view hierarchy here.
     */
    public void showDatePicker() {
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
    }

    /**
     * Lowest relay step. Each higher step calls only the one below it, so the chain always ends
     * here in one showDatePicker.
     */
    public void relayStep1() {
        showDatePicker();
    }

    public void relayStep2() {
        relayStep1();
    }

    public void relayStep3() {
        relayStep2();
    }

    public void relayStep4() {
        relayStep3();
    }

    public void relayStep5() {
        relayStep4();
    }

    /**
     * Entry point used by onCreate. Six nested calls produce a single showDatePicker and no other
     * effect.
     */
    public void relayStep6() {
        relayStep5();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // The super call must run before anything else, or Activity throws at runtime.
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds all sixteen ids looked up below. A missing id gives null
        // from findViewById, and the listener setup that follows would throw in onCreate.
        setContentView(R.layout.layout_sukziddtof);

        // The view is captured by the listener as an effectively final local. Each of the sixteen
        // blocks repeats this with its own id and captured view.
        View showPopMenuButton1 = findViewById(R.id.xjtftqniny);
        showPopMenuButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order inside each listener: report the click, hide the view, then let the
                // analytics helper record the same click.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the space the view takes up, so the other views stay where they
                // are. It also stops the view from getting touches, so each listener fires once
                // per inflation of the layout, and a recreated activity shows all sixteen views
                // again.
                showPopMenuButton1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton2 = findViewById(R.id.cjznypqxuh);
        showPopMenuButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton3 = findViewById(R.id.roclzyojwr);
        showPopMenuButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton4 = findViewById(R.id.ewryfbjvxl);
        showPopMenuButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton5 = findViewById(R.id.ckxrnrwvwq);
        showPopMenuButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton6 = findViewById(R.id.ubqmhznoaj);
        showPopMenuButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton7 = findViewById(R.id.qdnyuygjbw);
        showPopMenuButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton8 = findViewById(R.id.gzcjyugamt);
        showPopMenuButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton9 = findViewById(R.id.rfvrylgylx);
        showPopMenuButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton10 = findViewById(R.id.ozzfrkfxtw);
        showPopMenuButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton11 = findViewById(R.id.pmpvdewtmv);
        showPopMenuButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton12 = findViewById(R.id.gjvryqrcvx);
        showPopMenuButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton13 = findViewById(R.id.lisvqxohzb);
        showPopMenuButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton14 = findViewById(R.id.hgdxqqoagf);
        showPopMenuButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton15 = findViewById(R.id.sakbbrqfbj);
        showPopMenuButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last tapped view. A new one needs a new id in the layout and the same listener body.
        View showPopMenuButton16 = findViewById(R.id.jnnylhmein);
        showPopMenuButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs once per onCreate, after all listeners are attached. Its only effect is one
        // showDatePicker call.
        relayStep6();

        // Sets the single text field of a new SettingsBundleOne, a local of onCreate, from a fixed
        // literal.
        SettingsBundleOne bundle = new SettingsBundleOne();
        bundle.text1 = "uxp8RQSE5b8CaR4znufwHBgzyjZ0u3HeDZAfFEKl7N";

        // The toast comes last, so it shows once per onCreate. Its message is a string resource
        // resolved for the current configuration.
        Toast.makeText(this, getString(R.string.isrhuaxojd), Toast.LENGTH_SHORT).show();
    }

    // Reports every touch to click tracking before normal dispatch.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        // The return value is the normal dispatch result, so tracking sees every touch event
        // without consuming any.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handling runs first. It does not update getIntent, so the helper below
        // receives the new intent directly.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
