/*
 * Inflates a layout and gives four of its views a listener that hides the tapped view. Each tap is
 * logged to ClickTrackAspect before hiding and to SensorsDataAutoTrackHelper after it. onCreate
 * then runs twenty relay methods ending in showLinearLayout, fills six fields of a ConfigValuesTwo
 * object and shows a short toast. Touch events and newly delivered intents are passed to the same
 * tracking helpers as in the other activities.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigValuesTwo;

public class LinearLayoutActivity extends Activity {
    /**
     * The layout must be set first so that the four findViewById calls can find their ids.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qlzpmvdkeo);

        // This local holds the View found for the id, and the listener below hides that same view.
        // A null here would make setOnClickListener throw.
        View resId = findViewById(R.id.zsjsduimgj);
        resId.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space, so the other three views stay where they were.
                resId.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // resId2, resId3 and viewId follow the same pattern with their own ids.
        View resId2 = findViewById(R.id.dqiudeoijj);
        resId2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                resId2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        });
        View resId3 = findViewById(R.id.agzlsquvrm);
        resId3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                resId3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        });
        View viewId = findViewById(R.id.kgxyqjkghj);
        viewId.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        });
        // Runs twenty forwarding calls and returns only after showLinearLayout, before the config
        // setup.
        relayOne();
        // value1 to value6 receive string literals in order. The object stays in this local.
        ConfigValuesTwo configValuesTwo = new ConfigValuesTwo();
        configValuesTwo.value1 = "SZ3IO91zkZa82guCStY5S1kvHagP1TZM1P62LZjtVBreGO2ucfDVg";
        configValuesTwo.value2 = "4tCtZOZiG4tAxhjJp1lWRnuZyewkDyHmN97KuyneNqL94g";
        configValuesTwo.value3 = "6Ax";
        configValuesTwo.value4 = "GPKWbCZcKkIbFEQ3sSoOETgBgV0c70JTcD2Um6h";
        configValuesTwo.value5 = "iMaL7Fh2BCQj4YozKDzL2dd6l93SbyvvlgQe9Pa9BPkxvEW4g";
        configValuesTwo.value6 = "dHLQ3Dwdb6kKZwdK6B";
        // The toast text is looked up from a string resource, so it follows the locale.
        Toast.makeText(this, getString(R.string.slqrofuakq), Toast.LENGTH_SHORT).show();
    }

    /**
     * A pure forwarding step. relayTwenty is the last link and calls showLinearLayout.
     */
    public void relayOne() {
        relayTwo();
    }

    public void relayTwo() {
        relayThree();
    }

    public void relayThree() {
        relayFour();
    }

    public void relayFour() {
        relayFive();
    }

    public void relayFive() {
        relaySix();
    }

    public void relaySix() {
        relaySeven();
    }

    public void relaySeven() {
        relayEight();
    }

    public void relayEight() {
        relayNine();
    }

    public void relayNine() {
        relayTen();
    }

    public void relayTen() {
        relayEleven();
    }

    public void relayEleven() {
        relayTwelve();
    }

    public void relayTwelve() {
        relayThirteen();
    }

    public void relayThirteen() {
        relayFourteen();
    }

    public void relayFourteen() {
        relayFifteen();
    }

    public void relayFifteen() {
        relaySixteen();
    }

    public void relaySixteen() {
        relaySeventeen();
    }

    public void relaySeventeen() {
        relayEighteen();
    }

    public void relayEighteen() {
        relayNineteen();
    }

    public void relayNineteen() {
        relayTwenty();
    }

    public void relayTwenty() {
        showLinearLayout();
    }

    /**
     * Creates a LinearLayout with this activity as Context and sets it VISIBLE, held only in this
     * local.
     */
    public void showLinearLayout() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reports the touch to ClickTrackAspect, then keeps super's consumption result.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * super runs before the intent is handed to PushAutoTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
