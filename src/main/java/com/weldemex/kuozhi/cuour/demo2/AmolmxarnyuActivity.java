/*
 * Shows the layout_molmxarnyu screen, in which sixteen views each hide themselves when tapped, and
 * reports every tap to ClickTrackAspect and to SensorsDataAutoTrackHelper. onCreate first wires
 * those listeners. It then enters a chain of public methods in which each method only calls the
 * next one, ending in showDatePicker, which builds a DatePicker. After that it fills a
 * RemoteConfigBundle with fixed strings and shows a short toast. Every touch passes through
 * ClickTrackAspect.trackTouch before normal dispatch, and an intent delivered to a running
 * instance is forwarded to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.RemoteConfigBundle;

public class AmolmxarnyuActivity extends Activity {

    /**
     * Third link, reached from setupPickers through preparePickerHost. Calling it directly still
     * runs every later link down to showDatePicker.
     */
    public void preparePicker() {
        openPicker();
    }

    public void updatePicker() {
        renderPicker();
    }

    public void clearPicker() {
        applyPicker();
    }

    /**
     * This is the end of the chain and the only link that does real work. It builds a DatePicker
     * with this activity as context and sets it VISIBLE, but the widget is not stored in a field
     * or added to the layout here.
     */
    public void showDatePicker() {
        new DatePicker(this).setVisibility(View.VISIBLE);
    }

    public void applyPicker() {
        refreshPicker();
    }

    /**
     * As a worked example, a direct call to rebindPicker makes seven more calls: clearPicker,
     * applyPicker, refreshPicker, updatePicker, renderPicker, displayPicker and showDatePicker.
     * Every entry point into the chain therefore ends in the same DatePicker creation.
     */
    public void rebindPicker() {
        clearPicker();
    }

    public void displayPicker() {
        showDatePicker();
    }

    public void refreshPicker() {
        updatePicker();
    }

    public void commitPicker() {
        stagePicker();
    }

    public void finishPicker() {
        closePicker();
    }

    public void archivePicker() {
        reloadPicker();
    }

    public void preparePickerHost() {
        preparePicker();
    }

    public void openPicker() {
        startPicker();
    }

    /**
     * Each link calls exactly one other link, and none calls back to an earlier one, so the chain
     * always terminates. A call back to any earlier link would recurse until a StackOverflowError.
     */
    public void reloadPicker() {
        rebindPicker();
    }

    public void stagePicker() {
        archivePicker();
    }

    public void closePicker() {
        commitPicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before anything else. Activity throws SuperNotCalledException
        // when an override skips it.
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. Otherwise each lookup
        // returns null, and the setOnClickListener call that follows throws a
        // NullPointerException. The same failure happens if any of the sixteen ids is missing from
        // layout_molmxarnyu.
        setContentView(R.layout.layout_molmxarnyu);

        // The same block repeats for sixteen views. The local is final so the anonymous listener
        // can capture it, and each listener hides exactly the view it is attached to, which is
        // also the v it receives.
        final View hideView1 = findViewById(R.id.wrtvnumush);
        hideView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracking order is fixed: the custom tracker is called before the view is
                // hidden, and the SensorsData report comes last, after the visibility change.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the remaining views do not
                // shift. A parent does not route touches to an invisible child, and nothing shown
                // makes the view visible again, so a hidden view normally gets no further taps.
                hideView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView2 = findViewById(R.id.aqsgcjtfkh);
        hideView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView3 = findViewById(R.id.oikatxglfe);
        hideView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView4 = findViewById(R.id.vmdgtckdbf);
        hideView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView5 = findViewById(R.id.ahnxgiwdmz);
        hideView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView6 = findViewById(R.id.qmftzgfvfs);
        hideView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView7 = findViewById(R.id.sajahjebhv);
        hideView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView8 = findViewById(R.id.nvtdaiezag);
        hideView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView9 = findViewById(R.id.wgxwfoylqq);
        hideView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView10 = findViewById(R.id.sgvpquatwc);
        hideView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView11 = findViewById(R.id.zaxeqbpxfg);
        hideView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView12 = findViewById(R.id.icmicwemas);
        hideView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView13 = findViewById(R.id.jiibhbcrea);
        hideView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView14 = findViewById(R.id.pqdhvqhksg);
        hideView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView15 = findViewById(R.id.ealfiioycp);
        hideView15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView16 = findViewById(R.id.dznawhnaaq);
        hideView16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The forwarding chain runs only after all sixteen listeners are set. It runs
        // synchronously on the main thread, so it finishes before the bundle is built and the
        // toast appears.
        setupPickers();

        // The bundle is filled one field at a time and stays a local of onCreate. This method
        // keeps no reference to it and passes it nowhere.
        RemoteConfigBundle remoteConfigBundle = new RemoteConfigBundle();
        remoteConfigBundle.setting1 = "SdYhppU6ftAzAFRr4RKBA0";
        remoteConfigBundle.setting2 = "4NNUr70FEGoe3RPivYGK9FDKkmpBZn3";
        remoteConfigBundle.setting3 = "UjH4NJa4xN676z4NfJUtO2oho9ZpF0NvCfg2bgn";
        remoteConfigBundle.setting4 = "093wZ5u9g12gWA3jHvIM9hqZjvLpILT4qIpvvC";
        remoteConfigBundle.setting5 = "iy5aLgWd2NTITzEDu8jCSxKLudA9L94xdGUfcRqo9";
        remoteConfigBundle.setting6 = "83LWohf2jmzQ5ogfKc9CltjApI9kgW3q331LdU33yly";
        remoteConfigBundle.setting7 = "39hlVay4J8c5IAsp4CRjP2P7rfKVWIZpZOk8qTPrPl5B1zqo3YKerZzAOZZIYchOFfj1LxUttKKMKojZ2zLFGHUjkbyISBUuvMZ1MPakc7SVYg49Esji7GC";
        remoteConfigBundle.setting8 = "FupPETKTH4Zz7iNb9T41ZeiWHI4Gsux";
        remoteConfigBundle.setting9 = "rZjI9c85UxCvh2gdJaWcc8CxWIN";
        remoteConfigBundle.setting10 = "Q9rOhTTq4S3jjWHQZR4GgEqkta155EmB09";
        remoteConfigBundle.setting11 = "UAYHkyZTqdCYd87Z5f5KpitaxBQ";
        remoteConfigBundle.setting12 = "7CzKHxQMqYDr9yo9z8EuZUSrWRL20ivJ5TA0kF65dk4";
        remoteConfigBundle.setting13 = "ScgAVLMlLezds5xg1S7Vzyxyqy8Zf0Jl9ZyGGTg1TNR";

        // The toast is shown last, once the layout and listeners are in place. Its text comes from
        // the string resource ahnxccdadj, so changing the message means editing resources, not
        // this call.
        Toast.makeText(this, getString(R.string.ahnxccdadj), Toast.LENGTH_SHORT).show();
    }

    /**
     * Fifth link in the chain. It hands off to finishPicker, which then leads on to closePicker
     * and commitPicker. The methods are declared out of chain order, so trace the calls rather
     * than the file layout.
     */
    public void startPicker() {
        finishPicker();
    }

    public void renderPicker() {
        displayPicker();
    }

    /**
     * Entry point, called once from onCreate. Full path: setupPickers, preparePickerHost,
     * preparePicker, openPicker, startPicker, finishPicker, closePicker, commitPicker,
     * stagePicker, archivePicker, reloadPicker, rebindPicker, clearPicker, applyPicker,
     * refreshPicker, updatePicker, renderPicker, displayPicker, showDatePicker.
     */
    public void setupPickers() {
        preparePickerHost();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event that reaches this window is handed to trackTouch first, including
        // touches that no listener handles. The boolean from super is returned unchanged, so event
        // consumption stays as the platform decides.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent runs first. It does not replace the value returned by getIntent(), so
        // later reads still see the starting intent unless setIntent is called.
        super.onNewIntent(intent);
        // The newly delivered intent is then passed, together with this activity, to the push
        // tracker.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
