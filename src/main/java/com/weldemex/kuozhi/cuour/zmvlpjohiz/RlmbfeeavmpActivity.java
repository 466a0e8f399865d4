package com.weldemex.kuozhi.cuour.zmvlpjohiz;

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

import pagedata.DatePageConfig;

public class RlmbfeeavmpActivity extends Activity {

    /**
     * Sixth link of the chain: reached from buildDatePicker and forwards to inflateDatePicker.
     */
    public void createDatePicker() {
        inflateDatePicker();
    }

    /**
     * Third link: reached from launchDatePicker and forwards to prepareDatePicker.
     */
    public void loadDatePicker() {
        prepareDatePicker();
    }

    /**
     * Entry of the chain, called once from onCreate. The call order is start → launch → load →
     * prepare → build → create → inflate → render → display → show, each name ending in
     * DatePicker. The links form a single path with no cycle; pointing any link back at an earlier
     * one would recurse until StackOverflowError.
     */
    public void startDatePicker() {
        launchDatePicker();
    }

    /**
     * Only method in the chain with an effect: builds a DatePicker on this activity's Context and
     * sets it VISIBLE. All nine other picker methods merely forward toward it.
     */
    public void showDatePicker() {
        new DatePicker(this).setVisibility(View.VISIBLE);
    }

    public void renderDatePicker() {
        displayDatePicker();
    }

    public void displayDatePicker() {
        showDatePicker();
    }

    public void inflateDatePicker() {
        renderDatePicker();
    }

    public void prepareDatePicker() {
        buildDatePicker();
    }

    public void launchDatePicker() {
        loadDatePicker();
    }

    public void buildDatePicker() {
        createDatePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate and setContentView must come first. findViewById returns null before the
        // layout is inflated, and setOnClickListener on null throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lmbfeeavmp);

        // All seven handlers share one order: log, set INVISIBLE (space stays reserved, unlike
        // GONE), then report. Once hidden, the view gets no more taps, so each handler fires once
        // per view.
        findViewById(R.id.qcybialinn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.htiiowsdws).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.gxogtsukta).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.kwefzecxxt).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.emekgafcdu).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.notsroyiwf).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.fcjaadbdgg).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after every listener is attached. The whole chain completes synchronously before
        // the config is built and the toast appears.
        startDatePicker();

        // Twelve text fields of a fresh DatePageConfig are set to fixed literals.
        DatePageConfig config2 = new DatePageConfig();
        config2.text1 = "LGfMsR6v7t7zAUYpCmSamPzrZD3l89ezW7GL2T3JuQbMuzYynDijPOM24zsVOjKz";
        config2.text2 = "oppYQjQij";
        config2.text3 = "TclcL5";
        config2.text4 = "xU8DDe0KjKrGlPdwAysDk7rlDw45";
        config2.text5 = "jyxwZjjmondUphiUxjcy2406v9vtrzKbxJH5py3W54BdtT2zlUgH";
        config2.text6 = "famkZh3MIGd6Hv265Vl";
        config2.text7 = "ZVkO0Qp4W9JZYxAFYwjmxvOdHwyl5IMItThRf2hukWpInum8F6gEddifTh8hd3be7ua4SCPdj99M";
        config2.text8 = "c3vfW6IKpamA92oWbg3m9iJK";
        config2.text9 = "YSHmLq2kR9g4ogkDNjWb5Mk72ghE5fVJ2aWFGyMZ0w4Zmt5Eom";
        config2.text10 = "lZv4xO3EW1l2DcwU1RAUxtz38UpeJFG1sJhUkaGtdeK7i8inPwUjM4";
        config2.text11 = "UZrvRNVqUO7T0nJ55U";
        config2.text12 = "hBtilZVBfr1exPgZN";
        // getString resolves the resource text at runtime, so the toast follows the device's
        // locale-specific resources.
        Toast.makeText(this, getString(R.string.edduuognhk), Toast.LENGTH_SHORT).show();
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
