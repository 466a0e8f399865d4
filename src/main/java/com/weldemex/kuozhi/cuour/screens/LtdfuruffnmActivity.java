/*
 * Sets up a screen of five tappable views that each hide themselves when tapped, with every tap
 * and touch reported to two click trackers. onCreate inflates the layout, wires the listeners and
 * then calls startFlow, which passes through nineteen further single-call methods before
 * showFrameLayout builds a detached FrameLayout. Afterwards it fills a ConfigBundleT with fixed
 * strings and shows a short toast. The chain follows neither declaration order nor the method
 * names, so only the call targets tell which step comes next.
 */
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

import app.model2.ConfigBundleT;

public class LtdfuruffnmActivity extends Activity {
    /**
     * Chain entry used by onCreate. The full order, with no branch or loop, is startFlow,
     * advanceFrame, resumeFrame, applyFrame, pauseFrame, retryFrame, renewFrame, stepFrame,
     * displayFrame, syncFrame, endFrame, refreshFrame, reinitFrame, cycleFrame, rebuildFrame,
     * resetFrame, continueFrame, reloadFrame, suspendFrame, showFrameLayout.
     */
    public void startFlow() {
        advanceFrame();
    }

    /**
     * Nineteenth call counting from startFlow and the last delegation before the layout is built.
     */
    public void suspendFrame() {
        showFrameLayout();
    }

    public void resetFrame() {
        continueFrame();
    }

    public void refreshFrame() {
        reinitFrame();
    }

    public void syncFrame() {
        endFrame();
    }

    public void rebuildFrame() {
        resetFrame();
    }

    public void renewFrame() {
        stepFrame();
    }

    public void reloadFrame() {
        suspendFrame();
    }

    public void applyFrame() {
        pauseFrame();
    }

    public void reinitFrame() {
        cycleFrame();
    }

    public void retryFrame() {
        renewFrame();
    }

    public void advanceFrame() {
        resumeFrame();
    }

    public void displayFrame() {
        syncFrame();
    }

    public void stepFrame() {
        displayFrame();
    }

    /**
     * Fifth call from startFlow; despite its name it pauses nothing and only moves the chain on to
     * retryFrame.
     */
    public void pauseFrame() {
        retryFrame();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups below; each of the five ids has to be in this layout, or
        // findViewById returns null and setOnClickListener throws.
        setContentView(R.layout.layout_tdfuruffnm);
        // Each listener records the tap with the project tracker, hides the view, and then records
        // it with the Sensors Data helper. INVISIBLE keeps the view's space, so the other views do
        // not shift, and the hidden view no longer receives taps.
        final View view0 = findViewById(R.id.rmgphukhgk);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.vygkjcuzgv);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.djyblnqfbj);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.fnxjzqomcp);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.ydpxgaxolo);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Called once every listener is attached; the chain touches none of the five views.
        startFlow();
        // Filled in but not used further here.
        ConfigBundleT configBundle = new ConfigBundleT();
        configBundle.text1 = "F2gkI4QR3U5NQwdheyDi1";
        configBundle.text2 = "EdKtrl8yqU9FbJSl9";
        configBundle.text3 = "8QyGIRvfTO2ewRN3";
        configBundle.text4 = "6LQMHCnjkFezJ61EBcGU6jHE9vQUbkkwDFtvTvZM";
        configBundle.text5 = "CdrBn9TlDxKvFxgPy89MddKsbdYGJHuCw";
        configBundle.text6 = "433kiin2xPd9Y5WblwuqbRf8OuJJ9cN0gZJ5VkqphfFST0gqPKb3";
        configBundle.text7 = "YWZrkpkvOYkzr3QLeTUVA3QWPmVcYVZtKzUg29YfFwhj";
        configBundle.text8 = "DdaofWaRZnWA2xd2p7eklCGe1OVpDZCZrRHoZSDcny92yqmPculPUsw9oLLpKEng";
        configBundle.text9 = "WKqr65AWllog0R1BZo57JF7urTH5VfD3AblZrBO";
        configBundle.text10 = "wJkETC0swKFLINnr1M7hnPZpcbf";
        // Shown each time onCreate runs, recreation included, since the saved state is not
        // consulted.
        Toast.makeText(LtdfuruffnmActivity.this, getString(R.string.uvfhfbcnvv), Toast.LENGTH_SHORT).show();
    }

    public void resumeFrame() {
        applyFrame();
    }

    public void endFrame() {
        refreshFrame();
    }

    public void cycleFrame() {
        rebuildFrame();
    }

    /**
     * Creates a FrameLayout bound to this activity and sets it visible. It is held only in a local
     * and never attached, so the content view from onCreate is left unchanged.
     */
    public void showFrameLayout() {
        FrameLayout fl = new FrameLayout(this);
        fl.setVisibility(View.VISIBLE);
    }

    public void continueFrame() {
        reloadFrame();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports every touch event before normal dispatch and returns the super result, so touch
        // handling itself is unaffected.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first, then the push tracker receives the same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
