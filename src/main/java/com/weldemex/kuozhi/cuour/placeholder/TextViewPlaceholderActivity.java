/*
 * Shows a screen of seventeen placeholder views, alpha through quebec, and makes each one
 * invisible when it is tapped, reporting the tap to ClickTrackAspect and the Sensors Data helper.
 * onCreate inflates the layout, registers one listener per view, runs the updateVisibility chain,
 * fills a DayPlanDetail and shows a short toast. Every touch is also reported through
 * dispatchTouchEvent before normal dispatch. onNewIntent hands new intents to the push tracker
 * after the platform has processed them.
 */
package com.weldemex.kuozhi.cuour.placeholder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.data.DayPlanDetail;

/**
 * Placeholder screen whose views hide themselves when tapped.
 */
public class TextViewPlaceholderActivity extends Activity {

    /**
     * A forwarding step in the chain updateVisibility, refreshVisibility, makeVisible, and none of
     * the three methods touches the seventeen layout views.
     */
    public void refreshVisibility() {
        makeVisible();
    }

    public void updateVisibility() {
        refreshVisibility();
    }

    /**
     * Creates a fresh TextView with this activity as context and marks it VISIBLE. It works only
     * on that new object, so it does not undo a hide done by a tap on a layout view.
     */
    public void makeVisible() {
        TextView tView = new TextView(this);
        tView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the lookups below, and every text_placeholder id must exist in this
        // layout. findViewById returns null for a missing id, and the setOnClickListener call
        // after it would then throw a NullPointerException.
        setContentView(R.layout.layout_text_view_placeholder);
        View alphaView = findViewById(R.id.text_placeholder_alpha);
        // The anonymous listener reads alphaView from the enclosing method, which Java allows
        // because the local is never reassigned, and it is the same view the click delivers as
        // view.
        alphaView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Every listener takes the same three steps: ClickTrackAspect, then INVISIBLE,
                // then the Sensors Data helper. INVISIBLE rather than GONE keeps the view's space,
                // so tapping one view never shifts the others. A hidden view gets no further
                // clicks, because a parent does not dispatch touches to invisible children.
                ClickTrackAspect.trackClick(view);
                alphaView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View bravoView = findViewById(R.id.text_placeholder_bravo);
        bravoView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                bravoView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View charlieView = findViewById(R.id.text_placeholder_charlie);
        charlieView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                charlieView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View deltaView = findViewById(R.id.text_placeholder_delta);
        deltaView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                deltaView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View echoView = findViewById(R.id.text_placeholder_echo);
        echoView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                echoView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View foxtrotView = findViewById(R.id.text_placeholder_foxtrot);
        foxtrotView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                foxtrotView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The blocks from golf through quebec follow the identical form. Adding a view needs a
        // matching id in the layout and one more block here with its own captured local.
        View golfView = findViewById(R.id.text_placeholder_golf);
        golfView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                golfView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hotelView = findViewById(R.id.text_placeholder_hotel);
        hotelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hotelView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View indiaView = findViewById(R.id.text_placeholder_india);
        indiaView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                indiaView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View juliettView = findViewById(R.id.text_placeholder_juliett);
        juliettView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                juliettView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View kiloView = findViewById(R.id.text_placeholder_kilo);
        kiloView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                kiloView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View limaView = findViewById(R.id.text_placeholder_lima);
        limaView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                limaView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The mike block keeps the same tracker order as alpha, so both trackers see taps on every
        // view in the same sequence.
        View mikeView = findViewById(R.id.text_placeholder_mike);
        mikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                mikeView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View novemberView = findViewById(R.id.text_placeholder_november);
        novemberView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                novemberView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View oscarView = findViewById(R.id.text_placeholder_oscar);
        oscarView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                oscarView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View papaView = findViewById(R.id.text_placeholder_papa);
        papaView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                papaView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The last of the seventeen registrations, and the chain below runs only after it.
        View quebecView = findViewById(R.id.text_placeholder_quebec);
        quebecView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                quebecView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Starts the three-call chain that ends in makeVisible, once every listener is in place.
        updateVisibility();
        // A new DayPlanDetail is created on each onCreate, and its six string fields, title
        // through status, are assigned directly.
        DayPlanDetail dayPlanDetail = new DayPlanDetail();
        dayPlanDetail.title = "4b4sluzKP60Iy0NDOZwZhMViFWwyLWKn8";
        dayPlanDetail.content = "cZ9TekuuqkL7ymvfVwTDOH8Np8nDY3FkqvV1pGfS1uxzVQ88JkOoRjBgfMR";

        dayPlanDetail.type = "lC1Q2gMoIygm";

        dayPlanDetail.date = "Gr2cN1uHSlFH8DebaCPex8pe1ZeiElhymq4HWxKdlHn4Wv7eHCUDfOWRj";

        dayPlanDetail.color = "7Ku";

        dayPlanDetail.status = "rgND7RT6xCbx5hZfPVdRu0KvNNrQhnL2exC4zl";

        // Shown for the short duration each time onCreate runs, including recreation after a
        // configuration change, and the text comes from a string resource.
        Toast.makeText(this, getString(R.string.text_view_placeholder_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reporting happens before super, so every event reaches the tracker, even one that no
        // view consumes. The method returns the normal dispatch result unchanged.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first, so the platform processes the intent before PushAutoTrackHelper is
        // given the same activity and intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
