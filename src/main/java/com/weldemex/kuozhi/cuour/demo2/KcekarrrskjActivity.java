/*
 * Android screen that inflates its layout, makes each of nine views in it hide itself when
 * clicked, runs a straight chain of twenty relay methods, fills a FeatureSwitch with nine strings
 * and shows a short toast. The relays form one linear path: firstRelay calls secondRelay, and so
 * on up to twentiethRelay, which ends in showToggleButton. Calling any relay therefore runs every
 * later link. Each click, touch and new intent is also handed to tracking helpers around the
 * normal platform handling.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.FeatureSwitch;

/**
 * Declares no fields. All per-screen state lives in the view hierarchy set up in onCreate, and
 * each listener reaches its own view through an effectively final local.
 */
public class KcekarrrskjActivity extends Activity {


    public void fourteenthRelay() {
        fifteenthRelay();
    }

    /**
     * Final link of the chain: reached from firstRelay after nineteen forwarding calls, and the
     * only relay that does more than forward.
     */
    public void twentiethRelay() {
        showToggleButton();
    }

    public void fifthRelay() {
        sixthRelay();
    }

    public void fourthRelay() {
        fifthRelay();
    }

    /**
     * Builds a ToggleButton with this activity as its context and marks it visible. Nothing here
     * adds it to a view group, so the call changes only that new object and not the inflated
     * layout.
     */
    public void showToggleButton() {
        new ToggleButton(this).setVisibility(View.VISIBLE);
    }

    public void seventeenthRelay() {
        eighteenthRelay();
    }

    public void thirteenthRelay() {
        fourteenthRelay();
    }

    public void seventhRelay() {
        eighthRelay();
    }

    public void secondRelay() {
        thirdRelay();
    }

    public void twelfthRelay() {
        thirteenthRelay();
    }

    public void eleventhRelay() {
        twelfthRelay();
    }

    public void ninthRelay() {
        tenthRelay();
    }

    public void eighthRelay() {
        ninthRelay();
    }

    public void nineteenthRelay() {
        twentiethRelay();
    }

    public void thirdRelay() {
        fourthRelay();
    }

    /**
     * All setup runs here in sequence: layout, listeners, relay chain, config object, then the
     * toast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before every findViewById below. Until a content view is set, each lookup
        // returns null and the following setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_cekarrrskj);

        // Relies on this id existing in layout_cekarrrskj. A null result would crash onCreate on
        // the next line.
        View viewId2131364439Btn = findViewById(R.id.viewId2131364439);
        viewId2131364439Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order inside every listener: the local tracker first, then the view is hidden,
                // then the analytics SDK records the click with the same view.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so neighbouring views do not shift.
                // Nothing makes the view visible again, so each view hides on its first click and
                // stays hidden until the layout is inflated again.
                viewId2131364439Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View resourceId2131364875Btn = findViewById(R.id.resourceId2131364875);
        resourceId2131364875Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId2131364875Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View viewId2131369420Btn = findViewById(R.id.viewId2131369420);
        viewId2131369420Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewId2131369420Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View resId2131372139Btn = findViewById(R.id.resId2131372139);
        resId2131372139Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131372139Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthBtn = findViewById(R.id.iijmhzptbm);
        fifthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View resId2131375206Btn = findViewById(R.id.resId2131375206);
        resId2131375206Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131375206Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhBtn = findViewById(R.id.hqfanrsgfr);
        seventhBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthBtn = findViewById(R.id.ciobaufxpp);
        eighthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View resId2131368653Btn = findViewById(R.id.resId2131368653);
        resId2131368653Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131368653Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the full relay chain synchronously on the main thread, twenty nested calls deep,
        // before the config object is built.
        firstRelay();
        // Local object. The nine string fields are assigned one by one and live only as long as
        // this call.
        FeatureSwitch featureSwitch = new FeatureSwitch();
        featureSwitch.firstValue = "KSkKAYl3tfx5CSugic8tQplDUPFRSJqxmqRgxwZvvZaN5c6V96yCqh34O";
        featureSwitch.secondValue = "S15ZrOPIL4c9orJtLhKkmyJ1DAJ";
        featureSwitch.thirdValue = "opxExrcuTxiZEzTQ9YtxNBAT6JBJE3N8T0WDIMIn2";
        featureSwitch.fourthValue = "R4gqgDzHVPE3DqNNT0j941hTRBK6qnNdM";
        featureSwitch.fifthValue = "8Z02UawbsZGWy7hiBST9sTZ5IwLFlJBQVaVU86";
        featureSwitch.sixthValue = "Ps1pQQYzvlMP9OorP1lIbO7xzUPEQn15wNCWTihoZPPeQ1AQm3lmSST5CiOUVrsTMrRgF36";
        featureSwitch.seventhValue = "YjZ1fGeGGYox07FMCNha4mdrJo93Q5KoIv5CFOPkRyRrGWpf2ea5vcfqyL3xurkZStvHnFymKyOZEHJlT6cAwly2qke5rZcTOK";
        featureSwitch.eighthValue = "cmhJwwb3dPU1n5A11O5Vvam45pkstlNV9FJd9kbvo5CpeF";
        featureSwitch.ninthValue = "qhybQIZvcL2yRhiaNc66vV7tRdZDFIGg336xBEiJ";
        // Text comes from string resource dpyoadejbd and is shown with LENGTH_SHORT after all
        // other setup is done.
        Toast.makeText(this, getString(R.string.dpyoadejbd),Toast.LENGTH_SHORT).show();
    }

    public void tenthRelay() {
        eleventhRelay();
    }

    public void firstRelay() {
        secondRelay();
    }

    public void eighteenthRelay() {
        nineteenthRelay();
    }

    public void fifteenthRelay() {
        sixteenthRelay();
    }

    public void sixteenthRelay() {
        seventeenthRelay();
    }

    public void sixthRelay() {
        seventhRelay();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches the tracker before normal dispatch. The platform's result is
        // returned unchanged, so tracking does not consume or block touches.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called when a running instance is reused for a new intent. super runs first, then the
        // push helper receives the same intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
