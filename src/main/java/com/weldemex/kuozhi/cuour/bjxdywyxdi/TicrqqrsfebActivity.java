/*
 * Builds a screen from layout_icrqqrsfeb in which fifteen views each hide themselves when tapped,
 * and reports every tap to ClickTrackAspect and to the Sensors Data auto-track helper. onCreate
 * inflates the layout, wires the listeners, runs the applyCheckBox call chain, fills a
 * ConfigValuesOne and shows a short toast. Every touch that reaches the activity goes to
 * ClickTrackAspect.trackTouch before normal dispatch. An intent delivered to an already running
 * instance is passed to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.bjxdywyxdi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigValuesOne;

/**
 * Extends the framework Activity rather than a support-library class, so only the platform
 * lifecycle callbacks below are involved.
 */
public class TicrqqrsfebActivity extends Activity {

    /**
     * Creates a CheckBox with this activity as its context and sets it VISIBLE. Nothing here adds
     * the widget to the inflated content view, so the call leaves the layout on screen as it was.
     */
    public void showCheckBox() {
        new CheckBox(this).setVisibility(View.VISIBLE);
    }
    
    /**
     * Each method from here down to applyCheckBox only calls the method declared just above it and
     * does no other work. applyCheckBox therefore reaches showCheckBox through fifteen
     * intermediate calls, and calling any link runs the rest of the chain down to showCheckBox.
     */
    public void displayCheckBox() {
        showCheckBox();
    }
    
    public void renderCheckBox() {
        displayCheckBox();
    }
    
    public void prepareCheckBox() {
        renderCheckBox();
    }
    
    public void setupCheckBox() {
        prepareCheckBox();
    }
    
    public void initCheckBox() {
        setupCheckBox();
    }
    
    public void startCheckBox() {
        initCheckBox();
    }
    
    public void bindCheckBox() {
        startCheckBox();
    }
    
    public void attachCheckBox() {
        bindCheckBox();
    }
    
    public void loadCheckBox() {
        attachCheckBox();
    }
    
    public void reloadCheckBox() {
        loadCheckBox();
    }
    
    public void refreshCheckBox() {
        reloadCheckBox();
    }
    
    public void updateCheckBox() {
        refreshCheckBox();
    }
    
    public void syncCheckBox() {
        updateCheckBox();
    }
    
    public void flushCheckBox() {
        syncCheckBox();
    }
    
    public void commitCheckBox() {
        flushCheckBox();
    }
    
    /**
     * This is the chain's entry point, called once from onCreate after the click listeners are
     * set.
     */
    public void applyCheckBox() {
        commitCheckBox();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first: the platform throws SuperNotCalledException if an
        // Activity subclass skips it.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById. Before setContentView those lookups
        // return null, and the setOnClickListener calls below would then throw
        // NullPointerException. For the same reason, all fifteen ids used below must exist in this
        // layout.
        setContentView(R.layout.layout_icrqqrsfeb);
        // The view is kept in a final local so that the anonymous listener can capture it and hide
        // the same view it is attached to.
        final View firstView = findViewById(R.id.owcbqnmsxl);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect receives the view while it is still visible, before the next
                // line hides it.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, unlike GONE, so the other views
                // do not shift. An invisible view stops receiving touches, so this listener does
                // not fire again until something makes the view visible.
                firstView.setVisibility(View.INVISIBLE);
                // The Sensors Data helper records the click last, after the view's state has
                // already changed.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This uses the same pattern as the first view: track, hide, then report. The fifteen
        // blocks differ only in their id and local name.
        final View secondView = findViewById(R.id.bsbbyxjezk);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.fhcpstpowv);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.yticwqbypi);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.fwxufcsfch);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.hbyfmrgvnf);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.wpndhdxfli);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.cakdamhxfd);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.zzvhunqdid);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView = findViewById(R.id.mvybusxvel);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView = findViewById(R.id.zxmxgvugyj);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View twelfthView = findViewById(R.id.vfazkhlnkz);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirteenthView = findViewById(R.id.xkdsuqtugr);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourteenthView = findViewById(R.id.ejgdhgcfit);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifteenthView = findViewById(R.id.whljgimgfl);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This runs after all listeners are attached and touches none of the inflated views.
        applyCheckBox();
        ConfigValuesOne configValuesOne = new ConfigValuesOne();
        configValuesOne.value1 = "YiaJic4l0ahBpdflbZrSx4ZqLDz";
        configValuesOne.value2 = "C31EQZZ6Aq4NcTH4VyeMSKY7Cul8tvDVdscbxpihodgzFQSUCYWKipeEBOOzKtEMInm";
        configValuesOne.value3 = "6rOWx2T1SEmec3loNDm0NTZlfmm5nmBZQTW1Tp3a74Zndb5zqqABlDImfcmiLVGNxDLetviDrk3";
        configValuesOne.value4 = "ajRBk2Iye4Jo9qO9HfTIo7sbLgHrkgoWUiHeP4yOFvFf31CAeV4kgm1Gd6waAKk1TPucv8ajecnu88nZSSaee";
        configValuesOne.value5 = "YsNhrTn9yDMxjEGE1vAtY408KxHg";
        configValuesOne.value6 = "1U5f7jcAnJCP1juJpDzOxr2jd3W3NgcrhK0Rgp6zgegRZCvM0ATAv9ohozUPnaw";
        configValuesOne.value7 = "fainrnsesSB59EdHzbvYTWK8iuD4FJScw03Gs2cov";
        configValuesOne.value8 = "WI5xAVmKiW";
        configValuesOne.value9 = "h4mQfqN3ZHl7lHDb50qfgMlspFdYLQNrm9P0sjg01OZf8uU1lS7Tz8L9IjhVEiPA";
        configValuesOne.value10 = "ACUvuuussexj8Z0BjGjkZvkVmdxMeP3djkFuEZJ2q6zhrlusjAzAhmZBJZ56wLogqb";
        configValuesOne.value11 = "wCFi1EeQmmZY2THEToo6efLun";
        // getString loads the message from string resources, so the text follows the device
        // locale. show() queues a short toast once setup is complete.
        Toast.makeText(this, getString(R.string.rqprtamnti), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Tracking runs before super, so every touch reaching the activity is recorded, including
        // touches a child view later consumes. The result of super is returned unchanged, so
        // dispatch behaves as it would in a plain Activity.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent runs first to keep the platform's handling. getIntent() still returns
        // the launch intent afterwards, which is why the new intent is handed to
        // PushAutoTrackHelper directly.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
