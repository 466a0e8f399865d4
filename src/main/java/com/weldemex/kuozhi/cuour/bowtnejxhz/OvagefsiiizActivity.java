/*
 * Builds a screen from one layout in which fourteen views, each found by id, hide themselves when
 * tapped. Each tap is first passed to ClickTrackAspect, then the view is hidden, then the tap is
 * reported to the Sensors Data helper. onCreate also runs a nine-method delegation chain whose
 * last step creates a TimePicker and sets it visible. It then fills a StringHolder with fixed
 * strings and shows a short toast. Every touch that reaches the activity goes to ClickTrackAspect
 * before normal dispatch, and each new intent goes to the Sensors Data push helper after the
 * default handling.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.StringHolder;

public class OvagefsiiizActivity extends Activity {

    public void scheduleTimePicker() {
        dispatchTimePicker();
    }

    public void runTimePicker() {
        triggerTimePicker();
    }

    public void restartTimePicker() {
        scheduleTimePicker();
    }

    public void openTimePicker() {
        showTimePicker();
    }

    /**
     * Each link only forwards, so calling any method in the chain runs just the links after it;
     * for example, triggerTimePicker goes to launch, then open, then show. No link calls back up
     * the chain, so adding such a call would recurse until the stack overflowed.
     */
    public void triggerTimePicker() {
        launchTimePicker();
    }

    /**
     * Entry point, called once from onCreate; it reaches showTimePicker in eight hops with no
     * branch: restart, schedule, dispatch, run, trigger, launch, open, show.
     */
    public void initTimePicker() {
        restartTimePicker();
    }

    public void dispatchTimePicker() {
        runTimePicker();
    }

    /**
     * Creates a new TimePicker on this activity's context on every call. The widget is not kept in
     * a field or added to a parent here, so VISIBLE applies only to that new instance, not to any
     * view in the inflated layout.
     */
    public void showTimePicker() {
        new TimePicker(OvagefsiiizActivity.this).setVisibility(View.VISIBLE);
    }

    public void launchTimePicker() {
        openTimePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. Without it, or if an id is
        // missing from this layout, findViewById returns null and the following setOnClickListener
        // throws NullPointerException.
        setContentView(R.layout.layout_vagefsiiiz);

        // Each view below hides itself when clicked.
        final View firstView = findViewById(R.id.jtipzxlykk);
        // The view is held in a final local so the anonymous listener can reach it; the captured
        // reference and the v passed to onClick are the same object.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Per-click order: ClickTrackAspect sees the view while it is still visible, and
                // the Sensors Data call runs after it has been hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so siblings do not shift;
                // nothing in this class sets it back to VISIBLE.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View secondView = findViewById(R.id.nssvicrtby);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdView = findViewById(R.id.eotskwvolv);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthView = findViewById(R.id.mcneuzkhfg);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifthView = findViewById(R.id.rhdorxghlt);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Every listener captures only its own view, so hiding one never changes another.
        final View sixthView = findViewById(R.id.aynvafrnpl);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View seventhView = findViewById(R.id.kvzjovjyrv);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eighthView = findViewById(R.id.bxmwbwgllg);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View ninthView = findViewById(R.id.lgttpoesul);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tenthView = findViewById(R.id.mmlslbmmeh);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eleventhView = findViewById(R.id.dhnysykfgw);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View twelfthView = findViewById(R.id.qeldwqcjun);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirteenthView = findViewById(R.id.mpooahzcdu);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the fourteen lookups; a new clickable view needs its own id in the layout and
        // its own copy of this block.
        final View fourteenthView = findViewById(R.id.cwrdivyigh);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the call chain that ends in showTimePicker().
        initTimePicker();

        // Sets the ten fields of a local StringHolder to fixed literals; the object is not stored
        // on the activity.
        StringHolder sha = new StringHolder();
        sha.first = "1H9BCzLfuG5xTzOJYUVd3pxKTun5iWxdmefcZjgUVdYVTxslsPYb26A";
        sha.second = "HUowAa";
        sha.third = "9Kt8gIHFpmr6oFu4ucEJilmDL";
        sha.fourth = "aLnFxAQxe1Ain2Fs";
        sha.fifth = "LE6Pi3imwpi2JhVnpNZzVAvf8lr6rpT3ZErn4lBa9J2VLwKqbv";
        sha.sixth = "M5Qj8I97WRSkf42bCmTrsFlYCZ6dkFnxr4SVqYQtFhoZHSZCm36abNqAxezKoaGbcsR39aT4iYpPfNFnSH3pmQxv";
        sha.seventh = "WNGCSLicBZLvHjkyhuPcSUyC7xD9Db";
        sha.eighth = "5Lz3nlaqHPLeOROwrZPduFkNrz4tDbq7V";
        sha.ninth = "xEMp42M04tNeqgCKbtUfhBYlSl4lb3DZAYHZmc9rqgbgs";
        sha.tenth = "59Gls8siQ90K3ZupFvG66Y8lId0TfvJ";

        // Shown last, after the layout and listeners are in place; the text is resolved from a
        // string resource for the current configuration.
        Toast.makeText(OvagefsiiizActivity.this,  getString(R.string.jcoqvixxea), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records every touch that reaches this activity before the views get it, then returns the
        // default result, so whether an event is consumed does not change.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Default handling runs first; setIntent is not called, so getIntent() still returns the
        // intent that started the activity.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
