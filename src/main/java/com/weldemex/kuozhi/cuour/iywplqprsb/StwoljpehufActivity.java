/*
 * Shows the layout_twoljpehuf screen, where each of eighteen views hides itself when clicked, and
 * reports clicks and touches to tracking helpers and new intents to a push helper. onCreate
 * inflates the layout, wires listeners to view0 through view17, runs a seventeen-deep forwarding
 * chain that ends by building a Button, sets a string on a new SecretHolder and shows a short
 * toast. dispatchTouchEvent reports every touch before normal dispatch, and onNewIntent passes
 * each new intent on after the base class has seen it. No fields are kept; each listener captures
 * its own view through a final local.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.SecretHolder;

/**
 * Extends the plain platform Activity, so its behaviour comes from the three overrides below plus
 * the public helper chain.
 */
public class StwoljpehufActivity extends Activity{
    
    

    /**
     * super.onCreate must run first, as the platform requires, and setContentView must come before
     * any findViewById: without the layout every lookup returns null and the setOnClickListener
     * call that follows throws NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_twoljpehuf);

        // Each view is held in a final local so its anonymous listener can capture it; the
        // captured view is the same object the platform passes in as v, so hiding either one has
        // the same effect.
        final View view0 = findViewById(R.id.aponglvirb);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order inside every listener: the custom tracker records the click, the view is
                // hidden, then the Sensors helper records the same click, so both trackers see the
                // view object from the same click.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the other views do not shift,
                // and an invisible view stops receiving touches, so each view can be clicked once
                // until something makes it visible again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view1 = findViewById(R.id.iitutxoket);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view2 = findViewById(R.id.jztxeqxkve);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view3 = findViewById(R.id.apkisndyrd);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view4 = findViewById(R.id.kwomgciott);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view5 = findViewById(R.id.pmhzzrgdju);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view6 = findViewById(R.id.kuyamjiunz);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view7 = findViewById(R.id.scrjzpihnw);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view8 = findViewById(R.id.hqiuannpcy);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view9 = findViewById(R.id.mwbzdqsdpq);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view10 = findViewById(R.id.myrgmefpgm);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view11 = findViewById(R.id.lzoxiqvwlt);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view12 = findViewById(R.id.bfdrkfolzc);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view13 = findViewById(R.id.bfpvrvrspd);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view14 = findViewById(R.id.hnqsyylsns);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view15 = findViewById(R.id.bgauruwajd);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view16 = findViewById(R.id.xubypfhrxw);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view17 = findViewById(R.id.mrlrusqxlj);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Calling forwardStep17 runs forwardStep16 down to forwardStep1 and then showButton,
        // eighteen nested frames in all, before the rest of onCreate continues.
        forwardStep17();

        new SecretHolder().value = "PqXCQB5f57hVE3IVSkCWobNVyrfyJHpKCaeXFjbr5FCO4rC";

        // The message text comes from a string resource, so it follows the device locale;
        // LENGTH_SHORT is the platform's short display duration.
        Toast.makeText(this,getString(R.string.tudvddojhd), Toast.LENGTH_SHORT).show();

        
    }

    /**
     * Builds a Button bound to this activity's context and marks it VISIBLE; onCreate reaches it
     * through the forwarding chain, and the button is held only in this local variable.
     */
    public void showButton(){
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
    }
    // Each step forwards to the previous one, ending in showButton()
    public void forwardStep1(){
        // Bottom of the chain: the one step that does work, handing off to showButton; every
        // higher step adds one more frame before reaching here.
        showButton();
    }
    public void forwardStep2(){
        forwardStep1();
    }
    public void forwardStep3(){
        forwardStep2();
    }
    public void forwardStep4(){
        forwardStep3();
    }
    public void forwardStep5(){
        forwardStep4();
    }
    public void forwardStep6(){
        forwardStep5();
    }
    public void forwardStep7(){
        forwardStep6();
    }
    public void forwardStep8(){
        forwardStep7();
    }
    public void forwardStep9(){
        forwardStep8();
    }
    public void forwardStep10(){
        forwardStep9();
    }
    public void forwardStep11(){
        forwardStep10();
    }
    public void forwardStep12(){
        forwardStep11();
    }
    public void forwardStep13(){
        forwardStep12();
    }
    public void forwardStep14(){
        forwardStep13();
    }
    public void forwardStep15(){
        forwardStep14();
    }
    public void forwardStep16(){
        forwardStep15();
    }
    /**
     * Entry point used by onCreate; as a worked count, forwardStep17 makes sixteen further forward
     * calls, then forwardStep1 calls showButton.
     */
    public void forwardStep17(){
        forwardStep16();
    }

    /**
     * Runs for every MotionEvent (down, move, up) aimed at this window, before any child view sees
     * it, so the tracker records touches even when a child consumes them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        // Returning the base result unchanged keeps the normal consumed or not-consumed answer, so
        // touch handling in the views is unaffected by tracking.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Base handling comes first, then the push helper gets the new intent; getIntent still
        // returns the launching intent unless setIntent is called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
