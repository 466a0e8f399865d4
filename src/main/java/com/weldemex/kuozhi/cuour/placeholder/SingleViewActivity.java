/*
 * Builds a screen from layout_single_view whose one target view hides itself when clicked, and
 * reports clicks, touches and new intents to ClickTrackAspect and the Sensors Data helpers.
 * onCreate sets the layout, wires the listener, then starts a chain of sixteen step methods that
 * ends in showFormField(). After the chain it fills a ConfigRecordE with fixed strings and shows a
 * short toast. The step methods hold no state and each only forwards to one other, so the order of
 * the chain is set by their bodies, not by where they are declared.
 */
package com.weldemex.kuozhi.cuour.placeholder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigRecordE;

public class SingleViewActivity extends Activity {
    
    public void stepToInit() {
        stepToLayout();
    }
    
    public void stepToBind() {
        stepToEditHint();
    }
    
    public void stepToSync() {
        stepToCache();
    }
    
    public void stepToRender() {
        stepToTail();
    }
    
    public void stepToSetup() {
        stepToInit();
    }
    
    public void stepToLoad() {
        stepToReset();
    }
    
    /**
     * Builds an EditText with this activity as its context and sets it to VISIBLE; the field is
     * held only in this local variable.
     */
    public void showFormField() {
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
    }
    
    public void stepToEditHint() {
        stepToMeasure();
    }
    
    public void stepToLayout() {
        stepToSync();
    }
    
    public void stepToReset() {
        stepToBoot();
    }
    
    /**
     * Entry point of the chain: Start, Setup, Init, Layout, Sync, Cache, Load, Reset, Boot,
     * Render, Tail, Bind, EditHint, Measure, Flush, End, then showFormField(). All sixteen step
     * methods are called once each and none loops back, so the recursion depth is fixed at
     * seventeen calls.
     */
    public void stepToStart() {
        stepToSetup();
    }
    
    public void stepToCache() {
        stepToLoad();
    }
    
    public void stepToMeasure() {
        stepToFlush();
    }
    
    public void stepToBoot() {
        stepToRender();
    }
    
    public void stepToFlush() {
        stepToEnd();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById; without the layout the lookup returns null and
        // setOnClickListener would throw.
        setContentView(R.layout.layout_single_view);
        View targetView = findViewById(R.id.single_view_target);
        targetView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.trackClick(v);
                        // Hides only the clicked view and keeps its layout space; ClickTrackAspect
                        // records the click first and the Sensors Data helper records it
                        // afterwards.
                        targetView.setVisibility(View.INVISIBLE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Runs the method chain that ends in showFormField().
        stepToStart();
        // A local record whose fifteen fields are each set to a fixed literal string once the
        // chain has finished.
        ConfigRecordE configRecordE = new ConfigRecordE();
        configRecordE.firstValue = "idR0986VWIoWHUHPqScmmPEu";
        configRecordE.secondValue = "osM2yopxpq6m0DH7hsjDqWeeY3YBAm";
        configRecordE.thirdValue = "PCFtZqgr59Tx681qT7YUT2gT";
        configRecordE.fourthValue = "SguWR";
        configRecordE.fifthValue = "z0SF93nvezDb5ZGD3A8n8E5E4pcO1asvWyp";
        configRecordE.sixthValue = "FBSsqOAqwYSZHkVwVlBcjz";
        configRecordE.seventhValue = "tGEMZrisvss";
        configRecordE.eighthValue = "vE37vMLcccYCEWCMTwG0NBhGTWaxlzZ1aMdyJqTevNHWcaFHTYm4PHMJ9F3";
        configRecordE.ninthValue = "nCUN7QSKnSgDI1i7qiyRAvVSDBLyPHWGQhcQu3";
        configRecordE.tenthValue = "yGK477Z3xhEusZgo1nxwkZlV8j";
        configRecordE.eleventhValue = "U0G8caZGvZoZFdN6k0wVEnSkKzZqwfyHc0VTxIdTZNpTyVJQdVcqmNux8jjqCY9RueQCuZ1ADD";
        configRecordE.twelfthValue = "AhiEzyZHOjd7xTRl1lFyEbYCFzQruD";
        configRecordE.thirteenthValue = "UzF3biMTa4gvfFijTJoewqVZ";
        configRecordE.fourteenthValue = "GaD70oPzNaRb7uNh3qqQ0aCBSB7";
        configRecordE.fifteenthValue = "AmIGaxReV6mrqQ7SJKqyIkOR3bZYTFoFMDatbM8vAiGgoU32F3Zdgg";
        // Runs last, after the chain and the record, so any exception earlier in onCreate stops
        // the toast from appearing.
        Toast.makeText(SingleViewActivity.this, getString( R.string.single_view_message), Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Although it is declared after onCreate, this method sits in the middle of the chain, between
     * stepToRender() and stepToBind().
     */
    public void stepToTail() {
        stepToBind();
    }
    
    /**
     * Last hop of the chain and the only caller of showFormField().
     */
    public void stepToEnd() {
        showFormField();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is recorded before normal dispatch, and super's return value is passed back
        // unchanged so event consumption stays the same.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent, so the activity has handled the intent before the push
        // helper receives the activity and the intent.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
