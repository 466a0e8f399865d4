package com.weldemex.kuozhi.cuour.zmvlpjohiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import pagedata.ButtonPageConfig;

public class TfigknuuxuhActivity extends Activity {

    public void requestButton() {
        loadButton();
    }

    /**
     * Entry of the chain, called once from onCreate. The order is start → launch → trigger →
     * schedule → request → load → prepare → configure → initialize → build → create → construct →
     * assemble → compose → inflate → attach → mount → render → display → present → show,
     * twenty-one frames. Methods are declared out of call order, some after onCreate, so follow
     * the calls rather than their position when editing.
     */
    public void startButton() {
        launchButton();
    }

    public void initializeButton() {
        buildButton();
    }

    public void attachButton() {
        mountButton();
    }

    public void configureButton() {
        initializeButton();
    }

    /**
     * End of the chain and its only effect: builds a Button on this activity's Context and sets it
     * VISIBLE.
     */
    public void showButton() {
        new Button(this).setVisibility(View.VISIBLE);
    }

    public void prepareButton() {
        configureButton();
    }

    /**
     * Second link: reached from startButton and forwards to triggerButton.
     */
    public void launchButton() {
        triggerButton();
    }

    public void composeButton() {
        inflateButton();
    }

    public void scheduleButton() {
        requestButton();
    }

    public void buildButton() {
        createButton();
    }

    public void mountButton() {
        renderButton();
    }

    public void presentButton() {
        showButton();
    }

    public void renderButton() {
        displayButton();
    }

    public void displayButton() {
        presentButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate and setContentView must come before the eight findViewById calls. Before
        // inflation they return null, and setOnClickListener on null throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_figknuuxuh);

        // All eight handlers share one order: log, set INVISIBLE (space stays reserved, unlike
        // GONE), then report. A hidden view gets no more taps, so each handler fires once per view
        // until it is made visible again.
        findViewById(R.id.rpbtfcaxnt).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.ekeluyfqyn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.ojdzvfbxph).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.mdubppqozw).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.htiipqvrqj).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.sgtcdcxbet).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.slukldjlpy).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.pcwjkdmrxa).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after every listener is attached. The twenty-one-call chain completes synchronously
        // before the config and toast.
        startButton();

        // Five text fields of a fresh ButtonPageConfig are set to fixed literals.
        ButtonPageConfig config1 = new ButtonPageConfig();
        config1.text1 = "kwkrtg2gDRe4u7cJBR6eACRKSfNHHbFQCPF8fyjPhdPtzG7tgLrQkikrpbvCZj3nnhJg7ftUwxsWZg4U3xHzjy12a";
        config1.text2 = "UD6LuHH5uKjVJYSCnN6Mk65Vk8IcD6cpzobgd5YjR7Rt1pD";
        config1.text3 = "PFyWo95nQaoQDx5gixRrwlIDoedxACPQY0Sz2dYePI";
        config1.text4 = "4gItwzx8Fra7NM0azt1OOTNKnHszzBROZixkMah";
        config1.text5 = "NJ4W5ihLbrd2oODVKepMFdQdedb";
        Toast.makeText(this, getString(R.string.rzfeaeoqoy), Toast.LENGTH_SHORT).show();
    }

    /**
     * Declared after onCreate yet part of the same chain: reached from buildButton and forwards to
     * constructButton.
     */
    public void createButton() {
        constructButton();
    }

    public void loadButton() {
        prepareButton();
    }

    public void constructButton() {
        assembleButton();
    }

    public void assembleButton() {
        composeButton();
    }

    /**
     * Third link: reached from launchButton and forwards to scheduleButton.
     */
    public void triggerButton() {
        scheduleButton();
    }

    /**
     * Fifteenth link: reached from composeButton and forwards to attachButton.
     */
    public void inflateButton() {
        attachButton();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Logged before super. The return value comes from super alone, so tracking never decides
        // whether a touch is consumed.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling runs first. Without setIntent, getIntent() keeps returning the intent
        // that launched this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
