/*
 * Sets up a screen whose nine views each hide themselves when tapped, after the click is reported
 * to ClickTrackAspect and before it is reported to SensorsDataAutoTrackHelper. After wiring the
 * views, onCreate enters a twenty-step chain of forwarding methods that ends by creating one
 * Spinner. It then fills an InfoBeanT with fixed strings and shows a toast from a string resource.
 * Touch events are copied to ClickTrackAspect before normal dispatch, and new intents are handed
 * to PushAutoTrackHelper after the platform handles them.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.bean.InfoBeanT;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class BsalhurgcbtActivity extends Activity {
    /**
     * Every spinnerRelay method only calls one other relay. None of them loops back on itself, so
     * entering at any relay reaches showSpinner exactly once. The order from spinnerRelayB, the
     * entry used in onCreate, is B → L → H → U → O → T → J → M → R → D → S → G → Q → P → E → A → K
     * → N → F → C → showSpinner.
     */
    public void spinnerRelayA() {
        spinnerRelayK();
    }
    public void spinnerRelayB() {
        spinnerRelayL();
    }
    /**
     * Last link of the chain; the only relay that calls showSpinner directly.
     */
    public void spinnerRelayC() {
        showSpinner();
    }
    public void spinnerRelayD() {
        spinnerRelayS();
    }
    public void spinnerRelayE() {
        spinnerRelayA();
    }
    public void spinnerRelayF() {
        spinnerRelayC();
    }
    public void spinnerRelayG() {
        spinnerRelayQ();
    }
    public void spinnerRelayH() {
        spinnerRelayU();
    }

    /**
     * The spinner exists only in this local variable and is not attached to the layout, so the
     * visibility call affects that instance alone.
     */
    public void showSpinner() {
        Spinner mSpinner = new Spinner(this);
        mSpinner.setVisibility(View.VISIBLE);
    }
    public void spinnerRelayJ() {
        spinnerRelayM();
    }
    public void spinnerRelayK() {
        spinnerRelayN();
    }
    public void spinnerRelayL() {
        spinnerRelayH();
    }
    public void spinnerRelayM() {
        spinnerRelayR();
    }
    public void spinnerRelayN() {
        spinnerRelayF();
    }
    public void spinnerRelayO() {
        spinnerRelayT();
    }
    public void spinnerRelayP() {
        spinnerRelayE();
    }
    public void spinnerRelayQ() {
        spinnerRelayP();
    }
    public void spinnerRelayR() {
        spinnerRelayD();
    }
    public void spinnerRelayS() {
        spinnerRelayG();
    }
    public void spinnerRelayT() {
        spinnerRelayJ();
    }
    /**
     * Part of the middle of the chain: H calls this, and it passes on to O.
     */
    public void spinnerRelayU() {
        spinnerRelayO();
    }
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls. Each of the nine ids is looked up in this
        // layout, and a missing id gives null, which makes the next setOnClickListener throw.
        setContentView(R.layout.layout_salhurgcbt);

        View view1 = findViewById(R.id.amrlngitfw);
        view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						// Order inside every handler here: record the click, hide the tapped view,
						// then report to Sensors. INVISIBLE keeps the layout space, and Android
						// sends no touches to an invisible view, so each view's handler normally
						// fires once per screen.
						ClickTrackAspect.trackClick(v);
                        view1.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view2 = findViewById(R.id.yxxbynpxms);
        view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        // Each anonymous listener captures its own effectively final view
                        // variable, so a tap hides only the view it was set on.
                        view2.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view3 = findViewById(R.id.tnwpbqrvpv);
        view3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view3.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view4 = findViewById(R.id.rulnwencri);
        view4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view4.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view5 = findViewById(R.id.qbpmknardr);
        view5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view5.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view6 = findViewById(R.id.wdiqbqlhqk);
        view6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view6.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view7 = findViewById(R.id.trpewaxqfi);
        view7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view7.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view8 = findViewById(R.id.lgaluydrwg);
        view8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view8.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view9 = findViewById(R.id.vboxisveel);
        view9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        // Ninth and last listener; same record, hide, report order as the others.
                        view9.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });

        // Enters the relay chain at B and runs all twenty relays before showSpinner builds the
        // spinner.
        spinnerRelayB();

        // Sets only name, title and url on a new InfoBeanT, each to a fixed string.
        InfoBeanT infoBeanT = new InfoBeanT();
        infoBeanT.name = "zlcyDrDEJ0LlP";
        infoBeanT.title = "pebx";
        infoBeanT.url = "7xNFzoSkdjwxcRUcSWTndsfjZYh8zj";
        // The message is read from a string resource and shown for the short duration.
        Toast.makeText(this, getString(R.string.bicbqilrbj), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
		// Runs for every touch before super dispatches it, even if a child later consumes the
		// event. The return value is super's, so dispatch behaves as without tracking.
		ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super.onNewIntent so the helper sees the intent once the platform has
        // handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
