/*
 * Builds a screen from a layout in which each of sixteen views hides itself when tapped, and
 * reports clicks and touches to two tracking helpers. onCreate wires one listener per view, then
 * runs a chain of forwarding methods that ends in showSeekBar, and finally shows a short toast.
 * Every touch on the window passes through dispatchTouchEvent, which records the event before
 * normal dispatch. onNewIntent gives an intent delivered to an already running instance to the
 * push tracking helper after the framework has handled it.
 */
package com.weldemex.kuozhi.cuour.ceiknbgexy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import params.ParamsB;

/**
 * Keeps no fields. All per-view state lives in the final locals captured by the click listeners,
 * so recreating the activity rebuilds everything from the layout with every view visible again.
 */
public class SeekBarHideActivity extends Activity {

    /**
     * Runs on each creation of the activity, including recreation after a configuration change,
     * because savedInstanceState is never read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to be called. Without it the activity fails with
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The content view has to be set before the findViewById calls below, otherwise they
        // return null.
        setContentView(R.layout.layout_vglqwyojuq);

        // The reference is final so the anonymous listener can capture it. If the layout lacks
        // this id, findViewById returns null and the next line throws NullPointerException.
        final View view0 = findViewById(R.id.rlcrqznpnz);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The custom tracker records the click before the view is hidden, and the Sensors
                // Data helper records it last. Both helpers therefore see the view while it is
                // still visible.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // shift. An invisible view no longer receives touches, and nothing in this class
                // makes it visible again, so each view can be hidden once per activity instance.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The same hide-on-tap pattern repeats for each remaining id. The only difference is which
        // view is looked up and captured.
        final View view1 = findViewById(R.id.qacjeqvfzi);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view2 = findViewById(R.id.knlpstubes);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view3 = findViewById(R.id.aypzearmuo);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view4 = findViewById(R.id.nmwirfwwyt);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view5 = findViewById(R.id.rpaafnprbe);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view6 = findViewById(R.id.mwmyeukcru);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view7 = findViewById(R.id.eqwxqflgzs);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view8 = findViewById(R.id.jrnqkvngvx);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view9 = findViewById(R.id.hujygiauoj);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view10 = findViewById(R.id.acjwcvszzo);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view11 = findViewById(R.id.hqndtcsrvl);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view12 = findViewById(R.id.jynxoceisc);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view13 = findViewById(R.id.umntjnzath);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view14 = findViewById(R.id.yhbuffoogu);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The last of the sixteen listeners. All of them must be registered before runSeekChain
        // and the toast run below.
        final View view15 = findViewById(R.id.hzjrkruwcl);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Called once here, after every listener is in place. The call descends through
        // runSeekChain and each forwardSeek method in order before it reaches showSeekBar.
        runSeekChain();

        ParamsB paramsB = new ParamsB();
        paramsB.part1 = "BhbT3zTSvIp9uZIJ0JKDlm4";
        paramsB.part2 = "4OMcAYr7Ru7RBZS2PAtBdqx5Ti9LK51U5ddWVZsR4VJcvoFM6FdBAmvy";
        paramsB.part3 = "cjGWa0gSrtLQE65VuLNcUis0A4TojLTn9H5I";
        paramsB.part4 = "7cgKfQ5gI9BS9a0HI31RkvN36eOFom";
        paramsB.part5 = "7xn82Z8Un7aEA8gYs5e5ZKYjwUjVacKPUjH9SH0lzqAEoglgybi";
        paramsB.part6 = "BmaEaMzoeBt68nGKcPBgMZYUHDqDsNEJupvlb91VaOT4PrgM";
        paramsB.part7 = "ezxOqe6ojLltL1z4ZL7dV6Rs9Vj303UJ501fYlYxj5QDM2zcYGHCujkaQ5a0auZpws";
        paramsB.part8 = "haP1fUpInDrQz";
        paramsB.part9 = "Ck8gQUlfdI8D";
        paramsB.part10 = "dtwtGS5OlT3EVuIWdQafK9v5jb8iiI5kBo0GdwjfUakOfJwD0FN5fr6s6H42z4wP82dRFtaot";
        paramsB.part11 = "qL31kax45Qf";
        paramsB.part12 = "tUPgutJ2AOoIm6vSezuBf2lqaCAGErYMPnzSK0QYR2uvibvPjQech2Exak2jE4o87HL5lenHQRcCdxi9TK6lLQC8OUqQG";
        paramsB.part13 = "YFJmwt8UlsbKWmEbpBaA61CVs5CuaEWY5ArPfh2zM";
        paramsB.part14 = "6zDQctmCvuKoQ7q0uWh2BF8U9bT0aHNqJcGpFZny5Da3ZqMTV3T8";
        paramsB.part15 = "r6DcsUoBDlZPACAxghsGEoo";
        paramsB.part16 = "aK7NktAYCzKcQGROJVqSK1mlFiECedjLteY4UHvAwzpyx3N6GGPsjPVG";
        paramsB.part17 = "C0cZwf569cjKslAUFyRDCvI";
        paramsB.part18 = "Bas6St33hwZoAuPM9b2mMMKqxQ3hFMHUzK5knzJW";
        paramsB.part19 = "NEaFCpGCRmFDgpUHMZrYlDvMc4qHPFjOkPWudsM";
        // getString resolves the text from resources at show time. LENGTH_SHORT keeps the toast
        // briefly on screen, and it appears again on every recreation.
        Toast.makeText(this, getString(R.string.xbxbdfpxnz), Toast.LENGTH_SHORT).show();
    }

    // Passes through the forwarding chain down to showSeekBar().
    public void runSeekChain() {
        forwardSeekA();
    }

    /**
     * Each forwardSeek method only calls the next letter in sequence. Inserting or removing a step
     * changes the stack depth but not the outcome.
     */
    public void forwardSeekA() {
        forwardSeekB();
    }

    public void forwardSeekB() {
        forwardSeekC();
    }

    public void forwardSeekC() {
        forwardSeekD();
    }

    public void forwardSeekD() {
        forwardSeekE();
    }

    public void forwardSeekE() {
        forwardSeekF();
    }

    public void forwardSeekF() {
        forwardSeekG();
    }

    public void forwardSeekG() {
        forwardSeekH();
    }

    public void forwardSeekH() {
        forwardSeekI();
    }

    public void forwardSeekI() {
        forwardSeekJ();
    }

    public void forwardSeekJ() {
        forwardSeekK();
    }

    public void forwardSeekK() {
        forwardSeekL();
    }

    public void forwardSeekL() {
        forwardSeekM();
    }

    public void forwardSeekM() {
        forwardSeekN();
    }

    /**
     * The final link, which hands control to showSeekBar.
     */
    public void forwardSeekN() {
        showSeekBar();
    }

    /**
     * Within this class, only the chain started from onCreate calls this method, so it runs once
     * per creation.
     */
    public void showSeekBar() {
        // The SeekBar is created with this activity as its Context and lives only in this local
        // variable.
        SeekBar sm = new SeekBar(this);
        sm.setVisibility(View.VISIBLE);
    }

    /**
     * Overrides window-level dispatch, so every touch event is seen here before any child view or
     * listener gets it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records the raw event, including the down, move and up steps of a tap, before the
        // framework routes it.
        ClickTrackAspect.trackTouchEvent(ev);
        // Returning the framework's result leaves touch handling unchanged for the views.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called instead of onCreate when an intent reaches an instance that already exists, so the
     * push helper needs this second entry point.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework's handling comes first. The tracking helper is then given the same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
