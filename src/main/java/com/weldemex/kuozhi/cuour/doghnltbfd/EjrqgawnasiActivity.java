/*
 * Shows a screen of sixteen views that each hide themselves on tap. Every click is reported to
 * ClickTrackAspect before the view hides and to SensorsDataAutoTrackHelper after. onCreate binds
 * all sixteen listeners, then calls firstRelay. That call forwards through secondRelay, thirdRelay
 * and fourthRelay to showTableLayout. onCreate then fills a PairTextHolder and queues a short
 * toast. Touches pass through dispatchTouchEvent to ClickTrackAspect first, and intents delivered
 * to a running instance go to PushAutoTrackHelper once the platform has handled them.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.bean2.PairTextHolder;

public class EjrqgawnasiActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the lookups. Each of the sixteen ids must exist in
        // layout_jrqgawnasi: a null from findViewById makes setOnClickListener throw, and onCreate
        // then stops before the relays and the toast.
        setContentView(R.layout.layout_jrqgawnasi);

        final View firstView = findViewById(R.id.dudaawodpr);
        // An anonymous class may only capture final or effectively final locals, so each view is
        // held in a final variable. Inside the handler, firstView and v are the same object.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                // INVISIBLE rather than GONE, so the view keeps its space and the other fifteen do
                // not shift when it disappears.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.sfmtukmvjt);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.fgllwmvzuq);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.gjvsroplvp);
        // Each handler changes only its own view. Tapping this one leaves the other fifteen as
        // they were.
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.gutphvpdko);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.lqfsifnkmu);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                // Once hidden, a view no longer receives taps, so through touch each of these
                // handlers runs at most once per activity instance.
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.lfcxrwidfj);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.afwjrtsueq);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.oteubqlafq);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView = findViewById(R.id.nwesfmntld);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Worked count: after eleven distinct views are tapped, eleven are invisible and five
        // remain. No code in this class makes a view visible again, so the hidden count only grows
        // until the activity is recreated.
        final View eleventhView = findViewById(R.id.swsexcuegt);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View twelfthView = findViewById(R.id.wovfuecpkm);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirteenthView = findViewById(R.id.kemqftrpmz);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourteenthView = findViewById(R.id.onupjcqqhs);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifteenthView = findViewById(R.id.eakatmqpim);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the last of the sixteen bindings. A new view needs its id in the layout and a
        // block like this placed before firstRelay, so that it is bound before the chain runs.
        final View sixteenthView = findViewById(R.id.bmdmscygbe);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The whole chain, including showTableLayout, completes before onCreate goes on to the
        // PairTextHolder and the toast.
        firstRelay();

        PairTextHolder pair = new PairTextHolder();
        pair.first = "Z1Z1ddP3WzAojfPKUrA0z0k7GyS5OalKDkHt87K8ltnw1UgInpna7TTZFx2h1LUcbtNunD";
        pair.second = "4yH02CdouRIWv3VZKc7ADcltxFcaVVS";

        // getString resolves the text from resources for the current configuration. The toast is
        // queued on every onCreate, so each recreation, such as after a rotation, shows it again.
        Toast.makeText(EjrqgawnasiActivity.this, getString(R.string.jiobjrgjxh), Toast.LENGTH_SHORT).show();
    }

    public void showTableLayout(){
        // Takes the activity as its Context, so it can only run once the activity exists, as it
        // does when reached from onCreate.
        TableLayout tableLayout = new TableLayout(this);
        tableLayout.setVisibility(View.VISIBLE);
    }

    // Each relay only forwards to the next one; the chain ends in showTableLayout().
    public void firstRelay(){
        // Entering the chain further along skips the earlier steps. For example, calling
        // thirdRelay runs fourthRelay and then showTableLayout, two calls in all.
        secondRelay();
    }

    public void thirdRelay(){
        fourthRelay();
    }

    public void secondRelay(){
        thirdRelay();
    }

    public void fourthRelay(){
        showTableLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaches ClickTrackAspect before any view. Returning super's result leaves
        // dispatch unchanged, which the sixteen click handlers rely on to fire.
        ClickTrackAspect.onTouchEventDispatched(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The platform handling runs first, then the same intent goes to PushAutoTrackHelper.
        // Because the instance is reused, no listeners are bound again and no toast appears.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
