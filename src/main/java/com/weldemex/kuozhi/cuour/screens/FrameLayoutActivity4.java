package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigRecordOne;

/**
 * Activity that wires ten views to hide themselves when tapped, runs the frame method chain once,
 * fills a ConfigRecordOne and shows a short toast.
 */
public class FrameLayoutActivity4 extends Activity {

    // These methods forward to one another in a chain that ends in showFrameLayout().
    public void refreshFrame() {
        // Each step of this chain passes control to the next. Starting from updateFrame() the
        // order is update, stash, release, cache, drop, sync, rebind, reset, reload, restore,
        // refresh, display, show. Adding a call back to an earlier method would turn the chain
        // into endless recursion.
        displayFrame();
    }

    public void rebindFrame() {
        resetFrame();
    }

    public void resetFrame() {
        reloadFrame();
    }

    public void updateFrame() {
        stashFrame();
    }

    public void restoreFrame() {
        refreshFrame();
    }

    public void releaseFrame() {
        cacheFrame();
    }

    /**
     * The only method in the chain that does any work. It builds a FrameLayout on this activity's
     * context and marks it visible. It adds the layout to no parent, so nothing on screen changes.
     */
    public void showFrameLayout() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);
    }

    public void dropFrame() {
        syncFrame();
    }

    public void reloadFrame() {
        restoreFrame();
    }

    public void syncFrame() {
        rebindFrame();
    }

    public void cacheFrame() {
        dropFrame();
    }

    public void stashFrame() {
        releaseFrame();
    }

    public void displayFrame() {
        showFrameLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call. Otherwise every lookup returns null
        // and the listener setup below throws.
        setContentView(R.layout.layout_qgnfyehxut);

        // findViewById returns null when the id is not in this layout. The setOnClickListener call
        // below would then throw a NullPointerException, so each id must exist in the layout.
        final View firstView = findViewById(R.id.fajzhtgqgc);

        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The click is recorded before the view is hidden, so the tracker still sees the
                // view in its visible state. The Sensors call stays last, after the handler's own
                // work.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so sibling views do not shift.
                // The view stays hidden until something sets it visible again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View secondView = findViewById(R.id.uzzootjtaf);

        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View thirdView = findViewById(R.id.oiuhgoglzw);

        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fourthView = findViewById(R.id.omhcskhxjy);

        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fifthView = findViewById(R.id.wdvnkhtsfb);

        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View sixthView = findViewById(R.id.ttokgkcxnr);

        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View seventhView = findViewById(R.id.ndvpzrrsvp);

        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View eighthView = findViewById(R.id.ddkybrywnj);

        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View ninthView = findViewById(R.id.jqjfitczjd);

        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View tenthView = findViewById(R.id.zwtjoyysfq);

        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs the whole thirteen-step chain from its start, after every listener is in place.
        updateFrame();

        // The record is a local object filled field by field. It is not stored or passed on, so it
        // lives only until onCreate returns.
        ConfigRecordOne configRecordOne = new ConfigRecordOne();
        configRecordOne.first = "HPkb2Qho5Mxjp";
        configRecordOne.second = "jGkl91puUFyDjEDu594Us4T7S";
        configRecordOne.third = "KrAn0czPt7KNgFRh3oHekoTF6DxJF80Zll8gVRUp4xMWLLKJU9kNLOMdZnnpIubc";
        configRecordOne.fourth = "9ttfqfhpBP";
        configRecordOne.fifth = "tUUm4AKpgKmSGm3NM";
        configRecordOne.sixth = "nZGFsM0hQ3ZSRoJ2a3OppCEeiZPp";
        configRecordOne.seventh = "k4fmg9xFbQ0uhr4h4ZZSBtIUqRlr2lrKmh8";
        configRecordOne.eighth = "qxJD9rqRpgVmTRdraf57kPUJbJo44hJdIg2TlfU7f2GfO1OyhMCMRNonAQ";
        configRecordOne.ninth = "1ZPZvP55nqVMS7GDutMfdtKe3q0Bo9S";
        configRecordOne.tenth = "FSSEJbPH9dZ53rm5hfgxmc3RMQ31gCCopmlaDigJL30ItT9lq519CVihJUnt7CEvfqhvGBJZJ";
        configRecordOne.eleventh = "Q9End712WQYs3ONGkIZbiR4w6PAo5";
        configRecordOne.twelfth = "w8RsKKSA9roJKkJno9jUSU6n6vv4ZqoBp9bixpiQL";
        configRecordOne.thirteenth = "mNsv1ACpAyU12sLxTguqnxVL2";
        configRecordOne.fourteenth = "g74UMUouPcs4RfC0BjnpcNq5gA";
        configRecordOne.fifteenth = "YaL7D14wRjBec5N1Jh0f";
        configRecordOne.sixteenth = "MZZtUfQ8AYekv4yhDSkuPLZK0N9JHAd2HGxqYtb7UgRJ";
        configRecordOne.seventeenth = "AiNH6IqQ6xiwEK9jIu304AvbMw5jcvgcWiLrUlftFWNuhERtMaLuiwUCapux7z";
        // Uses the activity itself as the context. The message comes from a string resource, so it
        // follows the device locale.
        Toast.makeText(FrameLayoutActivity4.this, getString(R.string.bdkbvmtkqz), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is recorded before normal dispatch. The result of super is returned
        // unchanged, so touch handling is not altered.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handling runs first, then the push helper sees the same new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
