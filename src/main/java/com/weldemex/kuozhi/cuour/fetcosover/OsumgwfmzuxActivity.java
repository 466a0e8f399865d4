/*
 * Sets up a screen with four tappable views that each hide themselves on tap, logging to
 * ClickTrackAspect first and SensorsDataAutoTrackHelper last. onCreate then calls cascadeToB,
 * which goes through cascadeToA to showTableLayout. It then fills a PayloadConfigD and shows a
 * short toast. Touch events and newly delivered intents are passed to the tracking helpers around
 * the framework's normal handling.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.PayloadConfigD;

public class OsumgwfmzuxActivity extends Activity {
    /**
     * Creates a TableLayout on this activity's context and sets it VISIBLE. cascadeToA is its only
     * caller here.
     */
    public void showTableLayout() {
        TableLayout layout = new TableLayout(this);
        layout.setVisibility(View.VISIBLE);
    }

    public void cascadeToA() {
        showTableLayout();
    }

    public void cascadeToB() {
        cascadeToA();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before the four lookups, which would otherwise return null and make
        // setOnClickListener throw.
        setContentView(R.layout.layout_sumgwfmzux);

        final View view0 = findViewById(R.id.jxfjgbjdqu);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // INVISIBLE, unlike GONE, keeps the view's space in the layout, so the remaining
                // views do not shift when one is hidden.
                ClickTrackAspect.recordClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view1 = findViewById(R.id.agchshsmbo);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view2 = findViewById(R.id.bopqxgtgbs);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view3 = findViewById(R.id.zjuvhqigdm);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Two calls deep: B calls A, and A calls showTableLayout.
        cascadeToB();
        PayloadConfigD config = new PayloadConfigD();
        config.first = "VRNA2vf1Zt0PIHuhu3ZW";
        config.second = "BUWWJyo5nzblAQRDUnNA719Zn0yiobypTBO7r9OEmgQrCo2kyT";
        config.third = "hU2ii0NFja7a6mMWWU43b2IMhh1Ifv";
        config.fourth = "M7cVgE4EIKauF";
        config.fifth = "3CAreBnuP8wO2Uwdm2mVnJPGNfBQs1CiDDEdoSWR4J62vwb6d1SfaLl";
        config.sixth = "TZtbSAPQitBYYmOl0Ru1pQ";
        Toast.makeText(this, getString(R.string.jmxmccdjft), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are logged first. The returned value is super's, so whether the event was
        // consumed is unchanged.
        ClickTrackAspect.recordTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
