/*
 * Sets up a screen with nine views that each hide themselves when tapped, and reports taps,
 * touches and new intents to two tracking helpers. onCreate loads the layout, wires the listeners,
 * runs a six-step relay that ends in showProgressBar, fills a StringConfigThree with fixed
 * literals and shows a short toast. Touch tracking runs before normal dispatch. Push tracking runs
 * after the framework handles a new intent.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.extra.StringConfigThree;

public class SzgrcokrdnhActivity extends android.app.Activity {

    /**
     * Creates a ProgressBar with this activity as context and sets it VISIBLE; the widget is kept
     * only in a local variable.
     */
    public void showProgressBar() {
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * One link of the relay; each relayStep method only calls the next step.
     */
    public void relayStep6() {
		relayStep5();
	}

    public void relayStep5() {
		relayStep3();
	}

    /**
     * onCreate enters here. Control runs 4, 6, 5, 3, 2, 1 and then reaches showProgressBar, so all
     * six steps execute once per call with no cycle.
     */
    public void relayStep4() {
		relayStep6();
	}

    public void relayStep3() {
		relayStep2();
	}

    public void relayStep2() {
		relayStep1();
	}

    /**
     * relayStep1 is the only caller of showProgressBar, so every path through the relay ends here.
     */
    public void relayStep1() {
		showProgressBar();
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first, or the framework rejects the activity.
        super.onCreate(savedInstanceState);
        // The layout must be in place before findViewById is called. Every id below must exist in
        // layout_zgrcokrdnh, otherwise findViewById returns null and setOnClickListener throws
        // NullPointerException.
        setContentView(R.layout.layout_zgrcokrdnh);

// final so the anonymous listener can capture it; the eight blocks that follow repeat this pattern
// with their own ids.
final View firstView = findViewById(R.id.hglkoertiv);
firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Calls the first tracking helper before hiding the view and the second after.
                // INVISIBLE keeps the view's space, so the layout does not reflow.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View secondView = findViewById(R.id.zpsiekvvgm);
secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View thirdView = findViewById(R.id.spmskspkbu);
thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View fourthView = findViewById(R.id.wmnmqztcuh);
fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View fifthView = findViewById(R.id.omgyweyngg);
fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View sixthView = findViewById(R.id.trbwqoawsz);
sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View seventhView = findViewById(R.id.wummnmoyev);
seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View eighthView = findViewById(R.id.ycqvnbfhmk);
eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View ninthView = findViewById(R.id.beitxwxozd);
ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the relay chain down to showProgressBar()
        relayStep4();

        // Fills nine fields, alpha through iota, with fixed literals; the instance is not passed
        // to any later call here.
        StringConfigThree configThree = new StringConfigThree();
        configThree.alpha = "YSFeArY5LR2n4CmZwpB7DLCLZdtDKY7Hiyf0tGrJIKlt4QJqVj";
        configThree.beta = "kRSvZZFC";
        configThree.gamma = "ptcrfJUeoQ";
        configThree.delta = "Fzfk";
        configThree.epsilon = "m1UQ6BrgaTKwiPc0wLZytUoNjnaeQRCsrjpgBgQRe7W1P1AB";
        configThree.zeta = "cphNE7zKdA5essDrZCFqqGOtPUJcmvmqBkZMRyQjLbZSy6BL";
        configThree.eta = "meLykF80a5Q";
        configThree.theta = "mu4Odwsc2gFydNNsNSQWIFPKVD7ZiYW2qrRtlpwLF38TR7wWeuRPSLMbU7hZZ2YCWYr";
        configThree.iota = "449MnfE2wD7Neu1sVyiUvmTUPQNgcFKxZP";

        // Last step of onCreate; the toast shows on every creation of the activity, including
        // recreation.
        Toast.makeText(this, getString(R.string.ddlosvnvco), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records each touch before any child view handles it, including touches a child consumes.
        ClickTrackAspect.trackTouch(event);
        // super's result is returned unchanged, so tracking does not alter which view handles the
        // event.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the intent first; the push helper then receives this activity and
        // the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
