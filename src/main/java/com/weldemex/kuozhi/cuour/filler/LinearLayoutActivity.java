/*
 * Builds a screen from a layout resource, makes each of eighteen views hide itself when tapped,
 * and reports clicks and touches to two tracking helpers. onCreate inflates the layout and
 * attaches the click listeners. It then calls clearLayoutStatus, which runs through nineteen
 * forwarding methods in one straight line, with no branches or loops, and ends in showLayout.
 * After that it fills a local LayoutGuideConfig and shows a short toast. Every touch passes
 * through ClickTrackAspect in dispatchTouchEvent before normal dispatch, and onNewIntent hands
 * each new intent to the push tracking helper. The activity keeps no fields, so all screen state
 * lives in the inflated views.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.LayoutGuideConfig;

/**
 * Holds no fields and defines no constructor; the platform creates it and drives it through
 * onCreate, dispatchTouchEvent and onNewIntent, the only overridden methods.
 */
public class LinearLayoutActivity extends Activity {



    /**
     * Link 17 of the nineteen-step chain that clearLayoutStatus starts: entered from
     * refreshLayoutState and handed on to showLayoutView.
     */
    public void refreshLayout() {
        showLayoutView();
    }

    /**
     * Link 12. Calling it directly runs only the last eight links, reloadLayout through
     * showLayout, because every link calls exactly one later method and nothing calls back.
     */
    public void reloadLayout() {
        restoreLayoutView();
    }

    public void resetLayout() {
        restoreLayoutStatus();
    }

    /**
     * Last link and the only one that does any work. It builds a LinearLayout with this activity
     * as its context and sets it VISIBLE, but never adds it to the content view, so the screen
     * does not change and the object is dropped on return.
     */
    public void showLayout() {
       new LinearLayout(this).setVisibility(View.VISIBLE);
    }

    /**
     * Link 2, reached straight from clearLayoutStatus.
     */
    public void resetLayoutState() {
        restoreLayoutState();
    }

    public void reloadLayoutState() {
        reloadLayoutView();
    }

    public void updateLayoutState() {
        clearLayoutState();
    }

    public void updateLayoutView() {
        clearLayoutView();
    }

    /**
     * Link 18, the step just before showLayout.
     */
    public void showLayoutView() {
        showLayout();
    }

    public void reloadLayoutView() {
        reloadLayout();
    }

    public void clearLayoutView() {
        updateLayoutStatus();
    }

    public void restoreLayoutView() {
        updateLayoutState();
    }

    public void clearLayoutState() {
        refreshLayoutState();
    }

    public void restoreLayoutState() {
        resetLayout();
    }

    public void resetLayoutView() {
        reloadLayoutState();
    }

    public void refreshLayoutState() {
        refreshLayout();
    }

    /**
     * Link 8. None of the links checks any state before forwarding, so a new call from a link back
     * to an earlier one would close a loop and end in StackOverflowError.
     */
    public void updateLayoutStatus() {
        resetLayoutView();
    }

    public void restoreLayoutStatus() {
        updateLayoutView();
    }

    /**
     * First link and the one onCreate calls. Control runs through all nineteen methods in one
     * straight line, for example clearLayoutStatus, resetLayoutState, restoreLayoutState,
     * resetLayout, restoreLayoutStatus, and on to showLayout.
     */
    public void clearLayoutStatus() {
        resetLayoutState();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything else in onCreate; Activity throws SuperNotCalledException if a
        // subclass skips it.
        super.onCreate(savedInstanceState);
        // Inflates the screen. It has to come before every findViewById below, which would return
        // null beforehand and then fail at setOnClickListener.
        setContentView(R.layout.layout_vmlairbhiv);

          // Each view hides itself when tapped.
          final View viewId2131365745 = findViewById(R.id.gtjhjziojs);
                    // The id must exist in layout_vmlairbhiv. A null lookup throws
                    // NullPointerException here and aborts the rest of onCreate, including the
                    // chain and the toast. All eighteen views follow the same pattern.
                    viewId2131365745.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             // Tracking runs first, before the view changes. The anonymous
                             // listener captures the final local, which is the same object as v.
                             ClickTrackAspect.trackClick(v);
                            // INVISIBLE keeps the view's space in the layout, unlike GONE, so its
                            // siblings do not move. An invisible view no longer receives taps, so
                            // each listener fires once per inflated layout. A recreated activity
                            // inflates fresh, visible views.
                            viewId2131365745.setVisibility(View.INVISIBLE);
                            // The analytics call comes after the visibility change, so both
                            // trackers get the same v, one before the hide and one after it.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131368341 = findViewById(R.id.rwnwyyziwb);
                    viewId2131368341.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131368341.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131361828 = findViewById(R.id.aaodffoaut);
                    viewId2131361828.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131361828.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131373741 = findViewById(R.id.xtoahbhsbn);
                    viewId2131373741.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131373741.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131365257 = findViewById(R.id.fnmkusicqt);
                    viewId2131365257.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131365257.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131372167 = findViewById(R.id.tmezdjyzkc);
                    viewId2131372167.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131372167.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131369072 = findViewById(R.id.vcvyjnpkry);
                    viewId2131369072.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131369072.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131362298 = findViewById(R.id.apiisbvurx);
                    viewId2131362298.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131362298.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131364537 = findViewById(R.id.ebabgidjxn);
                    viewId2131364537.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131364537.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131362633 = findViewById(R.id.cgrtowzvwv);
                    viewId2131362633.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131362633.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131372037 = findViewById(R.id.tfbtczqrhz);
                    viewId2131372037.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131372037.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131368609 = findViewById(R.id.hvgbzcfvmm);
                    viewId2131368609.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131368609.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131375198 = findViewById(R.id.yramkmkytb);
                    viewId2131375198.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131375198.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131369055 = findViewById(R.id.nhfdzqdwkd);
                    viewId2131369055.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131369055.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131367383 = findViewById(R.id.jxoqatrlcj);
                    viewId2131367383.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131367383.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131365475 = findViewById(R.id.gbtqfgubrq);
                    viewId2131365475.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131365475.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131365495 = findViewById(R.id.gdvkhxeepw);
                    viewId2131365495.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131365495.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        
          final View viewId2131374269 = findViewById(R.id.widvdkgjwh);
                    viewId2131374269.setOnClickListener(new View.OnClickListener(){
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v){
                             ClickTrackAspect.trackClick(v);
                            viewId2131374269.setVisibility(View.INVISIBLE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

        // Runs the forwarding chain that ends in showLayout().
        clearLayoutStatus();
        // Creates a LayoutGuideConfig and sets its seven text fields from literals. The instance
        // is held only in this local, so it can no longer be reached once onCreate returns.
        LayoutGuideConfig layoutGuideConfig = new LayoutGuideConfig();
        layoutGuideConfig.firstText = "WIVdSG33sMP";
        layoutGuideConfig.secondText = "Nt3vtGCmwwPzSHDWGB7tIqn6d05DrELGQT8frrb0ap8D71";
        layoutGuideConfig.thirdText = "1aubNUjJp85D9oRecnan9KBO";
        layoutGuideConfig.fourthText = "OyFZlOxZmq1K5Jt9UBZxk6NouBbD7hclJYA2B6VJyyHFs9luM82UsgZcO9Z5KMDBogp9GMy66rYbzo";
        layoutGuideConfig.fifthText = "tZyLS1awghDeBIzZJcWYija5rusv9QmrOCFZcImzPfdrZciloEtglJLhaycKp77m48g";
        layoutGuideConfig.sixthText = "jHoLmcmqWJyjPkDuYbfnZTxAZqqdTBEj6C7sViAoleBcWI9KbAvybeLPHZUkFjZ3";
        layoutGuideConfig.seventhText = "egt4ydBRT37MuVwo6cFKVIUcvBrJck6q1H9GIiVDZv5SUbIDEov";

        // Runs after the chain, so the toast appears once for each onCreate, including each time
        // the activity is recreated. Its text comes from a string resource resolved for the
        // current locale.
        Toast.makeText(LinearLayoutActivity.this, getString(R.string.aptrhqvogy), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
         // Sees every MotionEvent for the window, such as down, move and up, before any view
         // handles it, including touches in the area of hidden views.
         ClickTrackAspect.trackTouch(ev);
        // Returns the superclass result unchanged, so tracking never consumes or alters an event.
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Handles an intent delivered to an existing instance. getIntent() still returns the
        // original intent, because setIntent is not called.
        super.onNewIntent(intent);
        // Passes this activity and the new intent to the push tracker after the platform has
        // handled the intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
