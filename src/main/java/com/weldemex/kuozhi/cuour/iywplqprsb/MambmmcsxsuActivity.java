/*
 * Sets up a screen with one view that hides itself when tapped, then runs a fourteen-step relay
 * chain that ends in a detached LinearLayout, fills a LinearLayoutSettings with six fixed strings
 * and shows a short toast. Touch, tap and new-intent events go to the same tracking helpers as the
 * other activities here.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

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

import settings.LinearLayoutSettings;

public class MambmmcsxsuActivity extends Activity {
    /**
     * Each relayN calls relayN+1 up to relay14, which alone calls showLinearLayout; the chain
     * carries no data and returns nothing.
     */
    public void relay3() {
        relay4();
    }

    public void relay4() {
        relay5();
    }

    public void relay5() {
        relay6();
    }

    public void relay6() {
        relay7();
    }

    public void relay7() {
        relay8();
    }

    public void relay8() {
        relay9();
    }

    public void relay9() {
        relay10();
    }

    public void showLinearLayout() {
        // The view is never attached to a layout.
        new LinearLayout(this).setVisibility(View.VISIBLE);
    }

    public void relay10() {
        relay11();
    }

    public void relay11() {
        relay12();
    }

    public void relay12() {
        relay13();
    }

    public void relay13() {
        relay14();
    }

    public void relay14() {
        showLinearLayout();
    }

    /**
     * Head of the chain, called once from onCreate; fourteen relay calls run before
     * showLinearLayout builds the view.
     */
    public void relay1() {
        relay2();
    }

    public void relay2() {
        relay3();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the lookup; if this layout lacks the id, findViewById returns null and
        // setOnClickListener throws.
        setContentView(R.layout.layout_ambmmcsxsu);
        final View firstView = findViewById(R.id.ehycpslovb);
        // Logs the tap, hides the view with INVISIBLE so its space is kept, then reports the tap
        // to Sensors Data.
        firstView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);firstView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        relay1();
        LinearLayoutSettings t1 = new LinearLayoutSettings();
        t1.firstText = "ODRf1hv221coAFL68m7xUfceZ1l4h3UNZc8FhZ6wq7TAKD3Mbr";
        t1.secondText = "0w3c3OLpPkSWBNMKfPgPoATd2qiD0dPkdZWPNph32ZAuHbPrL0uHgiiyPIx0OO";
        t1.thirdText = "3RPubl5hFbOE8B386mOn5gsVZM2DmajCHA8hPf8";
        t1.fourthText = "nkslMG71UjSANFY8EzRAiliO";
        t1.fifthText = "QT4Gw4EyMrWub9BKGrc8ELH6NxRTyO4qdHvHYySJZqvGP2iNyHRTMM48ejoj12";
        t1.sixthText = "Zlz4dlu4PUqnwH";
        Toast.makeText(this, getString(R.string.rbnefffxcz), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logs each touch event, then returns super's result unchanged.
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
