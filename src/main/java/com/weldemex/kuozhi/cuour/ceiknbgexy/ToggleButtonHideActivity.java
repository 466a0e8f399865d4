/*
 * Builds a screen from a layout in which each of fourteen views hides itself when tapped, with
 * clicks and touches reported to two tracking helpers. onCreate registers the listeners, then runs
 * a short chain of forwarding methods that ends in showToggleButton, and shows a toast.
 * dispatchTouchEvent records every touch before normal routing, and onNewIntent passes later
 * intents to the push tracking helper after the framework's handling.
 */
package com.weldemex.kuozhi.cuour.ceiknbgexy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import params.ParamsA;

/**
 * Has no fields. The only state is the set of views captured by the listeners, and it is rebuilt
 * from the layout on each creation.
 */
public class ToggleButtonHideActivity extends Activity {

    /**
     * Runs on every creation, including recreation after a configuration change. The saved state
     * bundle is passed only to super.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call is mandatory. Omitting it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, because findViewById returns null until a content
        // view is set.
        setContentView(R.layout.layout_yapeowzeic);

        // Held as final so the listener can capture it. A missing id yields null, and the
        // following setOnClickListener then throws NullPointerException.
        final View view0 = findViewById(R.id.nrcrhkmfby);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracking happens in a fixed order: the custom tracker before the view is hidden,
                // and the Sensors Data helper after.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's layout space, so other views stay in place. A hidden
                // view stops receiving taps, and this class never restores its visibility, so each
                // view hides at most once per instance.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The identical pattern repeats for each id. Only the looked-up view differs.
        final View view1 = findViewById(R.id.rzegrnwpdq);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view2 = findViewById(R.id.htdkpqbtzq);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view3 = findViewById(R.id.ivkppkzked);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view4 = findViewById(R.id.wnxqfvftsd);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view5 = findViewById(R.id.tfhawojppa);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view6 = findViewById(R.id.bkqpawoxeb);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view7 = findViewById(R.id.zmsuwrylxj);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view8 = findViewById(R.id.xkahfmmzbi);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view9 = findViewById(R.id.mpewtsfxsj);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view10 = findViewById(R.id.nnyadafpol);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view11 = findViewById(R.id.sokpljmtnn);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view12 = findViewById(R.id.omtcbttkro);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The fourteenth and last listener, registered before the forwarding chain and the toast.
        final View view13 = findViewById(R.id.spcsonlzkx);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs after all listeners exist. Control passes through runToggleChain and five
        // forwardToggle methods before reaching showToggleButton.
        runToggleChain();

        ParamsA paramsA = new ParamsA();
        paramsA.part1 = "FYxukihjRWtxAZhQuN3jbZcEDHWtuxTxQauULNqpZEUJ4";
        paramsA.part2 = "CBfG6Z3Z0Wt4FT";
        paramsA.part3 = "BS4MBPyeqYqSb3Zwve21ZcnrTriHJoLHiY7FTLc8qGPqDuUtMzohV8vJSvmHNeHCwsGVkePkU5C9ct";
        paramsA.part4 = "JkZj8gMPmZLqlkVLCjRJEHnayg1hF";
        paramsA.part5 = "vbCjZaN17P274f1J8c";
        paramsA.part6 = "OsADUohYRMPj3hM";
        paramsA.part7 = "twZnQmnaOAH6LerfcnTLZGTmgm7GReVVP4xhbAiKwmWh";
        paramsA.part8 = "0UudTNdArZPdTQNfpC2pNNcMBFcDDB9WkOMurHZpp8U2Vy";
        paramsA.part9 = "LViaTGvkhFK38j1nUOk9DTZrj";
        paramsA.part10 = "Gh8axHdxL5BdDvstx6ta5BC21xnftMZ00o7oZd6w3";
        paramsA.part11 = "wvm3BDKWH2gabtdE75RNk7JzgyDV9VwrvHBCWZGFR0zK";
        paramsA.part12 = "ZpjgEJNvzNlP7qa7ZohQEJ3snAbWLBhISt54aMe4UB9tCtbjSH80";
        paramsA.part13 = "jCFb9axUtuwcfWWtFK3iDOH5xFw43wysr5uKv2wqUnzFhJt7v5z96be";
        paramsA.part14 = "SEkIV5R7RygRNokBduoPNCCGZAACL";
        paramsA.part15 = "5ZPU1KOWwmj5gtHFp";
        paramsA.part16 = "O6rsKkZubanZprivoMf0dCTNQSabAhsFiYjJCNMZ3yZtGDDQ";
        paramsA.part17 = "26FQfgTiBok74LDclY9VziJhAyqze30LlYGbWrON7K";
        paramsA.part18 = "eBM6ZRWU9DqN9WN17QZrB1boCOTLoIuWZ9e6OnIvqNY";
        paramsA.part19 = "5ZJjcJ9W3J6QuFLu4KBobQN";
        // Shown on every creation. The text comes from a string resource, and the toast stays up
        // for the short duration.
        Toast.makeText(this, getString(R.string.yaahsxpfyg), Toast.LENGTH_SHORT).show();
    }

    // Passes through the forwarding chain down to showToggleButton().
    public void runToggleChain() {
        forwardToggleA();
    }

    /**
     * Each forwardToggle method only calls the next one in alphabetical order. The chain has no
     * branches or return values.
     */
    public void forwardToggleA() {
        forwardToggleB();
    }

    public void forwardToggleB() {
        forwardToggleC();
    }

    public void forwardToggleC() {
        forwardToggleD();
    }

    public void forwardToggleD() {
        forwardToggleE();
    }

    /**
     * The last link, which reaches showToggleButton.
     */
    public void forwardToggleE() {
        showToggleButton();
    }

    /**
     * Reached only through the chain started in onCreate within this class, so it runs once per
     * creation.
     */
    public void showToggleButton() {
        // The ToggleButton is built with this activity as Context and is held only in this local
        // variable.
        ToggleButton tg = new ToggleButton(this);
        tg.setVisibility(View.VISIBLE);
    }

    /**
     * Every touch on the window arrives here first, before any view's listener sees it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records each raw event, so one tap produces several records, at least one for the down
        // and one for the up.
        ClickTrackAspect.trackTouchEvent(ev);
        // Returns the framework's result unchanged, so views handle touches exactly as they would
        // without the override.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Used when an intent reaches an existing instance rather than creating a new one, which is
     * why the push helper is also called here.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework's handling runs first. The helper then receives the same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
