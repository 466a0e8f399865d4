/*
 * Builds a screen from its layout and wires two views so that a tap hides the view and reports the
 * click to two analytics hooks. It then runs a short chain of methods that creates a radio button,
 * fills a StringTableA with fixed strings and shows a short toast. Every touch passing through the
 * activity is sent to ClickTrackAspect before normal dispatch. A new intent goes to
 * PushAutoTrackHelper after the platform has handled it.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.bean.StringTableA;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AghajmkjwbiActivity extends Activity {
    /**
     * The button lives only in this local variable and is never added to a parent view, so making
     * it visible affects that one instance alone.
     */
    public void revealRadioButton() {
        RadioButton mRadioButton = new RadioButton(this);
        mRadioButton.setVisibility(View.VISIBLE);
    }
    public void refreshRadioButton() {
        revealRadioButton();
    }
    
    public void rebuildRadioButton() {
        refreshRadioButton();
    }
    
    /**
     * Entry to the chain initRadioButton → rebuildRadioButton → refreshRadioButton →
     * revealRadioButton. Each step only forwards, so calling any of them ends in exactly one
     * button creation.
     */
    public void initRadioButton() {
        rebuildRadioButton();
    }
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below. If an id is absent from
        // this layout, findViewById returns null and the following setOnClickListener throws.
        setContentView(R.layout.layout_ghajmkjwbi);

        View view1 = findViewById(R.id.lskupunuju);
        view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						// The click is recorded first, then the view is hidden, then the Sensors
						// hook runs, so both trackers see every click. INVISIBLE keeps the view's
						// space in the layout, and Android does not route touches to an invisible
						// view, so a tap normally fires this handler only once.
						ClickTrackAspect.trackClick(v);
                        view1.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view2 = findViewById(R.id.wfbknjnvmp);
        view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        // Same order as the first handler: record, hide this view, then report to
                        // Sensors.
                        view2.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });

        // Runs after both listeners are set, so the layout is already in place when the button
        // chain executes.
        initRadioButton();

        // Fills fields value1 through value19 of a new StringTableA with fixed strings.
        StringTableA stringTableA = new StringTableA();
        stringTableA.value1 = "0seMAH30vjWbZG3QzNbdVG3uAWMEcSevcQH";
        stringTableA.value2 = "oYxgcRdf4qiKbcsFDJmzszkwW5LkSxh0ZkmfdQvZZBZK5aW9ZrhbpN1";
        stringTableA.value3 = "KRZ5BeuwuN1YBOYJ7jtBxATPum0f6jk0T9doZjQixDaU1ZK";
        stringTableA.value4 = "iH4kASKi99ipm0DnSGix4V2k4kBS3ruAUm9KYv";
        stringTableA.value5 = "bV6cowSO8vCQnjgcGizYHu585hzK7JdoQ7UvhWf6";
        stringTableA.value6 = "TcsFGMuNLjQO7Viikmt781qC409DVriqKp86Q";
        stringTableA.value7 = "iOBVaa6cbTJ2BkjNdVrhzIq28NMrAsM2d4AqzhfTER8rtuu5xRJC1kbDSbuqL8EQqkCdT1jpOT1oPYKxHgWniiDwhvVp87h9hTtiyaW";
        stringTableA.value8 = "IFOdECH7Mc3ofOgMiniAUSn6";
        stringTableA.value9 = "wJ8ii6usWprfnUUISAEknO6gxEjm";
        stringTableA.value10 = "q9oyheZNKJCI8vKevyZ8Y1eEauceNt3SFFxN";
        stringTableA.value11 = "0LBgpWAyUDBaZkYnqZBsImGVm56KAQ1TFyR8Gi";
        stringTableA.value12 = "kLBiuPrizhn9jsSHZ2l4FQY48ZaOZLftOfill";
        stringTableA.value13 = "RobAdc2CFVx68GyqJzLrVjwZ1T9UF6el8xpTirAkHnUieKdiNICzLnHSVPSfns8QP9hZGrb3f6dnfAE";
        stringTableA.value14 = "ud4dQB1ka67QJMVK9W6WewB889e0dZzQGzmDk8oGQcKyMHlJBPYZ6L2zOjU0S8TjvmBOJ2O5Av";
        stringTableA.value15 = "mvOSnGb6fRiL9HDaV2RqEz9PUNvrfDw";
        stringTableA.value16 = "B5RcbWMsN9ZEkvmgbpZH5QZ";
        stringTableA.value17 = "QfhyZrOaGs1lEPtelmqEeob7qGOZM";
        stringTableA.value18 = "tHwe135jYAaiKmqAa4ZgDYvvseypD1ailhfLImhk3wqkS8WS40RWOzLHVNyeNfSSffl0980StDqR0TOhElf";
        stringTableA.value19 = "WIFSLrebS7l1mK21e12apbpAcvGMCW6LzG53m65geu3QTDIco885rQ";
        // The text comes from a string resource, shown for the short toast duration.
        Toast.makeText(this, getString(R.string.fxhyuuaqpd), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch reaches the tracker before dispatch, including touches a child view later
		// consumes. Returning super's result leaves event handling unchanged.
		ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super.onNewIntent, so the platform has processed the intent before the push
        // helper reads it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
