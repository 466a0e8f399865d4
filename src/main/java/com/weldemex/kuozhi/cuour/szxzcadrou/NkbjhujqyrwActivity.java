/*
 * Sets up a screen from its layout, makes seven views hide themselves on click while reporting
 * each click to two tracking helpers, and runs a seven-step forwarding chain that ends in a
 * RelativeLayout being built. onCreate inflates the layout, attaches the listeners, runs step1,
 * fills an InfoBeanX with five string literals and shows a short toast, in that order. Touch
 * dispatch and new intents pass through tracking helpers around the platform's own handling.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.bean.InfoBeanX;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NkbjhujqyrwActivity extends Activity {
    public void step3() {
        step4();
    }

    /**
     * Creates a RelativeLayout with this activity as Context and sets it VISIBLE. It is not added
     * to the content view, so the screen is unchanged.
     */
    public void showRelativeLayout() {
        RelativeLayout obj = new RelativeLayout(this);
        obj.setVisibility(View.VISIBLE);
    }

    public void step7() {
        showRelativeLayout();
    }

    public void step2() {
        step3();
    }

    /**
     * Entry of the chain: step1 through step7 run in numeric order, then showRelativeLayout. The
     * methods are declared out of order, so follow the numbers when tracing a call.
     */
    public void step1() {
        step2();
    }

    public void step4() {
        step5();
    }

    public void step6() {
        step7();
    }

    public void step5() {
        step6();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before findViewById, because lookups made earlier return null.
        setContentView(R.layout.layout_kbjhujqyrw);
        // If this id is absent from the layout, findViewById returns null and setOnClickListener
        // throws NullPointerException. All seven ids must therefore exist in layout_kbjhujqyrw.
        android.view.View lsdycfvzmvBtn = findViewById(R.id.lsdycfvzmv);
        lsdycfvzmvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is reported to ClickTrackAspect while the view is still visible. The
                // view is then hidden with INVISIBLE, keeping its layout space, and only after
                // that is SensorsDataAutoTrackHelper told.
                ClickTrackAspect.trackViewClick(v);
                lsdycfvzmvBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View yokglkdiosBtn = findViewById(R.id.yokglkdios);
        yokglkdiosBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                yokglkdiosBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View tommenerxhBtn = findViewById(R.id.tommenerxh);
        tommenerxhBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                tommenerxhBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View felbnzhskuBtn = findViewById(R.id.felbnzhsku);
        felbnzhskuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                felbnzhskuBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View bvbqkwcztbBtn = findViewById(R.id.bvbqkwcztb);
        bvbqkwcztbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                bvbqkwcztbBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View ykhhflabbrBtn = findViewById(R.id.ykhhflabbr);
        ykhhflabbrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ykhhflabbrBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View ttosdokkdsBtn = findViewById(R.id.ttosdokkds);
        ttosdokkdsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ttosdokkdsBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Runs once per creation, after the listeners are set and before the bean and toast.
        step1();

        // Local bean filled with fixed literals for name, title, url, code and remark.
        InfoBeanX obj0 = new InfoBeanX();
        obj0.name = "f5VpiRTvA4VDFblNs6HV7mjMmFZbt";
        obj0.title = "JVnnbu6UvhlZILtMI";
        obj0.url = "G2qJiIYongwhtaO9zDw9czz7ziCwOuMTKP5J2BnPjA4aMe";
        obj0.code = "7m5T2Gq9RVvBfnuA0KwA1SPtnYMAwWK5WC6IubPZE1LeEyCft4TOQJFZ0HKQJmZ1p";
        obj0.remark = "iodT0lDIKgo3yVi";
        // Last step of onCreate. A missing string resource makes getString throw before the toast
        // shows.
        Toast.makeText(this, this.getString(R.string.fkvififhoc), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch events are handed to ClickTrackAspect first. Super's return value is passed back
        // unchanged.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Super runs before the push helper. getIntent keeps returning the launch intent because
        // setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
