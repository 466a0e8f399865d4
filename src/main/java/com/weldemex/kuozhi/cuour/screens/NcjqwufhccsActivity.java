/*
 * Sets up a screen of twelve tappable views that each hide themselves when tapped, with every tap
 * and touch reported to two click trackers. onCreate inflates the layout, wires the listeners and
 * then calls refreshScroll, which runs through a chain of eight single-call methods ending in
 * showScrollLayout. It then fills a RecordP with fixed strings and shows a short toast. Nothing is
 * stored between calls, so the only state is the inflated view tree.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model2.RecordP;

public class NcjqwufhccsActivity extends Activity {
    /**
     * Creates a ScrollView with this activity as context and marks it visible. It stays a local
     * that is never attached, so the screen's content is unchanged.
     */
    public void showScrollLayout() {
        ScrollView sv = new ScrollView(this);
        sv.setVisibility(View.VISIBLE);
    }

    public void restartScroll() {
        rebuildScroll();
    }

    public void resetScroll() {
        reloadScroll();
    }

    /**
     * Chain entry used by onCreate. The order is refreshScroll, renewScroll, restartScroll,
     * rebuildScroll, resetScroll, reloadScroll, syncScroll, showScrollLayout, and since each step
     * makes exactly one call, the chain runs in one straight pass.
     */
    public void refreshScroll() {
        renewScroll();
    }

    /**
     * Seventh of the eight methods counting from refreshScroll; it is the only caller of
     * showScrollLayout.
     */
    public void syncScroll() {
        showScrollLayout();
    }

    public void rebuildScroll() {
        resetScroll();
    }

    public void renewScroll() {
        restartScroll();
    }

    /**
     * Sixth step of the chain; despite its name it reloads nothing and only passes control to
     * syncScroll.
     */
    public void reloadScroll() {
        syncScroll();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the twelve lookups; a missing id returns null, and the
        // setOnClickListener call right after would throw.
        setContentView(R.layout.layout_cjqwufhccs);
        // Each of the twelve listeners uses one pattern: project tracker first, then hide the
        // view, then the Sensors Data helper. INVISIBLE keeps the view's slot in the layout, so
        // the remaining views stay in place, and a hidden view receives no further taps.
        final View view0 = findViewById(R.id.ylnuvjjcse);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Hides the tapped view itself, since v and the captured view0 refer to the same
                // object.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.acdajccejr);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.lnrjsklypf);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.puurfequbx);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.ugkgtbkdsa);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.zskksdetqh);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.gcemhpeecb);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.dhtdcsxopa);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.mbptkpsfqe);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.xxbonfwoer);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.uqlrnggzva);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view11 = findViewById(R.id.wzjtcfltsz);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after all twelve listeners exist; the chain creates only a detached ScrollView and
        // leaves these views alone.
        refreshScroll();
        // Filled in but not used further here.
        RecordP record = new RecordP();
        record.text1 = "h36e9VDv8WZj1t13WxItNO4lrdV7663W3Fs5ObfbaDx57TVsgKdD387kbaAKFW5OzixuPvBjOLSftRKGRSidQydgAY7MGgNoB";
        record.text2 = "Vdzn3LMZs7v8tTwGRgpiYZPZdOCJFf";
        record.text3 = "zKMycvgiAZ";
        record.text4 = "oes1UR0KazPjNHmTNpLd2KDHig8lLBuZ";
        record.text5 = "jlWRay5f5E";
        // Appears on every onCreate, including recreation, because savedInstanceState is not
        // checked.
        Toast.makeText(NcjqwufhccsActivity.this, getString(R.string.sipxehmadu), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is reported before normal dispatch, and returning the super result
        // keeps the activity's touch handling unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first, so the activity finishes its own new-intent handling before the push
        // tracker sees the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
