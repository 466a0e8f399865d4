/*
 * Builds a screen from layout_uahxdajsxw in which each of thirteen views reports a tap to two
 * click trackers and then hides itself. onCreate does all setup in a fixed order: it inflates the
 * layout, attaches the listeners, walks a seventeen-link relay chain that ends by creating a
 * TimePicker, fills an AppConfig with string literals, and finally shows a short toast. The
 * activity keeps no fields; each listener captures only its own local view reference. Touch events
 * and new intents are also passed to tracking helpers, alongside the platform's own handling.
 */
package com.weldemex.kuozhi.cuour.zcbkgiajml;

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

import app.AppConfig;

public class HuahxdajsxwActivity extends Activity {

    public void relayToTimePicker13() {
        relayToTimePicker12();
    }

    public void relayToTimePicker5() {
        relayToTimePicker4();
    }

    public void relayToTimePicker8() {
        relayToTimePicker7();
    }

    /**
     * Bottom link of the chain and the only relay that calls showTimePicker; every other
     * relayToTimePickerN simply calls relayToTimePicker(N-1).
     */
    public void relayToTimePicker1() {
        showTimePicker();
    }

    public void relayToTimePicker2() {
        relayToTimePicker1();
    }

    public void relayToTimePicker4() {
        relayToTimePicker3();
    }

    public void relayToTimePicker16() {
        relayToTimePicker15();
    }

    public void relayToTimePicker15() {
        relayToTimePicker14();
    }

    /**
     * Entry point used by onCreate. A call here passes through relayToTimePicker16 down to
     * relayToTimePicker1 and then showTimePicker, so one call nests eighteen frames; a call to
     * relayToTimePicker5 would instead run 5, 4, 3, 2, 1 and then showTimePicker.
     */
    public void relayToTimePicker17() {
        relayToTimePicker16();
    }

    public void relayToTimePicker14() {
        relayToTimePicker13();
    }

    public void relayToTimePicker6() {
        relayToTimePicker5();
    }

    public void relayToTimePicker7() {
        relayToTimePicker6();
    }

    public void relayToTimePicker9() {
        relayToTimePicker8();
    }

    public void relayToTimePicker3() {
        relayToTimePicker2();
    }

    public void relayToTimePicker11() {
        relayToTimePicker10();
    }

    public void relayToTimePicker10() {
        relayToTimePicker9();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called; without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, because findViewById searches this content view and
        // would find nothing before it is set.
        setContentView(R.layout.layout_uahxdajsxw);
        // findViewById returns null when the id is not in the inflated layout, and the next line
        // would then throw NullPointerException, so every id used here must exist in
        // layout_uahxdajsxw.
        View qoekevcjwxView = findViewById(R.id.qoekevcjwx);
        qoekevcjwxView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker runs while the view is still visible, and the analytics
                // helper runs last, after the view is hidden; keep this order if either tracker
                // depends on the view's state.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so its siblings do not move. A
                // hidden view stops receiving taps, and nothing in this class makes it visible
                // again, so each view reacts to taps only until the first one.
                qoekevcjwxView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The same hide-on-tap listener repeats for each remaining view. Each anonymous class
        // refers to its own effectively final local, so a copied block whose local is not renamed
        // would hide the wrong view.
        View mlqirxivpnView = findViewById(R.id.mlqirxivpn);
        mlqirxivpnView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                mlqirxivpnView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cmidcqgpqtView = findViewById(R.id.cmidcqgpqt);
        cmidcqgpqtView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cmidcqgpqtView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View swouljlafrView = findViewById(R.id.swouljlafr);
        swouljlafrView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                swouljlafrView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View urypdxhzqcView = findViewById(R.id.urypdxhzqc);
        urypdxhzqcView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                urypdxhzqcView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View zcuywinlwlView = findViewById(R.id.zcuywinlwl);
        zcuywinlwlView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                zcuywinlwlView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ecvhckugmkView = findViewById(R.id.ecvhckugmk);
        ecvhckugmkView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ecvhckugmkView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hzlspeuhplView = findViewById(R.id.hzlspeuhpl);
        hzlspeuhplView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hzlspeuhplView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fuidiiuvhuView = findViewById(R.id.fuidiiuvhu);
        fuidiiuvhuView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fuidiiuvhuView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View zqhlwrnbaqView = findViewById(R.id.zqhlwrnbaq);
        zqhlwrnbaqView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                zqhlwrnbaqView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View vtegepiqstView = findViewById(R.id.vtegepiqst);
        vtegepiqstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                vtegepiqstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ndostlpypwView = findViewById(R.id.ndostlpypw);
        ndostlpypwView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ndostlpypwView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View uuorklcdiuView = findViewById(R.id.uuorklcdiu);
        uuorklcdiuView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                uuorklcdiuView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Walks the relay chain down to showTimePicker()
        relayToTimePicker17();
        // The fifteen public fields are set one by one with fixed literals, and the object is held
        // only in this local variable.
        AppConfig appConfig = new AppConfig();
        appConfig.first = "rUStzTf2qh1iT";
        appConfig.second = "klcITEw8AYZvZpncQo7YAt3CTM9On4A8";
        appConfig.third = "GmqhEHEngfgp61kj9jBsG3ldSZtha";
        appConfig.fourth = "PnmiNTIV5PumRL0gp";
        appConfig.fifth = "A";
        appConfig.sixth = "nYoDp6jkEOkNqbrP6Umdc7l3LxpvKSV19NBzMAKuL3OiA";
        appConfig.seventh = "UfCduZUl3ekDT3HlxhbyWcZ1mQrJCMIVk";
        appConfig.eighth = "cWY9pSdxDJeahVxIWRII8EbKe5HqhFb";
        appConfig.ninth = "zgDZu15zFjrNOQoJi8COLZZqBkCLKLbEbZcDWFvC5NAcZFdnwJyVWMjtPTA9wiHELzjf7uuj3Y0";
        appConfig.tenth = "c61H6kyy9NuPvo";
        appConfig.eleventh = "OdkNZEIVi0gLteCYZ7baaHhyydHk";
        appConfig.twelfth = "uktrTmxEiriNyTDjSf0EV7nz5D7l93GrBUFDvJFrZA09vZpTHQ4yWpZQqclIC0DDANKdkQzOcU7ma0n";
        appConfig.thirteenth = "qAUZ0pzLVvrBOLfmAsvsfCci3JiOrx9drEqkzfeESNuI96ds";
        appConfig.fourteenth = "Ymj5xUQ0ie6mhJoun23OB49AgMaFeZhFN36HTnTmxqKnOU";
        appConfig.fifteenth = "rpc7cTv2vyIPaRL";
        // The toast is shown last, after the listeners and the relay chain are in place; getString
        // resolves the text from resources at this point, and LENGTH_SHORT uses the platform's
        // short display time.
        Toast.makeText(HuahxdajsxwActivity.this, getString(R.string.fvcqcthvgz), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch on this window reaches the tracker here before any child view gets it, so
        // touches that no listener consumes are recorded as well.
        ClickTrackAspect.trackTouch(ev);
        // Returning the superclass result keeps normal dispatch; skipping it would stop the view
        // listeners set in onCreate from ever firing.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Middle link: relayToTimePicker13 calls this, and it forwards to relayToTimePicker11.
     */
    public void relayToTimePicker12() {
        relayToTimePicker11();
    }

    public void showTimePicker() {
        // Each call creates a fresh TimePicker bound to this activity's context; no instance is
        // kept or reused between calls.
        new TimePicker(this).setVisibility(View.VISIBLE);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // super runs first so the platform handles the intent before the push helper does.
        // Activity does not update getIntent() here, so the helper gets the new intent only
        // through this parameter.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
