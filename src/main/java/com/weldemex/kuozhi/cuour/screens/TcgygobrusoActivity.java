/*
 * Activity screen that inflates its layout, makes thirteen views hide themselves when tapped, and
 * reports taps and touches to two tracking helpers. onCreate does all setup in one pass, in this
 * order: it binds the click listeners, runs the seek bar call chain, fills a TextRecord with fixed
 * strings and shows a short toast. Every touch goes through dispatchTouchEvent first, so
 * ClickTrackAspect sees it before any child view does. Each click listener then reports the same
 * tap again, to ClickTrackAspect and to SensorsDataAutoTrackHelper. onNewIntent passes intents
 * that reach an already running instance to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import model.TextRecord;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

public class TcgygobrusoActivity extends Activity {
    /**
     * Entry point of a two-step chain: setupSeekBar calls displaySeekBar, which calls showSeekBar.
     * onCreate runs it once, after all thirteen click listeners are bound.
     */
    public void setupSeekBar() {
        displaySeekBar();
    }

    public void displaySeekBar() {
        showSeekBar();
    }

    /**
     * Builds a new SeekBar with this activity as its context and sets it VISIBLE. The widget is
     * held only in a local variable, so nothing else in this class can reach it after the method
     * returns.
     */
    public void showSeekBar() {
        SeekBar sb = new SeekBar(this);
        sb.setVisibility(View.VISIBLE);
    }

    /**
     * Android calls this once when the activity is created. super.onCreate must come first, and
     * setContentView must run before any findViewById, because those lookups search the layout it
     * inflates.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.layout_cgygobruso);

        // findViewById returns null if this id is not in layout_cgygobruso, and setOnClickListener
        // on the next line would then throw a NullPointerException. That would end onCreate before
        // the later views get listeners, so every id here must exist in that layout.
        View view1 = findViewById(R.id.chopvmzbzr);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // view1 is the same object as v here; the anonymous class can use it because it is
                // an effectively final local.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The remaining twelve blocks repeat the same pattern, each with its own view id: tracked
        // tap, then hide, then tracked again.
        View view2 = findViewById(R.id.fjgcjhmipi);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.aoctbwuvoz);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.mtmbmioaee);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.jlzsupxvqy);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.aktqherujp);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.isdpzgxfog);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.fgpiwgmdpq);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.gluyzatdxr);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view10 = findViewById(R.id.afnevqjeuy);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view11 = findViewById(R.id.xnighvfcxb);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view12 = findViewById(R.id.omfkbfghmy);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view13 = findViewById(R.id.mfmjfuotxc);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the seek bar chain once per creation; it does not touch any of the inflated views.
        setupSeekBar();

        // Fills the public fields of a new TextRecord with four fixed strings; onCreate keeps no
        // field reference to the object.
        TextRecord record = new TextRecord();
        record.text1    = "m5nkPfoiZvR6";
        record.text2    = "bVhooJlxQMmqFRbOM3nwTk";
        record.text3    = "1q9l0QdTkE8Ia0qxm7FPAluor53kMLZuZ";
        record.text4    = "pqh9M8oCS2SRp9qumZADhvtgMdahpoIIo7f4whWofE5lJiLY0TgOqjr2VCpM";
        // Shows a short toast whose text comes from a string resource, once per creation, so it
        // appears again whenever Android re-creates the activity.
        Toast.makeText(this, getString(R.string.vmmeemnixq), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every touch event for this window enters here before any view sees it.
     * ClickTrackAspect.trackTouch records it first, then the default dispatch delivers it. The
     * boolean result, true when some view consumed the event, is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Android calls this instead of onCreate when an intent is delivered to an instance that is
     * already running. super runs first, then the intent goes to PushAutoTrackHelper. setIntent is
     * not called, so getIntent still returns the intent that started the activity.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
