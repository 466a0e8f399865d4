/*
 * Builds a screen from a layout resource and attaches click listeners to ten of its views. A tap
 * reports the click to the generic tracker, makes the tapped view invisible and then reports the
 * click to the Sensors helper. Once the listeners are in place, onCreate calls forwardTable, which
 * passes through relayTable to showTableLayout. It then assigns eight string fields on a local
 * ImageLoader and shows a short toast. The touch and new-intent overrides feed the same tracking
 * helpers, each placed before or after the framework call as the event flow requires.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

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

import holders.ImageLoader;

public class ConcealTableActivity extends Activity {

    /**
     * Middle step of the three-method chain forwardTable, relayTable, showTableLayout. None of
     * them takes arguments or keeps state, so the only difference between them is how much of the
     * chain a call runs.
     */
    public void relayTable() {
        showTableLayout();
    }

    public void showTableLayout() {
        // The TableLayout gets this activity as its context but is never attached to the window.
        // Setting it VISIBLE therefore changes nothing on screen, and the object is dropped on
        // return.
        new TableLayout(this).setVisibility(View.VISIBLE);
    }

    public void forwardTable() {
        relayTable();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All ten ids below are looked up in this layout. A missing id returns null, and the
        // following setOnClickListener call would then throw.
        setContentView(R.layout.layout_tyjbgopqje);

        View view0 = findViewById(R.id.iirisfcgca);
        // Each listener captures its own local view, which is the same object passed in as v, so
        // hiding view0 and hiding v have the same effect.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Hiding happens between the two tracking calls. The Sensors helper still receives
                // the view reference after the view has become invisible.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.txqfzdkpmk);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.tzymfhwmhu);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.mrpuwnwluw);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.ibbujnmnti);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.oagrcaertc);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.cdgaeveypl);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the cell's space, so the other views in the
                // layout keep their positions. After this, touches in that area are no longer
                // delivered to this view.
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.gejqqczxlv);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.eceostfenn);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.ezocmkgsvu);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Called after all ten listeners are set, so the three-method chain runs exactly once per
        // creation of the activity.
        forwardTable();

        // The loader is held only in this local variable, and its eight fields are plain
        // assignments that go out of scope when onCreate returns.
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.part1 = "Q7KUWjc6gJn7fSEUsfUryFws2qIlBF";
        imageLoader.part2 = "xrBfAhb9HplECEfMEHYEDsGEZbQFdVT";
        imageLoader.part3 = "SZJvIZUr3GykDC3t6u54Y2EzqwpeNtRxdnIErTeJnDh895d";
        imageLoader.part4 = "xkRwI";
        imageLoader.part5 = "9lTEuuKgIG8x22oJltdxPirWxkbpLSWcpf900SyD8cwyVJrnhpvHN0ZK";
        imageLoader.part6 = "ZHt81Dz3JtH9L2mEKEIsiw6oUrkuB7xdJdsgJ5IpNo";
        imageLoader.part7 = "2UIP9OZ4ZTFCYvx9f4yFI7BYPK";
        imageLoader.part8 = "TEUEu3eOW578cjZRjIBBp71IpsCNCoG3aS";

        // Shown last, after the chain and the field assignments, for the LENGTH_SHORT duration.
        Toast.makeText(this, getString(R.string.ajhwjawmtr), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracking sees the raw event first. Returning the super result keeps the framework's own
        // decision about whether the touch was consumed.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The push helper receives the incoming intent only after the framework has processed it.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
