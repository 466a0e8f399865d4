/*
 * Shows a screen of twelve views that are each hidden on tap, with click, touch and new-intent
 * tracking layered on the standard callbacks. onCreate inflates the layout, binds one listener per
 * view id that tracks the click, sets the view INVISIBLE and tracks it again, then calls
 * restartProgress. That starts a fifteen-step chain of single-call methods that ends by building
 * one ProgressBar that is never added to the screen. Afterwards it builds a CircleType and shows a
 * short toast.
 */
package com.weldemex.kuozhi.cuour.khpkkxflbc;

import android.app.Activity;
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

import v7.CircleType;

public class SjvcnmeatfjActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required before anything else; the framework throws if an activity's onCreate skips this
        // call.
        super.onCreate(savedInstanceState);

        // findViewById only works once the content view is set, so this line must stay ahead of
        // every lookup.
        setContentView(R.layout.layout_jvcnmeatfj);
        // If this id is absent from the layout, findViewById returns null and the listener
        // registration below throws.
        View firstCell = findViewById(R.id.htpcbagsqu);
        firstCell.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space and stops further clicks on it; no code here
                // makes it visible again.
                firstCell.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same wiring as firstCell; each listener captures only its own view.
        View cell1 = findViewById(R.id.cpdregejbw);
        cell1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell2 = findViewById(R.id.rwtnharddf);
        cell2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell3 = findViewById(R.id.jivelfhcxh);
        cell3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell4 = findViewById(R.id.njohqqewbl);
        cell4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell5 = findViewById(R.id.bpccslsvlf);
        cell5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell6 = findViewById(R.id.hqmuqltpga);
        cell6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell7 = findViewById(R.id.cmwnxlcndk);
        cell7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell8 = findViewById(R.id.wektkuzhyi);
        cell8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell9 = findViewById(R.id.ibpnocjdwz);
        cell9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell10 = findViewById(R.id.gmhxvejtfl);
        cell10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell11 = findViewById(R.id.burjbbgbxs);
        cell11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Call order is restartProgress, startProgress, prepareProgress, repeatProgress,
        // replayProgress, applyProgress, cycleProgress, cycleProgressAgain, loopProgress,
        // pollProgress, advanceProgress, resetProgress, nudgeProgress, showProgressBar,
        // createProgressBar.
        restartProgress();
        // Constructed and discarded at once; no field is set and this class keeps no reference.
        new CircleType();
        // Runs last, so the toast appears only after all listeners and the chain have run.
        Toast.makeText(this, getString(R.string.snsddkykpw), Toast.LENGTH_SHORT).show();
    }

    /**
     * Chain entry and the only method onCreate calls directly; there is no branching, so any link,
     * if called alone, ends in createProgressBar.
     */
    public void restartProgress() {
        startProgress();
    }

    public void replayProgress() {
        applyProgress();
    }

    public void prepareProgress() {
        repeatProgress();
    }

    public void cycleProgress() {
        cycleProgressAgain();
    }

    /**
     * Final link; the ProgressBar uses this activity as context, but it has no parent view, so
     * making it VISIBLE puts nothing on screen.
     */
    public void createProgressBar() {
        new ProgressBar(this).setVisibility(View.VISIBLE);
    }

    /**
     * Twelfth link, three calls before the bar is created.
     */
    public void resetProgress() {
        nudgeProgress();
    }

    public void applyProgress() {
        cycleProgress();
    }

    public void loopProgress() {
        pollProgress();
    }

    public void nudgeProgress() {
        showProgressBar();
    }

    /**
     * Fourteenth link; forwards straight to createProgressBar.
     */
    public void showProgressBar() {
        createProgressBar();
    }

    public void cycleProgressAgain() {
        loopProgress();
    }

    public void repeatProgress() {
        replayProgress();
    }

    /**
     * Second link; forwards to prepareProgress.
     */
    public void startProgress() {
        prepareProgress();
    }

    public void pollProgress() {
        advanceProgress();
    }

    public void advanceProgress() {
        resetProgress();
    }

@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
    // Sees every touch before normal dispatch, including touches on cells already hidden.
    ClickTrackAspect.trackTouch(ev);
    // Keeps the framework's handled result so touch handling still works.
    return super.dispatchTouchEvent(ev);
}

@Override
@SensorsDataInstrumented
public void onNewIntent(Intent intent) {
    // Runs the framework's handling first, then lets the push helper examine the same intent.
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
}

}
