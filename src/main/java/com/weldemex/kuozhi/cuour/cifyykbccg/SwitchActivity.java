/*
 * Builds a screen from the activity_switch layout with ten views that each hide on tap. Each tap
 * is logged to ClickTrackAspect before the hide and to SensorsDataAutoTrackHelper after it.
 * onCreate next calls validateSwitch, the head of a sixteen-method chain in which each method
 * forwards to one other until showSwitch marks a newly built Switch visible. It then sets nine
 * fixed strings on a SwitchSettings and shows a short toast. Touch events are logged by
 * ClickTrackAspect before normal dispatch, and new intents for a running instance go to
 * PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.SwitchSettings;

public class SwitchActivity extends Activity {

    /**
     * Step 8 of 16, reached from startSwitch.
     */
    public void redrawSwitch() {
        bindSwitch();
    }

    /**
     * Step 2, reached from validateSwitch.
     */
    public void resetSwitch() {
        checkSwitch();
    }

    /**
     * Step 5, reached from applySwitch.
     */
    public void setupSwitch() {
        syncSwitch();
    }

    /**
     * Step 9, reached from redrawSwitch.
     */
    public void bindSwitch() {
        updateSwitch();
    }

    /**
     * Step 16 and the only step with an effect: it sets a new Switch on this activity's context to
     * VISIBLE. The Switch is kept in no field and added to no parent here, so the inflated layout
     * is unchanged.
     */
    public void showSwitch() {
        new Switch(this).setVisibility(View.VISIBLE);
    }

    /**
     * Step 11, reached from updateSwitch.
     */
    public void rebuildSwitch() {
        refreshSwitch();
    }

    /**
     * Step 4, reached from checkSwitch.
     */
    public void applySwitch() {
        setupSwitch();
    }

    /**
     * Step 15, the last forward before showSwitch.
     */
    public void initSwitch() {
        showSwitch();
    }

    /**
     * Step 7, reached from syncSwitch.
     */
    public void startSwitch() {
        redrawSwitch();
    }

    /**
     * Step 14, reached from loadSwitch.
     */
    public void reloadSwitch() {
        initSwitch();
    }

    /**
     * Step 13, reached from refreshSwitch.
     */
    public void loadSwitch() {
        reloadSwitch();
    }

    /**
     * Step 10, reached from bindSwitch.
     */
    public void updateSwitch() {
        rebuildSwitch();
    }

    /**
     * Step 12, reached from rebuildSwitch.
     */
    public void refreshSwitch() {
        loadSwitch();
    }

    /**
     * Head of the chain and onCreate's entry. The path runs validate, reset, check, apply, setup,
     * sync, start, redraw, bind, update, rebuild, refresh, load, reload, init, show. It has no
     * cycle, and adding a call back to an earlier step would recurse until StackOverflowError.
     */
    public void validateSwitch() {
        resetSwitch();
    }

    /**
     * Step 3, reached from resetSwitch.
     */
    public void checkSwitch() {
        applySwitch();
    }

    /**
     * Step 6, reached from setupSwitch.
     */
    public void syncSwitch() {
        startSwitch();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required first call; Activity throws SuperNotCalledException if it is skipped.
        super.onCreate(savedInstanceState);
        // Must precede the lookups below, or every findViewById returns null.
        setContentView(R.layout.activity_switch);

        // If switch_hide_1 is absent from the layout, the lookup yields null and
        // setOnClickListener throws NullPointerException; the same holds for each of the ten ids.
        View hideView1 = findViewById(R.id.switch_hide_1);
        hideView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // ClickTrackAspect logs the tap before the hide, and SensorsDataAutoTrackHelper
                // logs it after, when the view is already INVISIBLE.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space, so the layout does not reflow. Touches stop
                // reaching the view while it is hidden, and this class never shows it again.
                hideView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Views 2 through 10 repeat the same listener, each closing over its own never-reassigned
        // local.
        View hideView2 = findViewById(R.id.switch_hide_2);
        hideView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView3 = findViewById(R.id.switch_hide_3);
        hideView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView4 = findViewById(R.id.switch_hide_4);
        hideView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView5 = findViewById(R.id.switch_hide_5);
        hideView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView6 = findViewById(R.id.switch_hide_6);
        hideView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView7 = findViewById(R.id.switch_hide_7);
        hideView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView8 = findViewById(R.id.switch_hide_8);
        hideView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView9 = findViewById(R.id.switch_hide_9);
        hideView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView10 = findViewById(R.id.switch_hide_10);
        hideView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs down the call chain that ends in showSwitch()
        validateSwitch();

        // Sets nine string fields, first through ninth, on a SwitchSettings held in this local.
        SwitchSettings settings = new SwitchSettings();
        settings.first = "AslW4SR0WF3cgZCuKmDOJQUDzs9r5hSLMh";
        settings.second = "IPTJcCwkjsZNJDy";
        settings.third = "2FOepE9iR7Juvp7cZ6Ql1kMR1Z3TQw9vnQfrdfoZy1SInZoLsahZrekHQE0p18EbnQaDxHg3xvlzn5hy";
        settings.fourth = "yQzaMJGRerZEefaEp3frvcdzn9NiZVJcmMSx3HtaTLC2";
        settings.fifth = "y8qWtOkffuFFGNBqY1YJG01NIuHYu6Ycb";
        settings.sixth = "ZhvIE4KmKlakDqQlBI9jMCNbAZZRa7paeNE";
        settings.seventh = "ZbDHWg4rTt2ExBjpbQpDj8FVDP";
        settings.eighth = "SrwaGNWqNSjA0iq2OIdKPs6zcuAY7WScz4st1cRN1wJhdRYTn3Ka";
        settings.ninth = "67LCPmKyMFTQDMetZa3vD6byNQBv7kf4HDESke1fwI1C2T9vzuewgTuYBKbU0lRTq";

        // Shows one short toast per onCreate, with its text from the switch_message resource.
        Toast.makeText(this, getString(R.string.switch_message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Sees every MotionEvent for this window before any view does.
        ClickTrackAspect.trackTouch(event);
        // Returning super's result keeps the normal consumed-or-not outcome.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after base handling; getIntent() still returns the launching intent, so the helper
        // is given the new one explicitly.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
