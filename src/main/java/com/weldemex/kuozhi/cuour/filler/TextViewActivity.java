/*
 * Sets up a text screen whose ten layout views each turn invisible when tapped, with every tap
 * reported to ClickTrackAspect first and to the Sensors Data auto-track helper last. After wiring
 * the listeners, onCreate calls loadCache, which starts a twelve-method chain of single
 * delegations ending in showTextView, and then shows a toast. Touch events and new intents are
 * passed to the same tracking helpers before or after normal handling.
 */
package com.weldemex.kuozhi.cuour.filler;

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

import model.coverUrl;

/**
 * Screen whose views hide themselves when tapped.
 */
public class TextViewActivity extends Activity {

    public void refreshLayout() {
        prepareView();
    }

    /**
     * Third link, reached from reloadItems; from here applyFilter, refreshLayout, prepareView,
     * bindData, syncData, flushQueue, updateBadge and renderContent run before showTextView, eight
     * calls in between.
     */
    public void resetState() {
        applyFilter();
    }

    public void updateBadge() {
        renderContent();
    }

    public void renderContent() {
        showTextView();
    }

    public void syncData() {
        flushQueue();
    }

    /**
     * Head of the chain; calling it runs all eleven methods below it in a fixed order and returns
     * when showTextView returns.
     */
    public void loadCache() {
        reloadItems();
    }

    public void reloadItems() {
        resetState();
    }

    public void prepareView() {
        bindData();
    }

    public void bindData() {
        syncData();
    }

    public void applyFilter() {
        refreshLayout();
    }

    /**
     * Only link in the chain that does work: it builds a TextView in this activity's Context and
     * sets it to VISIBLE.
     */
    public void showTextView() {
        final TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
    }

    public void flushQueue() {
        updateBadge();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call has to stay first; Activity raises an error if an overriding
        // onCreate leaves it out.
        super.onCreate(savedInstanceState);
        // findViewById depends on this layout; a text_view_* id that is missing from it gives null
        // and a NullPointerException on the next line.
        setContentView(R.layout.layout_text_view);
        View firstView = findViewById(R.id.text_view_first);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracking is split around the change: ClickTrackAspect sees the view before it is
                // hidden, and SensorsDataAutoTrackHelper sees it afterwards.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE, not GONE, so the view keeps its place and the layout does not reflow;
                // no code here shows it again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Blocks second through tenth follow the same pattern with their own text_view_* id and
        // captured local.
        View secondView = findViewById(R.id.text_view_second);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdView = findViewById(R.id.text_view_third);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthView = findViewById(R.id.text_view_fourth);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthView = findViewById(R.id.text_view_fifth);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixthView = findViewById(R.id.text_view_sixth);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventhView = findViewById(R.id.text_view_seventh);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eighthView = findViewById(R.id.text_view_eighth);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View ninthView = findViewById(R.id.text_view_ninth);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tenthView = findViewById(R.id.text_view_tenth);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Called after all ten listeners are attached, so the chain runs on a fully wired screen.
        loadCache();
        coverUrl bean = new coverUrl();
        bean.first = "NwLq9Peu2F30SBMyPubTM";
        bean.second = "mMwOxw8HacvB34uppyPuZykbwZ1Ag0CZCDaSRVzmY9MdQDK3vQwDG1KgrrGtj";
        bean.third = "cfcJfAA4AAO4Nn";
        bean.fourth = "FpZKb1ZBOWQtFmMFmVboGHQe63nrWI0voY0dNitSIrECpvPMfCP3yNGyuYEtDxeyLqUExJZzDvdmWrYeeHUzZQZqiCnJmHMuWhxqj";
        bean.fifth = "BWKYFOs6ivRpmfvfwl9FZrBBAdBYC4EhiSUE5YdcU0mlljbZwuLiCifrvdH2kxwdrl0ACx5z6KnVD6OwLAEBx";
        // Text from the text_view_toast string resource, shown for LENGTH_SHORT each time onCreate
        // runs.
        Toast.makeText(this, getString(R.string.text_view_toast), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each touch event is reported first, then dispatched as usual; returning the super result
     * keeps consumption unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * super.onNewIntent runs before the push helper sees the intent; getIntent() still holds the
     * first intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
