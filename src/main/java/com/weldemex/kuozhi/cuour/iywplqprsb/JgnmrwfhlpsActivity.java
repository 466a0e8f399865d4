/*
 * Sets up one screen: six tappable views each hide themselves when tapped, a chain of relay calls
 * started from onCreate ends by building a detached TextView, a TextViewSettings is filled with
 * fixed strings, and a short toast appears. Taps and raw touches go to ClickTrackAspect and the
 * Sensors Data helpers, and a re-delivered intent goes to PushAutoTrackHelper. The relay methods
 * are declared out of order but run in numeric order, since each relayN calls relayN+1 and only
 * relay13 calls showTextView.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.TextViewSettings;

public class JgnmrwfhlpsActivity extends Activity {
    /**
     * A forwarder with no state or result; calling any relay directly runs the rest of the chain
     * from that link.
     */
    public void relay7() {
        relay8();
    }

    public void relay6() {
        relay7();
    }

    public void relay1() {
        relay2();
    }

    public void relay3() {
        relay4();
    }

    public void relay4() {
        relay5();
    }

    public void relay2() {
        relay3();
    }

    public void relay11() {
        relay12();
    }

    public void relay10() {
        relay11();
    }

    public void relay12() {
        relay13();
    }

    public void relay5() {
        relay6();
    }

    /**
     * End of the chain: starting from relay1 in onCreate, showTextView is reached after thirteen
     * nested calls.
     */
    public void relay13() {
        showTextView();
    }

    public void relay8() {
        relay9();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below; findViewById returns null for an id absent from this
        // layout, and setOnClickListener would then throw.
        setContentView(R.layout.layout_gnmrwfhlps);
        final View firstView = findViewById(R.id.efrgejwvqv);
        // Records the tap, then hides the view with INVISIBLE so it keeps its space and nearby
        // views do not shift, then reports the tap to Sensors Data; the view is final so the
        // anonymous listener can capture it.
        firstView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);firstView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View secondView = findViewById(R.id.jgdbuyidhh);
        secondView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);secondView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View thirdView = findViewById(R.id.vkvaykyhza);
        thirdView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);thirdView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View fourthView = findViewById(R.id.avniekrksg);
        fourthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);fourthView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View fifthView = findViewById(R.id.aogueqgdec);
        fifthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);fifthView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View sixthView = findViewById(R.id.tmzmxzgcbx);
        sixthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);sixthView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        // Runs the whole chain synchronously before the settings and the toast.
        relay1();
        TextViewSettings t1 = new TextViewSettings();
        t1.firstText = "V3NMsItJ5EOIwbB6wlHiSCGlWN1TEDcU07MsjrHKvraRViLfb0sA90oso86sJ0ZB8YsL0eGpctIDUTVCMILPBmwfmlOTivl";
        t1.secondText = "LMAFR2mCDwy4VZsQU2eUNgMMe";
        t1.thirdText = "bm7BkG";
        t1.fourthText = "mgjqNkteFWqQ8yb2bZeYTVQUTFrfoUrcFe4ox1DuFZtYWZ13IZo5wyQDv2ZGORMzP7eB";
        t1.fifthText = "WYHrIpuYv3RvvZHKu8BOBWBfh3bwLgSKRSnsVB0tqBtqN9HzP0Khob4Z6En";
        Toast.makeText(this, getString(R.string.mrvmjvsarh), Toast.LENGTH_SHORT).show();
    }

    public void relay9() {
        relay10();
    }

    public void showTextView() {
        // The view is never attached to a layout.
        new TextView(this).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event, moves included, is logged before normal dispatch; super's result is
        // returned so the views' handling is unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
