/*
 * Builds a screen from layout_toast, runs a short chain of five forward methods that ends in
 * showEditHint(), fills a ConfigRecordB with fixed strings and shows a short toast. Unlike the
 * other screens here it wires no click listeners, but it still reports every touch and each new
 * intent to the tracking helpers. The forward methods keep no state, and each one only calls the
 * next.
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
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigRecordB;

public class ToastActivity extends Activity {
    
    public void forwardToRender() {
        forwardToLoad();
    }
    
    public void forwardToInit() {
        forwardToRender();
    }
    
    /**
     * Builds an EditText with this activity as its context and sets it to VISIBLE; the field is
     * held only in this local variable.
     */
    public void showEditHint() {
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
    }
    
    public void forwardToEditHint() {
        showEditHint();
    }
    
    /**
     * Entry point of the chain: Setup, Init, Render, Load, EditHint, then showEditHint(). Each of
     * the five forward methods runs once, with no cycle.
     */
    public void forwardToSetup() {
        forwardToInit();
    }
    
    public void forwardToLoad() {
        forwardToEditHint();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_toast);
        // Runs the method chain that ends in showEditHint().
        forwardToSetup();
        // A local record whose ten fields are each set to a fixed literal string after the chain
        // returns.
        ConfigRecordB configRecordB = new ConfigRecordB();
        configRecordB.firstValue = "sZx9RZ99U8ZRLssJyYDnPhYuH4x2D3In4lFsZdgi7bZNqNdlhKLORSIAojD0SW1S7o6cBDoEOpDRSiyiDVL10U";
        configRecordB.secondValue = "8ZBhZ";
        configRecordB.thirdValue = "eqhCZN32hpLLBE3IFCW8ZqinNseZBo";
        configRecordB.fourthValue = "LFCWA9YaJCxCU9ekGS8";
        configRecordB.fifthValue = "gWZYtIQksjmEIL1CWiwSWcaxW";
        configRecordB.sixthValue = "bJARMOiwpzrnp527A5IlMyVAiZdqAnJdaBJa6If88nvsjjwZ";
        configRecordB.seventhValue = "Kg20Af5ofaW6hpmFLoeNuxhcwG0CW9LzQREBpZWGZl2mZWPd";
        configRecordB.eighthValue = "anYSL4BOjOajwEPH452cPQP5fUMVlr";
        configRecordB.ninthValue = "zxMDmx4kH94SZDorJ8Do7AndhVGHzbVHJJCEaeZWGko2i75";
        configRecordB.tenthValue = "PcmzDAp2tBGToFF2hVjbBHRfgwexW";
        // Shown last in onCreate, after the chain and the record.
        Toast.makeText(ToastActivity.this, getString( R.string.toast_message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouchEvent(event);
        // Records the touch, then returns super's result so event handling is unchanged.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent and passes this activity and the new intent to the push
        // helper.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
