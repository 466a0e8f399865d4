/*
 * Builds a screen with eight tappable views, each of which reports a tap to ClickTrackAspect,
 * hides itself, then reports to SensorsDataAutoTrackHelper. After the listeners are set, onCreate
 * starts an eight-step forwarding chain that ends in creating one ToggleButton. It then fills an
 * InfoBeanY with fixed strings and shows a toast. Touches are sent to ClickTrackAspect before
 * dispatch, and new intents go to PushAutoTrackHelper after the platform handles them.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import app.bean.InfoBeanY;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class BudhlhimtcsActivity extends Activity {
    /**
     * Each toggleRelay method forwards to exactly one other and none repeats, so the chain from
     * toggleRelayD runs D → E → H → F → I → G → B → C and ends with one call to showToggleButton.
     */
    public void toggleRelayB() {
        toggleRelayC();
    }
    /**
     * Only relay that reaches showToggleButton; every other path funnels through here.
     */
    public void toggleRelayC() {
        showToggleButton();
    }
    public void toggleRelayD() {
        toggleRelayE();
    }
    public void toggleRelayE() {
        toggleRelayH();
    }
    public void toggleRelayF() {
        toggleRelayI();
    }
    public void toggleRelayG() {
        toggleRelayB();
    }
    public void toggleRelayH() {
        toggleRelayF();
    }
    /**
     * Reached from F and passes on to G, which leads back to B and then C.
     */
    public void toggleRelayI() {
        toggleRelayG();
    }

    /**
     * The toggle button is a local object never added to a parent view, so only this instance's
     * visibility changes.
     */
    public void showToggleButton() {
        ToggleButton toggleButton = new ToggleButton(this);
        toggleButton.setVisibility(View.VISIBLE);
    }
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below. Any of the eight ids missing from this
        // layout yields null and the next setOnClickListener throws.
        setContentView(R.layout.layout_udhlhimtcs);

        View view1 = findViewById(R.id.awxegafeab);
        view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						// Click recorded before the view hides and before the Sensors report. An
						// INVISIBLE view keeps its layout space but receives no further touches
						// from Android, so this handler normally fires once.
						ClickTrackAspect.trackClick(v);
                        view1.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view2 = findViewById(R.id.fdoxirbocv);
        view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						// Same sequence as the first listener: record, hide this view, report.
						ClickTrackAspect.trackClick(v);
                        view2.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view3 = findViewById(R.id.gnzpbcxdrg);
        view3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view3.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view4 = findViewById(R.id.ybmptgihes);
        view4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view4.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view5 = findViewById(R.id.uogntzbckh);
        view5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view5.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view6 = findViewById(R.id.xcbzljfmhw);
        view6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view6.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view7 = findViewById(R.id.rkakxstppi);
        view7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view7.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view8 = findViewById(R.id.bzrubagjuu);
        view8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						// Last of the eight listeners; each listener hides only the view it
						// captured.
						ClickTrackAspect.trackClick(v);
                        view8.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });

        // Enters the chain at D; all eight relays run before the toggle button is created.
        toggleRelayD();

        // Sets all six shown fields, name, title, url, code, remark and extra, of a new InfoBeanY
        // to fixed strings.
        InfoBeanY infoBeanY = new InfoBeanY();
        infoBeanY.name = "NAMgn4IQmPhyvuKSsGB0Upu4qjVzgcP9HDQ8Pj5qUBgF";
        infoBeanY.title = "AlGpPMAYvwiAortj8YUGeZwLsW43SBiOPhS6oDptoq0hI2TLU5EkmqlijpMPQR6WQmHmAF";
        infoBeanY.url = "oCPMsT8MEgyWlOwqBm4YalKxBF1FhS3aYWPjSA55YZqcBpqnTKAFGk6QZ3S1nw2Dr4cpAmVeczV1";
        infoBeanY.code = "vD9SAc03j";
        infoBeanY.remark = "DVuc";
        infoBeanY.extra = "bO0r5uSg2p5YFLc2p";
        // Toast text comes from a string resource and uses the short duration.
        Toast.makeText(this, getString(R.string.gwyvhhvxpm), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch is tracked before dispatch, even those a child view consumes. Returning
		// super's value keeps touch handling as it would be untracked.
		ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the platform's onNewIntent, so the helper receives the intent after normal
        // handling.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
