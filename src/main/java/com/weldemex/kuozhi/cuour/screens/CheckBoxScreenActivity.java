/*
 * Builds a screen from layout_check_box_screen in which each of fourteen views hides itself when
 * tapped, then runs a three-hop forwarding chain ending in showCheckBox, fills a TextHolder and
 * shows a toast. Every click is reported to ClickTrackAspect before the view changes and to
 * SensorsDataAutoTrackHelper after it. Every touch on the window is reported once more in
 * dispatchTouchEvent. onCreate must inflate the layout before any lookup, and onNewIntent hands
 * reused-instance intents to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import holders.TextHolder;

public class CheckBoxScreenActivity extends Activity {
    /**
     * Middle link of the chain. runCheckBoxChain calls this, this calls forwardCheckBox, and that
     * calls showCheckBox, so no link adds behaviour beyond its single call.
     */
    public void forwardCheckBoxAgain() {
        forwardCheckBox();
    }

    public void runCheckBoxChain() {
        forwardCheckBoxAgain();
    }

    public void forwardCheckBox() {
        showCheckBox();
    }

    /**
     * Creates a CheckBox with this activity as its Context and marks it VISIBLE. It is not added
     * to any layout here, so nothing appears on screen and the reference is dropped on return.
     */
    public void showCheckBox() {
        CheckBox mynewBtn = new CheckBox(this);
        mynewBtn.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because they search the tree this
        // inflates. If an id is missing from this layout, findViewById returns null and the next
        // setOnClickListener throws.
        setContentView(R.layout.layout_check_box_screen);

        View firstView = findViewById(R.id.check_box_screen_first);
        // The anonymous listener can capture firstView because the local is never reassigned. The
        // thirteen blocks that follow repeat this pattern with their own ids.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // For each click the ClickTrackAspect report comes first, then the view hides,
                // then SensorsData records it, so both trackers receive the same v, which is
                // firstView itself.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so its siblings do not shift. A parent
                // does not route taps to an invisible child, and nothing here restores visibility,
                // so each view hides at most once per activity instance.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.check_box_screen_second);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.check_box_screen_third);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.check_box_screen_fourth);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.check_box_screen_fifth);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.check_box_screen_sixth);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.check_box_screen_seventh);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.check_box_screen_eighth);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.check_box_screen_ninth);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.check_box_screen_tenth);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.check_box_screen_eleventh);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = findViewById(R.id.check_box_screen_twelfth);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView = findViewById(R.id.check_box_screen_thirteenth);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourteenthView = findViewById(R.id.check_box_screen_fourteenth);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Runs only after all fourteen listeners are attached. It goes through
        // forwardCheckBoxAgain and forwardCheckBox to showCheckBox and never touches the inflated
        // views.
        runCheckBoxChain();

        // The holder is filled here and not read afterwards.
        holders.TextHolder textHolder = new holders.TextHolder();
        textHolder.first = "gjuYcZ1KyHNuSN1buwAUpClFpqjTNH2JS7QU2xPmYeNK2I1dZYNzORQZ";
        textHolder.second = "Z05kdNExcqNRpTrl2kWgaLtEN1ZmVqTJkY1dLwkW4gjWhulFZf9DphWQWuSqZFxl6rrFnEBwqZ";
        textHolder.third = "V2DzwWZkjHiNC30BMUoV01W3bI7JL7xEhbVMwkEJNwalyggKPlTFKkg";

        // Shown on every onCreate, including a recreation with a non-null savedInstanceState,
        // because nothing checks that bundle.
        Toast.makeText(this, getString(R.string.check_box_screen_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Report every touch before normal dispatch.
        ClickTrackAspect.trackTouch(event);
        // Returning the superclass result leaves consumption unchanged, so the tracking call never
        // affects whether a touch is handled.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first so the platform's handling is done before PushAutoTrackHelper sees the
        // intent. getIntent still returns the original intent because setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
