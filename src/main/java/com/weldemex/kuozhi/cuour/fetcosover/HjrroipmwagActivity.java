/*
 * Shows a screen of fifteen tappable views, fills in a configuration holder, and shows a short
 * toast. Clicks and touches are reported to two tracking helpers. onCreate inflates the layout and
 * gives each view a listener that reports the click, hides the view, and reports it again. It then
 * runs an eleven-step call chain, from firstStep to eleventhStep, that ends in createScrollView.
 * Afterwards it fills nine string fields of a ConfigBundle and shows a toast. dispatchTouchEvent
 * and onNewIntent add tracking around the default platform behaviour.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigBundle;

public class HjrroipmwagActivity extends Activity{

    /**
     * Link nine of eleven. The chain order comes only from which method each one calls, not from
     * where it is declared in the file.
     */
    public void ninthStep(){
        tenthStep();
    }

    public void secondStep(){
        thirdStep();
    }

    public void fifthStep(){
        sixthStep();
    }

    public void seventhStep(){
        eighthStep();
    }

    /**
     * Last link. It is the only step that builds anything; every earlier step just forwards the
     * call.
     */
    public void eleventhStep(){
        createScrollView();
    }

    public void fourthStep(){
        fifthStep();
    }

    public void eighthStep(){
        ninthStep();
    }

    /**
     * Starts the chain. One call here makes ten further calls, through tenthStep and eleventhStep,
     * before createScrollView runs.
     */
    public void firstStep(){
        secondStep();
    }

    public void thirdStep(){
        fourthStep();
    }

    public void sixthStep(){
        seventhStep();
    }

    /**
     * Uses the activity as the ScrollView's Context. The reference stays in a local and is gone
     * when the method returns.
     */
    public void createScrollView(){
        final ScrollView scrollView = new ScrollView(HjrroipmwagActivity.this);
        scrollView.setVisibility(View.VISIBLE);
    }

    public void tenthStep(){
        eleventhStep();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the lookups below. Without it findViewById returns null for every id.
        setContentView(R.layout.layout_jrroipmwag);

        // If cjvykiplse is not in layout_jrroipmwag, this returns null and the setOnClickListener
        // on the next line throws.
        final View firstView = findViewById(R.id.cjvykiplse);
        // The anonymous listener captures the final local, so each tap hides the view that was
        // tapped. INVISIBLE leaves the view's space in the layout, so nothing shifts.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker runs before the view is hidden and the Sensors helper runs
                // after it. All fifteen blocks keep this order.
                ClickTrackAspect.trackViewClick(v);
                firstView.setVisibility(View.INVISIBLE);
                // After this the view gets no more taps, because Android does not deliver touches
                // to invisible views. Each listener therefore fires at most once while the view
                // stays hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.luaempyjtr);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.xvdhsgjmxs);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.kcrcvtkucu);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.erykmcrnjn);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.llmjniwqzx);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.zcdhxgpqau);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.tipjodeopb);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.yadmipqkek);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // From here on the blocks repeat the same pattern with different ids and locals. Changing
        // one block does not affect any other.
        final View tenthView = findViewById(R.id.zaaxeecoci);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView = findViewById(R.id.kuyxoazeuh);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View twelfthView = findViewById(R.id.annkbpsibd);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirteenthView = findViewById(R.id.pqqcnppbyl);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourteenthView = findViewById(R.id.vkdegbhxyt);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Fifteenth and last view wired here. Each block finds its own view, so adding one means a
        // new id in the layout plus a new block of the same shape.
        final View fifteenthView = findViewById(R.id.qefxtdsbnj);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // Runs the step chain, which ends by creating a scroll view that is never attached.
        firstStep();
        // Built locally and given nine literal strings, first to ninth. The bundle is not stored
        // in a field or passed on, so it is out of reach after onCreate returns.
        final ConfigBundle configBundle = new ConfigBundle();
        configBundle.first = "BjoG0vNp8PNxdtbF8";
        configBundle.second = "auvf4I2Sub4rxAIrPxtvaL7aHctlDEBj9DpWygRHfNVc44KF";
        configBundle.third = "5j0hC8nb";
        configBundle.fourth = "7r5Q170CF4fU95vCpVFJZBKz6PCoClEhgN2DrSLrlT6uPHDbKa6af9enkbdWVqMQPsoSh4Vx80i6qzM6";
        configBundle.fifth = "7GqGzYGTGknyYUmIbwsRs4je2MkkVxZ8yiR95J";
        configBundle.sixth = "xKSrAV3CrfW9DeS5UAHbsvm7g6AGvpuZ7Z";
        configBundle.seventh = "9z0sZUYgQYAcNyH";
        configBundle.eighth = "f09AzZfFWtF";
        configBundle.ninth = "jWUJQD0PoWhx49cvwsQbcl";
        // getString resolves the resource for the current configuration, so the toast text can
        // vary with the locale.
        String displayNmae = getString(R.string.kadljczuqx);
        // makeText uses the activity as its Context. LENGTH_SHORT selects the platform's shorter
        // display time.
        Toast.makeText(this, displayNmae, Toast.LENGTH_SHORT).show();
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The helper is given both the activity and the new intent, after super has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports every touch before normal dispatch, including touches that child views or
        // listeners then consume.
        ClickTrackAspect.trackTouchEvent(ev);
        // Keeps the superclass return value, so tracking does not change whether an event counts
        // as handled.
        return super.dispatchTouchEvent(ev);
    }
}
