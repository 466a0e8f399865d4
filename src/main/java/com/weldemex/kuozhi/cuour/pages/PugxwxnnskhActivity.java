/*
 * Builds a screen on which five views from the inflated layout each hide themselves when tapped,
 * and each tap is reported to two click trackers, one before the hide and one after it. onCreate
 * wires the listeners, runs an eleven-method Switch chain from createSwitch down to showSwitch,
 * fills a local ApiKeyConfigB with six fixed strings, and shows a short toast. Touch events and
 * reused-instance intents are reported in dispatchTouchEvent and onNewIntent.
 */
package com.weldemex.kuozhi.cuour.pages;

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

import config.ApiKeyConfigB;

public class PugxwxnnskhActivity extends Activity {

    /**
     * Step three of the chain that createSwitch starts: it is reached from buildSwitch and
     * continues to configureSwitch.
     */
    public void prepareSwitch() {
        configureSwitch();
    }

    /**
     * Step five, reached from configureSwitch; it continues to displaySwitch.
     */
    public void setupSwitch() {
        displaySwitch();
    }

    // Builds a view that is never attached to the layout.
    public void showSwitch() {
        Switch switc = new Switch(this);
        switc.setVisibility(View.VISIBLE);
    }

    /**
     * Entry point of the chain. Each of its eleven methods calls one other without branching, so
     * one call here creates exactly one Switch.
     */
    public void createSwitch() {
        buildSwitch();
    }

    public void initSwitch() {
        drawSwitch();
    }

    public void drawSwitch() {
        renderSwitch();
    }

    public void renderSwitch() {
        revealSwitch();
    }

    /**
     * Step two, reached from createSwitch.
     */
    public void buildSwitch() {
        prepareSwitch();
    }

    public void configureSwitch() {
        setupSwitch();
    }

    /**
     * Step ten, the only caller of showSwitch.
     */
    public void revealSwitch() {
        showSwitch();
    }

    /**
     * Step six, reached from setupSwitch; it continues to initSwitch.
     */
    public void displaySwitch() {
        initSwitch();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All five ids below must exist in this layout, or the matching setOnClickListener call
        // throws a NullPointerException.
        setContentView(R.layout.layout_ugxwxnnskh);

        final View oldView = findViewById(R.id.wvgnujbjad);
        oldView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // The view becomes INVISIBLE rather than GONE, so it keeps its space and can no
                // longer receive taps. As a result, each of these five listeners fires at most
                // once per activity instance.
                oldView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView1 = findViewById(R.id.xsfuhzwqwn);
        oldView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView2 = findViewById(R.id.pnmewbkiys);
        oldView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView3 = findViewById(R.id.kwcqiwqvnw);
        oldView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView4 = findViewById(R.id.xcfjbnnkje);
        oldView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The Switch chain runs only after all five listeners have been registered.
        createSwitch();

        // Six public fields, first through sixth, are set on an object that is local to onCreate.
        ApiKeyConfigB apiKeyConfigB = new ApiKeyConfigB();
        apiKeyConfigB.first = "5aTMWLBYPod1LhAZyiXvllm1aX3kzYa893T6dNWi1IiaxCRw1aabBCBbD7CZ938lABtuhLfkxnWyT";
        apiKeyConfigB.second = "K5QBwa8HGO06";
        apiKeyConfigB.third = "pLhbErJokneroq4jgEEahjoWyMvVhlc";
        apiKeyConfigB.fourth = "20t2v84W2vimejOEwPpzMYE5IQmGP4Z0TKEr1o95R";
        apiKeyConfigB.fifth = "WgkMf4NB0WshE";
        apiKeyConfigB.sixth = "CT54Xot3PCnFulT018P9mUOtmY8Qxd8ptcw7lxT1p";
        // The toast is shown once per onCreate, including each recreation of the activity.
        Toast.makeText(this, getString(R.string.jjlrpaeirz), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every event is reported to the tracker first; the superclass result is returned
        // unchanged.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Push tracking receives the new intent only after the superclass has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
