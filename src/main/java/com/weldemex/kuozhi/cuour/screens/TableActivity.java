/*
 * Shows a layout in which five views hide themselves when tapped, and sends each tap to
 * ClickTrackAspect and SensorsData. It then runs a nineteen-method call chain that ends by
 * creating a TableLayout, and shows a short toast. Touches are recorded before normal dispatch,
 * and intents delivered to a running instance are passed to the push tracker. Each listener looks
 * its view up again by id, so no fields hold state.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import app.model2.RecordB;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

public class TableActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_durjqatsyv);
        // The five listeners share one pattern: track, hide, track again. The id given to
        // findViewById here and the one inside onClick must match, or tapping one view would hide
        // another.
        findViewById(R.id.djvnelpsjc).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            // INVISIBLE keeps the view's space, so the rest of the layout does not reflow. Once
            // hidden, the view gets no more taps, and nothing here shows it again.
            findViewById(R.id.djvnelpsjc).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.rmxhqliada).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.rmxhqliada).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.ssbbacrlhd).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.ssbbacrlhd).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.equsipwrbh).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.equsipwrbh).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.awetxopbgz).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.awetxopbgz).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        // Enters the chain: restore, hook, resume, forward, sync, init, route, bind, pass, update,
        // chain, link, reload, refresh, relay, reset, prepare, apply, show. It is linear, so every
        // entry point reaches showTable once and then returns.
        restoreTable();
        // Filled in and then discarded.
        {
            // The braces keep recordB local, so no other statement in onCreate can reach it.
            final RecordB recordB = new RecordB();
            recordB.text1 = "swc4aEaucpalNKvCJayfNoRlmhzB1vbLramtw6Oy";
            recordB.text2 = "CVTBh83H3";
            recordB.text3 = "I18g924bFqkvMC5aufEQ006ZAaLAFCb7Z7Me8j7";
            recordB.text4 = "Zhv8Qj1BjIvVepZYSamH6c2y8ix3qpNHzJx";
            recordB.text5 = "ZQB1Pqx2qQZmMFyEeQV2DDC8lr";
            recordB.text6 = "VvuadubexhNWa453jmh6dWQ6uinueOvaYp7Bmw5e";
        }
        // Shown only after the chain returns, because the chain runs synchronously inside
        // onCreate.
        Toast.makeText(this,getString(R.string.zisliqocmu), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is recorded before it is dispatched, including touches on views that are
        // already hidden.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Receives the new intent directly, since getIntent() would still return the one that
        // launched the activity.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
        public void prepareTable() {
            applyTable();
        }
        public void forwardTable() {
            syncTable();
        }
        public void relayTable() {
            resetTable();
        }
        public void initTable() {
            routeTable();
        }
        public void restoreTable() {
            hookTable();
        }
        public void resetTable() {
            prepareTable();
        }
        public void refreshTable() {
            relayTable();
        }
        public void reloadTable() {
            refreshTable();
        }
        public void syncTable() {
            initTable();
        }
        public void updateTable() {
            chainTable();
        }
        public void routeTable() {
            bindTable();
        }
        public void resumeTable() {
            forwardTable();
        }
        public void applyTable() {
            showTable();
        }
        public void chainTable() {
            linkTable();
        }
        public void showTable() {
            // The TableLayout uses the activity as its context but is never added to a view group
            // here, so it is not drawn, and its reference ends with the method.
            TableLayout tableLayout = new TableLayout(this);
            tableLayout.setVisibility(View.VISIBLE);
        }
        public void passTable() {
            updateTable();
        }
        public void bindTable() {
            passTable();
        }
        public void linkTable() {
            reloadTable();
        }
        /**
         * Declared last, but second in the chain, right after restoreTable.
         */
        public void hookTable() {
            resumeTable();
        }
}
