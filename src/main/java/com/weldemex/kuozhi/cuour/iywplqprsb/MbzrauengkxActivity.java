/*
 * Sets up a screen of four views that hide themselves when tapped, runs a four-step relay that
 * ends in a detached ViewFlipper, fills a ViewFlipperSettings with thirteen fixed strings and
 * shows a short toast. onCreate runs these steps in that order, and touch, tap and new-intent
 * events are passed to ClickTrackAspect, Sensors Data and PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.ViewFlipperSettings;

public class MbzrauengkxActivity extends Activity {
    /**
     * Last relay: the chain relay1, relay2, relay3, relay4 ends here, though the methods are
     * declared in a different order.
     */
    public void relay4() {
        showViewFlipper();
    }

    public void relay2() {
        relay3();
    }

    /**
     * Reached through relay4 in this class; the ViewFlipper uses this activity as its context.
     */
    public void showViewFlipper() {
        // The view is never attached to a layout.
        new ViewFlipper(this).setVisibility(View.VISIBLE);
    }

    public void relay1() {
        relay2();
    }

    public void relay3() {
        relay4();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the hierarchy the four lookups search; an id absent from it yields null, and the
        // following setOnClickListener throws.
        setContentView(R.layout.layout_bzrauengkx);
        final View firstView = findViewById(R.id.fsubtgiowc);
        // ClickTrackAspect logs the tap before the view is hidden and Sensors Data after;
        // INVISIBLE keeps its space so the remaining views stay put.
        firstView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);firstView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View secondView = findViewById(R.id.xbthpziskx);
        secondView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);secondView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View thirdView = findViewById(R.id.vgtqhmeher);
        thirdView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);thirdView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View fourthView = findViewById(R.id.oekodpyrcr);
        fourthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);fourthView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        // Runs synchronously after all four listeners are attached.
        relay1();
        // Gets thirteen fixed strings, firstText through thirteenthText, held in this local
        // variable.
        ViewFlipperSettings t1 = new ViewFlipperSettings();
        t1.firstText = "vd89RGEMSNfbyxhU8kkCFTg1srKE7uF0vYMTJj00JwsmlS9urvxn";
        t1.secondText = "p8Wdxlvaacv";
        t1.thirdText = "Gt3CdaTkSoIJ0C60R68xO0JNV3087DWmzUMRwYaQTp9f5JBomp2hoYxMplMQaqM4QY";
        t1.fourthText = "eWTrhnq";
        t1.fifthText = "6oAGahcJqnp2ZlFbIC9mGw4EYGmNGfZva7x6hkxIRqCn0IgrO";
        t1.sixthText = "s9Z0xDsll5QcI9D2z0Z0tn7HwZ0p";
        t1.seventhText = "iSjvk0TfP0LEe4rhiDJtAqsURu735LnrtLev2sW8QM";
        t1.eighthText = "oZcy2mdbfxNn2uZwAZ6vlmUKLpKJRiQbtTws3";
        t1.ninthText = "vgrCWQstuF0Zz7";
        t1.tenthText = "u062bfJg85pBgKpWL";
        t1.eleventhText = "Sk8MAtTOlrZqUkDZcj";
        t1.twelfthText = "gJKyqauCPqWJusyuGGFGCQ2riaZftsUGirZQZk5n8b9HN";
        t1.thirteenthText = "lAEAgL2ilfxBVsbo9x2e7qrAonc6mkpKmHCIA6JyOKUeM";
        Toast.makeText(this, getString(R.string.ghvopowzuq), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event is logged before normal dispatch; returning super's result keeps
        // consumption unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first, then the new intent goes to PushAutoTrackHelper; getIntent() still
        // returns the starting intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
