/*
 * Builds a screen from layout_txbakeznvl in which six views each hide themselves when tapped.
 * Every tap is reported to ClickTrackAspect first and to the Sensors Data auto-track helper after
 * the view is hidden. onCreate then runs the triggerSwitch call chain, which ends by creating a
 * Switch, fills a ConfigValuesThree and shows a short toast. All touches pass through
 * ClickTrackAspect.trackTouch, and new intents go to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.bjxdywyxdi;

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

import config.ConfigValuesThree;

/**
 * Extends the framework Activity directly, so only platform lifecycle callbacks apply.
 */
public class TtxbakeznvlActivity extends Activity {

    /**
     * Creates a Switch with this activity as its context and sets its own visibility to VISIBLE.
     * The widget is not added to the content view here.
     */
    public void showSwitch() {
        new Switch(this).setVisibility(View.VISIBLE);
    }
    
    /**
     * Every method from here to triggerSwitch only calls the method declared just above it.
     * triggerSwitch therefore passes through nineteen intermediate calls before showSwitch runs,
     * and starting from any link runs the remainder of the chain.
     */
    public void displaySwitch() {
        showSwitch();
    }
    
    public void renderSwitch() {
        displaySwitch();
    }
    
    public void prepareSwitch() {
        renderSwitch();
    }
    
    public void setupSwitch() {
        prepareSwitch();
    }
    
    public void initSwitch() {
        setupSwitch();
    }
    
    public void startSwitch() {
        initSwitch();
    }
    
    public void bindSwitch() {
        startSwitch();
    }
    
    public void attachSwitch() {
        bindSwitch();
    }
    
    public void loadSwitch() {
        attachSwitch();
    }
    
    public void reloadSwitch() {
        loadSwitch();
    }
    
    public void refreshSwitch() {
        reloadSwitch();
    }
    
    public void updateSwitch() {
        refreshSwitch();
    }
    
    public void syncSwitch() {
        updateSwitch();
    }
    
    public void flushSwitch() {
        syncSwitch();
    }
    
    public void commitSwitch() {
        flushSwitch();
    }
    
    public void applySwitch() {
        commitSwitch();
    }
    
    public void resolveSwitch() {
        applySwitch();
    }
    
    public void validateSwitch() {
        resolveSwitch();
    }
    
    public void checkSwitch() {
        validateSwitch();
    }
    
    /**
     * This is the chain's entry point, called once from onCreate after the listeners are set.
     */
    public void triggerSwitch() {
        checkSwitch();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires super.onCreate to be called, or it throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the lookups below; otherwise findViewById returns
        // null and setOnClickListener throws NullPointerException. All six ids must therefore
        // exist in this layout.
        setContentView(R.layout.layout_txbakeznvl);
        // A final local lets the anonymous listener hide exactly the view it is registered on.
        final View firstView = findViewById(R.id.msxsdkrxdk);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is tracked before the view changes state.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the remaining views stay in place.
                // The hidden view also stops receiving touches until it is shown again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This repeats the first block with a different id: track, hide, then report to Sensors
        // Data.
        final View secondView = findViewById(R.id.lccamoyqxy);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.szmxqatthf);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.ftbyziyryo);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.lymsrhriwe);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.uwedeiatpg);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This runs after every listener is attached and changes none of the inflated views.
        triggerSwitch();
        ConfigValuesThree configValuesThree = new ConfigValuesThree();
        configValuesThree.value1 = "eKgmTasovkw";
        configValuesThree.value2 = "SBCRtVKG86io6sEQ7Ys4zNPoOZ0Y6tNiGFGzODzKT";
        configValuesThree.value3 = "hzyr5wV5gtM0Iq3syLoKe35kkTxlR3QxoyDFWjg6zAee6VCyF0z3ica";
        configValuesThree.value4 = "TSaSMMwgyR";
        configValuesThree.value5 = "NpwLKUu7Zg2z74nd4U1t6wPobYNZLYrm9";
        configValuesThree.value6 = "JOFPZznQbqxQSYCt0RVyPOh";
        configValuesThree.value7 = "bjvoFBto4KECwNWAtxi1MgjgwhCcvrAykJ5RueqP2C42k9wpisf";
        configValuesThree.value8 = "Ynz4OaU";
        configValuesThree.value9 = "aZYBlc5ws8IEFArNZqM7P8rHrg";
        configValuesThree.value10 = "6IM9vchPP9hp45ZwKEYngJdFG9O8kWHrSChOk7";
        configValuesThree.value11 = "pVATl";
        configValuesThree.value12 = "9KDWa2CTJGO5rqJ";
        configValuesThree.value13 = "FTeV8D7wtQAPLVr8BrvzWNOQs9szfB8VgnQ6bdHqtwsMsrlrFCxgdzm";
        configValuesThree.value14 = "ZfE2zKjMEYVtgGokqCM4jQyMy8E17n5";
        configValuesThree.value15 = "TEQSpHNW3hq3NIhxA3wuu";
        // The message is resolved from string resources for the current locale and shown briefly.
        Toast.makeText(this, getString(R.string.tawkyeneqe), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Tracking before super means every touch is recorded even when a child consumes it.
        // Returning super's result keeps normal dispatch.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // getIntent() is not replaced by onNewIntent, so the new intent is given to
        // PushAutoTrackHelper explicitly after the platform handles it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
