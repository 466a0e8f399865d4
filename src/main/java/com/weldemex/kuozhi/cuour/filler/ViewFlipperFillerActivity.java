/*
 * Builds a screen from a layout resource, wires each of eighteen views to hide itself when
 * clicked, and reports clicks and touches to two tracking helpers. onCreate works in a fixed
 * order: it sets the content view, attaches the eighteen click listeners, walks a chain of twelve
 * relay methods that ends in showViewFlipper, fills a holder object with string fields, and then
 * shows a short toast. dispatchTouchEvent hands every touch to the tracking helper before the
 * usual dispatch, and onNewIntent forwards later launch intents to the push helper. The activity
 * declares no fields; everything onCreate builds is held in locals.
 */
package com.weldemex.kuozhi.cuour.filler;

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

import data.DetailHolder;

public class ViewFlipperFillerActivity extends Activity {
    /**
     * One link of the relay chain: it is reached from relayThroughA and hands on to relayThroughH.
     * Each link only calls the next, so dropping one stops the chain short of showViewFlipper.
     */
    public void relayThroughD() {
        relayThroughH();
    }

    public void relayThroughE() {
        relayThroughJ();
    }

    public void relayThroughA() {
        relayThroughD();
    }

    public void relayThroughH() {
        relayThroughI();
    }

    public void relayThroughJ() {
        relayThroughL();
    }

    /**
     * Entry point of the relay chain, called once from onCreate; the order is M, K, B, E, J, L, C,
     * A, D, H, I, G and then showViewFlipper, with each method visited exactly once.
     */
    public void relayThroughM() {
        relayThroughK();
    }

    /**
     * Creates a ViewFlipper with this activity as its Context and sets it visible; it is not added
     * to any parent, so the inflated layout is not changed by this call.
     */
    public void showViewFlipper() {
        new ViewFlipper(this).setVisibility(View.VISIBLE);
    }

    public void relayThroughI() {
        relayThroughG();
    }

    /**
     * Final link of the chain and the only caller of showViewFlipper in this class.
     */
    public void relayThroughG() {
        showViewFlipper();
    }

    public void relayThroughL() {
        relayThroughC();
    }

    public void relayThroughB() {
        relayThroughE();
    }

    public void relayThroughC() {
        relayThroughA();
    }

    public void relayThroughK() {
        relayThroughB();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before the activity's own setup, or the platform throws at
        // runtime.
        super.onCreate(savedInstanceState);
        // Inflates the view tree that every findViewById below searches, so it must stay first; a
        // missing id yields null, and the setOnClickListener call on that null then throws.
        setContentView(R.layout.layout_bluovzphuc);

        // The eighteen blocks from here through view17 share one shape: find a view, then attach a
        // listener that hides that same view. The anonymous class captures the local, which Java
        // permits because it is never reassigned.
        View view0 = findViewById(R.id.ofdzdchvac);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker records the click before the view is hidden; the Sensors Data
                // helper records it afterwards.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, unlike GONE, so surrounding views stay
                // in place. A view that is no longer visible gets no touch events, so the handler
                // runs once per view until something shows it again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view1 = findViewById(R.id.dciivgjzbc);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view2 = findViewById(R.id.mdmbpapsog);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view3 = findViewById(R.id.lofkkvoakm);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view4 = findViewById(R.id.eahdcxsvgf);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view5 = findViewById(R.id.jeeasqfjrv);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view6 = findViewById(R.id.zopnhpotps);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view7 = findViewById(R.id.alacfmdkwr);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view8 = findViewById(R.id.eklemtbylm);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view9 = findViewById(R.id.oaqfxmixhl);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view10 = findViewById(R.id.fngtlqnqwj);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view11 = findViewById(R.id.fesdxbbybu);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view12 = findViewById(R.id.gmfsquxcbs);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view13 = findViewById(R.id.cgmftrlucs);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view14 = findViewById(R.id.zjfwuqephn);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view15 = findViewById(R.id.wdpumciopd);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view16 = findViewById(R.id.aflsutpphg);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view17 = findViewById(R.id.ujzvnneyyu);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        // Executes all twelve relay links synchronously on the main thread; the holder and toast
        // steps below only run after showViewFlipper returns without throwing.
        relayThroughM();
        // Filled with fixed strings in order, text1 through text14, between the relay chain and
        // the toast.
        DetailHolder detailHolder = new DetailHolder();
        detailHolder.text1 = "4QTM02EIvUc7CsetpQLM7TE0saiKtZ4qYAwt";
        detailHolder.text2 = "DjCVkitWNzp77M5P61aPj7p6vvknAZseJWutJg3ED50fvV5aFsYeFgkILjvzk71OJEwn9";
        detailHolder.text3 = "FWOOUn46dnDMf4BpwTEycwFVZz5s";
        detailHolder.text4 = "hoZdaceIdx4sfTiO5vazQ5Q71dny5LaK83INq";
        detailHolder.text5 = "mZZhKi8TO7SsatNpQIQT0z84McFaUKME3lOs";
        detailHolder.text6 = "SBH8mtDtxeDO8GVMbVe4oHR4f1k";
        detailHolder.text7 = "MMbqHoz7WGpLDSjCWZ";
        detailHolder.text8 = "ZYNdI49MWoQPR018ldkZw2pyomOwesbMqOOayJLJ2fV8WsYLjUZ6dSj2yZzrQ3JEnqkVRPGP";
        detailHolder.text9 = "zREDGivb7909E5VV8mgwGvT8xjjj1LrhkNvatZL2iWVOKWtvT3VpoYmtOs9yHWEj";
        detailHolder.text10 = "ozAo08c2iqNUpxs3K";
        detailHolder.text11 = "DYl4IVjNFvlnpewaaxZZNL";
        detailHolder.text12 = "iT25ylVxEPUHtC2dJSeCYwrHhbguQuhtZBBUZOBzZTgLr";
        detailHolder.text13 = "fdqVAOrZZMTqFxZkkYjPeNHnWzFKuiFOJNuTg";
        detailHolder.text14 = "qQ";
        // Displayed at the end of onCreate, after all listeners are in place. The message is
        // looked up from a string resource, so it is localised, and LENGTH_SHORT picks the
        // platform's short duration.
        Toast.makeText(this, getString(R.string.nrpxcbinpe), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch the window delivers to this activity is reported here first, before any view
        // handles it, whether or not it turns into a click.
        ClickTrackAspect.trackTouchEvent(ev);
        // Passing the super result back unchanged preserves normal touch routing, which the click
        // listeners depend on.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Reached instead of onCreate when a running instance receives a new intent. Platform
        // handling runs first, and then the push helper gets the intent, which would otherwise
        // bypass it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
