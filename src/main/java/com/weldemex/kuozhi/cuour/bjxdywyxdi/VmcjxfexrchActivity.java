/*
 * Builds the layout_mcjxfexrch screen, where a single view hides itself on click after
 * ClickTrackAspect sees the tap and before Sensors Data records it. onCreate then runs a short
 * call chain that ends by creating an EditText, fills a ConfigValuesFour and shows a toast.
 * Touches and new intents are reported the same way as on the other screens in this package.
 */
package com.weldemex.kuozhi.cuour.bjxdywyxdi;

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

import config.ConfigValuesFour;

public class VmcjxfexrchActivity extends Activity {

    /**
     * Creates an EditText with this activity's context and sets it VISIBLE. It is not attached to
     * the inflated layout here.
     */
    public void showEditText() {
        new EditText(this).setVisibility(View.VISIBLE);
    }
    
    /**
     * displayEditText and the methods below it only call the method above them, so prepareEditText
     * reaches showEditText through two intermediate calls.
     */
    public void displayEditText() {
        showEditText();
    }
    
    public void renderEditText() {
        displayEditText();
    }
    
    public void prepareEditText() {
        renderEditText();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before findViewById, and it must contain the id looked up
        // below; otherwise the lookup returns null and setOnClickListener throws
        // NullPointerException.
        setContentView(R.layout.layout_mcjxfexrch);
        // The view is final so the listener can capture it and hide the very view that was tapped.
        final View hideOnClickView = findViewById(R.id.fasntgkzfd);
        hideOnClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, and the view no longer receives
                // touches until it is made visible again.
                hideOnClickView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This runs after the listener is attached and does not touch the inflated views.
        prepareEditText();
        ConfigValuesFour configValuesFour = new ConfigValuesFour();
        configValuesFour.value1 = "2ZjM041QDZvZT5l6TQ2lI";
        configValuesFour.value2 = "psi4pHdrAZNzF3Vjzi73mPRBZxf6VPd9mlzNUcHPBjmaJkdE6TsY2MOf7";
        configValuesFour.value3 = "pbOZDgAIwSzy7YOptS1OP1IlvZPcPb6Pz9fy1DHRxWFOEjlhSDmPjpYKyz";
        configValuesFour.value4 = "HKxczglrdqFEzRdYCuBLPQWpRzN9ZCWRwkRyK5CODsYGWjmk7Gkk";
        configValuesFour.value5 = "FirDVBEIctZdmQLAgKMbrmHADlmiv5";
        configValuesFour.value6 = "twWnT7SGa8kcQOCZKVT08WAjRobdpNEfC05LRbQAHx8O";
        configValuesFour.value7 = "sgV1kbQ8Lc21e9IKyGcFK5boZx66MQHY3";
        configValuesFour.value8 = "d267MyEovQ2DtTBnvn8e712ubln10ptoGkoMqOGKgdv4pY";
        configValuesFour.value9 = "5cHnmYBDwLJZ";
        configValuesFour.value10 = "RRq98QLRJ02FtIgwGNVFW2ZtiwIRSSfh3ziBtTzwyZWlvRMrf38gE907x4xTQR";
        configValuesFour.value11 = "wIFcg4jYRDNGB10RMn02Aeq5HIOJHozNhmjZWs3uVxJxdE";
        configValuesFour.value12 = "RrsKwMdZrHr6eBlO";
        configValuesFour.value13 = "iETZyHOQyW8q3nLiu39fVqyWSrmBLgEDmhR8GmGoh9nVx9AfTY5WZmg6L8O0L10KuyYtP";
        configValuesFour.value14 = "geH9525cjiMZ7z16QLfgZqyODArqA81";
        configValuesFour.value15 = "LSnDgasybkUmuDE4sGzUZgyZ6U2wn2WkST4tLdpUvpfbVI";
        // The toast text comes from string resources, so it follows the device locale.
        Toast.makeText(this, getString(R.string.wsuorbpaar), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is tracked before dispatch, and super's result is returned as is.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The intent is passed explicitly because getIntent() still returns the launch intent
        // after onNewIntent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
