/*
 * Inflates a layout with eight views that each hide themselves when tapped, builds a ProgressBar
 * through a chain of forwarding methods, fills a ProgressBarDemoConfig with eight fixed strings
 * and shows a short toast. onCreate keeps a fixed order: layout, then listeners, then
 * relayProgressUpdate, which passes through relayProgress, reloadProgress and refreshProgress to
 * showProgressBar. Each tap is reported to ClickTrackAspect before the view hides and to the
 * analytics helper after. Touch events and new intents are also passed to tracking helpers.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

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

import app.model.extra.ProgressBarDemoConfig;

public class ProgressBarDemoActivity extends Activity {

    /**
     * Calling this link directly skips only relayProgressUpdate and still ends in showProgressBar.
     */
    public void relayProgress() {
        reloadProgress();
    }

    public void refreshProgress() {
        showProgressBar();
    }

    public void reloadProgress() {
        refreshProgress();
    }

    /**
     * Creates a fresh ProgressBar with this activity as context on each call and sets it visible;
     * nothing keeps it, so repeated calls share no state.
     */
    public void showProgressBar() {
        new ProgressBar(this).setVisibility(View.VISIBLE);
    }

    public void relayProgressUpdate() {
        relayProgress();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before findViewById; an id absent from this layout yields null,
        // and the following setOnClickListener would throw.
        setContentView(R.layout.layout_vozawwakun);
        View firstView = findViewById(R.id.mxgbqwejao);
        // The anonymous listener may capture firstView because the local is never reassigned, as
        // Java requires.
        firstView.setOnClickListener(new View.OnClickListener() {
            // Inside the handler the click is recorded, the view is hidden, then the click goes to
            // the analytics helper. INVISIBLE keeps the view's layout space so siblings do not
            // shift, and an invisible view no longer receives touches from its parent.
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.nysdkyxrzq);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.flbvsxbzfl);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.rjrbkugbel);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.vtrdfvxsws);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.crkyoihfpe);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.hzjdwatgjt);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.dnanohrelv);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all eight listeners are attached; showProgressBar is reached four calls
        // later.
        relayProgressUpdate();
        ProgressBarDemoConfig config = new ProgressBarDemoConfig();
        config.first = "ZmunfR5639PqI1JKQvqYtOdBL0tv76eMHSrjv";
        config.second = "aVjnFhlUg3ZwkE91QpzvkkVx8QAt7RZCsyqtHZuURYFsf";
        config.third = "YEZQNHCwiJGRESmTawoRkUzLAJz2lAB5";
        config.fourth = "u96A9Vh";
        config.fifth = "LaUqJhU";
        config.sixth = "yomi2HSBeiDq060Sq4";
        config.seventh = "HggsYpp6t0y3Foxre";
        config.eighth = "kePunDuKo738VNRmrQKIAQv4MmzMWWhGAuCAQR1czVCFTGwN";
        Toast.makeText(ProgressBarDemoActivity.this, getString(R.string.ejalymtomd), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event before normal dispatch; super's result decides consumption.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The framework handles the intent first, then the push helper gets the same intent
        // object.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
