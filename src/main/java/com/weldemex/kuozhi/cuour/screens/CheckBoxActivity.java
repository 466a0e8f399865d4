/*
 * Builds a screen from a layout in which fourteen views each hide themselves when tapped, and
 * reports every tap and every touch to two analytics helpers. onCreate wires the listeners. It
 * then runs a six-method call chain that ends by creating a CheckBox, and finally shows a short
 * toast. Touches pass through dispatchTouchEvent, which records them before normal dispatch, and
 * onNewIntent forwards intents delivered to a running instance to the push tracker. No state is
 * kept in fields; each listener looks its view up again by id when it fires.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import model.MeditationViewModel;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

public class CheckBoxActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below. If an id were not in this layout,
        // findViewById would return null and the setOnClickListener call on it would throw a
        // NullPointerException.
        setContentView(R.layout.layout_jdofnedddq);
        // All fourteen listeners follow the same three steps. Each id appears twice, once to
        // attach the listener and once inside onClick to find the view to hide, so both uses must
        // be changed together.
        findViewById(R.id.vsplgteepv).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          // ClickTrackAspect records the click first, while the view is still shown; the
          // SensorsData report comes only after the view is hidden.
          ClickTrackAspect.trackClick(v);
            // INVISIBLE keeps the view's space in the layout, so neighbouring views do not shift.
            // A view that is not visible no longer receives taps, and nothing in this class makes
            // it visible again, so each view can be tapped away once per activity instance.
            findViewById(R.id.vsplgteepv).setVisibility(View.INVISIBLE);
            // v is the view that was tapped. Its id lookup above normally resolves to that same
            // view, so by this point v is already invisible.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.tazwxpbucw).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.tazwxpbucw).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.agyzhwftlm).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.agyzhwftlm).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.tckpjpqwko).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.tckpjpqwko).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.zdqtrbfqad).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.zdqtrbfqad).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.qvqznugvke).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.qvqznugvke).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.pbafeiiwzf).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.pbafeiiwzf).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.lfirmzsxbz).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.lfirmzsxbz).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.wvupvsvsmf).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.wvupvsvsmf).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.pkcwzkinqd).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.pkcwzkinqd).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.pezwljsrkk).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.pezwljsrkk).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.mnjqyqaino).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.mnjqyqaino).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.ykqaltmwzy).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.ykqaltmwzy).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.umfxfxeulm).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.umfxfxeulm).setVisibility(View.INVISIBLE);
            // Each of the fourteen ids is handled on its own, so tapping one view leaves the other
            // thirteen untouched.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        // Runs the chain initCheck, relayCheck, prepareCheck, routeCheck, forwardCheck, showCheck.
        // It runs once, after all listeners are attached, and returns nothing to onCreate.
        initCheck();
        // Filled in and then discarded.
        {
            // The braces limit meditationViewModel to this block, so no later statement in
            // onCreate can reach it.
            final MeditationViewModel meditationViewModel = new MeditationViewModel();
            meditationViewModel.text1 = "LK6ywwF";
            meditationViewModel.text2 = "jYHZGDtH22nU";
            meditationViewModel.text3 = "S35nZq";
            meditationViewModel.text4 = "dJOTMSAYQVpqaHFedv1SU7rCQzr";
            meditationViewModel.text5 = "3yGEoIuc3IMvOc2mT1nhbT";
            meditationViewModel.text6 = "b5fV4APBNUPd1UciaP1R";
            meditationViewModel.text7 = "3Zlizbyg2xcnSFiZl56DL1loHf8JMxFDugBWO6IZunSoT";
            meditationViewModel.text8 = "pq2";
        }
        // The toast text comes from a string resource, so it follows the device locale. It is
        // shown after the layout, listeners and call chain are done.
        Toast.makeText(this,getString(R.string.wjlsdodwyz), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event reaching the activity is recorded before the view tree sees it,
        // including touches on hidden views or on areas with no listener.
        ClickTrackAspect.trackTouch(ev);
        // Returning super's result leaves the decision about whether the event was handled to the
        // framework.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework calls this when an existing instance receives a new intent instead of
        // being recreated. setIntent is not called, so getIntent() still returns the launch
        // intent, and the new one is handed to the tracker directly.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
        public void prepareCheck() {
            routeCheck();
        }
        public void forwardCheck() {
            showCheck();
        }
        public void relayCheck() {
            prepareCheck();
        }
        /**
         * onCreate enters the chain here. Each Check method only calls the next one, with no
         * branches, so calling any of them ends in showCheck exactly once.
         */
        public void initCheck() {
            relayCheck();
        }
        public void showCheck() {
            // The CheckBox uses this activity as its context but is not added to any parent here,
            // so it is not drawn, and nothing refers to it after the method returns.
            CheckBox checkBox = new CheckBox(this);
            checkBox.setVisibility(View.VISIBLE);
        }
        public void routeCheck() {
            forwardCheck();
        }
}
