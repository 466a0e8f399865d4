/*
 * Inflates a layout, hides either of two of its views when that view is tapped, and runs a chain
 * of one-line methods that ends by creating a ProgressBar. Each forwarding method calls exactly
 * one other and the chain never loops back, so entering it anywhere finishes in showProgressBar.
 * onCreate enters at recomputeView, the head, so all twenty-one methods run once. Touches go to
 * ClickTrackAspect before dispatch, clicks go to both trackers, and new intents go to
 * PushAutoTrackHelper after base handling.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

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

import config.ProgressServiceConfig;

public class FbgsmrwrvbsActivity extends Activity {

    public void restartProgress() {
        startProgress();
    }

    public void refreshProgress() {
        reloadProgress();
    }

    public void resetProgress() {
        refreshProgress();
    }

    public void syncProgress() {
        updateProgress();
    }

    public void updateProgress() {
        recheckProgress();
    }

    public void reloadProgress() {
        rebuildProgress();
    }

    public void rebuildProgress() {
        prepareProgress();
    }

    public void redrawProgress() {
        revealProgressBar();
    }

    public void refreshView() {
        renderView();
    }

    public void reloadView() {
        drawView();
    }

    public void recomputeView() {
        refreshView();
    }

    public void renderView() {
        paintView();
    }

    public void drawView() {
        syncProgress();
    }

    public void paintView() {
        loadProgress();
    }

    public void revealProgressBar() {
        showProgressBar();
    }

    public void recheckProgress() {
        resetProgress();
    }

    public void prepareProgress() {
        restartProgress();
    }

    public void showProgressBar() {
        // The bar is built with this activity as its Context and held only in a local variable,
        // and setVisibility is the only thing configured on it.
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void loadProgress() {
        reloadView();
    }

    public void startProgress() {
        beginProgress();
    }

    public void beginProgress() {
        redrawProgress();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_bgsmrwrvbs);
        // findViewById returns null if layout_bgsmrwrvbs lacks this id, and setOnClickListener
        // would then throw. The local is final so the anonymous listener can refer to it.
        final View firstView = findViewById(R.id.miefxnhxrq);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE hides the view but keeps its place, so neighbouring views do not
                // shift. Touch dispatch skips invisible views, so this normally runs once.
                firstView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = findViewById(R.id.lfmogbqmog);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs the whole chain once, after both listeners are attached.
        recomputeView();
        // The eight fields are filled on an instance local to onCreate, and nothing else in this
        // file reads them.
        ProgressServiceConfig config = new ProgressServiceConfig();
        config.alpha = "NIuAZuCq2tHbijab1RJTAxz09sWdHLykR3E";
        config.beta = "V9vaacGJe74yCWEYEpOsuKO";
        config.gamma = "nCLBNrN4TKgxCgHygEgouFWxgysi";
        config.delta = "OcmmVieoxlbg0OVTsq1VMaqES1Ck88E7E0n";
        config.epsilon = "vBpY87MzZhAxnJjCf2V";
        config.zeta = "SFTvizqCNETZpGjLRZ3aB9rR";
        config.eta = "HKdygq9";
        config.theta = "vSoUE4MyrqqZKktfZUC7ZG3gfKeQrrP52z0Syqhx8iNe1YKST5nzlRvDyAhG1LdltOWF5gWLHz0RZ";
        Toast.makeText(this,getString(R.string.qfbthkfqpa),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported before dispatch, even when a child consumes it. Returning super's
        // result leaves handling as it would be without tracking.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base call runs first, then the push helper receives this activity and the new
        // intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
