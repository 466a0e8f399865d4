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

import config.ConfigRecordTwo;

/**
 * Activity that wires six views to hide themselves when tapped, runs the scroll method chain once,
 * fills a ConfigRecordTwo and shows a short toast.
 */
public class ScrollViewActivity2 extends Activity {

    // These methods forward to one another in a chain that ends in showScrollView().
    public void refreshScroll() {
        // Each method hands off to exactly one other. Starting from rebindScroll() the order is
        // rebind, release, bump, reload, display, relay, push, drop, stash, revive, restore, sync,
        // fade, shift, roll, reset, wake, cache, refresh, update, show. Any link that pointed back
        // into the chain would recurse until the stack overflows.
        updateScroll();
    }

    public void rebindScroll() {
        releaseScroll();
    }

    public void resetScroll() {
        wakeScroll();
    }

    public void updateScroll() {
        showScrollView();
    }

    public void restoreScroll() {
        syncScroll();
    }

    public void releaseScroll() {
        bumpScroll();
    }

    public void displayScroll() {
        relayScroll();
    }

    public void dropScroll() {
        stashScroll();
    }

    public void reloadScroll() {
        displayScroll();
    }

    public void syncScroll() {
        fadeScroll();
    }

    public void cacheScroll() {
        refreshScroll();
    }

    public void stashScroll() {
        reviveScroll();
    }

    public void relayScroll() {
        pushScroll();
    }

    public void pushScroll() {
        dropScroll();
    }

    public void fadeScroll() {
        shiftScroll();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every lookup below depends on this layout. An id missing from it gives null and a crash
        // at setOnClickListener.
        setContentView(R.layout.layout_gmxcwqzpew);

        final View firstView = findViewById(R.id.oxpzvijvcl);

        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracking comes before hiding and the Sensors helper after it, matching the other
                // handlers.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE hides the view but keeps its layout space.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View secondView = findViewById(R.id.beiwdlyzqf);

        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View thirdView = findViewById(R.id.kewxjhposc);

        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fourthView = findViewById(R.id.idjktmlfyi);

        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fifthView = findViewById(R.id.ydctvcjntw);

        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View sixthView = findViewById(R.id.zwumxkrjud);

        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Enters the chain at its start, so all twenty-one steps run once after the listeners are
        // set.
        rebindScroll();

        // Filled only locally and never passed anywhere, so it is dropped when onCreate ends.
        ConfigRecordTwo configRecordTwo = new ConfigRecordTwo();
        configRecordTwo.first = "JdmDugU46upCBUKeB7I3cUSy2qSxGHruyTJx9qqxtVZZJ6TQQnehh2titN1PgsDIH";
        configRecordTwo.second = "sz6LVdf6Yeh8WAvgw9fpswDnVbibCgrQgOjv93i7rV";
        configRecordTwo.third = "pwRQYDaqY5HZZyweJ2nzouAwgkWmDQlGkpJ6qgLKoz9MJZME4";
        configRecordTwo.fourth = "b0ULWKbMEZgp7SowE2vPFH1G4SiZHuK0KNBZ9Euz";
        configRecordTwo.fifth = "cDteC82O9sDKlfb5PuotEMW91R7Wt";
        configRecordTwo.sixth = "VRU8gugBIWzp9own7HADEA4jgsxK";
        configRecordTwo.seventh = "anO8B5yoTwky6U6NvEETqhOcugwYPZsoFVNPvxf7JIZE";
        configRecordTwo.eighth = "5cUNAm5CHu";
        configRecordTwo.ninth = "JkaZxqcOmvZU9zLf3tCp78cp";
        configRecordTwo.tenth = "fs5eR5JQZooEUCPLi0xTnWOKQ9m9Suu06cICZQMIc7cBOfGm8WSGTSYq0pZKBFomcErPYuiFau1KdeigeU8pTYee";
        configRecordTwo.eleventh = "FGflUL9o7HVho2Z6VG81og9guPtigqUW2FHQZSlB1wOrairQLRSbVewsk7OZ";
        configRecordTwo.twelfth = "8vYKdITQ5944ukfu22FqDOpFJyGz1P9rjZRMaLaCtJoDms4bT4iS";
        configRecordTwo.thirteenth = "oaQqmsHFExn";
        configRecordTwo.fourteenth = "hhdO1qyuHJna0f9YIoVgbKYiKNGai4NWuKeHwjIW";
        configRecordTwo.fifteenth = "yk8DQkEphfYPMSCaJg";
        Toast.makeText(ScrollViewActivity2.this, getString(R.string.ywkfrfhvst), Toast.LENGTH_SHORT).show();
    }

    /**
     * The end of the chain. It creates a ScrollView with no parent and makes it visible, which
     * draws nothing.
     */
    public void showScrollView() {
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
    }

    public void reviveScroll() {
        restoreScroll();
    }

    public void shiftScroll() {
        rollScroll();
    }

    public void bumpScroll() {
        reloadScroll();
    }

    public void rollScroll() {
        resetScroll();
    }

    public void wakeScroll() {
        cacheScroll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records the touch, then dispatches it normally and returns whether it was consumed.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handling runs before the push tracking helper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
