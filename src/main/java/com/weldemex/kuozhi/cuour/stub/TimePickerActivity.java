/*
 * Shows a screen from a fixed layout whose six tappable views hide themselves on tap, and reports
 * each click and touch to analytics helpers. onCreate inflates the layout and wires the listeners.
 * It then runs a fifteen-method forwarding chain that ends in a TimePicker never added to the
 * layout, and shows a short toast. Touches are recorded in dispatchTouchEvent before normal
 * dispatch, and new intents to a running instance go to a push-tracking helper.
 */
package com.weldemex.kuozhi.cuour.stub;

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

import w7.PayloadBundle;

public class TimePickerActivity extends Activity {

    public void bindPicker() {
        renderPicker();
    }

    public void initPicker() {
        setupPicker();
    }

    public void setupPicker() {
        preparePicker();
    }

    public void attachPicker() {
        bindPicker();
    }

    /**
     * Entry of a fifteen-method chain in which each method only calls the next: launch, init,
     * setup, prepare, load, build, create, configure, attach, bind, render, update and refresh
     * lead to showTimePicker. No link calls an earlier one, so the depth is fixed.
     */
    public void startPicker() {
        launchPicker();
    }

    /**
     * The TimePicker created here is not attached to the layout.
     */
    public void showTimePicker() {
        // Each call builds a fresh picker on this activity's context, and no field keeps it.
        new TimePicker(this).setVisibility(View.VISIBLE);
    }

    public void updatePicker() {
        refreshPicker();
    }

    public void configurePicker() {
        attachPicker();
    }

    public void refreshPicker() {
        showTimePicker();
    }

    public void buildPicker() {
        createPicker();
    }

    public void createPicker() {
        configurePicker();
    }

    public void preparePicker() {
        loadPicker();
    }

    public void loadPicker() {
        buildPicker();
    }

    public void renderPicker() {
        updatePicker();
    }

    public void launchPicker() {
        initPicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the lookups below so that findViewById searches the inflated
        // layout.
        setContentView(R.layout.layout_eisbqqaqwr);

        View tapView1 = findViewById(R.id.eajnycjkog);
        tapView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The click is recorded while the tapped view is still visible.
                ClickTrackAspect.trackClick(view);

                // INVISIBLE keeps the view's layout space, so neighbouring views stay in place. It
                // also stops further taps on the view from reaching this handler.
                tapView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView2 = findViewById(R.id.upldmoanhg);
        tapView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView3 = findViewById(R.id.rjpxfgngqo);
        tapView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView4 = findViewById(R.id.qitivcndtp);
        tapView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView5 = findViewById(R.id.vkhvgtilqp);
        tapView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This is the sixth and last tappable view, handled the same way as the first five.
        View tapView6 = findViewById(R.id.odrziincjp);
        tapView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // Starts the chain only after all six listeners are attached.
        startPicker();
        // The toast text is read from string resources and shown for the short duration.
        PayloadBundle payloadBundle = new PayloadBundle();	payloadBundle.text1 = "Ww1S577Zv2kw2V1S6ZrZiCU";	payloadBundle.text2 = "wrW1IDt2hjR3M2e9thji6OvlKw";	payloadBundle.text3 = "bwrlmH0f3G81eP8QjrPeYsBwuCLAeDhmKmGTIkZdrr";	payloadBundle.text4 = "rK0bsUAQ";	payloadBundle.text5 = "qy2vMM437NvLZzQqDLW4geYrT3AggvG1HgW2xMHjbWpblGaBsaRCssgCHupdInSlGZ5b8zgwZjL";	payloadBundle.text6 = "bQhwj6C3ZRTEjxlU4HIk26v";	payloadBundle.text7 = "JIaCnjFR7zeoFjhRO4qLhcRQgQj07Or0pBPaDcZSLjn1LoZid3BbQfsidBRxZElaNSJg9";	payloadBundle.text8 = "1UzJ7AwzzBIMvYFHmehd17JivpgVFiKFu7hWCeLcRnMz8";	payloadBundle.text9 = "yh6i4iuOfTYgdO";	payloadBundle.text10 = "GQLuBh74mz6PsqmtIhGMmJW8yicOVjLlhn0HUTvuGxHP28hbr";	payloadBundle.text11 = "BSsYNBN6ZnOO3uZrpIZNdVRgc4ZxvTVROKj";	payloadBundle.text12 = "Ghk1auWHzyGyheaYtPLeZ6V8V8opFOSeSeZ";	payloadBundle.text13 = "RLUyG8HIyx8KaJxZjQZsG1ZBx5ZmDIesngeBCu";	payloadBundle.text14 = "j7dMdBy0i7Bj4gDV";	payloadBundle.text15 = "x617VO3L8AsVkZFhiuKpSpC8Lx2";	payloadBundle.text16 = "pZioc9AjZ75Nzhj3PCRQZHYmL6T3xy";	payloadBundle.text17 = "9qPPG5pTUEAxsur2u9MSI3ywLqDLM5W5cSVPwn2ZfwZduUCcFkHGH1pC8IQjRnlqy6D2mjzzTZ73zMZ6u";	payloadBundle.text18 = "bcolq9C20MA1MK30U3wfH74GCiH3gFFJigfVkqLKu19iAyx8c3bPrI";	payloadBundle.text19 = "rsxnHCiIc02gUoojZEuddZIjtkp0EkjeExZaHJ3zNZE9s5nEt0lmgVGHqj";		Toast.makeText(this, getString(R.string.mmsbmdoakl), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records each touch before the normal dispatch to views.
        ClickTrackAspect.trackTouch(ev);

        // The superclass decides whether the event is consumed, and the result is returned as is.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After the superclass has handled it, the intent delivered to this reused instance is
        // forwarded to the push-tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
