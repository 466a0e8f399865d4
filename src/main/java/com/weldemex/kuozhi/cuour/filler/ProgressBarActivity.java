/*
 * Builds a screen from a layout resource, makes each of seventeen views hide itself when tapped,
 * and appends an indeterminate ProgressBar beside them at startup. onCreate inflates the layout
 * and attaches the click listeners. It then calls resetFlow, which runs a straight line of
 * twenty-two forwarding methods ending in showProgressBar, the only one that changes the screen.
 * After that it fills a local ProgressGuideConfig and shows a short toast. Touches go through
 * ClickTrackAspect in dispatchTouchEvent, and new intents go to the push tracker in onNewIntent.
 * The activity keeps no fields, so the added bar can be reached only through the view tree.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ProgressGuideConfig;

/**
 * Has no fields and no constructor; the platform drives it through its three overrides: onCreate,
 * dispatchTouchEvent and onNewIntent.
 */
public class ProgressBarActivity extends Activity {



    /**
     * Link 19 of the chain from resetFlow. It is reached from reloadState and passes to
     * refreshProgressState, three steps before showProgressBar.
     */
    public void refreshProgress() {
        refreshProgressState();
    }

    /**
     * Final link and the only one with a visible effect. It finds the parent of the view with id
     * aqbddfzjtr, the first view wired in onCreate, and appends the new bar using the parent's
     * default layout params. setContentView must have run first, or the lookup returns null and
     * getParent throws. Tapping that view leaves it INVISIBLE but still attached, so its parent is
     * still found.
     */
    public void showProgressBar() {
      // Each call adds a new ProgressBar at the end of the layout's list, below its items.
      ProgressBar progressBar = new ProgressBar(this);
      // A new ProgressBar is already VISIBLE and indeterminate by default. Each call creates
      // another bar and nothing removes them, so two calls leave two bars on screen.
      progressBar.setVisibility(View.VISIBLE);
      ((ViewGroup) findViewById(R.id.aqbddfzjtr).getParent()).addView(progressBar);
    }

    /**
     * Link 6, between resetFlowState and clearState.
     */
    public void resetState() {
        clearState();
    }

    public void reloadState() {
        refreshProgress();
    }

    public void resetView() {
        resetFlowState();
    }

    public void reloadView() {
        clearView();
    }

    /**
     * Link 11. Its target, rebindStatus, begins the run of rebindStatus, rebindView and
     * rebindState.
     */
    public void updateView() {
        rebindStatus();
    }

    public void updateState() {
        updateView();
    }

    public void restoreView() {
        restoreState();
    }

    public void clearView() {
        reloadStatus();
    }

    public void rebindView() {
        rebindState();
    }

    public void rebindState() {
        reloadView();
    }

    public void clearState() {
        clearStatus();
    }

    /**
     * First link, called from onCreate after the listeners are set. Control goes resetFlow,
     * restoreView, restoreState, resetView, resetFlowState, resetState and on, one call each, to
     * showProgressBar at link 22. Starting at any other link skips the earlier ones; for example,
     * reloadStatus, link 17, runs six methods.
     */
    public void resetFlow() {
        restoreView();
    }

    public void resetFlowState() {
        resetState();
    }

    /**
     * Link 21, the last forward before the bar is added.
     */
    public void displayProgress() {
        showProgressBar();
    }

    public void refreshProgressState() {
        displayProgress();
    }

    public void restoreState() {
        resetView();
    }

    public void clearStatus() {
        updateStatus();
    }

    public void reloadStatus() {
        reloadState();
    }

    /**
     * Link 9. The links test nothing, so a call from a late link back to an early one would
     * recurse until StackOverflowError.
     */
    public void updateStatus() {
        updateState();
    }

    public void rebindStatus() {
        rebindView();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; Activity throws SuperNotCalledException if a subclass skips it.
        super.onCreate(savedInstanceState);
        // Inflates layout_ciwujtdbnr. The listeners below and the parent lookup in showProgressBar
        // all depend on this running first.
        setContentView(R.layout.layout_ciwujtdbnr);

          // Each view hides itself when tapped.
          final View viewId2131362321 = findViewById(R.id.aqbddfzjtr);
                    // The id must exist in this layout. A null lookup throws NullPointerException
                    // here and stops onCreate before the chain, so no bar is added and no toast
                    // appears. All seventeen views follow the same pattern.
                    viewId2131362321.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             // Tracks the tap before hiding anything; v and the captured final
                             // local are the same view.
                             ClickTrackAspect.trackClick(v);
                            // INVISIBLE keeps the view's space, so the added ProgressBar does not
                            // shift when views are hidden. A hidden view stops receiving taps, so
                            // each listener fires once per inflated layout. The bar itself gets no
                            // listener.
                            viewId2131362321.setVisibility(View.INVISIBLE);
                            // The analytics helper is called after the hide, with the same v.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131369645 = findViewById(R.id.ovyhhdinlz);
                    viewId2131369645.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131369645.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131375382 = findViewById(R.id.zenwmfcvuc);
                    viewId2131375382.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131375382.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131362357 = findViewById(R.id.asunvjifiu);
                    viewId2131362357.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131362357.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131374245 = findViewById(R.id.wgiakydxzv);
                    viewId2131374245.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131374245.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131363968 = findViewById(R.id.cwrdyzoqsy);
                    viewId2131363968.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131363968.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131369325 = findViewById(R.id.nzyjyrnkdp);
                    viewId2131369325.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131369325.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131367093 = findViewById(R.id.jbzupeddgq);
                    viewId2131367093.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131367093.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131366828 = findViewById(R.id.hkeyuojvov);
                    viewId2131366828.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131366828.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131367123 = findViewById(R.id.jeudfamzxx);
                    viewId2131367123.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131367123.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131367467 = findViewById(R.id.kehapptgsq);
                    viewId2131367467.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131367467.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131372187 = findViewById(R.id.tntpnstoas);
                    viewId2131372187.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131372187.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131367525 = findViewById(R.id.kijsmqlxgg);
                    viewId2131367525.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131367525.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131365980 = findViewById(R.id.sderqthody);
                    viewId2131365980.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131365980.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131361996 = findViewById(R.id.wrckawnben);
                    viewId2131361996.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131361996.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131361913 = findViewById(R.id.cdxyjkgbrr);
                    viewId2131361913.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131361913.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131362192 = findViewById(R.id.ajosmgnkaw);
                    viewId2131362192.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131362192.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

        // Runs the forwarding chain that ends in showProgressBar().
        resetFlow();
        // Sets twelve text fields on a new ProgressGuideConfig from literals. The object lives
        // only in this local and is not passed anywhere.
        ProgressGuideConfig progressGuideConfig = new ProgressGuideConfig();
        progressGuideConfig.firstText = "JPqP9PvkaOv2BMx9EMkL1p19c8f2F1Zx8B5VPZ7kL14QrDGsaMp9ST9NuOeabvmee2CE";
        progressGuideConfig.secondText = "m5jJC481NP14jcnv2U9g6EMmT8NWc";
        progressGuideConfig.thirdText = "L0Ds";
        progressGuideConfig.fourthText = "B0b6NRAgIGBa8kmZ2E2qMLM1phm7gmh5J18pS";
        progressGuideConfig.fifthText = "3xT4gifkHH9bZfUrkT5ulsWATmDqT";
        progressGuideConfig.sixthText = "hMwjuzU1vN9dG5QAKi56xoEaUAnOJ1e5fCa5GRhQYAwZ";
        progressGuideConfig.seventhText = "NbjegMzYW3by30CvA9VJdCN1FfJVk8Q4hZ2";
        progressGuideConfig.eighthText = "AdAYiyUGPEbeN6TMaGdk5caQB2d4ftpmeOUsgor78ulGCTpGaA";
        progressGuideConfig.ninthText = "u6sbfHIey8ovNEpQ8sB46BFf1cZD2Txl";
        progressGuideConfig.tenthText = "V5Wr6ymYPZUDs9rA";
        progressGuideConfig.eleventhText = "SDZyEZmEVk5Uzvz1";
        progressGuideConfig.twelfthText = "ZidDPK6BEimJDZgAy0T4th4z";

        // Shown once for each onCreate, after the bar has been appended. A recreated activity runs
        // onCreate again, adds a fresh bar and shows the toast again.
        Toast.makeText(ProgressBarActivity.this, getString(R.string.cgtmfhrmza), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
         // Every MotionEvent is reported before dispatch, including touches on hidden views and on
         // the added bar.
         ClickTrackAspect.trackTouch(ev);
        // The superclass result is returned unchanged, so tracking never decides whether an event
        // is consumed.
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // getIntent() keeps returning the original launch intent, because setIntent is not called
        // here.
        super.onNewIntent(intent);
        // Gives the push tracker this activity and the newly delivered intent, after the platform
        // has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
