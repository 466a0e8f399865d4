/*
 * Activity that inflates one layout with seven views that each hide themselves when tapped, and
 * that reports clicks, touches and new intents to ClickTrackAspect and the SensorsData helpers.
 * After the listeners are set, onCreate calls startButtonChain. That call passes control through
 * twenty-one single-call methods, in an order unrelated to their declaration order, until
 * showButton builds a detached Button and marks it visible. onCreate then fills a TextRecord's
 * eight fields with literal strings and shows a short toast. Whatever their names say, no method
 * in the chain hides or repeats anything.
 */
package com.weldemex.kuozhi.cuour.xasnupvfxo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TextRecord;

public class ButtonsActivity extends Activity {

    /**
     * Step 17 of 21, reached from cycleButtonSchedule; calling it directly runs only the last five
     * links, 17 to 21.
     */
    public void scheduleButtonReveal() {
        forwardButtonScheduled();
    }
    /**
     * Step 2, called only by startButtonChain.
     */
    public void hideButtonGroup() {
        cycleButtonStart();
    }
    public void showButtonGroup() {
        chainButtonGroup();
    }
    // Entry of the call chain that ends in showButton()
    public void startButtonChain() {
        hideButtonGroup();
    }
    public void relayButtonSequence() {
        showButtonGroup();
    }
    public void forwardButtonReveal() {
        revealButton();
    }
    public void forwardButtonGroup() {
        chainButtonHide();
    }
    public void chainButtonSequence() {
        relayButtonSequence();
    }
    public void chainButtonGroup() {
        chainButtonReveal();
    }
    /**
     * Step 21 and the end: the new Button is never added to the content view, so the seven views
     * on screen are unaffected.
     */
    public void showButton() {
        new Button(this).setVisibility(View.VISIBLE);
    }
    public void chainButtonReveal() {
        forwardButtonGroup();
    }
    /**
     * Step 13, reached from forwardButtonGroup.
     */
    public void chainButtonHide() {
        cycleButtonHide();
    }
    public void revealButton() {
        showButton();
    }
    /**
     * Step 6, reached from cycleButtonFinish; from here the chain-named methods take over.
     */
    public void chainButtonStart() {
        chainButtonSequence();
    }
    public void chainButtonCycle() {
        cycleButtonSchedule();
    }

    /**
     * Step 18, reached from scheduleButtonReveal.
     */
    public void forwardButtonScheduled() {
        forwardButtonReveal();
    }
    public void cycleButtonUpdate() {
        cycleButtonFinish();
    }
    public void cycleButtonHide() {
        chainButtonCycle();
    }
    public void cycleButtonSchedule() {
        scheduleButtonReveal();
    }
    /**
     * Step 3, reached from hideButtonGroup; steps 3 to 5 are the cycle-named start, update and
     * finish methods.
     */
    public void cycleButtonStart() {
        cycleButtonUpdate();
    }
    public void cycleButtonFinish() {
        chainButtonStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All seven ids looked up below must exist in this layout, since a null from findViewById
        // would make setOnClickListener throw.
        setContentView(R.layout.layout_yjmrrzbyoi);

        View firstView = findViewById(R.id.fyerreuozt);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Hiding happens after ClickTrackAspect records the click and before
                // SensorsDataAutoTrackHelper does; INVISIBLE keeps the view's space but stops taps
                // from reaching it.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The next six blocks repeat the first with their own id and captured local.
        View secondView = findViewById(R.id.tvwsffgjyb);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.kzaubsgpkm);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.ujiylybkha);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.nkukqjseva);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.hsbqmvzhse);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.inmlubmwsq);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the 21-step chain once, after every listener is set; it leaves the seven views as
        // they are.
        startButtonChain();
        // A new TextRecord is built on each run of onCreate and given eight literal strings.
        TextRecord texts = new TextRecord();
        texts.first = "3SF1LCOODcNfd6WFPB3A2deze36WB";
        texts.second = "cJrJjZRKFhzzYFowau1Wf3fuKvs0VE";
        texts.third = "0JHd0OJ65P48dqUQQhU3IDDghe7BfYBg5LIpIQ1NgQf";
        texts.fourth = "DS9TpQOI8l9HHCNJsa4iAzLof";
        texts.fifth = "1m6sKaFZ6ZNhoj";
        texts.sixth = "ajYFLr5KZW";
        texts.seventh = "UyhjfEKZa6ZrK3Ke7JNVaQffA";
        texts.eighth = "z6dVGYSVbR9YEPQ6qPdcLfq8vvgPjhDbpr63";
        // Shown on every run of onCreate, re-creation included.
        Toast.makeText(this, getString(R.string.girbzdkxam), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are recorded before dispatch, so even a tap on an already hidden view reaches
        // ClickTrackAspect.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // setIntent is not called, so getIntent() still returns the intent that first started this
        // activity.
        super.onNewIntent(intent);
        //在此调用PushAutoTrackHelper.onNewIntent() 方法
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
